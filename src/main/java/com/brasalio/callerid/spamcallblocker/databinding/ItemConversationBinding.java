/*
 * Binds the item_conversation row: a frame-layout root and, below it, two card views, two
 * constraint layouts, an address, a short body, a date, a contact image, a draft indicator, an
 * unread image and a pin indicator with a relative layout. Inflation creates the tree and passes
 * its root to bind. Bind resolves twelve children in field order and fails on the first absent
 * one. Only when all are found does the private constructor fill every final field, and the root
 * is stored twice, as rootView and conversationFrame.
 */
package com.brasalio.callerid.spamcallblocker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brasalio.callerid.spamcallblocker.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemConversationBinding implements ViewBinding {
  /**
   * Typed as FrameLayout, so getRoot returns a FrameLayout and bind needs the root to be one.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView cardPlaceholder;

  @NonNull
  public final CardView cardRound;

  @NonNull
  public final ConstraintLayout constraintLayout6;

  @NonNull
  public final TextView conversationAddress;

  @NonNull
  public final TextView conversationBodyShort;

  @NonNull
  public final TextView conversationDate;

  /**
   * The same object as rootView, filled by casting the root instead of a lookup.
   */
  @NonNull
  public final FrameLayout conversationFrame;

  @NonNull
  public final ConstraintLayout conversationHolder;

  @NonNull
  public final CircleImageView conversationImage;

  @NonNull
  public final TextView draftIndicator;

  @NonNull
  public final ImageView pinIndicator;

  /**
   * A RelativeLayout found at pin_indicator_l, bound apart from the pinIndicator icon; both must
   * be present for bind to succeed.
   */
  @NonNull
  public final RelativeLayout pinIndicatorL;

  @NonNull
  public final ImageView unreadMsgImage;

  /**
   * Private: instances come only from bind, which passes views already checked for null.
   */
  private ItemConversationBinding(@NonNull FrameLayout rootView, @NonNull CardView cardPlaceholder,
      @NonNull CardView cardRound, @NonNull ConstraintLayout constraintLayout6,
      @NonNull TextView conversationAddress, @NonNull TextView conversationBodyShort,
      @NonNull TextView conversationDate, @NonNull FrameLayout conversationFrame,
      @NonNull ConstraintLayout conversationHolder, @NonNull CircleImageView conversationImage,
      @NonNull TextView draftIndicator, @NonNull ImageView pinIndicator,
      @NonNull RelativeLayout pinIndicatorL, @NonNull ImageView unreadMsgImage) {
    this.rootView = rootView;
    this.cardPlaceholder = cardPlaceholder;
    this.cardRound = cardRound;
    this.constraintLayout6 = constraintLayout6;
    this.conversationAddress = conversationAddress;
    this.conversationBodyShort = conversationBodyShort;
    this.conversationDate = conversationDate;
    this.conversationFrame = conversationFrame;
    this.conversationHolder = conversationHolder;
    this.conversationImage = conversationImage;
    this.draftIndicator = draftIndicator;
    this.pinIndicator = pinIndicator;
    this.pinIndicatorL = pinIndicatorL;
    this.unreadMsgImage = unreadMsgImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConversationBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives an unattached root with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; the root is added by hand below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_conversation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConversationBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Lookups stop at the first absent view, with id naming it. For example, if every view up to
    // conversation_date is found but conversation_holder is absent, the root cast still runs, id
    // equals conversation_holder, and the later five views are never searched.
    missingId: {
      id = R.id.card_placeholder;
      CardView cardPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (cardPlaceholder == null) {
        break missingId;
      }

      id = R.id.card_round;
      CardView cardRound = ViewBindings.findChildViewById(rootView, id);
      if (cardRound == null) {
        break missingId;
      }

      id = R.id.constraintLayout6;
      ConstraintLayout constraintLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout6 == null) {
        break missingId;
      }

      id = R.id.conversation_address;
      TextView conversationAddress = ViewBindings.findChildViewById(rootView, id);
      if (conversationAddress == null) {
        break missingId;
      }

      id = R.id.conversation_body_short;
      TextView conversationBodyShort = ViewBindings.findChildViewById(rootView, id);
      if (conversationBodyShort == null) {
        break missingId;
      }

      id = R.id.conversation_date;
      TextView conversationDate = ViewBindings.findChildViewById(rootView, id);
      if (conversationDate == null) {
        break missingId;
      }

      // Cast rather than searched, leaving id unchanged; a root of another class throws
      // ClassCastException before the remaining lookups.
      FrameLayout conversationFrame = (FrameLayout) rootView;

      id = R.id.conversation_holder;
      ConstraintLayout conversationHolder = ViewBindings.findChildViewById(rootView, id);
      if (conversationHolder == null) {
        break missingId;
      }

      id = R.id.conversation_image;
      CircleImageView conversationImage = ViewBindings.findChildViewById(rootView, id);
      if (conversationImage == null) {
        break missingId;
      }

      id = R.id.draft_indicator;
      TextView draftIndicator = ViewBindings.findChildViewById(rootView, id);
      if (draftIndicator == null) {
        break missingId;
      }

      id = R.id.pin_indicator;
      ImageView pinIndicator = ViewBindings.findChildViewById(rootView, id);
      if (pinIndicator == null) {
        break missingId;
      }

      id = R.id.pin_indicator_l;
      RelativeLayout pinIndicatorL = ViewBindings.findChildViewById(rootView, id);
      if (pinIndicatorL == null) {
        break missingId;
      }

      id = R.id.unread_msg_image;
      ImageView unreadMsgImage = ViewBindings.findChildViewById(rootView, id);
      if (unreadMsgImage == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Several share a type, such as
      // four TextViews and two CardViews, so a swap would compile and bind the wrong view.
      return new ItemConversationBinding((FrameLayout) rootView, cardPlaceholder, cardRound,
          constraintLayout6, conversationAddress, conversationBodyShort, conversationDate,
          conversationFrame, conversationHolder, conversationImage, draftIndicator, pinIndicator,
          pinIndicatorL, unreadMsgImage);
    }
    // Reached only through a break; the numeric ID becomes its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
