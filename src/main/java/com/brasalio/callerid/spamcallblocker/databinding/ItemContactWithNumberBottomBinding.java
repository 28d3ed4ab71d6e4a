/*
 * Binds the item_contact_with_number_bottom layout with the same field names and view IDs as the
 * other contact-with-number row, except that itemContactImage is a plain ImageView. The inflate
 * overloads create the tree and call bind. Bind looks up seven children one after another and
 * takes the constraint-layout root as itemContactFrame. It returns a binding only when every
 * lookup succeeds.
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

public final class ItemContactWithNumberBottomBinding implements ViewBinding {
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
   * Filled by casting the root, so it is identical to rootView rather than a child.
   */
  @NonNull
  public final ConstraintLayout itemContactFrame;

  /**
   * Declared as ImageView, so any ImageView subclass placed at item_contact_image binds here.
   */
  @NonNull
  public final ImageView itemContactImage;

  @NonNull
  public final TextView itemContactName;

  @NonNull
  public final TextView itemContactNumber;

  private ItemContactWithNumberBottomBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardPlaceholder, @NonNull CardView cardRound,
      @NonNull ConstraintLayout clCallContact, @NonNull ImageView historyCallImv,
      @NonNull ConstraintLayout itemContactFrame, @NonNull ImageView itemContactImage,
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
  public static ItemContactWithNumberBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root is inflated without parent-derived layout params and left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContactWithNumberBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not handed to the inflater; the root is added by hand below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_contact_with_number_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContactWithNumberBottomBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Checks go in field order and break at the first null. For example, if only item_contact_name
    // is absent, every earlier view is found and id names item_contact_name in the exception.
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

      // No search and no update of id happen here; a root of any other class throws
      // ClassCastException rather than the missing-view error.
      ConstraintLayout itemContactFrame = (ConstraintLayout) rootView;

      id = R.id.item_contact_image;
      ImageView itemContactImage = ViewBindings.findChildViewById(rootView, id);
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

      // Argument order must match the constructor's parameters. Several share a type, so swapping
      // two TextViews or CardViews would still compile.
      return new ItemContactWithNumberBottomBinding((ConstraintLayout) rootView, cardPlaceholder,
          cardRound, clCallContact, historyCallImv, itemContactFrame, itemContactImage,
          itemContactName, itemContactNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
