/*
 * Binds the splash screen's layout to typed fields: an image, a title, a linear progress
 * indicator, a banner shimmer view, and a native-ad container with its shimmer placeholder.
 * inflate builds the tree from R.layout.activity_splash and passes its root to bind. bind checks
 * each required ID in order and throws on the first one missing. Of the two shimmer children, only
 * the native-ad one is wrapped in its own binding.
 */
package com.lorlerix.azura.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.lorlerix.azura.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flBannerNativeAdContainer;

  @NonNull
  public final AppCompatImageView ivImage;

  /**
   * The layout ID is progress_bar while the field is progressBar, so a missing-view message names
   * progress_bar.
   */
  @NonNull
  public final LinearProgressIndicator progressBar;

  /**
   * Kept as a bare View with no nested binding, unlike shimmerNativeAd below.
   */
  @NonNull
  public final View shimmerBanner;

  @NonNull
  public final ShimmerNativeLargeBinding shimmerNativeAd;

  @NonNull
  public final TextView tvTitle;

  private ActivitySplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flBannerNativeAdContainer, @NonNull AppCompatImageView ivImage,
      @NonNull LinearProgressIndicator progressBar, @NonNull View shimmerBanner,
      @NonNull ShimmerNativeLargeBinding shimmerNativeAd, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flBannerNativeAdContainer = flBannerNativeAdContainer;
    this.ivImage = ivImage;
    this.progressBar = progressBar;
    this.shimmerBanner = shimmerBanner;
    this.shimmerNativeAd = shimmerNativeAd;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so parent only provides layout params. If attachToParent is true,
    // parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    // The first null lookup breaks out with id set to that view's ID. Later views are not
    // searched.
    missingId: {
      id = R.id.flBannerNativeAdContainer;
      FrameLayout flBannerNativeAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (flBannerNativeAdContainer == null) {
        break missingId;
      }

      id = R.id.ivImage;
      AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      LinearProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.shimmerBanner;
      View shimmerBanner = ViewBindings.findChildViewById(rootView, id);
      if (shimmerBanner == null) {
        break missingId;
      }

      id = R.id.shimmerNativeAd;
      // Found as a plain View, then wrapped by ShimmerNativeLargeBinding.bind on the next step.
      View shimmerNativeAd = ViewBindings.findChildViewById(rootView, id);
      if (shimmerNativeAd == null) {
        break missingId;
      }
      ShimmerNativeLargeBinding binding_shimmerNativeAd = ShimmerNativeLargeBinding.bind(shimmerNativeAd);

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivitySplashBinding((ConstraintLayout) rootView, flBannerNativeAdContainer,
          ivImage, progressBar, shimmerBanner, binding_shimmerNativeAd, tvTitle);
    }
    // getResourceName gives a name such as package:id/progress_bar for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
