/*
 * Wraps the item_attachment_document_preview layout, whose only exposed view is its
 * ConstraintLayout root. That root is published both by getRoot and as threadAttachmentWrapper.
 * inflate builds the view detached, optionally adds it to the parent, and calls bind. bind looks
 * up no children, so it cannot fail on a missing ID; it only rejects a null or wrongly typed root.
 */
package com.brasalio.callerid.spamcallblocker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brasalio.callerid.spamcallblocker.R;

public final class ItemAttachmentDocumentPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind assigns both from a single cast of the root.
   */
  @NonNull
  public final ConstraintLayout threadAttachmentWrapper;

  private ItemAttachmentDocumentPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout threadAttachmentWrapper) {
    this.rootView = rootView;
    this.threadAttachmentWrapper = threadAttachmentWrapper;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAttachmentDocumentPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAttachmentDocumentPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false at inflation time; the root is added to parent only when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_attachment_document_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAttachmentDocumentPreviewBinding bind(@NonNull View rootView) {
    // With no child lookups to fail first, a null root is rejected explicitly; the exception
    // message is only the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a ConstraintLayout.
    ConstraintLayout threadAttachmentWrapper = (ConstraintLayout) rootView;

    return new ItemAttachmentDocumentPreviewBinding((ConstraintLayout) rootView,
        threadAttachmentWrapper);
  }
}
