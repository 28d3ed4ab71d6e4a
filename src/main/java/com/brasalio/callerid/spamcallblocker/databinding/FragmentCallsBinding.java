/*
 * Wraps a layout inflated from the fragment_calls resource in an object holding typed references
 * to seventeen required child views. These include a ViewPager2, two RecyclerViews, three floating
 * action buttons and several plain View elements. Both inflate overloads inflate the resource and
 * pass the root to bind, which looks up each child by ID in a fixed order. bind builds the
 * instance only if every lookup returns non-null; otherwise it throws NullPointerException naming
 * the first absent ID. The root must be a ConstraintLayout, because bind casts it before
 * constructing.
 */
package com.brasalio.callerid.spamcallblocker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.brasalio.callerid.spamcallblocker.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FragmentCallsBinding implements ViewBinding {
    /**
     * Reached only through getRoot; it is the exact view handed to bind.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView AllCalls;

    /**
     * A ConstraintLayout nested inside the root and found by ID; it is a different object from
     * rootView.
     */
    @NonNull
    public final ConstraintLayout constraintLayout16;

    @NonNull
    public final FloatingActionButton fabAddContact;

    @NonNull
    public final FloatingActionButton fabDialer;

    @NonNull
    public final FloatingActionButton fabViewBlocked;

    /**
     * Typed as plain View, so any widget class at this ID satisfies the lookup. The same holds for
     * one, two, three and view6, where only presence is checked.
     */
    @NonNull
    public final View four;

    @NonNull
    public final TextView inComingCalls;

    @NonNull
    public final TextView missCall;

    @NonNull
    public final View one;

    @NonNull
    public final TextView outGoingCall;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView searchContactPlaceholder;

    @NonNull
    public final RecyclerView searchedContactsList;

    @NonNull
    public final View three;

    @NonNull
    public final View two;

    @NonNull
    public final View view6;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Private, so every instance has passed bind's seventeen null checks before its fields are
     * set.
     */
    private FragmentCallsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView AllCalls,
                                 @NonNull ConstraintLayout constraintLayout16,
                                 @NonNull FloatingActionButton fabAddContact,
                                 @NonNull FloatingActionButton fabDialer,
                                 @NonNull FloatingActionButton fabViewBlocked, @NonNull View four,
                                 @NonNull TextView inComingCalls, @NonNull TextView missCall,
                                 @NonNull View one, @NonNull TextView outGoingCall,
                                 @NonNull RecyclerView recyclerView,
                                 @NonNull TextView searchContactPlaceholder,
                                 @NonNull RecyclerView searchedContactsList, @NonNull View three,
                                 @NonNull View two, @NonNull View view6,
                                 @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.AllCalls = AllCalls;
        this.constraintLayout16 = constraintLayout16;
        this.fabAddContact = fabAddContact;
        this.fabDialer = fabDialer;
        this.fabViewBlocked = fabViewBlocked;
        this.four = four;
        this.inComingCalls = inComingCalls;
        this.missCall = missCall;
        this.one = one;
        this.outGoingCall = outGoingCall;
        this.recyclerView = recyclerView;
        this.searchContactPlaceholder = searchContactPlaceholder;
        this.searchedContactsList = searchedContactsList;
        this.three = three;
        this.two = two;
        this.view6 = view6;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCallsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout params until it is added to a
        // container elsewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCallsBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that the returned view is the layout root that bind needs,
        // while the parent still shapes its layout params. Attaching, when wanted, is a separate
        // addView call below.
        View root = inflater.inflate(R.layout.fragment_calls, parent, false);
        // Passing attachToParent true with a null parent throws on the addView call, so a parent
        // is needed whenever attaching is requested.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCallsBinding bind(@NonNull View rootView) {
        // Set before each lookup so that after an early exit it identifies the view that was not
        // found.
        int id;
        // Breaking out of this labeled block skips the return and leads to the throw after it.
        // This keeps one shared error path for all seventeen checks.
        missingId:
        {
            id = R.id.AllCalls;
            // The result is assigned to TextView, so a view of a different class at this ID would
            // raise ClassCastException here, not the missing-view error.
            TextView AllCalls = ViewBindings.findChildViewById(rootView, id);
            if (AllCalls == null) {
                break missingId;
            }

            id = R.id.constraintLayout16;
            ConstraintLayout constraintLayout16 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout16 == null) {
                break missingId;
            }

            id = R.id.fab_add_contact;
            FloatingActionButton fabAddContact = ViewBindings.findChildViewById(rootView, id);
            if (fabAddContact == null) {
                break missingId;
            }

            id = R.id.fab_dialer;
            FloatingActionButton fabDialer = ViewBindings.findChildViewById(rootView, id);
            if (fabDialer == null) {
                break missingId;
            }

            id = R.id.fab_view_blocked;
            FloatingActionButton fabViewBlocked = ViewBindings.findChildViewById(rootView, id);
            if (fabViewBlocked == null) {
                break missingId;
            }

            id = R.id.four;
            // Because this lookup is typed as View, a view of any kind at R.id.four passes; only
            // its absence triggers the break.
            View four = ViewBindings.findChildViewById(rootView, id);
            if (four == null) {
                break missingId;
            }

            id = R.id.inComingCalls;
            TextView inComingCalls = ViewBindings.findChildViewById(rootView, id);
            if (inComingCalls == null) {
                break missingId;
            }

            id = R.id.missCall;
            TextView missCall = ViewBindings.findChildViewById(rootView, id);
            if (missCall == null) {
                break missingId;
            }

            id = R.id.one;
            View one = ViewBindings.findChildViewById(rootView, id);
            if (one == null) {
                break missingId;
            }

            id = R.id.outGoingCall;
            TextView outGoingCall = ViewBindings.findChildViewById(rootView, id);
            if (outGoingCall == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.search_contact_placeholder;
            TextView searchContactPlaceholder = ViewBindings.findChildViewById(rootView, id);
            if (searchContactPlaceholder == null) {
                break missingId;
            }

            id = R.id.searched_contacts_list;
            RecyclerView searchedContactsList = ViewBindings.findChildViewById(rootView, id);
            if (searchedContactsList == null) {
                break missingId;
            }

            id = R.id.three;
            View three = ViewBindings.findChildViewById(rootView, id);
            if (three == null) {
                break missingId;
            }

            id = R.id.two;
            View two = ViewBindings.findChildViewById(rootView, id);
            if (two == null) {
                break missingId;
            }

            id = R.id.view6;
            View view6 = ViewBindings.findChildViewById(rootView, id);
            if (view6 == null) {
                break missingId;
            }

            id = R.id.viewPager;
            // Checked last, so if several views are absent, this one is reported only when every
            // earlier lookup succeeded.
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // Every local is non-null here. The cast of the root to ConstraintLayout is the one
            // remaining way this step can fail, with ClassCastException.
            return new FragmentCallsBinding((ConstraintLayout) rootView, AllCalls, constraintLayout16,
                    fabAddContact, fabDialer, fabViewBlocked, four, inComingCalls, missCall, one,
                    outGoingCall, recyclerView, searchContactPlaceholder, searchedContactsList, three,
                    two, view6, viewPager);
        }
        // getResourceName returns package:type/entry, so an absent AllCalls view produces a
        // message ending in ":id/AllCalls".
        String missingId = rootView.getResources().getResourceName(id);
        // The error surfaces as NullPointerException carrying the resource name, and no binding is
        // returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
