/*
 * Binds the three views of the item_simple_list layout into one object with public final fields:
 * two image views and a title. Both inflate overloads feed bind, which finds each child by ID in a
 * fixed order and only then builds the instance. The first child not found ends the search with a
 * NullPointerException naming its resource. The root must be a ConstraintLayout, because bind
 * casts it.
 */
package com.brasalio.callerid.spamcallblocker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brasalio.callerid.spamcallblocker.R;

public final class ItemSimpleListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView bottomSheetItemIcon;

  @NonNull
  public final AppCompatTextView bottomSheetItemTitle;

  @NonNull
  public final AppCompatImageView bottomSheetSelectedIcon;

  private ItemSimpleListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView bottomSheetItemIcon,
      @NonNull AppCompatTextView bottomSheetItemTitle,
      @NonNull AppCompatImageView bottomSheetSelectedIcon) {
    this.rootView = rootView;
    this.bottomSheetItemIcon = bottomSheetItemIcon;
    this.bottomSheetItemTitle = bottomSheetItemTitle;
    this.bottomSheetSelectedIcon = bottomSheetSelectedIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSimpleListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the item is inflated detached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSimpleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false here, so the parent only supplies layout params, and attaching is
    // done by addView below. That call needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.item_simple_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSimpleListBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by its ID.
    int id;
    // On break, id still holds the ID just searched; for example, bottom_sheet_item_title when
    // only the title is absent. Views found earlier are simply dropped.
    missingId: {
      id = R.id.bottom_sheet_item_icon;
      AppCompatImageView bottomSheetItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetItemIcon == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_item_title;
      AppCompatTextView bottomSheetItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetItemTitle == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_selected_icon;
      AppCompatImageView bottomSheetSelectedIcon = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetSelectedIcon == null) {
        break missingId;
      }

      // The unchecked cast throws ClassCastException if the root is some other view type.
      return new ItemSimpleListBinding((ConstraintLayout) rootView, bottomSheetItemIcon,
          bottomSheetItemTitle, bottomSheetSelectedIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
