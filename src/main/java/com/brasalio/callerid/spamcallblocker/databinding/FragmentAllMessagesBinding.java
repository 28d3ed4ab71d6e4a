/*
 * Wraps a layout inflated from the fragment_all_messages resource in an object holding typed
 * references to its fifteen required child views, one of which is kept as a nested binding. Both
 * inflate overloads inflate the resource and pass the root to bind. bind looks up each child by ID
 * in a fixed order and constructs the instance only when none is absent; otherwise it throws
 * NullPointerException naming the first absent ID. The shimmer child is found as a plain view and
 * handed to LoadNativeSmallShimmerBinding.bind, so callers reach its contents through that
 * binding's fields.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brasalio.callerid.spamcallblocker.R;
import com.brasalio.callerid.spamcallblocker.commons.views.MyRecyclerView;
import com.google.android.material.card.MaterialCardView;

public final class FragmentAllMessagesBinding implements ViewBinding {
    /**
     * Private and returned only by getRoot; it is the view given to bind, cast to
     * ConstraintLayout, and is not one of the looked-up children.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A nested ConstraintLayout found by its own ID, so it is a separate view from rootView even
     * though both share a type.
     */
    @NonNull
    public final ConstraintLayout clSearchedConversationsList;

    /**
     * Typed as the project's own MyRecyclerView, so the view at this ID must be of that class or
     * the typed lookup in bind fails with ClassCastException.
     */
    @NonNull
    public final MyRecyclerView conversationsList;

    @NonNull
    public final TextView enableSmsButton;

    @NonNull
    public final FrameLayout framNative;

    @NonNull
    public final ImageView imageView4;

    @NonNull
    public final ImageView imvEmptyContacts;

    @NonNull
    public final ImageView imvEmptyInbox;

    @NonNull
    public final LinearLayout llNoRecord;

    @NonNull
    public final TextView noContactsPlaceholder;

    @NonNull
    public final TextView noConversationsPlaceholder;

    @NonNull
    public final MaterialCardView notDefaultSmsLayout;

    @NonNull
    public final TextView searchPlaceholder;

    @NonNull
    public final RecyclerView searchedConversationsList;

    /**
     * Holds a binding object rather than a view. It is built in bind from the view found under
     * R.id.shimmer, and that raw view is not stored.
     */
    @NonNull
    public final LoadNativeSmallShimmerBinding shimmer;

    @NonNull
    public final TextView tvCallerDisabledInfo;

    /**
     * Only bind calls this constructor, and it does so after all fifteen lookups have returned
     * non-null.
     */
    private FragmentAllMessagesBinding(@NonNull ConstraintLayout rootView,
                                       @NonNull ConstraintLayout clSearchedConversationsList,
                                       @NonNull MyRecyclerView conversationsList,
                                       @NonNull TextView enableSmsButton,
                                       @NonNull FrameLayout framNative,
                                       @NonNull ImageView imageView4,
                                       @NonNull ImageView imvEmptyContacts,
                                       @NonNull ImageView imvEmptyInbox,
                                       @NonNull LinearLayout llNoRecord,
                                       @NonNull TextView noContactsPlaceholder,
                                       @NonNull TextView noConversationsPlaceholder,
                                       @NonNull MaterialCardView notDefaultSmsLayout,
                                       @NonNull TextView searchPlaceholder,
                                       @NonNull RecyclerView searchedConversationsList,
                                       @NonNull LoadNativeSmallShimmerBinding shimmer,
                                       @NonNull TextView tvCallerDisabledInfo) {
        this.rootView = rootView;
        this.clSearchedConversationsList = clSearchedConversationsList;
        this.conversationsList = conversationsList;
        this.enableSmsButton = enableSmsButton;
        this.framNative = framNative;
        this.imageView4 = imageView4;
        this.imvEmptyContacts = imvEmptyContacts;
        this.imvEmptyInbox = imvEmptyInbox;
        this.llNoRecord = llNoRecord;
        this.noContactsPlaceholder = noContactsPlaceholder;
        this.noConversationsPlaceholder = noConversationsPlaceholder;
        this.notDefaultSmsLayout = notDefaultSmsLayout;
        this.searchPlaceholder = searchPlaceholder;
        this.searchedConversationsList = searchedConversationsList;
        this.shimmer = shimmer;
        this.tvCallerDisabledInfo = tvCallerDisabledInfo;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAllMessagesBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means no layout params are generated for the root, and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAllMessagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given only so the inflater can create matching layout params. With
        // attachToRoot false, inflate returns the layout's own root, which is what bind expects.
        // Attaching happens in the next step when requested.
        View root = inflater.inflate(R.layout.fragment_all_messages, parent, false);
        // Calling with attachToParent true and a null parent fails on addView, so a parent is
        // needed in that case.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAllMessagesBinding bind(@NonNull View rootView) {
        // Tracks the ID currently being looked up so that the code after the block can name
        // whichever view was absent.
        int id;
        // Any break leaves this block and lands on the throw below; only a run with no absent view
        // reaches the return inside.
        missingId:
        {
            id = R.id.cl_searched_conversations_list;
            ConstraintLayout clSearchedConversationsList = ViewBindings.findChildViewById(rootView, id);
            if (clSearchedConversationsList == null) {
                break missingId;
            }

            id = R.id.conversations_list;
            // The lookup result is assigned to MyRecyclerView, so a view of another class at this
            // ID fails here with ClassCastException rather than with the null check.
            MyRecyclerView conversationsList = ViewBindings.findChildViewById(rootView, id);
            if (conversationsList == null) {
                break missingId;
            }

            id = R.id.enable_sms_button;
            TextView enableSmsButton = ViewBindings.findChildViewById(rootView, id);
            if (enableSmsButton == null) {
                break missingId;
            }

            id = R.id.framNative;
            FrameLayout framNative = ViewBindings.findChildViewById(rootView, id);
            if (framNative == null) {
                break missingId;
            }

            id = R.id.imageView4;
            ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
            if (imageView4 == null) {
                break missingId;
            }

            id = R.id.imv_empty_contacts;
            ImageView imvEmptyContacts = ViewBindings.findChildViewById(rootView, id);
            if (imvEmptyContacts == null) {
                break missingId;
            }

            id = R.id.imv_empty_inbox;
            ImageView imvEmptyInbox = ViewBindings.findChildViewById(rootView, id);
            if (imvEmptyInbox == null) {
                break missingId;
            }

            id = R.id.ll_no_record;
            LinearLayout llNoRecord = ViewBindings.findChildViewById(rootView, id);
            if (llNoRecord == null) {
                break missingId;
            }

            id = R.id.no_contacts_placeholder;
            TextView noContactsPlaceholder = ViewBindings.findChildViewById(rootView, id);
            if (noContactsPlaceholder == null) {
                break missingId;
            }

            id = R.id.no_conversations_placeholder;
            TextView noConversationsPlaceholder = ViewBindings.findChildViewById(rootView, id);
            if (noConversationsPlaceholder == null) {
                break missingId;
            }

            id = R.id.not_default_sms_layout;
            MaterialCardView notDefaultSmsLayout = ViewBindings.findChildViewById(rootView, id);
            if (notDefaultSmsLayout == null) {
                break missingId;
            }

            id = R.id.search_placeholder;
            TextView searchPlaceholder = ViewBindings.findChildViewById(rootView, id);
            if (searchPlaceholder == null) {
                break missingId;
            }

            id = R.id.searched_conversations_list;
            RecyclerView searchedConversationsList = ViewBindings.findChildViewById(rootView, id);
            if (searchedConversationsList == null) {
                break missingId;
            }

            id = R.id.shimmer;
            // Fetched as a plain View because only the binding built from it is kept.
            View shimmer = ViewBindings.findChildViewById(rootView, id);
            if (shimmer == null) {
                break missingId;
            }
            // Runs only after the null check above, so the nested bind never receives null. Any
            // exception it throws leaves this method directly instead of reaching the throw at the
            // end.
            LoadNativeSmallShimmerBinding binding_shimmer = LoadNativeSmallShimmerBinding.bind(shimmer);

            id = R.id.tv_caller_disabled_info;
            TextView tvCallerDisabledInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvCallerDisabledInfo == null) {
                break missingId;
            }

            // The cast is checked only at this point, after all lookups, and throws
            // ClassCastException if the root is not a ConstraintLayout.
            return new FragmentAllMessagesBinding((ConstraintLayout) rootView, clSearchedConversationsList,
                    conversationsList, enableSmsButton, framNative, imageView4, imvEmptyContacts,
                    imvEmptyInbox, llNoRecord, noContactsPlaceholder, noConversationsPlaceholder,
                    notDefaultSmsLayout, searchPlaceholder, searchedConversationsList, binding_shimmer,
                    tvCallerDisabledInfo);
        }
        // getResourceName gives the package:type/entry form, so an absent shimmer view yields a
        // message ending in ":id/shimmer".
        String missingId = rootView.getResources().getResourceName(id);
        // Signals the absent view with NullPointerException, so no binding with null fields is
        // ever created.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
