/*
 * Binds the select SIM item layout to typed fields. Both inflate overloads route to bind, which
 * treats the root as dialogRadioButton and looks up two children, iv_sim and sim_name, by id. The
 * root field and dialogRadioButton refer to one ConstraintLayout.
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

public final class ItemViewSelectSimBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout dialogRadioButton;

  @NonNull
  public final ImageView ivSim;

  @NonNull
  public final TextView simName;

  private ItemViewSelectSimBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout dialogRadioButton, @NonNull ImageView ivSim,
      @NonNull TextView simName) {
    this.rootView = rootView;
    this.dialogRadioButton = dialogRadioButton;
    this.ivSim = ivSim;
    this.simName = simName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewSelectSimBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the root is neither attached nor given a parent's layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewSelectSimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_view_select_sim, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewSelectSimBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing view can be reported by name.
    int id;
    missingId: {
      // The cast runs before id is first assigned. A wrong root type throws ClassCastException
      // straight away, so no break can leave id unset and Java's definite-assignment rule is met.
      ConstraintLayout dialogRadioButton = (ConstraintLayout) rootView;

      id = R.id.iv_sim;
      ImageView ivSim = ViewBindings.findChildViewById(rootView, id);
      if (ivSim == null) {
        break missingId;
      }

      id = R.id.sim_name;
      TextView simName = ViewBindings.findChildViewById(rootView, id);
      if (simName == null) {
        break missingId;
      }

      return new ItemViewSelectSimBinding((ConstraintLayout) rootView, dialogRadioButton, ivSim,
          simName);
    }
    // id here is iv_sim or sim_name, whichever lookup returned null first. getResourceName turns
    // it into the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
