/*
 * Binds activity_user_login: the email sign-in button, the country code picker, the phone field,
 * the continue button, images and a text view. inflate creates the layout and passes its root to
 * bind. bind looks up each child by id in a fixed order and throws on the first one absent. This
 * class carries no nullness annotations, but every field bind sets is non-null.
 */
package com.brasalio.callerid.spamcallblocker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brasalio.callerid.spamcallblocker.R;
import com.country.picker.CountryCodePicker;

/**
 * Typed view references for activity_user_login. rootLayout and getRoot() return the same
 * ConstraintLayout instance.
 */
public final class ActivityUserLoginBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ConstraintLayout btnLoginWithGmail;

  public final CountryCodePicker ccpcountryCodeTV;

  public final TextView continueBtn;

  public final EditText etPhone;

  public final ImageView icGoogleImv1;

  public final ImageView imvNumberStatus;

  public final ConstraintLayout rootLayout;

  public final TextView textView41;

  /**
   * Private; instances exist only after bind has found every child.
   */
  private ActivityUserLoginBinding(ConstraintLayout rootView, ConstraintLayout btnLoginWithGmail,
      CountryCodePicker ccpcountryCodeTV, TextView continueBtn, EditText etPhone,
      ImageView icGoogleImv1, ImageView imvNumberStatus, ConstraintLayout rootLayout,
      TextView textView41) {
    this.rootView = rootView;
    this.btnLoginWithGmail = btnLoginWithGmail;
    this.ccpcountryCodeTV = ccpcountryCodeTV;
    this.continueBtn = continueBtn;
    this.etPhone = etPhone;
    this.icGoogleImv1 = icGoogleImv1;
    this.imvNumberStatus = imvNumberStatus;
    this.rootLayout = rootLayout;
    this.textView41 = textView41;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityUserLoginBinding inflate(LayoutInflater inflater) {
    // A null parent gives the root no parent layout params and leaves it unattached.
    return inflate(inflater, null, false);
  }

  public static ActivityUserLoginBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // false keeps the return value as the layout root rather than parent, which bind needs;
    // attaching is done after, if asked.
    View root = inflater.inflate(R.layout.activity_user_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityUserLoginBinding bind(View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Lookups run in this order, so if both etPhone and imv_number_status are absent, only etPhone
    // is reported.
    missingId: {
      id = R.id.btnLoginWithGmail;
      ConstraintLayout btnLoginWithGmail = ViewBindings.findChildViewById(rootView, id);
      if (btnLoginWithGmail == null) {
        break missingId;
      }

      id = R.id.ccpcountryCodeTV;
      // findChildViewById returns the found view cast to the assigned type, so a view with this id
      // of another class throws ClassCastException here.
      CountryCodePicker ccpcountryCodeTV = ViewBindings.findChildViewById(rootView, id);
      if (ccpcountryCodeTV == null) {
        break missingId;
      }

      id = R.id.continue_btn;
      TextView continueBtn = ViewBindings.findChildViewById(rootView, id);
      if (continueBtn == null) {
        break missingId;
      }

      id = R.id.etPhone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.ic_google_imv1;
      ImageView icGoogleImv1 = ViewBindings.findChildViewById(rootView, id);
      if (icGoogleImv1 == null) {
        break missingId;
      }

      id = R.id.imv_number_status;
      ImageView imvNumberStatus = ViewBindings.findChildViewById(rootView, id);
      if (imvNumberStatus == null) {
        break missingId;
      }

      // The root itself is bound as rootLayout.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      // rootLayout needs no lookup, so textView41 is the last view that can end in the throw.
      id = R.id.textView41;
      TextView textView41 = ViewBindings.findChildViewById(rootView, id);
      if (textView41 == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout; the same object fills
      // both root parameters.
      return new ActivityUserLoginBinding((ConstraintLayout) rootView, btnLoginWithGmail,
          ccpcountryCodeTV, continueBtn, etPhone, icGoogleImv1, imvNumberStatus, rootLayout,
          textView41);
    }
    // The message holds the full "package:id/name" form of the first missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
