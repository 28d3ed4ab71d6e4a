/*
 * Binds the item_contact_with_number row: a contact name and number, a circular contact image, two
 * card views, a call-contact container and a history-call icon. All sit under a constraint-layout
 * root that also serves as itemContactFrame. Inflation produces the tree and hands the root to
 * bind. Bind resolves all seven children in field order and constructs the binding only when every
 * one exists; otherwise it throws with the first absent ID.
 */
package com.brasalio.callerid.spamcallblocker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brasalio.callerid.spamcallblocker.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemContactWithNumberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardPlaceholder;

  @NonNull
  public final CardView cardRound;

  @NonNull
  public final ConstraintLayout clCallContact;

  @NonNull
  public final ImageView historyCallImv;

  /**
   * Set from the root itself, so it is the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout itemContactFrame;

  /**
   * Typed as CircleImageView from the circleimageview library. findChildViewById casts to the
   * declared type, so a view of another class at item_contact_image throws ClassCastException at
   * assignment.
   */
  @NonNull
  public final CircleImageView itemContactImage;

  @NonNull
  public final TextView itemContactName;

  @NonNull
  public final TextView itemContactNumber;

  private ItemContactWithNumberBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardPlaceholder, @NonNull CardView cardRound,
      @NonNull ConstraintLayout clCallContact, @NonNull ImageView historyCallImv,
      @NonNull ConstraintLayout itemContactFrame, @NonNull CircleImageView itemContactImage,
      @NonNull TextView itemContactName, @NonNull TextView itemContactNumber) {
    this.rootView = rootView;
    this.cardPlaceholder = cardPlaceholder;
    this.cardRound = cardRound;
    this.clCallContact = clCallContact;
    this.historyCallImv = historyCallImv;
    this.itemContactFrame = itemContactFrame;
    this.itemContactImage = itemContactImage;
    this.itemContactName = itemContactName;
    this.itemContactNumber = itemContactNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContactWithNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContactWithNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; attaching happens below, so
    // attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.item_contact_with_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContactWithNumberBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Each absent view breaks out with id naming it. For example, with card_placeholder and
    // card_round present but cl_call_contact absent, id equals cl_call_contact and no later view
    // is checked.
    missingId: {
      id = R.id.card_placeholder;
      CardView cardPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (cardPlaceholder == null) {
        break missingId;
      }

      id = R.id.card_round;
      CardView cardRound = ViewBindings.findChildViewById(rootView, id);
      if (cardRound == null) {
        break missingId;
      }

      id = R.id.cl_call_contact;
      ConstraintLayout clCallContact = ViewBindings.findChildViewById(rootView, id);
      if (clCallContact == null) {
        break missingId;
      }

      id = R.id.history_call_imv;
      ImageView historyCallImv = ViewBindings.findChildViewById(rootView, id);
      if (historyCallImv == null) {
        break missingId;
      }

      // The frame is the root, cast rather than searched, so id is left as history_call_imv. A
      // root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout itemContactFrame = (ConstraintLayout) rootView;

      id = R.id.item_contact_image;
      CircleImageView itemContactImage = ViewBindings.findChildViewById(rootView, id);
      if (itemContactImage == null) {
        break missingId;
      }

      id = R.id.item_contact_name;
      TextView itemContactName = ViewBindings.findChildViewById(rootView, id);
      if (itemContactName == null) {
        break missingId;
      }

      id = R.id.item_contact_number;
      TextView itemContactNumber = ViewBindings.findChildViewById(rootView, id);
      if (itemContactNumber == null) {
        break missingId;
      }

      return new ItemContactWithNumberBinding((ConstraintLayout) rootView, cardPlaceholder,
          cardRound, clCallContact, historyCallImv, itemContactFrame, itemContactImage,
          itemContactName, itemContactNumber);
    }
    // Runs only after a break, converting the recorded numeric ID into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
