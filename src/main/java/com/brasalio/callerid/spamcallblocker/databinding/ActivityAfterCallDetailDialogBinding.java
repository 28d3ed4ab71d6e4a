/*
 * Binds the views of the activity_after_call_detail_dialog layout to typed public fields, so
 * callers reach them without repeated lookups. The two inflate methods inflate that layout and
 * pass the root to bind. bind finds every required child by resource ID, wraps two child views in
 * their own binding classes and hands all references to the private constructor. bind either
 * returns a full instance or throws a NullPointerException naming the first ID it could not find,
 * so no view field of a returned binding is null. The instance holds no state beyond these final
 * references.
 */
package com.brasalio.callerid.spamcallblocker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

/**
 * Holds one final reference per required view of the layout, plus the root. Fields are public so
 * callers read them directly, for example binding.tvname, and they stay fixed for the life of the
 * binding.
 */
public final class ActivityAfterCallDetailDialogBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. It is the same object as the public main
   * field, because bind casts the passed root into both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout addContactContainer;

  @NonNull
  public final CardView backArrow;

  @NonNull
  public final ConstraintLayout blockContainer;

  @NonNull
  public final ConstraintLayout buttonsHolder;

  @NonNull
  public final ConstraintLayout callContainer;

  @NonNull
  public final CardView clSpam;

  @NonNull
  public final CardView cvDrag;

  @NonNull
  public final LinearLayout dialogView;

  @NonNull
  public final ConstraintLayout editContainer;

  @NonNull
  public final FrameLayout framNative;

  @NonNull
  public final FrameLayout framNativemedium;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBlock;

  @NonNull
  public final ImageView ivCall;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivFav;

  @NonNull
  public final ImageView ivMsg;

  @NonNull
  public final ImageView ivProfile;

  @NonNull
  public final ImageView ivVerified;

  @NonNull
  public final LinearLayout linearLayout9;

  @NonNull
  public final LinearLayout llAppIcon;

  @NonNull
  public final CardView llBlock;

  @NonNull
  public final CardView llCall;

  @NonNull
  public final CardView llEdit;

  @NonNull
  public final CardView llFav;

  @NonNull
  public final LinearLayout llFinished;

  @NonNull
  public final CardView llMsg;

  /**
   * Not looked up by ID: bind stores the root view itself here, so this field can never trigger
   * the missing-ID error.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final ConstraintLayout msgContainer;

  @NonNull
  public final RecyclerView overlayRecyclerview;

  @NonNull
  public final ImageView profileImage;

  @NonNull
  public final CardView profileImageLyt;

  /**
   * Binding over the child view with ID shimmer, built by that class's bind from the found view
   * rather than held as a plain view reference.
   */
  @NonNull
  public final LoadingCustomNativeAdmobMediumBinding shimmer;

  /**
   * Binding over the child view with ID shimmer1, built the same way as shimmer.
   */
  @NonNull
  public final LoadNativeSmallShimmerBinding shimmer1;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final ConstraintLayout topLytBg;

  @NonNull
  public final TextView tvCallDuration;

  @NonNull
  public final TextView tvCountryName;

  @NonNull
  public final CardView tvDot;

  @NonNull
  public final TextView tvNoOfSpams;

  @NonNull
  public final TextView tvSim;

  @NonNull
  public final TextView tvViewProfile;

  @NonNull
  public final TextView tvname;

  @NonNull
  public final TextView tvphone;

  @NonNull
  public final TextView usernameLetterTv;

  @NonNull
  public final CardView viewProfileContainer;

  /**
   * Private so that instances come only from bind, which checks that each view was found before
   * construction. The body only stores the arguments.
   */
  private ActivityAfterCallDetailDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout addContactContainer, @NonNull CardView backArrow,
      @NonNull ConstraintLayout blockContainer, @NonNull ConstraintLayout buttonsHolder,
      @NonNull ConstraintLayout callContainer, @NonNull CardView clSpam, @NonNull CardView cvDrag,
      @NonNull LinearLayout dialogView, @NonNull ConstraintLayout editContainer,
      @NonNull FrameLayout framNative, @NonNull FrameLayout framNativemedium,
      @NonNull ImageView ivBack, @NonNull ImageView ivBlock, @NonNull ImageView ivCall,
      @NonNull ImageView ivClose, @NonNull ImageView ivEdit, @NonNull ImageView ivFav,
      @NonNull ImageView ivMsg, @NonNull ImageView ivProfile, @NonNull ImageView ivVerified,
      @NonNull LinearLayout linearLayout9, @NonNull LinearLayout llAppIcon, @NonNull CardView llBlock,
      @NonNull CardView llCall, @NonNull CardView llEdit, @NonNull CardView llFav,
      @NonNull LinearLayout llFinished, @NonNull CardView llMsg, @NonNull ConstraintLayout main,
      @NonNull ConstraintLayout msgContainer, @NonNull RecyclerView overlayRecyclerview,
      @NonNull ImageView profileImage, @NonNull CardView profileImageLyt,
      @NonNull LoadingCustomNativeAdmobMediumBinding shimmer,
      @NonNull LoadNativeSmallShimmerBinding shimmer1, @NonNull TextView textView9,
      @NonNull ConstraintLayout topLytBg, @NonNull TextView tvCallDuration,
      @NonNull TextView tvCountryName, @NonNull CardView tvDot, @NonNull TextView tvNoOfSpams,
      @NonNull TextView tvSim, @NonNull TextView tvViewProfile, @NonNull TextView tvname,
      @NonNull TextView tvphone, @NonNull TextView usernameLetterTv,
      @NonNull CardView viewProfileContainer) {
    this.rootView = rootView;
    this.addContactContainer = addContactContainer;
    this.backArrow = backArrow;
    this.blockContainer = blockContainer;
    this.buttonsHolder = buttonsHolder;
    this.callContainer = callContainer;
    this.clSpam = clSpam;
    this.cvDrag = cvDrag;
    this.dialogView = dialogView;
    this.editContainer = editContainer;
    this.framNative = framNative;
    this.framNativemedium = framNativemedium;
    this.ivBack = ivBack;
    this.ivBlock = ivBlock;
    this.ivCall = ivCall;
    this.ivClose = ivClose;
    this.ivEdit = ivEdit;
    this.ivFav = ivFav;
    this.ivMsg = ivMsg;
    this.ivProfile = ivProfile;
    this.ivVerified = ivVerified;
    this.linearLayout9 = linearLayout9;
    this.llAppIcon = llAppIcon;
    this.llBlock = llBlock;
    this.llCall = llCall;
    this.llEdit = llEdit;
    this.llFav = llFav;
    this.llFinished = llFinished;
    this.llMsg = llMsg;
    this.main = main;
    this.msgContainer = msgContainer;
    this.overlayRecyclerview = overlayRecyclerview;
    this.profileImage = profileImage;
    this.profileImageLyt = profileImageLyt;
    this.shimmer = shimmer;
    this.shimmer1 = shimmer1;
    this.textView9 = textView9;
    this.topLytBg = topLytBg;
    this.tvCallDuration = tvCallDuration;
    this.tvCountryName = tvCountryName;
    this.tvDot = tvDot;
    this.tvNoOfSpams = tvNoOfSpams;
    this.tvSim = tvSim;
    this.tvViewProfile = tvViewProfile;
    this.tvname = tvname;
    this.tvphone = tvphone;
    this.usernameLetterTv = usernameLetterTv;
    this.viewProfileContainer = viewProfileContainer;
  }

  /**
   * Satisfies ViewBinding by returning the layout root, typed as ConstraintLayout, whether or not
   * it was attached to a parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes from the XML are not resolved against
   * any container. Use the three-argument form when the view will go into a known parent.
   */
  @NonNull
  public static ActivityAfterCallDetailDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and optionally adds it to parent. A true attachToParent needs a non-null
   * parent, because addView is called on it directly.
   */
  @NonNull
  public static ActivityAfterCallDetailDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so parent only supplies layout parameters
    // here. Attachment happens in the next step, and the same root goes to bind either way.
    View root = inflater.inflate(R.layout.activity_after_call_detail_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated root of this layout. The root must be a ConstraintLayout because
   * it is cast to that type twice, and every listed ID must exist among its descendants.
   */
  @NonNull
  public static ActivityAfterCallDetailDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labeled block instead of returning. Control then falls
    // to the shared error path below with id still holding the ID that failed; success returns
    // from inside the block.
    missingId: {
      // id is assigned before each lookup so that, after a break, it names exactly the missing
      // view. Lookups run in this fixed order, so only the first missing ID is reported.
      id = R.id.addContactContainer;
      // findChildViewById searches the root's descendants and returns null when nothing matches,
      // and the next check turns that null into the error path.
      ConstraintLayout addContactContainer = ViewBindings.findChildViewById(rootView, id);
      if (addContactContainer == null) {
        break missingId;
      }

      id = R.id.backArrow;
      CardView backArrow = ViewBindings.findChildViewById(rootView, id);
      if (backArrow == null) {
        break missingId;
      }

      id = R.id.blockContainer;
      ConstraintLayout blockContainer = ViewBindings.findChildViewById(rootView, id);
      if (blockContainer == null) {
        break missingId;
      }

      id = R.id.buttons_holder;
      ConstraintLayout buttonsHolder = ViewBindings.findChildViewById(rootView, id);
      if (buttonsHolder == null) {
        break missingId;
      }

      id = R.id.callContainer;
      ConstraintLayout callContainer = ViewBindings.findChildViewById(rootView, id);
      if (callContainer == null) {
        break missingId;
      }

      id = R.id.cl_spam;
      CardView clSpam = ViewBindings.findChildViewById(rootView, id);
      if (clSpam == null) {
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

      id = R.id.editContainer;
      ConstraintLayout editContainer = ViewBindings.findChildViewById(rootView, id);
      if (editContainer == null) {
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

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_block;
      ImageView ivBlock = ViewBindings.findChildViewById(rootView, id);
      if (ivBlock == null) {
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

      id = R.id.iv_edit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.iv_fav;
      ImageView ivFav = ViewBindings.findChildViewById(rootView, id);
      if (ivFav == null) {
        break missingId;
      }

      id = R.id.iv_msg;
      ImageView ivMsg = ViewBindings.findChildViewById(rootView, id);
      if (ivMsg == null) {
        break missingId;
      }

      id = R.id.ivProfile;
      ImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.iv_verified;
      ImageView ivVerified = ViewBindings.findChildViewById(rootView, id);
      if (ivVerified == null) {
        break missingId;
      }

      id = R.id.linearLayout9;
      LinearLayout linearLayout9 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout9 == null) {
        break missingId;
      }

      id = R.id.ll_app_icon;
      LinearLayout llAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (llAppIcon == null) {
        break missingId;
      }

      id = R.id.ll_block;
      CardView llBlock = ViewBindings.findChildViewById(rootView, id);
      if (llBlock == null) {
        break missingId;
      }

      id = R.id.ll_call;
      CardView llCall = ViewBindings.findChildViewById(rootView, id);
      if (llCall == null) {
        break missingId;
      }

      id = R.id.ll_edit;
      CardView llEdit = ViewBindings.findChildViewById(rootView, id);
      if (llEdit == null) {
        break missingId;
      }

      id = R.id.ll_fav;
      CardView llFav = ViewBindings.findChildViewById(rootView, id);
      if (llFav == null) {
        break missingId;
      }

      id = R.id.ll_finished;
      LinearLayout llFinished = ViewBindings.findChildViewById(rootView, id);
      if (llFinished == null) {
        break missingId;
      }

      id = R.id.ll_msg;
      CardView llMsg = ViewBindings.findChildViewById(rootView, id);
      if (llMsg == null) {
        break missingId;
      }

      // The root itself becomes main with no ID check. If rootView is not a ConstraintLayout, this
      // cast throws ClassCastException instead of the missing-ID error.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.msgContainer;
      ConstraintLayout msgContainer = ViewBindings.findChildViewById(rootView, id);
      if (msgContainer == null) {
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
      CardView profileImageLyt = ViewBindings.findChildViewById(rootView, id);
      if (profileImageLyt == null) {
        break missingId;
      }

      id = R.id.shimmer;
      // Found as a plain View because it is the root of a sub-layout with its own binding class,
      // which wraps it on the next line. A null here aborts before that wrapping.
      View shimmer = ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }
      LoadingCustomNativeAdmobMediumBinding binding_shimmer = LoadingCustomNativeAdmobMediumBinding.bind(shimmer);

      id = R.id.shimmer1;
      View shimmer1 = ViewBindings.findChildViewById(rootView, id);
      if (shimmer1 == null) {
        break missingId;
      }
      // Same pattern as shimmer: only the lookup can take the error path, and the wrapping call
      // runs after it succeeds.
      LoadNativeSmallShimmerBinding binding_shimmer1 = LoadNativeSmallShimmerBinding.bind(shimmer1);

      id = R.id.textView9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.topLytBg;
      ConstraintLayout topLytBg = ViewBindings.findChildViewById(rootView, id);
      if (topLytBg == null) {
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

      id = R.id.tv_dot;
      CardView tvDot = ViewBindings.findChildViewById(rootView, id);
      if (tvDot == null) {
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

      id = R.id.tvViewProfile;
      TextView tvViewProfile = ViewBindings.findChildViewById(rootView, id);
      if (tvViewProfile == null) {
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

      id = R.id.viewProfileContainer;
      CardView viewProfileContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewProfileContainer == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. rootView is cast again here and main is the same
      // object, so both constructor arguments point to one view.
      return new ActivityAfterCallDetailDialogBinding((ConstraintLayout) rootView,
          addContactContainer, backArrow, blockContainer, buttonsHolder, callContainer, clSpam,
          cvDrag, dialogView, editContainer, framNative, framNativemedium, ivBack, ivBlock, ivCall,
          ivClose, ivEdit, ivFav, ivMsg, ivProfile, ivVerified, linearLayout9, llAppIcon, llBlock,
          llCall, llEdit, llFav, llFinished, llMsg, main, msgContainer, overlayRecyclerview,
          profileImage, profileImageLyt, binding_shimmer, binding_shimmer1, textView9, topLytBg,
          tvCallDuration, tvCountryName, tvDot, tvNoOfSpams, tvSim, tvViewProfile, tvname, tvphone,
          usernameLetterTv, viewProfileContainer);
    }
    // Turns the failing numeric ID into its full resource name for the message. For instance, if
    // cv_drag is absent but every earlier ID is present, id equals R.id.cv_drag and the exception
    // names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown rather than returning null, so callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
