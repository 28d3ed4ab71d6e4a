/*
 * Inflates the fragment_onboarding2 layout and holds typed references to its image, two text
 * views, a FrameLayout container and a nested binding for the shimmer view. Both inflate overloads
 * pass the inflated root to bind. bind finds every required view first and builds the instance
 * only once all five are present. A missing view ends in a NullPointerException naming its id, so
 * no instance ever carries a null field. The fields are final and written only by the private
 * constructor.
 */
package com.brasalio.callerid.spamcallblocker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brasalio.callerid.spamcallblocker.R;

public final class FragmentOnboarding2Binding implements ViewBinding {
  /**
   * Private so that callers reach the root only through getRoot, as the ViewBinding interface
   * expects.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageOnboarding;

  @NonNull
  public final FrameLayout layoutAdNative;

  @NonNull
  public final LayoutLoadingAdsNativeBinding shimmer;

  @NonNull
  public final AppCompatTextView textOnboardingDescription;

  @NonNull
  public final AppCompatTextView textOnboardingDescription1;

  private FragmentOnboarding2Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageOnboarding, @NonNull FrameLayout layoutAdNative,
      @NonNull LayoutLoadingAdsNativeBinding shimmer,
      @NonNull AppCompatTextView textOnboardingDescription,
      @NonNull AppCompatTextView textOnboardingDescription1) {
    this.rootView = rootView;
    this.imageOnboarding = imageOnboarding;
    this.layoutAdNative = layoutAdNative;
    this.shimmer = shimmer;
    this.textOnboardingDescription = textOnboardingDescription;
    this.textOnboardingDescription1 = textOnboardingDescription1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboarding2Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout attributes are not applied from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboarding2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the new root rather than the parent,
    // which bind needs. Attaching, when asked for, is a separate addView call, and parent must
    // then be non-null.
    View root = inflater.inflate(R.layout.fragment_onboarding2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboarding2Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The order of these lookups decides which id the error reports when more than one view is
      // absent.
      id = R.id.image_onboarding;
      AppCompatImageView imageOnboarding = ViewBindings.findChildViewById(rootView, id);
      if (imageOnboarding == null) {
        break missingId;
      }

      id = R.id.layoutAdNative;
      FrameLayout layoutAdNative = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdNative == null) {
        break missingId;
      }

      id = R.id.shimmer;
      View shimmer = ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }
      // The shimmer view becomes a nested binding, so its own children are reached through that
      // object rather than by further lookups.
      LayoutLoadingAdsNativeBinding binding_shimmer = LayoutLoadingAdsNativeBinding.bind(shimmer);

      id = R.id.text_onboarding_description;
      AppCompatTextView textOnboardingDescription = ViewBindings.findChildViewById(rootView, id);
      if (textOnboardingDescription == null) {
        break missingId;
      }

      id = R.id.text_onboarding_description1;
      AppCompatTextView textOnboardingDescription1 = ViewBindings.findChildViewById(rootView, id);
      if (textOnboardingDescription1 == null) {
        break missingId;
      }

      // If the layout's root is not a ConstraintLayout, this cast throws ClassCastException.
      return new FragmentOnboarding2Binding((ConstraintLayout) rootView, imageOnboarding,
          layoutAdNative, binding_shimmer, textOnboardingDescription, textOnboardingDescription1);
    }
    // id still holds the lookup that failed, so the message carries its full resource name, for
    // example one ending in id/layoutAdNative.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
