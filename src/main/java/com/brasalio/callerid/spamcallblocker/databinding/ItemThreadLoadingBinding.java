/*
 * Binds the item_thread_loading layout: a LinearLayout root holding one Material
 * CircularProgressIndicator. The inflate overloads inflate that layout and call bind. bind
 * resolves thread_loading by ID and either returns the holder or throws a NullPointerException
 * naming that resource.
 */
package com.brasalio.callerid.spamcallblocker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brasalio.callerid.spamcallblocker.R;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class ItemThreadLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircularProgressIndicator threadLoading;

  private ItemThreadLoadingBinding(@NonNull LinearLayout rootView,
      @NonNull CircularProgressIndicator threadLoading) {
    this.rootView = rootView;
    this.threadLoading = threadLoading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemThreadLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemThreadLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach. When attachToParent is true, addView below attaches the root,
    // and a null parent would throw there.
    View root = inflater.inflate(R.layout.item_thread_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemThreadLoadingBinding bind(@NonNull View rootView) {
    // Looks up the required child; if it is missing, breaks out and reports its ID.
    int id;
    // With only one child, the name reported at the throw is always thread_loading's resource
    // name.
    missingId: {
      id = R.id.thread_loading;
      CircularProgressIndicator threadLoading = ViewBindings.findChildViewById(rootView, id);
      if (threadLoading == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; any other root type throws ClassCastException.
      return new ItemThreadLoadingBinding((LinearLayout) rootView, threadLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
