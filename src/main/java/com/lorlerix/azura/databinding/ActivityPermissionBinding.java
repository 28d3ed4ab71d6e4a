/*
 * Binds the permission screen's layout to typed fields: a title block, two numbered permission
 * cards each with a title, description and switch, an illustration, and a native-ad slot with its
 * shimmer placeholder. inflate builds the tree from R.layout.activity_permission and passes its
 * root to bind. bind resolves all fifteen child IDs in order and builds the binding only when
 * every one is found. Callers read the public final fields; nothing in the class changes them
 * after construction.
 */
package com.lorlerix.azura.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorlerix.azura.R;

public final class ActivityPermissionBinding implements ViewBinding {
  /**
   * Root of the inflated tree and the value of getRoot. bind casts to ConstraintLayout, so a
   * layout whose root is another type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Barrier is a ConstraintLayout helper, but it still has an ID and is looked up like any other
   * view, so its absence also fails bind.
   */
  @NonNull
  public final Barrier brTopBar;

  @NonNull
  public final TextView btnNext;

  /**
   * The card, switch, title and description fields that end in 1 belong together, as do those
   * ending in 2. The numbers pair the views of one card; nothing here ties them to a specific
   * permission.
   */
  @NonNull
  public final CardView cardPermission1;

  @NonNull
  public final CardView cardPermission2;

  @NonNull
  public final FrameLayout flNativeAd;

  @NonNull
  public final ImageView ivIllustration;

  /**
   * Nested binding built from the shimmerAd view, not the view itself.
   */
  @NonNull
  public final ShimmerNativeLargeBinding shimmerAd;

  @NonNull
  public final SwitchCompat switchPermission1;

  @NonNull
  public final SwitchCompat switchPermission2;

  @NonNull
  public final TextView tvPermissionDescription1;

  @NonNull
  public final TextView tvPermissionDescription2;

  @NonNull
  public final TextView tvPermissionTitle1;

  @NonNull
  public final TextView tvPermissionTitle2;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Reached only through bind, which guarantees every argument is non-null before calling it.
   */
  private ActivityPermissionBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier brTopBar,
      @NonNull TextView btnNext, @NonNull CardView cardPermission1, @NonNull CardView cardPermission2,
      @NonNull FrameLayout flNativeAd, @NonNull ImageView ivIllustration,
      @NonNull ShimmerNativeLargeBinding shimmerAd, @NonNull SwitchCompat switchPermission1,
      @NonNull SwitchCompat switchPermission2, @NonNull TextView tvPermissionDescription1,
      @NonNull TextView tvPermissionDescription2, @NonNull TextView tvPermissionTitle1,
      @NonNull TextView tvPermissionTitle2, @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.brTopBar = brTopBar;
    this.btnNext = btnNext;
    this.cardPermission1 = cardPermission1;
    this.cardPermission2 = cardPermission2;
    this.flNativeAd = flNativeAd;
    this.ivIllustration = ivIllustration;
    this.shimmerAd = shimmerAd;
    this.switchPermission1 = switchPermission1;
    this.switchPermission2 = switchPermission2;
    this.tvPermissionDescription1 = tvPermissionDescription1;
    this.tvPermissionDescription2 = tvPermissionDescription2;
    this.tvPermissionTitle1 = tvPermissionTitle1;
    this.tvPermissionTitle2 = tvPermissionTitle2;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root is returned detached for the
    // caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater create layout params from the
    // root's layout_ attributes while keeping control of attachment. When attachToParent is true,
    // parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPermissionBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    // Each lookup sets id first, so a break always leaves id naming the view that was not found.
    // Views after the first missing one are never searched.
    missingId: {
      id = R.id.brTopBar;
      Barrier brTopBar = ViewBindings.findChildViewById(rootView, id);
      if (brTopBar == null) {
        break missingId;
      }

      id = R.id.btnNext;
      TextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.cardPermission1;
      CardView cardPermission1 = ViewBindings.findChildViewById(rootView, id);
      if (cardPermission1 == null) {
        break missingId;
      }

      id = R.id.cardPermission2;
      CardView cardPermission2 = ViewBindings.findChildViewById(rootView, id);
      if (cardPermission2 == null) {
        break missingId;
      }

      id = R.id.flNativeAd;
      FrameLayout flNativeAd = ViewBindings.findChildViewById(rootView, id);
      if (flNativeAd == null) {
        break missingId;
      }

      id = R.id.ivIllustration;
      ImageView ivIllustration = ViewBindings.findChildViewById(rootView, id);
      if (ivIllustration == null) {
        break missingId;
      }

      id = R.id.shimmerAd;
      // Kept as a plain View because ShimmerNativeLargeBinding.bind wraps it. If this lookup
      // fails, the nested bind is never reached.
      View shimmerAd = ViewBindings.findChildViewById(rootView, id);
      if (shimmerAd == null) {
        break missingId;
      }
      ShimmerNativeLargeBinding binding_shimmerAd = ShimmerNativeLargeBinding.bind(shimmerAd);

      id = R.id.switchPermission1;
      SwitchCompat switchPermission1 = ViewBindings.findChildViewById(rootView, id);
      if (switchPermission1 == null) {
        break missingId;
      }

      id = R.id.switchPermission2;
      SwitchCompat switchPermission2 = ViewBindings.findChildViewById(rootView, id);
      if (switchPermission2 == null) {
        break missingId;
      }

      id = R.id.tvPermissionDescription1;
      TextView tvPermissionDescription1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPermissionDescription1 == null) {
        break missingId;
      }

      id = R.id.tvPermissionDescription2;
      TextView tvPermissionDescription2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPermissionDescription2 == null) {
        break missingId;
      }

      id = R.id.tvPermissionTitle1;
      TextView tvPermissionTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPermissionTitle1 == null) {
        break missingId;
      }

      id = R.id.tvPermissionTitle2;
      TextView tvPermissionTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPermissionTitle2 == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed. Argument order must match the
      // constructor's parameter order, since several neighbours share the TextView type and a swap
      // would still compile.
      return new ActivityPermissionBinding((ConstraintLayout) rootView, brTopBar, btnNext,
          cardPermission1, cardPermission2, flNativeAd, ivIllustration, binding_shimmerAd,
          switchPermission1, switchPermission2, tvPermissionDescription1, tvPermissionDescription2,
          tvPermissionTitle1, tvPermissionTitle2, tvSubtitle, tvTitle);
    }
    // Converts the int ID of the first missing view into its resource name, e.g.
    // package:id/tvSubtitle, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
