/*
 * Binds the show_dialog2 layout, a RelativeLayout root holding two text views and a Lottie
 * animation view. inflate produces the tree, and bind finds counter_text, progress_circular and
 * progress_text in that order and keeps them in final fields. The first one missing causes a
 * NullPointerException carrying its resource name.
 */
package com.brasalio.callerid.spamcallblocker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.brasalio.callerid.spamcallblocker.R;

public final class ShowDialog2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView counterText;

  /**
   * Typed as LottieAnimationView from the Lottie library. The view with this id in the layout must
   * be one, or the cast in bind throws ClassCastException.
   */
  @NonNull
  public final LottieAnimationView progressCircular;

  @NonNull
  public final TextView progressText;

  private ShowDialog2Binding(@NonNull RelativeLayout rootView, @NonNull TextView counterText,
      @NonNull LottieAnimationView progressCircular, @NonNull TextView progressText) {
    this.rootView = rootView;
    this.counterText = counterText;
    this.progressCircular = progressCircular;
    this.progressText = progressText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowDialog2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowDialog2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the RelativeLayout root, which bind needs. A non-null parent
    // still shapes its layout params.
    View root = inflater.inflate(R.layout.show_dialog2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowDialog2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.counter_text;
      TextView counterText = ViewBindings.findChildViewById(rootView, id);
      if (counterText == null) {
        break missingId;
      }

      id = R.id.progress_circular;
      // The generic lookup is cast to LottieAnimationView on assignment, so a wrong view type here
      // fails with ClassCastException, not with the missing-view exception.
      LottieAnimationView progressCircular = ViewBindings.findChildViewById(rootView, id);
      if (progressCircular == null) {
        break missingId;
      }

      id = R.id.progress_text;
      TextView progressText = ViewBindings.findChildViewById(rootView, id);
      if (progressText == null) {
        break missingId;
      }

      return new ShowDialog2Binding((RelativeLayout) rootView, counterText, progressCircular,
          progressText);
    }
    // Reached only by a break, with id set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
