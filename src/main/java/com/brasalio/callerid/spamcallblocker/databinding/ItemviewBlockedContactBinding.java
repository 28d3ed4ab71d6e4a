/*
 * Binds the blocked contact item layout, whose root is a ConstraintLayout, to typed references.
 * Callers use one of the inflate overloads or bind on an existing view, and every path ends in
 * bind. bind resolves five children by id, including the guideline4 Guideline, and throws on the
 * first absent one, so a returned binding has every field set. The root is not exposed under a
 * second name; only getRoot returns it.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brasalio.callerid.spamcallblocker.R;

public final class ItemviewBlockedContactBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView blockedContactNumber;

  @NonNull
  public final TextView blockedUsername;

  @NonNull
  public final ImageView deleteThisBlock;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final TextView usernameLetterTv;

  private ItemviewBlockedContactBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView blockedContactNumber, @NonNull TextView blockedUsername,
      @NonNull ImageView deleteThisBlock, @NonNull Guideline guideline4,
      @NonNull TextView usernameLetterTv) {
    this.rootView = rootView;
    this.blockedContactNumber = blockedContactNumber;
    this.blockedUsername = blockedUsername;
    this.deleteThisBlock = deleteThisBlock;
    this.guideline4 = guideline4;
    this.usernameLetterTv = usernameLetterTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemviewBlockedContactBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the caller must add the root to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemviewBlockedContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is still passed while attaching is false, so the root receives layout params of the
    // parent's type. A true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.itemview_blocked_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemviewBlockedContactBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.blocked_contact_number;
      TextView blockedContactNumber = ViewBindings.findChildViewById(rootView, id);
      if (blockedContactNumber == null) {
        break missingId;
      }

      id = R.id.blocked_username;
      TextView blockedUsername = ViewBindings.findChildViewById(rootView, id);
      if (blockedUsername == null) {
        break missingId;
      }

      id = R.id.delete_this_block;
      ImageView deleteThisBlock = ViewBindings.findChildViewById(rootView, id);
      if (deleteThisBlock == null) {
        break missingId;
      }

      id = R.id.guideline4;
      Guideline guideline4 = ViewBindings.findChildViewById(rootView, id);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.username_letter_tv;
      TextView usernameLetterTv = ViewBindings.findChildViewById(rootView, id);
      if (usernameLetterTv == null) {
        break missingId;
      }

      return new ItemviewBlockedContactBinding((ConstraintLayout) rootView, blockedContactNumber,
          blockedUsername, deleteThisBlock, guideline4, usernameLetterTv);
    }
    // Only the first missing id is named, because the block is left at that lookup. For example, a
    // layout lacking delete_this_block reports it even if guideline4 is also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
