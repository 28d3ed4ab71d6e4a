/*
 * Binds the attachment image item layout, a CardView root holding one ImageView. inflate builds
 * the view detached, optionally adds it to the parent, and then calls bind. bind looks up
 * attachment_image by ID and reuses the root as attachmentImageHolder. If the image view is
 * missing, bind throws a NullPointerException naming that resource.
 */
package com.brasalio.callerid.spamcallblocker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brasalio.callerid.spamcallblocker.R;

public final class ItemAttachmentImageBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView attachmentImage;

  /**
   * Same object as rootView, taken from the root cast rather than a lookup.
   */
  @NonNull
  public final CardView attachmentImageHolder;

  private ItemAttachmentImageBinding(@NonNull CardView rootView,
      @NonNull ImageView attachmentImage, @NonNull CardView attachmentImageHolder) {
    this.rootView = rootView;
    this.attachmentImage = attachmentImage;
    this.attachmentImageHolder = attachmentImageHolder;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAttachmentImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAttachmentImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; it is added by hand so bind receives the card root. A
    // null parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.item_attachment_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAttachmentImageBinding bind(@NonNull View rootView) {
    // id holds the single looked-up ID so the error path can name it after a break.
    int id;
    missingId: {
      id = R.id.attachment_image;
      ImageView attachmentImage = ViewBindings.findChildViewById(rootView, id);
      if (attachmentImage == null) {
        break missingId;
      }

      // The cast runs only after the image lookup passed, so a root that is not a CardView then
      // fails with ClassCastException.
      CardView attachmentImageHolder = (CardView) rootView;

      return new ItemAttachmentImageBinding((CardView) rootView, attachmentImage,
          attachmentImageHolder);
    }
    // Only reached when attachment_image was not found; its resource name is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
