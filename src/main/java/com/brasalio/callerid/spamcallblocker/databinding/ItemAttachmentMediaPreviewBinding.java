/*
 * Holds typed references to the views of one inflated media-attachment preview: a compression
 * progress bar, a coordinator holder, a play icon and a thumbnail under a constraint-layout root.
 * Both inflate overloads build the tree from item_attachment_media_preview and pass its root to
 * bind. Bind resolves each child once, then either returns a binding with every field filled or
 * throws, so callers never get a partly bound instance.
 */
package com.brasalio.callerid.spamcallblocker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brasalio.callerid.spamcallblocker.R;

public final class ItemAttachmentMediaPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar compressionProgress;

  @NonNull
  public final CoordinatorLayout mediaAttachmentHolder;

  @NonNull
  public final AppCompatImageView playIcon;

  /**
   * This is the very same object as rootView, because bind casts the root into it instead of
   * searching for it.
   */
  @NonNull
  public final ConstraintLayout threadAttachmentWrapper;

  @NonNull
  public final AppCompatImageView thumbnail;

  private ItemAttachmentMediaPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar compressionProgress,
      @NonNull CoordinatorLayout mediaAttachmentHolder, @NonNull AppCompatImageView playIcon,
      @NonNull ConstraintLayout threadAttachmentWrapper, @NonNull AppCompatImageView thumbnail) {
    this.rootView = rootView;
    this.compressionProgress = compressionProgress;
    this.mediaAttachmentHolder = mediaAttachmentHolder;
    this.playIcon = playIcon;
    this.threadAttachmentWrapper = threadAttachmentWrapper;
    this.thumbnail = thumbnail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAttachmentMediaPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAttachmentMediaPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent lets the root take its layout params from it, while attaching
    // is done by hand below. So attachToParent true needs a non-null parent, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_attachment_media_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAttachmentMediaPreviewBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out with id still holding the ID just searched. The checks run in
    // field order, so only the first absent view is named: a tree lacking both play_icon and
    // thumbnail reports play_icon.
    missingId: {
      id = R.id.compression_progress;
      ProgressBar compressionProgress = ViewBindings.findChildViewById(rootView, id);
      if (compressionProgress == null) {
        break missingId;
      }

      id = R.id.media_attachment_holder;
      CoordinatorLayout mediaAttachmentHolder = ViewBindings.findChildViewById(rootView, id);
      if (mediaAttachmentHolder == null) {
        break missingId;
      }

      id = R.id.play_icon;
      AppCompatImageView playIcon = ViewBindings.findChildViewById(rootView, id);
      if (playIcon == null) {
        break missingId;
      }

      // No lookup and no change to id happen here; a root that is not a ConstraintLayout throws
      // ClassCastException instead of the missing-view error.
      ConstraintLayout threadAttachmentWrapper = (ConstraintLayout) rootView;

      id = R.id.thumbnail;
      AppCompatImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      return new ItemAttachmentMediaPreviewBinding((ConstraintLayout) rootView, compressionProgress,
          mediaAttachmentHolder, playIcon, threadAttachmentWrapper, thumbnail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
