/*
 * Binds the call history screen layout to an object holding typed references to eleven descendant
 * views and to a binding for the nested small shimmer layout. The inflate overloads create the
 * tree from fragment_history_calls and delegate to bind. bind checks each required id in
 * declaration order and builds the instance only when all are present. Otherwise it throws with
 * the resource name of the first missing id. The result is immutable and every field is guaranteed
 * non-null.
 */
package com.brasalio.callerid.spamcallblocker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brasalio.callerid.spamcallblocker.R;
import com.brasalio.callerid.spamcallblocker.commons.views.MyRecyclerView;
import com.google.android.material.card.MaterialCardView;

public final class FragmentHistoryCallsBinding implements ViewBinding {
  /**
   * Root of the inflated tree; getRoot returns it, and the other fields point into it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView btnEnablePermission;

  @NonNull
  public final TextView enableSmsButton;

  @NonNull
  public final FrameLayout framNative;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imvEmptyContacts;

  @NonNull
  public final LinearLayout llNoRecord;

  @NonNull
  public final TextView noContactsPlaceholder;

  @NonNull
  public final TextView noContactsPlaceholder1;

  @NonNull
  public final ConstraintLayout notDefaultSmsLayout;

  @NonNull
  public final ProgressBar progressbar;

  /**
   * Typed as the project's own MyRecyclerView, so a view with this id that is of another class
   * fails at this lookup's assignment rather than returning null.
   */
  @NonNull
  public final MyRecyclerView rcRecent;

  /**
   * Binding for the layout included under id shimmer rather than a View, so its inner views are
   * reached through it.
   */
  @NonNull
  public final LoadNativeSmallShimmerBinding shimmer;

  /**
   * Only bind calls this, after every argument has been checked for null.
   */
  private FragmentHistoryCallsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView btnEnablePermission, @NonNull TextView enableSmsButton,
      @NonNull FrameLayout framNative, @NonNull ImageView imageView4,
      @NonNull ImageView imvEmptyContacts, @NonNull LinearLayout llNoRecord,
      @NonNull TextView noContactsPlaceholder, @NonNull TextView noContactsPlaceholder1,
      @NonNull ConstraintLayout notDefaultSmsLayout, @NonNull ProgressBar progressbar,
      @NonNull MyRecyclerView rcRecent, @NonNull LoadNativeSmallShimmerBinding shimmer) {
    this.rootView = rootView;
    this.btnEnablePermission = btnEnablePermission;
    this.enableSmsButton = enableSmsButton;
    this.framNative = framNative;
    this.imageView4 = imageView4;
    this.imvEmptyContacts = imvEmptyContacts;
    this.llNoRecord = llNoRecord;
    this.noContactsPlaceholder = noContactsPlaceholder;
    this.noContactsPlaceholder1 = noContactsPlaceholder1;
    this.notDefaultSmsLayout = notDefaultSmsLayout;
    this.progressbar = progressbar;
    this.rcRecent = rcRecent;
    this.shimmer = shimmer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Leaves the root detached and without parent layout params; the caller must add getRoot() to a
   * container.
   */
  @NonNull
  public static FragmentHistoryCallsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHistoryCallsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater derive layout params without attaching; the
    // addView below attaches only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_history_calls, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of a fragment_history_calls tree and a ConstraintLayout; the cast
   * happens only once all twelve lookups have passed.
   */
  @NonNull
  public static FragmentHistoryCallsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Exiting this block by break skips construction and goes to the throw, with id left at the
    // lookup that failed.
    missingId: {
      id = R.id.btn_enable_permission;
      // Finds the view among rootView's descendants by id; null means the layout lacks it.
      MaterialCardView btnEnablePermission = ViewBindings.findChildViewById(rootView, id);
      if (btnEnablePermission == null) {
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

      id = R.id.no_contacts_placeholder1;
      TextView noContactsPlaceholder1 = ViewBindings.findChildViewById(rootView, id);
      if (noContactsPlaceholder1 == null) {
        break missingId;
      }

      id = R.id.not_default_sms_layout;
      ConstraintLayout notDefaultSmsLayout = ViewBindings.findChildViewById(rootView, id);
      if (notDefaultSmsLayout == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.rc_recent;
      MyRecyclerView rcRecent = ViewBindings.findChildViewById(rootView, id);
      if (rcRecent == null) {
        break missingId;
      }

      id = R.id.shimmer;
      View shimmer = ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }
      // The nested bind may throw for a missing id inside the shimmer layout, before this binding
      // is built.
      LoadNativeSmallShimmerBinding binding_shimmer = LoadNativeSmallShimmerBinding.bind(shimmer);

      return new FragmentHistoryCallsBinding((ConstraintLayout) rootView, btnEnablePermission,
          enableSmsButton, framNative, imageView4, imvEmptyContacts, llNoRecord, noContactsPlaceholder,
          noContactsPlaceholder1, notDefaultSmsLayout, progressbar, rcRecent, binding_shimmer);
    }
    // Example: with rc_recent absent, ten lookups pass, the eleventh breaks, and the message ends
    // with a name of the form package:id/rc_recent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
