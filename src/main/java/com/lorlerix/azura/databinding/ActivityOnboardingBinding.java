/*
 * Binds the onboarding screen's layout to typed fields. inflate builds the tree from
 * R.layout.activity_onboarding and hands its root to bind. bind looks up each required child by ID
 * and passes them all to the private constructor, so a binding always comes from exactly one view
 * tree and its fields never change afterwards. A layout lacking any listed ID fails inside bind,
 * naming the first missing ID, rather than later at a field access.
 */
package com.lorlerix.azura.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.dev.qvk.firstflow.core.component.IndicatorView;
import com.lorlerix.azura.R;

public final class ActivityOnboardingBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the given view to ConstraintLayout, so a root of any
   * other type throws ClassCastException there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flNativeAd;

  @NonNull
  public final IndicatorView foIndicatorView;

  @NonNull
  public final LinearLayout llTabLayout;

  @NonNull
  public final LottieAnimationView lottieSwipe;

  /**
   * Holds a nested binding rather than a view, so the shimmer placeholder's inner views are
   * reached through it without another lookup.
   */
  @NonNull
  public final ShimmerNativeLargeBinding shimmerAd;

  @NonNull
  public final AppCompatTextView tvNext;

  @NonNull
  public final TextView tvSwipe;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private, so bind is the only way in. The views are stored without checks because bind has
   * already rejected every null.
   */
  private ActivityOnboardingBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flNativeAd, @NonNull IndicatorView foIndicatorView,
      @NonNull LinearLayout llTabLayout, @NonNull LottieAnimationView lottieSwipe,
      @NonNull ShimmerNativeLargeBinding shimmerAd, @NonNull AppCompatTextView tvNext,
      @NonNull TextView tvSwipe, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.flNativeAd = flNativeAd;
    this.foIndicatorView = foIndicatorView;
    this.llTabLayout = llTabLayout;
    this.lottieSwipe = lottieSwipe;
    this.shimmerAd = shimmerAd;
    this.tvNext = tvNext;
    this.tvSwipe = tvSwipe;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes get no parent layout params and the root
    // is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout params. The root is added by hand
    // below, which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnboardingBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    // Lookups run in field order and the first null ends the block. If flNativeAd exists but
    // foIndicatorView does not, id still holds R.id.foIndicatorView when control reaches the throw
    // below.
    missingId: {
      id = R.id.flNativeAd;
      FrameLayout flNativeAd = ViewBindings.findChildViewById(rootView, id);
      if (flNativeAd == null) {
        break missingId;
      }

      id = R.id.foIndicatorView;
      IndicatorView foIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (foIndicatorView == null) {
        break missingId;
      }

      id = R.id.llTabLayout;
      LinearLayout llTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (llTabLayout == null) {
        break missingId;
      }

      id = R.id.lottieSwipe;
      LottieAnimationView lottieSwipe = ViewBindings.findChildViewById(rootView, id);
      if (lottieSwipe == null) {
        break missingId;
      }

      id = R.id.shimmerAd;
      // Fetched as a plain View because ShimmerNativeLargeBinding.bind builds the nested binding
      // from it.
      View shimmerAd = ViewBindings.findChildViewById(rootView, id);
      if (shimmerAd == null) {
        break missingId;
      }
      ShimmerNativeLargeBinding binding_shimmerAd = ShimmerNativeLargeBinding.bind(shimmerAd);

      id = R.id.tvNext;
      AppCompatTextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tvSwipe;
      TextView tvSwipe = ViewBindings.findChildViewById(rootView, id);
      if (tvSwipe == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityOnboardingBinding((ConstraintLayout) rootView, flNativeAd,
          foIndicatorView, llTabLayout, lottieSwipe, binding_shimmerAd, tvNext, tvSwipe, viewPager);
    }
    // getResourceName turns the int into a name of the form package:id/entry, so the message shows
    // which layout entry is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
