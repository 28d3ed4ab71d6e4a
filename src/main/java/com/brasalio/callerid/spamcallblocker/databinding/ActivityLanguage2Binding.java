/*
 * Gives typed access to the views of the activity_language2 layout. Both inflate overloads inflate
 * it and pass the top view to bind. bind looks up seven child views by id in field order, wraps
 * the one with id shimmer in a LayoutLoadingAdsNativeBinding, and constructs an instance only if
 * each lookup succeeds. Otherwise the first absent view raises a NullPointerException carrying its
 * resource name.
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

public final class ActivityLanguage2Binding implements ViewBinding {
  /**
   * Top-level view, private and handed out by getRoot; bind casts it to ConstraintLayout, so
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
   * A nested binding rather than a View, produced in bind by LayoutLoadingAdsNativeBinding.bind.
   */
  @NonNull
  public final LayoutLoadingAdsNativeBinding shimmer;

  @NonNull
  public final ConstraintLayout tick;

  /**
   * Only bind calls this, after every lookup returned non-null, which backs the NonNull marks on
   * the fields.
   */
  private ActivityLanguage2Binding(@NonNull ConstraintLayout rootView,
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
  public static ActivityLanguage2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no container layout params and is attached nowhere until the
    // caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLanguage2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view the layout's top view for bind. Attachment happens on the next
    // line and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_language2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLanguage2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each lookup, so the break on null leaves it naming the missing view,
    // and the remaining lookups are skipped.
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
      // Kept as a plain View only until it is wrapped; the field stores the resulting binding.
      View shimmer = ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }
      // Runs after the null check, so the nested bind always receives a found view.
      LayoutLoadingAdsNativeBinding binding_shimmer = LayoutLoadingAdsNativeBinding.bind(shimmer);

      id = R.id.tick;
      ConstraintLayout tick = ViewBindings.findChildViewById(rootView, id);
      if (tick == null) {
        break missingId;
      }

      return new ActivityLanguage2Binding((ConstraintLayout) rootView, constraintLayout15,
          imvBack, languagetext, layoutAdNative, recyclerViewLanguages, binding_shimmer, tick);
    }
    // Converts the saved id to its resource name; for example, if imvBack is the first absent
    // view, id holds R.id.imvBack and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
