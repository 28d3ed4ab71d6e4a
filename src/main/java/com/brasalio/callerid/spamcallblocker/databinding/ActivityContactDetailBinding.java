/*
 * Maps the activity_contact_detail layout onto typed fields so callers can reach its views without
 * their own lookups. Either inflate overload builds the view tree from
 * R.layout.activity_contact_detail and hands its root to bind. bind fetches each required child by
 * its R.id constant in a fixed order and casts it to the field's declared widget type, stopping at
 * the first id it cannot find. The shared local id then names that view in the
 * NullPointerException thrown at the end. Only when every lookup succeeds does bind call the
 * private constructor, so a returned binding always has its views and nested shimmer binding in
 * place.
 */
package com.brasalio.callerid.spamcallblocker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brasalio.callerid.spamcallblocker.R;
import com.google.android.material.card.MaterialCardView;

/**
 * Implements ViewBinding so getRoot hands out the root of the bound tree. Because the constructor
 * is private and only bind calls it, bind is the one path to an instance, and every field is
 * assigned once there and never changes afterwards. Holding a binding keeps references to every
 * bound view, so the whole view tree stays reachable for as long as the binding is reachable.
 */
public final class ActivityContactDetailBinding implements ViewBinding {
    /**
     * The exact View passed to bind, cast to ConstraintLayout, and the value getRoot returns. bind
     * passes the same object for main, so rootView and main always point at one view. A layout
     * whose root element is not a ConstraintLayout makes bind throw ClassCastException instead of
     * returning a binding.
     */
    private final ConstraintLayout rootView;
    /**
     * Filled from R.id.bg_screen, the first lookup bind makes. If this id is absent no later view
     * is searched at all, and the error message names bg_screen even when other ids are absent as
     * well, because only the first failing lookup is ever reported.
     */
    public final ConstraintLayout bgScreen;
    /**
     * Filled from the bind local named materialCardView, found under R.id.card. The local and the
     * field have different names, so when tracing a value from bind into the constructor, follow
     * the third constructor argument rather than the name.
     */
    public final MaterialCardView card;
    /**
     * ConstraintLayout found under R.id.cl_block. The cast is applied to whatever view carries
     * that id, so changing that element to another widget class in the layout without changing
     * this field's type makes bind throw ClassCastException rather than the missing-view error.
     */
    public final ConstraintLayout clBlock;
    /**
     * ConstraintLayout under R.id.cl_buttons, looked up right after cl_block; as with every field
     * here, the reference is stored exactly as found and bind changes no property on it.
     */
    public final ConstraintLayout clButtons;
    public final ConstraintLayout clCall;
    public final ConstraintLayout clEdit;
    public final ConstraintLayout clMsg;
    /**
     * Declared as TextView, unlike the neighbouring cl fields, which are ConstraintLayout. The
     * type comes only from the cast applied at lookup, so the prefix of a field name says nothing
     * reliable about its widget class; check the declaration before calling type-specific methods.
     */
    public final TextView clRecentDetail;
    /**
     * This and the two fields below take their names from the numbered ids constraintLayout12,
     * constraintLayout13 and constraintLayout15 and are looked up in that order, each one only
     * after the previous was found.
     */
    public final ConstraintLayout constraintLayout12;
    public final ConstraintLayout constraintLayout13;
    public final ConstraintLayout constraintLayout15;
    /**
     * ImageView under R.id.contact_image. It and contactImageHolder below come from two separate
     * lookups, so each reference is found on its own and neither is derived from the other.
     */
    public final ImageView contactImage;
    /**
     * MaterialCardView under R.id.contact_image_holder; the material card type is distinct from
     * the androidx CardView used by the ll fields, and each field must match the class its layout
     * element actually uses.
     */
    public final MaterialCardView contactImageHolder;
    /**
     * ConstraintLayout under R.id.custom_option_menu_layout_holder. The menu fields further down
     * are found by their own ids across the whole tree below the root, not by searching inside
     * this view.
     */
    public final ConstraintLayout customOptionMenuLayoutHolder;
    /**
     * MaterialCardView under R.id.cv_call_history, looked up before cv_call_option; if both ids
     * are absent, the error names cv_call_history.
     */
    public final MaterialCardView cvCallHistory;
    public final MaterialCardView cvCallOption;
    /**
     * FrameLayout under R.id.frameLayout. nativeAdLayout is a second FrameLayout with its own id,
     * so the two fields never share a view unless the layout gives both ids to one element, which
     * the lookups cannot do.
     */
    public final FrameLayout frameLayout;
    /**
     * ImageView found under R.id.imageView11; imageView13 follows it, and both take their names
     * directly from the ids used in bind.
     */
    public final ImageView imageView11;
    public final ImageView imageView13;
    /**
     * ImageView under R.id.imageViewCall; this id is separate from iv_call and tvcall, so each of
     * those fields refers to a different view.
     */
    public final ImageView imageViewCall;
    public final ImageView imageViewprivacy;
    public final ImageView imageViewstar;
    public final ImageView imageViewsuggest;
    /**
     * ImageView under R.id.imageblockprivacy, the last of the imageView-style ids before the imv_
     * lookups begin.
     */
    public final ImageView imageblockprivacy;
    /**
     * ImageView under R.id.imv_edit_contact; imvEditName follows under its own id, and both are
     * required, so removing either from the layout stops bind at that lookup.
     */
    public final ImageView imvEditContact;
    public final ImageView imvEditName;
    /**
     * ImageView under R.id.iv_back, the first of the iv_ lookups; the iv_ ids are searched in the
     * field order shown here.
     */
    public final ImageView ivBack;
    public final ImageView ivBlock;
    public final ImageView ivCall;
    public final ImageView ivEmail;
    /**
     * ImageView under R.id.iv_fav. ivFave below comes from a different id, iv_fave, and both are
     * required; iv_fav is searched first, so if both are absent the exception names iv_fav.
     */
    public final ImageView ivFav;
    public final ImageView ivFave;
    /**
     * ImageView under R.id.iv_menu; bind only stores it and attaches no listener, so any click
     * handling must be set by the code that holds this binding.
     */
    public final ImageView ivMenu;
    public final ImageView ivMsg;
    public final ImageView ivNetwork;
    /**
     * ImageView under R.id.iv_optionMsg, an id that mixes an underscore with camel case; the R
     * constant must be referenced with exactly that spelling.
     */
    public final ImageView ivOptionMsg;
    public final ImageView ivPremium;
    public final ImageView ivSpam;
    /**
     * Declared as androidx CardView, not MaterialCardView. The cast succeeds for the layout
     * element's own class or any subclass of CardView, so the field type sets the minimum class
     * the layout may use under ll_block.
     */
    public final CardView llBlock;
    public final CardView llCall;
    public final CardView llFav;
    public final CardView llMsg;
    /**
     * Set from rootView itself rather than from a child lookup, so it is the same object as
     * rootView and getRoot; no search under an id named main takes place.
     */
    public final ConstraintLayout main;
    /**
     * ConstraintLayout under R.id.menu_block_contact, the first lookup made after the root is cast
     * for main; the menu_ ids follow in the order of these fields.
     */
    public final ConstraintLayout menuBlockContact;
    public final ConstraintLayout menuCopyNumber;
    public final ConstraintLayout menuDeleteContact;
    public final ConstraintLayout menuEditContact;
    /**
     * ConstraintLayout under R.id.menu_upgrade_premium, the last menu_ lookup before
     * message_menu_layout.
     */
    public final ConstraintLayout menuUpgradePremium;
    public final ConstraintLayout messageMenuLayout;
    /**
     * FrameLayout under R.id.nativeAdLayout; bind puts nothing into it and stores it empty or
     * filled exactly as the layout left it.
     */
    public final FrameLayout nativeAdLayout;
    /**
     * TextView under R.id.noHis; noHistory below is a ConstraintLayout under R.id.noHistory, so
     * the two names refer to different views of different classes.
     */
    public final TextView noHis;
    public final ConstraintLayout noHistory;
    /**
     * RecyclerView under R.id.rcv_call_history. bind sets no adapter or layout manager on it; it
     * is stored as found, and whatever shows rows here has to configure it after binding.
     */
    public final RecyclerView rcvCallHistory;
    /**
     * Holds a nested binding object, not a View. bind finds the view under R.id.shimmer and passes
     * it to LoadingCustomNativeAdmobMediaBinding.bind, storing the result, so the views inside
     * that part of the tree are reached through this object's own fields.
     */
    public final LoadingCustomNativeAdmobMediaBinding shimmer;
    /**
     * Declared as ScrollView and filled from R.id.sr, looked up immediately after the shimmer
     * binding is built.
     */
    public final ScrollView sr;
    public final TextView textView12;
    public final TextView textView13;
    /**
     * ConstraintLayout under R.id.topLytBg, the last non-text lookup; every lookup after it in
     * bind is for a TextView.
     */
    public final ConstraintLayout topLytBg;
    /**
     * TextView under R.id.tv_block; tvBlockSpam follows under tv_block_spam, so the two ids differ
     * only by a suffix and each must be present.
     */
    public final TextView tvBlock;
    public final TextView tvBlockSpam;
    public final TextView tvCallHistory;
    public final TextView tvCallOption;
    public final TextView tvEditContact;
    public final TextView tvEmail;
    public final TextView tvEmailSearch;
    /**
     * TextView under R.id.tv_full_name; bind leaves its text as the layout defined it.
     */
    public final TextView tvFullName;
    public final TextView tvNetwork;
    public final TextView tvNetworkSearch;
    /**
     * TextView under R.id.tv_sep3; tvSep4 and tvSep6 follow under tv_sep4 and tv_sep6, each
     * required and searched in that order.
     */
    public final TextView tvSep3;
    public final TextView tvSep4;
    public final TextView tvSep6;
    public final TextView tvSpamReported;
    public final TextView tvSpamReportedSearch;
    /**
     * TextView under R.id.tv_toggle_spam, the last tv_ lookup before the three lower-case ids
     * tvcall, tvmsg and tvsave.
     */
    public final TextView tvToggleSpam;
    /**
     * TextView under R.id.tvcall, an id separate from iv_call, imageViewCall, cl_call and ll_call,
     * so none of those fields share this view.
     */
    public final TextView tvcall;
    public final TextView tvmsg;
    /**
     * TextView under R.id.tvsave, the final lookup; once it is found bind builds the binding
     * immediately.
     */
    public final TextView tvsave;

    /**
     * Private, so bind is its only caller. Arguments are matched purely by position, and many
     * neighbours share a type, such as runs of ImageView or TextView, so swapping two of them in
     * the call from bind still compiles but binds fields to the wrong views. Adding a view means
     * adding the field, this parameter, its assignment, the lookup and the argument in matching
     * places.
     */
    private ActivityContactDetailBinding(ConstraintLayout rootView, ConstraintLayout bgScreen, MaterialCardView card, ConstraintLayout clBlock, ConstraintLayout clButtons, ConstraintLayout clCall, ConstraintLayout clEdit, ConstraintLayout clMsg, TextView clRecentDetail, ConstraintLayout constraintLayout12, ConstraintLayout constraintLayout13, ConstraintLayout constraintLayout15, ImageView contactImage, MaterialCardView contactImageHolder, ConstraintLayout customOptionMenuLayoutHolder, MaterialCardView cvCallHistory, MaterialCardView cvCallOption, FrameLayout frameLayout, ImageView imageView11, ImageView imageView13, ImageView imageViewCall, ImageView imageViewprivacy, ImageView imageViewstar, ImageView imageViewsuggest, ImageView imageblockprivacy, ImageView imvEditContact, ImageView imvEditName, ImageView ivBack, ImageView ivBlock, ImageView ivCall, ImageView ivEmail, ImageView ivFav, ImageView ivFave, ImageView ivMenu, ImageView ivMsg, ImageView ivNetwork, ImageView ivOptionMsg, ImageView ivPremium, ImageView ivSpam, CardView llBlock, CardView llCall, CardView llFav, CardView llMsg, ConstraintLayout main, ConstraintLayout menuBlockContact, ConstraintLayout menuCopyNumber, ConstraintLayout menuDeleteContact, ConstraintLayout menuEditContact, ConstraintLayout menuUpgradePremium, ConstraintLayout messageMenuLayout, FrameLayout nativeAdLayout, TextView noHis, ConstraintLayout noHistory, RecyclerView rcvCallHistory, LoadingCustomNativeAdmobMediaBinding shimmer, ScrollView sr, TextView textView12, TextView textView13, ConstraintLayout topLytBg, TextView tvBlock, TextView tvBlockSpam, TextView tvCallHistory, TextView tvCallOption, TextView tvEditContact, TextView tvEmail, TextView tvEmailSearch, TextView tvFullName, TextView tvNetwork, TextView tvNetworkSearch, TextView tvSep3, TextView tvSep4, TextView tvSep6, TextView tvSpamReported, TextView tvSpamReportedSearch, TextView tvToggleSpam, TextView tvcall, TextView tvmsg, TextView tvsave) {
        // Kept separately from main even though bind passes the same cast root for both, so
        // getRoot works through this private field while main is the public one.
        this.rootView = rootView;
        this.bgScreen = bgScreen;
        // Receives the view bind found under R.id.card, held there in the local materialCardView.
        this.card = card;
        this.clBlock = clBlock;
        this.clButtons = clButtons;
        this.clCall = clCall;
        this.clEdit = clEdit;
        this.clMsg = clMsg;
        this.clRecentDetail = clRecentDetail;
        this.constraintLayout12 = constraintLayout12;
        this.constraintLayout13 = constraintLayout13;
        this.constraintLayout15 = constraintLayout15;
        this.contactImage = contactImage;
        this.contactImageHolder = contactImageHolder;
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
        this.ivBack = ivBack;
        this.ivBlock = ivBlock;
        this.ivCall = ivCall;
        this.ivEmail = ivEmail;
        this.ivFav = ivFav;
        this.ivFave = ivFave;
        this.ivMenu = ivMenu;
        this.ivMsg = ivMsg;
        this.ivNetwork = ivNetwork;
        this.ivOptionMsg = ivOptionMsg;
        this.ivPremium = ivPremium;
        this.ivSpam = ivSpam;
        this.llBlock = llBlock;
        this.llCall = llCall;
        this.llFav = llFav;
        this.llMsg = llMsg;
        // Same object as this.rootView, since bind passes its cast root in both positions.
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
        // Stores the nested binding built in bind, not the raw view found under R.id.shimmer.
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
        this.tvEmail = tvEmail;
        this.tvEmailSearch = tvEmailSearch;
        this.tvFullName = tvFullName;
        this.tvNetwork = tvNetwork;
        this.tvNetworkSearch = tvNetworkSearch;
        this.tvSep3 = tvSep3;
        this.tvSep4 = tvSep4;
        this.tvSep6 = tvSep6;
        this.tvSpamReported = tvSpamReported;
        this.tvSpamReportedSearch = tvSpamReportedSearch;
        this.tvToggleSpam = tvToggleSpam;
        this.tvcall = tvcall;
        this.tvmsg = tvmsg;
        this.tvsave = tvsave;
    }

    /**
     * Overrides ViewBinding.getRoot, whose declared type is View; the covariant ConstraintLayout
     * return lets callers use ConstraintLayout methods on the root without casting.
     */
    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        // Returns the view given to bind, which is also main; it is attached to a parent only if
        // inflate was told to attach it or the caller adds it.
        return this.rootView;
    }

    /**
     * Convenience overload with no parent. Passing a null parent means LayoutInflater builds no
     * LayoutParams for the root from the layout's own layout_ attributes, so the root carries none
     * until it is placed in some container.
     */
    public static ActivityContactDetailBinding inflate(LayoutInflater inflater) {
        // Passing false makes the null parent irrelevant to attachment, so the three-argument
        // overload never reaches its addView call on this path.
        return inflate(inflater, null, false);
    }

    /**
     * Precondition: parent must be non-null whenever attachToParent is true, because addView is
     * then called on it; with attachToParent false parent may be null and is only used for
     * LayoutParams.
     */
    public static ActivityContactDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so LayoutInflater returns the layout's own root
        // instead of parent, which is what bind needs; a non-null parent still lets the inflater
        // create matching LayoutParams for that root.
        View root = inflater.inflate(R.layout.activity_contact_detail, parent, false);
        // Attaching is done manually after inflation, so the value handed to bind is always the
        // inflated root whether or not it joins the parent.
        if (attachToParent) {
            // addView appends the root after the parent's existing children and keeps the
            // LayoutParams produced during inflation.
            parent.addView(root);
        }
        // bind runs after any attach, so if a required view is absent bind throws while the
        // inflated root already sits inside parent.
        return bind(root);
    }

    /**
     * Works on any view tree, not only one inflated from activity_contact_detail: the root must be
     * a ConstraintLayout and every listed id must exist below it with a compatible class. It
     * either returns a full binding or throws, never returns null.
     */
    public static ActivityContactDetailBinding bind(View rootView) {
        // Declared ahead of the lookups because it is assigned inside the condition that also
        // checks rcvCallHistory, where a declaration cannot appear.
        View shimmerView;
        // id always holds the id of the lookup being attempted. Each step reassigns it before
        // searching, so when a check fails and control falls out of the nested ifs, id names
        // exactly the view that was absent.
        int id = R.id.bg_screen;
        // ViewBindings.findChildViewById searches the children of rootView and their descendants,
        // not rootView itself. If rootView is not a ViewGroup every lookup returns null, so bind
        // stops here and the exception names bg_screen.
        ConstraintLayout bgScreen = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
        if (bgScreen != null) {
            id = R.id.card;
            // Null and non-null results both pass the cast unharmed; only a view of an unrelated
            // class under R.id.card makes the cast throw ClassCastException, which skips the
            // missing-view message entirely.
            MaterialCardView materialCardView = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
            if (materialCardView != null) {
                id = R.id.cl_block;
                // Worked trace: if cl_block is absent, bg_screen and card have already been found,
                // id now equals R.id.cl_block, the null check fails, and the exception names
                // cl_block; cl_buttons and every later id are never searched.
                ConstraintLayout clBlock = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                if (clBlock != null) {
                    id = R.id.cl_buttons;
                    // Each step follows the same pattern: set id, search, cast, check for null;
                    // only a successful check lets the next step run, which is why the ifs nest
                    // one level per view.
                    ConstraintLayout clButtons = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                    if (clButtons != null) {
                        id = R.id.cl_call;
                        ConstraintLayout clCall = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                        if (clCall != null) {
                            id = R.id.cl_edit;
                            ConstraintLayout clEdit = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                            if (clEdit != null) {
                                id = R.id.cl_msg;
                                // If an id occurs more than once below the root, the search
                                // returns the first match it meets while walking the children in
                                // index order, so duplicate ids bind only one of the views.
                                ConstraintLayout clMsg = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                if (clMsg != null) {
                                    id = R.id.cl_recent_detail;
                                    // Cast to TextView even though the id starts with cl; the
                                    // element under cl_recent_detail must be a TextView or
                                    // subclass for bind to succeed.
                                    TextView clRecentDetail = (TextView) ViewBindings.findChildViewById(rootView, id);
                                    if (clRecentDetail != null) {
                                        id = R.id.constraintLayout12;
                                        ConstraintLayout constraintLayout12 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                        if (constraintLayout12 != null) {
                                            id = R.id.constraintLayout13;
                                            ConstraintLayout constraintLayout13 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                            if (constraintLayout13 != null) {
                                                id = R.id.constraintLayout15;
                                                // The numbered layouts are looked up in the order
                                                // 12, 13, 15, so if both constraintLayout13 and
                                                // constraintLayout15 are absent the message reports
                                                // constraintLayout13.
                                                ConstraintLayout constraintLayout15 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                                if (constraintLayout15 != null) {
                                                    id = R.id.contact_image;
                                                    ImageView contactImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                    if (contactImage != null) {
                                                        id = R.id.contact_image_holder;
                                                        // Found by its own id rather than as the parent of
                                                        // contactImage, so the two references stay
                                                        // independent of how the layout nests them.
                                                        MaterialCardView contactImageHolder = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
                                                        if (contactImageHolder != null) {
                                                            id = R.id.custom_option_menu_layout_holder;
                                                            // The holder is found before any menu_ item, but the
                                                            // menu ids are later searched from rootView, so
                                                            // moving those items out of this holder in the
                                                            // layout would not change how they are found.
                                                            ConstraintLayout customOptionMenuLayoutHolder = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                                            if (customOptionMenuLayoutHolder != null) {
                                                                id = R.id.cv_call_history;
                                                                MaterialCardView cvCallHistory = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
                                                                if (cvCallHistory != null) {
                                                                    id = R.id.cv_call_option;
                                                                    MaterialCardView cvCallOption = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
                                                                    if (cvCallOption != null) {
                                                                        id = R.id.frameLayout;
                                                                        // First FrameLayout lookup; the element under
                                                                        // R.id.frameLayout must be a FrameLayout or
                                                                        // subclass.
                                                                        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                                                                        if (frameLayout != null) {
                                                                            id = R.id.imageView11;
                                                                            ImageView imageView11 = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                            if (imageView11 != null) {
                                                                                id = R.id.imageView13;
                                                                                ImageView imageView13 = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                                if (imageView13 != null) {
                                                                                    id = R.id.imageViewCall;
                                                                                    ImageView imageViewCall = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                                    if (imageViewCall != null) {
                                                                                        id = R.id.imageViewprivacy;
                                                                                        // The id constants keep the mixed case of the
                                                                                        // layout, such as imageViewprivacy; the R field name
                                                                                        // must match the id exactly or the code will not
                                                                                        // compile.
                                                                                        ImageView imageViewprivacy = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                                        if (imageViewprivacy != null) {
                                                                                            id = R.id.imageViewstar;
                                                                                            ImageView imageViewstar = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                                            if (imageViewstar != null) {
                                                                                                id = R.id.imageViewsuggest;
                                                                                                ImageView imageViewsuggest = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                                                if (imageViewsuggest != null) {
                                                                                                    id = R.id.imageblockprivacy;
                                                                                                    ImageView imageblockprivacy = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (imageblockprivacy != null) {
                                                                                                        id = R.id.imv_edit_contact;
                                                                                                        // From here the imv_ and iv_ ids use underscores
                                                                                                        // while their fields use camel case; the field name
                                                                                                        // is only a Java identifier and does not affect the
                                                                                                        // lookup.
                                                                                                        ImageView imvEditContact = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                                                        if (imvEditContact != null) {
                                                                                                            id = R.id.imv_edit_name;
                                                                                                            ImageView imvEditName = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                                                            if (imvEditName != null) {
                                                                                                                id = R.id.iv_back;
                                                                                                                ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                if (ivBack != null) {
                                                                                                                    id = R.id.iv_block;
                                                                                                                    // Worked trace: with iv_back found but iv_block
                                                                                                                    // absent, id holds R.id.iv_block, the check fails,
                                                                                                                    // and the exception names iv_block, even if ivCall's
                                                                                                                    // id is also absent, because iv_call is never
                                                                                                                    // searched.
                                                                                                                    ImageView ivBlock = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                    if (ivBlock != null) {
                                                                                                                        id = R.id.iv_call;
                                                                                                                        ImageView ivCall = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                        if (ivCall != null) {
                                                                                                                            id = R.id.iv_email;
                                                                                                                            ImageView ivEmail = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                            if (ivEmail != null) {
                                                                                                                                id = R.id.iv_fav;
                                                                                                                                ImageView ivFav = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                if (ivFav != null) {
                                                                                                                                    id = R.id.iv_fave;
                                                                                                                                    // iv_fave is searched separately from iv_fav, so a
                                                                                                                                    // layout that has one of the two still fails; here
                                                                                                                                    // the absence of iv_fave gives a message naming
                                                                                                                                    // iv_fave.
                                                                                                                                    ImageView ivFave = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                    if (ivFave != null) {
                                                                                                                                        id = R.id.iv_menu;
                                                                                                                                        ImageView ivMenu = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                        if (ivMenu != null) {
                                                                                                                                            id = R.id.iv_msg;
                                                                                                                                            ImageView ivMsg = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                            if (ivMsg != null) {
                                                                                                                                                id = R.id.iv_network;
                                                                                                                                                ImageView ivNetwork = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                if (ivNetwork != null) {
                                                                                                                                                    id = R.id.iv_optionMsg;
                                                                                                                                                    // Reaching this step requires all earlier ImageView
                                                                                                                                                    // lookups to have succeeded, so a missing view after
                                                                                                                                                    // iv_optionMsg can only be reported after this one
                                                                                                                                                    // is found.
                                                                                                                                                    ImageView ivOptionMsg = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                    if (ivOptionMsg != null) {
                                                                                                                                                        id = R.id.iv_premium;
                                                                                                                                                        ImageView ivPremium = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                        if (ivPremium != null) {
                                                                                                                                                            id = R.id.iv_spam;
                                                                                                                                                            ImageView ivSpam = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                            if (ivSpam != null) {
                                                                                                                                                                id = R.id.ll_block;
                                                                                                                                                                // Cast to androidx CardView; a MaterialCardView in
                                                                                                                                                                // the layout would pass because it extends CardView,
                                                                                                                                                                // while an unrelated class under ll_block throws
                                                                                                                                                                // ClassCastException.
                                                                                                                                                                CardView llBlock = (CardView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                if (llBlock != null) {
                                                                                                                                                                    id = R.id.ll_call;
                                                                                                                                                                    CardView llCall = (CardView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                    if (llCall != null) {
                                                                                                                                                                        id = R.id.ll_fav;
                                                                                                                                                                        CardView llFav = (CardView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                        if (llFav != null) {
                                                                                                                                                                            id = R.id.ll_msg;
                                                                                                                                                                            CardView llMsg = (CardView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                            // This is the last lookup before the root cast; when
                                                                                                                                                                            // it succeeds, control moves on to main with id
                                                                                                                                                                            // still set to R.id.ll_msg.
                                                                                                                                                                            if (llMsg != null) {
                                                                                                                                                                                // Not a lookup and not null-checked, and id is left
                                                                                                                                                                                // unchanged. If rootView is not a ConstraintLayout,
                                                                                                                                                                                // this cast throws ClassCastException as soon as
                                                                                                                                                                                // every lookup through ll_msg has succeeded, so the
                                                                                                                                                                                // missing-view message is never built for that case.
                                                                                                                                                                                ConstraintLayout main = (ConstraintLayout) rootView;
                                                                                                                                                                                id = R.id.menu_block_contact;
                                                                                                                                                                                // id moves on from ll_msg to menu_block_contact
                                                                                                                                                                                // here, so a failure at this step names the menu
                                                                                                                                                                                // item, not ll_msg.
                                                                                                                                                                                ConstraintLayout menuBlockContact = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                if (menuBlockContact != null) {
                                                                                                                                                                                    id = R.id.menu_copy_number;
                                                                                                                                                                                    ConstraintLayout menuCopyNumber = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                    if (menuCopyNumber != null) {
                                                                                                                                                                                        id = R.id.menu_delete_contact;
                                                                                                                                                                                        ConstraintLayout menuDeleteContact = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                        if (menuDeleteContact != null) {
                                                                                                                                                                                            id = R.id.menu_edit_contact;
                                                                                                                                                                                            ConstraintLayout menuEditContact = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                            if (menuEditContact != null) {
                                                                                                                                                                                                id = R.id.menu_upgrade_premium;
                                                                                                                                                                                                ConstraintLayout menuUpgradePremium = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                if (menuUpgradePremium != null) {
                                                                                                                                                                                                    id = R.id.message_menu_layout;
                                                                                                                                                                                                    // message_menu_layout is searched after all five
                                                                                                                                                                                                    // menu_ items; if it and an earlier menu item are
                                                                                                                                                                                                    // both absent, only the menu item is named.
                                                                                                                                                                                                    ConstraintLayout messageMenuLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                    if (messageMenuLayout != null) {
                                                                                                                                                                                                        id = R.id.nativeAdLayout;
                                                                                                                                                                                                        // Second FrameLayout lookup, under
                                                                                                                                                                                                        // R.id.nativeAdLayout, independent of the
                                                                                                                                                                                                        // frameLayout lookup made earlier.
                                                                                                                                                                                                        FrameLayout nativeAdLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                        if (nativeAdLayout != null) {
                                                                                                                                                                                                            id = R.id.noHis;
                                                                                                                                                                                                            // noHis and noHistory are distinct ids; the TextView
                                                                                                                                                                                                            // must be found before the ConstraintLayout is
                                                                                                                                                                                                            // searched.
                                                                                                                                                                                                            TextView noHis = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                            if (noHis != null) {
                                                                                                                                                                                                                id = R.id.noHistory;
                                                                                                                                                                                                                ConstraintLayout noHistory = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                if (noHistory != null) {
                                                                                                                                                                                                                    id = R.id.rcv_call_history;
                                                                                                                                                                                                                    // Found and cast to RecyclerView; it is stored as it
                                                                                                                                                                                                                    // stands in the layout, with bind configuring
                                                                                                                                                                                                                    // nothing on it.
                                                                                                                                                                                                                    RecyclerView rcvCallHistory = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                    // Two steps in one condition. The shimmer lookup and
                                                                                                                                                                                                                    // its id assignment run only if rcvCallHistory was
                                                                                                                                                                                                                    // found, because && short-circuits. Trace:
                                                                                                                                                                                                                    // rcv_call_history absent, so id stays
                                                                                                                                                                                                                    // R.id.rcv_call_history and the message names it;
                                                                                                                                                                                                                    // found but shimmer absent, so id is R.id.shimmer
                                                                                                                                                                                                                    // and the message names shimmer.
                                                                                                                                                                                                                    if (rcvCallHistory != null && (shimmerView = ViewBindings.findChildViewById(rootView, (id = R.id.shimmer))) != null) {
                                                                                                                                                                                                                        // The shimmer view is not cast; it is handed to the
                                                                                                                                                                                                                        // nested binding's bind, and whatever that call
                                                                                                                                                                                                                        // throws propagates out of this bind unchanged.
                                                                                                                                                                                                                        LoadingCustomNativeAdmobMediaBinding shimmer = LoadingCustomNativeAdmobMediaBinding.bind(shimmerView);
                                                                                                                                                                                                                        // id is reassigned only after the nested binding is
                                                                                                                                                                                                                        // built, so a failure inside that nested bind does
                                                                                                                                                                                                                        // not reach this method's missing-view message.
                                                                                                                                                                                                                        id = R.id.sr;
                                                                                                                                                                                                                        ScrollView sr = (ScrollView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                        if (sr != null) {
                                                                                                                                                                                                                            id = R.id.textView12;
                                                                                                                                                                                                                            TextView textView12 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                            if (textView12 != null) {
                                                                                                                                                                                                                                id = R.id.textView13;
                                                                                                                                                                                                                                TextView textView13 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                if (textView13 != null) {
                                                                                                                                                                                                                                    id = R.id.topLytBg;
                                                                                                                                                                                                                                    // Last ConstraintLayout lookup; once topLytBg is
                                                                                                                                                                                                                                    // found, the remaining steps all cast to TextView.
                                                                                                                                                                                                                                    ConstraintLayout topLytBg = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                    if (topLytBg != null) {
                                                                                                                                                                                                                                        id = R.id.tv_block;
                                                                                                                                                                                                                                        // tv_block is searched before tv_block_spam; both
                                                                                                                                                                                                                                        // are required and reported separately.
                                                                                                                                                                                                                                        TextView tvBlock = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                        if (tvBlock != null) {
                                                                                                                                                                                                                                            id = R.id.tv_block_spam;
                                                                                                                                                                                                                                            TextView tvBlockSpam = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                            if (tvBlockSpam != null) {
                                                                                                                                                                                                                                                id = R.id.tv_call_history;
                                                                                                                                                                                                                                                TextView tvCallHistory = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                if (tvCallHistory != null) {
                                                                                                                                                                                                                                                    id = R.id.tv_call_option;
                                                                                                                                                                                                                                                    TextView tvCallOption = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                    if (tvCallOption != null) {
                                                                                                                                                                                                                                                        id = R.id.tv_edit_contact;
                                                                                                                                                                                                                                                        TextView tvEditContact = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                        if (tvEditContact != null) {
                                                                                                                                                                                                                                                            id = R.id.tv_email;
                                                                                                                                                                                                                                                            // tv_email and tv_email_search are distinct ids
                                                                                                                                                                                                                                                            // looked up one after the other; the same pairing
                                                                                                                                                                                                                                                            // holds for tv_network with tv_network_search and
                                                                                                                                                                                                                                                            // tv_spam_reported with tv_spam_reported_search.
                                                                                                                                                                                                                                                            TextView tvEmail = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                            if (tvEmail != null) {
                                                                                                                                                                                                                                                                id = R.id.tv_email_search;
                                                                                                                                                                                                                                                                TextView tvEmailSearch = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                if (tvEmailSearch != null) {
                                                                                                                                                                                                                                                                    id = R.id.tv_full_name;
                                                                                                                                                                                                                                                                    TextView tvFullName = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                    if (tvFullName != null) {
                                                                                                                                                                                                                                                                        id = R.id.tv_network;
                                                                                                                                                                                                                                                                        TextView tvNetwork = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                        if (tvNetwork != null) {
                                                                                                                                                                                                                                                                            id = R.id.tv_network_search;
                                                                                                                                                                                                                                                                            TextView tvNetworkSearch = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                            if (tvNetworkSearch != null) {
                                                                                                                                                                                                                                                                                id = R.id.tv_sep3;
                                                                                                                                                                                                                                                                                // The separator ids tv_sep3, tv_sep4 and tv_sep6 are
                                                                                                                                                                                                                                                                                // checked in that order, each as a required
                                                                                                                                                                                                                                                                                // TextView.
                                                                                                                                                                                                                                                                                TextView tvSep3 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                if (tvSep3 != null) {
                                                                                                                                                                                                                                                                                    id = R.id.tv_sep4;
                                                                                                                                                                                                                                                                                    TextView tvSep4 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                    if (tvSep4 != null) {
                                                                                                                                                                                                                                                                                        id = R.id.tv_sep6;
                                                                                                                                                                                                                                                                                        TextView tvSep6 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                        if (tvSep6 != null) {
                                                                                                                                                                                                                                                                                            id = R.id.tv_spam_reported;
                                                                                                                                                                                                                                                                                            TextView tvSpamReported = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                            if (tvSpamReported != null) {
                                                                                                                                                                                                                                                                                                id = R.id.tv_spam_reported_search;
                                                                                                                                                                                                                                                                                                TextView tvSpamReportedSearch = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                if (tvSpamReportedSearch != null) {
                                                                                                                                                                                                                                                                                                    id = R.id.tv_toggle_spam;
                                                                                                                                                                                                                                                                                                    TextView tvToggleSpam = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                    // After tv_toggle_spam, only the three lower-case
                                                                                                                                                                                                                                                                                                    // ids tvcall, tvmsg and tvsave remain to be found.
                                                                                                                                                                                                                                                                                                    if (tvToggleSpam != null) {
                                                                                                                                                                                                                                                                                                        id = R.id.tvcall;
                                                                                                                                                                                                                                                                                                        TextView tvcall = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                        if (tvcall != null) {
                                                                                                                                                                                                                                                                                                            id = R.id.tvmsg;
                                                                                                                                                                                                                                                                                                            TextView tvmsg = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                            if (tvmsg != null) {
                                                                                                                                                                                                                                                                                                                id = R.id.tvsave;
                                                                                                                                                                                                                                                                                                                // Final lookup; if tvsave is absent, the message
                                                                                                                                                                                                                                                                                                                // names tvsave after every other view has been
                                                                                                                                                                                                                                                                                                                // found, which is the deepest failure bind can
                                                                                                                                                                                                                                                                                                                // report.
                                                                                                                                                                                                                                                                                                                TextView tvsave = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                                if (tvsave != null) {
                                                                                                                                                                                                                                                                                                                    // Reached only when every check above passed.
                                                                                                                                                                                                                                                                                                                    // rootView is cast again for the first argument, and
                                                                                                                                                                                                                                                                                                                    // main, holding the same cast object, is passed in
                                                                                                                                                                                                                                                                                                                    // its own position, so both fields refer to the
                                                                                                                                                                                                                                                                                                                    // root.
                                                                                                                                                                                                                                                                                                                    return new ActivityContactDetailBinding((ConstraintLayout) rootView, bgScreen, materialCardView, clBlock, clButtons, clCall, clEdit, clMsg, clRecentDetail, constraintLayout12, constraintLayout13, constraintLayout15, contactImage, contactImageHolder, customOptionMenuLayoutHolder, cvCallHistory, cvCallOption, frameLayout, imageView11, imageView13, imageViewCall, imageViewprivacy, imageViewstar, imageViewsuggest, imageblockprivacy, imvEditContact, imvEditName, ivBack, ivBlock, ivCall, ivEmail, ivFav, ivFave, ivMenu, ivMsg, ivNetwork, ivOptionMsg, ivPremium, ivSpam, llBlock, llCall, llFav, llMsg, main, menuBlockContact, menuCopyNumber, menuDeleteContact, menuEditContact, menuUpgradePremium, messageMenuLayout, nativeAdLayout, noHis, noHistory, rcvCallHistory, shimmer, sr, textView12, textView13, topLytBg, tvBlock, tvBlockSpam, tvCallHistory, tvCallOption, tvEditContact, tvEmail, tvEmailSearch, tvFullName, tvNetwork, tvNetworkSearch, tvSep3, tvSep4, tvSep6, tvSpamReported, tvSpamReportedSearch, tvToggleSpam, tvcall, tvmsg, tvsave);
                                                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                }
                                                                                                                                                                                                                            }
                                                                                                                                                                                                                        }
                                                                                                                                                                                                                    }
                                                                                                                                                                                                                }
                                                                                                                                                                                                            }
                                                                                                                                                                                                        }
                                                                                                                                                                                                    }
                                                                                                                                                                                                }
                                                                                                                                                                                            }
                                                                                                                                                                                        }
                                                                                                                                                                                    }
                                                                                                                                                                                }
                                                                                                                                                                            }
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a null check failed, since a successful path returns above.
        // getResourceName turns the int id into its full resource name in package:type/entry form,
        // which is more readable than the raw number.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as NullPointerException carrying the prefix plus that resource name, so the
        // message identifies the first absent view; wrong-type views never get here, as their cast
        // throws ClassCastException first.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
