/*
 * Binds the contacts screen layout to an object holding typed references to eleven of its
 * descendant views and to a binding for the nested layout with id shimmer. Both inflate overloads
 * build the view tree and pass it to bind. bind looks up every required id in a fixed order and
 * then either builds the instance or throws, naming the first id it could not find. Every field is
 * final and is checked for null before construction, so callers can use the fields directly for as
 * long as the inflated view lives.
 */
package com.brasalio.callerid.spamcallblocker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.reddit.indicatorfastscroll.FastScrollerThumbView;
import com.reddit.indicatorfastscroll.FastScrollerView;

public final class FragmentContactsBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; every other view field refers to one of its
   * descendants.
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
  public final FrameLayout framNative;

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
   * Not a View but a binding for the included layout with id shimmer, built by that class's own
   * bind so its inner views are reachable as fields of this one.
   */
  @NonNull
  public final LoadingCustomNativeAdmobMediumBinding shimmer;

  /**
   * Private, so bind is the only way to get an instance, which keeps the guarantee that no field
   * is null.
   */
  private FragmentContactsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView btnEnablePermission,
      @NonNull FloatingActionButton conversationsFab, @NonNull FastScrollerView fastScroller,
      @NonNull FastScrollerThumbView fastScrollerThumb, @NonNull FrameLayout framNative,
      @NonNull ImageView imvEmptyContacts, @NonNull LinearLayout llNoContacts,
      @NonNull TextView noContactsPlaceholder, @NonNull TextView noContactsPlaceholder2,
      @NonNull RecyclerView recyclerView, @NonNull EditText searchEditText,
      @NonNull LoadingCustomNativeAdmobMediumBinding shimmer) {
    this.rootView = rootView;
    this.btnEnablePermission = btnEnablePermission;
    this.conversationsFab = conversationsFab;
    this.fastScroller = fastScroller;
    this.fastScrollerThumb = fastScrollerThumb;
    this.framNative = framNative;
    this.imvEmptyContacts = imvEmptyContacts;
    this.llNoContacts = llNoContacts;
    this.noContactsPlaceholder = noContactsPlaceholder;
    this.noContactsPlaceholder2 = noContactsPlaceholder2;
    this.recyclerView = recyclerView;
    this.searchEditText = searchEditText;
    this.shimmer = shimmer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays
   * detached; the caller has to add getRoot() to a container itself.
   */
  @NonNull
  public static FragmentContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies matching layout params;
    // attaching, when requested, is done by the explicit addView below, and bind then runs on the
    // same root either way.
    View root = inflater.inflate(R.layout.fragment_contacts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects the root of a fragment_contacts tree; another layout fails at the first id it lacks,
   * and a root that is not a ConstraintLayout fails at the cast only after all lookups pass.
   */
  @NonNull
  public static FragmentContactsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // id is assigned before each lookup, so after any break it still holds the id that failed,
    // which the message after the block reports.
    missingId: {
      id = R.id.btn_enable_permission;
      // Searches the descendants of rootView for the id; null means the tree has no such view.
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

      id = R.id.framNative;
      FrameLayout framNative = ViewBindings.findChildViewById(rootView, id);
      if (framNative == null) {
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

      id = R.id.shimmer;
      View shimmer = ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }
      // The nested bind runs its own checks and may throw for an id inside the included layout
      // before the outer constructor is reached.
      LoadingCustomNativeAdmobMediumBinding binding_shimmer = LoadingCustomNativeAdmobMediumBinding.bind(shimmer);

      return new FragmentContactsBinding((ConstraintLayout) rootView, btnEnablePermission,
          conversationsFab, fastScroller, fastScrollerThumb, framNative, imvEmptyContacts,
          llNoContacts, noContactsPlaceholder, noContactsPlaceholder2, recyclerView, searchEditText,
          binding_shimmer);
    }
    // Example: if only framNative is absent, the first four lookups succeed, the fifth breaks, and
    // the message ends with the full resource name in the form package:id/framNative.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
