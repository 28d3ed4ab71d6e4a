/*
 * Binds one call-log row from item_view_recent to typed fields that an adapter fills for each
 * entry. inflate creates the row and can add it to a parent. bind then resolves nine children by
 * id, in a fixed order, and takes the root as the frame. A row whose layout lacks any of those ids
 * fails with a NullPointerException naming the first missing one, so layout edits and this class
 * must change together.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import com.brasalio.callerid.spamcallblocker.R;

/**
 * Holds the views of item_view_recent, one call-log row. itemRecentsFrame is the root view itself.
 */
public final class ItemViewRecentBinding implements ViewBinding {
  /**
   * Same object as itemRecentsFrame; kept separately so getRoot satisfies ViewBinding without a
   * cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView historyCallImvHolder;

  @NonNull
  public final ConstraintLayout itemRecentsFrame;

  @NonNull
  public final ImageView ivCallType;

  @NonNull
  public final ImageView ivProfile;

  @NonNull
  public final ImageView ivVerified;

  @NonNull
  public final TextView recentCallLocationTv;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvIdentified;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final MaterialCardView verifiedLyt;

  private ItemViewRecentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView historyCallImvHolder, @NonNull ConstraintLayout itemRecentsFrame, @NonNull ImageView ivCallType, @NonNull ImageView ivProfile, @NonNull ImageView ivVerified, @NonNull TextView recentCallLocationTv, @NonNull TextView tvDate, @NonNull TextView tvIdentified, @NonNull TextView tvName, @NonNull MaterialCardView verifiedLyt) {
    this.rootView = rootView;
    this.historyCallImvHolder = historyCallImvHolder;
    this.itemRecentsFrame = itemRecentsFrame;
    this.ivCallType = ivCallType;
    this.ivProfile = ivProfile;
    this.ivVerified = ivVerified;
    this.recentCallLocationTv = recentCallLocationTv;
    this.tvDate = tvDate;
    this.tvIdentified = tvIdentified;
    this.tvName = tvName;
    this.verifiedLyt = verifiedLyt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewRecentBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached row with no parent layout params; list adapters normally use the
    // three-argument form with the RecyclerView as parent, so row sizes follow the parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewRecentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the row itself rather than the parent. The
    // parent, when given, only supplies layout params until the explicit addView below.
    View root = inflater.inflate(R.layout.item_view_recent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewRecentBinding bind(@NonNull View rootView) {
    int id;
    // The checks run top to bottom and stop at the first null. A layout missing both iv_profile
    // and tv_date reports only iv_profile, the earlier check.
    missingId: {
      id = R.id.history_call_imv_holder;
      ImageView historyCallImvHolder = ViewBindings.findChildViewById(rootView, id);
      if (historyCallImvHolder == null) {
        break missingId;
      }

      // No lookup is needed for the frame: the row's root is the frame, and a non-ConstraintLayout
      // root throws ClassCastException here before any further checks.
      ConstraintLayout itemRecentsFrame = (ConstraintLayout) rootView;

      id = R.id.iv_call_type;
      ImageView ivCallType = ViewBindings.findChildViewById(rootView, id);
      if (ivCallType == null) {
        break missingId;
      }

      id = R.id.iv_profile;
      ImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.iv_verified;
      ImageView ivVerified = ViewBindings.findChildViewById(rootView, id);
      if (ivVerified == null) {
        break missingId;
      }

      id = R.id.recent_call_location_tv;
      TextView recentCallLocationTv = ViewBindings.findChildViewById(rootView, id);
      if (recentCallLocationTv == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_identified;
      TextView tvIdentified = ViewBindings.findChildViewById(rootView, id);
      if (tvIdentified == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.verified_lyt;
      MaterialCardView verifiedLyt = ViewBindings.findChildViewById(rootView, id);
      if (verifiedLyt == null) {
        break missingId;
      }

      // The same root is stored twice, as rootView and itemRecentsFrame; changing one reference on
      // the row changes what both see.
      return new ItemViewRecentBinding((ConstraintLayout) rootView, historyCallImvHolder, itemRecentsFrame, ivCallType, ivProfile, ivVerified, recentCallLocationTv, tvDate, tvIdentified, tvName, verifiedLyt);
    }
    // Reached only by a break, so id holds a resource id that exists in R; getResourceName returns
    // a "package:id/name" string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
