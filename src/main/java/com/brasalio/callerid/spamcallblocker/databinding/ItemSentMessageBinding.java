/*
 * Holds typed references to the views of the item_sent_message layout, so callers reach them
 * without repeated lookups. Both inflate overloads create the view tree and end in bind, and bind
 * also accepts a root that was inflated elsewhere. bind resolves each child by its resource ID and
 * casts the root to ConstraintLayout. Only then does it call the private constructor, so an
 * instance exists only after all seven children were found. threadMessageHolder is the root
 * itself, not a separate child.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brasalio.callerid.spamcallblocker.R;

public final class ItemSentMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout linearLyt;

  @NonNull
  public final LinearLayout threadMesageAttachmentsHolder;

  @NonNull
  public final TextView threadMessageBody;

  /**
   * Not looked up by ID: bind stores the root view here, so this field and getRoot return the same
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout threadMessageHolder;

  @NonNull
  public final ImageView threadMessagePlayOutline;

  @NonNull
  public final TextView threadMessageRecievedTime;

  @NonNull
  public final ImageView threadMessageScheduledIcon;

  @NonNull
  public final RelativeLayout threadMessageWrapper;

  private ItemSentMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout linearLyt, @NonNull LinearLayout threadMesageAttachmentsHolder,
      @NonNull TextView threadMessageBody, @NonNull ConstraintLayout threadMessageHolder,
      @NonNull ImageView threadMessagePlayOutline, @NonNull TextView threadMessageRecievedTime,
      @NonNull ImageView threadMessageScheduledIcon,
      @NonNull RelativeLayout threadMessageWrapper) {
    this.rootView = rootView;
    this.linearLyt = linearLyt;
    this.threadMesageAttachmentsHolder = threadMesageAttachmentsHolder;
    this.threadMessageBody = threadMessageBody;
    this.threadMessageHolder = threadMessageHolder;
    this.threadMessagePlayOutline = threadMessagePlayOutline;
    this.threadMessageRecievedTime = threadMessageRecievedTime;
    this.threadMessageScheduledIcon = threadMessageScheduledIcon;
    this.threadMessageWrapper = threadMessageWrapper;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSentMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching and adds the view by hand below, so the parent only
    // supplies layout params. With attachToParent true, parent must be non-null or addView throws
    // a NullPointerException.
    View root = inflater.inflate(R.layout.item_sent_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSentMessageBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by its ID.
    int id;
    // The label and the String declared after the block share the name missingId, but labels and
    // variables live in separate Java namespaces. On break, id still holds the ID that failed. For
    // example, if thread_message_body is absent, id equals R.id.thread_message_body at the throw.
    missingId: {
      id = R.id.linear_lyt;
      LinearLayout linearLyt = ViewBindings.findChildViewById(rootView, id);
      if (linearLyt == null) {
        break missingId;
      }

      id = R.id.thread_mesage_attachments_holder;
      LinearLayout threadMesageAttachmentsHolder = ViewBindings.findChildViewById(rootView, id);
      if (threadMesageAttachmentsHolder == null) {
        break missingId;
      }

      id = R.id.thread_message_body;
      TextView threadMessageBody = ViewBindings.findChildViewById(rootView, id);
      if (threadMessageBody == null) {
        break missingId;
      }

      // A cast, not a lookup, so no null check is needed. A root of another type throws
      // ClassCastException here, after the first three children were already found.
      ConstraintLayout threadMessageHolder = (ConstraintLayout) rootView;

      id = R.id.thread_message_play_outline;
      ImageView threadMessagePlayOutline = ViewBindings.findChildViewById(rootView, id);
      if (threadMessagePlayOutline == null) {
        break missingId;
      }

      id = R.id.thread_message_recieved_time;
      TextView threadMessageRecievedTime = ViewBindings.findChildViewById(rootView, id);
      if (threadMessageRecievedTime == null) {
        break missingId;
      }

      id = R.id.thread_message_scheduled_icon;
      ImageView threadMessageScheduledIcon = ViewBindings.findChildViewById(rootView, id);
      if (threadMessageScheduledIcon == null) {
        break missingId;
      }

      id = R.id.thread_message_wrapper;
      RelativeLayout threadMessageWrapper = ViewBindings.findChildViewById(rootView, id);
      if (threadMessageWrapper == null) {
        break missingId;
      }

      return new ItemSentMessageBinding((ConstraintLayout) rootView, linearLyt,
          threadMesageAttachmentsHolder, threadMessageBody, threadMessageHolder,
          threadMessagePlayOutline, threadMessageRecievedTime, threadMessageScheduledIcon,
          threadMessageWrapper);
    }
    // Turns the int ID into its resource name, so the exception names the view rather than a bare
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
