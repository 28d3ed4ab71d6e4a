/*
 * Wraps a layout inflated from the fragment_all_contact resource in an object holding typed
 * references to its ten required child views, so callers use fields instead of repeated lookups.
 * Both inflate overloads inflate the resource and pass the root to bind. bind looks up each child
 * by ID and builds the instance only if every lookup succeeds; otherwise it throws. The root must
 * be a ConstraintLayout because bind casts it, and the references never change after the private
 * constructor sets them.
 */
package com.brasalio.callerid.spamcallblocker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.reddit.indicatorfastscroll.FastScrollerThumbView;
import com.reddit.indicatorfastscroll.FastScrollerView;

public final class FragmentAllContactBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot; it is the same view object that was passed to
     * bind.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialCardView btnEnablePermission;

    @NonNull
    public final FloatingActionButton conversationsFab;

    @NonNull
    public final FastScrollerView fastScroller;

    @NonNull
    public final FastScrollerThumbView fastScrollerThumb;

    @NonNull
    public final ImageView imvEmptyContacts;

    @NonNull
    public final LinearLayout llNoContacts;

    @NonNull
    public final TextView noContactsPlaceholder;

    @NonNull
    public final TextView noContactsPlaceholder2;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final EditText searchEditText;

    /**
     * Private, so instances come only from bind, which has already checked every argument for null
     * before calling here.
     */
    private FragmentAllContactBinding(@NonNull ConstraintLayout rootView,
                                      @NonNull MaterialCardView btnEnablePermission,
                                      @NonNull FloatingActionButton conversationsFab,
                                      @NonNull FastScrollerView fastScroller,
                                      @NonNull FastScrollerThumbView fastScrollerThumb,
                                      @NonNull ImageView imvEmptyContacts,
                                      @NonNull LinearLayout llNoContacts,
                                      @NonNull TextView noContactsPlaceholder,
                                      @NonNull TextView noContactsPlaceholder2,
                                      @NonNull RecyclerView recyclerView,
                                      @NonNull EditText searchEditText) {
        this.rootView = rootView;
        this.btnEnablePermission = btnEnablePermission;
        this.conversationsFab = conversationsFab;
        this.fastScroller = fastScroller;
        this.fastScrollerThumb = fastScrollerThumb;
        this.imvEmptyContacts = imvEmptyContacts;
        this.llNoContacts = llNoContacts;
        this.noContactsPlaceholder = noContactsPlaceholder;
        this.noContactsPlaceholder2 = noContactsPlaceholder2;
        this.recyclerView = recyclerView;
        this.searchEditText = searchEditText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAllContactBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout_ attributes are not turned into layout
        // params until some container adds the view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAllContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed with attachToRoot false so the inflater can build layout params
        // that fit the parent's type, while attaching is done separately below. Passing true would
        // make inflate return the parent instead of the layout root, and bind would then search
        // the wrong view.
        View root = inflater.inflate(R.layout.fragment_all_contact, parent, false);
        // A true attachToParent requires a non-null parent, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAllContactBinding bind(@NonNull View rootView) {
        // Assigned before each lookup so that, when the labeled block is left early, it still
        // holds the ID of the view that was not found.
        int id;
        // Each break jumps past the return to the throw at the end; reaching the return means all
        // ten lookups found their view.
        missingId:
        {
            id = R.id.btn_enable_permission;
            // Lookups run in a fixed order, so if several views are absent only the first one in
            // this sequence is reported.
            MaterialCardView btnEnablePermission = ViewBindings.findChildViewById(rootView, id);
            if (btnEnablePermission == null) {
                break missingId;
            }

            id = R.id.conversations_fab;
            FloatingActionButton conversationsFab = ViewBindings.findChildViewById(rootView, id);
            if (conversationsFab == null) {
                break missingId;
            }

            id = R.id.fastScroller;
            FastScrollerView fastScroller = ViewBindings.findChildViewById(rootView, id);
            if (fastScroller == null) {
                break missingId;
            }

            id = R.id.fastScrollerThumb;
            FastScrollerThumbView fastScrollerThumb = ViewBindings.findChildViewById(rootView, id);
            if (fastScrollerThumb == null) {
                break missingId;
            }

            id = R.id.imv_empty_contacts;
            ImageView imvEmptyContacts = ViewBindings.findChildViewById(rootView, id);
            if (imvEmptyContacts == null) {
                break missingId;
            }

            id = R.id.ll_no_contacts;
            LinearLayout llNoContacts = ViewBindings.findChildViewById(rootView, id);
            if (llNoContacts == null) {
                break missingId;
            }

            id = R.id.no_contacts_placeholder;
            TextView noContactsPlaceholder = ViewBindings.findChildViewById(rootView, id);
            if (noContactsPlaceholder == null) {
                break missingId;
            }

            id = R.id.no_contacts_placeholder2;
            TextView noContactsPlaceholder2 = ViewBindings.findChildViewById(rootView, id);
            if (noContactsPlaceholder2 == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.searchEditText;
            EditText searchEditText = ViewBindings.findChildViewById(rootView, id);
            if (searchEditText == null) {
                break missingId;
            }

            // Reached only after every lookup succeeds; the cast then throws ClassCastException if
            // the view passed to bind is not a ConstraintLayout.
            return new FragmentAllContactBinding((ConstraintLayout) rootView, btnEnablePermission,
                    conversationsFab, fastScroller, fastScrollerThumb, imvEmptyContacts, llNoContacts,
                    noContactsPlaceholder, noContactsPlaceholder2, recyclerView, searchEditText);
        }
        // getResourceName returns the name in package:type/entry form, so a failed first lookup
        // gives a message ending in ":id/btn_enable_permission".
        String missingId = rootView.getResources().getResourceName(id);
        // The caller never receives a partly filled binding: it gets either a complete instance or
        // this exception.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
