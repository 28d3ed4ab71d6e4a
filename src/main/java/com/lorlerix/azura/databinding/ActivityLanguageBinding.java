/*
 * Binds the activity_language layout to typed fields: a done button, an app bar, a native ad
 * container, a language list and a nested shimmer placeholder. The inflate overloads inflate the
 * layout and pass it to bind. bind checks each required child in turn and throws, naming the first
 * id it cannot find, so a returned binding never holds null fields.
 */
package com.lorlerix.azura.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorlerix.azura.R;

public final class ActivityLanguageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnDone;

  @NonNull
  public final ConstraintLayout ctlAppbar;

  @NonNull
  public final FrameLayout flNativeAd;

  /**
   * Same object as rootView: bind assigns the cast root here instead of looking it up by id.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RecyclerView rcvLanguage;

  @NonNull
  public final ShimmerNativeLargeBinding shimmerAd;

  private ActivityLanguageBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnDone,
      @NonNull ConstraintLayout ctlAppbar, @NonNull FrameLayout flNativeAd,
      @NonNull ConstraintLayout main, @NonNull RecyclerView rcvLanguage,
      @NonNull ShimmerNativeLargeBinding shimmerAd) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.ctlAppbar = ctlAppbar;
    this.flNativeAd = flNativeAd;
    this.main = main;
    this.rcvLanguage = rcvLanguage;
    this.shimmerAd = shimmerAd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; the view is added to parent only by the explicit addView
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLanguageBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out to the throw below with id left at the failing id. If
    // rcvLanguage is missing, for example, btnDone, ctlAppbar and flNativeAd have already passed
    // and the message names rcvLanguage.
    missingId: {
      id = R.id.btnDone;
      TextView btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.ctlAppbar;
      ConstraintLayout ctlAppbar = ViewBindings.findChildViewById(rootView, id);
      if (ctlAppbar == null) {
        break missingId;
      }

      id = R.id.flNativeAd;
      FrameLayout flNativeAd = ViewBindings.findChildViewById(rootView, id);
      if (flNativeAd == null) {
        break missingId;
      }

      // Not searched for, because findChildViewById looks only among the root's children. This
      // field can therefore never raise the missing-view error, but a root that is not a
      // ConstraintLayout throws ClassCastException.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.rcvLanguage;
      RecyclerView rcvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (rcvLanguage == null) {
        break missingId;
      }

      id = R.id.shimmerAd;
      View shimmerAd = ViewBindings.findChildViewById(rootView, id);
      if (shimmerAd == null) {
        break missingId;
      }
      // The include is verified as a plain view first; only then is it wrapped in its own binding,
      // which is what the field stores.
      ShimmerNativeLargeBinding binding_shimmerAd = ShimmerNativeLargeBinding.bind(shimmerAd);

      return new ActivityLanguageBinding((ConstraintLayout) rootView, btnDone, ctlAppbar,
          flNativeAd, main, rcvLanguage, binding_shimmerAd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
