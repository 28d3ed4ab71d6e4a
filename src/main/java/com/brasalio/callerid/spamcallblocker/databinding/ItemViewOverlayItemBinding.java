/*
 * Wraps an inflated item_view_overlay_item tree and keeps direct references to its views, so
 * callers skip repeated lookups. Both inflate overloads build the tree and pass it to bind. bind
 * checks each required child in a fixed order. It returns a filled binding or throws naming the
 * first missing id. getRoot returns the ConstraintLayout that callers add to a list or container.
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

import com.google.android.material.card.MaterialCardView;

import com.brasalio.callerid.spamcallblocker.R;

/**
 * Holds the views of item_view_overlay_item, one caller chip of the after-call list. rootLyt is the root view itself.
 */
public final class ItemViewOverlayItemBinding implements ViewBinding {
  /**
   * rootView and rootLyt refer to the same ConstraintLayout object; getRoot returns this one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvRound;

  @NonNull
  public final MaterialCardView cvSelection;

  @NonNull
  public final ImageView profileImage;

  @NonNull
  public final ConstraintLayout rootLyt;

  @NonNull
  public final TextView usernameLetterTv;

  private ItemViewOverlayItemBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cvRound, @NonNull MaterialCardView cvSelection, @NonNull ImageView profileImage, @NonNull ConstraintLayout rootLyt, @NonNull TextView usernameLetterTv) {
    this.rootView = rootView;
    this.cvRound = cvRound;
    this.cvSelection = cvSelection;
    this.profileImage = profileImage;
    this.rootLyt = rootLyt;
    this.usernameLetterTv = usernameLetterTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewOverlayItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewOverlayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // left to the next step so it happens once. When attachToParent is true, parent must be
    // non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_view_overlay_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewOverlayItemBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup jumps out of the labelled block to one error path. id keeps the last id
    // tried, so the message names the first view found missing. If cv_selection is absent, for
    // example, id still holds R.id.cv_selection and the message ends in its resource name, such as
    // "...:id/cv_selection".
    missingId: {
      id = R.id.cv_round;
      CardView cvRound = ViewBindings.findChildViewById(rootView, id);
      if (cvRound == null) {
        break missingId;
      }

      id = R.id.cv_selection;
      MaterialCardView cvSelection = ViewBindings.findChildViewById(rootView, id);
      if (cvSelection == null) {
        break missingId;
      }

      id = R.id.profile_image;
      ImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      // The root is used as the ConstraintLayout itself; a root of any other type throws
      // ClassCastException here.
      ConstraintLayout rootLyt = (ConstraintLayout) rootView;

      id = R.id.usernameLetterTv;
      TextView usernameLetterTv = ViewBindings.findChildViewById(rootView, id);
      if (usernameLetterTv == null) {
        break missingId;
      }

      return new ItemViewOverlayItemBinding((ConstraintLayout) rootView, cvRound, cvSelection, profileImage, rootLyt, usernameLetterTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
