/*
 * Binds the views of the activity_call_new layout to typed fields, so calling code can reach every
 * control of the call screen without repeated lookups. Construction runs in one direction: inflate
 * turns the layout resource into a view tree, bind resolves each required id in that tree, and the
 * private constructor stores the results only when every lookup succeeds. All fields are final and
 * point into the single tree whose top node getRoot returns, so nothing here changes after
 * construction. The embedded dialpad section is wrapped in its own DialpadBinding rather than
 * exposed as a bare view.
 */
package com.brasalio.callerid.spamcallblocker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.brasalio.callerid.spamcallblocker.R;
import com.google.android.material.card.MaterialCardView;

/**
 * Holds one reference per id in the layout. An instance exists only for a tree in which bind found
 * all of them, which is why every field can be marked non-null.
 */
public final class ActivityCallNewBinding implements ViewBinding {
  /**
   * Top of the inflated tree, kept private and exposed through getRoot. bind stores the same
   * object again as clRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain View and looked up by R.id.banner_line, so the lookup accepts any view class
   * the layout uses under that id.
   */
  @NonNull
  public final View bannerLine;

  @NonNull
  public final ImageView callerImage;

  /**
   * A ConstraintLayout under R.id.card_round, even though the name suggests a card. Code that
   * casts it to CardView would fail.
   */
  @NonNull
  public final ConstraintLayout cardRound;

  @NonNull
  public final ConstraintLayout clCallAccepted;

  @NonNull
  public final ConstraintLayout clIncomingCall;

  /**
   * Despite the cl prefix this is a LinearLayout, resolved from R.id.cl_incoming_nmber. Casting it
   * to ConstraintLayout elsewhere would fail.
   */
  @NonNull
  public final LinearLayout clIncomingNmber;

  @NonNull
  public final ConstraintLayout clLastCall;

  @NonNull
  public final ConstraintLayout clLastMsg;

  @NonNull
  public final ConstraintLayout clNumberDetail;

  @NonNull
  public final ConstraintLayout clOngoingCall;

  /**
   * The same object as rootView, not a separate child. bind fills it by casting the root rather
   * than by an id lookup, so it can never be reported missing.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  /**
   * A MaterialCardView found under R.id.cl_spam, unlike the other cl-prefixed fields, which are
   * layouts.
   */
  @NonNull
  public final MaterialCardView clSpam;

  @NonNull
  public final ImageView contactImage;

  @NonNull
  public final CardView contactImageHolder;

  @NonNull
  public final CardView cvCallerImage;

  @NonNull
  public final LinearLayout dialPad;

  @NonNull
  public final ImageView dialpadClose;

  /**
   * A nested binding, not a view. bind finds the include's top view by R.id.dialpad_include and
   * passes it to DialpadBinding.bind, so the dialpad's own children are reached through this
   * object.
   */
  @NonNull
  public final DialpadBinding dialpadInclude;

  @NonNull
  public final RelativeLayout dialpadInputHolder;

  @NonNull
  public final EditText etDialpadInput;

  /**
   * flAdNative, frAds and frAdsIncomingCall are three distinct required containers. frAds is a
   * RelativeLayout while the other two are FrameLayouts, so the fr and fl prefixes do not fix the
   * type.
   */
  @NonNull
  public final FrameLayout flAdNative;

  @NonNull
  public final RelativeLayout frAds;

  @NonNull
  public final FrameLayout frAdsIncomingCall;

  /**
   * Bound from R.id.imageView. The name carries no role, so check the layout before reusing it.
   */
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imvLastCallSim;

  @NonNull
  public final ImageView imvLastCallType;

  @NonNull
  public final ImageView imvLastMsg;

  @NonNull
  public final ImageView imvLastMsgSim;

  /**
   * A LottieAnimationView under R.id.iv_accept_call. It is separate from the plain ImageView
   * ivAcceptCallButton under R.id.ivAcceptCallButton, and both must exist in the layout.
   */
  @NonNull
  public final LottieAnimationView ivAcceptCall;

  @NonNull
  public final ImageView ivAcceptCallButton;

  @NonNull
  public final ImageView ivAddCall;

  @NonNull
  public final ImageView ivCallIconBg;

  @NonNull
  public final ImageView ivCallPlaceholder;

  @NonNull
  public final ImageView ivCallSimImage;

  @NonNull
  public final ImageView ivEmail;

  @NonNull
  public final ImageView ivEndCall;

  @NonNull
  public final ImageView ivHold;

  @NonNull
  public final ImageView ivKeypad;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final ImageView ivMergeCall;

  @NonNull
  public final ImageView ivMessageReject;

  @NonNull
  public final ImageView ivMic;

  @NonNull
  public final ImageView ivReject;

  @NonNull
  public final ImageView ivSpeaker;

  @NonNull
  public final ImageView ivSwap;

  @NonNull
  public final ImageView ivVerified;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout llAddCall;

  /**
   * The ll prefix does not mean LinearLayout here: llCallHolder and llIncomingCall are
   * ConstraintLayouts, unlike the other ll fields.
   */
  @NonNull
  public final ConstraintLayout llCallHolder;

  @NonNull
  public final LinearLayout llHold;

  @NonNull
  public final ConstraintLayout llIncomingCall;

  @NonNull
  public final LinearLayout llKeypad;

  @NonNull
  public final LinearLayout llMergeCall;

  @NonNull
  public final LinearLayout llMic;

  @NonNull
  public final LinearLayout llSpeaker;

  @NonNull
  public final LinearLayout llSwap;

  @NonNull
  public final LinearLayout llTextPlace;

  @NonNull
  public final TextView onHoldCallerName;

  @NonNull
  public final TextView onHoldLabel;

  @NonNull
  public final ScrollView scrollView4;

  @NonNull
  public final TextView tvAddCall;

  /**
   * tvCallLocation (R.id.tvCallLocation) and tvLocation (R.id.tv_location) are separate required
   * views. Setting one does not update the other.
   */
  @NonNull
  public final TextView tvCallLocation;

  @NonNull
  public final TextView tvCallStatus;

  @NonNull
  public final TextView tvCallType;

  @NonNull
  public final TextView tvCallerNameOrNumber;

  @NonNull
  public final TextView tvCallerNumber;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvFirstTimeInteraction;

  @NonNull
  public final TextView tvHold;

  @NonNull
  public final TextView tvKeypad;

  @NonNull
  public final TextView tvLastCallDate;

  @NonNull
  public final TextView tvLastCallDuration;

  @NonNull
  public final TextView tvLastCallTime;

  @NonNull
  public final TextView tvLastCallType;

  @NonNull
  public final TextView tvLastMsgDate;

  @NonNull
  public final TextView tvLastMsgText;

  @NonNull
  public final TextView tvLastMsgTime;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvMergeCall;

  @NonNull
  public final TextView tvMic;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvSpeaker;

  @NonNull
  public final TextView tvSwap;

  @NonNull
  public final TextView tvTelecomCompany;

  /**
   * Resolved from R.id.vieprofile, the last id bind checks. A layout missing only this view fails
   * after every other lookup has already run.
   */
  @NonNull
  public final TextView vieprofile;

  /**
   * Only bind calls this, after every lookup has succeeded, so each argument is already non-null
   * and of its declared type. The parameter order must match the argument order in bind's final
   * return. Many neighbouring parameters share a type, so a swap would still compile but would
   * wire the wrong view to a field.
   */
  private ActivityCallNewBinding(@NonNull ConstraintLayout rootView, @NonNull View bannerLine,
      @NonNull ImageView callerImage, @NonNull ConstraintLayout cardRound,
      @NonNull ConstraintLayout clCallAccepted, @NonNull ConstraintLayout clIncomingCall,
      @NonNull LinearLayout clIncomingNmber, @NonNull ConstraintLayout clLastCall,
      @NonNull ConstraintLayout clLastMsg, @NonNull ConstraintLayout clNumberDetail,
      @NonNull ConstraintLayout clOngoingCall, @NonNull ConstraintLayout clRoot,
      @NonNull MaterialCardView clSpam, @NonNull ImageView contactImage,
      @NonNull CardView contactImageHolder, @NonNull CardView cvCallerImage,
      @NonNull LinearLayout dialPad, @NonNull ImageView dialpadClose,
      @NonNull DialpadBinding dialpadInclude, @NonNull RelativeLayout dialpadInputHolder,
      @NonNull EditText etDialpadInput, @NonNull FrameLayout flAdNative,
      @NonNull RelativeLayout frAds, @NonNull FrameLayout frAdsIncomingCall,
      @NonNull ImageView imageView, @NonNull ImageView imvLastCallSim,
      @NonNull ImageView imvLastCallType, @NonNull ImageView imvLastMsg,
      @NonNull ImageView imvLastMsgSim, @NonNull LottieAnimationView ivAcceptCall,
      @NonNull ImageView ivAcceptCallButton, @NonNull ImageView ivAddCall,
      @NonNull ImageView ivCallIconBg, @NonNull ImageView ivCallPlaceholder,
      @NonNull ImageView ivCallSimImage, @NonNull ImageView ivEmail, @NonNull ImageView ivEndCall,
      @NonNull ImageView ivHold, @NonNull ImageView ivKeypad, @NonNull ImageView ivLocation,
      @NonNull ImageView ivMergeCall, @NonNull ImageView ivMessageReject, @NonNull ImageView ivMic,
      @NonNull ImageView ivReject, @NonNull ImageView ivSpeaker, @NonNull ImageView ivSwap,
      @NonNull ImageView ivVerified, @NonNull LinearLayout ll1, @NonNull LinearLayout ll2,
      @NonNull LinearLayout llAddCall, @NonNull ConstraintLayout llCallHolder,
      @NonNull LinearLayout llHold, @NonNull ConstraintLayout llIncomingCall,
      @NonNull LinearLayout llKeypad, @NonNull LinearLayout llMergeCall,
      @NonNull LinearLayout llMic, @NonNull LinearLayout llSpeaker, @NonNull LinearLayout llSwap,
      @NonNull LinearLayout llTextPlace, @NonNull TextView onHoldCallerName,
      @NonNull TextView onHoldLabel, @NonNull ScrollView scrollView4, @NonNull TextView tvAddCall,
      @NonNull TextView tvCallLocation, @NonNull TextView tvCallStatus,
      @NonNull TextView tvCallType, @NonNull TextView tvCallerNameOrNumber,
      @NonNull TextView tvCallerNumber, @NonNull TextView tvEmail,
      @NonNull TextView tvFirstTimeInteraction, @NonNull TextView tvHold,
      @NonNull TextView tvKeypad, @NonNull TextView tvLastCallDate,
      @NonNull TextView tvLastCallDuration, @NonNull TextView tvLastCallTime,
      @NonNull TextView tvLastCallType, @NonNull TextView tvLastMsgDate,
      @NonNull TextView tvLastMsgText, @NonNull TextView tvLastMsgTime,
      @NonNull TextView tvLocation, @NonNull TextView tvMergeCall, @NonNull TextView tvMic,
      @NonNull TextView tvName, @NonNull TextView tvNumber, @NonNull TextView tvSpeaker,
      @NonNull TextView tvSwap, @NonNull TextView tvTelecomCompany, @NonNull TextView vieprofile) {
    // Plain assignments with no checks. The binding keeps references into the live tree, so
    // changes made through any field show on the displayed views.
    this.rootView = rootView;
    this.bannerLine = bannerLine;
    this.callerImage = callerImage;
    this.cardRound = cardRound;
    this.clCallAccepted = clCallAccepted;
    this.clIncomingCall = clIncomingCall;
    this.clIncomingNmber = clIncomingNmber;
    this.clLastCall = clLastCall;
    this.clLastMsg = clLastMsg;
    this.clNumberDetail = clNumberDetail;
    this.clOngoingCall = clOngoingCall;
    this.clRoot = clRoot;
    this.clSpam = clSpam;
    this.contactImage = contactImage;
    this.contactImageHolder = contactImageHolder;
    this.cvCallerImage = cvCallerImage;
    this.dialPad = dialPad;
    this.dialpadClose = dialpadClose;
    this.dialpadInclude = dialpadInclude;
    this.dialpadInputHolder = dialpadInputHolder;
    this.etDialpadInput = etDialpadInput;
    this.flAdNative = flAdNative;
    this.frAds = frAds;
    this.frAdsIncomingCall = frAdsIncomingCall;
    this.imageView = imageView;
    this.imvLastCallSim = imvLastCallSim;
    this.imvLastCallType = imvLastCallType;
    this.imvLastMsg = imvLastMsg;
    this.imvLastMsgSim = imvLastMsgSim;
    this.ivAcceptCall = ivAcceptCall;
    this.ivAcceptCallButton = ivAcceptCallButton;
    this.ivAddCall = ivAddCall;
    this.ivCallIconBg = ivCallIconBg;
    this.ivCallPlaceholder = ivCallPlaceholder;
    this.ivCallSimImage = ivCallSimImage;
    this.ivEmail = ivEmail;
    this.ivEndCall = ivEndCall;
    this.ivHold = ivHold;
    this.ivKeypad = ivKeypad;
    this.ivLocation = ivLocation;
    this.ivMergeCall = ivMergeCall;
    this.ivMessageReject = ivMessageReject;
    this.ivMic = ivMic;
    this.ivReject = ivReject;
    this.ivSpeaker = ivSpeaker;
    this.ivSwap = ivSwap;
    this.ivVerified = ivVerified;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.llAddCall = llAddCall;
    this.llCallHolder = llCallHolder;
    this.llHold = llHold;
    this.llIncomingCall = llIncomingCall;
    this.llKeypad = llKeypad;
    this.llMergeCall = llMergeCall;
    this.llMic = llMic;
    this.llSpeaker = llSpeaker;
    this.llSwap = llSwap;
    this.llTextPlace = llTextPlace;
    this.onHoldCallerName = onHoldCallerName;
    this.onHoldLabel = onHoldLabel;
    this.scrollView4 = scrollView4;
    this.tvAddCall = tvAddCall;
    this.tvCallLocation = tvCallLocation;
    this.tvCallStatus = tvCallStatus;
    this.tvCallType = tvCallType;
    this.tvCallerNameOrNumber = tvCallerNameOrNumber;
    this.tvCallerNumber = tvCallerNumber;
    this.tvEmail = tvEmail;
    this.tvFirstTimeInteraction = tvFirstTimeInteraction;
    this.tvHold = tvHold;
    this.tvKeypad = tvKeypad;
    this.tvLastCallDate = tvLastCallDate;
    this.tvLastCallDuration = tvLastCallDuration;
    this.tvLastCallTime = tvLastCallTime;
    this.tvLastCallType = tvLastCallType;
    this.tvLastMsgDate = tvLastMsgDate;
    this.tvLastMsgText = tvLastMsgText;
    this.tvLastMsgTime = tvLastMsgTime;
    this.tvLocation = tvLocation;
    this.tvMergeCall = tvMergeCall;
    this.tvMic = tvMic;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvSpeaker = tvSpeaker;
    this.tvSwap = tvSwap;
    this.tvTelecomCompany = tvTelecomCompany;
    this.vieprofile = vieprofile;
  }

  /**
   * Meets the ViewBinding contract with the narrower ConstraintLayout return type, so callers need
   * no cast. It returns the same instance as clRoot.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the new tree is detached and its top node gets no layout params
   * from a container. The caller must attach getRoot somewhere for it to be shown.
   */
  @NonNull
  public static ActivityCallNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and then binds it, so any missing required id surfaces here as bind's
   * exception. When attachToParent is true, parent must be non-null because the tree is added to
   * it directly.
   */
  @NonNull
  public static ActivityCallNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for the top node from the
    // parent while holding back the attach. The explicit addView below then attaches only when
    // asked.
    View root = inflater.inflate(R.layout.activity_call_new, parent, false);
    if (attachToParent) {
      // addView appends the root as the last child of parent. This runs before bind, so if bind
      // then throws, the tree has already been attached.
      parent.addView(root);
    }
    // Binding runs on the root just inflated, whose type comes from the layout resource. bind's
    // cast therefore requires activity_call_new to have a ConstraintLayout at its top.
    return bind(root);
  }

  /**
   * Resolves each required id beneath rootView in a fixed order and builds the binding only if all
   * are found. The first id that yields null ends the search and becomes the subject of the
   * exception. rootView must itself be a ConstraintLayout, since it is cast both for clRoot and
   * for the constructor.
   */
  @NonNull
  public static ActivityCallNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A labelled block gives every missing view one shared failure path. Each null result breaks
    // out here instead of throwing inline, and the code after the block reads id to name the
    // absent view.
    missingId: {
      // id is always assigned before its lookup, never after, so at any break it holds exactly the
      // id whose lookup returned null. Keep this order when adding a view.
      id = R.id.banner_line;
      // findChildViewById takes its return type from the variable it is assigned to. A view of
      // another class under this id raises ClassCastException at the assignment rather than the
      // missing-view error.
      View bannerLine = ViewBindings.findChildViewById(rootView, id);
      if (bannerLine == null) {
        break missingId;
      }

      id = R.id.callerImage;
      ImageView callerImage = ViewBindings.findChildViewById(rootView, id);
      if (callerImage == null) {
        break missingId;
      }

      id = R.id.card_round;
      ConstraintLayout cardRound = ViewBindings.findChildViewById(rootView, id);
      if (cardRound == null) {
        break missingId;
      }

      id = R.id.cl_callAccepted;
      ConstraintLayout clCallAccepted = ViewBindings.findChildViewById(rootView, id);
      if (clCallAccepted == null) {
        break missingId;
      }

      id = R.id.cl_incoming_call;
      ConstraintLayout clIncomingCall = ViewBindings.findChildViewById(rootView, id);
      if (clIncomingCall == null) {
        break missingId;
      }

      id = R.id.cl_incoming_nmber;
      LinearLayout clIncomingNmber = ViewBindings.findChildViewById(rootView, id);
      if (clIncomingNmber == null) {
        break missingId;
      }

      id = R.id.clLastCall;
      ConstraintLayout clLastCall = ViewBindings.findChildViewById(rootView, id);
      if (clLastCall == null) {
        break missingId;
      }

      id = R.id.clLastMsg;
      ConstraintLayout clLastMsg = ViewBindings.findChildViewById(rootView, id);
      if (clLastMsg == null) {
        break missingId;
      }

      id = R.id.cl_number_detail;
      ConstraintLayout clNumberDetail = ViewBindings.findChildViewById(rootView, id);
      if (clNumberDetail == null) {
        break missingId;
      }

      id = R.id.cl_ongoing_call;
      ConstraintLayout clOngoingCall = ViewBindings.findChildViewById(rootView, id);
      if (clOngoingCall == null) {
        break missingId;
      }

      // The root becomes clRoot through a cast with no id check, and id is not updated. A wrong
      // root type therefore throws ClassCastException rather than the missing-view exception.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.cl_spam;
      MaterialCardView clSpam = ViewBindings.findChildViewById(rootView, id);
      if (clSpam == null) {
        break missingId;
      }

      id = R.id.contact_image;
      ImageView contactImage = ViewBindings.findChildViewById(rootView, id);
      if (contactImage == null) {
        break missingId;
      }

      id = R.id.contact_image_holder;
      CardView contactImageHolder = ViewBindings.findChildViewById(rootView, id);
      if (contactImageHolder == null) {
        break missingId;
      }

      id = R.id.cvCallerImage;
      CardView cvCallerImage = ViewBindings.findChildViewById(rootView, id);
      if (cvCallerImage == null) {
        break missingId;
      }

      id = R.id.dialPad;
      LinearLayout dialPad = ViewBindings.findChildViewById(rootView, id);
      if (dialPad == null) {
        break missingId;
      }

      id = R.id.dialpad_close;
      ImageView dialpadClose = ViewBindings.findChildViewById(rootView, id);
      if (dialpadClose == null) {
        break missingId;
      }

      id = R.id.dialpad_include;
      // The include's top view is fetched as a plain View and only wrapped once it is known to be
      // present.
      View dialpadInclude = ViewBindings.findChildViewById(rootView, id);
      if (dialpadInclude == null) {
        break missingId;
      }
      // Wrapping happens right after the null check, so the nested binding is built only from a
      // found view. Any checks DialpadBinding.bind makes on the dialpad's children run inside this
      // call, before the remaining ids here are looked up.
      DialpadBinding binding_dialpadInclude = DialpadBinding.bind(dialpadInclude);

      id = R.id.dialpad_input_holder;
      RelativeLayout dialpadInputHolder = ViewBindings.findChildViewById(rootView, id);
      if (dialpadInputHolder == null) {
        break missingId;
      }

      id = R.id.et_dialpad_input;
      EditText etDialpadInput = ViewBindings.findChildViewById(rootView, id);
      if (etDialpadInput == null) {
        break missingId;
      }

      id = R.id.flAdNative;
      FrameLayout flAdNative = ViewBindings.findChildViewById(rootView, id);
      if (flAdNative == null) {
        break missingId;
      }

      // R.id.fr_ads must be a RelativeLayout or a subclass of it, because the assignment fixes the
      // expected class.
      id = R.id.fr_ads;
      RelativeLayout frAds = ViewBindings.findChildViewById(rootView, id);
      if (frAds == null) {
        break missingId;
      }

      id = R.id.fr_ads_incoming_call;
      FrameLayout frAdsIncomingCall = ViewBindings.findChildViewById(rootView, id);
      if (frAdsIncomingCall == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imvLastCallSim;
      ImageView imvLastCallSim = ViewBindings.findChildViewById(rootView, id);
      if (imvLastCallSim == null) {
        break missingId;
      }

      id = R.id.imvLastCallType;
      ImageView imvLastCallType = ViewBindings.findChildViewById(rootView, id);
      if (imvLastCallType == null) {
        break missingId;
      }

      id = R.id.imvLastMsg;
      ImageView imvLastMsg = ViewBindings.findChildViewById(rootView, id);
      if (imvLastMsg == null) {
        break missingId;
      }

      id = R.id.imvLastMsgSim;
      ImageView imvLastMsgSim = ViewBindings.findChildViewById(rootView, id);
      if (imvLastMsgSim == null) {
        break missingId;
      }

      id = R.id.iv_accept_call;
      // The inferred type here is LottieAnimationView, so the view under R.id.iv_accept_call must
      // be that class or a subclass. A plain ImageView there would fail at this assignment.
      LottieAnimationView ivAcceptCall = ViewBindings.findChildViewById(rootView, id);
      if (ivAcceptCall == null) {
        break missingId;
      }

      id = R.id.ivAcceptCallButton;
      ImageView ivAcceptCallButton = ViewBindings.findChildViewById(rootView, id);
      if (ivAcceptCallButton == null) {
        break missingId;
      }

      id = R.id.iv_addCall;
      ImageView ivAddCall = ViewBindings.findChildViewById(rootView, id);
      if (ivAddCall == null) {
        break missingId;
      }

      id = R.id.iv_call_icon_bg;
      ImageView ivCallIconBg = ViewBindings.findChildViewById(rootView, id);
      if (ivCallIconBg == null) {
        break missingId;
      }

      id = R.id.iv_call_placeholder;
      ImageView ivCallPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (ivCallPlaceholder == null) {
        break missingId;
      }

      id = R.id.iv_call_sim_image;
      ImageView ivCallSimImage = ViewBindings.findChildViewById(rootView, id);
      if (ivCallSimImage == null) {
        break missingId;
      }

      id = R.id.iv_email;
      ImageView ivEmail = ViewBindings.findChildViewById(rootView, id);
      if (ivEmail == null) {
        break missingId;
      }

      id = R.id.iv_endCall;
      ImageView ivEndCall = ViewBindings.findChildViewById(rootView, id);
      if (ivEndCall == null) {
        break missingId;
      }

      id = R.id.iv_hold;
      ImageView ivHold = ViewBindings.findChildViewById(rootView, id);
      if (ivHold == null) {
        break missingId;
      }

      id = R.id.iv_keypad;
      ImageView ivKeypad = ViewBindings.findChildViewById(rootView, id);
      if (ivKeypad == null) {
        break missingId;
      }

      id = R.id.iv_location;
      ImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.iv_mergeCall;
      ImageView ivMergeCall = ViewBindings.findChildViewById(rootView, id);
      if (ivMergeCall == null) {
        break missingId;
      }

      id = R.id.iv_message_reject;
      ImageView ivMessageReject = ViewBindings.findChildViewById(rootView, id);
      if (ivMessageReject == null) {
        break missingId;
      }

      id = R.id.iv_mic;
      ImageView ivMic = ViewBindings.findChildViewById(rootView, id);
      if (ivMic == null) {
        break missingId;
      }

      id = R.id.iv_reject;
      ImageView ivReject = ViewBindings.findChildViewById(rootView, id);
      if (ivReject == null) {
        break missingId;
      }

      id = R.id.iv_speaker;
      ImageView ivSpeaker = ViewBindings.findChildViewById(rootView, id);
      if (ivSpeaker == null) {
        break missingId;
      }

      id = R.id.iv_swap;
      ImageView ivSwap = ViewBindings.findChildViewById(rootView, id);
      if (ivSwap == null) {
        break missingId;
      }

      id = R.id.iv_verified;
      ImageView ivVerified = ViewBindings.findChildViewById(rootView, id);
      if (ivVerified == null) {
        break missingId;
      }

      id = R.id.ll1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll2;
      LinearLayout ll2 = ViewBindings.findChildViewById(rootView, id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.ll_addCall;
      LinearLayout llAddCall = ViewBindings.findChildViewById(rootView, id);
      if (llAddCall == null) {
        break missingId;
      }

      // ll_call_holder and, further down, ll_incoming_call are read as ConstraintLayout despite
      // their ll prefix, so the layout must declare them with that type.
      id = R.id.ll_call_holder;
      ConstraintLayout llCallHolder = ViewBindings.findChildViewById(rootView, id);
      if (llCallHolder == null) {
        break missingId;
      }

      id = R.id.ll_hold;
      LinearLayout llHold = ViewBindings.findChildViewById(rootView, id);
      if (llHold == null) {
        break missingId;
      }

      id = R.id.ll_incoming_call;
      ConstraintLayout llIncomingCall = ViewBindings.findChildViewById(rootView, id);
      if (llIncomingCall == null) {
        break missingId;
      }

      id = R.id.ll_keypad;
      LinearLayout llKeypad = ViewBindings.findChildViewById(rootView, id);
      if (llKeypad == null) {
        break missingId;
      }

      id = R.id.ll_mergeCall;
      LinearLayout llMergeCall = ViewBindings.findChildViewById(rootView, id);
      if (llMergeCall == null) {
        break missingId;
      }

      id = R.id.ll_mic;
      LinearLayout llMic = ViewBindings.findChildViewById(rootView, id);
      if (llMic == null) {
        break missingId;
      }

      id = R.id.ll_speaker;
      LinearLayout llSpeaker = ViewBindings.findChildViewById(rootView, id);
      if (llSpeaker == null) {
        break missingId;
      }

      id = R.id.ll_swap;
      LinearLayout llSwap = ViewBindings.findChildViewById(rootView, id);
      if (llSwap == null) {
        break missingId;
      }

      id = R.id.ll_text_place;
      LinearLayout llTextPlace = ViewBindings.findChildViewById(rootView, id);
      if (llTextPlace == null) {
        break missingId;
      }

      id = R.id.on_hold_caller_name;
      TextView onHoldCallerName = ViewBindings.findChildViewById(rootView, id);
      if (onHoldCallerName == null) {
        break missingId;
      }

      id = R.id.on_hold_label;
      TextView onHoldLabel = ViewBindings.findChildViewById(rootView, id);
      if (onHoldLabel == null) {
        break missingId;
      }

      id = R.id.scrollView4;
      ScrollView scrollView4 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView4 == null) {
        break missingId;
      }

      id = R.id.tv_addCall;
      TextView tvAddCall = ViewBindings.findChildViewById(rootView, id);
      if (tvAddCall == null) {
        break missingId;
      }

      id = R.id.tvCallLocation;
      TextView tvCallLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvCallLocation == null) {
        break missingId;
      }

      id = R.id.tv_callStatus;
      TextView tvCallStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvCallStatus == null) {
        break missingId;
      }

      id = R.id.tv_callType;
      TextView tvCallType = ViewBindings.findChildViewById(rootView, id);
      if (tvCallType == null) {
        break missingId;
      }

      // tvCallerNameOrNumber and tvCallerNumber below come from different ids
      // (R.id.tvCallerNameOrNumber and R.id.tv_caller_number), and each must be present.
      id = R.id.tvCallerNameOrNumber;
      TextView tvCallerNameOrNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCallerNameOrNumber == null) {
        break missingId;
      }

      id = R.id.tv_caller_number;
      TextView tvCallerNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCallerNumber == null) {
        break missingId;
      }

      id = R.id.tv_email;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvFirstTimeInteraction;
      TextView tvFirstTimeInteraction = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstTimeInteraction == null) {
        break missingId;
      }

      id = R.id.tv_hold;
      TextView tvHold = ViewBindings.findChildViewById(rootView, id);
      if (tvHold == null) {
        break missingId;
      }

      id = R.id.tv_keypad;
      TextView tvKeypad = ViewBindings.findChildViewById(rootView, id);
      if (tvKeypad == null) {
        break missingId;
      }

      id = R.id.tvLastCallDate;
      TextView tvLastCallDate = ViewBindings.findChildViewById(rootView, id);
      if (tvLastCallDate == null) {
        break missingId;
      }

      id = R.id.tvLastCallDuration;
      TextView tvLastCallDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvLastCallDuration == null) {
        break missingId;
      }

      id = R.id.tvLastCallTime;
      TextView tvLastCallTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLastCallTime == null) {
        break missingId;
      }

      id = R.id.tvLastCallType;
      TextView tvLastCallType = ViewBindings.findChildViewById(rootView, id);
      if (tvLastCallType == null) {
        break missingId;
      }

      id = R.id.tvLastMsgDate;
      TextView tvLastMsgDate = ViewBindings.findChildViewById(rootView, id);
      if (tvLastMsgDate == null) {
        break missingId;
      }

      id = R.id.tvLastMsgText;
      TextView tvLastMsgText = ViewBindings.findChildViewById(rootView, id);
      if (tvLastMsgText == null) {
        break missingId;
      }

      id = R.id.tvLastMsgTime;
      TextView tvLastMsgTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLastMsgTime == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_mergeCall;
      TextView tvMergeCall = ViewBindings.findChildViewById(rootView, id);
      if (tvMergeCall == null) {
        break missingId;
      }

      id = R.id.tv_mic;
      TextView tvMic = ViewBindings.findChildViewById(rootView, id);
      if (tvMic == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_speaker;
      TextView tvSpeaker = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeaker == null) {
        break missingId;
      }

      id = R.id.tv_swap;
      TextView tvSwap = ViewBindings.findChildViewById(rootView, id);
      if (tvSwap == null) {
        break missingId;
      }

      id = R.id.tv_telecom_company;
      TextView tvTelecomCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvTelecomCompany == null) {
        break missingId;
      }

      id = R.id.vieprofile;
      // Last lookup in the chain. Adding a new view after it keeps the rule that id is set first,
      // and the new variable must also be placed in the constructor call below at the matching
      // position.
      TextView vieprofile = ViewBindings.findChildViewById(rootView, id);
      if (vieprofile == null) {
        break missingId;
      }

      // Reached only when no break fired. Arguments follow the constructor's parameter order
      // exactly, with the DialpadBinding wrapper passed in place of the raw include view and
      // rootView cast again alongside clRoot.
      return new ActivityCallNewBinding((ConstraintLayout) rootView, bannerLine, callerImage,
          cardRound, clCallAccepted, clIncomingCall, clIncomingNmber, clLastCall, clLastMsg,
          clNumberDetail, clOngoingCall, clRoot, clSpam, contactImage, contactImageHolder,
          cvCallerImage, dialPad, dialpadClose, binding_dialpadInclude, dialpadInputHolder,
          etDialpadInput, flAdNative, frAds, frAdsIncomingCall, imageView, imvLastCallSim,
          imvLastCallType, imvLastMsg, imvLastMsgSim, ivAcceptCall, ivAcceptCallButton, ivAddCall,
          ivCallIconBg, ivCallPlaceholder, ivCallSimImage, ivEmail, ivEndCall, ivHold, ivKeypad,
          ivLocation, ivMergeCall, ivMessageReject, ivMic, ivReject, ivSpeaker, ivSwap, ivVerified,
          ll1, ll2, llAddCall, llCallHolder, llHold, llIncomingCall, llKeypad, llMergeCall, llMic,
          llSpeaker, llSwap, llTextPlace, onHoldCallerName, onHoldLabel, scrollView4, tvAddCall,
          tvCallLocation, tvCallStatus, tvCallType, tvCallerNameOrNumber, tvCallerNumber, tvEmail,
          tvFirstTimeInteraction, tvHold, tvKeypad, tvLastCallDate, tvLastCallDuration,
          tvLastCallTime, tvLastCallType, tvLastMsgDate, tvLastMsgText, tvLastMsgTime, tvLocation,
          tvMergeCall, tvMic, tvName, tvNumber, tvSpeaker, tvSwap, tvTelecomCompany, vieprofile);
    }
    // Runs only after a break. getResourceName turns the numeric id into its full
    // package:type/entry name for the message, and can itself throw Resources.NotFoundException if
    // these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Every absent view is reported as a NullPointerException, so callers see one exception type.
    // For example, if every view up to ll_hold exists but ll_incoming_call is absent, the block
    // breaks with id set to R.id.ll_incoming_call and the message ends with that entry's name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
