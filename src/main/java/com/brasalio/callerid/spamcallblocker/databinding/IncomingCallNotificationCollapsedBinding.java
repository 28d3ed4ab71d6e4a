/*
 * Holds typed references to the views of the collapsed incoming-call notification layout. inflate
 * inflates that layout without attaching it, optionally adds it to a parent, then passes the root
 * to bind. bind resolves six child views by ID and reuses the root itself as notificationHolder. A
 * missing child stops binding with a NullPointerException naming that ID's resource.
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

public final class IncomingCallNotificationCollapsedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A RelativeLayout here, but a LinearLayout under the same ID in the expanded binding, so code
   * that handles both layouts cannot share one field type.
   */
  @NonNull
  public final RelativeLayout detailsLyt;

  @NonNull
  public final ImageView notificationAcceptCall;

  @NonNull
  public final LinearLayout notificationActionsHolder;

  @NonNull
  public final TextView notificationCallStatus;

  @NonNull
  public final TextView notificationCallerName;

  @NonNull
  public final ImageView notificationDeclineCall;

  /**
   * Same object as rootView: bind takes it from a cast of the root rather than a lookup, which
   * exposes the root publicly under this name while rootView stays private.
   */
  @NonNull
  public final RelativeLayout notificationHolder;

  private IncomingCallNotificationCollapsedBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout detailsLyt, @NonNull ImageView notificationAcceptCall,
      @NonNull LinearLayout notificationActionsHolder, @NonNull TextView notificationCallStatus,
      @NonNull TextView notificationCallerName, @NonNull ImageView notificationDeclineCall,
      @NonNull RelativeLayout notificationHolder) {
    this.rootView = rootView;
    this.detailsLyt = detailsLyt;
    this.notificationAcceptCall = notificationAcceptCall;
    this.notificationActionsHolder = notificationActionsHolder;
    this.notificationCallStatus = notificationCallStatus;
    this.notificationCallerName = notificationCallerName;
    this.notificationDeclineCall = notificationDeclineCall;
    this.notificationHolder = notificationHolder;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncomingCallNotificationCollapsedBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncomingCallNotificationCollapsedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; the root is added manually so the returned binding
    // wraps the layout root. A null parent with attachToParent true throws in addView.
    View root = inflater.inflate(R.layout.incoming_call_notification_collapsed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncomingCallNotificationCollapsedBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress so the error path after the block can report which view was
    // not found.
    missingId: {
      id = R.id.details_lyt;
      RelativeLayout detailsLyt = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.notification_call_status;
      TextView notificationCallStatus = ViewBindings.findChildViewById(rootView, id);
      if (notificationCallStatus == null) {
        break missingId;
      }

      id = R.id.notification_caller_name;
      TextView notificationCallerName = ViewBindings.findChildViewById(rootView, id);
      if (notificationCallerName == null) {
        break missingId;
      }

      id = R.id.notification_decline_call;
      ImageView notificationDeclineCall = ViewBindings.findChildViewById(rootView, id);
      if (notificationDeclineCall == null) {
        break missingId;
      }

      // The root itself carries this ID, so it is cast rather than searched for. The cast runs
      // only after all six lookups pass, so a root that is not a RelativeLayout then fails with
      // ClassCastException.
      RelativeLayout notificationHolder = (RelativeLayout) rootView;

      return new IncomingCallNotificationCollapsedBinding((RelativeLayout) rootView, detailsLyt,
          notificationAcceptCall, notificationActionsHolder, notificationCallStatus,
          notificationCallerName, notificationDeclineCall, notificationHolder);
    }
    // Only reached by a break from a failed lookup; the message ends with the resource name for
    // id, such as id/notification_caller_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
