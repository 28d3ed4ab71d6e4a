/*
 * Binds the full-screen after-call layout so one object gives typed access to its caller details,
 * spam count, call info and action containers. inflate builds the LinearLayout tree from
 * overlay_after_call_fullscreen and passes it to bind. bind resolves seventeen children by id, one
 * after another, and builds the binding only if every one is found. Otherwise it throws a
 * NullPointerException naming the first id missing. Callers fill the text views and set click
 * listeners on the containers through the public fields.
 */
package com.brasalio.callerid.spamcallblocker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brasalio.callerid.spamcallblocker.R;

/**
 * Holds the views of overlay_after_call_fullscreen, the full-screen after-call page.
 */
public final class OverlayAfterCallFullscreenBinding implements ViewBinding {
  /**
   * The tree's top LinearLayout; none of the seventeen looked-up views is this root, so each must
   * exist as a child.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout addContactContainer;

  @NonNull
  public final LinearLayout blockContainer;

  @NonNull
  public final LinearLayout callContainer;

  @NonNull
  public final ConstraintLayout clSpam;

  @NonNull
  public final LinearLayout editContainer;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivVerified;

  @NonNull
  public final LinearLayout msgContainer;

  @NonNull
  public final ImageView profileImage;

  @NonNull
  public final ConstraintLayout profileImageLyt;

  @NonNull
  public final TextView tvCallDuration;

  @NonNull
  public final TextView tvCountryName;

  @NonNull
  public final TextView tvNoOfSpams;

  @NonNull
  public final TextView tvSim;

  @NonNull
  public final TextView tvname;

  @NonNull
  public final TextView tvphone;

  @NonNull
  public final LinearLayout viewProfileContainer;

  /**
   * Private so that bind, which has checked every view, is the only way to build an instance.
   */
  private OverlayAfterCallFullscreenBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout addContactContainer, @NonNull LinearLayout blockContainer, @NonNull LinearLayout callContainer, @NonNull ConstraintLayout clSpam, @NonNull LinearLayout editContainer, @NonNull ImageView ivClose, @NonNull ImageView ivVerified, @NonNull LinearLayout msgContainer, @NonNull ImageView profileImage, @NonNull ConstraintLayout profileImageLyt, @NonNull TextView tvCallDuration, @NonNull TextView tvCountryName, @NonNull TextView tvNoOfSpams, @NonNull TextView tvSim, @NonNull TextView tvname, @NonNull TextView tvphone, @NonNull LinearLayout viewProfileContainer) {
    this.rootView = rootView;
    this.addContactContainer = addContactContainer;
    this.blockContainer = blockContainer;
    this.callContainer = callContainer;
    this.clSpam = clSpam;
    this.editContainer = editContainer;
    this.ivClose = ivClose;
    this.ivVerified = ivVerified;
    this.msgContainer = msgContainer;
    this.profileImage = profileImage;
    this.profileImageLyt = profileImageLyt;
    this.tvCallDuration = tvCallDuration;
    this.tvCountryName = tvCountryName;
    this.tvNoOfSpams = tvNoOfSpams;
    this.tvSim = tvSim;
    this.tvname = tvname;
    this.tvphone = tvphone;
    this.viewProfileContainer = viewProfileContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OverlayAfterCallFullscreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached page with no parent layout params; use the three-argument form to size it
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OverlayAfterCallFullscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, lets the inflater build layout params for the root without attaching
    // it, so the addView below is the only attach.
    View root = inflater.inflate(R.layout.overlay_after_call_fullscreen, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OverlayAfterCallFullscreenBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in a fixed order, from addContactContainer to viewProfileContainer, and stop
    // at the first null. If both editContainer and tv_sim are missing, only editContainer is
    // reported, because its check comes first.
    missingId: {
      id = R.id.addContactContainer;
      LinearLayout addContactContainer = ViewBindings.findChildViewById(rootView, id);
      if (addContactContainer == null) {
        break missingId;
      }

      id = R.id.blockContainer;
      LinearLayout blockContainer = ViewBindings.findChildViewById(rootView, id);
      if (blockContainer == null) {
        break missingId;
      }

      id = R.id.callContainer;
      LinearLayout callContainer = ViewBindings.findChildViewById(rootView, id);
      if (callContainer == null) {
        break missingId;
      }

      // Unlike the action containers, clSpam is fetched as a ConstraintLayout; a view of another
      // type under this id would fail the cast inside the lookup.
      id = R.id.cl_spam;
      ConstraintLayout clSpam = ViewBindings.findChildViewById(rootView, id);
      if (clSpam == null) {
        break missingId;
      }

      id = R.id.editContainer;
      LinearLayout editContainer = ViewBindings.findChildViewById(rootView, id);
      if (editContainer == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_verified;
      ImageView ivVerified = ViewBindings.findChildViewById(rootView, id);
      if (ivVerified == null) {
        break missingId;
      }

      id = R.id.msgContainer;
      LinearLayout msgContainer = ViewBindings.findChildViewById(rootView, id);
      if (msgContainer == null) {
        break missingId;
      }

      id = R.id.profile_image;
      ImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      // profileImageLyt must be a ConstraintLayout; profile_image above is looked up separately
      // and only needs to be an ImageView.
      id = R.id.profile_image_lyt;
      ConstraintLayout profileImageLyt = ViewBindings.findChildViewById(rootView, id);
      if (profileImageLyt == null) {
        break missingId;
      }

      id = R.id.tv_call_duration;
      TextView tvCallDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvCallDuration == null) {
        break missingId;
      }

      id = R.id.tv_country_name;
      TextView tvCountryName = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryName == null) {
        break missingId;
      }

      id = R.id.tv_no_of_spams;
      TextView tvNoOfSpams = ViewBindings.findChildViewById(rootView, id);
      if (tvNoOfSpams == null) {
        break missingId;
      }

      id = R.id.tv_sim;
      TextView tvSim = ViewBindings.findChildViewById(rootView, id);
      if (tvSim == null) {
        break missingId;
      }

      id = R.id.tvname;
      TextView tvname = ViewBindings.findChildViewById(rootView, id);
      if (tvname == null) {
        break missingId;
      }

      id = R.id.tvphone;
      TextView tvphone = ViewBindings.findChildViewById(rootView, id);
      if (tvphone == null) {
        break missingId;
      }

      id = R.id.viewProfileContainer;
      LinearLayout viewProfileContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewProfileContainer == null) {
        break missingId;
      }

      // The root is cast only after all lookups pass, so a missing view is reported before a wrong
      // root type would throw ClassCastException.
      return new OverlayAfterCallFullscreenBinding((LinearLayout) rootView, addContactContainer, blockContainer, callContainer, clSpam, editContainer, ivClose, ivVerified, msgContainer, profileImage, profileImageLyt, tvCallDuration, tvCountryName, tvNoOfSpams, tvSim, tvname, tvphone, viewProfileContainer);
    }
    // Reached only by a break, with id still holding the failed lookup; getResourceName turns it
    // into its "package:id/name" form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
