/*
 * Gives typed access to the views of the activity_english layout. Both inflate overloads inflate
 * it and hand the top view to bind. bind finds seven child views by id in field order, wraps the
 * one with id shimmer in a LayoutLoadingAdsNativeBinding, and builds an instance only if none is
 * missing. The first absent view ends the search with a NullPointerException naming its resource.
 */
package com.brasalio.callerid.spamcallblocker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ActivityEnglishBinding implements ViewBinding {
  /**
   * Top-level view, private and exposed through getRoot; bind casts it to ConstraintLayout, so
   * another root type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout15;

  @NonNull
  public final ImageView imvBack;

  @NonNull
  public final TextView languagetext;

  @NonNull
  public final FrameLayout layoutAdNative;

  @NonNull
  public final RecyclerView recyclerViewLanguages;

  /**
   * A nested binding rather than a View, made in bind by LayoutLoadingAdsNativeBinding.bind from
   * the view with id shimmer.
   */
  @NonNull
  public final LayoutLoadingAdsNativeBinding shimmer;

  @NonNull
  public final ConstraintLayout tick;

  /**
   * Only bind calls this, after each lookup has returned non-null, which is what backs the NonNull
   * marks on the public fields.
   */
  private ActivityEnglishBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout15, @NonNull ImageView imvBack,
      @NonNull TextView languagetext, @NonNull FrameLayout layoutAdNative,
      @NonNull RecyclerView recyclerViewLanguages, @NonNull LayoutLoadingAdsNativeBinding shimmer,
      @NonNull ConstraintLayout tick) {
    this.rootView = rootView;
    this.constraintLayout15 = constraintLayout15;
    this.imvBack = imvBack;
    this.languagetext = languagetext;
    this.layoutAdNative = layoutAdNative;
    this.recyclerViewLanguages = recyclerViewLanguages;
    this.shimmer = shimmer;
    this.tick = tick;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEnglishBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root gets no container layout params and stays unattached until the
    // caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnglishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view the layout's top view, which bind needs. A true flag requires
    // a non-null parent, since addView runs on it next.
    View root = inflater.inflate(R.layout.activity_english, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnglishBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup, so a null result breaks out with id naming that view;
    // lookups after it are skipped.
    missingId: {
      id = R.id.constraintLayout15;
      ConstraintLayout constraintLayout15 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout15 == null) {
        break missingId;
      }

      id = R.id.imvBack;
      ImageView imvBack = ViewBindings.findChildViewById(rootView, id);
      if (imvBack == null) {
        break missingId;
      }

      id = R.id.languagetext;
      TextView languagetext = ViewBindings.findChildViewById(rootView, id);
      if (languagetext == null) {
        break missingId;
      }

      id = R.id.layoutAdNative;
      FrameLayout layoutAdNative = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdNative == null) {
        break missingId;
      }

      id = R.id.recyclerViewLanguages;
      RecyclerView recyclerViewLanguages = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewLanguages == null) {
        break missingId;
      }

      id = R.id.shimmer;
      // Found as a plain View first, because the field stores a binding built from it rather than
      // the view itself.
      View shimmer = ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }
      // Runs only after the null check, so LayoutLoadingAdsNativeBinding.bind never receives null.
      LayoutLoadingAdsNativeBinding binding_shimmer = LayoutLoadingAdsNativeBinding.bind(shimmer);

      id = R.id.tick;
      ConstraintLayout tick = ViewBindings.findChildViewById(rootView, id);
      if (tick == null) {
        break missingId;
      }

      return new ActivityEnglishBinding((ConstraintLayout) rootView, constraintLayout15, imvBack,
          languagetext, layoutAdNative, recyclerViewLanguages, binding_shimmer, tick);
    }
    // Resolves the saved id to its resource name; for example, if layoutAdNative is the first
    // absent view, the message names R.id.layoutAdNative's entry rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
