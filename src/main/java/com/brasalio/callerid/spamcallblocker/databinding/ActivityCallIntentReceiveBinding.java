/*
 * Wraps the root FrameLayout of activity_call_intent_receive. No child is looked up by id, so bind
 * cannot fail on a missing view; it only casts the root, and getRoot returns it.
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
 * Holds the root of activity_call_intent_receive, the empty screen that places a call-back.
 */
public final class ActivityCallIntentReceiveBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Private; bind is the only caller.
   */
  private ActivityCallIntentReceiveBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCallIntentReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCallIntentReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; false keeps the returned view as the layout's root,
    // and attaching happens below when asked.
    View root = inflater.inflate(R.layout.activity_call_intent_receive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCallIntentReceiveBinding bind(@NonNull View rootView) {
    // Throws ClassCastException if the root is not a FrameLayout.
    return new ActivityCallIntentReceiveBinding((FrameLayout) rootView);
  }
}
