/*
 * Binds the item_suggested_contact layout: a ConstraintLayout root plus one image view and two
 * text views found by ID. The inflate overloads create the view tree and pass it to bind. bind
 * first takes the root as suggestedContactHolder, then resolves the three children in order and
 * builds the object. If a child is missing, it throws a NullPointerException naming the first one
 * not found. Instances are fixed holders: nothing is looked up again after bind returns.
 */
package com.brasalio.callerid.spamcallblocker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brasalio.callerid.spamcallblocker.R;

public final class ItemSuggestedContactBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as the root; bind fills it by casting rootView, not by an ID lookup.
   */
  @NonNull
  public final ConstraintLayout suggestedContactHolder;

  @NonNull
  public final ImageView suggestedContactImage;

  @NonNull
  public final TextView suggestedContactName;

  @NonNull
  public final TextView suggestedUsernameLetterTv;

  private ItemSuggestedContactBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout suggestedContactHolder, @NonNull ImageView suggestedContactImage,
      @NonNull TextView suggestedContactName, @NonNull TextView suggestedUsernameLetterTv) {
    this.rootView = rootView;
    this.suggestedContactHolder = suggestedContactHolder;
    this.suggestedContactImage = suggestedContactImage;
    this.suggestedContactName = suggestedContactName;
    this.suggestedUsernameLetterTv = suggestedUsernameLetterTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSuggestedContactBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSuggestedContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the parent only supplies layout params. Attaching
    // happens via addView, which requires a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.item_suggested_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSuggestedContactBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by its ID.
    int id;
    // The root cast comes first, so a root of the wrong type throws ClassCastException before any
    // child is searched.
    missingId: {
      ConstraintLayout suggestedContactHolder = (ConstraintLayout) rootView;

      id = R.id.suggested_contact_image;
      ImageView suggestedContactImage = ViewBindings.findChildViewById(rootView, id);
      if (suggestedContactImage == null) {
        break missingId;
      }

      id = R.id.suggested_contact_name;
      TextView suggestedContactName = ViewBindings.findChildViewById(rootView, id);
      if (suggestedContactName == null) {
        break missingId;
      }

      id = R.id.suggested_username_letter_tv;
      TextView suggestedUsernameLetterTv = ViewBindings.findChildViewById(rootView, id);
      if (suggestedUsernameLetterTv == null) {
        break missingId;
      }

      return new ItemSuggestedContactBinding((ConstraintLayout) rootView,
          suggestedContactHolder, suggestedContactImage, suggestedContactName,
          suggestedUsernameLetterTv);
    }
    // For example, a missing suggested_contact_name yields a message ending in that resource's
    // full name rather than its int value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
