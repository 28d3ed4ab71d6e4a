/*
 * Binds the activity_block_contacts layout: a back image, the blocked_contacts_list RecyclerView,
 * and an empty-state set made of a ConstraintLayout Group plus an image and two text views.
 * inflate builds the tree, and bind resolves eight child ids in order. bind constructs the binding
 * only when all eight are present, and otherwise throws a NullPointerException naming the first
 * absent one. The Group field lets a caller change the visibility of the views it references in
 * one call.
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
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brasalio.callerid.spamcallblocker.R;

public final class ActivityBlockContactsBinding implements ViewBinding {
    /**
     * Private and handed out only through getRoot as the top of the tree.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView backBtnConversationActivity;

    @NonNull
    public final RecyclerView blockedContactsList;

    @NonNull
    public final ConstraintLayout constraintLayout2;

    /**
     * Setting this Group's visibility applies to every view it references; its members are named
     * in the layout, not in this class.
     */
    @NonNull
    public final Group emptyBlock;

    @NonNull
    public final ImageView imvEmptyBlock;

    @NonNull
    public final TextView tvEmptyBlock;

    @NonNull
    public final TextView tvEmptyBlockti;

    @NonNull
    public final TextView usernameTv;

    /**
     * Private, so bind is the only caller, and by then every argument has been found.
     */
    private ActivityBlockContactsBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView backBtnConversationActivity,
            @NonNull RecyclerView blockedContactsList,
            @NonNull ConstraintLayout constraintLayout2, @NonNull Group emptyBlock,
            @NonNull ImageView imvEmptyBlock, @NonNull TextView tvEmptyBlock,
            @NonNull TextView tvEmptyBlockti, @NonNull TextView usernameTv) {
        this.rootView = rootView;
        this.backBtnConversationActivity = backBtnConversationActivity;
        this.blockedContactsList = blockedContactsList;
        this.constraintLayout2 = constraintLayout2;
        this.emptyBlock = emptyBlock;
        this.imvEmptyBlock = imvEmptyBlock;
        this.tvEmptyBlock = tvEmptyBlock;
        this.tvEmptyBlockti = tvEmptyBlockti;
        this.usernameTv = usernameTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBlockContactsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so no container layout params apply at this point.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBlockContactsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater from attaching; the addView below does that instead, which
        // needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.activity_block_contacts, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBlockContactsBinding bind(@NonNull View rootView) {
        int id;
        // id is overwritten before each search, so a break leaves it at the failing view. For
        // example, if empty_block is absent, the error names that id, and imv_empty_block onward
        // are never searched.
        missingId: {
            id = R.id.back_btn_conversation_activity;
            ImageView backBtnConversationActivity = ViewBindings.findChildViewById(rootView, id);
            if (backBtnConversationActivity == null) {
                break missingId;
            }

            id = R.id.blocked_contacts_list;
            RecyclerView blockedContactsList = ViewBindings.findChildViewById(rootView, id);
            if (blockedContactsList == null) {
                break missingId;
            }

            id = R.id.constraintLayout2;
            ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout2 == null) {
                break missingId;
            }

            id = R.id.empty_block;
            Group emptyBlock = ViewBindings.findChildViewById(rootView, id);
            if (emptyBlock == null) {
                break missingId;
            }

            id = R.id.imv_empty_block;
            ImageView imvEmptyBlock = ViewBindings.findChildViewById(rootView, id);
            if (imvEmptyBlock == null) {
                break missingId;
            }

            id = R.id.tv_empty_block;
            TextView tvEmptyBlock = ViewBindings.findChildViewById(rootView, id);
            if (tvEmptyBlock == null) {
                break missingId;
            }

            id = R.id.tv_empty_blockti;
            TextView tvEmptyBlockti = ViewBindings.findChildViewById(rootView, id);
            if (tvEmptyBlockti == null) {
                break missingId;
            }

            id = R.id.username_tv;
            TextView usernameTv = ViewBindings.findChildViewById(rootView, id);
            if (usernameTv == null) {
                break missingId;
            }

            // The root is cast only here, after all eight lookups, so a root that is not a
            // ConstraintLayout raises ClassCastException instead of the missing-view error.
            return new ActivityBlockContactsBinding((ConstraintLayout) rootView,
                    backBtnConversationActivity, blockedContactsList, constraintLayout2, emptyBlock,
                    imvEmptyBlock, tvEmptyBlock, tvEmptyBlockti, usernameTv);
        }
        // Reached only through a break; the resource name turns the numeric id into a readable one
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
