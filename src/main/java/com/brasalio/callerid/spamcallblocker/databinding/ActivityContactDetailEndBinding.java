/*
 * Holds typed references to the views of the layout R.layout.activity_contact_detail_end, so
 * calling code reads fields instead of repeating findViewById calls. An instance comes either from
 * inflate, which inflates that layout and then calls bind, or from bind called directly on a view
 * tree already built from it. bind looks up each required id under the root in a fixed order and
 * stops at the first one that is absent, throwing a NullPointerException that names it. Only when
 * every lookup succeeds does it call the private constructor, so every public field of an instance
 * is non-null. The root must be a MotionLayout, because bind casts it and getRoot returns it with
 * that type.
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
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brasalio.callerid.spamcallblocker.R;
import com.github.mikephil.charting.charts.PieChart;
import com.google.android.material.card.MaterialCardView;

/**
 * Implementing ViewBinding lets generic code call getRoot without knowing this layout. The class
 * is final and its constructor is private, so bind is the only way an instance is created. Each
 * instance describes exactly one inflated view tree and holds strong references to all of its
 * bound views for as long as the instance is kept.
 */
public final class ActivityContactDetailEndBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot. It is typed as MotionLayout because bind
     * casts the view it receives. A layout whose root is some other ViewGroup fails with
     * ClassCastException at that cast, which runs only after every child lookup has already
     * succeeded.
     */
    @NonNull
    private final MotionLayout rootView;

    /**
     * Typed only as View, so callers get nothing beyond generic View methods here. Its lookup is
     * the first one bind performs, so a tree that lacks banner_line reports banner_line even when
     * other ids are missing too.
     */
    @NonNull
    public final View bannerLine;

    @NonNull
    public final ConstraintLayout bgScreen;

    /**
     * A PieChart from the charting library, bound like any other child. Nothing in this class sets
     * its entries, colors or styling, so the chart shows whatever the layout attributes and the
     * owning code give it.
     */
    @NonNull
    public final PieChart chart1;

    @NonNull
    public final ConstraintLayout clBlock;

    @NonNull
    public final ConstraintLayout clButtons;

    @NonNull
    public final ConstraintLayout clCall;

    @NonNull
    public final ConstraintLayout clCallsDetail;

    @NonNull
    public final ConstraintLayout clFav;

    /**
     * Although it shares the cl prefix with the ConstraintLayout fields, this one is a
     * MaterialCardView. Callers should rely on the declared type, which bind enforces when it
     * assigns the looked-up view, and not on the prefix. clNumberDetail, clRecentDetail,
     * clSuggestName and clWhatsappDetail are cards in the same way.
     */
    @NonNull
    public final MaterialCardView clLocationDetail;

    /**
     * Bound as a LinearLayout despite its cl prefix. Changing the element type in the layout means
     * changing this field, the constructor parameter and the local in bind together, or bind
     * throws ClassCastException at the assignment.
     */
    @NonNull
    public final LinearLayout clLookup;

    @NonNull
    public final ConstraintLayout clMsg;

    @NonNull
    public final MaterialCardView clNumberDetail;

    @NonNull
    public final MaterialCardView clRecentDetail;

    @NonNull
    public final MaterialCardView clSuggestName;

    @NonNull
    public final MaterialCardView clWhatsappDetail;

    @NonNull
    public final ConstraintLayout constraintLayout2;

    @NonNull
    public final ImageView contactImage;

    @NonNull
    public final CardView contactImageHolder;

    @NonNull
    public final ConstraintLayout customOptionMenuLayoutHolder;

    @NonNull
    public final MaterialCardView cvCallHistory;

    @NonNull
    public final MaterialCardView cvChart;

    /**
     * Its id is written in camel case as R.id.flAdNative, while the FrameLayout below uses the
     * snake-case id R.id.fr_ads. When searching the layout for either view, use the exact id form
     * that bind uses.
     */
    @NonNull
    public final FrameLayout flAdNative;

    @NonNull
    public final FrameLayout frAds;

    @NonNull
    public final ImageView imageViewnotification;

    @NonNull
    public final ImageView imageViewprivacy;

    @NonNull
    public final ImageView imageViewsersol;

    @NonNull
    public final ImageView imageViewstar;

    @NonNull
    public final ImageView imageViewsuggest;

    @NonNull
    public final ImageView imvEditContact;

    @NonNull
    public final ImageView imvEditName;

    @NonNull
    public final ImageView imvForward;

    @NonNull
    public final ImageView imvForward1;

    @NonNull
    public final ImageView imvForward2;

    @NonNull
    public final ImageView imvForward5;

    @NonNull
    public final ImageView imvLookUp;

    @NonNull
    public final ImageView imvMenuBlockContact;

    @NonNull
    public final ImageView imvMenuSave;

    @NonNull
    public final ImageView imvReportSpam;

    @NonNull
    public final ImageView imvSuggestName;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivBlock;

    @NonNull
    public final ImageView ivCall;

    @NonNull
    public final ImageView ivCallPlaceholder;

    @NonNull
    public final ImageView ivEdit;

    @NonNull
    public final ImageView ivFav;

    @NonNull
    public final ImageView ivLocationPlaceholder;

    @NonNull
    public final ImageView ivMenu;

    @NonNull
    public final ImageView ivMsg;

    @NonNull
    public final ImageView ivPremium;

    @NonNull
    public final ImageView ivWhatsappCall;

    @NonNull
    public final ImageView ivWhatsappMessage;

    @NonNull
    public final ImageView ivWhatsappPlaceholder;

    /**
     * A CardView despite the ll prefix. llCall, llFav and llMsg are CardViews as well, while
     * llColors and llTextPlace really are LinearLayouts. Go by each field's declared type when
     * calling layout-specific methods on them.
     */
    @NonNull
    public final CardView llBlock;

    @NonNull
    public final CardView llCall;

    @NonNull
    public final LinearLayout llColors;

    @NonNull
    public final CardView llFav;

    @NonNull
    public final CardView llMsg;

    @NonNull
    public final LinearLayout llTextPlace;

    @NonNull
    public final ConstraintLayout menuBlockContact;

    @NonNull
    public final ConstraintLayout menuCopyContact;

    @NonNull
    public final ConstraintLayout menuCopyNumber;

    @NonNull
    public final ConstraintLayout menuDeleteContact;

    @NonNull
    public final ConstraintLayout menuEditContact;

    @NonNull
    public final ConstraintLayout menuSave;

    @NonNull
    public final ConstraintLayout menuShare;

    @NonNull
    public final ConstraintLayout menuUpgradePremium;

    @NonNull
    public final ConstraintLayout messageMenuLayout;

    /**
     * Bound with no adapter and no layout manager. A RecyclerView lays out no items until both are
     * set, so the call history list stays empty until the owning code supplies them.
     */
    @NonNull
    public final RecyclerView rcvCallHistory;

    /**
     * The id is the camel-case R.id.spamDoneLyt, unlike the snake-case R.id.spam_lyt bound just
     * after it. The field name and id match here only because the id is already camel case.
     */
    @NonNull
    public final ConstraintLayout spamDoneLyt;

    @NonNull
    public final MaterialCardView spamLyt;

    /**
     * A ConstraintLayout Group draws nothing and has no children of its own. Setting its
     * visibility or elevation applies that value to every view it references inside its parent
     * ConstraintLayout, so one call on this field can show or hide several views at once.
     */
    @NonNull
    public final Group spamLytGrp;

    /**
     * A NestedScrollView accepts only one direct child. Any content added under it at runtime must
     * go into that child rather than beside it.
     */
    @NonNull
    public final NestedScrollView sr;

    /**
     * textView12, textView13 and textView23 have only numbered ids, so the layout file is the only
     * place that shows what each one displays.
     */
    @NonNull
    public final TextView textView12;

    @NonNull
    public final TextView textView13;

    @NonNull
    public final TextView textView23;

    @NonNull
    public final TextView tvCallHistory;

    @NonNull
    public final TextView tvCancelSpam;

    @NonNull
    public final TextView tvEditContact;

    @NonNull
    public final TextView tvFullName;

    @NonNull
    public final TextView tvIncoming;

    @NonNull
    public final TextView tvLocation;

    @NonNull
    public final TextView tvMenuBlockContact;

    @NonNull
    public final TextView tvMenuSave;

    @NonNull
    public final TextView tvMiscalls;

    @NonNull
    public final TextView tvMute;

    @NonNull
    public final TextView tvNumber;

    @NonNull
    public final TextView tvOutgoing;

    @NonNull
    public final TextView tvPlacholder;

    @NonNull
    public final TextView tvReportAsSpam;

    /**
     * Although it has the tv prefix, this is a MaterialCardView and has no setText. It is a
     * different view from the TextView tvReportAsSpam and the ImageView imvReportSpam, which have
     * similar names.
     */
    @NonNull
    public final MaterialCardView tvReportSpam;

    @NonNull
    public final TextView tvSearchWeb;

    @NonNull
    public final TextView tvShowMore;

    @NonNull
    public final TextView tvTelecomCompany;

    @NonNull
    public final TextView tvToggleSpam;

    @NonNull
    public final TextView tvTotalCalls;

    @NonNull
    public final TextView tvTotalCallsNumber;

    @NonNull
    public final TextView tvUnanswer;

    @NonNull
    public final TextView tvWhatsappPlace;

    /**
     * vIncoming, vMiscalls, vOutgoing and vUnanswer are plain Views whose names match tvIncoming,
     * tvMiscalls, tvOutgoing and tvUnanswer. Because they are plain Views, only generic calls such
     * as setBackgroundColor or setVisibility apply to them.
     */
    @NonNull
    public final View vIncoming;

    @NonNull
    public final View vMiscalls;

    @NonNull
    public final View vOutgoing;

    @NonNull
    public final View vUnanswer;

    @NonNull
    public final View view2;

    /**
     * Takes every view by position, in the same order as the field declarations and the argument
     * list in bind. Among the parameters are thirty ImageViews and twenty-five TextViews, so
     * swapping two of the same type still compiles but silently binds a field to the wrong view.
     * Adding a view to the layout means adding a field, a parameter, an assignment, a lookup and
     * an argument, all kept in this same order.
     */
    private ActivityContactDetailEndBinding(@NonNull MotionLayout rootView, @NonNull View bannerLine,
            @NonNull ConstraintLayout bgScreen, @NonNull PieChart chart1, @NonNull ConstraintLayout clBlock,
            @NonNull ConstraintLayout clButtons, @NonNull ConstraintLayout clCall,
            @NonNull ConstraintLayout clCallsDetail, @NonNull ConstraintLayout clFav,
            @NonNull MaterialCardView clLocationDetail, @NonNull LinearLayout clLookup,
            @NonNull ConstraintLayout clMsg, @NonNull MaterialCardView clNumberDetail,
            @NonNull MaterialCardView clRecentDetail, @NonNull MaterialCardView clSuggestName,
            @NonNull MaterialCardView clWhatsappDetail, @NonNull ConstraintLayout constraintLayout2,
            @NonNull ImageView contactImage, @NonNull CardView contactImageHolder,
            @NonNull ConstraintLayout customOptionMenuLayoutHolder, @NonNull MaterialCardView cvCallHistory,
            @NonNull MaterialCardView cvChart, @NonNull FrameLayout flAdNative, @NonNull FrameLayout frAds,
            @NonNull ImageView imageViewnotification, @NonNull ImageView imageViewprivacy,
            @NonNull ImageView imageViewsersol, @NonNull ImageView imageViewstar,
            @NonNull ImageView imageViewsuggest, @NonNull ImageView imvEditContact,
            @NonNull ImageView imvEditName, @NonNull ImageView imvForward, @NonNull ImageView imvForward1,
            @NonNull ImageView imvForward2, @NonNull ImageView imvForward5, @NonNull ImageView imvLookUp,
            @NonNull ImageView imvMenuBlockContact, @NonNull ImageView imvMenuSave,
            @NonNull ImageView imvReportSpam, @NonNull ImageView imvSuggestName, @NonNull ImageView ivBack,
            @NonNull ImageView ivBlock, @NonNull ImageView ivCall, @NonNull ImageView ivCallPlaceholder,
            @NonNull ImageView ivEdit, @NonNull ImageView ivFav, @NonNull ImageView ivLocationPlaceholder,
            @NonNull ImageView ivMenu, @NonNull ImageView ivMsg, @NonNull ImageView ivPremium,
            @NonNull ImageView ivWhatsappCall, @NonNull ImageView ivWhatsappMessage,
            @NonNull ImageView ivWhatsappPlaceholder, @NonNull CardView llBlock, @NonNull CardView llCall,
            @NonNull LinearLayout llColors, @NonNull CardView llFav, @NonNull CardView llMsg,
            @NonNull LinearLayout llTextPlace, @NonNull ConstraintLayout menuBlockContact,
            @NonNull ConstraintLayout menuCopyContact, @NonNull ConstraintLayout menuCopyNumber,
            @NonNull ConstraintLayout menuDeleteContact, @NonNull ConstraintLayout menuEditContact,
            @NonNull ConstraintLayout menuSave, @NonNull ConstraintLayout menuShare,
            @NonNull ConstraintLayout menuUpgradePremium, @NonNull ConstraintLayout messageMenuLayout,
            @NonNull RecyclerView rcvCallHistory, @NonNull ConstraintLayout spamDoneLyt,
            @NonNull MaterialCardView spamLyt, @NonNull Group spamLytGrp, @NonNull NestedScrollView sr,
            @NonNull TextView textView12, @NonNull TextView textView13, @NonNull TextView textView23,
            @NonNull TextView tvCallHistory, @NonNull TextView tvCancelSpam, @NonNull TextView tvEditContact,
            @NonNull TextView tvFullName, @NonNull TextView tvIncoming, @NonNull TextView tvLocation,
            @NonNull TextView tvMenuBlockContact, @NonNull TextView tvMenuSave, @NonNull TextView tvMiscalls,
            @NonNull TextView tvMute, @NonNull TextView tvNumber, @NonNull TextView tvOutgoing,
            @NonNull TextView tvPlacholder, @NonNull TextView tvReportAsSpam,
            @NonNull MaterialCardView tvReportSpam, @NonNull TextView tvSearchWeb,
            @NonNull TextView tvShowMore, @NonNull TextView tvTelecomCompany, @NonNull TextView tvToggleSpam,
            @NonNull TextView tvTotalCalls, @NonNull TextView tvTotalCallsNumber, @NonNull TextView tvUnanswer,
            @NonNull TextView tvWhatsappPlace, @NonNull View vIncoming, @NonNull View vMiscalls,
            @NonNull View vOutgoing, @NonNull View vUnanswer, @NonNull View view2) {
        // Each reference is stored once in a final field and is never replaced. Binding a new view
        // tree therefore takes a new inflate or bind call, not a change to this instance.
        this.rootView = rootView;
        this.bannerLine = bannerLine;
        this.bgScreen = bgScreen;
        this.chart1 = chart1;
        this.clBlock = clBlock;
        this.clButtons = clButtons;
        this.clCall = clCall;
        this.clCallsDetail = clCallsDetail;
        this.clFav = clFav;
        this.clLocationDetail = clLocationDetail;
        this.clLookup = clLookup;
        this.clMsg = clMsg;
        this.clNumberDetail = clNumberDetail;
        this.clRecentDetail = clRecentDetail;
        this.clSuggestName = clSuggestName;
        this.clWhatsappDetail = clWhatsappDetail;
        this.constraintLayout2 = constraintLayout2;
        this.contactImage = contactImage;
        this.contactImageHolder = contactImageHolder;
        this.customOptionMenuLayoutHolder = customOptionMenuLayoutHolder;
        this.cvCallHistory = cvCallHistory;
        this.cvChart = cvChart;
        this.flAdNative = flAdNative;
        this.frAds = frAds;
        this.imageViewnotification = imageViewnotification;
        this.imageViewprivacy = imageViewprivacy;
        this.imageViewsersol = imageViewsersol;
        this.imageViewstar = imageViewstar;
        this.imageViewsuggest = imageViewsuggest;
        this.imvEditContact = imvEditContact;
        this.imvEditName = imvEditName;
        this.imvForward = imvForward;
        this.imvForward1 = imvForward1;
        this.imvForward2 = imvForward2;
        this.imvForward5 = imvForward5;
        this.imvLookUp = imvLookUp;
        this.imvMenuBlockContact = imvMenuBlockContact;
        this.imvMenuSave = imvMenuSave;
        this.imvReportSpam = imvReportSpam;
        this.imvSuggestName = imvSuggestName;
        this.ivBack = ivBack;
        this.ivBlock = ivBlock;
        this.ivCall = ivCall;
        this.ivCallPlaceholder = ivCallPlaceholder;
        this.ivEdit = ivEdit;
        this.ivFav = ivFav;
        this.ivLocationPlaceholder = ivLocationPlaceholder;
        this.ivMenu = ivMenu;
        this.ivMsg = ivMsg;
        this.ivPremium = ivPremium;
        this.ivWhatsappCall = ivWhatsappCall;
        this.ivWhatsappMessage = ivWhatsappMessage;
        this.ivWhatsappPlaceholder = ivWhatsappPlaceholder;
        this.llBlock = llBlock;
        this.llCall = llCall;
        this.llColors = llColors;
        this.llFav = llFav;
        this.llMsg = llMsg;
        this.llTextPlace = llTextPlace;
        this.menuBlockContact = menuBlockContact;
        this.menuCopyContact = menuCopyContact;
        this.menuCopyNumber = menuCopyNumber;
        this.menuDeleteContact = menuDeleteContact;
        this.menuEditContact = menuEditContact;
        this.menuSave = menuSave;
        this.menuShare = menuShare;
        this.menuUpgradePremium = menuUpgradePremium;
        this.messageMenuLayout = messageMenuLayout;
        this.rcvCallHistory = rcvCallHistory;
        this.spamDoneLyt = spamDoneLyt;
        this.spamLyt = spamLyt;
        this.spamLytGrp = spamLytGrp;
        this.sr = sr;
        this.textView12 = textView12;
        this.textView13 = textView13;
        this.textView23 = textView23;
        this.tvCallHistory = tvCallHistory;
        this.tvCancelSpam = tvCancelSpam;
        this.tvEditContact = tvEditContact;
        this.tvFullName = tvFullName;
        this.tvIncoming = tvIncoming;
        this.tvLocation = tvLocation;
        this.tvMenuBlockContact = tvMenuBlockContact;
        this.tvMenuSave = tvMenuSave;
        this.tvMiscalls = tvMiscalls;
        this.tvMute = tvMute;
        this.tvNumber = tvNumber;
        this.tvOutgoing = tvOutgoing;
        this.tvPlacholder = tvPlacholder;
        this.tvReportAsSpam = tvReportAsSpam;
        // tvReportSpam receives the MaterialCardView parameter. Its type was already checked by
        // the typed assignment in bind, not implied by its tv prefix.
        this.tvReportSpam = tvReportSpam;
        this.tvSearchWeb = tvSearchWeb;
        this.tvShowMore = tvShowMore;
        this.tvTelecomCompany = tvTelecomCompany;
        this.tvToggleSpam = tvToggleSpam;
        this.tvTotalCalls = tvTotalCalls;
        this.tvTotalCallsNumber = tvTotalCallsNumber;
        this.tvUnanswer = tvUnanswer;
        this.tvWhatsappPlace = tvWhatsappPlace;
        this.vIncoming = vIncoming;
        this.vMiscalls = vMiscalls;
        this.vOutgoing = vOutgoing;
        this.vUnanswer = vUnanswer;
        this.view2 = view2;
    }

    /**
     * Returns the same MotionLayout that bind received. It narrows ViewBinding's View return type,
     * so callers can use MotionLayout methods such as transitionToEnd without a cast. This is the
     * view to pass to setContentView or to add to a container.
     */
    @Override
    @NonNull
    public MotionLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with a null parent and attachToParent set to false. Without a parent, the inflater
     * cannot build layout params for the root from a parent type, so the root's layout_width and
     * layout_height attributes are not applied until a container adds the root with params of its
     * own.
     */
    @NonNull
    public static ActivityContactDetailEndBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false. When attachToParent is true, the
     * method calls parent.addView directly, so a null parent throws NullPointerException before
     * bind runs.
     */
    @NonNull
    public static ActivityContactDetailEndBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always inflates with attachToRoot set to false and attaches by hand afterwards. Passing
        // parent still lets the inflater build layout params suited to parent's type. Passing
        // false makes inflate return the inflated root instead of parent, which matters because
        // bind casts its argument to MotionLayout.
        View root = inflater.inflate(R.layout.activity_contact_detail_end, parent, false);
        // The view is attached before bind runs, so if bind then throws for a missing view, root
        // stays added to parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // All lookups and type checks happen in bind; this method performs none of its own.
        return bind(root);
    }

    /**
     * Works on any view tree built from this layout, whether it was inflated here or elsewhere.
     * ViewBindings.findChildViewById searches rootView's children and their subtrees but not
     * rootView itself. This is why the root needs no id of its own and is taken directly as the
     * MotionLayout.
     */
    @NonNull
    public static ActivityContactDetailEndBinding bind(@NonNull View rootView) {
        // Any missing view leaves the block with its id still in "id" for the error message.
        int id;
        // The labeled block lets any failed lookup leave with a single break and reach the shared
        // error path after the block. Control can only get past the block through such a break,
        // because the block ends in a return.
        missingId: {
            // Lookups run in a fixed order and the first absent id ends them. For example, if
            // banner_line is present and bg_screen is absent, id holds R.id.bg_screen when the
            // break runs. The message then names bg_screen, even if chart1 further down is also
            // absent.
            id = R.id.banner_line;
            View bannerLine = ViewBindings.findChildViewById(rootView, id);
            if (bannerLine == null) {
                break missingId;
            }

            id = R.id.bg_screen;
            // findChildViewById is generic, so this assignment casts the found view to the local's
            // declared type. If the layout has a view with the matching id but a different class,
            // such as a LinearLayout under bg_screen, the result is a ClassCastException on this
            // line rather than the missing-view branch.
            ConstraintLayout bgScreen = ViewBindings.findChildViewById(rootView, id);
            if (bgScreen == null) {
                break missingId;
            }

            id = R.id.chart1;
            // The charting library's PieChart must be the element declared under chart1. A plain
            // View or another chart type with that id fails at this typed assignment.
            PieChart chart1 = ViewBindings.findChildViewById(rootView, id);
            if (chart1 == null) {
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

            id = R.id.cl_calls_detail;
            ConstraintLayout clCallsDetail = ViewBindings.findChildViewById(rootView, id);
            if (clCallsDetail == null) {
                break missingId;
            }

            id = R.id.cl_fav;
            ConstraintLayout clFav = ViewBindings.findChildViewById(rootView, id);
            if (clFav == null) {
                break missingId;
            }

            id = R.id.cl_location_detail;
            MaterialCardView clLocationDetail = ViewBindings.findChildViewById(rootView, id);
            if (clLocationDetail == null) {
                break missingId;
            }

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

            id = R.id.cl_number_detail;
            MaterialCardView clNumberDetail = ViewBindings.findChildViewById(rootView, id);
            if (clNumberDetail == null) {
                break missingId;
            }

            id = R.id.cl_recent_detail;
            MaterialCardView clRecentDetail = ViewBindings.findChildViewById(rootView, id);
            if (clRecentDetail == null) {
                break missingId;
            }

            id = R.id.cl_suggest_name;
            MaterialCardView clSuggestName = ViewBindings.findChildViewById(rootView, id);
            if (clSuggestName == null) {
                break missingId;
            }

            id = R.id.cl_whatsapp_detail;
            MaterialCardView clWhatsappDetail = ViewBindings.findChildViewById(rootView, id);
            if (clWhatsappDetail == null) {
                break missingId;
            }

            id = R.id.constraintLayout2;
            ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout2 == null) {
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

            id = R.id.cv_chart;
            MaterialCardView cvChart = ViewBindings.findChildViewById(rootView, id);
            if (cvChart == null) {
                break missingId;
            }

            // Ids are referenced exactly as the layout declares them, so this file mixes
            // camel-case ids such as flAdNative with snake-case ones such as fr_ads. Renaming an
            // id in the layout requires the matching R.id reference here to change with it.
            id = R.id.flAdNative;
            FrameLayout flAdNative = ViewBindings.findChildViewById(rootView, id);
            if (flAdNative == null) {
                break missingId;
            }

            id = R.id.fr_ads;
            FrameLayout frAds = ViewBindings.findChildViewById(rootView, id);
            if (frAds == null) {
                break missingId;
            }

            id = R.id.imageViewnotification;
            ImageView imageViewnotification = ViewBindings.findChildViewById(rootView, id);
            if (imageViewnotification == null) {
                break missingId;
            }

            id = R.id.imageViewprivacy;
            ImageView imageViewprivacy = ViewBindings.findChildViewById(rootView, id);
            if (imageViewprivacy == null) {
                break missingId;
            }

            id = R.id.imageViewsersol;
            ImageView imageViewsersol = ViewBindings.findChildViewById(rootView, id);
            if (imageViewsersol == null) {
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

            id = R.id.imv_forward;
            ImageView imvForward = ViewBindings.findChildViewById(rootView, id);
            if (imvForward == null) {
                break missingId;
            }

            id = R.id.imv_forward1;
            ImageView imvForward1 = ViewBindings.findChildViewById(rootView, id);
            if (imvForward1 == null) {
                break missingId;
            }

            id = R.id.imv_forward2;
            ImageView imvForward2 = ViewBindings.findChildViewById(rootView, id);
            if (imvForward2 == null) {
                break missingId;
            }

            id = R.id.imv_forward5;
            ImageView imvForward5 = ViewBindings.findChildViewById(rootView, id);
            if (imvForward5 == null) {
                break missingId;
            }

            id = R.id.imvLookUp;
            ImageView imvLookUp = ViewBindings.findChildViewById(rootView, id);
            if (imvLookUp == null) {
                break missingId;
            }

            id = R.id.imv_menu_block_contact;
            ImageView imvMenuBlockContact = ViewBindings.findChildViewById(rootView, id);
            if (imvMenuBlockContact == null) {
                break missingId;
            }

            id = R.id.imv_menu_save;
            ImageView imvMenuSave = ViewBindings.findChildViewById(rootView, id);
            if (imvMenuSave == null) {
                break missingId;
            }

            id = R.id.imv_report_spam;
            ImageView imvReportSpam = ViewBindings.findChildViewById(rootView, id);
            if (imvReportSpam == null) {
                break missingId;
            }

            id = R.id.imv_suggest_name;
            ImageView imvSuggestName = ViewBindings.findChildViewById(rootView, id);
            if (imvSuggestName == null) {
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

            id = R.id.iv_call_placeholder;
            ImageView ivCallPlaceholder = ViewBindings.findChildViewById(rootView, id);
            if (ivCallPlaceholder == null) {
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

            id = R.id.iv_location_placeholder;
            ImageView ivLocationPlaceholder = ViewBindings.findChildViewById(rootView, id);
            if (ivLocationPlaceholder == null) {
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

            id = R.id.iv_premium;
            ImageView ivPremium = ViewBindings.findChildViewById(rootView, id);
            if (ivPremium == null) {
                break missingId;
            }

            id = R.id.iv_whatsapp_call;
            ImageView ivWhatsappCall = ViewBindings.findChildViewById(rootView, id);
            if (ivWhatsappCall == null) {
                break missingId;
            }

            id = R.id.iv_whatsapp_message;
            ImageView ivWhatsappMessage = ViewBindings.findChildViewById(rootView, id);
            if (ivWhatsappMessage == null) {
                break missingId;
            }

            id = R.id.iv_whatsapp_placeholder;
            ImageView ivWhatsappPlaceholder = ViewBindings.findChildViewById(rootView, id);
            if (ivWhatsappPlaceholder == null) {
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

            id = R.id.ll_colors;
            LinearLayout llColors = ViewBindings.findChildViewById(rootView, id);
            if (llColors == null) {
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

            id = R.id.ll_text_place;
            LinearLayout llTextPlace = ViewBindings.findChildViewById(rootView, id);
            if (llTextPlace == null) {
                break missingId;
            }

            id = R.id.menu_block_contact;
            ConstraintLayout menuBlockContact = ViewBindings.findChildViewById(rootView, id);
            if (menuBlockContact == null) {
                break missingId;
            }

            id = R.id.menu_copy_contact;
            ConstraintLayout menuCopyContact = ViewBindings.findChildViewById(rootView, id);
            if (menuCopyContact == null) {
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

            id = R.id.menu_save;
            ConstraintLayout menuSave = ViewBindings.findChildViewById(rootView, id);
            if (menuSave == null) {
                break missingId;
            }

            id = R.id.menu_share;
            ConstraintLayout menuShare = ViewBindings.findChildViewById(rootView, id);
            if (menuShare == null) {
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

            id = R.id.rcv_call_history;
            RecyclerView rcvCallHistory = ViewBindings.findChildViewById(rootView, id);
            if (rcvCallHistory == null) {
                break missingId;
            }

            id = R.id.spamDoneLyt;
            ConstraintLayout spamDoneLyt = ViewBindings.findChildViewById(rootView, id);
            if (spamDoneLyt == null) {
                break missingId;
            }

            id = R.id.spam_lyt;
            MaterialCardView spamLyt = ViewBindings.findChildViewById(rootView, id);
            if (spamLyt == null) {
                break missingId;
            }

            // A Group is itself a View that carries this id, so findChildViewById returns it like
            // any other view, even though it draws nothing.
            id = R.id.spamLytGrp;
            Group spamLytGrp = ViewBindings.findChildViewById(rootView, id);
            if (spamLytGrp == null) {
                break missingId;
            }

            id = R.id.sr;
            NestedScrollView sr = ViewBindings.findChildViewById(rootView, id);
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

            id = R.id.textView23;
            TextView textView23 = ViewBindings.findChildViewById(rootView, id);
            if (textView23 == null) {
                break missingId;
            }

            id = R.id.tv_call_history;
            TextView tvCallHistory = ViewBindings.findChildViewById(rootView, id);
            if (tvCallHistory == null) {
                break missingId;
            }

            id = R.id.tv_cancel_spam;
            TextView tvCancelSpam = ViewBindings.findChildViewById(rootView, id);
            if (tvCancelSpam == null) {
                break missingId;
            }

            id = R.id.tv_edit_contact;
            TextView tvEditContact = ViewBindings.findChildViewById(rootView, id);
            if (tvEditContact == null) {
                break missingId;
            }

            id = R.id.tv_full_name;
            TextView tvFullName = ViewBindings.findChildViewById(rootView, id);
            if (tvFullName == null) {
                break missingId;
            }

            id = R.id.tv_incoming;
            TextView tvIncoming = ViewBindings.findChildViewById(rootView, id);
            if (tvIncoming == null) {
                break missingId;
            }

            id = R.id.tv_location;
            TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
            if (tvLocation == null) {
                break missingId;
            }

            id = R.id.tv_menu_block_contact;
            TextView tvMenuBlockContact = ViewBindings.findChildViewById(rootView, id);
            if (tvMenuBlockContact == null) {
                break missingId;
            }

            id = R.id.tv_menu_save;
            TextView tvMenuSave = ViewBindings.findChildViewById(rootView, id);
            if (tvMenuSave == null) {
                break missingId;
            }

            id = R.id.tv_miscalls;
            TextView tvMiscalls = ViewBindings.findChildViewById(rootView, id);
            if (tvMiscalls == null) {
                break missingId;
            }

            id = R.id.tv_mute;
            TextView tvMute = ViewBindings.findChildViewById(rootView, id);
            if (tvMute == null) {
                break missingId;
            }

            id = R.id.tv_number;
            TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvNumber == null) {
                break missingId;
            }

            id = R.id.tv_outgoing;
            TextView tvOutgoing = ViewBindings.findChildViewById(rootView, id);
            if (tvOutgoing == null) {
                break missingId;
            }

            id = R.id.tv_placholder;
            TextView tvPlacholder = ViewBindings.findChildViewById(rootView, id);
            if (tvPlacholder == null) {
                break missingId;
            }

            id = R.id.tv_reportAsSpam;
            TextView tvReportAsSpam = ViewBindings.findChildViewById(rootView, id);
            if (tvReportAsSpam == null) {
                break missingId;
            }

            // The id tv_report_spam maps to a MaterialCardView, while tv_reportAsSpam just above
            // maps to a TextView. The two ids are easy to confuse, and swapping them would fail at
            // one of the typed assignments.
            id = R.id.tv_report_spam;
            MaterialCardView tvReportSpam = ViewBindings.findChildViewById(rootView, id);
            if (tvReportSpam == null) {
                break missingId;
            }

            id = R.id.tv_search_web;
            TextView tvSearchWeb = ViewBindings.findChildViewById(rootView, id);
            if (tvSearchWeb == null) {
                break missingId;
            }

            id = R.id.tv_show_more;
            TextView tvShowMore = ViewBindings.findChildViewById(rootView, id);
            if (tvShowMore == null) {
                break missingId;
            }

            id = R.id.tv_telecom_company;
            TextView tvTelecomCompany = ViewBindings.findChildViewById(rootView, id);
            if (tvTelecomCompany == null) {
                break missingId;
            }

            id = R.id.tv_toggle_spam;
            TextView tvToggleSpam = ViewBindings.findChildViewById(rootView, id);
            if (tvToggleSpam == null) {
                break missingId;
            }

            id = R.id.tv_total_calls;
            TextView tvTotalCalls = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalCalls == null) {
                break missingId;
            }

            id = R.id.tv_total_calls_number;
            TextView tvTotalCallsNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalCallsNumber == null) {
                break missingId;
            }

            id = R.id.tv_unanswer;
            TextView tvUnanswer = ViewBindings.findChildViewById(rootView, id);
            if (tvUnanswer == null) {
                break missingId;
            }

            id = R.id.tv_whatsapp_place;
            TextView tvWhatsappPlace = ViewBindings.findChildViewById(rootView, id);
            if (tvWhatsappPlace == null) {
                break missingId;
            }

            id = R.id.v_incoming;
            View vIncoming = ViewBindings.findChildViewById(rootView, id);
            if (vIncoming == null) {
                break missingId;
            }

            id = R.id.v_miscalls;
            View vMiscalls = ViewBindings.findChildViewById(rootView, id);
            if (vMiscalls == null) {
                break missingId;
            }

            id = R.id.v_outgoing;
            View vOutgoing = ViewBindings.findChildViewById(rootView, id);
            if (vOutgoing == null) {
                break missingId;
            }

            id = R.id.v_unanswer;
            View vUnanswer = ViewBindings.findChildViewById(rootView, id);
            if (vUnanswer == null) {
                break missingId;
            }

            // This is the last lookup. A tree that lacks only view2 passes every earlier check, so
            // all the earlier lookups have already run before the exception is thrown.
            id = R.id.view2;
            View view2 = ViewBindings.findChildViewById(rootView, id);
            if (view2 == null) {
                break missingId;
            }

            // Reached only when every lookup returned non-null, which is what makes the @NonNull
            // annotations on the fields hold. The cast of rootView to MotionLayout is the final
            // check, and if it fails it throws ClassCastException instead of the missing-view
            // error below.
            return new ActivityContactDetailEndBinding((MotionLayout) rootView, bannerLine, bgScreen, chart1, clBlock,
                    clButtons, clCall, clCallsDetail, clFav, clLocationDetail, clLookup, clMsg, clNumberDetail,
                    clRecentDetail, clSuggestName, clWhatsappDetail, constraintLayout2, contactImage, contactImageHolder,
                    customOptionMenuLayoutHolder, cvCallHistory, cvChart, flAdNative, frAds, imageViewnotification,
                    imageViewprivacy, imageViewsersol, imageViewstar, imageViewsuggest, imvEditContact, imvEditName,
                    imvForward, imvForward1, imvForward2, imvForward5, imvLookUp, imvMenuBlockContact, imvMenuSave,
                    imvReportSpam, imvSuggestName, ivBack, ivBlock, ivCall, ivCallPlaceholder, ivEdit, ivFav,
                    ivLocationPlaceholder, ivMenu, ivMsg, ivPremium, ivWhatsappCall, ivWhatsappMessage,
                    ivWhatsappPlaceholder, llBlock, llCall, llColors, llFav, llMsg, llTextPlace, menuBlockContact,
                    menuCopyContact, menuCopyNumber, menuDeleteContact, menuEditContact, menuSave, menuShare,
                    menuUpgradePremium, messageMenuLayout, rcvCallHistory, spamDoneLyt, spamLyt, spamLytGrp, sr,
                    textView12, textView13, textView23, tvCallHistory, tvCancelSpam, tvEditContact, tvFullName,
                    tvIncoming, tvLocation, tvMenuBlockContact, tvMenuSave, tvMiscalls, tvMute, tvNumber, tvOutgoing,
                    tvPlacholder, tvReportAsSpam, tvReportSpam, tvSearchWeb, tvShowMore, tvTelecomCompany,
                    tvToggleSpam, tvTotalCalls, tvTotalCallsNumber, tvUnanswer, tvWhatsappPlace, vIncoming, vMiscalls,
                    vOutgoing, vUnanswer, view2);
        }
        // Reached only through a break, with id holding the first absent id. getResourceName
        // returns the full name in package:type/entry form, so a missing bg_screen produces a name
        // ending in :id/bg_screen after the app's package. The local missingId shares its name
        // with the block label, which Java allows because labels live in a separate namespace.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here means callers of bind, or of either inflate overload, never receive a
        // partly filled binding. The message joins a fixed prefix with the resolved resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
