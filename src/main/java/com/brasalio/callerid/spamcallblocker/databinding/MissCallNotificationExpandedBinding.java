/*
 * Binds the expanded missed-call layout, a RelativeLayout root holding nine required children,
 * with the root stored again as notificationHolder. Either inflate overload inflates
 * miss_call_notification_expanded and passes the root to bind. bind looks up each child in a fixed
 * order, stops at the first one absent and throws, and otherwise passes all of them to the private
 * constructor. Its ids include all four used by the collapsed variant (details_lyt, both caller
 * text views, tv_dot), so code filling those views can treat both bindings alike; the extra views
 * are the thumbnail, action row, callback and reminder text, and view_line.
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

public final class MissCallNotificationExpandedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout detailsLyt;

  @NonNull
  public final TextView missCallCallerName;

  @NonNull
  public final TextView missCallCallerNumber;

  @NonNull
  public final LinearLayout notificationActionsHolder;

  /**
   * The same object as rootView; bind assigns it from the root instead of searching for it.
   */
  @NonNull
  public final RelativeLayout notificationHolder;

  @NonNull
  public final ImageView notificationThumbnail;

  @NonNull
  public final TextView tvCallBack;

  @NonNull
  public final ImageView tvDot;

  @NonNull
  public final TextView tvSetReminder;

  /**
   * Typed as LinearLayout, so the view with id view_line must be a LinearLayout; otherwise the
   * assignment in bind fails with ClassCastException rather than returning null.
   */
  @NonNull
  public final LinearLayout viewLine;

  private MissCallNotificationExpandedBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout detailsLyt, @NonNull TextView missCallCallerName,
      @NonNull TextView missCallCallerNumber, @NonNull LinearLayout notificationActionsHolder,
      @NonNull RelativeLayout notificationHolder, @NonNull ImageView notificationThumbnail,
      @NonNull TextView tvCallBack, @NonNull ImageView tvDot, @NonNull TextView tvSetReminder,
      @NonNull LinearLayout viewLine) {
    this.rootView = rootView;
    this.detailsLyt = detailsLyt;
    this.missCallCallerName = missCallCallerName;
    this.missCallCallerNumber = missCallCallerNumber;
    this.notificationActionsHolder = notificationActionsHolder;
    this.notificationHolder = notificationHolder;
    this.notificationThumbnail = notificationThumbnail;
    this.tvCallBack = tvCallBack;
    this.tvDot = tvDot;
    this.tvSetReminder = tvSetReminder;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MissCallNotificationExpandedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MissCallNotificationExpandedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added by hand so that bind receives the new root, not the parent
    // that an attaching inflate would return. attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.miss_call_notification_expanded, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MissCallNotificationExpandedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups follow field order, so with both tv_call_back and view_line missing the exception
    // names tv_call_back, the one checked earlier.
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

      id = R.id.notification_actions_holder;
      LinearLayout notificationActionsHolder = ViewBindings.findChildViewById(rootView, id);
      if (notificationActionsHolder == null) {
        break missingId;
      }

      // The root doubles as the holder; findChildViewById looks only at descendants of the root,
      // so the root has to be taken directly.
      RelativeLayout notificationHolder = (RelativeLayout) rootView;

      id = R.id.notification_thumbnail;
      ImageView notificationThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (notificationThumbnail == null) {
        break missingId;
      }

      id = R.id.tv_call_back;
      TextView tvCallBack = ViewBindings.findChildViewById(rootView, id);
      if (tvCallBack == null) {
        break missingId;
      }

      id = R.id.tv_dot;
      ImageView tvDot = ViewBindings.findChildViewById(rootView, id);
      if (tvDot == null) {
        break missingId;
      }

      id = R.id.tv_set_reminder;
      TextView tvSetReminder = ViewBindings.findChildViewById(rootView, id);
      if (tvSetReminder == null) {
        break missingId;
      }

      id = R.id.view_line;
      LinearLayout viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only after all nine lookups returned non-null. The root cast throws
      // ClassCastException if the layout's top element is not a RelativeLayout.
      return new MissCallNotificationExpandedBinding((RelativeLayout) rootView, detailsLyt,
          missCallCallerName, missCallCallerNumber, notificationActionsHolder, notificationHolder,
          notificationThumbnail, tvCallBack, tvDot, tvSetReminder, viewLine);
    }
    // Reports the missing id by full resource name, so the message names the exact view absent
    // from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
