/*
 * Binds the activity_miscall_dialog layout to typed fields. inflate creates the tree and passes it
 * to bind, which finds each required descendant by ID and wraps the two included shimmer layouts
 * in their own binding classes. It then builds an instance holding all of them. A lookup that
 * returns null stops the search at once and ends in a NullPointerException naming that ID. The
 * root view is exposed twice, as the private rootView and as the public main, because main is
 * taken from the root itself rather than found as a child.
 */
package com.brasalio.callerid.spamcallblocker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brasalio.callerid.spamcallblocker.R;

/**
 * Holds final references only, so an instance stays tied to the one view tree it was bound from;
 * another tree needs a new instance.
 */
@SuppressWarnings("all")
public final class ActivityMiscallDialogBinding implements ViewBinding {
  /**
   * Same object as main; kept separately so getRoot can return it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView backArrow;

  @NonNull
  public final FrameLayout bannerContainerTop;

  @NonNull
  public final LinearLayout blockContainer;

  @NonNull
  public final LinearLayout btnCallBack;

  @NonNull
  public final LinearLayout btnMessage;

  @NonNull
  public final CardView btnViewMore;

  @NonNull
  public final ConstraintLayout constraintLayout8;

  @NonNull
  public final CardView cvDrag;

  @NonNull
  public final LinearLayout dialogView;

  @NonNull
  public final FrameLayout flShimmerLargeTop;

  @NonNull
  public final RelativeLayout frAdsTop;

  @NonNull
  public final FrameLayout framNative;

  @NonNull
  public final FrameLayout framNativemedium;

  @NonNull
  public final CardView identifiedLyt;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCall;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivVerified;

  @NonNull
  public final LinearLayout llAppIcon;

  @NonNull
  public final LinearLayout llFinished;

  /**
   * Points at the root view, not a child, so changes made through main affect the whole layout.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RecyclerView overlayRecyclerview;

  @NonNull
  public final ImageView profileImage;

  @NonNull
  public final CardView profileImageLyt;

  /**
   * Built by passing the view found under R.id.shimmer to
   * LoadingCustomNativeAdmobMediumBinding.bind, so that layout's children are reached through this
   * object rather than as fields here.
   */
  @NonNull
  public final LoadingCustomNativeAdmobMediumBinding shimmer;

  /**
   * Built the same way from the view under R.id.shimmer1, using LoadNativeSmallShimmerBinding.
   */
  @NonNull
  public final LoadNativeSmallShimmerBinding shimmer1;

  @NonNull
  public final TextView spamContainer;

  @NonNull
  public final ImageView spamedImage;

  @NonNull
  public final ConstraintLayout topLytBg;

  @NonNull
  public final TextView tvCall;

  @NonNull
  public final TextView tvCallMissed;

  @NonNull
  public final TextView tvCountryName;

  @NonNull
  public final CardView tvDot;

  @NonNull
  public final TextView tvRingDuration;

  @NonNull
  public final TextView tvSim;

  @NonNull
  public final TextView tvname;

  @NonNull
  public final TextView tvphone;

  @NonNull
  public final TextView usernameLetterTv;

  @NonNull
  public final LinearLayout viewProfileContainer;

  private ActivityMiscallDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView backArrow, @NonNull FrameLayout bannerContainerTop,
      @NonNull LinearLayout blockContainer, @NonNull LinearLayout btnCallBack,
      @NonNull LinearLayout btnMessage, @NonNull CardView btnViewMore,
      @NonNull ConstraintLayout constraintLayout8, @NonNull CardView cvDrag,
      @NonNull LinearLayout dialogView, @NonNull FrameLayout flShimmerLargeTop,
      @NonNull RelativeLayout frAdsTop, @NonNull FrameLayout framNative,
      @NonNull FrameLayout framNativemedium, @NonNull CardView identifiedLyt,
      @NonNull ImageView ivBack, @NonNull ImageView ivCall, @NonNull ImageView ivClose,
      @NonNull ImageView ivVerified, @NonNull LinearLayout llAppIcon,
      @NonNull LinearLayout llFinished, @NonNull ConstraintLayout main,
      @NonNull RecyclerView overlayRecyclerview, @NonNull ImageView profileImage,
      @NonNull CardView profileImageLyt, @NonNull LoadingCustomNativeAdmobMediumBinding shimmer,
      @NonNull LoadNativeSmallShimmerBinding shimmer1, @NonNull TextView spamContainer,
      @NonNull ImageView spamedImage, @NonNull ConstraintLayout topLytBg, @NonNull TextView tvCall,
      @NonNull TextView tvCallMissed, @NonNull TextView tvCountryName, @NonNull CardView tvDot,
      @NonNull TextView tvRingDuration, @NonNull TextView tvSim, @NonNull TextView tvname,
      @NonNull TextView tvphone, @NonNull TextView usernameLetterTv,
      @NonNull LinearLayout viewProfileContainer) {
    // Stores the references as given; nothing is copied or checked here.
    this.rootView = rootView;
    this.backArrow = backArrow;
    this.bannerContainerTop = bannerContainerTop;
    this.blockContainer = blockContainer;
    this.btnCallBack = btnCallBack;
    this.btnMessage = btnMessage;
    this.btnViewMore = btnViewMore;
    this.constraintLayout8 = constraintLayout8;
    this.cvDrag = cvDrag;
    this.dialogView = dialogView;
    this.flShimmerLargeTop = flShimmerLargeTop;
    this.frAdsTop = frAdsTop;
    this.framNative = framNative;
    this.framNativemedium = framNativemedium;
    this.identifiedLyt = identifiedLyt;
    this.ivBack = ivBack;
    this.ivCall = ivCall;
    this.ivClose = ivClose;
    this.ivVerified = ivVerified;
    this.llAppIcon = llAppIcon;
    this.llFinished = llFinished;
    this.main = main;
    this.overlayRecyclerview = overlayRecyclerview;
    this.profileImage = profileImage;
    this.profileImageLyt = profileImageLyt;
    this.shimmer = shimmer;
    this.shimmer1 = shimmer1;
    this.spamContainer = spamContainer;
    this.spamedImage = spamedImage;
    this.topLytBg = topLytBg;
    this.tvCall = tvCall;
    this.tvCallMissed = tvCallMissed;
    this.tvCountryName = tvCountryName;
    this.tvDot = tvDot;
    this.tvRingDuration = tvRingDuration;
    this.tvSim = tvSim;
    this.tvname = tvname;
    this.tvphone = tvphone;
    this.usernameLetterTv = usernameLetterTv;
    this.viewProfileContainer = viewProfileContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root that was inflated or passed to bind, the same object as main.
    return rootView;
  }

  @NonNull
  public static ActivityMiscallDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater builds no layout params for the root from its layout_
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMiscallDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached. When attachToParent is true, the addView below attaches it, so
    // parent must then be non-null. root stays the layout's own ConstraintLayout root that bind
    // expects, rather than parent.
    View root = inflater.inflate(R.layout.activity_miscall_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate variants end here, so fresh and existing trees go through the same checks.
    return bind(root);
  }

  @NonNull
  public static ActivityMiscallDialogBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up; after a break it names the first missing view, which the code
    // below the block reports.
    int id;
    missingId: {
      // Lookups run in the order the fields are declared, so when several views are missing only
      // the first in this order is reported.
      id = R.id.backArrow;
      CardView backArrow = ViewBindings.findChildViewById(rootView, id);
      if (backArrow == null) {
        break missingId;
      }

      id = R.id.banner_container_top;
      FrameLayout bannerContainerTop = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainerTop == null) {
        break missingId;
      }

      id = R.id.blockContainer;
      LinearLayout blockContainer = ViewBindings.findChildViewById(rootView, id);
      if (blockContainer == null) {
        break missingId;
      }

      id = R.id.btnCallBack;
      LinearLayout btnCallBack = ViewBindings.findChildViewById(rootView, id);
      if (btnCallBack == null) {
        break missingId;
      }

      id = R.id.btnMessage;
      LinearLayout btnMessage = ViewBindings.findChildViewById(rootView, id);
      if (btnMessage == null) {
        break missingId;
      }

      id = R.id.btnViewMore;
      CardView btnViewMore = ViewBindings.findChildViewById(rootView, id);
      if (btnViewMore == null) {
        break missingId;
      }

      id = R.id.constraintLayout8;
      ConstraintLayout constraintLayout8 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout8 == null) {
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

      id = R.id.flShimmerLargeTop;
      FrameLayout flShimmerLargeTop = ViewBindings.findChildViewById(rootView, id);
      if (flShimmerLargeTop == null) {
        break missingId;
      }

      id = R.id.fr_ads_top;
      RelativeLayout frAdsTop = ViewBindings.findChildViewById(rootView, id);
      if (frAdsTop == null) {
        break missingId;
      }

      id = R.id.framNative;
      FrameLayout framNative = ViewBindings.findChildViewById(rootView, id);
      if (framNative == null) {
        break missingId;
      }

      id = R.id.framNativemedium;
      FrameLayout framNativemedium = ViewBindings.findChildViewById(rootView, id);
      if (framNativemedium == null) {
        break missingId;
      }

      id = R.id.identifiedLyt;
      CardView identifiedLyt = ViewBindings.findChildViewById(rootView, id);
      if (identifiedLyt == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_call;
      ImageView ivCall = ViewBindings.findChildViewById(rootView, id);
      if (ivCall == null) {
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

      id = R.id.ll_app_icon;
      LinearLayout llAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (llAppIcon == null) {
        break missingId;
      }

      id = R.id.ll_finished;
      LinearLayout llFinished = ViewBindings.findChildViewById(rootView, id);
      if (llFinished == null) {
        break missingId;
      }

      // No lookup here: main is the root itself. The cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout, even though the earlier views were all found.
      ConstraintLayout main = (ConstraintLayout) rootView;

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
      CardView profileImageLyt = ViewBindings.findChildViewById(rootView, id);
      if (profileImageLyt == null) {
        break missingId;
      }

      id = R.id.shimmer;
      // Found as a plain View because the field holds the included layout's binding, not the view.
      View shimmer = ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }
      // Built before the remaining lookups, so any exception thrown by
      // LoadingCustomNativeAdmobMediumBinding.bind surfaces before the views further down are
      // checked.
      LoadingCustomNativeAdmobMediumBinding shimmerBinding = LoadingCustomNativeAdmobMediumBinding.bind(shimmer);

      id = R.id.shimmer1;
      View shimmer1 = ViewBindings.findChildViewById(rootView, id);
      if (shimmer1 == null) {
        break missingId;
      }
      // Same wrapping as shimmer, using the small shimmer layout's binding class.
      LoadNativeSmallShimmerBinding shimmer1Binding = LoadNativeSmallShimmerBinding.bind(shimmer1);

      // From here on the lookups return plain typed views again. findChildViewById is generic, so
      // the variable's type must match the view class in the layout, or the assignment fails with
      // ClassCastException.
      id = R.id.spamContainer;
      TextView spamContainer = ViewBindings.findChildViewById(rootView, id);
      if (spamContainer == null) {
        break missingId;
      }

      id = R.id.spamed_image;
      ImageView spamedImage = ViewBindings.findChildViewById(rootView, id);
      if (spamedImage == null) {
        break missingId;
      }

      id = R.id.topLytBg;
      ConstraintLayout topLytBg = ViewBindings.findChildViewById(rootView, id);
      if (topLytBg == null) {
        break missingId;
      }

      id = R.id.tv_call;
      TextView tvCall = ViewBindings.findChildViewById(rootView, id);
      if (tvCall == null) {
        break missingId;
      }

      id = R.id.tv_call_missed;
      TextView tvCallMissed = ViewBindings.findChildViewById(rootView, id);
      if (tvCallMissed == null) {
        break missingId;
      }

      id = R.id.tv_country_name;
      TextView tvCountryName = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryName == null) {
        break missingId;
      }

      id = R.id.tv_dot;
      CardView tvDot = ViewBindings.findChildViewById(rootView, id);
      if (tvDot == null) {
        break missingId;
      }

      id = R.id.tvRingDuration;
      TextView tvRingDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvRingDuration == null) {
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

      // Last check; falling through to the return below means all 38 child lookups succeeded,
      // including the two included layouts.
      id = R.id.viewProfileContainer;
      LinearLayout viewProfileContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewProfileContainer == null) {
        break missingId;
      }

      // rootView is passed both as the root and, through main, as a field; shimmerBinding and
      // shimmer1Binding go in place of the raw views.
      return new ActivityMiscallDialogBinding((ConstraintLayout) rootView, backArrow,
          bannerContainerTop, blockContainer, btnCallBack, btnMessage, btnViewMore, constraintLayout8,
          cvDrag, dialogView, flShimmerLargeTop, frAdsTop, framNative, framNativemedium,
          identifiedLyt, ivBack, ivCall, ivClose, ivVerified, llAppIcon, llFinished, main,
          overlayRecyclerview, profileImage, profileImageLyt, shimmerBinding, shimmer1Binding,
          spamContainer, spamedImage, topLytBg, tvCall, tvCallMissed, tvCountryName, tvDot,
          tvRingDuration, tvSim, tvname, tvphone, usernameLetterTv, viewProfileContainer);
    }
    // Example: if tv_sim is absent, id was last set to R.id.tv_sim, so getResourceName yields a
    // name of the form package:id/tv_sim and the message reads "Missing required view with ID:"
    // followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so only the message, not the exception type, tells a
    // missing view apart from other null errors.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
