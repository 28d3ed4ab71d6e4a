/*
 * Binds one row of the recyclerview_item layout. inflate builds the row, and bind finds the
 * contact image, call-type icon, details container and three text views beneath the
 * ConstraintLayout root. The views are stored in final fields for the caller to fill.
 * itemRecentsFrame is not searched for; it is the root itself, so it and getRoot return the same
 * object. A missing child makes bind throw NullPointerException with that child's resource name.
 */
package com.brasalio.callerid.spamcallblocker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brasalio.callerid.spamcallblocker.R;

public final class RecyclerviewItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemContactImage;

  /**
   * Same object as rootView. bind sets it from the root, not from a search.
   */
  @NonNull
  public final ConstraintLayout itemRecentsFrame;

  @NonNull
  public final ImageView ivCallType;

  @NonNull
  public final LinearLayout llDetails;

  @NonNull
  public final TextView tvCallType;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvName;

  private RecyclerviewItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView itemContactImage, @NonNull ConstraintLayout itemRecentsFrame,
      @NonNull ImageView ivCallType, @NonNull LinearLayout llDetails, @NonNull TextView tvCallType,
      @NonNull TextView tvDate, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.itemContactImage = itemContactImage;
    this.itemRecentsFrame = itemRecentsFrame;
    this.ivCallType = ivCallType;
    this.llDetails = llDetails;
    this.tvCallType = tvCallType;
    this.tvDate = tvDate;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the row take its layout params from that parent, and
    // makes inflate return the row itself rather than the parent.
    View root = inflater.inflate(R.layout.recyclerview_item, parent, false);
    // Only when true is parent used as a container, and then it must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.item_contact_image;
      ImageView itemContactImage = ViewBindings.findChildViewById(rootView, id);
      if (itemContactImage == null) {
        break missingId;
      }

      // The frame is the root, and findChildViewById only looks below the root, so the root is
      // cast directly. This step cannot break out of the block. A root that is not a
      // ConstraintLayout throws ClassCastException instead.
      ConstraintLayout itemRecentsFrame = (ConstraintLayout) rootView;

      id = R.id.iv_call_type;
      ImageView ivCallType = ViewBindings.findChildViewById(rootView, id);
      if (ivCallType == null) {
        break missingId;
      }

      id = R.id.ll_details;
      LinearLayout llDetails = ViewBindings.findChildViewById(rootView, id);
      if (llDetails == null) {
        break missingId;
      }

      id = R.id.tv_call_type;
      TextView tvCallType = ViewBindings.findChildViewById(rootView, id);
      if (tvCallType == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The same cast root is passed twice, once as rootView and once as itemRecentsFrame.
      return new RecyclerviewItemBinding((ConstraintLayout) rootView, itemContactImage,
          itemRecentsFrame, ivCallType, llDetails, tvCallType, tvDate, tvName);
    }
    // id still holds the id that came back null, because each lookup assigns id before searching
    // and stops at the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
