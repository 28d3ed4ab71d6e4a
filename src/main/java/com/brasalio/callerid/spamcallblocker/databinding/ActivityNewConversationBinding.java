/*
 * Binds activity_new_conversation to typed fields for the number input, the contact list and two
 * image buttons. inflate creates the layout and passes its root to bind. bind looks up the four
 * children in a fixed order and throws on the first absent one, so a built binding always holds
 * every view. getRoot returns the ConstraintLayout root.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brasalio.callerid.spamcallblocker.R;

/**
 * Holds the views of activity_new_conversation: the number field, its confirm button and the
 * contact list.
 */
public final class ActivityNewConversationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText addContactOrNumber;

  @NonNull
  public final RecyclerView contactsList;

  @NonNull
  public final ImageView newConversationBackBtn;

  @NonNull
  public final ImageView newConversationConfirm;

  /**
   * Private, so every instance comes from bind with all four views already found.
   */
  private ActivityNewConversationBinding(@NonNull ConstraintLayout rootView, @NonNull EditText addContactOrNumber, @NonNull RecyclerView contactsList, @NonNull ImageView newConversationBackBtn, @NonNull ImageView newConversationConfirm) {
    this.rootView = rootView;
    this.addContactOrNumber = addContactOrNumber;
    this.contactsList = contactsList;
    this.newConversationBackBtn = newConversationBackBtn;
    this.newConversationConfirm = newConversationConfirm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewConversationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but false returns the layout root, not parent, so bind receives the
    // right view; attaching is manual when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_new_conversation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewConversationBinding bind(@NonNull View rootView) {
    int id;
    // If add_contact_or_number exists but contacts_list does not, the break leaves id at
    // R.id.contacts_list and the back and confirm lookups are skipped.
    missingId: {
      id = R.id.add_contact_or_number;
      EditText addContactOrNumber = ViewBindings.findChildViewById(rootView, id);
      if (addContactOrNumber == null) {
        break missingId;
      }

      id = R.id.contacts_list;
      RecyclerView contactsList = ViewBindings.findChildViewById(rootView, id);
      if (contactsList == null) {
        break missingId;
      }

      id = R.id.new_conversation_backBtn;
      ImageView newConversationBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (newConversationBackBtn == null) {
        break missingId;
      }

      id = R.id.new_conversation_confirm;
      ImageView newConversationConfirm = ViewBindings.findChildViewById(rootView, id);
      if (newConversationConfirm == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new ActivityNewConversationBinding((ConstraintLayout) rootView, addContactOrNumber, contactsList, newConversationBackBtn, newConversationConfirm);
    }
    // The message carries the full resource name, such as "…:id/contacts_list", of the first
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
