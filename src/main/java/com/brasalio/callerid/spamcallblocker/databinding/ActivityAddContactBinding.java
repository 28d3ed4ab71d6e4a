/*
 * Binds the views of the activity_add_contact layout to typed, non-null fields. inflate creates
 * the layout and passes it to bind, which looks up each required child by id. bind then either
 * builds the binding or throws an exception that names the first view it could not find. The root
 * ConstraintLayout is stored twice, once as rootView and once as main.
 */
package com.brasalio.callerid.spamcallblocker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brasalio.callerid.spamcallblocker.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityAddContactBinding implements ViewBinding {
  /**
   * Layout root returned by getRoot; the same object as main.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addPhotoText;

  @NonNull
  public final ImageView backBtnConversationActivity;

  @NonNull
  public final ImageView cameraIcon;

  @NonNull
  public final ConstraintLayout constraintLayout14;

  @NonNull
  public final ConstraintLayout constraintLayout26;

  @NonNull
  public final ConstraintLayout constraintLayout27;

  @NonNull
  public final EditText emailEditText;

  @NonNull
  public final EditText firstNameEditText;

  @NonNull
  public final ImageView imageView23;

  @NonNull
  public final ImageView imageView231;

  @NonNull
  public final ImageView imageView2311;

  @NonNull
  public final EditText lastNameEditText;

  /**
   * main is the root view rather than a child, so bind never looks it up by id.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final ConstraintLayout phoneLayout;

  @NonNull
  public final EditText phoneNumberEditText;

  @NonNull
  public final TextView saveContactButton;

  @NonNull
  public final CircleImageView selectImageButton;

  @NonNull
  public final TextView usernameTv;

  @NonNull
  public final Spinner yourSpinner;

  @NonNull
  public final Spinner yourSpinner1;

  /**
   * Private, so instances come only from bind, after every required view has been found.
   */
  private ActivityAddContactBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addPhotoText, @NonNull ImageView backBtnConversationActivity,
      @NonNull ImageView cameraIcon, @NonNull ConstraintLayout constraintLayout14,
      @NonNull ConstraintLayout constraintLayout26, @NonNull ConstraintLayout constraintLayout27,
      @NonNull EditText emailEditText, @NonNull EditText firstNameEditText,
      @NonNull ImageView imageView23, @NonNull ImageView imageView231,
      @NonNull ImageView imageView2311, @NonNull EditText lastNameEditText,
      @NonNull ConstraintLayout main, @NonNull ConstraintLayout phoneLayout,
      @NonNull EditText phoneNumberEditText, @NonNull TextView saveContactButton,
      @NonNull CircleImageView selectImageButton, @NonNull TextView usernameTv,
      @NonNull Spinner yourSpinner, @NonNull Spinner yourSpinner1) {
    this.rootView = rootView;
    this.addPhotoText = addPhotoText;
    this.backBtnConversationActivity = backBtnConversationActivity;
    this.cameraIcon = cameraIcon;
    this.constraintLayout14 = constraintLayout14;
    this.constraintLayout26 = constraintLayout26;
    this.constraintLayout27 = constraintLayout27;
    this.emailEditText = emailEditText;
    this.firstNameEditText = firstNameEditText;
    this.imageView23 = imageView23;
    this.imageView231 = imageView231;
    this.imageView2311 = imageView2311;
    this.lastNameEditText = lastNameEditText;
    this.main = main;
    this.phoneLayout = phoneLayout;
    this.phoneNumberEditText = phoneNumberEditText;
    this.saveContactButton = saveContactButton;
    this.selectImageButton = selectImageButton;
    this.usernameTv = usernameTv;
    this.yourSpinner = yourSpinner;
    this.yourSpinner1 = yourSpinner1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddContactBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand afterwards, so bind always receives the layout's own
    // root rather than the parent.
    View root = inflater.inflate(R.layout.activity_add_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddContactBinding bind(@NonNull View rootView) {
    // Holds the id of the view currently being looked up; when a lookup fails, the break leaves it
    // set to that view's id for the error message.
    int id;
    // Labeled block: any missing view breaks out to the throw below and skips the constructor
    // call, so reaching the return means every view was found.
    missingId: {
      // Each id is assigned before its lookup, which is what lets the error message name the right
      // view.
      id = R.id.add_photo_text;
      // findChildViewById searches the root's descendants and returns null when the id is absent;
      // a view of the wrong type instead fails with ClassCastException at this assignment.
      TextView addPhotoText = ViewBindings.findChildViewById(rootView, id);
      if (addPhotoText == null) {
        break missingId;
      }

      // Lookups run in a fixed order, so if several views are missing, only the first one in this
      // sequence is reported.
      id = R.id.back_btn_conversation_activity;
      ImageView backBtnConversationActivity = ViewBindings.findChildViewById(rootView, id);
      if (backBtnConversationActivity == null) {
        break missingId;
      }

      id = R.id.camera_icon;
      ImageView cameraIcon = ViewBindings.findChildViewById(rootView, id);
      if (cameraIcon == null) {
        break missingId;
      }

      id = R.id.constraintLayout14;
      ConstraintLayout constraintLayout14 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout14 == null) {
        break missingId;
      }

      id = R.id.constraintLayout26;
      ConstraintLayout constraintLayout26 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout26 == null) {
        break missingId;
      }

      id = R.id.constraintLayout27;
      ConstraintLayout constraintLayout27 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout27 == null) {
        break missingId;
      }

      id = R.id.emailEditText;
      EditText emailEditText = ViewBindings.findChildViewById(rootView, id);
      if (emailEditText == null) {
        break missingId;
      }

      id = R.id.firstNameEditText;
      EditText firstNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (firstNameEditText == null) {
        break missingId;
      }

      id = R.id.imageView23;
      ImageView imageView23 = ViewBindings.findChildViewById(rootView, id);
      if (imageView23 == null) {
        break missingId;
      }

      id = R.id.imageView231;
      ImageView imageView231 = ViewBindings.findChildViewById(rootView, id);
      if (imageView231 == null) {
        break missingId;
      }

      id = R.id.imageView2311;
      ImageView imageView2311 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2311 == null) {
        break missingId;
      }

      id = R.id.lastNameEditText;
      EditText lastNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (lastNameEditText == null) {
        break missingId;
      }

      // Taken from rootView itself with a cast, so it needs no null check and can never trigger
      // the missing-id path.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.phoneLayout;
      ConstraintLayout phoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneLayout == null) {
        break missingId;
      }

      id = R.id.phoneNumberEditText;
      EditText phoneNumberEditText = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberEditText == null) {
        break missingId;
      }

      id = R.id.saveContactButton;
      TextView saveContactButton = ViewBindings.findChildViewById(rootView, id);
      if (saveContactButton == null) {
        break missingId;
      }

      id = R.id.selectImageButton;
      CircleImageView selectImageButton = ViewBindings.findChildViewById(rootView, id);
      if (selectImageButton == null) {
        break missingId;
      }

      id = R.id.username_tv;
      TextView usernameTv = ViewBindings.findChildViewById(rootView, id);
      if (usernameTv == null) {
        break missingId;
      }

      id = R.id.yourSpinner;
      Spinner yourSpinner = ViewBindings.findChildViewById(rootView, id);
      if (yourSpinner == null) {
        break missingId;
      }

      // Last required view; once it passes, every child field is known to be non-null.
      id = R.id.yourSpinner1;
      Spinner yourSpinner1 = ViewBindings.findChildViewById(rootView, id);
      if (yourSpinner1 == null) {
        break missingId;
      }

      // rootView is passed twice: once as the root and once, through main, as a named field.
      return new ActivityAddContactBinding((ConstraintLayout) rootView, addPhotoText,
          backBtnConversationActivity, cameraIcon, constraintLayout14, constraintLayout26,
          constraintLayout27, emailEditText, firstNameEditText, imageView23, imageView231,
          imageView2311, lastNameEditText, main, phoneLayout, phoneNumberEditText, saveContactButton,
          selectImageButton, usernameTv, yourSpinner, yourSpinner1);
    }
    // getResourceName turns the integer id into its full resource name, so a missing username_tv
    // is reported as package:id/username_tv.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException to report a layout that lacks a required view; no partial
    // binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
