/*
 * Wraps the overlay_window_layout resource. The static inflate methods build the view tree and
 * hand it to bind, which looks up nineteen child views by id. bind stores them, together with the
 * LinearLayout root, in final fields, so callers reach each view through a field instead of
 * calling findViewById. Every lookup must succeed, so the layout and this class must keep the same
 * ids and view types. The first missing id ends bind with a NullPointerException naming that id.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brasalio.callerid.spamcallblocker.R;

public final class OverlayWindowLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated tree. It is private and exposed only through getRoot, which returns it as
   * a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView backArrow;

  @NonNull
  public final ConstraintLayout constraintLayout8;

  @NonNull
  public final CardView contactImageHolder;

  @NonNull
  public final CardView cvDrag;

  @NonNull
  public final LinearLayout dialogView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivNumberStatus;

  @NonNull
  public final ImageView ivVerified;

  @NonNull
  public final LinearLayout llAppIcon;

  @NonNull
  public final RecyclerView overlayRecyclerview;

  @NonNull
  public final ImageView profileImage;

  @NonNull
  public final ConstraintLayout profileImageLyt;

  @NonNull
  public final ConstraintLayout topLytBg;

  @NonNull
  public final TextView tvCountryName;

  @NonNull
  public final TextView tvSim;

  @NonNull
  public final TextView tvname;

  @NonNull
  public final TextView tvphone;

  @NonNull
  public final TextView usernameLetterTv;

  /**
   * The constructor is private, so instances come only from bind, and every argument has been
   * found in the same tree under rootView.
   */
  private OverlayWindowLayoutBinding(@NonNull LinearLayout rootView, @NonNull CardView backArrow,
      @NonNull ConstraintLayout constraintLayout8, @NonNull CardView contactImageHolder,
      @NonNull CardView cvDrag, @NonNull LinearLayout dialogView, @NonNull ImageView ivBack,
      @NonNull ImageView ivClose, @NonNull ImageView ivNumberStatus, @NonNull ImageView ivVerified,
      @NonNull LinearLayout llAppIcon, @NonNull RecyclerView overlayRecyclerview,
      @NonNull ImageView profileImage, @NonNull ConstraintLayout profileImageLyt,
      @NonNull ConstraintLayout topLytBg, @NonNull TextView tvCountryName, @NonNull TextView tvSim,
      @NonNull TextView tvname, @NonNull TextView tvphone, @NonNull TextView usernameLetterTv) {
    this.rootView = rootView;
    this.backArrow = backArrow;
    this.constraintLayout8 = constraintLayout8;
    this.contactImageHolder = contactImageHolder;
    this.cvDrag = cvDrag;
    this.dialogView = dialogView;
    this.ivBack = ivBack;
    this.ivClose = ivClose;
    this.ivNumberStatus = ivNumberStatus;
    this.ivVerified = ivVerified;
    this.llAppIcon = llAppIcon;
    this.overlayRecyclerview = overlayRecyclerview;
    this.profileImage = profileImage;
    this.profileImageLyt = profileImageLyt;
    this.topLytBg = topLytBg;
    this.tvCountryName = tvCountryName;
    this.tvSim = tvSim;
    this.tvname = tvname;
    this.tvphone = tvphone;
    this.usernameLetterTv = usernameLetterTv;
  }

  /**
   * Returns the top of the tree; every public field is a view found beneath it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container. Use the
   * three-argument form when a parent is known.
   */
  @NonNull
  public static OverlayWindowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OverlayWindowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching. With true, LayoutInflater would return the parent
    // instead of the inflated root, and bind needs the root. The parent, when given, still
    // supplies the root's layout params.
    View root = inflater.inflate(R.layout.overlay_window_layout, parent, false);
    // Attaching is done by hand after inflation, so bind sees the same tree either way. parent
    // must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view already inflated from this layout, not only one made by inflate. Lookups run
   * in a fixed order, so when several ids are missing the exception names the first in that order.
   */
  @NonNull
  public static OverlayWindowLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.backArrow;
      // findChildViewById searches below rootView, not rootView itself. Its generic result is cast
      // to CardView here, so a view with this id but of another type throws ClassCastException
      // instead of the missing-view exception.
      CardView backArrow = ViewBindings.findChildViewById(rootView, id);
      if (backArrow == null) {
        break missingId;
      }

      id = R.id.constraintLayout8;
      ConstraintLayout constraintLayout8 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout8 == null) {
        break missingId;
      }

      id = R.id.contact_image_holder;
      CardView contactImageHolder = ViewBindings.findChildViewById(rootView, id);
      if (contactImageHolder == null) {
        break missingId;
      }

      id = R.id.cv_drag;
      CardView cvDrag = ViewBindings.findChildViewById(rootView, id);
      if (cvDrag == null) {
        break missingId;
      }

      id = R.id.dialogView;
      LinearLayout dialogView = ViewBindings.findChildViewById(rootView, id);
      if (dialogView == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivNumberStatus;
      ImageView ivNumberStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivNumberStatus == null) {
        break missingId;
      }

      id = R.id.iv_verified;
      ImageView ivVerified = ViewBindings.findChildViewById(rootView, id);
      if (ivVerified == null) {
        break missingId;
      }

      id = R.id.ll_app_icon;
      LinearLayout llAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (llAppIcon == null) {
        break missingId;
      }

      id = R.id.overlay_recyclerview;
      RecyclerView overlayRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (overlayRecyclerview == null) {
        break missingId;
      }

      id = R.id.profile_image;
      ImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.profile_image_lyt;
      ConstraintLayout profileImageLyt = ViewBindings.findChildViewById(rootView, id);
      if (profileImageLyt == null) {
        break missingId;
      }

      id = R.id.topLytBg;
      ConstraintLayout topLytBg = ViewBindings.findChildViewById(rootView, id);
      if (topLytBg == null) {
        break missingId;
      }

      id = R.id.tv_country_name;
      TextView tvCountryName = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryName == null) {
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

      id = R.id.usernameLetterTv;
      TextView usernameLetterTv = ViewBindings.findChildViewById(rootView, id);
      if (usernameLetterTv == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups returned non-null. The cast requires the layout
      // root to be a LinearLayout.
      return new OverlayWindowLayoutBinding((LinearLayout) rootView, backArrow, constraintLayout8,
          contactImageHolder, cvDrag, dialogView, ivBack, ivClose, ivNumberStatus, ivVerified,
          llAppIcon, overlayRecyclerview, profileImage, profileImageLyt, topLytBg, tvCountryName,
          tvSim, tvname, tvphone, usernameLetterTv);
    }
    // Only reached through a break. Turns the numeric id into its full resource name for the
    // message, e.g. "com.brasalio.callerid.spamcallblocker:id/cv_drag" when the drag card is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never get a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
