/*
 * Holds typed references to the views of the expanded incoming-call notification layout. inflate
 * inflates the layout detached, optionally adds it to the given parent, and hands the root to
 * bind. bind checks eleven child IDs in sequence and takes notificationHolder from the root
 * itself. The first missing child ends binding with a NullPointerException naming its resource,
 * and the result is one immutable set of final fields.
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

public final class IncomingCallNotificationExpandedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout constraintLayout22;

  @NonNull
  public final LinearLayout constraintLayout23;

  /**
   * Typed as LinearLayout here but as RelativeLayout in the collapsed binding, although both use
   * the ID details_lyt; code shared across the two must not assume either type.
   */
  @NonNull
  public final LinearLayout detailsLyt;

  @NonNull
  public final ImageView notificationAcceptCall;

  @NonNull
  public final LinearLayout notificationActionsHolder;

  @NonNull
  public final TextView notificationCallerName;

  /**
   * This layout also exposes the caller number, which the collapsed binding has no field for.
   */
  @NonNull
  public final TextView notificationCallerNumber;

  @NonNull
  public final ImageView notificationDeclineCall;

  /**
   * Same object as rootView, obtained by casting the root, not by lookup.
   */
  @NonNull
  public final RelativeLayout notificationHolder;

  @NonNull
  public final ImageView notificationMessage;

  @NonNull
  public final ImageView notificationThumbnail;

  @NonNull
  public final LinearLayout viewLine;

  /**
   * Private; only bind constructs instances, after confirming each argument exists.
   */
  private IncomingCallNotificationExpandedBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout constraintLayout22, @NonNull LinearLayout constraintLayout23,
      @NonNull LinearLayout detailsLyt, @NonNull ImageView notificationAcceptCall,
      @NonNull LinearLayout notificationActionsHolder, @NonNull TextView notificationCallerName,
      @NonNull TextView notificationCallerNumber, @NonNull ImageView notificationDeclineCall,
      @NonNull RelativeLayout notificationHolder, @NonNull ImageView notificationMessage,
      @NonNull ImageView notificationThumbnail, @NonNull LinearLayout viewLine) {
    this.rootView = rootView;
    this.constraintLayout22 = constraintLayout22;
    this.constraintLayout23 = constraintLayout23;
    this.detailsLyt = detailsLyt;
    this.notificationAcceptCall = notificationAcceptCall;
    this.notificationActionsHolder = notificationActionsHolder;
    this.notificationCallerName = notificationCallerName;
    this.notificationCallerNumber = notificationCallerNumber;
    this.notificationDeclineCall = notificationDeclineCall;
    this.notificationHolder = notificationHolder;
    this.notificationMessage = notificationMessage;
    this.notificationThumbnail = notificationThumbnail;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncomingCallNotificationExpandedBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncomingCallNotificationExpandedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater and attaches manually, so bind always receives the layout root.
    // With attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.incoming_call_notification_expanded, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncomingCallNotificationExpandedBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so that, after a break, it names the view that was missing.
    missingId: {
      id = R.id.constraintLayout22;
      LinearLayout constraintLayout22 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout22 == null) {
        break missingId;
      }

      id = R.id.constraintLayout23;
      LinearLayout constraintLayout23 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout23 == null) {
        break missingId;
      }

      id = R.id.details_lyt;
      LinearLayout detailsLyt = ViewBindings.findChildViewById(rootView, id);
      if (detailsLyt == null) {
        break missingId;
      }

      id = R.id.notification_accept_call;
      ImageView notificationAcceptCall = ViewBindings.findChildViewById(rootView, id);
      if (notificationAcceptCall == null) {
        break missingId;
      }

      id = R.id.notification_actions_holder;
      LinearLayout notificationActionsHolder = ViewBindings.findChildViewById(rootView, id);
      if (notificationActionsHolder == null) {
        break missingId;
      }

      id = R.id.notification_caller_name;
      TextView notificationCallerName = ViewBindings.findChildViewById(rootView, id);
      if (notificationCallerName == null) {
        break missingId;
      }

      id = R.id.notification_caller_number;
      TextView notificationCallerNumber = ViewBindings.findChildViewById(rootView, id);
      if (notificationCallerNumber == null) {
        break missingId;
      }

      id = R.id.notification_decline_call;
      ImageView notificationDeclineCall = ViewBindings.findChildViewById(rootView, id);
      if (notificationDeclineCall == null) {
        break missingId;
      }

      // The root is cast in the middle of the lookups, so a root that is not a RelativeLayout
      // throws ClassCastException before notification_message, notification_thumbnail and
      // view_line are checked.
      RelativeLayout notificationHolder = (RelativeLayout) rootView;

      id = R.id.notification_message;
      ImageView notificationMessage = ViewBindings.findChildViewById(rootView, id);
      if (notificationMessage == null) {
        break missingId;
      }

      id = R.id.notification_thumbnail;
      ImageView notificationThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (notificationThumbnail == null) {
        break missingId;
      }

      id = R.id.view_line;
      LinearLayout viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root is cast again here for the private
      // rootView field.
      return new IncomingCallNotificationExpandedBinding((RelativeLayout) rootView, constraintLayout22,
          constraintLayout23, detailsLyt, notificationAcceptCall, notificationActionsHolder,
          notificationCallerName, notificationCallerNumber, notificationDeclineCall,
          notificationHolder, notificationMessage, notificationThumbnail, viewLine);
    }
    // Converts the numeric id of the failed lookup into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
