/*
 * Binds the reject_message_list_item layout. inflate builds the item, and bind looks up the reject
 * message TextView and view7 under the ConstraintLayout root. view7 is held as a plain View, so
 * any view type with that id is accepted. If either child is missing, bind throws
 * NullPointerException naming its id.
 */
package com.brasalio.callerid.spamcallblocker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brasalio.callerid.spamcallblocker.R;

public final class RejectMessageListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView rejectMessage;

  /**
   * Typed as View, so no cast can fail for it. A caller that needs a subtype must cast it.
   */
  @NonNull
  public final View view7;

  private RejectMessageListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView rejectMessage, @NonNull View view7) {
    this.rootView = rootView;
    this.rejectMessage = rejectMessage;
    this.view7 = view7;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RejectMessageListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RejectMessageListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the item root. A non-null parent still provides its layout
    // params.
    View root = inflater.inflate(R.layout.reject_message_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RejectMessageListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.reject_message;
      TextView rejectMessage = ViewBindings.findChildViewById(rootView, id);
      if (rejectMessage == null) {
        break missingId;
      }

      // Checked after rejectMessage, so when both are missing the message names reject_message.
      id = R.id.view7;
      View view7 = ViewBindings.findChildViewById(rootView, id);
      if (view7 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after both
      // lookups succeed.
      return new RejectMessageListItemBinding((ConstraintLayout) rootView, rejectMessage, view7);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
