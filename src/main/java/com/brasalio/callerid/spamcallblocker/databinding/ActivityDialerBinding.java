/*
 * Gives typed access to the views of the activity_dialer layout, including a nested binding for
 * the included dialpad. Both inflate overloads build the layout and pass its top view to bind.
 * bind looks up eleven child views by id in field order, stops at the first absent one and throws
 * with its resource name, and otherwise builds the instance. The included dialpad view is wrapped
 * through DialpadBinding.bind, so callers reach its contents through dialpadInclude. The root is
 * held twice: as the private rootView behind getRoot and as the public dialpadHolder.
 */
package com.brasalio.callerid.spamcallblocker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brasalio.callerid.spamcallblocker.R;

public final class ActivityDialerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clEditText;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView dialpadClearChar;

  /**
   * Same object as rootView, so code holding the binding can reach the root through this field as
   * well as through getRoot.
   */
  @NonNull
  public final ConstraintLayout dialpadHolder;

  /**
   * A binding object rather than a View; it wraps the included dialpad layout and is produced in
   * bind by DialpadBinding.bind.
   */
  @NonNull
  public final DialpadBinding dialpadInclude;

  @NonNull
  public final TextView dialpadPlaceholder;

  @NonNull
  public final EditText etDialpadInput;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView imvAddContact;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvHeading;

  /**
   * Only bind calls this, after every lookup succeeded; rootView and dialpadHolder receive the
   * same object.
   */
  private ActivityDialerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clEditText, @NonNull ConstraintLayout constraintLayout,
      @NonNull ImageView dialpadClearChar, @NonNull ConstraintLayout dialpadHolder,
      @NonNull DialpadBinding dialpadInclude, @NonNull TextView dialpadPlaceholder,
      @NonNull EditText etDialpadInput, @NonNull FrameLayout frameLayout,
      @NonNull ImageView imvAddContact, @NonNull ImageView ivBack,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvHeading) {
    this.rootView = rootView;
    this.clEditText = clEditText;
    this.constraintLayout = constraintLayout;
    this.dialpadClearChar = dialpadClearChar;
    this.dialpadHolder = dialpadHolder;
    this.dialpadInclude = dialpadInclude;
    this.dialpadPlaceholder = dialpadPlaceholder;
    this.etDialpadInput = etDialpadInput;
    this.frameLayout = frameLayout;
    this.imvAddContact = imvAddContact;
    this.ivBack = ivBack;
    this.recyclerView = recyclerView;
    this.tvHeading = tvHeading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDialerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is attached nowhere
    // until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDialerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False here keeps the returned view the layout's top view, which bind casts to
    // ConstraintLayout. Attachment, if asked, happens next, and it needs a non-null parent or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_dialer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDialerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup so that, when a lookup yields null, the break leaves it naming
    // exactly the missing view; later lookups are then skipped.
    missingId: {
      id = R.id.cl_editText;
      ConstraintLayout clEditText = ViewBindings.findChildViewById(rootView, id);
      if (clEditText == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.dialpad_clear_char;
      ImageView dialpadClearChar = ViewBindings.findChildViewById(rootView, id);
      if (dialpadClearChar == null) {
        break missingId;
      }

      // The root view itself is the dialpad holder.
      ConstraintLayout dialpadHolder = (ConstraintLayout) rootView;

      // The holder step above does no lookup and leaves id untouched, so it can never be the view
      // a thrown message names. The included layout is first found as a plain View here.
      id = R.id.dialpadInclude;
      View dialpadInclude = ViewBindings.findChildViewById(rootView, id);
      if (dialpadInclude == null) {
        break missingId;
      }
      // Runs only after the null check, so DialpadBinding.bind never receives null; the binding it
      // returns, not the raw view, is what the instance stores.
      DialpadBinding binding_dialpadInclude = DialpadBinding.bind(dialpadInclude);

      id = R.id.dialpad_placeholder;
      TextView dialpadPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (dialpadPlaceholder == null) {
        break missingId;
      }

      id = R.id.et_dialpad_input;
      EditText etDialpadInput = ViewBindings.findChildViewById(rootView, id);
      if (etDialpadInput == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.imv_add_contact;
      ImageView imvAddContact = ViewBindings.findChildViewById(rootView, id);
      if (imvAddContact == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_heading;
      TextView tvHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      // The root is cast a second time here for rootView. A root that is not a ConstraintLayout
      // has already failed with ClassCastException at the holder step, before any of the lookups
      // after dialpadClearChar ran.
      return new ActivityDialerBinding((ConstraintLayout) rootView, clEditText, constraintLayout,
          dialpadClearChar, dialpadHolder, binding_dialpadInclude, dialpadPlaceholder, etDialpadInput,
          frameLayout, imvAddContact, ivBack, recyclerView, tvHeading);
    }
    // Converts the saved id into its resource name; for example, if etDialpadInput is the first
    // absent view, id holds R.id.et_dialpad_input and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
