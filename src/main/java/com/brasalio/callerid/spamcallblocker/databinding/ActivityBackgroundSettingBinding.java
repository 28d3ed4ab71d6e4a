/*
 * Binds the views of the activity_background_setting layout to typed public fields. inflate loads
 * the layout without attaching it, optionally adds it to a parent, and passes it to bind. bind
 * finds ten child views by id in the order the fields are declared and treats the root view itself
 * as main. Construction happens only once every lookup succeeds, so each field of a returned
 * binding is set; otherwise the first absent id is reported in a NullPointerException.
 */
package com.brasalio.callerid.spamcallblocker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brasalio.callerid.spamcallblocker.R;

public final class ActivityBackgroundSettingBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView backBtnConversationActivity;

    @NonNull
    public final ConstraintLayout btatter;

    @NonNull
    public final ConstraintLayout btnNext;

    @NonNull
    public final ConstraintLayout constraintLayout2;

    @NonNull
    public final ConstraintLayout firstPer;

    @NonNull
    public final ImageView imageView16;

    @NonNull
    public final ImageView imageView161;

    /**
     * Same object as rootView: bind casts the root for this field instead of looking up a child,
     * so no lookup can fail for it.
     */
    @NonNull
    public final ConstraintLayout main;

    @NonNull
    public final TextView textView;

    @NonNull
    public final TextView textView7;

    @NonNull
    public final TextView usernameTv;

    /**
     * Private, so bind is the only caller, and it supplies rootView and main from the same view.
     */
    private ActivityBackgroundSettingBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView backBtnConversationActivity, @NonNull ConstraintLayout btatter,
            @NonNull ConstraintLayout btnNext, @NonNull ConstraintLayout constraintLayout2,
            @NonNull ConstraintLayout firstPer, @NonNull ImageView imageView16,
            @NonNull ImageView imageView161, @NonNull ConstraintLayout main,
            @NonNull TextView textView, @NonNull TextView textView7, @NonNull TextView usernameTv) {
        this.rootView = rootView;
        this.backBtnConversationActivity = backBtnConversationActivity;
        this.btatter = btatter;
        this.btnNext = btnNext;
        this.constraintLayout2 = constraintLayout2;
        this.firstPer = firstPer;
        this.imageView16 = imageView16;
        this.imageView161 = imageView161;
        this.main = main;
        this.textView = textView;
        this.textView7 = textView7;
        this.usernameTv = usernameTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBackgroundSettingBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root carries no container layout params until it is added
        // somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBackgroundSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater receives false so that parent serves only for layout params; if
        // attachToParent is true and parent is null, the addView call throws a
        // NullPointerException.
        View root = inflater.inflate(R.layout.activity_background_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBackgroundSettingBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup records its id before searching, so breaking out leaves id at the first
        // missing view. For example, if btn_next is absent, id is R.id.btn_next, and the lookups
        // from constraintLayout2 onward never run.
        missingId: {
            id = R.id.back_btn_conversation_activity;
            ImageView backBtnConversationActivity = ViewBindings.findChildViewById(rootView, id);
            if (backBtnConversationActivity == null) {
                break missingId;
            }

            id = R.id.btatter;
            ConstraintLayout btatter = ViewBindings.findChildViewById(rootView, id);
            if (btatter == null) {
                break missingId;
            }

            id = R.id.btn_next;
            ConstraintLayout btnNext = ViewBindings.findChildViewById(rootView, id);
            if (btnNext == null) {
                break missingId;
            }

            id = R.id.constraintLayout2;
            ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout2 == null) {
                break missingId;
            }

            id = R.id.firstPer;
            ConstraintLayout firstPer = ViewBindings.findChildViewById(rootView, id);
            if (firstPer == null) {
                break missingId;
            }

            id = R.id.imageView16;
            ImageView imageView16 = ViewBindings.findChildViewById(rootView, id);
            if (imageView16 == null) {
                break missingId;
            }

            id = R.id.imageView161;
            ImageView imageView161 = ViewBindings.findChildViewById(rootView, id);
            if (imageView161 == null) {
                break missingId;
            }

            // This cast runs after seven lookups have passed, so a root that is not a
            // ConstraintLayout throws ClassCastException here, before textView, textView7 and
            // username_tv are checked.
            ConstraintLayout main = (ConstraintLayout) rootView;

            id = R.id.textView;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            id = R.id.textView7;
            TextView textView7 = ViewBindings.findChildViewById(rootView, id);
            if (textView7 == null) {
                break missingId;
            }

            id = R.id.username_tv;
            TextView usernameTv = ViewBindings.findChildViewById(rootView, id);
            if (usernameTv == null) {
                break missingId;
            }

            // The root is passed twice, once as rootView and once, already cast, as main.
            return new ActivityBackgroundSettingBinding((ConstraintLayout) rootView,
                    backBtnConversationActivity, btatter, btnNext, constraintLayout2, firstPer,
                    imageView16, imageView161, main, textView, textView7, usernameTv);
        }
        // Reached only through a break; the resource name makes the message show which layout id
        // was absent rather than a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
