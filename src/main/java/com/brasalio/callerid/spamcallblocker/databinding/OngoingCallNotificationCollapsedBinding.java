/*
 * Binds the collapsed ongoing-call layout, a RelativeLayout root with five required children: a
 * details LinearLayout, an accept ImageView, a Chronometer for the call time, the caller-name
 * TextView and a RelativeLayout for declining. The root is stored again as notificationHolder. The
 * inflate overloads create the tree and call bind, which checks each child in order and throws
 * naming the first one missing; otherwise the private constructor fills every final field.
 */
package com.brasalio.callerid.spamcallblocker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brasalio.callerid.spamcallblocker.R;

public final class OngoingCallNotificationCollapsedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout detailsLyt;

  @NonNull
  public final ImageView notificationAcceptCall;

  /**
   * A Chronometer counts from its base time once started; the binding only stores the reference
   * and neither sets the base nor starts it.
   */
  @NonNull
  public final Chronometer notificationCallDuration;

  @NonNull
  public final TextView notificationCallerName;

  /**
   * Typed as RelativeLayout, not an image or button, so the view under notification_decline_call
   * must be a RelativeLayout or bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout notificationDeclineCall;

  @NonNull
  public final RelativeLayout notificationHolder;

  private OngoingCallNotificationCollapsedBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout detailsLyt, @NonNull ImageView notificationAcceptCall,
      @NonNull Chronometer notificationCallDuration, @NonNull TextView notificationCallerName,
      @NonNull RelativeLayout notificationDeclineCall,
      @NonNull RelativeLayout notificationHolder) {
    this.rootView = rootView;
    this.detailsLyt = detailsLyt;
    this.notificationAcceptCall = notificationAcceptCall;
    this.notificationCallDuration = notificationCallDuration;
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
  public static OngoingCallNotificationCollapsedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OngoingCallNotificationCollapsedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the new root; addView does any attaching and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.ongoing_call_notification_collapsed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OngoingCallNotificationCollapsedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first records its id, so a break leaves id on the failing view. With
    // notification_call_duration missing, the accept icon and details views were found but the
    // message names notification_call_duration.
    missingId: {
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

      id = R.id.notification_call_duration;
      Chronometer notificationCallDuration = ViewBindings.findChildViewById(rootView, id);
      if (notificationCallDuration == null) {
        break missingId;
      }

      id = R.id.notification_caller_name;
      TextView notificationCallerName = ViewBindings.findChildViewById(rootView, id);
      if (notificationCallerName == null) {
        break missingId;
      }

      id = R.id.notification_decline_call;
      RelativeLayout notificationDeclineCall = ViewBindings.findChildViewById(rootView, id);
      if (notificationDeclineCall == null) {
        break missingId;
      }

      // The root is reused as the holder because findChildViewById searches only below the root.
      // Here the cast comes after all five lookups, so a root of the wrong type throws
      // ClassCastException only once every child was found.
      RelativeLayout notificationHolder = (RelativeLayout) rootView;

      return new OngoingCallNotificationCollapsedBinding((RelativeLayout) rootView, detailsLyt,
          notificationAcceptCall, notificationCallDuration, notificationCallerName,
          notificationDeclineCall, notificationHolder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException naming the resource, rather than a null return, so a layout missing a
    // view fails at bind time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
