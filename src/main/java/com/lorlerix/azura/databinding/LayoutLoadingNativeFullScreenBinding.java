/*
 * View binding for a layout whose root is a ShimmerFrameLayout. inflate creates the view and
 * passes it to bind, which wraps the root and exposes it both as the root and as
 * shimmerContainerNative, so callers can reach the shimmer under either name.
 */
package com.lorlerix.azura.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.lorlerix.azura.R;

/**
 * Holds the views of layout_loading_native_full_screen, whose only view is its ShimmerFrameLayout root.
 */
public final class LayoutLoadingNativeFullScreenBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final ShimmerFrameLayout shimmerContainerNative;

  private LayoutLoadingNativeFullScreenBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull ShimmerFrameLayout shimmerContainerNative) {
    this.rootView = rootView;
    this.shimmerContainerNative = shimmerContainerNative;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoadingNativeFullScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a view that is not attached to any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoadingNativeFullScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root rather than the parent,
    // which bind needs.
    View root = inflater.inflate(R.layout.layout_loading_native_full_screen, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoadingNativeFullScreenBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      // A null view fails here with the message "rootView".
      throw new NullPointerException("rootView");
    }

    // The root is the shimmer itself; an include may give it another id.
    ShimmerFrameLayout shimmerContainerNative = (ShimmerFrameLayout) rootView;

    // Throws ClassCastException when the given view is not a ShimmerFrameLayout.
    return new LayoutLoadingNativeFullScreenBinding((ShimmerFrameLayout) rootView, shimmerContainerNative);
  }
}
