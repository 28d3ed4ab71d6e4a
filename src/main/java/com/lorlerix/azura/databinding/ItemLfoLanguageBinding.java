/*
 * Binds a language list item's layout to typed fields: a flag image, a selection image, a Lottie
 * animation, a focus container and a name label. inflate builds the tree from
 * R.layout.item_lfo_language and passes its root to bind. bind checks the five child IDs in order.
 * The llItemLanguage field is taken from the root itself rather than found by lookup.
 */
package com.lorlerix.azura.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.lorlerix.azura.R;

public final class ItemLfoLanguageBinding implements ViewBinding {
  /**
   * Root of the item. It is the same object as llItemLanguage, so getRoot and that field return
   * one view.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView imgItemFlag;

  @NonNull
  public final AppCompatImageView imgItemSelect;

  @NonNull
  public final LottieAnimationView lavClick;

  @NonNull
  public final LinearLayout llFocusItem;

  /**
   * Set from the root in bind, not by an ID lookup, so it can never be the cause of a missing-view
   * failure.
   */
  @NonNull
  public final FrameLayout llItemLanguage;

  @NonNull
  public final AppCompatTextView tvItemName;

  private ItemLfoLanguageBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView imgItemFlag, @NonNull AppCompatImageView imgItemSelect,
      @NonNull LottieAnimationView lavClick, @NonNull LinearLayout llFocusItem,
      @NonNull FrameLayout llItemLanguage, @NonNull AppCompatTextView tvItemName) {
    this.rootView = rootView;
    this.imgItemFlag = imgItemFlag;
    this.imgItemSelect = imgItemSelect;
    this.lavClick = lavClick;
    this.llFocusItem = llFocusItem;
    this.llItemLanguage = llItemLanguage;
    this.tvItemName = tvItemName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLfoLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLfoLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the parent is used only for layout params. When attachToParent is
    // true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.item_lfo_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLfoLanguageBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    // Each lookup sets id before searching, so a break reports the first absent view. For example,
    // if lavClick is missing, id holds R.id.lavClick and llFocusItem is never searched.
    missingId: {
      id = R.id.imgItemFlag;
      AppCompatImageView imgItemFlag = ViewBindings.findChildViewById(rootView, id);
      if (imgItemFlag == null) {
        break missingId;
      }

      id = R.id.imgItemSelect;
      AppCompatImageView imgItemSelect = ViewBindings.findChildViewById(rootView, id);
      if (imgItemSelect == null) {
        break missingId;
      }

      id = R.id.lavClick;
      LottieAnimationView lavClick = ViewBindings.findChildViewById(rootView, id);
      if (lavClick == null) {
        break missingId;
      }

      id = R.id.llFocusItem;
      LinearLayout llFocusItem = ViewBindings.findChildViewById(rootView, id);
      if (llFocusItem == null) {
        break missingId;
      }

      // The root view is this item, so it is cast rather than searched for. A root that is not a
      // FrameLayout throws ClassCastException here.
      FrameLayout llItemLanguage = (FrameLayout) rootView;

      id = R.id.tvItemName;
      AppCompatTextView tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      // Receives the root twice, once as rootView and once as llItemLanguage.
      return new ItemLfoLanguageBinding((FrameLayout) rootView, imgItemFlag, imgItemSelect, lavClick,
          llFocusItem, llItemLanguage, tvItemName);
    }
    // getResourceName turns the int into a readable name such as package:id/tvItemName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
