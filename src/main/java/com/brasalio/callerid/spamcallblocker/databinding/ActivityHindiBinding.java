/*
 * Gives typed access to the views of the activity_hindi layout. Either inflate overload inflates
 * the layout and passes its top view to bind. bind looks up seven child views by id in field order
 * and turns the one with id shimmer into a LayoutLoadingAdsNativeBinding. It builds an instance
 * only when all seven are present, and otherwise throws for the first absent one by resource name.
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

public final class ActivityHindiBinding implements ViewBinding {
  /**
   * Top-level view, private and returned by getRoot; bind casts it to ConstraintLayout, so a
   * different root type fails with ClassCastException.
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
   * Holds a nested binding, not a View, built in bind from the view with id shimmer.
   */
  @NonNull
  public final LayoutLoadingAdsNativeBinding shimmer;

  @NonNull
  public final ConstraintLayout tick;

  /**
   * Reached only from bind once every lookup succeeded, so no field is ever null.
   */
  private ActivityHindiBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityHindiBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no container layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHindiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the layout's own top view for bind. When attachToParent
    // is true, parent must be non-null or the addView call below throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_hindi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHindiBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes id before its lookup, so the break on a null result leaves id pointing at
    // the view that was missing.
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
      // Looked up as a plain View because what the instance keeps is the binding made from it.
      View shimmer = ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }
      // Only reached after the null check, so the nested bind never sees null.
      LayoutLoadingAdsNativeBinding binding_shimmer = LayoutLoadingAdsNativeBinding.bind(shimmer);

      id = R.id.tick;
      ConstraintLayout tick = ViewBindings.findChildViewById(rootView, id);
      if (tick == null) {
        break missingId;
      }

      return new ActivityHindiBinding((ConstraintLayout) rootView, constraintLayout15, imvBack,
          languagetext, layoutAdNative, recyclerViewLanguages, binding_shimmer, tick);
    }
    // Resolves the saved id into its resource name; for example, if tick is the only absent view,
    // id is R.id.tick and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
