/*
 * Binds the activity_native_splash layout, whose root is a FrameLayout, to fields for an ad
 * container, a loading overlay with its text, and a nested full-screen loading placeholder.
 * inflate inflates the layout and defers to bind. bind resolves the four required children in
 * order, wraps the placeholder in LayoutLoadingNativeFullScreenBinding, and throws if any of them
 * is missing.
 */
package com.lorlerix.azura.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorlerix.azura.R;

public final class ActivityNativeSplashBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flNativeAd;

  @NonNull
  public final RelativeLayout rlLoading;

  /**
   * Holds the binding of the included loading layout rather than the view itself, so callers reach
   * that layout's children through this object.
   */
  @NonNull
  public final LayoutLoadingNativeFullScreenBinding shimmerNativeAd;

  @NonNull
  public final AppCompatTextView tvLoading;

  private ActivityNativeSplashBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flNativeAd, @NonNull RelativeLayout rlLoading,
      @NonNull LayoutLoadingNativeFullScreenBinding shimmerNativeAd,
      @NonNull AppCompatTextView tvLoading) {
    this.rootView = rootView;
    this.flNativeAd = flNativeAd;
    this.rlLoading = rlLoading;
    this.shimmerNativeAd = shimmerNativeAd;
    this.tvLoading = tvLoading;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNativeSplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNativeSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; addView below adds it to parent only when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_native_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNativeSplashBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup leaves this block with id at the failing id, skipping construction. If
    // tvLoading is absent, the three earlier views resolve, id ends as R.id.tvLoading, and the
    // thrown message carries that resource's name.
    missingId: {
      id = R.id.flNativeAd;
      FrameLayout flNativeAd = ViewBindings.findChildViewById(rootView, id);
      if (flNativeAd == null) {
        break missingId;
      }

      id = R.id.rlLoading;
      RelativeLayout rlLoading = ViewBindings.findChildViewById(rootView, id);
      if (rlLoading == null) {
        break missingId;
      }

      id = R.id.shimmerNativeAd;
      View shimmerNativeAd = ViewBindings.findChildViewById(rootView, id);
      if (shimmerNativeAd == null) {
        break missingId;
      }
      // The wrap happens only after the null check, so the nested bind always receives a view that
      // exists.
      LayoutLoadingNativeFullScreenBinding binding_shimmerNativeAd = LayoutLoadingNativeFullScreenBinding.bind(shimmerNativeAd);

      id = R.id.tvLoading;
      AppCompatTextView tvLoading = ViewBindings.findChildViewById(rootView, id);
      if (tvLoading == null) {
        break missingId;
      }

      return new ActivityNativeSplashBinding((FrameLayout) rootView, flNativeAd, rlLoading,
          binding_shimmerNativeAd, tvLoading);
    }
    // Converts the numeric id to its resource name, so the error shows which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
