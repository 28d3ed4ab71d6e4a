/*
 * Wraps the shimmer placeholder for a medium native ad. The root view is also exposed as
 * shimmerContainerNative. inflate builds the tree from loading_custom_native_admob_medium and
 * optionally adds it to a parent. bind stores the cast root in both fields without any lookups.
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
 * Holds the views of loading_custom_native_admob_medium, the placeholder shown while a medium
 * native ad loads. The root is the shimmer container itself.
 */
public final class LoadingCustomNativeAdmobMediumBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final ShimmerFrameLayout shimmerContainerNative;

  private LoadingCustomNativeAdmobMediumBinding(@NonNull ShimmerFrameLayout rootView, @NonNull ShimmerFrameLayout shimmerContainerNative) {
    this.rootView = rootView;
    this.shimmerContainerNative = shimmerContainerNative;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingCustomNativeAdmobMediumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingCustomNativeAdmobMediumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflated root is returned and the parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.loading_custom_native_admob_medium, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingCustomNativeAdmobMediumBinding bind(@NonNull View rootView) {
    // Both arguments are the same cast root; a root that is not a ShimmerFrameLayout throws
    // ClassCastException here.
    return new LoadingCustomNativeAdmobMediumBinding((ShimmerFrameLayout) rootView, (ShimmerFrameLayout) rootView);
  }
}
