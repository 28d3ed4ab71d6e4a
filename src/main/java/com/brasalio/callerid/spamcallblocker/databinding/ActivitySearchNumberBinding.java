/*
 * Holds typed references to the views of the activity_search_number layout, so callers reach them
 * through fields instead of repeated id lookups. Callers either inflate that layout through one of
 * the two inflate methods or pass an already inflated root to bind. Both paths end in bind, which
 * checks each required id in a fixed order and only then calls the private constructor. The root
 * must be a ConstraintLayout and every listed id must resolve beneath it, otherwise bind throws
 * and no binding is created. The view under the shimmer id is wrapped in its own nested binding,
 * and getRoot hands back the same root that bind received.
 */
package com.brasalio.callerid.spamcallblocker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brasalio.callerid.spamcallblocker.R;
import com.country.picker.CountryCodePicker;
import com.google.android.material.card.MaterialCardView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Implements ViewBinding so code that handles any binding can ask it for its root through getRoot;
 * an instance cannot change after construction because every field is final.
 */
public final class ActivitySearchNumberBinding implements ViewBinding {
  /**
   * Private, so the root is reached only through getRoot; it is the very view passed to bind, cast
   * to ConstraintLayout, and the same instance that the public rootLayout field exposes.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field from here on is final, assigned once by the constructor, and non-null,
   * because bind builds an instance only after every lookup returned a view; code using a binding
   * needs no null checks on these fields.
   */
  @NonNull
  public final View bannerLine;

  @NonNull
  public final ImageView btnAddTag;

  @NonNull
  public final TextView btnSearch;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CardView cardView1;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final CardView cardView4;

  @NonNull
  public final CountryCodePicker ccpcountryCodeTV;

  @NonNull
  public final ConstraintLayout clTopMenu;

  @NonNull
  public final ConstraintLayout clTopSearch;

  @NonNull
  public final TextView clearHistory;

  @NonNull
  public final TextView clearHistory2;

  @NonNull
  public final ConstraintLayout constraintLayout12;

  @NonNull
  public final ConstraintLayout constraintLayout12phone;

  @NonNull
  public final ConstraintLayout constraintLayout13;

  @NonNull
  public final ConstraintLayout constraintLayout13country;

  @NonNull
  public final ConstraintLayout constraintLayout15;

  @NonNull
  public final ConstraintLayout constraintLayout25;

  @NonNull
  public final ConstraintLayout constraintLayout29;

  @NonNull
  public final ConstraintLayout constraintLayout7;

  @NonNull
  public final CircleImageView contactImage;

  @NonNull
  public final MaterialCardView contactImageHolder;

  @NonNull
  public final MaterialCardView cvCallHistory;

  /**
   * The Lottie view type is written with its full package name because it is not among the
   * imports; loadingLyt below is declared the same way.
   */
  @NonNull
  public final com.airbnb.lottie.LottieAnimationView emptyResultAnimation;

  @NonNull
  public final ConstraintLayout emptyResultLyt;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final FrameLayout frAds;

  @NonNull
  public final ImageView imageView22;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBackSearch;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivCall;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivCountry;

  @NonNull
  public final ImageView ivEmail;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final ImageView ivMic;

  @NonNull
  public final ImageView ivNetwork;

  @NonNull
  public final ImageView ivPhoneNumber;

  @NonNull
  public final ImageView ivReport;

  @NonNull
  public final ImageView ivReport1;

  @NonNull
  public final ImageView ivSpam;

  @NonNull
  public final ConstraintLayout llCall;

  @NonNull
  public final ConstraintLayout llMsg;

  @NonNull
  public final ConstraintLayout llReport;

  @NonNull
  public final ConstraintLayout llSave;

  @NonNull
  public final com.airbnb.lottie.LottieAnimationView loadingLyt;

  @NonNull
  public final MaterialCardView materialCardView2;

  @NonNull
  public final FrameLayout nativeAdLayout;

  @NonNull
  public final ImageView newConversationConfirm;

  @NonNull
  public final RecyclerView rcvCallHistory;

  /**
   * Not found by id: bind fills it by casting the root itself, so this field and getRoot return
   * the same object.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RecyclerView rvSuggested;

  @NonNull
  public final ConstraintLayout searchLyt;

  @NonNull
  public final ConstraintLayout searchResultLyt;

  @NonNull
  public final ImageView serverErrorAnimation;

  /**
   * Holds the nested binding that LoadingCustomNativeAdmobMediaBinding.bind returned for the view
   * found under the shimmer id, not that view itself.
   */
  @NonNull
  public final LoadingCustomNativeAdmobMediaBinding shimmer;

  @NonNull
  public final ConstraintLayout toplay;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvCall;

  @NonNull
  public final TextView tvCallHistory;

  @NonNull
  public final TextView tvCountry;

  @NonNull
  public final TextView tvCountry1;

  @NonNull
  public final TextView tvCountrySearch;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvEmailSearch;

  @NonNull
  public final TextView tvErrMsg;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvNetwork;

  @NonNull
  public final TextView tvNetworkSearch;

  @NonNull
  public final TextView tvNothingFound;

  @NonNull
  public final TextView tvNumberSearch;

  @NonNull
  public final TextView tvPhoneNumber;

  @NonNull
  public final TextView tvPhoneNumber3;

  @NonNull
  public final TextView tvPhoneNumberSearch;

  @NonNull
  public final TextView tvReport;

  @NonNull
  public final TextView tvSep3;

  @NonNull
  public final TextView tvSep4;

  @NonNull
  public final TextView tvSep6;

  @NonNull
  public final TextView tvSpamReported;

  @NonNull
  public final TextView tvSpamReportedSearch;

  @NonNull
  public final TextView tvSuggestedNames;

  @NonNull
  public final TextView tvname;

  /**
   * Private, so an instance comes only from bind, which has already checked every argument.
   * Arguments are positional and many share a type, with dozens of TextView and ConstraintLayout
   * values, so this order must match the call in bind exactly; swapping two parameters of the same
   * type would still compile but wire a field to the wrong view.
   */
  private ActivitySearchNumberBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bannerLine, @NonNull ImageView btnAddTag, @NonNull TextView btnSearch,
      @NonNull MaterialCardView card, @NonNull CardView cardView, @NonNull CardView cardView1,
      @NonNull CardView cardView2, @NonNull CardView cardView4,
      @NonNull CountryCodePicker ccpcountryCodeTV, @NonNull ConstraintLayout clTopMenu,
      @NonNull ConstraintLayout clTopSearch, @NonNull TextView clearHistory,
      @NonNull TextView clearHistory2, @NonNull ConstraintLayout constraintLayout12,
      @NonNull ConstraintLayout constraintLayout12phone,
      @NonNull ConstraintLayout constraintLayout13,
      @NonNull ConstraintLayout constraintLayout13country,
      @NonNull ConstraintLayout constraintLayout15, @NonNull ConstraintLayout constraintLayout25,
      @NonNull ConstraintLayout constraintLayout29, @NonNull ConstraintLayout constraintLayout7,
      @NonNull CircleImageView contactImage, @NonNull MaterialCardView contactImageHolder,
      @NonNull MaterialCardView cvCallHistory,
      @NonNull com.airbnb.lottie.LottieAnimationView emptyResultAnimation,
      @NonNull ConstraintLayout emptyResultLyt, @NonNull EditText etSearch,
      @NonNull FrameLayout frAds, @NonNull ImageView imageView22, @NonNull ImageView ivBack,
      @NonNull ImageView ivBackSearch, @NonNull ImageView ivBg, @NonNull ImageView ivCall,
      @NonNull ImageView ivClear, @NonNull ImageView ivCountry, @NonNull ImageView ivEmail,
      @NonNull ImageView ivMessage, @NonNull ImageView ivMic, @NonNull ImageView ivNetwork,
      @NonNull ImageView ivPhoneNumber, @NonNull ImageView ivReport, @NonNull ImageView ivReport1,
      @NonNull ImageView ivSpam, @NonNull ConstraintLayout llCall,
      @NonNull ConstraintLayout llMsg, @NonNull ConstraintLayout llReport,
      @NonNull ConstraintLayout llSave,
      @NonNull com.airbnb.lottie.LottieAnimationView loadingLyt,
      @NonNull MaterialCardView materialCardView2, @NonNull FrameLayout nativeAdLayout,
      @NonNull ImageView newConversationConfirm, @NonNull RecyclerView rcvCallHistory,
      @NonNull ConstraintLayout rootLayout, @NonNull RecyclerView rvSuggested,
      @NonNull ConstraintLayout searchLyt, @NonNull ConstraintLayout searchResultLyt,
      @NonNull ImageView serverErrorAnimation,
      @NonNull LoadingCustomNativeAdmobMediaBinding shimmer, @NonNull ConstraintLayout toplay,
      @NonNull TextView tvAdd, @NonNull TextView tvCall, @NonNull TextView tvCallHistory,
      @NonNull TextView tvCountry, @NonNull TextView tvCountry1, @NonNull TextView tvCountrySearch,
      @NonNull TextView tvEmail, @NonNull TextView tvEmailSearch, @NonNull TextView tvErrMsg,
      @NonNull TextView tvLocation, @NonNull TextView tvMsg, @NonNull TextView tvNetwork,
      @NonNull TextView tvNetworkSearch, @NonNull TextView tvNothingFound,
      @NonNull TextView tvNumberSearch, @NonNull TextView tvPhoneNumber,
      @NonNull TextView tvPhoneNumber3, @NonNull TextView tvPhoneNumberSearch,
      @NonNull TextView tvReport, @NonNull TextView tvSep3, @NonNull TextView tvSep4,
      @NonNull TextView tvSep6, @NonNull TextView tvSpamReported,
      @NonNull TextView tvSpamReportedSearch, @NonNull TextView tvSuggestedNames,
      @NonNull TextView tvname) {
    // Plain assignment with no checks; the non-null guarantee rests entirely on bind having tested
    // each view beforehand.
    this.rootView = rootView;
    this.bannerLine = bannerLine;
    this.btnAddTag = btnAddTag;
    this.btnSearch = btnSearch;
    this.card = card;
    this.cardView = cardView;
    this.cardView1 = cardView1;
    this.cardView2 = cardView2;
    this.cardView4 = cardView4;
    this.ccpcountryCodeTV = ccpcountryCodeTV;
    this.clTopMenu = clTopMenu;
    this.clTopSearch = clTopSearch;
    this.clearHistory = clearHistory;
    this.clearHistory2 = clearHistory2;
    this.constraintLayout12 = constraintLayout12;
    this.constraintLayout12phone = constraintLayout12phone;
    this.constraintLayout13 = constraintLayout13;
    this.constraintLayout13country = constraintLayout13country;
    this.constraintLayout15 = constraintLayout15;
    this.constraintLayout25 = constraintLayout25;
    this.constraintLayout29 = constraintLayout29;
    this.constraintLayout7 = constraintLayout7;
    this.contactImage = contactImage;
    this.contactImageHolder = contactImageHolder;
    this.cvCallHistory = cvCallHistory;
    this.emptyResultAnimation = emptyResultAnimation;
    this.emptyResultLyt = emptyResultLyt;
    this.etSearch = etSearch;
    this.frAds = frAds;
    this.imageView22 = imageView22;
    this.ivBack = ivBack;
    this.ivBackSearch = ivBackSearch;
    this.ivBg = ivBg;
    this.ivCall = ivCall;
    this.ivClear = ivClear;
    this.ivCountry = ivCountry;
    this.ivEmail = ivEmail;
    this.ivMessage = ivMessage;
    this.ivMic = ivMic;
    this.ivNetwork = ivNetwork;
    this.ivPhoneNumber = ivPhoneNumber;
    this.ivReport = ivReport;
    this.ivReport1 = ivReport1;
    this.ivSpam = ivSpam;
    this.llCall = llCall;
    this.llMsg = llMsg;
    this.llReport = llReport;
    this.llSave = llSave;
    this.loadingLyt = loadingLyt;
    this.materialCardView2 = materialCardView2;
    this.nativeAdLayout = nativeAdLayout;
    this.newConversationConfirm = newConversationConfirm;
    this.rcvCallHistory = rcvCallHistory;
    this.rootLayout = rootLayout;
    this.rvSuggested = rvSuggested;
    this.searchLyt = searchLyt;
    this.searchResultLyt = searchResultLyt;
    this.serverErrorAnimation = serverErrorAnimation;
    this.shimmer = shimmer;
    this.toplay = toplay;
    this.tvAdd = tvAdd;
    this.tvCall = tvCall;
    this.tvCallHistory = tvCallHistory;
    this.tvCountry = tvCountry;
    this.tvCountry1 = tvCountry1;
    this.tvCountrySearch = tvCountrySearch;
    this.tvEmail = tvEmail;
    this.tvEmailSearch = tvEmailSearch;
    this.tvErrMsg = tvErrMsg;
    this.tvLocation = tvLocation;
    this.tvMsg = tvMsg;
    this.tvNetwork = tvNetwork;
    this.tvNetworkSearch = tvNetworkSearch;
    this.tvNothingFound = tvNothingFound;
    this.tvNumberSearch = tvNumberSearch;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvPhoneNumber3 = tvPhoneNumber3;
    this.tvPhoneNumberSearch = tvPhoneNumberSearch;
    this.tvReport = tvReport;
    this.tvSep3 = tvSep3;
    this.tvSep4 = tvSep4;
    this.tvSep6 = tvSep6;
    this.tvSpamReported = tvSpamReported;
    this.tvSpamReportedSearch = tvSpamReportedSearch;
    this.tvSuggestedNames = tvSuggestedNames;
    this.tvname = tvname;
  }

  /**
   * Returns the root held since construction; the return type narrows ViewBinding's View to
   * ConstraintLayout, which is legal as a covariant override and spares callers a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form for a root with no parent: it delegates with a null parent and attachToParent
   * false, so the inflated layout is attached nowhere and the caller decides where to put getRoot.
   */
  @NonNull
  public static ActivitySearchNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because addView is then called on it.
   * When it is false, parent may be null and serves only the inflater.
   */
  @NonNull
  public static ActivitySearchNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attaching is requested. With attachToRoot
    // true, LayoutInflater returns the parent instead of the new view, but bind needs the layout's
    // own root. Adding the view by hand below keeps that root in hand while still placing it in
    // the parent, and passing parent here still lets the inflater build layout parameters suited
    // to it.
    View root = inflater.inflate(R.layout.activity_search_number, parent, false);
    if (attachToParent) {
      // Attaches after inflation and before binding, so the root of the returned binding is
      // already a child of parent when the caller receives it.
      parent.addView(root);
    }
    // Both inflate paths finish here, so a layout lacking any required id fails during inflation
    // exactly as it would on a direct bind call.
    return bind(root);
  }

  /**
   * Also usable on a root inflated elsewhere. Each required id is searched separately beneath the
   * root before any instance is built, so the work grows with the number of ids.
   */
  @NonNull
  public static ActivitySearchNumberBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so its value survives a break. Before each lookup it is
    // set to the id about to be searched, and after a failed lookup it still holds the missing id
    // for the error message below.
    int id;
    // A labelled block used as the single exit for every failed lookup: any break jumps past the
    // return to the exception code, while reaching the end returns a finished binding. Lookups
    // stop at the first miss. For example, if both tv_sep4 and tv_spam_reported were absent,
    // lookups up to tv_sep3 succeed, id holds R.id.tv_sep4 when its lookup returns null, and only
    // tv_sep4 appears in the message.
    missingId: {
      id = R.id.banner_line;
      // ViewBindings.findChildViewById searches among the root's descendants and returns null when
      // no view carries the id; each null check below relies on that.
      View bannerLine = ViewBindings.findChildViewById(rootView, id);
      if (bannerLine == null) {
        break missingId;
      }

      id = R.id.btnAddTag;
      ImageView btnAddTag = ViewBindings.findChildViewById(rootView, id);
      if (btnAddTag == null) {
        break missingId;
      }

      id = R.id.btnSearch;
      TextView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.card;
      MaterialCardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      // findChildViewById is generic, so the cast to the declared type happens at this assignment.
      // A view under this id of an unrelated class would raise ClassCastException here instead of
      // the missing-view error. The same holds for every typed lookup in this block, including the
      // neighbouring ids declared as MaterialCardView rather than CardView.
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.cardView1;
      CardView cardView1 = ViewBindings.findChildViewById(rootView, id);
      if (cardView1 == null) {
        break missingId;
      }

      id = R.id.cardView2;
      CardView cardView2 = ViewBindings.findChildViewById(rootView, id);
      if (cardView2 == null) {
        break missingId;
      }

      id = R.id.cardView4;
      CardView cardView4 = ViewBindings.findChildViewById(rootView, id);
      if (cardView4 == null) {
        break missingId;
      }

      id = R.id.ccpcountryCodeTV;
      CountryCodePicker ccpcountryCodeTV = ViewBindings.findChildViewById(rootView, id);
      if (ccpcountryCodeTV == null) {
        break missingId;
      }

      id = R.id.cl_top_menu;
      ConstraintLayout clTopMenu = ViewBindings.findChildViewById(rootView, id);
      if (clTopMenu == null) {
        break missingId;
      }

      id = R.id.cl_top_search;
      ConstraintLayout clTopSearch = ViewBindings.findChildViewById(rootView, id);
      if (clTopSearch == null) {
        break missingId;
      }

      id = R.id.clearHistory;
      TextView clearHistory = ViewBindings.findChildViewById(rootView, id);
      // clearHistory and clearHistory2 are separate required ids; each gets its own field and its
      // own check, and a layout holding only one of them fails bind.
      if (clearHistory == null) {
        break missingId;
      }

      id = R.id.clearHistory2;
      TextView clearHistory2 = ViewBindings.findChildViewById(rootView, id);
      if (clearHistory2 == null) {
        break missingId;
      }

      id = R.id.constraintLayout12;
      ConstraintLayout constraintLayout12 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout12 == null) {
        break missingId;
      }

      id = R.id.constraintLayout12phone;
      ConstraintLayout constraintLayout12phone = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout12phone == null) {
        break missingId;
      }

      id = R.id.constraintLayout13;
      ConstraintLayout constraintLayout13 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout13 == null) {
        break missingId;
      }

      id = R.id.constraintLayout13country;
      ConstraintLayout constraintLayout13country = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout13country == null) {
        break missingId;
      }

      id = R.id.constraintLayout15;
      ConstraintLayout constraintLayout15 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout15 == null) {
        break missingId;
      }

      id = R.id.constraintLayout25;
      ConstraintLayout constraintLayout25 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout25 == null) {
        break missingId;
      }

      id = R.id.constraintLayout29;
      ConstraintLayout constraintLayout29 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout29 == null) {
        break missingId;
      }

      id = R.id.constraintLayout7;
      ConstraintLayout constraintLayout7 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout7 == null) {
        break missingId;
      }

      id = R.id.contact_image;
      CircleImageView contactImage = ViewBindings.findChildViewById(rootView, id);
      if (contactImage == null) {
        break missingId;
      }

      id = R.id.contact_image_holder;
      MaterialCardView contactImageHolder = ViewBindings.findChildViewById(rootView, id);
      if (contactImageHolder == null) {
        break missingId;
      }

      id = R.id.cv_call_history;
      MaterialCardView cvCallHistory = ViewBindings.findChildViewById(rootView, id);
      if (cvCallHistory == null) {
        break missingId;
      }

      id = R.id.empty_result_animation;
      com.airbnb.lottie.LottieAnimationView emptyResultAnimation = ViewBindings.findChildViewById(rootView, id);
      if (emptyResultAnimation == null) {
        break missingId;
      }

      id = R.id.empty_result_lyt;
      ConstraintLayout emptyResultLyt = ViewBindings.findChildViewById(rootView, id);
      if (emptyResultLyt == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.fr_ads;
      FrameLayout frAds = ViewBindings.findChildViewById(rootView, id);
      if (frAds == null) {
        break missingId;
      }

      id = R.id.imageView22;
      ImageView imageView22 = ViewBindings.findChildViewById(rootView, id);
      if (imageView22 == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_back_search;
      ImageView ivBackSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivBackSearch == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_call;
      ImageView ivCall = ViewBindings.findChildViewById(rootView, id);
      if (ivCall == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.iv_country;
      ImageView ivCountry = ViewBindings.findChildViewById(rootView, id);
      if (ivCountry == null) {
        break missingId;
      }

      id = R.id.iv_email;
      ImageView ivEmail = ViewBindings.findChildViewById(rootView, id);
      if (ivEmail == null) {
        break missingId;
      }

      id = R.id.iv_message;
      ImageView ivMessage = ViewBindings.findChildViewById(rootView, id);
      if (ivMessage == null) {
        break missingId;
      }

      id = R.id.ivMic;
      ImageView ivMic = ViewBindings.findChildViewById(rootView, id);
      if (ivMic == null) {
        break missingId;
      }

      id = R.id.iv_network;
      ImageView ivNetwork = ViewBindings.findChildViewById(rootView, id);
      if (ivNetwork == null) {
        break missingId;
      }

      id = R.id.iv_phoneNumber;
      ImageView ivPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoneNumber == null) {
        break missingId;
      }

      id = R.id.iv_report;
      ImageView ivReport = ViewBindings.findChildViewById(rootView, id);
      if (ivReport == null) {
        break missingId;
      }

      id = R.id.iv_report1;
      ImageView ivReport1 = ViewBindings.findChildViewById(rootView, id);
      if (ivReport1 == null) {
        break missingId;
      }

      id = R.id.iv_spam;
      ImageView ivSpam = ViewBindings.findChildViewById(rootView, id);
      if (ivSpam == null) {
        break missingId;
      }

      id = R.id.ll_call;
      ConstraintLayout llCall = ViewBindings.findChildViewById(rootView, id);
      if (llCall == null) {
        break missingId;
      }

      id = R.id.ll_msg;
      ConstraintLayout llMsg = ViewBindings.findChildViewById(rootView, id);
      if (llMsg == null) {
        break missingId;
      }

      id = R.id.ll_report;
      ConstraintLayout llReport = ViewBindings.findChildViewById(rootView, id);
      if (llReport == null) {
        break missingId;
      }

      id = R.id.ll_save;
      ConstraintLayout llSave = ViewBindings.findChildViewById(rootView, id);
      if (llSave == null) {
        break missingId;
      }

      id = R.id.loading_lyt;
      com.airbnb.lottie.LottieAnimationView loadingLyt = ViewBindings.findChildViewById(rootView, id);
      if (loadingLyt == null) {
        break missingId;
      }

      id = R.id.materialCardView2;
      MaterialCardView materialCardView2 = ViewBindings.findChildViewById(rootView, id);
      if (materialCardView2 == null) {
        break missingId;
      }

      id = R.id.nativeAdLayout;
      FrameLayout nativeAdLayout = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdLayout == null) {
        break missingId;
      }

      id = R.id.new_conversation_confirm;
      ImageView newConversationConfirm = ViewBindings.findChildViewById(rootView, id);
      if (newConversationConfirm == null) {
        break missingId;
      }

      // The last lookup before the root cast below. This RecyclerView and rv_suggested after it
      // are bare references; nothing in this class attaches an adapter or layout manager to them.
      id = R.id.rcvCallHistory;
      RecyclerView rcvCallHistory = ViewBindings.findChildViewById(rootView, id);
      if (rcvCallHistory == null) {
        break missingId;
      }

      // No lookup is made here: the root itself is cast. The cast throws ClassCastException if the
      // layout's top view is not a ConstraintLayout. Because it sits between lookups, every
      // earlier id is checked first, so a missing earlier id is reported before a wrong root type.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.rv_suggested;
      RecyclerView rvSuggested = ViewBindings.findChildViewById(rootView, id);
      if (rvSuggested == null) {
        break missingId;
      }

      id = R.id.search_lyt;
      ConstraintLayout searchLyt = ViewBindings.findChildViewById(rootView, id);
      if (searchLyt == null) {
        break missingId;
      }

      id = R.id.search_result_lyt;
      ConstraintLayout searchResultLyt = ViewBindings.findChildViewById(rootView, id);
      if (searchResultLyt == null) {
        break missingId;
      }

      id = R.id.server_error_animation;
      ImageView serverErrorAnimation = ViewBindings.findChildViewById(rootView, id);
      if (serverErrorAnimation == null) {
        break missingId;
      }

      id = R.id.shimmer;
      // Typed as plain View because the field stores the nested binding rather than this view; the
      // null check still applies, so a missing shimmer id is reported like any other.
      View shimmer = ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }
      // Delegates to the nested binding's own bind on the found view. This runs before the
      // remaining lookups, so whatever that call requires of the shimmer view is settled before
      // toplay and the text views are searched.
      LoadingCustomNativeAdmobMediaBinding binding_shimmer = LoadingCustomNativeAdmobMediaBinding.bind(shimmer);

      id = R.id.toplay;
      ConstraintLayout toplay = ViewBindings.findChildViewById(rootView, id);
      if (toplay == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_call;
      TextView tvCall = ViewBindings.findChildViewById(rootView, id);
      if (tvCall == null) {
        break missingId;
      }

      id = R.id.tv_call_history;
      TextView tvCallHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvCallHistory == null) {
        break missingId;
      }

      id = R.id.tv_country;
      TextView tvCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvCountry == null) {
        break missingId;
      }

      id = R.id.tv_country1;
      TextView tvCountry1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCountry1 == null) {
        break missingId;
      }

      id = R.id.tv_country_search;
      TextView tvCountrySearch = ViewBindings.findChildViewById(rootView, id);
      if (tvCountrySearch == null) {
        break missingId;
      }

      id = R.id.tv_email;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_email_search;
      TextView tvEmailSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailSearch == null) {
        break missingId;
      }

      id = R.id.tvErrMsg;
      TextView tvErrMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvErrMsg == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_network;
      TextView tvNetwork = ViewBindings.findChildViewById(rootView, id);
      if (tvNetwork == null) {
        break missingId;
      }

      id = R.id.tv_network_search;
      TextView tvNetworkSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvNetworkSearch == null) {
        break missingId;
      }

      id = R.id.tv_nothing_found;
      TextView tvNothingFound = ViewBindings.findChildViewById(rootView, id);
      if (tvNothingFound == null) {
        break missingId;
      }

      id = R.id.tv_number_search;
      TextView tvNumberSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberSearch == null) {
        break missingId;
      }

      id = R.id.tv_phoneNumber;
      TextView tvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tv_phoneNumber3;
      TextView tvPhoneNumber3 = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumber3 == null) {
        break missingId;
      }

      id = R.id.tv_phoneNumber_search;
      TextView tvPhoneNumberSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumberSearch == null) {
        break missingId;
      }

      id = R.id.tv_report;
      TextView tvReport = ViewBindings.findChildViewById(rootView, id);
      if (tvReport == null) {
        break missingId;
      }

      // tv_sep3, tv_sep4 and tv_sep6 are each required separately; no tv_sep5 is looked up, so
      // whether such an id exists has no effect on bind.
      id = R.id.tv_sep3;
      TextView tvSep3 = ViewBindings.findChildViewById(rootView, id);
      if (tvSep3 == null) {
        break missingId;
      }

      id = R.id.tv_sep4;
      TextView tvSep4 = ViewBindings.findChildViewById(rootView, id);
      if (tvSep4 == null) {
        break missingId;
      }

      id = R.id.tv_sep6;
      TextView tvSep6 = ViewBindings.findChildViewById(rootView, id);
      if (tvSep6 == null) {
        break missingId;
      }

      id = R.id.tv_spam_reported;
      TextView tvSpamReported = ViewBindings.findChildViewById(rootView, id);
      if (tvSpamReported == null) {
        break missingId;
      }

      id = R.id.tv_spam_reported_search;
      TextView tvSpamReportedSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSpamReportedSearch == null) {
        break missingId;
      }

      id = R.id.tv_suggested_names;
      TextView tvSuggestedNames = ViewBindings.findChildViewById(rootView, id);
      if (tvSuggestedNames == null) {
        break missingId;
      }

      // The last lookup; once it passes, every constructor argument has been found and checked.
      id = R.id.tvname;
      TextView tvname = ViewBindings.findChildViewById(rootView, id);
      if (tvname == null) {
        break missingId;
      }

      // Passes arguments in the exact order of the constructor's parameters, with binding_shimmer
      // in the shimmer slot. The root is cast again for the private rootView field, giving that
      // field and rootLayout the same object.
      return new ActivitySearchNumberBinding((ConstraintLayout) rootView, bannerLine, btnAddTag,
          btnSearch, card, cardView, cardView1, cardView2, cardView4, ccpcountryCodeTV, clTopMenu,
          clTopSearch, clearHistory, clearHistory2, constraintLayout12, constraintLayout12phone,
          constraintLayout13, constraintLayout13country, constraintLayout15, constraintLayout25,
          constraintLayout29, constraintLayout7, contactImage, contactImageHolder, cvCallHistory,
          emptyResultAnimation, emptyResultLyt, etSearch, frAds, imageView22, ivBack, ivBackSearch,
          ivBg, ivCall, ivClear, ivCountry, ivEmail, ivMessage, ivMic, ivNetwork, ivPhoneNumber,
          ivReport, ivReport1, ivSpam, llCall, llMsg, llReport, llSave, loadingLyt,
          materialCardView2, nativeAdLayout, newConversationConfirm, rcvCallHistory, rootLayout,
          rvSuggested, searchLyt, searchResultLyt, serverErrorAnimation, binding_shimmer, toplay,
          tvAdd, tvCall, tvCallHistory, tvCountry, tvCountry1, tvCountrySearch, tvEmail,
          tvEmailSearch, tvErrMsg, tvLocation, tvMsg, tvNetwork, tvNetworkSearch, tvNothingFound,
          tvNumberSearch, tvPhoneNumber, tvPhoneNumber3, tvPhoneNumberSearch, tvReport, tvSep3,
          tvSep4, tvSep6, tvSpamReported, tvSpamReportedSearch, tvSuggestedNames, tvname);
    }
    // Turns the numeric id into its full resource name, in the form package:id/name. For the
    // btnSearch lookup, the message would end in
    // com.brasalio.callerid.spamcallblocker:id/btnSearch instead of an opaque integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, never after a successful return. Failure is signalled by
    // throwing rather than by returning null, so callers can treat any returned binding as
    // complete.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
