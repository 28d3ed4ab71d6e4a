/*
 * Gives typed access to the single required ImageView, user_image, in
 * R.layout.view_user_image_dialog. inflate creates the tree without letting the inflater attach
 * it, optionally adds it to the parent, then hands the root to bind. bind returns the holder only
 * if user_image exists below the root; otherwise it throws a NullPointerException naming the
 * missing id.
 */
package com.brasalio.callerid.spamcallblocker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brasalio.callerid.spamcallblocker.R;

public final class ViewUserImageDialogBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView userImage;

  private ViewUserImageDialogBinding(ConstraintLayout rootView,
      ImageView userImage) {
    this.rootView = rootView;
    this.userImage = userImage;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ViewUserImageDialogBinding inflate(LayoutInflater inflater) {
    // A null parent means the root's XML layout attributes are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  public static ViewUserImageDialogBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_user_image_dialog, parent, false);
    // Passing true with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewUserImageDialogBinding bind(View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.user_image;
      // The search covers rootView's descendants, not rootView itself, and returns null when
      // nothing matches.
      ImageView userImage = ViewBindings.findChildViewById(rootView, id);
      if (userImage == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException.
      return new ViewUserImageDialogBinding((ConstraintLayout) rootView, userImage);
    }
    // Reached only after the break, with id still holding R.id.user_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
