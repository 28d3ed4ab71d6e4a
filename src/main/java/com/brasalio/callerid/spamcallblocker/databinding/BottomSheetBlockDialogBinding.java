/*
 * Binds bottom_sheet_block_dialog: the block button, clear key, number input and an included
 * dialpad. inflate creates the layout and passes its root to bind. bind finds the children in
 * order and throws on the first missing one. The dialpad is stored as its own DialpadBinding
 * rather than as a raw view.
 */
package com.brasalio.callerid.spamcallblocker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brasalio.callerid.spamcallblocker.R;

/**
 * Holds the views of bottom_sheet_block_dialog, the keypad sheet that blocks or unblocks a typed number.
 */
public final class BottomSheetBlockDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView blockNumber;

  @NonNull
  public final ImageView dialpadClearChar;

  /**
   * Holds a nested binding, so keypad views are reached through dialpadInclude and not through
   * this class.
   */
  @NonNull
  public final DialpadBinding dialpadInclude;

  @NonNull
  public final EditText etDialpadInput;

  /**
   * Private; only bind creates instances, once every child is found.
   */
  private BottomSheetBlockDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView blockNumber, @NonNull ImageView dialpadClearChar, @NonNull DialpadBinding dialpadInclude, @NonNull EditText etDialpadInput) {
    this.rootView = rootView;
    this.blockNumber = blockNumber;
    this.dialpadClearChar = dialpadClearChar;
    this.dialpadInclude = dialpadInclude;
    this.etDialpadInput = etDialpadInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetBlockDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent: no parent layout params, no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetBlockDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root that bind expects; attaching is manual.
    View root = inflater.inflate(R.layout.bottom_sheet_block_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetBlockDialogBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks to the throw with id set to that view, and the later lookups are
    // skipped.
    missingId: {
      id = R.id.blockNumber;
      TextView blockNumber = ViewBindings.findChildViewById(rootView, id);
      if (blockNumber == null) {
        break missingId;
      }

      id = R.id.dialpad_clear_char;
      ImageView dialpadClearChar = ViewBindings.findChildViewById(rootView, id);
      if (dialpadClearChar == null) {
        break missingId;
      }

      id = R.id.dialpadInclude;
      // The include's root is fetched as a plain View because DialpadBinding.bind, not this
      // lookup, takes it from here.
      View dialpadInclude = ViewBindings.findChildViewById(rootView, id);
      if (dialpadInclude == null) {
        break missingId;
      }
      // Reached only when the include exists; DialpadBinding.bind is given that view, and its
      // result is stored in place of the view.
      DialpadBinding binding_dialpadInclude = DialpadBinding.bind(dialpadInclude);

      id = R.id.et_dialpad_input;
      EditText etDialpadInput = ViewBindings.findChildViewById(rootView, id);
      if (etDialpadInput == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new BottomSheetBlockDialogBinding((LinearLayout) rootView, blockNumber, dialpadClearChar, binding_dialpadInclude, etDialpadInput);
    }
    // The exception names the first missing id in full "package:id/name" form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
