/*
 * Wraps the small shimmer placeholder layout. Its root is the ShimmerFrameLayout callers start or
 * stop. inflate builds the tree, optionally adds it to a parent, and passes it to bind. bind does
 * no child lookups.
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
 * Holds the views of load_native_small_shimmer, the placeholder shown while a small native ad
 * loads. The root is the shimmer container itself.
 */
public final class LoadNativeSmallShimmerBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final ShimmerFrameLayout shimmerContainerNative;

  private LoadNativeSmallShimmerBinding(@NonNull ShimmerFrameLayout rootView, @NonNull ShimmerFrameLayout shimmerContainerNative) {
    this.rootView = rootView;
    this.shimmerContainerNative = shimmerContainerNative;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadNativeSmallShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadNativeSmallShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater create fitting layout params without attaching; addView
    // below attaches only when asked.
    View root = inflater.inflate(R.layout.load_native_small_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadNativeSmallShimmerBinding bind(@NonNull View rootView) {
    // Both fields get the same cast root, so shimmerContainerNative and getRoot() return one view.
    // A root of another type throws ClassCastException.
    return new LoadNativeSmallShimmerBinding((ShimmerFrameLayout) rootView, (ShimmerFrameLayout) rootView);
  }
}
