/*
 * Binds the views of the activity_default_phone layout to typed final fields, so callers reach
 * them without repeated lookups. Both inflate overloads inflate the layout and pass the result to
 * bind. bind looks up each required child by id in a fixed order, wraps the nested shimmer layout
 * in its own binding, and only then calls the private constructor. If any lookup fails, bind
 * throws rather than returning a partly filled object, so every field of a returned instance is
 * non-null.
 */
package com.lorlerix.azura.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorlerix.azura.R;

public final class ActivityDefaultPhoneBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout, so a layout root of any other type fails
   * with ClassCastException; getRoot returns this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier brTopBar;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final CardView cardDefaultPhone;

  @NonNull
  public final FrameLayout flNativeAd;

  @NonNull
  public final ImageView ivAppIcon;

  @NonNull
  public final ImageView ivIllustration;

  /**
   * Not a raw view but the included shimmer layout's own binding, built by
   * ShimmerNativeLargeBinding.bind from the view found under R.id.shimmerAd.
   */
  @NonNull
  public final ShimmerNativeLargeBinding shimmerAd;

  @NonNull
  public final SwitchCompat switchDefaultPhone;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  private ActivityDefaultPhoneBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier brTopBar,
      @NonNull TextView btnNext, @NonNull CardView cardDefaultPhone,
      @NonNull FrameLayout flNativeAd, @NonNull ImageView ivAppIcon,
      @NonNull ImageView ivIllustration, @NonNull ShimmerNativeLargeBinding shimmerAd,
      @NonNull SwitchCompat switchDefaultPhone, @NonNull TextView tvAppName,
      @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.brTopBar = brTopBar;
    this.btnNext = btnNext;
    this.cardDefaultPhone = cardDefaultPhone;
    this.flNativeAd = flNativeAd;
    this.ivAppIcon = ivAppIcon;
    this.ivIllustration = ivIllustration;
    this.shimmerAd = shimmerAd;
    this.switchDefaultPhone = switchDefaultPhone;
    this.tvAppName = tvAppName;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDefaultPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDefaultPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. The view joins parent only through the addView
    // below, and only when attachToParent is true; a non-null parent still supplies the layout
    // parameters.
    View root = inflater.inflate(R.layout.activity_default_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDefaultPhoneBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block, skips the return and falls through to the
    // throw. id still holds the id that was being looked up. For example, if tvSubtitle is absent,
    // the block exits with id equal to R.id.tvSubtitle and the message names that view.
    missingId: {
      id = R.id.brTopBar;
      Barrier brTopBar = ViewBindings.findChildViewById(rootView, id);
      if (brTopBar == null) {
        break missingId;
      }

      id = R.id.btnNext;
      TextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.cardDefaultPhone;
      CardView cardDefaultPhone = ViewBindings.findChildViewById(rootView, id);
      if (cardDefaultPhone == null) {
        break missingId;
      }

      id = R.id.flNativeAd;
      FrameLayout flNativeAd = ViewBindings.findChildViewById(rootView, id);
      if (flNativeAd == null) {
        break missingId;
      }

      id = R.id.ivAppIcon;
      ImageView ivAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAppIcon == null) {
        break missingId;
      }

      id = R.id.ivIllustration;
      ImageView ivIllustration = ViewBindings.findChildViewById(rootView, id);
      if (ivIllustration == null) {
        break missingId;
      }

      id = R.id.shimmerAd;
      // Found as a plain View and checked before the nested bind, so a missing include is reported
      // by its own id.
      View shimmerAd = ViewBindings.findChildViewById(rootView, id);
      if (shimmerAd == null) {
        break missingId;
      }
      ShimmerNativeLargeBinding binding_shimmerAd = ShimmerNativeLargeBinding.bind(shimmerAd);

      id = R.id.switchDefaultPhone;
      SwitchCompat switchDefaultPhone = ViewBindings.findChildViewById(rootView, id);
      if (switchDefaultPhone == null) {
        break missingId;
      }

      id = R.id.tvAppName;
      TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityDefaultPhoneBinding((ConstraintLayout) rootView, brTopBar, btnNext,
          cardDefaultPhone, flNativeAd, ivAppIcon, ivIllustration, binding_shimmerAd,
          switchDefaultPhone, tvAppName, tvSubtitle, tvTitle);
    }
    // getResourceName turns the numeric id back into its package:type/entry name for the message;
    // the exception is a NullPointerException even though nothing was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
