/*
 * Maps the message compose bar of a thread to typed fields for the text field and its two buttons.
 * inflate builds the ConstraintLayout tree and hands it to bind. bind looks up imageView21,
 * schedule_message and thread_type_message in that order. It returns the binding only when all
 * three exist, else it throws naming the first id missing.
 */
package com.brasalio.callerid.spamcallblocker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brasalio.callerid.spamcallblocker.R;

/**
 * Holds the views of layout_thread_send_message_holder: the text field, the send button
 * (imageView21) and the schedule button of a chat thread.
 */
public final class LayoutThreadSendMessageHolderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The name comes straight from the layout id; it is the button next to the text field described
   * above.
   */
  @NonNull
  public final ImageView imageView21;

  @NonNull
  public final ImageView scheduleMessage;

  @NonNull
  public final EditText threadTypeMessage;

  private LayoutThreadSendMessageHolderBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView21, @NonNull ImageView scheduleMessage, @NonNull EditText threadTypeMessage) {
    this.rootView = rootView;
    this.imageView21 = imageView21;
    this.scheduleMessage = scheduleMessage;
    this.threadTypeMessage = threadTypeMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutThreadSendMessageHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutThreadSendMessageHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; addView below attaches when asked and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_thread_send_message_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutThreadSendMessageHolderBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks to the shared error path with id still set to the view that was not
    // found, so the message names that view.
    missingId: {
      id = R.id.imageView21;
      ImageView imageView21 = ViewBindings.findChildViewById(rootView, id);
      if (imageView21 == null) {
        break missingId;
      }

      id = R.id.schedule_message;
      ImageView scheduleMessage = ViewBindings.findChildViewById(rootView, id);
      if (scheduleMessage == null) {
        break missingId;
      }

      id = R.id.thread_type_message;
      EditText threadTypeMessage = ViewBindings.findChildViewById(rootView, id);
      if (threadTypeMessage == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new LayoutThreadSendMessageHolderBinding((ConstraintLayout) rootView, imageView21, scheduleMessage, threadTypeMessage);
    }
    // getResourceName turns the numeric id into its "package:id/name" form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
