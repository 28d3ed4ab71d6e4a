/*
 * Wraps the shimmer placeholder layout whose root is a ShimmerFrameLayout. It has no child
 * lookups. inflate builds the tree, optionally adds it to a parent, and hands it to bind. bind
 * casts the root and stores it for getRoot.
 */
package com.brasalio.callerid.spamcallblocker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brasalio.callerid.spamcallblocker.R;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Binding for R.layout.layout_loading_ads_native, the shimmer placeholder shown while a native ad
 * loads. It has no views with an id besides its root.
 */
public final class LayoutLoadingAdsNativeBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  private LayoutLoadingAdsNativeBinding(@NonNull ShimmerFrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoadingAdsNativeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoadingAdsNativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachToParent true with a null parent makes
    // addView throw.
    View root = inflater.inflate(R.layout.layout_loading_ads_native, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoadingAdsNativeBinding bind(@NonNull View rootView) {
    // A null root fails here with the message "rootView" rather than later at the first use of
    // getRoot.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Throws ClassCastException if the layout's root is not a ShimmerFrameLayout.
    return new LayoutLoadingAdsNativeBinding((ShimmerFrameLayout) rootView);
  }
}
