/*
 * Binds the item_attachment_vcard layout, giving typed access to a contact-card attachment: a
 * title and subtitle, a photo inside a card holder, a letter text view and a view-contact-details
 * text. The inflate overloads only create the tree and delegate to bind. Bind checks each required
 * child in turn and builds the binding through the private constructor only when all six are
 * present. The root doubles as vcardAttachmentHolder.
 */
package com.brasalio.callerid.spamcallblocker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brasalio.callerid.spamcallblocker.R;

public final class ItemAttachmentVcardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView nameLetterTv;

  /**
   * This is not a separate child: bind assigns the cast root here, so this field and getRoot
   * return one instance.
   */
  @NonNull
  public final ConstraintLayout vcardAttachmentHolder;

  @NonNull
  public final AppCompatImageView vcardPhoto;

  @NonNull
  public final CardView vcardPhotoHolder;

  @NonNull
  public final AppCompatTextView vcardSubtitle;

  @NonNull
  public final TextView vcardTitle;

  @NonNull
  public final AppCompatTextView viewContactDetails;

  private ItemAttachmentVcardBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView nameLetterTv, @NonNull ConstraintLayout vcardAttachmentHolder,
      @NonNull AppCompatImageView vcardPhoto, @NonNull CardView vcardPhotoHolder,
      @NonNull AppCompatTextView vcardSubtitle, @NonNull TextView vcardTitle,
      @NonNull AppCompatTextView viewContactDetails) {
    this.rootView = rootView;
    this.nameLetterTv = nameLetterTv;
    this.vcardAttachmentHolder = vcardAttachmentHolder;
    this.vcardPhoto = vcardPhoto;
    this.vcardPhotoHolder = vcardPhotoHolder;
    this.vcardSubtitle = vcardSubtitle;
    this.vcardTitle = vcardTitle;
    this.viewContactDetails = viewContactDetails;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAttachmentVcardBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAttachmentVcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; the view is added afterwards, which needs
    // a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_attachment_vcard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAttachmentVcardBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Lookups run in field order and stop at the first absent view. For example, if vcard_photo is
    // found but vcard_photo_holder is not, id holds vcard_photo_holder and that name goes into the
    // exception.
    missingId: {
      id = R.id.name_letter_tv;
      TextView nameLetterTv = ViewBindings.findChildViewById(rootView, id);
      if (nameLetterTv == null) {
        break missingId;
      }

      // The root is cast instead of looked up, which leaves id untouched; a root of another class
      // fails here with ClassCastException.
      ConstraintLayout vcardAttachmentHolder = (ConstraintLayout) rootView;

      id = R.id.vcard_photo;
      AppCompatImageView vcardPhoto = ViewBindings.findChildViewById(rootView, id);
      if (vcardPhoto == null) {
        break missingId;
      }

      id = R.id.vcard_photo_holder;
      CardView vcardPhotoHolder = ViewBindings.findChildViewById(rootView, id);
      if (vcardPhotoHolder == null) {
        break missingId;
      }

      id = R.id.vcard_subtitle;
      AppCompatTextView vcardSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (vcardSubtitle == null) {
        break missingId;
      }

      id = R.id.vcard_title;
      TextView vcardTitle = ViewBindings.findChildViewById(rootView, id);
      if (vcardTitle == null) {
        break missingId;
      }

      id = R.id.view_contact_details;
      AppCompatTextView viewContactDetails = ViewBindings.findChildViewById(rootView, id);
      if (viewContactDetails == null) {
        break missingId;
      }

      // The root is passed twice, as the private root and as vcardAttachmentHolder, so both fields
      // stay the same object.
      return new ItemAttachmentVcardBinding((ConstraintLayout) rootView, nameLetterTv,
          vcardAttachmentHolder, vcardPhoto, vcardPhotoHolder, vcardSubtitle, vcardTitle,
          viewContactDetails);
    }
    // This is reached only through a break; the numeric ID is turned into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
