/*
 * Gives typed access to thirteen views of the dialog_request_default_dialer layout plus its root.
 * inflate builds the tree from the layout resource and passes it to bind. bind looks each view up
 * by id in a fixed order, throws NullPointerException naming the first one absent, and otherwise
 * casts the root to ConstraintLayout and constructs the binding. Fields are final and non-null,
 * set once by the private constructor, which only bind calls.
 */
package com.brasalio.callerid.spamcallblocker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brasalio.callerid.spamcallblocker.R;
import com.google.android.material.card.MaterialCardView;

public final class DialogRequestDefaultDialerBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind's cast requires the layout root to be a ConstraintLayout, or it
   * throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView btnNext;

  /**
   * Declared as plain CardView while the neighbouring permission cards are MaterialCardView; each
   * declared type must be a supertype of the view class the layout uses for that id.
   */
  @NonNull
  public final CardView cvAppIcon;

  @NonNull
  public final CardView cvAppIcon1;

  @NonNull
  public final MaterialCardView cvPermission;

  @NonNull
  public final MaterialCardView cvPermission1;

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

  /**
   * Typed as plain View, so these three ids accept any view class in the layout.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view9;

  /**
   * Assigns without checks; nulls cannot arrive because bind verifies each view before calling.
   */
  private DialogRequestDefaultDialerBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView btnNext, @NonNull CardView cvAppIcon,
      @NonNull CardView cvAppIcon1, @NonNull MaterialCardView cvPermission,
      @NonNull MaterialCardView cvPermission1, @NonNull TextView subtext, @NonNull TextView tvStep,
      @NonNull TextView tvStep1, @NonNull TextView tvTutDes, @NonNull TextView txt1,
      @NonNull View view1, @NonNull View view2, @NonNull View view9) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.cvAppIcon = cvAppIcon;
    this.cvAppIcon1 = cvAppIcon1;
    this.cvPermission = cvPermission;
    this.cvPermission1 = cvPermission1;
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
  public static DialogRequestDefaultDialerBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is left detached for the caller to attach, for example as a
    // dialog's content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRequestDefaultDialerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand if asked, so the root is added at most once; parent
    // supplies layout params, and attachToParent true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_request_default_dialer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRequestDefaultDialerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each search, so a break leaves the id of the first view missing in
    // this order. If btn_next and cv_app_icon exist but cv_app_icon1 does not, the exception names
    // cv_app_icon1.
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

      // Arguments follow the constructor's parameter order; TextViews, CardViews and Views repeat
      // there, so a same-type swap compiles yet binds fields to the wrong views.
      return new DialogRequestDefaultDialerBinding((ConstraintLayout) rootView, btnNext, cvAppIcon,
          cvAppIcon1, cvPermission, cvPermission1, subtext, tvStep, tvStep1, tvTutDes, txt1, view1,
          view2, view9);
    }
    // Reached only through a break; the resource name makes the exception show which id was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
