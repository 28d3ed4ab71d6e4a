/*
 * Holds typed, final references to the view tree of the activity_thread layout, whose root is a
 * CoordinatorLayout. It covers thirty-six public fields, two of which are nested binding objects
 * wrapping child views rather than views themselves. Both inflate overloads end in bind. bind
 * resolves thirty-five children by id in a fixed order, wraps the two nested roots with their own
 * binding classes, and only then calls the private constructor. The root is held twice, privately
 * as rootView behind getRoot and publicly as threadCoordinator, and both are the same object. bind
 * throws on the first child it cannot find, so a returned binding has no null fields.
 */
package com.brasalio.callerid.spamcallblocker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brasalio.callerid.spamcallblocker.R;
import com.brasalio.callerid.spamcallblocker.commons.views.MyAutoCompleteTextView;
import com.brasalio.callerid.spamcallblocker.commons.views.MyRecyclerView;

public final class ActivityThreadBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind passes the same object to the threadCoordinator field.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Typed as the project's own MyAutoCompleteTextView. The lookup in bind is typed by the variable
   * it is assigned to, so a child of another class under this id would fail with a
   * ClassCastException rather than a missing-view error.
   */
  @NonNull
  public final MyAutoCompleteTextView addContactOrNumber;

  @NonNull
  public final ImageView backBtnConversationActivity;

  /**
   * Not a View but a binding object around the cannot_reply_lyt child. Callers reach the wrapped
   * view through its getRoot and its own fields.
   */
  @NonNull
  public final LayoutInvalidShortCodeInfoBinding cannotReplyLyt;

  @NonNull
  public final ImageView confirmInsertedNumber;

  @NonNull
  public final ImageView confirmManageContacts;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ConstraintLayout customOptionMenuLayoutHolder;

  @NonNull
  public final FrameLayout frAds;

  @NonNull
  public final ImageView imageViewnotification;

  @NonNull
  public final ImageView imageViewprivacy;

  @NonNull
  public final ImageView imageViewsersol;

  @NonNull
  public final ImageView imageViewstar;

  @NonNull
  public final ImageView imageViewsuggest;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final ImageView ivMic;

  @NonNull
  public final ConstraintLayout menuBlockSpam;

  @NonNull
  public final ConstraintLayout menuCreateNewContact;

  @NonNull
  public final ConstraintLayout menuDeleteConversation;

  @NonNull
  public final ConstraintLayout menuMuteNotification;

  @NonNull
  public final ConstraintLayout menuUpgradePremium;

  /**
   * Both dividers are typed as plain View, so only View methods are available on them without a
   * cast.
   */
  @NonNull
  public final View messageDividerOne;

  @NonNull
  public final View messageDividerTwo;

  @NonNull
  public final ConstraintLayout messageMenuLayout;

  @NonNull
  public final LinearLayout selectedContacts;

  /**
   * A nested binding around the send_lyt child, built the same way as cannotReplyLyt.
   */
  @NonNull
  public final LayoutThreadSendMessageHolderBinding sendLyt;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView23;

  @NonNull
  public final RelativeLayout threadAddContacts;

  /**
   * Refers to the same object as rootView. It is not looked up by id.
   */
  @NonNull
  public final CoordinatorLayout threadCoordinator;

  @NonNull
  public final ConstraintLayout threadHolder;

  @NonNull
  public final MyRecyclerView threadMessagesList;

  @NonNull
  public final TextView tvMute;

  @NonNull
  public final TextView tvToggleSpam;

  @NonNull
  public final TextView userPhoneNumberTv;

  @NonNull
  public final TextView usernameTv;

  /**
   * Private, so bind is the only way to get an instance. Many parameters share a type, such as the
   * ImageViews, ConstraintLayouts and TextViews, so arguments swapped in the call from bind would
   * still compile but would wire the wrong view to a field. The argument order must match this
   * list.
   */
  private ActivityThreadBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MyAutoCompleteTextView addContactOrNumber,
      @NonNull ImageView backBtnConversationActivity,
      @NonNull LayoutInvalidShortCodeInfoBinding cannotReplyLyt,
      @NonNull ImageView confirmInsertedNumber, @NonNull ImageView confirmManageContacts,
      @NonNull ConstraintLayout constraintLayout2,
      @NonNull ConstraintLayout customOptionMenuLayoutHolder, @NonNull FrameLayout frAds,
      @NonNull ImageView imageViewnotification, @NonNull ImageView imageViewprivacy,
      @NonNull ImageView imageViewsersol, @NonNull ImageView imageViewstar,
      @NonNull ImageView imageViewsuggest, @NonNull ImageView ivMenu, @NonNull ImageView ivMic,
      @NonNull ConstraintLayout menuBlockSpam, @NonNull ConstraintLayout menuCreateNewContact,
      @NonNull ConstraintLayout menuDeleteConversation,
      @NonNull ConstraintLayout menuMuteNotification,
      @NonNull ConstraintLayout menuUpgradePremium, @NonNull View messageDividerOne,
      @NonNull View messageDividerTwo, @NonNull ConstraintLayout messageMenuLayout,
      @NonNull LinearLayout selectedContacts,
      @NonNull LayoutThreadSendMessageHolderBinding sendLyt, @NonNull TextView textView12,
      @NonNull TextView textView13, @NonNull TextView textView23,
      @NonNull RelativeLayout threadAddContacts, @NonNull CoordinatorLayout threadCoordinator,
      @NonNull ConstraintLayout threadHolder, @NonNull MyRecyclerView threadMessagesList,
      @NonNull TextView tvMute, @NonNull TextView tvToggleSpam,
      @NonNull TextView userPhoneNumberTv, @NonNull TextView usernameTv) {
    this.rootView = rootView;
    this.addContactOrNumber = addContactOrNumber;
    this.backBtnConversationActivity = backBtnConversationActivity;
    this.cannotReplyLyt = cannotReplyLyt;
    this.confirmInsertedNumber = confirmInsertedNumber;
    this.confirmManageContacts = confirmManageContacts;
    this.constraintLayout2 = constraintLayout2;
    this.customOptionMenuLayoutHolder = customOptionMenuLayoutHolder;
    this.frAds = frAds;
    this.imageViewnotification = imageViewnotification;
    this.imageViewprivacy = imageViewprivacy;
    this.imageViewsersol = imageViewsersol;
    this.imageViewstar = imageViewstar;
    this.imageViewsuggest = imageViewsuggest;
    this.ivMenu = ivMenu;
    this.ivMic = ivMic;
    this.menuBlockSpam = menuBlockSpam;
    this.menuCreateNewContact = menuCreateNewContact;
    this.menuDeleteConversation = menuDeleteConversation;
    this.menuMuteNotification = menuMuteNotification;
    this.menuUpgradePremium = menuUpgradePremium;
    this.messageDividerOne = messageDividerOne;
    this.messageDividerTwo = messageDividerTwo;
    this.messageMenuLayout = messageMenuLayout;
    this.selectedContacts = selectedContacts;
    this.sendLyt = sendLyt;
    this.textView12 = textView12;
    this.textView13 = textView13;
    this.textView23 = textView23;
    this.threadAddContacts = threadAddContacts;
    this.threadCoordinator = threadCoordinator;
    this.threadHolder = threadHolder;
    this.threadMessagesList = threadMessagesList;
    this.tvMute = tvMute;
    this.tvToggleSpam = tvToggleSpam;
    this.userPhoneNumberTv = userPhoneNumberTv;
    this.usernameTv = usernameTv;
  }

  /**
   * Narrows the interface's View return type to CoordinatorLayout, so callers get the root's own
   * type without a cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityThreadBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the inflater has no container to generate layout params from until the
    // root is added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityThreadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent only supplies layout
    // params here. When attachToParent is true, parent must be non-null because addView is called
    // on it directly.
    View root = inflater.inflate(R.layout.activity_thread, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityThreadBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // Any failed lookup breaks out of the labeled block, skips the return, and leaves id holding
    // the resource id that was not found. That lets one error path serve all thirty-five lookups.
    missingId: {
      id = R.id.add_contact_or_number;
      MyAutoCompleteTextView addContactOrNumber = ViewBindings.findChildViewById(rootView, id);
      if (addContactOrNumber == null) {
        break missingId;
      }

      id = R.id.back_btn_conversation_activity;
      ImageView backBtnConversationActivity = ViewBindings.findChildViewById(rootView, id);
      if (backBtnConversationActivity == null) {
        break missingId;
      }

      id = R.id.cannot_reply_lyt;
      // Fetched as a plain View because only its presence matters here. Its contents are handled
      // by the nested binding built next.
      View cannotReplyLyt = ViewBindings.findChildViewById(rootView, id);
      if (cannotReplyLyt == null) {
        break missingId;
      }
      // The nested binding is built right after its null check, before the later lookups. If a
      // later child turns out to be missing, the binding already built is simply dropped when the
      // exception is thrown.
      LayoutInvalidShortCodeInfoBinding binding_cannotReplyLyt = LayoutInvalidShortCodeInfoBinding.bind(cannotReplyLyt);

      id = R.id.confirm_inserted_number;
      ImageView confirmInsertedNumber = ViewBindings.findChildViewById(rootView, id);
      if (confirmInsertedNumber == null) {
        break missingId;
      }

      id = R.id.confirm_manage_contacts;
      ImageView confirmManageContacts = ViewBindings.findChildViewById(rootView, id);
      if (confirmManageContacts == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.custom_option_menu_layout_holder;
      ConstraintLayout customOptionMenuLayoutHolder = ViewBindings.findChildViewById(rootView, id);
      if (customOptionMenuLayoutHolder == null) {
        break missingId;
      }

      id = R.id.fr_ads;
      FrameLayout frAds = ViewBindings.findChildViewById(rootView, id);
      if (frAds == null) {
        break missingId;
      }

      id = R.id.imageViewnotification;
      ImageView imageViewnotification = ViewBindings.findChildViewById(rootView, id);
      if (imageViewnotification == null) {
        break missingId;
      }

      id = R.id.imageViewprivacy;
      ImageView imageViewprivacy = ViewBindings.findChildViewById(rootView, id);
      if (imageViewprivacy == null) {
        break missingId;
      }

      id = R.id.imageViewsersol;
      ImageView imageViewsersol = ViewBindings.findChildViewById(rootView, id);
      if (imageViewsersol == null) {
        break missingId;
      }

      id = R.id.imageViewstar;
      ImageView imageViewstar = ViewBindings.findChildViewById(rootView, id);
      if (imageViewstar == null) {
        break missingId;
      }

      id = R.id.imageViewsuggest;
      ImageView imageViewsuggest = ViewBindings.findChildViewById(rootView, id);
      if (imageViewsuggest == null) {
        break missingId;
      }

      id = R.id.iv_menu;
      ImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.iv_mic;
      ImageView ivMic = ViewBindings.findChildViewById(rootView, id);
      if (ivMic == null) {
        break missingId;
      }

      id = R.id.menu_block_spam;
      ConstraintLayout menuBlockSpam = ViewBindings.findChildViewById(rootView, id);
      if (menuBlockSpam == null) {
        break missingId;
      }

      id = R.id.menu_create_new_contact;
      ConstraintLayout menuCreateNewContact = ViewBindings.findChildViewById(rootView, id);
      if (menuCreateNewContact == null) {
        break missingId;
      }

      id = R.id.menu_delete_conversation;
      ConstraintLayout menuDeleteConversation = ViewBindings.findChildViewById(rootView, id);
      if (menuDeleteConversation == null) {
        break missingId;
      }

      id = R.id.menu_mute_notification;
      ConstraintLayout menuMuteNotification = ViewBindings.findChildViewById(rootView, id);
      if (menuMuteNotification == null) {
        break missingId;
      }

      id = R.id.menu_upgrade_premium;
      ConstraintLayout menuUpgradePremium = ViewBindings.findChildViewById(rootView, id);
      if (menuUpgradePremium == null) {
        break missingId;
      }

      id = R.id.message_divider_one;
      View messageDividerOne = ViewBindings.findChildViewById(rootView, id);
      if (messageDividerOne == null) {
        break missingId;
      }

      id = R.id.message_divider_two;
      View messageDividerTwo = ViewBindings.findChildViewById(rootView, id);
      if (messageDividerTwo == null) {
        break missingId;
      }

      id = R.id.message_menu_layout;
      ConstraintLayout messageMenuLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageMenuLayout == null) {
        break missingId;
      }

      id = R.id.selected_contacts;
      LinearLayout selectedContacts = ViewBindings.findChildViewById(rootView, id);
      if (selectedContacts == null) {
        break missingId;
      }

      id = R.id.send_lyt;
      View sendLyt = ViewBindings.findChildViewById(rootView, id);
      if (sendLyt == null) {
        break missingId;
      }
      // Same pattern as cannot_reply_lyt. If the root or a later child then fails, this binding is
      // discarded along with everything else.
      LayoutThreadSendMessageHolderBinding binding_sendLyt = LayoutThreadSendMessageHolderBinding.bind(sendLyt);

      id = R.id.textView12;
      TextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = ViewBindings.findChildViewById(rootView, id);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.textView23;
      TextView textView23 = ViewBindings.findChildViewById(rootView, id);
      if (textView23 == null) {
        break missingId;
      }

      id = R.id.thread_add_contacts;
      RelativeLayout threadAddContacts = ViewBindings.findChildViewById(rootView, id);
      if (threadAddContacts == null) {
        break missingId;
      }

      // The root needs no lookup or null check because it is the view passed in. A root that is
      // not a CoordinatorLayout fails here with a ClassCastException. That happens only after the
      // twenty-nine lookups above have passed, and before thread_holder is checked.
      CoordinatorLayout threadCoordinator = (CoordinatorLayout) rootView;

      id = R.id.thread_holder;
      ConstraintLayout threadHolder = ViewBindings.findChildViewById(rootView, id);
      if (threadHolder == null) {
        break missingId;
      }

      id = R.id.thread_messages_list;
      MyRecyclerView threadMessagesList = ViewBindings.findChildViewById(rootView, id);
      if (threadMessagesList == null) {
        break missingId;
      }

      id = R.id.tv_mute;
      TextView tvMute = ViewBindings.findChildViewById(rootView, id);
      if (tvMute == null) {
        break missingId;
      }

      id = R.id.tv_toggle_spam;
      TextView tvToggleSpam = ViewBindings.findChildViewById(rootView, id);
      if (tvToggleSpam == null) {
        break missingId;
      }

      id = R.id.user_phone_number_tv;
      TextView userPhoneNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (userPhoneNumberTv == null) {
        break missingId;
      }

      // This is the last lookup. Once it passes, all thirty-five children have been found.
      id = R.id.username_tv;
      TextView usernameTv = ViewBindings.findChildViewById(rootView, id);
      if (usernameTv == null) {
        break missingId;
      }

      // threadCoordinator fills both the root slot and its own field, so rootView and
      // threadCoordinator end up as the same object.
      return new ActivityThreadBinding(threadCoordinator, addContactOrNumber,
          backBtnConversationActivity, binding_cannotReplyLyt, confirmInsertedNumber,
          confirmManageContacts, constraintLayout2, customOptionMenuLayoutHolder, frAds,
          imageViewnotification, imageViewprivacy, imageViewsersol, imageViewstar,
          imageViewsuggest, ivMenu, ivMic, menuBlockSpam, menuCreateNewContact,
          menuDeleteConversation, menuMuteNotification, menuUpgradePremium, messageDividerOne,
          messageDividerTwo, messageMenuLayout, selectedContacts, binding_sendLyt, textView12,
          textView13, textView23, threadAddContacts, threadCoordinator, threadHolder,
          threadMessagesList, tvMute, tvToggleSpam, userPhoneNumberTv, usernameTv);
    }
    // getResourceName turns the int id into a readable package:type/entry name. For example, if
    // send_lyt is absent, the message names id/send_lyt. If send_lyt and tv_mute are both absent,
    // only send_lyt is reported, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
