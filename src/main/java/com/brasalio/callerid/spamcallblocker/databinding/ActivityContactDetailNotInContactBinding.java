/*
 * Binds the views of the contact detail layout to typed, final fields, so callers read views from
 * fields instead of calling findViewById. Either inflate overload inflates
 * R.layout.activity_contact_detail_not_in_contact and passes the new root to bind. bind looks up
 * every required id under that root in a fixed order, then hands all results to the private
 * constructor, which only stores them. If any required view is missing, bind builds no object and
 * throws a NullPointerException naming the first absent id. The object holds only these references
 * and never changes after construction.
 */
package com.brasalio.callerid.spamcallblocker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brasalio.callerid.spamcallblocker.R;
import com.google.android.material.card.MaterialCardView;

/**
 * Instances can only come from bind, directly or through inflate, because the constructor is
 * private; so every object has passed the full set of null checks.
 */
public final class ActivityContactDetailNotInContactBinding implements ViewBinding {
  /**
   * The same object bind received and cast to ConstraintLayout; the public field main refers to
   * this very view too.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is assigned once, from a lookup in bind that rejected null, so callers can
   * use it without null checks; its declared type must match the type bind assigns it from, or the
   * lookup throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout bgScreen;

  @NonNull
  public final ConstraintLayout clBlock;

  @NonNull
  public final ConstraintLayout clButtons;

  @NonNull
  public final ConstraintLayout clCall;

  @NonNull
  public final ConstraintLayout clEdit;

  /**
   * Typed as LinearLayout, unlike its ConstraintLayout neighbours, so code that treats it as a
   * ConstraintLayout will not compile.
   */
  @NonNull
  public final LinearLayout clLookup;

  @NonNull
  public final ConstraintLayout clMsg;

  /**
   * A TextView, despite sitting among layout-container fields; bind looks it up with this type.
   */
  @NonNull
  public final TextView clRecentDetail;

  @NonNull
  public final ConstraintLayout clRemove;

  @NonNull
  public final ImageView contactImage;

  @NonNull
  public final MaterialCardView contactImageHolder;

  @NonNull
  public final TextView countryName;

  @NonNull
  public final ConstraintLayout customOptionMenuLayoutHolder;

  @NonNull
  public final MaterialCardView cvCallHistory;

  @NonNull
  public final MaterialCardView cvCallOption;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView imageView11;

  @NonNull
  public final ImageView imageView13;

  @NonNull
  public final ImageView imageViewCall;

  @NonNull
  public final ImageView imageViewprivacy;

  @NonNull
  public final ImageView imageViewstar;

  @NonNull
  public final ImageView imageViewsuggest;

  @NonNull
  public final ImageView imageblockprivacy;

  @NonNull
  public final ImageView imvEditContact;

  @NonNull
  public final ImageView imvEditName;

  @NonNull
  public final ImageView imvLookUp;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBlock;

  @NonNull
  public final ImageView ivCall;

  @NonNull
  public final ImageView ivFav;

  @NonNull
  public final ImageView ivFave;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final ImageView ivMsg;

  @NonNull
  public final ImageView ivOptionMsg;

  @NonNull
  public final ImageView ivPremium;

  @NonNull
  public final ImageView ivRemove;

  @NonNull
  public final CardView llBlock;

  @NonNull
  public final CardView llCall;

  @NonNull
  public final CardView llFav;

  @NonNull
  public final CardView llMsg;

  @NonNull
  public final CardView llRemove;

  /**
   * Not found by id: bind sets it to the root view itself, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final ConstraintLayout menuBlockContact;

  @NonNull
  public final ConstraintLayout menuCopyNumber;

  @NonNull
  public final ConstraintLayout menuDeleteContact;

  @NonNull
  public final ConstraintLayout menuEditContact;

  @NonNull
  public final ConstraintLayout menuUpgradePremium;

  @NonNull
  public final ConstraintLayout messageMenuLayout;

  @NonNull
  public final FrameLayout nativeAdLayout;

  @NonNull
  public final TextView noHis;

  @NonNull
  public final ConstraintLayout noHistory;

  @NonNull
  public final RecyclerView rcvCallHistory;

  /**
   * A nested binding rather than a view; it wraps the view found under id shimmer and exposes that
   * included layout's own children.
   */
  @NonNull
  public final LoadingCustomNativeAdmobMediaBinding shimmer;

  @NonNull
  public final ScrollView sr;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final ConstraintLayout topLytBg;

  @NonNull
  public final TextView tvBlock;

  @NonNull
  public final TextView tvBlockSpam;

  @NonNull
  public final TextView tvCallHistory;

  @NonNull
  public final TextView tvCallOption;

  @NonNull
  public final TextView tvEditContact;

  @NonNull
  public final TextView tvFullName;

  @NonNull
  public final TextView tvRemove;

  @NonNull
  public final TextView tvSearchWeb;

  @NonNull
  public final TextView tvToggleSpam;

  @NonNull
  public final TextView tvcall;

  @NonNull
  public final TextView tvmsg;

  @NonNull
  public final TextView tvsave;

  /**
   * Parameter order mirrors the argument list built at the end of bind; adding or removing a view
   * means changing the field, this list, the assignment below, the lookup in bind and that call
   * together, in the same order.
   */
  private ActivityContactDetailNotInContactBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bgScreen, @NonNull ConstraintLayout clBlock,
      @NonNull ConstraintLayout clButtons, @NonNull ConstraintLayout clCall,
      @NonNull ConstraintLayout clEdit, @NonNull LinearLayout clLookup,
      @NonNull ConstraintLayout clMsg, @NonNull TextView clRecentDetail,
      @NonNull ConstraintLayout clRemove, @NonNull ImageView contactImage,
      @NonNull MaterialCardView contactImageHolder, @NonNull TextView countryName,
      @NonNull ConstraintLayout customOptionMenuLayoutHolder, @NonNull MaterialCardView cvCallHistory,
      @NonNull MaterialCardView cvCallOption, @NonNull FrameLayout frameLayout,
      @NonNull ImageView imageView11, @NonNull ImageView imageView13, @NonNull ImageView imageViewCall,
      @NonNull ImageView imageViewprivacy, @NonNull ImageView imageViewstar,
      @NonNull ImageView imageViewsuggest, @NonNull ImageView imageblockprivacy,
      @NonNull ImageView imvEditContact, @NonNull ImageView imvEditName, @NonNull ImageView imvLookUp,
      @NonNull ImageView ivBack, @NonNull ImageView ivBlock, @NonNull ImageView ivCall,
      @NonNull ImageView ivFav, @NonNull ImageView ivFave, @NonNull ImageView ivMenu,
      @NonNull ImageView ivMsg, @NonNull ImageView ivOptionMsg, @NonNull ImageView ivPremium,
      @NonNull ImageView ivRemove, @NonNull CardView llBlock, @NonNull CardView llCall,
      @NonNull CardView llFav, @NonNull CardView llMsg, @NonNull CardView llRemove,
      @NonNull ConstraintLayout main, @NonNull ConstraintLayout menuBlockContact,
      @NonNull ConstraintLayout menuCopyNumber, @NonNull ConstraintLayout menuDeleteContact,
      @NonNull ConstraintLayout menuEditContact, @NonNull ConstraintLayout menuUpgradePremium,
      @NonNull ConstraintLayout messageMenuLayout, @NonNull FrameLayout nativeAdLayout,
      @NonNull TextView noHis, @NonNull ConstraintLayout noHistory,
      @NonNull RecyclerView rcvCallHistory, @NonNull LoadingCustomNativeAdmobMediaBinding shimmer,
      @NonNull ScrollView sr, @NonNull TextView textView12, @NonNull TextView textView13,
      @NonNull ConstraintLayout topLytBg, @NonNull TextView tvBlock, @NonNull TextView tvBlockSpam,
      @NonNull TextView tvCallHistory, @NonNull TextView tvCallOption,
      @NonNull TextView tvEditContact, @NonNull TextView tvFullName, @NonNull TextView tvRemove,
      @NonNull TextView tvSearchWeb, @NonNull TextView tvToggleSpam, @NonNull TextView tvcall,
      @NonNull TextView tvmsg, @NonNull TextView tvsave) {
    this.rootView = rootView;
    this.bgScreen = bgScreen;
    this.clBlock = clBlock;
    this.clButtons = clButtons;
    this.clCall = clCall;
    this.clEdit = clEdit;
    this.clLookup = clLookup;
    this.clMsg = clMsg;
    this.clRecentDetail = clRecentDetail;
    this.clRemove = clRemove;
    this.contactImage = contactImage;
    this.contactImageHolder = contactImageHolder;
    this.countryName = countryName;
    this.customOptionMenuLayoutHolder = customOptionMenuLayoutHolder;
    this.cvCallHistory = cvCallHistory;
    this.cvCallOption = cvCallOption;
    this.frameLayout = frameLayout;
    this.imageView11 = imageView11;
    this.imageView13 = imageView13;
    this.imageViewCall = imageViewCall;
    this.imageViewprivacy = imageViewprivacy;
    this.imageViewstar = imageViewstar;
    this.imageViewsuggest = imageViewsuggest;
    this.imageblockprivacy = imageblockprivacy;
    this.imvEditContact = imvEditContact;
    this.imvEditName = imvEditName;
    this.imvLookUp = imvLookUp;
    this.ivBack = ivBack;
    this.ivBlock = ivBlock;
    this.ivCall = ivCall;
    this.ivFav = ivFav;
    this.ivFave = ivFave;
    this.ivMenu = ivMenu;
    this.ivMsg = ivMsg;
    this.ivOptionMsg = ivOptionMsg;
    this.ivPremium = ivPremium;
    this.ivRemove = ivRemove;
    this.llBlock = llBlock;
    this.llCall = llCall;
    this.llFav = llFav;
    this.llMsg = llMsg;
    this.llRemove = llRemove;
    this.main = main;
    this.menuBlockContact = menuBlockContact;
    this.menuCopyNumber = menuCopyNumber;
    this.menuDeleteContact = menuDeleteContact;
    this.menuEditContact = menuEditContact;
    this.menuUpgradePremium = menuUpgradePremium;
    this.messageMenuLayout = messageMenuLayout;
    this.nativeAdLayout = nativeAdLayout;
    this.noHis = noHis;
    this.noHistory = noHistory;
    this.rcvCallHistory = rcvCallHistory;
    this.shimmer = shimmer;
    this.sr = sr;
    this.textView12 = textView12;
    this.textView13 = textView13;
    this.topLytBg = topLytBg;
    this.tvBlock = tvBlock;
    this.tvBlockSpam = tvBlockSpam;
    this.tvCallHistory = tvCallHistory;
    this.tvCallOption = tvCallOption;
    this.tvEditContact = tvEditContact;
    this.tvFullName = tvFullName;
    this.tvRemove = tvRemove;
    this.tvSearchWeb = tvSearchWeb;
    this.tvToggleSpam = tvToggleSpam;
    this.tvcall = tvcall;
    this.tvmsg = tvmsg;
    this.tvsave = tvsave;
  }

  /**
   * Returns the root stored at construction; it is the view inflate produced, or the view passed
   * to bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflating with no parent means the root's own layout_* attributes have no parent to build
   * LayoutParams from, so they are dropped until the view is added somewhere.
   */
  @NonNull
  public static ActivityContactDetailNotInContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with attachToParent true and a null
   * parent, parent.addView throws a NullPointerException after inflation.
   */
  @NonNull
  public static ActivityContactDetailNotInContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, so the inflater returns the layout's own root, which bind
    // needs; parent still supplies LayoutParams for the root when it is non-null.
    View root = inflater.inflate(R.layout.activity_contact_detail_not_in_contact, parent, false);
    // Attaching is done by hand after inflation so the returned root stays the layout root, not
    // the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // A layout inflated from this resource that lacks any required id still fails in bind, even
    // though inflation succeeded.
    return bind(root);
  }

  /**
   * Lookups run in a fixed order, and the first one that returns null ends the search, so only
   * that id is reported even when several are missing. rootView must be a ConstraintLayout;
   * otherwise the cast where main is set throws ClassCastException, but only once every lookup
   * before it has succeeded.
   */
  @NonNull
  public static ActivityContactDetailNotInContactBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id set, for the error below.
    int id;
    // A labeled block: each break skips the return at its end and falls through to the error code
    // after the block, which reads the id set just before the failing lookup.
    missingId: {
      id = R.id.bg_screen;
      // Searches the views under rootView for this id; the generic result is cast to the
      // variable's type on assignment, so a view of another class with this id throws
      // ClassCastException here instead of returning null.
      ConstraintLayout bgScreen = ViewBindings.findChildViewById(rootView, id);
      // A null result stops the whole bind; views looked up later in this block are never checked.
      if (bgScreen == null) {
        break missingId;
      }

      id = R.id.cl_block;
      ConstraintLayout clBlock = ViewBindings.findChildViewById(rootView, id);
      if (clBlock == null) {
        break missingId;
      }

      id = R.id.cl_buttons;
      ConstraintLayout clButtons = ViewBindings.findChildViewById(rootView, id);
      if (clButtons == null) {
        break missingId;
      }

      id = R.id.cl_call;
      ConstraintLayout clCall = ViewBindings.findChildViewById(rootView, id);
      if (clCall == null) {
        break missingId;
      }

      id = R.id.cl_edit;
      ConstraintLayout clEdit = ViewBindings.findChildViewById(rootView, id);
      if (clEdit == null) {
        break missingId;
      }

      // Looked up as a LinearLayout to match the field; the layout must declare a LinearLayout, or
      // a subclass of it, under this id.
      id = R.id.cl_lookup;
      LinearLayout clLookup = ViewBindings.findChildViewById(rootView, id);
      if (clLookup == null) {
        break missingId;
      }

      id = R.id.cl_msg;
      ConstraintLayout clMsg = ViewBindings.findChildViewById(rootView, id);
      if (clMsg == null) {
        break missingId;
      }

      // This id must name a TextView in the layout, or the assignment fails with
      // ClassCastException.
      id = R.id.cl_recent_detail;
      TextView clRecentDetail = ViewBindings.findChildViewById(rootView, id);
      if (clRecentDetail == null) {
        break missingId;
      }

      id = R.id.cl_remove;
      ConstraintLayout clRemove = ViewBindings.findChildViewById(rootView, id);
      if (clRemove == null) {
        break missingId;
      }

      id = R.id.contact_image;
      ImageView contactImage = ViewBindings.findChildViewById(rootView, id);
      if (contactImage == null) {
        break missingId;
      }

      id = R.id.contact_image_holder;
      MaterialCardView contactImageHolder = ViewBindings.findChildViewById(rootView, id);
      if (contactImageHolder == null) {
        break missingId;
      }

      // Ids keep their layout spelling, so this one is mixed-case while most others use
      // underscores; the R.id name must match exactly.
      id = R.id.countryName;
      TextView countryName = ViewBindings.findChildViewById(rootView, id);
      if (countryName == null) {
        break missingId;
      }

      id = R.id.custom_option_menu_layout_holder;
      ConstraintLayout customOptionMenuLayoutHolder = ViewBindings.findChildViewById(rootView, id);
      if (customOptionMenuLayoutHolder == null) {
        break missingId;
      }

      id = R.id.cv_call_history;
      MaterialCardView cvCallHistory = ViewBindings.findChildViewById(rootView, id);
      if (cvCallHistory == null) {
        break missingId;
      }

      id = R.id.cv_call_option;
      MaterialCardView cvCallOption = ViewBindings.findChildViewById(rootView, id);
      if (cvCallOption == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      // Numbered ids such as imageView11 and imageView13 are required like any other; renaming one
      // in the layout breaks this lookup.
      id = R.id.imageView11;
      ImageView imageView11 = ViewBindings.findChildViewById(rootView, id);
      if (imageView11 == null) {
        break missingId;
      }

      id = R.id.imageView13;
      ImageView imageView13 = ViewBindings.findChildViewById(rootView, id);
      if (imageView13 == null) {
        break missingId;
      }

      id = R.id.imageViewCall;
      ImageView imageViewCall = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCall == null) {
        break missingId;
      }

      id = R.id.imageViewprivacy;
      ImageView imageViewprivacy = ViewBindings.findChildViewById(rootView, id);
      if (imageViewprivacy == null) {
        break missingId;
      }

      id = R.id.imageViewstar;
      ImageView imageViewstar = ViewBindings.findChildViewById(rootView, id);
      if (imageViewstar == null) {
        break missingId;
      }

      id = R.id.imageViewsuggest;
      ImageView imageViewsuggest = ViewBindings.findChildViewById(rootView, id);
      if (imageViewsuggest == null) {
        break missingId;
      }

      id = R.id.imageblockprivacy;
      ImageView imageblockprivacy = ViewBindings.findChildViewById(rootView, id);
      if (imageblockprivacy == null) {
        break missingId;
      }

      id = R.id.imv_edit_contact;
      ImageView imvEditContact = ViewBindings.findChildViewById(rootView, id);
      if (imvEditContact == null) {
        break missingId;
      }

      id = R.id.imv_edit_name;
      ImageView imvEditName = ViewBindings.findChildViewById(rootView, id);
      if (imvEditName == null) {
        break missingId;
      }

      id = R.id.imvLookUp;
      ImageView imvLookUp = ViewBindings.findChildViewById(rootView, id);
      if (imvLookUp == null) {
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

      id = R.id.iv_fav;
      ImageView ivFav = ViewBindings.findChildViewById(rootView, id);
      if (ivFav == null) {
        break missingId;
      }

      // iv_fav and iv_fave are separate ids and both are required. For example, a layout that has
      // only iv_fav passes the check above, then fails here, and the error names iv_fave.
      id = R.id.iv_fave;
      ImageView ivFave = ViewBindings.findChildViewById(rootView, id);
      if (ivFave == null) {
        break missingId;
      }

      id = R.id.iv_menu;
      ImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.iv_msg;
      ImageView ivMsg = ViewBindings.findChildViewById(rootView, id);
      if (ivMsg == null) {
        break missingId;
      }

      id = R.id.iv_optionMsg;
      ImageView ivOptionMsg = ViewBindings.findChildViewById(rootView, id);
      if (ivOptionMsg == null) {
        break missingId;
      }

      id = R.id.iv_premium;
      ImageView ivPremium = ViewBindings.findChildViewById(rootView, id);
      if (ivPremium == null) {
        break missingId;
      }

      id = R.id.iv_remove;
      ImageView ivRemove = ViewBindings.findChildViewById(rootView, id);
      if (ivRemove == null) {
        break missingId;
      }

      // The ll_ ids are looked up as CardView to match their fields.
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

      id = R.id.ll_fav;
      CardView llFav = ViewBindings.findChildViewById(rootView, id);
      if (llFav == null) {
        break missingId;
      }

      id = R.id.ll_msg;
      CardView llMsg = ViewBindings.findChildViewById(rootView, id);
      if (llMsg == null) {
        break missingId;
      }

      id = R.id.ll_remove;
      CardView llRemove = ViewBindings.findChildViewById(rootView, id);
      if (llRemove == null) {
        break missingId;
      }

      // The root is taken as is, not searched for, and id still holds R.id.ll_remove. If this cast
      // fails, a ClassCastException escapes instead of the missing-view error.
      ConstraintLayout main = (ConstraintLayout) rootView;

      // Lookups resume after the root cast; every id from here on is checked only when the root
      // really is a ConstraintLayout.
      id = R.id.menu_block_contact;
      ConstraintLayout menuBlockContact = ViewBindings.findChildViewById(rootView, id);
      if (menuBlockContact == null) {
        break missingId;
      }

      id = R.id.menu_copy_number;
      ConstraintLayout menuCopyNumber = ViewBindings.findChildViewById(rootView, id);
      if (menuCopyNumber == null) {
        break missingId;
      }

      id = R.id.menu_delete_contact;
      ConstraintLayout menuDeleteContact = ViewBindings.findChildViewById(rootView, id);
      if (menuDeleteContact == null) {
        break missingId;
      }

      id = R.id.menu_edit_contact;
      ConstraintLayout menuEditContact = ViewBindings.findChildViewById(rootView, id);
      if (menuEditContact == null) {
        break missingId;
      }

      id = R.id.menu_upgrade_premium;
      ConstraintLayout menuUpgradePremium = ViewBindings.findChildViewById(rootView, id);
      if (menuUpgradePremium == null) {
        break missingId;
      }

      id = R.id.message_menu_layout;
      ConstraintLayout messageMenuLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageMenuLayout == null) {
        break missingId;
      }

      // The ad container is required like the rest; a layout without it cannot be bound at all.
      id = R.id.nativeAdLayout;
      FrameLayout nativeAdLayout = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdLayout == null) {
        break missingId;
      }

      // noHis (a TextView) and noHistory (a ConstraintLayout) are distinct ids, and each must
      // exist with its own type.
      id = R.id.noHis;
      TextView noHis = ViewBindings.findChildViewById(rootView, id);
      if (noHis == null) {
        break missingId;
      }

      id = R.id.noHistory;
      ConstraintLayout noHistory = ViewBindings.findChildViewById(rootView, id);
      if (noHistory == null) {
        break missingId;
      }

      // Found like any other view; bind attaches no adapter or layout manager to it.
      id = R.id.rcv_call_history;
      RecyclerView rcvCallHistory = ViewBindings.findChildViewById(rootView, id);
      if (rcvCallHistory == null) {
        break missingId;
      }

      id = R.id.shimmer;
      // Fetched as a plain View because the field holds a binding for the included layout, not the
      // view itself.
      View shimmer = ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }
      // The nested bind runs its own required-view checks inside the included layout and can throw
      // its own missing-view error before any later id here is checked.
      LoadingCustomNativeAdmobMediaBinding binding_shimmer = LoadingCustomNativeAdmobMediaBinding.bind(shimmer);

      id = R.id.sr;
      ScrollView sr = ViewBindings.findChildViewById(rootView, id);
      if (sr == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = ViewBindings.findChildViewById(rootView, id);
      if (textView13 == null) {
        break missingId;
      }

      // The view with id topLytBg is a separate required child and is not the root, even though
      // both are ConstraintLayouts.
      id = R.id.topLytBg;
      ConstraintLayout topLytBg = ViewBindings.findChildViewById(rootView, id);
      if (topLytBg == null) {
        break missingId;
      }

      id = R.id.tv_block;
      TextView tvBlock = ViewBindings.findChildViewById(rootView, id);
      if (tvBlock == null) {
        break missingId;
      }

      id = R.id.tv_block_spam;
      TextView tvBlockSpam = ViewBindings.findChildViewById(rootView, id);
      if (tvBlockSpam == null) {
        break missingId;
      }

      id = R.id.tv_call_history;
      TextView tvCallHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvCallHistory == null) {
        break missingId;
      }

      id = R.id.tv_call_option;
      TextView tvCallOption = ViewBindings.findChildViewById(rootView, id);
      if (tvCallOption == null) {
        break missingId;
      }

      id = R.id.tv_edit_contact;
      TextView tvEditContact = ViewBindings.findChildViewById(rootView, id);
      if (tvEditContact == null) {
        break missingId;
      }

      // The name field is required, so every layout variant bound by this class must include it.
      id = R.id.tv_full_name;
      TextView tvFullName = ViewBindings.findChildViewById(rootView, id);
      if (tvFullName == null) {
        break missingId;
      }

      id = R.id.tv_remove;
      TextView tvRemove = ViewBindings.findChildViewById(rootView, id);
      if (tvRemove == null) {
        break missingId;
      }

      id = R.id.tv_search_web;
      TextView tvSearchWeb = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchWeb == null) {
        break missingId;
      }

      id = R.id.tv_toggle_spam;
      TextView tvToggleSpam = ViewBindings.findChildViewById(rootView, id);
      if (tvToggleSpam == null) {
        break missingId;
      }

      id = R.id.tvcall;
      TextView tvcall = ViewBindings.findChildViewById(rootView, id);
      if (tvcall == null) {
        break missingId;
      }

      id = R.id.tvmsg;
      TextView tvmsg = ViewBindings.findChildViewById(rootView, id);
      if (tvmsg == null) {
        break missingId;
      }

      // The last lookup; only when it succeeds does control reach the return and build an object.
      id = R.id.tvsave;
      TextView tvsave = ViewBindings.findChildViewById(rootView, id);
      if (tvsave == null) {
        break missingId;
      }

      // At this point every lookup has succeeded; the root is cast again for the rootView
      // argument, and the same object also goes in as main.
      return new ActivityContactDetailNotInContactBinding((ConstraintLayout) rootView, bgScreen,
          clBlock, clButtons, clCall, clEdit, clLookup, clMsg, clRecentDetail, clRemove,
          contactImage, contactImageHolder, countryName, customOptionMenuLayoutHolder,
          cvCallHistory, cvCallOption, frameLayout, imageView11, imageView13, imageViewCall,
          imageViewprivacy, imageViewstar, imageViewsuggest, imageblockprivacy, imvEditContact,
          imvEditName, imvLookUp, ivBack, ivBlock, ivCall, ivFav, ivFave, ivMenu, ivMsg, ivOptionMsg,
          ivPremium, ivRemove, llBlock, llCall, llFav, llMsg, llRemove, main, menuBlockContact,
          menuCopyNumber, menuDeleteContact, menuEditContact, menuUpgradePremium, messageMenuLayout,
          nativeAdLayout, noHis, noHistory, rcvCallHistory, binding_shimmer, sr, textView12,
          textView13, topLytBg, tvBlock, tvBlockSpam, tvCallHistory, tvCallOption, tvEditContact,
          tvFullName, tvRemove, tvSearchWeb, tvToggleSpam, tvcall, tvmsg, tvsave);
    }
    // Reached only through a break, with id holding the first id whose lookup returned null.
    // getResourceName turns it into a name of the form package:id/entry; for example, a missing
    // iv_back yields a name ending in id/iv_back.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException rather than returning null, so the caller cannot get a partly
    // bound object. The message joins the fixed prefix with that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
