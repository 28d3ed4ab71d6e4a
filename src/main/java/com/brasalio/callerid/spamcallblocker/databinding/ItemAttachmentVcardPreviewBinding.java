/*
 * Binds the item_attachment_vcard_preview layout, whose constraint-layout root serves as the
 * wrapper and holds a single progress bar. Inflation delegates to bind, which either returns both
 * references or throws.
 */
package com.brasalio.callerid.spamcallblocker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brasalio.callerid.spamcallblocker.R;

public final class ItemAttachmentVcardPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind fills it by casting the root, not by a search.
   */
  @NonNull
  public final ConstraintLayout threadAttachmentWrapper;

  @NonNull
  public final ProgressBar vcardProgress;

  private ItemAttachmentVcardPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout threadAttachmentWrapper, @NonNull ProgressBar vcardProgress) {
    this.rootView = rootView;
    this.threadAttachmentWrapper = threadAttachmentWrapper;
    this.vcardProgress = vcardProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAttachmentVcardPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAttachmentVcardPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done here by hand, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_attachment_vcard_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAttachmentVcardPreviewBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Only vcard_progress ever sets id, so the exception below can only name that view. A root
    // that is not a ConstraintLayout throws ClassCastException on the next line, before any
    // lookup.
    missingId: {
      ConstraintLayout threadAttachmentWrapper = (ConstraintLayout) rootView;

      id = R.id.vcard_progress;
      ProgressBar vcardProgress = ViewBindings.findChildViewById(rootView, id);
      if (vcardProgress == null) {
        break missingId;
      }

      return new ItemAttachmentVcardPreviewBinding((ConstraintLayout) rootView,
          threadAttachmentWrapper, vcardProgress);
    }
    // getResourceName expands the numeric ID into its package-qualified resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
