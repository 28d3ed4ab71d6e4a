/*
 * View binding for native_full_screen_fragment. bind searches below the root for the ad frame and
 * the included loading layout, and it wraps the include in its own binding. It then returns the
 * three views together. If either lookup fails, it throws with the resource name of the absent
 * view.
 */
package com.lorlerix.azura.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorlerix.azura.R;

/**
 * Holds the views of native_full_screen_fragment: the ad container and its loading skeleton.
 */
public final class NativeFullScreenFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flNativeAd;

  @NonNull
  public final LayoutLoadingNativeFullScreenBinding shimmerAd;

  private NativeFullScreenFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flNativeAd, @NonNull LayoutLoadingNativeFullScreenBinding shimmerAd) {
    this.rootView = rootView;
    this.flNativeAd = flNativeAd;
    this.shimmerAd = shimmerAd;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeFullScreenFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a view that is not attached to any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeFullScreenFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that bind receives the layout's root and not the parent.
    View root = inflater.inflate(R.layout.native_full_screen_fragment, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeFullScreenFragmentBinding bind(@NonNull View rootView) {
    // The first lookup that fails breaks out with id naming the missing view.
    int id;
    missingId: {
      id = R.id.flNativeAd;
      // Searches the root's descendants for the id.
      FrameLayout flNativeAd = ViewBindings.findChildViewById(rootView, id);
      if (flNativeAd == null) {
        break missingId;
      }

      id = R.id.shimmerAd;
      View shimmerAd = ViewBindings.findChildViewById(rootView, id);
      if (shimmerAd == null) {
        break missingId;
      }
      // The include's root is the shimmer itself, so the nested bind casts it directly.
      LayoutLoadingNativeFullScreenBinding binding_shimmerAd = LayoutLoadingNativeFullScreenBinding.bind(shimmerAd);

      // The root is cast to FrameLayout, which throws if the layout's root is a different type.
      return new NativeFullScreenFragmentBinding((FrameLayout) rootView, flNativeAd,
          binding_shimmerAd);
    }
    // Example: when flNativeAd is absent, id still holds R.id.flNativeAd and the message ends in
    // the resource's full "package:id/flNativeAd" name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
