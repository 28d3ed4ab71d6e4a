/*
 * Wraps the item_thread_error layout, whose root is its only view: a TextView exposed both through
 * getRoot and as threadError. bind does no ID lookup, only a null check and a cast.
 */
package com.brasalio.callerid.spamcallblocker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brasalio.callerid.spamcallblocker.R;

public final class ItemThreadErrorBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView threadError;

  private ItemThreadErrorBinding(@NonNull TextView rootView, @NonNull TextView threadError) {
    this.rootView = rootView;
    this.threadError = threadError;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemThreadErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the text view is inflated detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemThreadErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_thread_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemThreadErrorBinding bind(@NonNull View rootView) {
    // The explicit check is needed because no lookup runs that would fail first. A null root
    // throws with the message rootView rather than a resource name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException. The same object then fills both
    // constructor arguments.
    TextView threadError = (TextView) rootView;

    return new ItemThreadErrorBinding((TextView) rootView, threadError);
  }
}
