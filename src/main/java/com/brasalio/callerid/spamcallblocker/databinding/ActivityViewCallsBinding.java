/*
 * Binds activity_view_calls. bind does no id lookup, so it cannot fail on a missing view, only on
 * a root of the wrong class. inflate builds the layout and passes its root to bind. getRoot and
 * frameLayout return the same object.
 */
package com.brasalio.callerid.spamcallblocker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brasalio.callerid.spamcallblocker.R;

/**
 * Holds the views of activity_view_calls. frameLayout is the root view itself and holds the calls list fragment.
 */
public final class ActivityViewCallsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  /**
   * Private; bind passes the root for both parameters.
   */
  private ActivityViewCallsBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout frameLayout) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityViewCallsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewCallsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root rather than parent; parent only shapes layout
    // params, and the root is added by hand below.
    View root = inflater.inflate(R.layout.activity_view_calls, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViewCallsBinding bind(@NonNull View rootView) {
    // findChildViewById searches the root's children and never matches the root itself, so
    // frameLayout is taken by casting the root.
    FrameLayout frameLayout = (FrameLayout) rootView;
    return new ActivityViewCallsBinding((FrameLayout) rootView, frameLayout);
  }
}
