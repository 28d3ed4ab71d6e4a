/*
 * Collects typed references for the item_spam_conversation layout, whose root is a FrameLayout. It
 * has fourteen public view fields: thirteen found by ID, plus conversationFrame, which is the root
 * itself. Inflation through either inflate overload ends in bind, and bind can also be called on a
 * root inflated elsewhere. bind checks the thirteen IDs one after another and returns a populated
 * instance only if every one resolves. Otherwise it throws for the first ID, in that order, that
 * is absent. Fields are final, so a list item can fill them with its address, short body, date,
 * image and indicator content without further lookups.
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
import com.google.android.material.card.MaterialCardView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemSpamConversationBinding implements ViewBinding {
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
   * Assigned the root itself in bind, not a looked-up child, so it is the same object that getRoot
   * returns.
   */
  @NonNull
  public final FrameLayout conversationFrame;

  @NonNull
  public final ConstraintLayout conversationHolder;

  /**
   * Typed as the library's CircleImageView. If the view with ID conversation_image has another
   * type, the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CircleImageView conversationImage;

  @NonNull
  public final TextView draftIndicator;

  @NonNull
  public final ImageView pinIndicator;

  @NonNull
  public final RelativeLayout pinIndicatorL;

  @NonNull
  public final MaterialCardView spamLyt;

  @NonNull
  public final ImageView unreadMsgImage;

  /**
   * Private, so it is reached only through bind, which passes the root twice: once as rootView and
   * once as conversationFrame.
   */
  private ItemSpamConversationBinding(@NonNull FrameLayout rootView,
      @NonNull CardView cardPlaceholder, @NonNull CardView cardRound,
      @NonNull ConstraintLayout constraintLayout6, @NonNull TextView conversationAddress,
      @NonNull TextView conversationBodyShort, @NonNull TextView conversationDate,
      @NonNull FrameLayout conversationFrame, @NonNull ConstraintLayout conversationHolder,
      @NonNull CircleImageView conversationImage, @NonNull TextView draftIndicator,
      @NonNull ImageView pinIndicator, @NonNull RelativeLayout pinIndicatorL,
      @NonNull MaterialCardView spamLyt, @NonNull ImageView unreadMsgImage) {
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
    this.spamLyt = spamLyt;
    this.unreadMsgImage = unreadMsgImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpamConversationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the item is inflated detached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpamConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the parent only provides layout params. When attachToParent is
    // true, addView below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_spam_conversation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpamConversationBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by its ID.
    int id;
    // Lookup order decides which ID is reported. If conversation_date and spam_lyt are both
    // absent, the search stops at conversation_date because it comes first, and only that name
    // appears in the exception.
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

      // Taken from the root by cast without a lookup, so it needs no null check. A root that is
      // not a FrameLayout fails here with ClassCastException, after six children were already
      // found.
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

      id = R.id.spam_lyt;
      MaterialCardView spamLyt = ViewBindings.findChildViewById(rootView, id);
      if (spamLyt == null) {
        break missingId;
      }

      id = R.id.unread_msg_image;
      ImageView unreadMsgImage = ViewBindings.findChildViewById(rootView, id);
      if (unreadMsgImage == null) {
        break missingId;
      }

      // The root is cast again for the rootView argument; it and conversationFrame refer to one
      // view.
      return new ItemSpamConversationBinding((FrameLayout) rootView, cardPlaceholder, cardRound,
          constraintLayout6, conversationAddress, conversationBodyShort, conversationDate,
          conversationFrame, conversationHolder, conversationImage, draftIndicator, pinIndicator,
          pinIndicatorL, spamLyt, unreadMsgImage);
    }
    // Resolves the int ID to its resource name, so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
