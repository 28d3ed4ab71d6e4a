/*
 * Wraps the spam contact item layout in typed view references. inflate creates the layout and
 * forwards its root to bind, and bind also accepts a view inflated by other means. bind resolves
 * seven children in order (three ImageViews, a Guideline and three TextViews), then casts the root
 * to ConstraintLayout for getRoot. The first absent id stops the lookups and raises an exception
 * naming it, so a returned binding has every field set.
 */
package com.brasalio.callerid.spamcallblocker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brasalio.callerid.spamcallblocker.R;

public final class ItemviewSpamContactBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView blockThisSpam;

  @NonNull
  public final ImageView conversationImage;

  @NonNull
  public final ImageView deleteThisSpam;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final TextView spamContactNumber;

  @NonNull
  public final TextView spamUsername;

  @NonNull
  public final TextView usernameLetterTv;

  private ItemviewSpamContactBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView blockThisSpam, @NonNull ImageView conversationImage,
      @NonNull ImageView deleteThisSpam, @NonNull Guideline guideline4,
      @NonNull TextView spamContactNumber, @NonNull TextView spamUsername,
      @NonNull TextView usernameLetterTv) {
    this.rootView = rootView;
    this.blockThisSpam = blockThisSpam;
    this.conversationImage = conversationImage;
    this.deleteThisSpam = deleteThisSpam;
    this.guideline4 = guideline4;
    this.spamContactNumber = spamContactNumber;
    this.spamUsername = spamUsername;
    this.usernameLetterTv = usernameLetterTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemviewSpamContactBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument overload with a null parent and false, so nothing is attached and
    // no parent supplies layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemviewSpamContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so the inflater returns its own root. When attachToParent
    // is true the root is added to parent afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.itemview_spam_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemviewSpamContactBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.block_this_spam;
      // Each lookup sets id first, so at any break id already holds the id that just failed.
      ImageView blockThisSpam = ViewBindings.findChildViewById(rootView, id);
      if (blockThisSpam == null) {
        break missingId;
      }

      id = R.id.conversation_image;
      ImageView conversationImage = ViewBindings.findChildViewById(rootView, id);
      if (conversationImage == null) {
        break missingId;
      }

      id = R.id.delete_this_spam;
      ImageView deleteThisSpam = ViewBindings.findChildViewById(rootView, id);
      if (deleteThisSpam == null) {
        break missingId;
      }

      id = R.id.guideline4;
      Guideline guideline4 = ViewBindings.findChildViewById(rootView, id);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.spam_contact_number;
      TextView spamContactNumber = ViewBindings.findChildViewById(rootView, id);
      if (spamContactNumber == null) {
        break missingId;
      }

      id = R.id.spam_username;
      TextView spamUsername = ViewBindings.findChildViewById(rootView, id);
      if (spamUsername == null) {
        break missingId;
      }

      id = R.id.username_letter_tv;
      TextView usernameLetterTv = ViewBindings.findChildViewById(rootView, id);
      if (usernameLetterTv == null) {
        break missingId;
      }

      // The root is cast only here, after all seven lookups succeeded, so a root that is not a
      // ConstraintLayout throws ClassCastException only when every child is present.
      return new ItemviewSpamContactBinding((ConstraintLayout) rootView, blockThisSpam,
          conversationImage, deleteThisSpam, guideline4, spamContactNumber, spamUsername,
          usernameLetterTv);
    }
    // For a layout missing spam_username, the first five lookups pass, the sixth breaks, and the
    // message names spam_username; usernameLetterTv is then never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
