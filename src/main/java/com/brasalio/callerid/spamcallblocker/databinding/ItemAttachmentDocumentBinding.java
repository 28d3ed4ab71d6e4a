/*
 * Binds the document attachment item layout, whose LinearLayout root is also exposed as
 * documentAttachmentHolder. inflate builds the view detached, optionally adds it to the parent,
 * and then calls bind. bind casts the root and looks up the file size, file name and icon views by
 * ID. A missing child raises a NullPointerException naming its resource.
 */
package com.brasalio.callerid.spamcallblocker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brasalio.callerid.spamcallblocker.R;

public final class ItemAttachmentDocumentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; bind takes it from the root cast instead of a lookup.
   */
  @NonNull
  public final LinearLayout documentAttachmentHolder;

  @NonNull
  public final AppCompatTextView fileSize;

  @NonNull
  public final AppCompatTextView filename;

  @NonNull
  public final AppCompatImageView icon;

  private ItemAttachmentDocumentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout documentAttachmentHolder, @NonNull AppCompatTextView fileSize,
      @NonNull AppCompatTextView filename, @NonNull AppCompatImageView icon) {
    this.rootView = rootView;
    this.documentAttachmentHolder = documentAttachmentHolder;
    this.fileSize = fileSize;
    this.filename = filename;
    this.icon = icon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAttachmentDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAttachmentDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attach false and added manually when requested; a null parent with
    // attachToParent true throws in addView.
    View root = inflater.inflate(R.layout.item_attachment_document, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAttachmentDocumentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException before file_size, filename or icon are checked, and without the
      // missing-view message.
      LinearLayout documentAttachmentHolder = (LinearLayout) rootView;

      // Each lookup sets id first, so a break leaves id pointing at the view that was missing.
      id = R.id.file_size;
      AppCompatTextView fileSize = ViewBindings.findChildViewById(rootView, id);
      if (fileSize == null) {
        break missingId;
      }

      id = R.id.filename;
      AppCompatTextView filename = ViewBindings.findChildViewById(rootView, id);
      if (filename == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      return new ItemAttachmentDocumentBinding((LinearLayout) rootView, documentAttachmentHolder,
          fileSize, filename, icon);
    }
    // Only reached after a failed lookup; the resource name of id is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
