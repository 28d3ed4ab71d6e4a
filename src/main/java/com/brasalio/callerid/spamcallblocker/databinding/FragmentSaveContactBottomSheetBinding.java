/*
 * Inflates the fragment_save_contact_bottom_sheet layout and holds typed references to seven
 * required views under its ConstraintLayout root: an inner ConstraintLayout, a RecyclerView, two
 * ImageViews and three TextViews. Both inflate overloads hand the inflated root to bind. bind
 * looks up every view in a fixed order and constructs the binding only once all seven are found.
 * The first absent view stops the lookup and produces a NullPointerException naming its id. Fields
 * are final and set once by the private constructor, so the binding carries no state beyond these
 * references.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brasalio.callerid.spamcallblocker.R;

public final class FragmentSaveContactBottomSheetBinding implements ViewBinding {
  /**
   * Private so that callers reach the root only through getRoot, which ViewBinding requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout28;

  @NonNull
  public final RecyclerView emailListView;

  @NonNull
  public final ImageView imageView24;

  @NonNull
  public final ImageView imageView241;

  /**
   * Declared as a TextView despite its name, so callers get only the TextView API here, and
   * likewise for simButton.
   */
  @NonNull
  public final TextView phoneButton;

  @NonNull
  public final TextView simButton;

  @NonNull
  public final TextView titleTextView;

  private FragmentSaveContactBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout28, @NonNull RecyclerView emailListView,
      @NonNull ImageView imageView24, @NonNull ImageView imageView241, @NonNull TextView phoneButton,
      @NonNull TextView simButton, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.constraintLayout28 = constraintLayout28;
    this.emailListView = emailListView;
    this.imageView24 = imageView24;
    this.imageView241 = imageView241;
    this.phoneButton = phoneButton;
    this.simButton = simButton;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSaveContactBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout attributes are not resolved against any container, so
    // the caller must give it layout params when adding it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSaveContactBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the root itself rather than the parent; a
    // given parent only supplies layout params. Attaching is done by addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_save_contact_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSaveContactBottomSheetBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run from constraintLayout28 through titleTextView; when several views are absent,
      // only the first in this order is reported.
      id = R.id.constraintLayout28;
      ConstraintLayout constraintLayout28 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout28 == null) {
        break missingId;
      }

      id = R.id.emailListView;
      RecyclerView emailListView = ViewBindings.findChildViewById(rootView, id);
      if (emailListView == null) {
        break missingId;
      }

      id = R.id.imageView24;
      ImageView imageView24 = ViewBindings.findChildViewById(rootView, id);
      if (imageView24 == null) {
        break missingId;
      }

      // imageView241 has its own id separate from imageView24, and the layout must contain both,
      // or bind fails here.
      id = R.id.imageView241;
      ImageView imageView241 = ViewBindings.findChildViewById(rootView, id);
      if (imageView241 == null) {
        break missingId;
      }

      id = R.id.phoneButton;
      TextView phoneButton = ViewBindings.findChildViewById(rootView, id);
      if (phoneButton == null) {
        break missingId;
      }

      id = R.id.simButton;
      TextView simButton = ViewBindings.findChildViewById(rootView, id);
      if (simButton == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new FragmentSaveContactBottomSheetBinding((ConstraintLayout) rootView,
          constraintLayout28, emailListView, imageView24, imageView241, phoneButton, simButton,
          titleTextView);
    }
    // id still holds the failed lookup, so a layout without simButton gives a message ending in
    // id/simButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
