/*
 * Gives typed access to the caller ID disabled item layout. Both inflate overloads inflate the
 * layout and pass the root to bind, which may also be called on a view already inflated. bind
 * looks up six children in a fixed order, among them a MaterialCardView and a Guideline, and casts
 * the root to ConstraintLayout for getRoot. A binding is only returned once every lookup has
 * succeeded, so its fields are never null.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brasalio.callerid.spamcallblocker.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemviewCallerIdDisabledBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView enableDialerButton;

  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final ImageView imvIcon;

  @NonNull
  public final MaterialCardView notDialerLayout;

  @NonNull
  public final TextView tvCallerDisabled;

  @NonNull
  public final TextView tvCallerDisabledInfo;

  private ItemviewCallerIdDisabledBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView enableDialerButton, @NonNull Guideline guideline5,
      @NonNull ImageView imvIcon, @NonNull MaterialCardView notDialerLayout,
      @NonNull TextView tvCallerDisabled, @NonNull TextView tvCallerDisabledInfo) {
    this.rootView = rootView;
    this.enableDialerButton = enableDialerButton;
    this.guideline5 = guideline5;
    this.imvIcon = imvIcon;
    this.notDialerLayout = notDialerLayout;
    this.tvCallerDisabled = tvCallerDisabled;
    this.tvCallerDisabledInfo = tvCallerDisabledInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemviewCallerIdDisabledBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated detached and without a parent's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemviewCallerIdDisabledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of inflate so the return value stays the inflated root rather than
    // parent. The root is then added by hand only when attachToParent is true, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.itemview_caller_id_disabled, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemviewCallerIdDisabledBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.enable_dialer_button;
      TextView enableDialerButton = ViewBindings.findChildViewById(rootView, id);
      if (enableDialerButton == null) {
        break missingId;
      }

      id = R.id.guideline5;
      Guideline guideline5 = ViewBindings.findChildViewById(rootView, id);
      if (guideline5 == null) {
        break missingId;
      }

      id = R.id.imv_icon;
      ImageView imvIcon = ViewBindings.findChildViewById(rootView, id);
      if (imvIcon == null) {
        break missingId;
      }

      id = R.id.not_dialer_layout;
      // findChildViewById is generic in its return type, so a view with this id that is not a
      // MaterialCardView fails with ClassCastException at this assignment instead of returning
      // null.
      MaterialCardView notDialerLayout = ViewBindings.findChildViewById(rootView, id);
      if (notDialerLayout == null) {
        break missingId;
      }

      id = R.id.tv_caller_disabled;
      TextView tvCallerDisabled = ViewBindings.findChildViewById(rootView, id);
      if (tvCallerDisabled == null) {
        break missingId;
      }

      id = R.id.tv_caller_disabled_info;
      TextView tvCallerDisabledInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvCallerDisabledInfo == null) {
        break missingId;
      }

      return new ItemviewCallerIdDisabledBinding((ConstraintLayout) rootView, enableDialerButton,
          guideline5, imvIcon, notDialerLayout, tvCallerDisabled, tvCallerDisabledInfo);
    }
    // Reached only after a break, with id naming the lookup that failed first, such as
    // not_dialer_layout when the three before it were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
