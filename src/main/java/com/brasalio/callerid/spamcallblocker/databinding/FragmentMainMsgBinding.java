/*
 * Binds the main messages screen layout to an object holding typed references to twelve of its
 * descendant views, including three floating action buttons, a search results list and a
 * ViewPager2. Unlike the other screens here, it has no nested layout binding, so every field is a
 * plain view reference. The inflate overloads create the tree from fragment_main_msg and delegate
 * to bind. bind checks every id in order and throws with the name of the first one missing, or
 * returns an instance with all fields non-null.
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

public final class FragmentMainMsgBinding implements ViewBinding {
  /**
   * Root of the inflated tree; getRoot returns it and every other field lies beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView AllCalls;

  @NonNull
  public final ConstraintLayout constraintLayout16;

  @NonNull
  public final FloatingActionButton conversationsFab;

  @NonNull
  public final FloatingActionButton fabAddContact;

  @NonNull
  public final FloatingActionButton fabViewBlocked;

  @NonNull
  public final TextView inComingCalls;

  /**
   * Typed as plain View, so any view class with this id satisfies the lookup; the same holds for
   * two and view6.
   */
  @NonNull
  public final View one;

  @NonNull
  public final TextView searchContactPlaceholder;

  @NonNull
  public final RecyclerView searchedContactsList;

  @NonNull
  public final View two;

  @NonNull
  public final View view6;

  /**
   * The pager widget itself; its pages and adapter are not part of this binding.
   */
  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Only bind reaches this, after checking every argument, which keeps all fields non-null.
   */
  private FragmentMainMsgBinding(@NonNull ConstraintLayout rootView, @NonNull TextView AllCalls,
      @NonNull ConstraintLayout constraintLayout16,
      @NonNull FloatingActionButton conversationsFab,
      @NonNull FloatingActionButton fabAddContact,
      @NonNull FloatingActionButton fabViewBlocked, @NonNull TextView inComingCalls,
      @NonNull View one, @NonNull TextView searchContactPlaceholder,
      @NonNull RecyclerView searchedContactsList, @NonNull View two, @NonNull View view6,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.AllCalls = AllCalls;
    this.constraintLayout16 = constraintLayout16;
    this.conversationsFab = conversationsFab;
    this.fabAddContact = fabAddContact;
    this.fabViewBlocked = fabViewBlocked;
    this.inComingCalls = inComingCalls;
    this.one = one;
    this.searchContactPlaceholder = searchContactPlaceholder;
    this.searchedContactsList = searchedContactsList;
    this.two = two;
    this.view6 = view6;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent, so the root is detached and gets no layout params from a container.
   */
  @NonNull
  public static FragmentMainMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false passed here, parent only shapes the layout params; attaching
    // happens through addView below when requested.
    View root = inflater.inflate(R.layout.fragment_main_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of a fragment_main_msg tree; the ConstraintLayout cast runs only
   * after all twelve lookups succeed.
   */
  @NonNull
  public static FragmentMainMsgBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // A break leaves this block with id set to the failing lookup and skips the return, falling
    // through to the throw.
    missingId: {
      id = R.id.AllCalls;
      // Looks through rootView's descendants for the id; null means the layout has no such view.
      TextView AllCalls = ViewBindings.findChildViewById(rootView, id);
      if (AllCalls == null) {
        break missingId;
      }

      id = R.id.constraintLayout16;
      ConstraintLayout constraintLayout16 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout16 == null) {
        break missingId;
      }

      id = R.id.conversations_fab;
      FloatingActionButton conversationsFab = ViewBindings.findChildViewById(rootView, id);
      if (conversationsFab == null) {
        break missingId;
      }

      id = R.id.fab_add_contact;
      FloatingActionButton fabAddContact = ViewBindings.findChildViewById(rootView, id);
      if (fabAddContact == null) {
        break missingId;
      }

      id = R.id.fab_view_blocked;
      FloatingActionButton fabViewBlocked = ViewBindings.findChildViewById(rootView, id);
      if (fabViewBlocked == null) {
        break missingId;
      }

      id = R.id.inComingCalls;
      TextView inComingCalls = ViewBindings.findChildViewById(rootView, id);
      if (inComingCalls == null) {
        break missingId;
      }

      id = R.id.one;
      View one = ViewBindings.findChildViewById(rootView, id);
      if (one == null) {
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
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // No nested binding is built, so this is the first point at which a wrong root type can
      // fail.
      return new FragmentMainMsgBinding((ConstraintLayout) rootView, AllCalls, constraintLayout16,
          conversationsFab, fabAddContact, fabViewBlocked, inComingCalls, one, searchContactPlaceholder,
          searchedContactsList, two, view6, viewPager);
    }
    // Example: if view6 is missing, ten lookups pass, the eleventh breaks, and the message ends
    // with a name of the form package:id/view6.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
