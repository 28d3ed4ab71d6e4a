/*
 * Gives typed access to the two required child views of R.layout.test, enable_sms_button and
 * imageView4. Both inflate overloads build the view tree and pass its root to bind. bind looks up
 * each id in order and throws a NullPointerException naming the first id it cannot find. Inflation
 * always uses attachToRoot false, so bind gets the inflated root itself rather than the parent.
 */
package com.brasalio.callerid.spamcallblocker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brasalio.callerid.spamcallblocker.R;

public final class TestBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView enableSmsButton;

  public final ImageView imageView4;

  private TestBinding(ConstraintLayout rootView, TextView enableSmsButton,
      ImageView imageView4) {
    this.rootView = rootView;
    this.enableSmsButton = enableSmsButton;
    this.imageView4 = imageView4;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static TestBinding inflate(LayoutInflater inflater) {
    // With a null parent the inflated root gets no LayoutParams from its XML layout attributes,
    // and it is not added to any view.
    return inflate(inflater, null, false);
  }

  public static TestBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.test, parent, false);
    // The view is added here rather than by the inflater; a true flag with a null parent fails
    // with a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TestBinding bind(View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.enable_sms_button;
      // findChildViewById searches only below rootView and returns null when no view has the id.
      TextView enableSmsButton = ViewBindings.findChildViewById(rootView, id);
      if (enableSmsButton == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new TestBinding((ConstraintLayout) rootView, enableSmsButton, imageView4);
    }
    // getResourceName turns the int id into a readable name of the form package:id/entry for the
    // error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
