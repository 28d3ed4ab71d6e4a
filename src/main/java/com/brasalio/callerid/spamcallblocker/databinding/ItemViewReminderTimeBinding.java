/*
 * Wraps the reminder time item layout in a typed holder of its views. inflate creates the layout
 * and passes its root to bind, and bind can also be called on a view inflated elsewhere. Either
 * way every field is filled or an exception is thrown, so no field is ever null. mainLyt and the
 * private root are the same CardView object.
 */
package com.brasalio.callerid.spamcallblocker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brasalio.callerid.spamcallblocker.R;

public final class ItemViewReminderTimeBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imvCheck;

  @NonNull
  public final CardView mainLyt;

  @NonNull
  public final TextView tvTime;

  private ItemViewReminderTimeBinding(@NonNull CardView rootView, @NonNull ImageView imvCheck,
      @NonNull CardView mainLyt, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.imvCheck = imvCheck;
    this.mainLyt = mainLyt;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewReminderTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewReminderTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params of the parent's type. Attaching is
    // done separately below, and parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_view_reminder_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewReminderTimeBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.imv_check;
      ImageView imvCheck = ViewBindings.findChildViewById(rootView, id);
      if (imvCheck == null) {
        break missingId;
      }

      CardView mainLyt = (CardView) rootView;

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemViewReminderTimeBinding((CardView) rootView, imvCheck, mainLyt, tvTime);
    }
    // Reached only by a break, so id names the first lookup that returned null, for example
    // tv_time when imv_check was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
