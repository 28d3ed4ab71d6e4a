/*
 * Gives typed access to fourteen views of the dialog_request_default_phone_app layout plus its
 * root. It uses the same id names as the dialer binding and adds imageView10. inflate builds the
 * tree from the layout resource and hands it to bind. bind resolves each view by id, throws for
 * the first one missing, and otherwise casts the root to ConstraintLayout and calls the private
 * constructor. Fields are final, set once, and non-null whenever an instance exists.
 */
package com.brasalio.callerid.spamcallblocker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brasalio.callerid.spamcallblocker.R;
import com.google.android.material.card.MaterialCardView;

public final class DialogRequestDefaultPhoneAppBinding implements ViewBinding {
  /**
   * Exposed through getRoot; the cast in bind throws ClassCastException if the layout's root is
   * not a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView btnNext;

  @NonNull
  public final CardView cvAppIcon;

  @NonNull
  public final CardView cvAppIcon1;

  @NonNull
  public final MaterialCardView cvPermission;

  @NonNull
  public final MaterialCardView cvPermission1;

  /**
   * The only view here with no counterpart in the dialer binding. It is required like the others,
   * so removing it from the layout makes bind throw.
   */
  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final TextView subtext;

  @NonNull
  public final TextView tvStep;

  @NonNull
  public final TextView tvStep1;

  @NonNull
  public final TextView tvTutDes;

  @NonNull
  public final TextView txt1;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view9;

  /**
   * Plain assignments with no checks; bind guarantees every argument is non-null before calling.
   */
  private DialogRequestDefaultPhoneAppBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView btnNext, @NonNull CardView cvAppIcon,
      @NonNull CardView cvAppIcon1, @NonNull MaterialCardView cvPermission,
      @NonNull MaterialCardView cvPermission1, @NonNull ImageView imageView10,
      @NonNull TextView subtext, @NonNull TextView tvStep, @NonNull TextView tvStep1,
      @NonNull TextView tvTutDes, @NonNull TextView txt1, @NonNull View view1,
      @NonNull View view2, @NonNull View view9) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.cvAppIcon = cvAppIcon;
    this.cvAppIcon1 = cvAppIcon1;
    this.cvPermission = cvPermission;
    this.cvPermission1 = cvPermission1;
    this.imageView10 = imageView10;
    this.subtext = subtext;
    this.tvStep = tvStep;
    this.tvStep1 = tvStep1;
    this.tvTutDes = tvTutDes;
    this.txt1 = txt1;
    this.view1 = view1;
    this.view2 = view2;
    this.view9 = view9;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRequestDefaultPhoneAppBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root stays detached, and layout attributes on it have no parent to
    // resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRequestDefaultPhoneAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater never attaches the root; addView does it afterwards only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_request_default_phone_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRequestDefaultPhoneAppBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup searches only below this root. The ids shared with the dialer layout therefore
    // cannot pick up views from another inflated dialog. A break leaves id set to the first absent
    // view, for example R.id.imageView10 if only that view is missing.
    missingId: {
      id = R.id.btn_next;
      MaterialCardView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.cv_app_icon;
      CardView cvAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (cvAppIcon == null) {
        break missingId;
      }

      id = R.id.cv_app_icon1;
      CardView cvAppIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (cvAppIcon1 == null) {
        break missingId;
      }

      id = R.id.cv_permission;
      MaterialCardView cvPermission = ViewBindings.findChildViewById(rootView, id);
      if (cvPermission == null) {
        break missingId;
      }

      id = R.id.cv_permission1;
      MaterialCardView cvPermission1 = ViewBindings.findChildViewById(rootView, id);
      if (cvPermission1 == null) {
        break missingId;
      }

      id = R.id.imageView10;
      ImageView imageView10 = ViewBindings.findChildViewById(rootView, id);
      if (imageView10 == null) {
        break missingId;
      }

      id = R.id.subtext;
      TextView subtext = ViewBindings.findChildViewById(rootView, id);
      if (subtext == null) {
        break missingId;
      }

      id = R.id.tv_step;
      TextView tvStep = ViewBindings.findChildViewById(rootView, id);
      if (tvStep == null) {
        break missingId;
      }

      id = R.id.tv_step1;
      TextView tvStep1 = ViewBindings.findChildViewById(rootView, id);
      if (tvStep1 == null) {
        break missingId;
      }

      id = R.id.tv_tut_des;
      TextView tvTutDes = ViewBindings.findChildViewById(rootView, id);
      if (tvTutDes == null) {
        break missingId;
      }

      id = R.id.txt1;
      TextView txt1 = ViewBindings.findChildViewById(rootView, id);
      if (txt1 == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view9;
      View view9 = ViewBindings.findChildViewById(rootView, id);
      if (view9 == null) {
        break missingId;
      }

      // Constructor arguments must follow the parameter order; several share a type, so a swap
      // would compile but bind the wrong views.
      return new DialogRequestDefaultPhoneAppBinding((ConstraintLayout) rootView, btnNext,
          cvAppIcon, cvAppIcon1, cvPermission, cvPermission1, imageView10, subtext, tvStep,
          tvStep1, tvTutDes, txt1, view1, view2, view9);
    }
    // Reached only after a failed lookup; the exception names the missing view by its full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
