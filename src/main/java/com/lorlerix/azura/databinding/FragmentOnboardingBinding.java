/*
 * Binds one onboarding page's layout to typed fields: an image, a title, a subtitle, a next label
 * and a ConstraintLayout Group. inflate builds the tree from R.layout.fragment_onboarding and
 * passes its root to bind. bind checks the five IDs in order and constructs the binding only when
 * all are present.
 */
package com.lorlerix.azura.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorlerix.azura.R;

public final class FragmentOnboardingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Group is a ConstraintLayout helper that refers to other views by ID. It is still a view with
   * its own ID, so bind requires it.
   */
  @NonNull
  public final Group groupOb;

  @NonNull
  public final AppCompatImageView ivOnBoardingContent;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; bind calls it only after every lookup has returned non-null.
   */
  private FragmentOnboardingBinding(@NonNull ConstraintLayout rootView, @NonNull Group groupOb,
      @NonNull AppCompatImageView ivOnBoardingContent, @NonNull TextView tvNext,
      @NonNull TextView tvSubTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.groupOb = groupOb;
    this.ivOnBoardingContent = ivOnBoardingContent;
    this.tvNext = tvNext;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is done by hand below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    // id is updated before each lookup, so after a break it names the first view that was missing.
    // For example, a layout without tvSubTitle reports tvSubTitle even if tvTitle is also absent.
    missingId: {
      id = R.id.groupOb;
      Group groupOb = ViewBindings.findChildViewById(rootView, id);
      if (groupOb == null) {
        break missingId;
      }

      id = R.id.ivOnBoardingContent;
      AppCompatImageView ivOnBoardingContent = ViewBindings.findChildViewById(rootView, id);
      if (ivOnBoardingContent == null) {
        break missingId;
      }

      id = R.id.tvNext;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here, so a layout with a different root type throws
      // ClassCastException even when every child was found.
      return new FragmentOnboardingBinding((ConstraintLayout) rootView, groupOb, ivOnBoardingContent,
          tvNext, tvSubTitle, tvTitle);
    }
    // Converts the int ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
