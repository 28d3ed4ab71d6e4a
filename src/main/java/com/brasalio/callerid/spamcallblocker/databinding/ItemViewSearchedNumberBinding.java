/*
 * Gives typed access to the views of the searched number item layout. Callers get an instance from
 * either inflate overload, which both end in bind, or from bind on an existing view. bind resolves
 * six children by id in a fixed order and reuses the root itself as itemContactFrame, so getRoot
 * and itemContactFrame return the same ConstraintLayout. Every field is set once in the private
 * constructor, and none can be null after a successful bind.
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

public final class ItemViewSearchedNumberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardPlaceholder;

  @NonNull
  public final CardView cardRound;

  @NonNull
  public final ConstraintLayout itemContactFrame;

  @NonNull
  public final ImageView itemContactImage;

  @NonNull
  public final TextView itemContactName;

  @NonNull
  public final TextView itemContactNumber;

  @NonNull
  public final TextView usernameLetterTv;

  private ItemViewSearchedNumberBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardPlaceholder, @NonNull CardView cardRound,
      @NonNull ConstraintLayout itemContactFrame, @NonNull ImageView itemContactImage,
      @NonNull TextView itemContactName, @NonNull TextView itemContactNumber,
      @NonNull TextView usernameLetterTv) {
    this.rootView = rootView;
    this.cardPlaceholder = cardPlaceholder;
    this.cardRound = cardRound;
    this.itemContactFrame = itemContactFrame;
    this.itemContactImage = itemContactImage;
    this.itemContactName = itemContactName;
    this.itemContactNumber = itemContactNumber;
    this.usernameLetterTv = usernameLetterTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewSearchedNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither attached nor given layout params from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewSearchedNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false and attaches by hand afterwards, so the inflater returns the
    // layout's own root rather than parent in both cases. A true attachToParent with a null parent
    // ends in a NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_view_searched_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewSearchedNumberBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing view can be reported by name.
    int id;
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

      // The frame is the root cast to ConstraintLayout rather than a looked-up child. If the
      // layout's root were another type, this cast throws ClassCastException instead of the
      // missing-view error.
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

      id = R.id.username_letter_tv;
      TextView usernameLetterTv = ViewBindings.findChildViewById(rootView, id);
      if (usernameLetterTv == null) {
        break missingId;
      }

      return new ItemViewSearchedNumberBinding((ConstraintLayout) rootView, cardPlaceholder,
          cardRound, itemContactFrame, itemContactImage, itemContactName, itemContactNumber,
          usernameLetterTv);
    }
    // Only reached by a break, so id holds the first id found missing. Lookups stop there, so if
    // both item_contact_name and username_letter_tv were absent, only item_contact_name is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
