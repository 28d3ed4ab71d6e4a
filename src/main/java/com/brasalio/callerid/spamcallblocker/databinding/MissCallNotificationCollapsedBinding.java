/*
 * Binds the collapsed missed-call layout, a RelativeLayout root with four required children found
 * by id, plus the root itself stored again as notificationHolder. Either inflate overload inflates
 * miss_call_notification_collapsed and hands the root to bind. bind checks the children one by
 * one, stops at the first one absent and throws with its resource name, and otherwise passes
 * everything to the private constructor. The resulting fields are final, so each inflated tree
 * needs its own binding.
 */
package com.brasalio.callerid.spamcallblocker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brasalio.callerid.spamcallblocker.R;

public final class MissCallNotificationCollapsedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout detailsLyt;

  @NonNull
  public final TextView missCallCallerName;

  @NonNull
  public final TextView missCallCallerNumber;

  @NonNull
  public final RelativeLayout notificationHolder;

  @NonNull
  public final ImageView tvDot;

  private MissCallNotificationCollapsedBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout detailsLyt, @NonNull TextView missCallCallerName,
      @NonNull TextView missCallCallerNumber, @NonNull RelativeLayout notificationHolder,
      @NonNull ImageView tvDot) {
    this.rootView = rootView;
    this.detailsLyt = detailsLyt;
    this.missCallCallerName = missCallCallerName;
    this.missCallCallerNumber = missCallCallerNumber;
    this.notificationHolder = notificationHolder;
    this.tvDot = tvDot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MissCallNotificationCollapsedBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflater builds no parent-specific layout params for the root and
    // nothing is attached; the caller places getRoot() where it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MissCallNotificationCollapsedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.miss_call_notification_collapsed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MissCallNotificationCollapsedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this block with id still set to the missing view, which the
    // code after the block turns into the exception message.
    missingId: {
      id = R.id.details_lyt;
      LinearLayout detailsLyt = ViewBindings.findChildViewById(rootView, id);
      if (detailsLyt == null) {
        break missingId;
      }

      id = R.id.miss_call_caller_name;
      TextView missCallCallerName = ViewBindings.findChildViewById(rootView, id);
      if (missCallCallerName == null) {
        break missingId;
      }

      id = R.id.miss_call_caller_number;
      TextView missCallCallerNumber = ViewBindings.findChildViewById(rootView, id);
      if (missCallCallerNumber == null) {
        break missingId;
      }

      // The holder is the root view itself, so it is cast rather than looked up, and
      // notificationHolder and getRoot() return the same object. findChildViewById searches only
      // below the root, so the root cannot be obtained through it.
      RelativeLayout notificationHolder = (RelativeLayout) rootView;

      id = R.id.tv_dot;
      ImageView tvDot = ViewBindings.findChildViewById(rootView, id);
      if (tvDot == null) {
        break missingId;
      }

      return new MissCallNotificationCollapsedBinding((RelativeLayout) rootView, detailsLyt,
          missCallCallerName, missCallCallerNumber, notificationHolder, tvDot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name from getResourceName, so if the dot image is
    // absent it ends in id/tv_dot. A root that is not a ViewGroup makes every lookup return null,
    // so the first id, details_lyt, is reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
