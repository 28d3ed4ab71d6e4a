/*
 * Holds typed references to every view of the dialpad layout so callers can reach digit keys,
 * letter labels, holders and the call button without repeated lookups. The inflate overloads
 * create the layout and pass its root to bind. bind looks up each required child by ID, stops at
 * the first one that is absent, and throws with that ID's resource name. Only when all lookups
 * succeed does it build an instance through the private constructor. Every public field is final
 * and set once, so a binding always reflects the view tree it was bound to.
 */
package com.brasalio.callerid.spamcallblocker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brasalio.callerid.spamcallblocker.R;

/**
 * Instances come only from bind, directly or through inflate, because the constructor is private;
 * each public field is non-null once an instance exists.
 */
public final class DialpadBinding implements ViewBinding {
    /**
     * The layout's outermost view, returned by getRoot; bind casts the given root to
     * ConstraintLayout, so any other root type fails before this is set.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A child ConstraintLayout that bind requires; bind fails if the layout has no view with this
     * ID.
     */
    @NonNull
    public final ConstraintLayout constraintLayout18;

    /**
     * Keys 0 and 1 each have a digit TextView and a RelativeLayout holder, but no letters view,
     * unlike keys 2 to 9.
     */
    @NonNull
    public final TextView dialpad0;

    @NonNull
    public final RelativeLayout dialpad0Holder;

    @NonNull
    public final TextView dialpad1;

    @NonNull
    public final RelativeLayout dialpad1Holder;

    @NonNull
    public final TextView dialpad2;

    @NonNull
    public final RelativeLayout dialpad2Holder;

    /**
     * Letter label views exist only for keys 2 through 9, so code that walks the keys cannot
     * assume a letters field for every digit.
     */
    @NonNull
    public final TextView dialpad2Letters;

    @NonNull
    public final TextView dialpad3;

    @NonNull
    public final RelativeLayout dialpad3Holder;

    @NonNull
    public final TextView dialpad3Letters;

    @NonNull
    public final TextView dialpad4;

    @NonNull
    public final RelativeLayout dialpad4Holder;

    @NonNull
    public final TextView dialpad4Letters;

    @NonNull
    public final TextView dialpad5;

    @NonNull
    public final RelativeLayout dialpad5Holder;

    @NonNull
    public final TextView dialpad5Letters;

    @NonNull
    public final TextView dialpad6;

    @NonNull
    public final RelativeLayout dialpad6Holder;

    @NonNull
    public final TextView dialpad6Letters;

    @NonNull
    public final TextView dialpad7;

    @NonNull
    public final RelativeLayout dialpad7Holder;

    @NonNull
    public final TextView dialpad7Letters;

    @NonNull
    public final TextView dialpad8;

    @NonNull
    public final RelativeLayout dialpad8Holder;

    @NonNull
    public final TextView dialpad8Letters;

    @NonNull
    public final TextView dialpad9;

    @NonNull
    public final RelativeLayout dialpad9Holder;

    @NonNull
    public final TextView dialpad9Letters;

    /**
     * The asterisk and hashtag keys follow the same pattern as 0 and 1: a TextView plus a
     * RelativeLayout holder, with no letters view.
     */
    @NonNull
    public final TextView dialpadAsterisk;

    @NonNull
    public final RelativeLayout dialpadAsteriskHolder;

    @NonNull
    public final TextView dialpadHashtag;

    @NonNull
    public final RelativeLayout dialpadHashtagHolder;

    /**
     * Not looked up by ID: bind assigns the cast root view here, so this field and getRoot return
     * the same object.
     */
    @NonNull
    public final ConstraintLayout dialpadHolder;

    /**
     * The plus label has no holder field, unlike the digit, asterisk and hashtag keys.
     */
    @NonNull
    public final TextView dialpadPlus;

    /**
     * The call button is a CardView rather than a TextView.
     */
    @NonNull
    public final CardView fabCall;

    /**
     * Only stores its arguments and performs no checks, because bind has already confirmed that
     * each view exists and has the right type.
     */
    private DialpadBinding(@NonNull ConstraintLayout rootView,
                           @NonNull ConstraintLayout constraintLayout18, @NonNull TextView dialpad0,
                           @NonNull RelativeLayout dialpad0Holder, @NonNull TextView dialpad1,
                           @NonNull RelativeLayout dialpad1Holder, @NonNull TextView dialpad2,
                           @NonNull RelativeLayout dialpad2Holder, @NonNull TextView dialpad2Letters,
                           @NonNull TextView dialpad3, @NonNull RelativeLayout dialpad3Holder,
                           @NonNull TextView dialpad3Letters, @NonNull TextView dialpad4,
                           @NonNull RelativeLayout dialpad4Holder, @NonNull TextView dialpad4Letters,
                           @NonNull TextView dialpad5, @NonNull RelativeLayout dialpad5Holder,
                           @NonNull TextView dialpad5Letters, @NonNull TextView dialpad6,
                           @NonNull RelativeLayout dialpad6Holder, @NonNull TextView dialpad6Letters,
                           @NonNull TextView dialpad7, @NonNull RelativeLayout dialpad7Holder,
                           @NonNull TextView dialpad7Letters, @NonNull TextView dialpad8,
                           @NonNull RelativeLayout dialpad8Holder, @NonNull TextView dialpad8Letters,
                           @NonNull TextView dialpad9, @NonNull RelativeLayout dialpad9Holder,
                           @NonNull TextView dialpad9Letters, @NonNull TextView dialpadAsterisk,
                           @NonNull RelativeLayout dialpadAsteriskHolder, @NonNull TextView dialpadHashtag,
                           @NonNull RelativeLayout dialpadHashtagHolder,
                           @NonNull ConstraintLayout dialpadHolder, @NonNull TextView dialpadPlus,
                           @NonNull CardView fabCall) {
        this.rootView = rootView;
        this.constraintLayout18 = constraintLayout18;
        this.dialpad0 = dialpad0;
        this.dialpad0Holder = dialpad0Holder;
        this.dialpad1 = dialpad1;
        this.dialpad1Holder = dialpad1Holder;
        this.dialpad2 = dialpad2;
        this.dialpad2Holder = dialpad2Holder;
        this.dialpad2Letters = dialpad2Letters;
        this.dialpad3 = dialpad3;
        this.dialpad3Holder = dialpad3Holder;
        this.dialpad3Letters = dialpad3Letters;
        this.dialpad4 = dialpad4;
        this.dialpad4Holder = dialpad4Holder;
        this.dialpad4Letters = dialpad4Letters;
        this.dialpad5 = dialpad5;
        this.dialpad5Holder = dialpad5Holder;
        this.dialpad5Letters = dialpad5Letters;
        this.dialpad6 = dialpad6;
        this.dialpad6Holder = dialpad6Holder;
        this.dialpad6Letters = dialpad6Letters;
        this.dialpad7 = dialpad7;
        this.dialpad7Holder = dialpad7Holder;
        this.dialpad7Letters = dialpad7Letters;
        this.dialpad8 = dialpad8;
        this.dialpad8Holder = dialpad8Holder;
        this.dialpad8Letters = dialpad8Letters;
        this.dialpad9 = dialpad9;
        this.dialpad9Holder = dialpad9Holder;
        this.dialpad9Letters = dialpad9Letters;
        this.dialpadAsterisk = dialpadAsterisk;
        this.dialpadAsteriskHolder = dialpadAsteriskHolder;
        this.dialpadHashtag = dialpadHashtag;
        this.dialpadHashtagHolder = dialpadHashtagHolder;
        this.dialpadHolder = dialpadHolder;
        this.dialpadPlus = dialpadPlus;
        this.fabCall = fabCall;
    }

    /**
     * Satisfies the ViewBinding contract; the returned object is the same one stored in
     * dialpadHolder.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment, so the root gets no layout parameters from a
     * container; the caller must add getRoot to a view hierarchy itself.
     */
    @NonNull
    public static DialpadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent false, parent only supplies layout parameters for the root, and the
     * caller adds the view later. With true, the new root is also added as the parent's last
     * child.
     */
    @NonNull
    public static DialpadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                         boolean attachToParent) {
        // Inflating with attach set to false keeps the returned view as the layout root and not
        // the parent, so bind receives the dialpad's own root whether or not it is attached.
        View root = inflater.inflate(R.layout.dialpad, parent, false);
        // Attaching is done here by hand after inflation, so the root still gets the parent's
        // layout parameters in both cases.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Resolves the required children in a fixed order and returns a binding only if every one is
     * found. For example, if dialpad_5_holder is absent, the earlier lookups succeed, id is left
     * as dialpad_5_holder, and the exception names that resource. A root that is not a
     * ConstraintLayout fails at the cast instead.
     */
    @NonNull
    public static DialpadBinding bind(@NonNull View rootView) {
        // Always holds the ID of the lookup in progress, so after a break it names the first view
        // that was missing.
        int id;
        // Any failed lookup breaks out of this labelled block to the throw below; the block is
        // left normally only through the return.
        missingId:
        {
            id = R.id.constraintLayout18;
            // Each lookup searches the children under rootView and yields null if no view has the
            // ID, which triggers the break.
            ConstraintLayout constraintLayout18 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout18 == null) {
                break missingId;
            }

            id = R.id.dialpad_0;
            TextView dialpad0 = ViewBindings.findChildViewById(rootView, id);
            if (dialpad0 == null) {
                break missingId;
            }

            id = R.id.dialpad_0_holder;
            RelativeLayout dialpad0Holder = ViewBindings.findChildViewById(rootView, id);
            if (dialpad0Holder == null) {
                break missingId;
            }

            id = R.id.dialpad_1;
            TextView dialpad1 = ViewBindings.findChildViewById(rootView, id);
            if (dialpad1 == null) {
                break missingId;
            }

            id = R.id.dialpad_1_holder;
            RelativeLayout dialpad1Holder = ViewBindings.findChildViewById(rootView, id);
            if (dialpad1Holder == null) {
                break missingId;
            }

            id = R.id.dialpad_2;
            TextView dialpad2 = ViewBindings.findChildViewById(rootView, id);
            if (dialpad2 == null) {
                break missingId;
            }

            id = R.id.dialpad_2_holder;
            RelativeLayout dialpad2Holder = ViewBindings.findChildViewById(rootView, id);
            if (dialpad2Holder == null) {
                break missingId;
            }

            id = R.id.dialpad_2_letters;
            TextView dialpad2Letters = ViewBindings.findChildViewById(rootView, id);
            if (dialpad2Letters == null) {
                break missingId;
            }

            id = R.id.dialpad_3;
            TextView dialpad3 = ViewBindings.findChildViewById(rootView, id);
            if (dialpad3 == null) {
                break missingId;
            }

            id = R.id.dialpad_3_holder;
            RelativeLayout dialpad3Holder = ViewBindings.findChildViewById(rootView, id);
            if (dialpad3Holder == null) {
                break missingId;
            }

            id = R.id.dialpad_3_letters;
            TextView dialpad3Letters = ViewBindings.findChildViewById(rootView, id);
            if (dialpad3Letters == null) {
                break missingId;
            }

            id = R.id.dialpad_4;
            TextView dialpad4 = ViewBindings.findChildViewById(rootView, id);
            if (dialpad4 == null) {
                break missingId;
            }

            id = R.id.dialpad_4_holder;
            RelativeLayout dialpad4Holder = ViewBindings.findChildViewById(rootView, id);
            if (dialpad4Holder == null) {
                break missingId;
            }

            id = R.id.dialpad_4_letters;
            TextView dialpad4Letters = ViewBindings.findChildViewById(rootView, id);
            if (dialpad4Letters == null) {
                break missingId;
            }

            id = R.id.dialpad_5;
            TextView dialpad5 = ViewBindings.findChildViewById(rootView, id);
            if (dialpad5 == null) {
                break missingId;
            }

            id = R.id.dialpad_5_holder;
            RelativeLayout dialpad5Holder = ViewBindings.findChildViewById(rootView, id);
            if (dialpad5Holder == null) {
                break missingId;
            }

            id = R.id.dialpad_5_letters;
            TextView dialpad5Letters = ViewBindings.findChildViewById(rootView, id);
            if (dialpad5Letters == null) {
                break missingId;
            }

            id = R.id.dialpad_6;
            TextView dialpad6 = ViewBindings.findChildViewById(rootView, id);
            if (dialpad6 == null) {
                break missingId;
            }

            id = R.id.dialpad_6_holder;
            RelativeLayout dialpad6Holder = ViewBindings.findChildViewById(rootView, id);
            if (dialpad6Holder == null) {
                break missingId;
            }

            id = R.id.dialpad_6_letters;
            TextView dialpad6Letters = ViewBindings.findChildViewById(rootView, id);
            if (dialpad6Letters == null) {
                break missingId;
            }

            id = R.id.dialpad_7;
            TextView dialpad7 = ViewBindings.findChildViewById(rootView, id);
            if (dialpad7 == null) {
                break missingId;
            }

            id = R.id.dialpad_7_holder;
            RelativeLayout dialpad7Holder = ViewBindings.findChildViewById(rootView, id);
            if (dialpad7Holder == null) {
                break missingId;
            }

            id = R.id.dialpad_7_letters;
            TextView dialpad7Letters = ViewBindings.findChildViewById(rootView, id);
            if (dialpad7Letters == null) {
                break missingId;
            }

            id = R.id.dialpad_8;
            TextView dialpad8 = ViewBindings.findChildViewById(rootView, id);
            if (dialpad8 == null) {
                break missingId;
            }

            id = R.id.dialpad_8_holder;
            RelativeLayout dialpad8Holder = ViewBindings.findChildViewById(rootView, id);
            if (dialpad8Holder == null) {
                break missingId;
            }

            id = R.id.dialpad_8_letters;
            TextView dialpad8Letters = ViewBindings.findChildViewById(rootView, id);
            if (dialpad8Letters == null) {
                break missingId;
            }

            id = R.id.dialpad_9;
            TextView dialpad9 = ViewBindings.findChildViewById(rootView, id);
            if (dialpad9 == null) {
                break missingId;
            }

            id = R.id.dialpad_9_holder;
            RelativeLayout dialpad9Holder = ViewBindings.findChildViewById(rootView, id);
            if (dialpad9Holder == null) {
                break missingId;
            }

            id = R.id.dialpad_9_letters;
            TextView dialpad9Letters = ViewBindings.findChildViewById(rootView, id);
            if (dialpad9Letters == null) {
                break missingId;
            }

            id = R.id.dialpad_asterisk;
            TextView dialpadAsterisk = ViewBindings.findChildViewById(rootView, id);
            if (dialpadAsterisk == null) {
                break missingId;
            }

            id = R.id.dialpad_asterisk_holder;
            RelativeLayout dialpadAsteriskHolder = ViewBindings.findChildViewById(rootView, id);
            if (dialpadAsteriskHolder == null) {
                break missingId;
            }

            id = R.id.dialpad_hashtag;
            TextView dialpadHashtag = ViewBindings.findChildViewById(rootView, id);
            if (dialpadHashtag == null) {
                break missingId;
            }

            id = R.id.dialpad_hashtag_holder;
            RelativeLayout dialpadHashtagHolder = ViewBindings.findChildViewById(rootView, id);
            if (dialpadHashtagHolder == null) {
                break missingId;
            }

            // The holder is the root itself, so there is no lookup or null check; this cast and
            // the one passed to the constructor apply to the same object.
            ConstraintLayout dialpadHolder = (ConstraintLayout) rootView;

            // Lookups resume in field order, so a layout missing several views reports only the
            // first one in this order.
            id = R.id.dialpad_plus;
            TextView dialpadPlus = ViewBindings.findChildViewById(rootView, id);
            if (dialpadPlus == null) {
                break missingId;
            }

            id = R.id.fab_call;
            CardView fabCall = ViewBindings.findChildViewById(rootView, id);
            if (fabCall == null) {
                break missingId;
            }

            // Reached only when all lookups succeeded; rootView is cast again for the private root
            // field.
            return new DialpadBinding((ConstraintLayout) rootView, constraintLayout18, dialpad0,
                    dialpad0Holder, dialpad1, dialpad1Holder, dialpad2, dialpad2Holder, dialpad2Letters,
                    dialpad3, dialpad3Holder, dialpad3Letters, dialpad4, dialpad4Holder, dialpad4Letters,
                    dialpad5, dialpad5Holder, dialpad5Letters, dialpad6, dialpad6Holder, dialpad6Letters,
                    dialpad7, dialpad7Holder, dialpad7Letters, dialpad8, dialpad8Holder, dialpad8Letters,
                    dialpad9, dialpad9Holder, dialpad9Letters, dialpadAsterisk, dialpadAsteriskHolder,
                    dialpadHashtag, dialpadHashtagHolder, dialpadHolder, dialpadPlus, fabCall);
        }
        // Turns the numeric ID into its resource name so the exception message is readable, e.g. a
        // name ending in dialpad_plus instead of a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Uses NullPointerException for a missing view, so callers see an unchecked failure at
        // bind time and not a null field later.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
