/*
 * Binds the incoming calls layout, whose root is itself the bottom sheet container, to an object
 * holding typed references to that root, ten descendant views, and a binding for the nested small
 * shimmer layout. The inflate overloads create the tree from fragment_in_coming and pass it to
 * bind. bind takes the root directly and looks up the remaining ids in a fixed order. Construction
 * happens only if all ids are found; otherwise bind throws, naming the first missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brasalio.callerid.spamcallblocker.R;

public final class FragmentInComingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, exposed under this public name because the bottom sheet is the
   * layout's root.
   */
  @NonNull
  public final ConstraintLayout bottomSheet;

  @NonNull
  public final RecyclerView callsList;

  @NonNull
  public final ConstraintLayout constraintLayout9;

  @NonNull
  public final FrameLayout framNative;

  @NonNull
  public final ImageView imvEmptyContacts;

  /**
   * Despite the name, this is a LinearLayout; the lookup expects that type.
   */
  @NonNull
  public final LinearLayout imvEmptyRecent;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView noContactsPlaceholder;

  @NonNull
  public final TextView noContactsPlaceholder1;

  @NonNull
  public final ProgressBar progressbar;

  /**
   * Binding for the included layout with id shimmer, not the View itself.
   */
  @NonNull
  public final LoadNativeSmallShimmerBinding shimmer;

  @NonNull
  public final TextView title;

  /**
   * Called only from bind, after every view has been found, so no field can be null.
   */
  private FragmentInComingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomSheet, @NonNull RecyclerView callsList,
      @NonNull ConstraintLayout constraintLayout9, @NonNull FrameLayout framNative,
      @NonNull ImageView imvEmptyContacts, @NonNull LinearLayout imvEmptyRecent,
      @NonNull ImageView ivClose, @NonNull TextView noContactsPlaceholder,
      @NonNull TextView noContactsPlaceholder1, @NonNull ProgressBar progressbar,
      @NonNull LoadNativeSmallShimmerBinding shimmer, @NonNull TextView title) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.callsList = callsList;
    this.constraintLayout9 = constraintLayout9;
    this.framNative = framNative;
    this.imvEmptyContacts = imvEmptyContacts;
    this.imvEmptyRecent = imvEmptyRecent;
    this.ivClose = ivClose;
    this.noContactsPlaceholder = noContactsPlaceholder;
    this.noContactsPlaceholder1 = noContactsPlaceholder1;
    this.progressbar = progressbar;
    this.shimmer = shimmer;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Leaves the root detached with no parent layout params; the caller adds getRoot() where needed.
   */
  @NonNull
  public static FragmentInComingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInComingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching is left to the explicit addView under
    // attachToParent.
    View root = inflater.inflate(R.layout.fragment_in_coming, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of a fragment_in_coming tree; here the ConstraintLayout cast is the
   * first step, so a root of another type fails before any id is checked.
   */
  @NonNull
  public static FragmentInComingBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The root is not looked up by id, because the child search below covers only its
      // descendants; it is cast and used as is.
      ConstraintLayout bottomSheet = (ConstraintLayout) rootView;

      id = R.id.calls_list;
      // Searches rootView's descendants by id; null means the view is absent and id still names it
      // for the message.
      RecyclerView callsList = ViewBindings.findChildViewById(rootView, id);
      if (callsList == null) {
        break missingId;
      }

      id = R.id.constraintLayout9;
      ConstraintLayout constraintLayout9 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout9 == null) {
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

      id = R.id.imv_empty_recent;
      LinearLayout imvEmptyRecent = ViewBindings.findChildViewById(rootView, id);
      if (imvEmptyRecent == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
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

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.shimmer;
      View shimmer = ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }
      // The nested bind runs before title is checked, so if title is missing, this binding is
      // built and then dropped before the throw.
      LoadNativeSmallShimmerBinding binding_shimmer = LoadNativeSmallShimmerBinding.bind(shimmer);

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new FragmentInComingBinding((ConstraintLayout) rootView, bottomSheet, callsList,
          constraintLayout9, framNative, imvEmptyContacts, imvEmptyRecent, ivClose,
          noContactsPlaceholder, noContactsPlaceholder1, progressbar, binding_shimmer, title);
    }
    // Example: if only title is missing, every earlier lookup and the nested bind succeed, and the
    // message ends with a name of the form package:id/title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
