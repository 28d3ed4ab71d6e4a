/*
 * Binds the radio_button layout, whose root is itself the only bound view. bind checks the root
 * for null and casts it to AppCompatRadioButton, so rootView and dialogRadioButton refer to the
 * same object. inflate creates the view, optionally adds it to a parent, and passes it to bind.
 */
package com.brasalio.callerid.spamcallblocker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;

import com.brasalio.callerid.spamcallblocker.R;

public final class RadioButtonBinding implements ViewBinding {
  @NonNull
  private final AppCompatRadioButton rootView;

  @NonNull
  public final AppCompatRadioButton dialogRadioButton;

  private RadioButtonBinding(@NonNull AppCompatRadioButton rootView,
      @NonNull AppCompatRadioButton dialogRadioButton) {
    this.rootView = rootView;
    this.dialogRadioButton = dialogRadioButton;
  }

  @Override
  @NonNull
  public AppCompatRadioButton getRoot() {
    return rootView;
  }

  @NonNull
  public static RadioButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RadioButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated button as the return value. When attachToParent is true, it is
    // added to parent by hand.
    View root = inflater.inflate(R.layout.radio_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RadioButtonBinding bind(@NonNull View rootView) {
    // There is no child lookup and so no id to report, so a null root fails with the parameter
    // name instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No search is made because the root is the radio button. A root of any other type fails here
    // with ClassCastException.
    AppCompatRadioButton dialogRadioButton = (AppCompatRadioButton) rootView;

    return new RadioButtonBinding((AppCompatRadioButton) rootView, dialogRadioButton);
  }
}
