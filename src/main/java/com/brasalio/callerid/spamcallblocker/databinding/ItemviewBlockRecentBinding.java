/*
 * Holds the views of the block recent item layout as typed fields. inflate builds the layout and
 * both overloads hand its root to bind, and bind can also be called alone on a view made
 * elsewhere. bind looks up four children in order (imageView14, iv_profile, tv_name, tv_number)
 * and reuses the root as itemRecentsFrame, so getRoot and itemRecentsFrame are one
 * ConstraintLayout.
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

import com.brasalio.callerid.spamcallblocker.R;

public final class ItemviewBlockRecentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView14;

  @NonNull
  public final ConstraintLayout itemRecentsFrame;

  @NonNull
  public final ImageView ivProfile;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  private ItemviewBlockRecentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView14, @NonNull ConstraintLayout itemRecentsFrame,
      @NonNull ImageView ivProfile, @NonNull TextView tvName, @NonNull TextView tvNumber) {
    this.rootView = rootView;
    this.imageView14 = imageView14;
    this.itemRecentsFrame = itemRecentsFrame;
    this.ivProfile = ivProfile;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemviewBlockRecentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemviewBlockRecentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation. The root is added to parent below only when attachToParent
    // is true, so the method always returns a binding over the inflated root, not over parent.
    View root = inflater.inflate(R.layout.itemview_block_recent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemviewBlockRecentBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.imageView14;
      ImageView imageView14 = ViewBindings.findChildViewById(rootView, id);
      if (imageView14 == null) {
        break missingId;
      }

      // The root is cast between the first and second lookups, so a wrong root type throws
      // ClassCastException only after imageView14 was found.
      ConstraintLayout itemRecentsFrame = (ConstraintLayout) rootView;

      id = R.id.iv_profile;
      ImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      return new ItemviewBlockRecentBinding((ConstraintLayout) rootView, imageView14,
          itemRecentsFrame, ivProfile, tvName, tvNumber);
    }
    // id keeps the value of the lookup that failed. With imageView14 present but iv_profile
    // absent, the message names iv_profile and the remaining lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
