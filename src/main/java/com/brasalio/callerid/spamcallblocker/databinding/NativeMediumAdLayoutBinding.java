/*
 * Binds native_medium_ad_layout, a NativeAdView root with seven required children: the app icon
 * inside a CardView, headline and body text, an AppCompatButton call to action, a LinearLayout and
 * one further TextView. The inflate overloads build the tree and hand its root to bind. bind
 * resolves the children in field order, aborts with an exception at the first one missing, and
 * otherwise builds the binding through the private constructor. A constructed binding therefore
 * never holds null references.
 */
package com.brasalio.callerid.spamcallblocker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brasalio.callerid.spamcallblocker.R;
import com.google.android.gms.ads.nativead.NativeAdView;

public final class NativeMediumAdLayoutBinding implements ViewBinding {
  @NonNull
  private final NativeAdView rootView;

  @NonNull
  public final ImageView adAppIcon;

  @NonNull
  public final TextView adBody;

  /**
   * Here an AppCompatButton, while the large ad layout uses a TextView for the same id;
   * AppCompatButton extends TextView, so code that only needs TextView methods works with both.
   */
  @NonNull
  public final AppCompatButton adCallToAction;

  @NonNull
  public final TextView adHeadline;

  /**
   * Held separately from adAppIcon; both must exist under the root even though one is the icon's
   * card.
   */
  @NonNull
  public final CardView cvAppIcon;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final TextView textView12;

  private NativeMediumAdLayoutBinding(@NonNull NativeAdView rootView,
      @NonNull ImageView adAppIcon, @NonNull TextView adBody,
      @NonNull AppCompatButton adCallToAction, @NonNull TextView adHeadline,
      @NonNull CardView cvAppIcon, @NonNull LinearLayout linearLayout2,
      @NonNull TextView textView12) {
    this.rootView = rootView;
    this.adAppIcon = adAppIcon;
    this.adBody = adBody;
    this.adCallToAction = adCallToAction;
    this.adHeadline = adHeadline;
    this.cvAppIcon = cvAppIcon;
    this.linearLayout2 = linearLayout2;
    this.textView12 = textView12;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeMediumAdLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeMediumAdLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params to the inflater; attaching happens through addView so
    // that bind receives the NativeAdView root, not the parent.
    View root = inflater.inflate(R.layout.native_medium_ad_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeMediumAdLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before every lookup, so the exception after the block always names the first
    // missing view. Example: if linearLayout2 and textView12 are both absent, the message names
    // linearLayout2.
    missingId: {
      id = R.id.ad_app_icon;
      ImageView adAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (adAppIcon == null) {
        break missingId;
      }

      id = R.id.ad_body;
      TextView adBody = ViewBindings.findChildViewById(rootView, id);
      if (adBody == null) {
        break missingId;
      }

      id = R.id.ad_call_to_action;
      AppCompatButton adCallToAction = ViewBindings.findChildViewById(rootView, id);
      if (adCallToAction == null) {
        break missingId;
      }

      id = R.id.ad_headline;
      TextView adHeadline = ViewBindings.findChildViewById(rootView, id);
      if (adHeadline == null) {
        break missingId;
      }

      id = R.id.cv_app_icon;
      CardView cvAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (cvAppIcon == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      // The NativeAdView cast runs only after all seven children were found and throws
      // ClassCastException for any other root type.
      return new NativeMediumAdLayoutBinding((NativeAdView) rootView, adAppIcon, adBody,
          adCallToAction, adHeadline, cvAppIcon, linearLayout2, textView12);
    }
    // The full resource name is looked up only on failure, so successful binds never touch the
    // resource table for names.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
