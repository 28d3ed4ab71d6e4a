/*
 * Holds the native_add_viewholder tree: a ConstraintLayout root with a FrameLayout adFrame and a
 * RelativeLayout addIsLoading. The inflate overloads create the tree and delegate to bind, which
 * requires both children and throws naming the first absent one. The private constructor is called
 * only from bind after both checks pass, so both fields are always non-null.
 */
package com.brasalio.callerid.spamcallblocker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brasalio.callerid.spamcallblocker.R;

public final class NativeAddViewholderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adFrame;

  @NonNull
  public final RelativeLayout addIsLoading;

  private NativeAddViewholderBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adFrame, @NonNull RelativeLayout addIsLoading) {
    this.rootView = rootView;
    this.adFrame = adFrame;
    this.addIsLoading = addIsLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeAddViewholderBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a tree with no parent and nothing attached; the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeAddViewholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the new root for bind; the manual addView
    // afterwards does the attaching.
    View root = inflater.inflate(R.layout.native_add_viewholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeAddViewholderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.adFrame;
      FrameLayout adFrame = ViewBindings.findChildViewById(rootView, id);
      if (adFrame == null) {
        break missingId;
      }

      id = R.id.addIsLoading;
      RelativeLayout addIsLoading = ViewBindings.findChildViewById(rootView, id);
      if (addIsLoading == null) {
        break missingId;
      }

      // The root cast is checked last, so a root that is not a ConstraintLayout throws
      // ClassCastException only after both children were found.
      return new NativeAddViewholderBinding((ConstraintLayout) rootView, adFrame, addIsLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
