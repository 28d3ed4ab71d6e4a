/*
 * Binds bottom_sheet_dail_dialog: the clear key, number input, call button and an included dialpad
 * held as a DialpadBinding. inflate builds the layout and hands its root to bind. bind finds each
 * child in a fixed order and throws on the first absent one.
 */
package com.brasalio.callerid.spamcallblocker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brasalio.callerid.spamcallblocker.R;

/**
 * Holds the views of bottom_sheet_dail_dialog, the dial keypad sheet.
 */
public final class BottomSheetDailDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView dialpadClearChar;

  /**
   * A nested binding rather than a view; the keypad's own views are reached through it.
   */
  @NonNull
  public final DialpadBinding dialpadInclude;

  @NonNull
  public final EditText etDialpadInput;

  @NonNull
  public final ImageView fabCall;

  /**
   * Private, so every instance comes from bind with all views found.
   */
  private BottomSheetDailDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView dialpadClearChar, @NonNull DialpadBinding dialpadInclude, @NonNull EditText etDialpadInput, @NonNull ImageView fabCall) {
    this.rootView = rootView;
    this.dialpadClearChar = dialpadClearChar;
    this.dialpadInclude = dialpadInclude;
    this.etDialpadInput = etDialpadInput;
    this.fabCall = fabCall;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetDailDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root has no parent layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetDailDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but false returns the layout root, not parent; attaching follows only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_sheet_dail_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetDailDialogBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in order: a layout lacking both et_dialpad_input and fab_call reports
    // et_dialpad_input.
    missingId: {
      id = R.id.dialpad_clear_char;
      ImageView dialpadClearChar = ViewBindings.findChildViewById(rootView, id);
      if (dialpadClearChar == null) {
        break missingId;
      }

      id = R.id.dialpadInclude;
      // Fetched as a plain View; DialpadBinding.bind takes it from here.
      View dialpadInclude = ViewBindings.findChildViewById(rootView, id);
      if (dialpadInclude == null) {
        break missingId;
      }
      // DialpadBinding.bind runs only after the include was found; a missing include ends at the
      // throw first.
      DialpadBinding binding_dialpadInclude = DialpadBinding.bind(dialpadInclude);

      id = R.id.et_dialpad_input;
      EditText etDialpadInput = ViewBindings.findChildViewById(rootView, id);
      if (etDialpadInput == null) {
        break missingId;
      }

      id = R.id.fab_call;
      ImageView fabCall = ViewBindings.findChildViewById(rootView, id);
      if (fabCall == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new BottomSheetDailDialogBinding((LinearLayout) rootView, dialpadClearChar, binding_dialpadInclude, etDialpadInput, fabCall);
    }
    // getResourceName turns the failing int id into a "package:id/name" string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
