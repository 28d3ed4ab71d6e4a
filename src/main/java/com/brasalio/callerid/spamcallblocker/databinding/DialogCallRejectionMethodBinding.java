/*
 * Binds dialog_call_rejection_method: two selectable rows, one to reject automatically and one to
 * silence, with an ImageView beside each. inflate creates the layout and passes its root to bind.
 * bind looks up the four children in order and throws on the first missing one, so each field is
 * set in every instance.
 */
package com.brasalio.callerid.spamcallblocker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brasalio.callerid.spamcallblocker.R;

/**
 * Holds the views of dialog_call_rejection_method: the two block methods and their check
 * icons.
 */
public final class DialogCallRejectionMethodBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRejectAuto;

  @NonNull
  public final ConstraintLayout clSilent;

  @NonNull
  public final ImageView rbReject;

  @NonNull
  public final ImageView rbSilent;

  /**
   * Private; only bind builds instances, after all four lookups succeed.
   */
  private DialogCallRejectionMethodBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clRejectAuto, @NonNull ConstraintLayout clSilent, @NonNull ImageView rbReject, @NonNull ImageView rbSilent) {
    this.rootView = rootView;
    this.clRejectAuto = clRejectAuto;
    this.clSilent = clSilent;
    this.rbReject = rbReject;
    this.rbSilent = rbSilent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCallRejectionMethodBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent: no parent layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCallRejectionMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the dialog layout's root rather than parent, which bind needs; parent only
    // shapes layout params.
    View root = inflater.inflate(R.layout.dialog_call_rejection_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCallRejectionMethodBinding bind(@NonNull View rootView) {
    int id;
    // If cl_silent is absent, the break leaves id at R.id.cl_silent and the rb_reject and
    // rb_silent lookups never run.
    missingId: {
      id = R.id.cl_reject_auto;
      ConstraintLayout clRejectAuto = ViewBindings.findChildViewById(rootView, id);
      if (clRejectAuto == null) {
        break missingId;
      }

      id = R.id.cl_silent;
      ConstraintLayout clSilent = ViewBindings.findChildViewById(rootView, id);
      if (clSilent == null) {
        break missingId;
      }

      id = R.id.rb_reject;
      ImageView rbReject = ViewBindings.findChildViewById(rootView, id);
      if (rbReject == null) {
        break missingId;
      }

      id = R.id.rb_silent;
      ImageView rbSilent = ViewBindings.findChildViewById(rootView, id);
      if (rbSilent == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new DialogCallRejectionMethodBinding((ConstraintLayout) rootView, clRejectAuto, clSilent, rbReject, rbSilent);
    }
    // The message gives the full resource name of the first id not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
