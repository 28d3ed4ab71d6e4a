/*
 * Binds the views of activity_call_history to typed fields. inflate builds the layout and passes
 * its root to bind, which looks up each required child by id and stops at the first one that is
 * absent. Lookups run in a fixed order, so the exception names the earliest missing view. getRoot
 * returns the LinearLayout given to the constructor.
 */
package com.brasalio.callerid.spamcallblocker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brasalio.callerid.spamcallblocker.R;

/**
 * Holds the views of activity_call_history, the full call list of one number.
 */
public final class ActivityCallHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private ActivityCallHistoryBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack, @NonNull RecyclerView recyclerView, @NonNull TextView tvName, @NonNull TextView tvNumber) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.recyclerView = recyclerView;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCallHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a parent and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCallHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for it. false makes inflate return the
    // layout's own root rather than parent, which is what bind needs, and attaching is then done
    // by hand.
    View root = inflater.inflate(R.layout.activity_call_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCallHistoryBinding bind(@NonNull View rootView) {
    int id;
    // Each break skips the return and reaches the throw with id set to the view that was not
    // found; later lookups never run.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityCallHistoryBinding((LinearLayout) rootView, ivBack, recyclerView, tvName, tvNumber);
    }
    // getResourceName gives the full name, e.g.
    // "com.brasalio.callerid.spamcallblocker:id/tv_name", so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
