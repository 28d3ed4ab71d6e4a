/*
 * Wraps the shimmer placeholder for a native ad with media and exposes its root under two names.
 * inflate builds the tree from loading_custom_native_admob_media, optionally adds it to a parent,
 * and passes it to bind. bind checks for null and casts; it looks up no children.
 */
package com.brasalio.callerid.spamcallblocker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.brasalio.callerid.spamcallblocker.R;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * The shimmer placeholder shown while a native ad with media loads. The root is the
 * shimmer_container_native view itself.
 */
public final class LoadingCustomNativeAdmobMediaBinding implements ViewBinding {
  /**
   * Holds the same object as shimmerContainerNative.
   */
  private final ShimmerFrameLayout rootView;

  public final ShimmerFrameLayout shimmerContainerNative;

  private LoadingCustomNativeAdmobMediaBinding(ShimmerFrameLayout rootView,
      ShimmerFrameLayout shimmerContainerNative) {
    this.rootView = rootView;
    this.shimmerContainerNative = shimmerContainerNative;
  }

  @Override
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  public static LoadingCustomNativeAdmobMediaBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LoadingCustomNativeAdmobMediaBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; with attachToParent true, a null parent makes the
    // addView below throw NullPointerException.
    View root = inflater.inflate(R.layout.loading_custom_native_admob_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LoadingCustomNativeAdmobMediaBinding bind(View rootView) {
    // Fails early with the message "rootView" instead of storing a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The root must be a ShimmerFrameLayout, or the cast throws ClassCastException.
    ShimmerFrameLayout shimmerContainerNative = (ShimmerFrameLayout) rootView;
    // One reference fills both fields, so starting the shimmer through shimmerContainerNative
    // affects the view returned by getRoot.
    return new LoadingCustomNativeAdmobMediaBinding(shimmerContainerNative, shimmerContainerNative);
  }
}
