/*
 * Gives typed access to the views of the activity_default_permission layout, so callers never look
 * ids up themselves. Either inflate overload builds the layout and passes its top view to bind.
 * bind looks up eight child views by id, in field order, and stops at the first one that is
 * absent, throwing with that view's resource name. Only when all eight are found does bind call
 * the private constructor, so each instance holds every view plus the root. All fields are final
 * and set once.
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
import com.google.android.material.card.MaterialCardView;

public final class ActivityDefaultPermissionBinding implements ViewBinding {
  /**
   * Top-level view of the layout, private and exposed only through getRoot; bind casts it to
   * ConstraintLayout, so a layout with a different root type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout btnNext;

  @NonNull
  public final TextView btnSkip;

  @NonNull
  public final MaterialCardView cvPermission;

  @NonNull
  public final ImageView headtxt;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView tvTutorial;

  @NonNull
  public final TextView txtpermission;

  /**
   * Only bind calls this, and only after each lookup has returned non-null, which is what backs
   * the NonNull marks on the public fields.
   */
  private ActivityDefaultPermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnNext, @NonNull TextView btnSkip,
      @NonNull MaterialCardView cvPermission, @NonNull ImageView headtxt,
      @NonNull TextView textView5, @NonNull TextView textView8, @NonNull TextView tvTutorial,
      @NonNull TextView txtpermission) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnSkip = btnSkip;
    this.cvPermission = cvPermission;
    this.headtxt = headtxt;
    this.textView5 = textView5;
    this.textView8 = textView8;
    this.tvTutorial = tvTutorial;
    this.txtpermission = txtpermission;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDefaultPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is attached
    // nowhere; the caller decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDefaultPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout's own top view rather than the parent,
    // which bind needs. The parent is still passed so layout params can be built from it. A true
    // flag with a null parent throws NullPointerException on the next line.
    View root = inflater.inflate(R.layout.activity_default_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDefaultPermissionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before the lookup, so when a lookup yields null the break leaves id
    // naming exactly that view.
    missingId: {
      id = R.id.btn_next;
      ConstraintLayout btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btnSkip;
      TextView btnSkip = ViewBindings.findChildViewById(rootView, id);
      if (btnSkip == null) {
        break missingId;
      }

      id = R.id.cv_permission;
      MaterialCardView cvPermission = ViewBindings.findChildViewById(rootView, id);
      if (cvPermission == null) {
        break missingId;
      }

      id = R.id.headtxt;
      ImageView headtxt = ViewBindings.findChildViewById(rootView, id);
      if (headtxt == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.tvTutorial;
      TextView tvTutorial = ViewBindings.findChildViewById(rootView, id);
      if (tvTutorial == null) {
        break missingId;
      }

      id = R.id.txtpermission;
      TextView txtpermission = ViewBindings.findChildViewById(rootView, id);
      if (txtpermission == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the cast fails with ClassCastException if
      // the given root is not a ConstraintLayout.
      return new ActivityDefaultPermissionBinding((ConstraintLayout) rootView, btnNext, btnSkip,
          cvPermission, headtxt, textView5, textView8, tvTutorial, txtpermission);
    }
    // Turns the numeric id into its resource name for the message; for example, if btnSkip is the
    // first view absent, id still holds R.id.btnSkip and the exception names that entry instead of
    // a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
