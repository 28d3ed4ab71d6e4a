/*
 * Binds the activity_app_message layout, whose root is a CoordinatorLayout, to typed fields.
 * inflate creates the layout and passes its root to bind. bind finds each required child by ID,
 * wraps the cannot_reply_lyt child in its own binding class and hands all references to the
 * private constructor. A missing ID ends in a NullPointerException naming it, never a partial
 * binding.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brasalio.callerid.spamcallblocker.R;

public final class ActivityAppMessageBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Binding over the child with ID cannot_reply_lyt, built from that view by the nested class's
   * bind.
   */
  @NonNull
  public final LayoutInvalidShortCodeInfoBinding cannotReplyLyt;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ImageView imvBack;

  @NonNull
  public final LinearLayout linearLyt;

  /**
   * Same object as rootView: bind stores the root itself here without an ID lookup.
   */
  @NonNull
  public final CoordinatorLayout threadCoordinator;

  @NonNull
  public final ConstraintLayout threadHolder;

  @NonNull
  public final TextView threadMessageBody;

  @NonNull
  public final TextView threadReceivedMessageRecievedTime;

  @NonNull
  public final TextView usernameTv;

  private ActivityAppMessageBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LayoutInvalidShortCodeInfoBinding cannotReplyLyt,
      @NonNull ConstraintLayout constraintLayout2, @NonNull ImageView imvBack,
      @NonNull LinearLayout linearLyt, @NonNull CoordinatorLayout threadCoordinator,
      @NonNull ConstraintLayout threadHolder, @NonNull TextView threadMessageBody,
      @NonNull TextView threadReceivedMessageRecievedTime, @NonNull TextView usernameTv) {
    this.rootView = rootView;
    this.cannotReplyLyt = cannotReplyLyt;
    this.constraintLayout2 = constraintLayout2;
    this.imvBack = imvBack;
    this.linearLyt = linearLyt;
    this.threadCoordinator = threadCoordinator;
    this.threadHolder = threadHolder;
    this.threadMessageBody = threadMessageBody;
    this.threadReceivedMessageRecievedTime = threadReceivedMessageRecievedTime;
    this.usernameTv = usernameTv;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, since addView is called on it. The inflater
   * gets false, so attachment happens only here.
   */
  @NonNull
  public static ActivityAppMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_app_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects an already inflated root of this layout. The root must be a CoordinatorLayout and
   * contain every listed ID among its descendants.
   */
  @NonNull
  public static ActivityAppMessageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id first and breaks out on null, so after the block id holds the first
    // missing ID in lookup order. A complete set returns from inside the block.
    missingId: {
      id = R.id.cannot_reply_lyt;
      View cannotReplyLyt = ViewBindings.findChildViewById(rootView, id);
      if (cannotReplyLyt == null) {
        break missingId;
      }
      // Wrapping happens only after the null check, so the nested bind always gets an existing
      // view.
      LayoutInvalidShortCodeInfoBinding binding_cannotReplyLyt = LayoutInvalidShortCodeInfoBinding.bind(cannotReplyLyt);

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.imv_back;
      ImageView imvBack = ViewBindings.findChildViewById(rootView, id);
      if (imvBack == null) {
        break missingId;
      }

      id = R.id.linear_lyt;
      LinearLayout linearLyt = ViewBindings.findChildViewById(rootView, id);
      if (linearLyt == null) {
        break missingId;
      }

      // The root is cast rather than looked up. A root that is not a CoordinatorLayout fails here
      // with ClassCastException, not with the missing-ID message.
      CoordinatorLayout threadCoordinator = (CoordinatorLayout) rootView;

      id = R.id.thread_holder;
      ConstraintLayout threadHolder = ViewBindings.findChildViewById(rootView, id);
      if (threadHolder == null) {
        break missingId;
      }

      id = R.id.thread_message_body;
      TextView threadMessageBody = ViewBindings.findChildViewById(rootView, id);
      if (threadMessageBody == null) {
        break missingId;
      }

      id = R.id.thread_received_message_recieved_time;
      TextView threadReceivedMessageRecievedTime = ViewBindings.findChildViewById(rootView, id);
      if (threadReceivedMessageRecievedTime == null) {
        break missingId;
      }

      id = R.id.username_tv;
      TextView usernameTv = ViewBindings.findChildViewById(rootView, id);
      if (usernameTv == null) {
        break missingId;
      }

      // The rootView and threadCoordinator passed here are the same view.
      return new ActivityAppMessageBinding((CoordinatorLayout) rootView, binding_cannotReplyLyt,
          constraintLayout2, imvBack, linearLyt, threadCoordinator, threadHolder, threadMessageBody,
          threadReceivedMessageRecievedTime, usernameTv);
    }
    // For example, if username_tv is the only absent view, id equals R.id.username_tv and its full
    // resource name ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
