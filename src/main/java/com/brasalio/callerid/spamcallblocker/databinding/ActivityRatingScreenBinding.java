/*
 * Binds the rating-screen layout to typed fields: the text buttons, an edit box, five star images
 * and the surrounding containers. Both inflate overloads load R.layout.activity_rating_screen and
 * pass the result to bind. bind resolves each child id in turn and only then calls the private
 * constructor. If a lookup fails, bind throws and reports the id that failed, so a caller never
 * receives a binding with null fields.
 */
package com.brasalio.callerid.spamcallblocker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brasalio.callerid.spamcallblocker.R;

/**
 * A view binding class for the {@link ConstraintLayout} layout resource file {@code activity_rating_screen.xml}.
 * <p>
 * To get an instance of this class, call {@link #inflate(LayoutInflater)}.  If the view hierarchy
 * being bound has already been created, call {@link #bind(View)} instead.
 */
public final class ActivityRatingScreenBinding implements ViewBinding {

  
  @NonNull public final TextView btnCancle;
  
  
  @NonNull public final TextView btnRate;
  
  
  @NonNull public final ConstraintLayout constraintLayout19;
  
  
  @NonNull public final EditText editText;
  
  
  @NonNull public final ImageView imageView25;
  
  
  @NonNull public final LinearLayout linearLayout5;
  
  /**
   * The inflated or supplied root view; getRoot returns it.
   */
  private final ConstraintLayout rootView;

  
  /**
   * Refers to the same object as rootView: bind casts the root directly instead of searching for
   * it, so main and getRoot() are interchangeable.
   */
  @NonNull public final ConstraintLayout main;
  
  
  @NonNull public final ImageView star1;
  
  
  @NonNull public final ImageView star2;
  
  
  @NonNull public final ImageView star3;
  
  
  @NonNull public final ImageView star4;
  
  
  @NonNull public final ImageView star5;
  
  
  @NonNull public final TextView textView10;
  
  
  @NonNull public final TextView textView14;
  
  
  @NonNull public final TextView textView2;

  /**
   * Parameter order must match the argument order in bind exactly, since several adjacent
   * parameters share a type and a swap would still compile.
   */
  private ActivityRatingScreenBinding(ConstraintLayout rootView,
      TextView btnCancle, TextView btnRate, ConstraintLayout constraintLayout19,
      EditText editText, ImageView imageView25, LinearLayout linearLayout5,
      ConstraintLayout main, ImageView star1, ImageView star2, ImageView star3,
      ImageView star4, ImageView star5, TextView textView10, TextView textView14,
      TextView textView2) {
    this.rootView = rootView;
    this.btnCancle = btnCancle;
    this.btnRate = btnRate;
    this.constraintLayout19 = constraintLayout19;
    this.editText = editText;
    this.imageView25 = imageView25;
    this.linearLayout5 = linearLayout5;
    this.main = main;
    this.star1 = star1;
    this.star2 = star2;
    this.star3 = star3;
    this.star4 = star4;
    this.star5 = star5;
    this.textView10 = textView10;
    this.textView14 = textView14;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  
  @NonNull
  public static ActivityRatingScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the returned root has no parent layout params until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  
  @NonNull
  public static ActivityRatingScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when a parent is given: the parent only supplies layout
    // params, and the inflated root, not the parent, must reach bind.
    View root = inflater.inflate(R.layout.activity_rating_screen, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  
  @NonNull
  public static ActivityRatingScreenBinding bind(@NonNull View rootView) {
    
    // id always holds the most recent id attempted, so after a break it names the view that was
    // missing.
    int id;
    // Each failed lookup leaves this labeled block with a break, skipping the constructor call and
    // falling through to the throw below; a successful pass returns from inside the block.
    missingId: {
      id = R.id.btnCancle;
      TextView btnCancle = ViewBindings.findChildViewById(rootView, id);
      if (btnCancle == null) {
        break missingId;
      }

      id = R.id.btnRate;
      TextView btnRate = ViewBindings.findChildViewById(rootView, id);
      if (btnRate == null) {
        break missingId;
      }

      id = R.id.constraintLayout19;
      ConstraintLayout constraintLayout19 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout19 == null) {
        break missingId;
      }

      id = R.id.editText;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.imageView25;
      ImageView imageView25 = ViewBindings.findChildViewById(rootView, id);
      if (imageView25 == null) {
        break missingId;
      }

      id = R.id.linearLayout5;
      LinearLayout linearLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout5 == null) {
        break missingId;
      }

      // No lookup or null check is needed for main, because it is the root itself; the cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.star1;
      ImageView star1 = ViewBindings.findChildViewById(rootView, id);
      if (star1 == null) {
        break missingId;
      }

      id = R.id.star2;
      ImageView star2 = ViewBindings.findChildViewById(rootView, id);
      if (star2 == null) {
        break missingId;
      }

      id = R.id.star3;
      ImageView star3 = ViewBindings.findChildViewById(rootView, id);
      if (star3 == null) {
        break missingId;
      }

      id = R.id.star4;
      ImageView star4 = ViewBindings.findChildViewById(rootView, id);
      if (star4 == null) {
        break missingId;
      }

      id = R.id.star5;
      ImageView star5 = ViewBindings.findChildViewById(rootView, id);
      if (star5 == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView14;
      TextView textView14 = ViewBindings.findChildViewById(rootView, id);
      if (textView14 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      // Reached only after all fourteen child lookups succeed, so every constructor argument is
      // non-null.
      return new ActivityRatingScreenBinding((ConstraintLayout) rootView, btnCancle, btnRate,
          constraintLayout19, editText, imageView25, linearLayout5, main, star1, star2, star3, star4,
          star5, textView10, textView14, textView2);
    }
    // For example, if star3 is missing, id equals R.id.star3 here, and getResourceName turns it
    // into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
