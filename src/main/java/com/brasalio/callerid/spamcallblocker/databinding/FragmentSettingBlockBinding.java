/*
 * Holds typed references to the views of the R.layout.fragment_setting_block layout, so callers
 * reach them without repeating lookups by id. Callers get an instance from inflate, which inflates
 * the layout and passes its root to bind, or call bind directly on a view tree that already
 * exists. bind finds each required child by resource id and stops at the first one that is absent,
 * throwing with that id's resource name. Otherwise it passes every view to the private
 * constructor, which only stores them. The shimmer entry is wrapped in its own nested binding
 * rather than kept as a raw view, and every reference is final, fixed at bind time.
 */
package com.brasalio.callerid.spamcallblocker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brasalio.callerid.spamcallblocker.R;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * The constructor is private, so instances come only from the static bind, and both inflate
 * overloads end in bind as well.
 */
public final class FragmentSettingBlockBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. It is private, unlike the child fields, and typed
   * ConstraintLayout because bind casts the view it receives to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout blockInternationalCallsSetting;

  @NonNull
  public final ConstraintLayout blockItem;

  @NonNull
  public final ConstraintLayout blockList;

  @NonNull
  public final ConstraintLayout blockSettingContainer;

  @NonNull
  public final ConstraintLayout blockTopSpammerSetting;

  @NonNull
  public final ConstraintLayout blockedMethodSetting;

  @NonNull
  public final ConstraintLayout blockedNotifySetting;

  /**
   * Typed as TextView, so only the TextView API is available on it without a cast.
   */
  @NonNull
  public final TextView btnUpdate;

  @NonNull
  public final TextView contactsDesTv;

  /**
   * An extended floating action button, a different type from the three plain FloatingActionButton
   * fields that follow, so the two kinds are not interchangeable when they are assigned.
   */
  @NonNull
  public final ExtendedFloatingActionButton fabAddUser;

  @NonNull
  public final FloatingActionButton fabContacts;

  @NonNull
  public final FloatingActionButton fabEnterNumber;

  @NonNull
  public final FloatingActionButton fabFromCallHistory;

  /**
   * A plain FrameLayout found by R.id.framNative. Nothing in this class puts content into it.
   */
  @NonNull
  public final FrameLayout framNative;

  @NonNull
  public final ImageView imageView15;

  @NonNull
  public final TextView internationalDesTv;

  @NonNull
  public final ImageView ivBlockInternationalCalls;

  @NonNull
  public final ImageView ivBlockList;

  @NonNull
  public final ImageView ivBlockTopSpammerSetting;

  @NonNull
  public final ImageView ivNumbersNotContacts;

  @NonNull
  public final ImageView ivPrivateHidden;

  @NonNull
  public final ConstraintLayout numbersNotContactsSetting;

  @NonNull
  public final TextView privateDesTv;

  @NonNull
  public final ConstraintLayout privateHiddenNumbersSetting;

  @NonNull
  public final TextView repotedSpamTv;

  /**
   * Not a view but a nested binding. bind looks up the R.id.shimmer view and passes it to
   * LoadingCustomNativeAdmobMediumBinding.bind, so code reaches that sub-tree's children through
   * this object rather than through a single view.
   */
  @NonNull
  public final LoadingCustomNativeAdmobMediumBinding shimmer;

  /**
   * Five SwitchCompat fields follow. This class only holds them and sets no checked state or
   * listener on any of them.
   */
  @NonNull
  public final SwitchCompat switchBlockInternationalCallsSetting;

  @NonNull
  public final SwitchCompat switchBlockTopSpammerSetting;

  @NonNull
  public final SwitchCompat switchNotifySetting;

  @NonNull
  public final SwitchCompat switchNumbersNotContactsSetting;

  @NonNull
  public final SwitchCompat switchPrivateHiddenNumbersSetting;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final ConstraintLayout topContainer;

  @NonNull
  public final TextView tvBlockList;

  @NonNull
  public final TextView tvBlockMethodSetting;

  @NonNull
  public final TextView tvBlockNotifySetting;

  @NonNull
  public final TextView tvBlockSettingHeading;

  @NonNull
  public final TextView tvFabContacts;

  @NonNull
  public final TextView tvFabEnterNumber;

  @NonNull
  public final TextView tvFromCallHistory;

  @NonNull
  public final TextView tvIvBlockInternationalCalls;

  @NonNull
  public final TextView tvIvBlockTopSpammerSetting;

  @NonNull
  public final TextView tvIvNumbersNotContacts;

  @NonNull
  public final TextView tvIvPrivateHidden;

  @NonNull
  public final TextView tvNotificationForBlockedSetting;

  /**
   * A separate field from tvNotificationForBlockedSetting, bound from its own id
   * R.id.tv_notification_for_blocked_settinga, so the two refer to different views.
   */
  @NonNull
  public final TextView tvNotificationForBlockedSettinga;

  @NonNull
  public final TextView tvNotificationForNotifySettinga;

  /**
   * Kept as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View view2;

  /**
   * Only assigns fields and does no lookup or checking, relying on bind to pass a non-null view
   * for every parameter in exactly this order. Many parameters in a row share a type (TextView,
   * ConstraintLayout), so arguments placed in the wrong slot would compile and silently swap
   * views. Adding a view therefore means adding a field, a parameter here, and a matching lookup
   * and argument in bind.
   */
  private FragmentSettingBlockBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout blockInternationalCallsSetting, @NonNull ConstraintLayout blockItem,
      @NonNull ConstraintLayout blockList, @NonNull ConstraintLayout blockSettingContainer,
      @NonNull ConstraintLayout blockTopSpammerSetting, @NonNull ConstraintLayout blockedMethodSetting,
      @NonNull ConstraintLayout blockedNotifySetting, @NonNull TextView btnUpdate,
      @NonNull TextView contactsDesTv, @NonNull ExtendedFloatingActionButton fabAddUser,
      @NonNull FloatingActionButton fabContacts, @NonNull FloatingActionButton fabEnterNumber,
      @NonNull FloatingActionButton fabFromCallHistory, @NonNull FrameLayout framNative,
      @NonNull ImageView imageView15, @NonNull TextView internationalDesTv,
      @NonNull ImageView ivBlockInternationalCalls, @NonNull ImageView ivBlockList,
      @NonNull ImageView ivBlockTopSpammerSetting, @NonNull ImageView ivNumbersNotContacts,
      @NonNull ImageView ivPrivateHidden, @NonNull ConstraintLayout numbersNotContactsSetting,
      @NonNull TextView privateDesTv, @NonNull ConstraintLayout privateHiddenNumbersSetting,
      @NonNull TextView repotedSpamTv, @NonNull LoadingCustomNativeAdmobMediumBinding shimmer,
      @NonNull SwitchCompat switchBlockInternationalCallsSetting,
      @NonNull SwitchCompat switchBlockTopSpammerSetting, @NonNull SwitchCompat switchNotifySetting,
      @NonNull SwitchCompat switchNumbersNotContactsSetting,
      @NonNull SwitchCompat switchPrivateHiddenNumbersSetting, @NonNull TextView textView11,
      @NonNull TextView textView4, @NonNull ConstraintLayout topContainer, @NonNull TextView tvBlockList,
      @NonNull TextView tvBlockMethodSetting, @NonNull TextView tvBlockNotifySetting,
      @NonNull TextView tvBlockSettingHeading, @NonNull TextView tvFabContacts,
      @NonNull TextView tvFabEnterNumber, @NonNull TextView tvFromCallHistory,
      @NonNull TextView tvIvBlockInternationalCalls, @NonNull TextView tvIvBlockTopSpammerSetting,
      @NonNull TextView tvIvNumbersNotContacts, @NonNull TextView tvIvPrivateHidden,
      @NonNull TextView tvNotificationForBlockedSetting,
      @NonNull TextView tvNotificationForBlockedSettinga,
      @NonNull TextView tvNotificationForNotifySettinga, @NonNull View view2) {
    // Stores the references as given and does not re-parent or alter any view.
    this.rootView = rootView;
    this.blockInternationalCallsSetting = blockInternationalCallsSetting;
    this.blockItem = blockItem;
    this.blockList = blockList;
    this.blockSettingContainer = blockSettingContainer;
    this.blockTopSpammerSetting = blockTopSpammerSetting;
    this.blockedMethodSetting = blockedMethodSetting;
    this.blockedNotifySetting = blockedNotifySetting;
    this.btnUpdate = btnUpdate;
    this.contactsDesTv = contactsDesTv;
    this.fabAddUser = fabAddUser;
    this.fabContacts = fabContacts;
    this.fabEnterNumber = fabEnterNumber;
    this.fabFromCallHistory = fabFromCallHistory;
    this.framNative = framNative;
    this.imageView15 = imageView15;
    this.internationalDesTv = internationalDesTv;
    this.ivBlockInternationalCalls = ivBlockInternationalCalls;
    this.ivBlockList = ivBlockList;
    this.ivBlockTopSpammerSetting = ivBlockTopSpammerSetting;
    this.ivNumbersNotContacts = ivNumbersNotContacts;
    this.ivPrivateHidden = ivPrivateHidden;
    this.numbersNotContactsSetting = numbersNotContactsSetting;
    this.privateDesTv = privateDesTv;
    this.privateHiddenNumbersSetting = privateHiddenNumbersSetting;
    this.repotedSpamTv = repotedSpamTv;
    this.shimmer = shimmer;
    this.switchBlockInternationalCallsSetting = switchBlockInternationalCallsSetting;
    this.switchBlockTopSpammerSetting = switchBlockTopSpammerSetting;
    this.switchNotifySetting = switchNotifySetting;
    this.switchNumbersNotContactsSetting = switchNumbersNotContactsSetting;
    this.switchPrivateHiddenNumbersSetting = switchPrivateHiddenNumbersSetting;
    this.textView11 = textView11;
    this.textView4 = textView4;
    this.topContainer = topContainer;
    this.tvBlockList = tvBlockList;
    this.tvBlockMethodSetting = tvBlockMethodSetting;
    this.tvBlockNotifySetting = tvBlockNotifySetting;
    this.tvBlockSettingHeading = tvBlockSettingHeading;
    this.tvFabContacts = tvFabContacts;
    this.tvFabEnterNumber = tvFabEnterNumber;
    this.tvFromCallHistory = tvFromCallHistory;
    this.tvIvBlockInternationalCalls = tvIvBlockInternationalCalls;
    this.tvIvBlockTopSpammerSetting = tvIvBlockTopSpammerSetting;
    this.tvIvNumbersNotContacts = tvIvNumbersNotContacts;
    this.tvIvPrivateHidden = tvIvPrivateHidden;
    this.tvNotificationForBlockedSetting = tvNotificationForBlockedSetting;
    this.tvNotificationForBlockedSettinga = tvNotificationForBlockedSettinga;
    this.tvNotificationForNotifySettinga = tvNotificationForNotifySettinga;
    this.view2 = view2;
  }

  /**
   * Satisfies ViewBinding by returning the ConstraintLayout that was handed to bind, which is the
   * top of the inflated tree.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload that inflates with no parent and without attaching. The root's layout
   * attributes are therefore not turned into LayoutParams, because no parent exists to generate
   * them.
   */
  @NonNull
  public static FragmentSettingBlockBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false is the combination that never reaches addView in the three-argument
    // overload.
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true and a null parent, the addView
   * call below throws NullPointerException.
   */
  @NonNull
  public static FragmentSettingBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is requested. Passing the parent still
    // lets the inflater build the root's LayoutParams from it. The call then returns the layout's
    // own root rather than the parent, which is what inflate returns when it attaches, so bind
    // below receives the tree it expects.
    View root = inflater.inflate(R.layout.fragment_setting_block, parent, false);
    if (attachToParent) {
      // Adds the root as the last child of parent. This happens after inflation, so the value
      // handed to bind is still the layout root and not the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree contains all the required ids, including a tree inflated
   * elsewhere. It either returns a complete binding or throws, and never returns null.
   */
  @NonNull
  public static FragmentSettingBlockBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing one leaves the block with its id set.
    int id;
    // The labeled block lets each failed lookup jump past the return straight to the error code
    // after it. Reaching the end of the block without a break means every lookup succeeded.
    // Example: if block_item is absent, id holds R.id.block_item when the break fires, so
    // block_list and every later id are never looked up, and the message names block_item.
    missingId: {
      id = R.id.block_international_calls_setting;
      // findChildViewById searches rootView's descendants, not rootView itself. Its generic result
      // is cast to the declared local type here, so a view of a different class that carries this
      // id fails with ClassCastException rather than producing null.
      ConstraintLayout blockInternationalCallsSetting = ViewBindings.findChildViewById(rootView, id);
      if (blockInternationalCallsSetting == null) {
        break missingId;
      }

      id = R.id.block_item;
      ConstraintLayout blockItem = ViewBindings.findChildViewById(rootView, id);
      if (blockItem == null) {
        break missingId;
      }

      id = R.id.block_list;
      ConstraintLayout blockList = ViewBindings.findChildViewById(rootView, id);
      if (blockList == null) {
        break missingId;
      }

      id = R.id.block_setting_container;
      ConstraintLayout blockSettingContainer = ViewBindings.findChildViewById(rootView, id);
      if (blockSettingContainer == null) {
        break missingId;
      }

      id = R.id.block_top_spammer_setting;
      ConstraintLayout blockTopSpammerSetting = ViewBindings.findChildViewById(rootView, id);
      if (blockTopSpammerSetting == null) {
        break missingId;
      }

      id = R.id.blocked_method_setting;
      ConstraintLayout blockedMethodSetting = ViewBindings.findChildViewById(rootView, id);
      if (blockedMethodSetting == null) {
        break missingId;
      }

      // Resource ids are case-sensitive. This one mixes cases and must match the layout's id
      // exactly, or the lookup returns null and bind throws.
      id = R.id.blocked_Notify_setting;
      ConstraintLayout blockedNotifySetting = ViewBindings.findChildViewById(rootView, id);
      if (blockedNotifySetting == null) {
        break missingId;
      }

      id = R.id.btn_update;
      TextView btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.contacts_des_tv;
      TextView contactsDesTv = ViewBindings.findChildViewById(rootView, id);
      if (contactsDesTv == null) {
        break missingId;
      }

      id = R.id.fab_add_user;
      // The declared local type decides the cast. If the layout changes this view's class, this
      // line fails even though the id is found.
      ExtendedFloatingActionButton fabAddUser = ViewBindings.findChildViewById(rootView, id);
      if (fabAddUser == null) {
        break missingId;
      }

      id = R.id.fab_contacts;
      FloatingActionButton fabContacts = ViewBindings.findChildViewById(rootView, id);
      if (fabContacts == null) {
        break missingId;
      }

      id = R.id.fab_enter_number;
      FloatingActionButton fabEnterNumber = ViewBindings.findChildViewById(rootView, id);
      if (fabEnterNumber == null) {
        break missingId;
      }

      id = R.id.fab_from_call_history;
      FloatingActionButton fabFromCallHistory = ViewBindings.findChildViewById(rootView, id);
      if (fabFromCallHistory == null) {
        break missingId;
      }

      id = R.id.framNative;
      FrameLayout framNative = ViewBindings.findChildViewById(rootView, id);
      if (framNative == null) {
        break missingId;
      }

      id = R.id.imageView15;
      ImageView imageView15 = ViewBindings.findChildViewById(rootView, id);
      if (imageView15 == null) {
        break missingId;
      }

      id = R.id.international_des_tv;
      TextView internationalDesTv = ViewBindings.findChildViewById(rootView, id);
      if (internationalDesTv == null) {
        break missingId;
      }

      id = R.id.iv_block_international_calls;
      ImageView ivBlockInternationalCalls = ViewBindings.findChildViewById(rootView, id);
      if (ivBlockInternationalCalls == null) {
        break missingId;
      }

      id = R.id.iv_block_list;
      ImageView ivBlockList = ViewBindings.findChildViewById(rootView, id);
      if (ivBlockList == null) {
        break missingId;
      }

      id = R.id.iv_block_top_spammer_setting;
      ImageView ivBlockTopSpammerSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivBlockTopSpammerSetting == null) {
        break missingId;
      }

      id = R.id.iv_numbers_not_contacts;
      ImageView ivNumbersNotContacts = ViewBindings.findChildViewById(rootView, id);
      if (ivNumbersNotContacts == null) {
        break missingId;
      }

      id = R.id.iv_private_hidden;
      ImageView ivPrivateHidden = ViewBindings.findChildViewById(rootView, id);
      if (ivPrivateHidden == null) {
        break missingId;
      }

      id = R.id.numbers_not_contacts_setting;
      ConstraintLayout numbersNotContactsSetting = ViewBindings.findChildViewById(rootView, id);
      if (numbersNotContactsSetting == null) {
        break missingId;
      }

      id = R.id.private_des_tv;
      TextView privateDesTv = ViewBindings.findChildViewById(rootView, id);
      if (privateDesTv == null) {
        break missingId;
      }

      id = R.id.private_hidden_numbers_setting;
      ConstraintLayout privateHiddenNumbersSetting = ViewBindings.findChildViewById(rootView, id);
      if (privateHiddenNumbersSetting == null) {
        break missingId;
      }

      id = R.id.repoted_spam_tv;
      TextView repotedSpamTv = ViewBindings.findChildViewById(rootView, id);
      if (repotedSpamTv == null) {
        break missingId;
      }

      id = R.id.shimmer;
      // Looked up as a plain View because it is wrapped in a nested binding next rather than
      // stored directly.
      View shimmer = ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }
      // The nested bind runs its own lookups inside the shimmer sub-tree. Nothing here catches an
      // exception it throws, so any such failure passes straight out of this method, and the
      // lookups after this line do not run.
      LoadingCustomNativeAdmobMediumBinding binding_shimmer = LoadingCustomNativeAdmobMediumBinding.bind(shimmer);

      // Lookups resume on rootView after the nested binding is built, so the five switches are
      // searched across the whole tree, shimmer sub-tree included.
      id = R.id.switch_block_international_calls_setting;
      SwitchCompat switchBlockInternationalCallsSetting = ViewBindings.findChildViewById(rootView, id);
      if (switchBlockInternationalCallsSetting == null) {
        break missingId;
      }

      id = R.id.switch_block_top_spammer_setting;
      SwitchCompat switchBlockTopSpammerSetting = ViewBindings.findChildViewById(rootView, id);
      if (switchBlockTopSpammerSetting == null) {
        break missingId;
      }

      id = R.id.switch_notify_setting;
      SwitchCompat switchNotifySetting = ViewBindings.findChildViewById(rootView, id);
      if (switchNotifySetting == null) {
        break missingId;
      }

      id = R.id.switch_numbers_not_contacts_setting;
      SwitchCompat switchNumbersNotContactsSetting = ViewBindings.findChildViewById(rootView, id);
      if (switchNumbersNotContactsSetting == null) {
        break missingId;
      }

      id = R.id.switch_private_hidden_numbers_setting;
      SwitchCompat switchPrivateHiddenNumbersSetting = ViewBindings.findChildViewById(rootView, id);
      if (switchPrivateHiddenNumbersSetting == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.top_container;
      ConstraintLayout topContainer = ViewBindings.findChildViewById(rootView, id);
      if (topContainer == null) {
        break missingId;
      }

      id = R.id.tv_block_list;
      TextView tvBlockList = ViewBindings.findChildViewById(rootView, id);
      if (tvBlockList == null) {
        break missingId;
      }

      id = R.id.tv_block_method_setting;
      TextView tvBlockMethodSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvBlockMethodSetting == null) {
        break missingId;
      }

      // Another mixed-case id, looked up separately from R.id.blocked_Notify_setting above even
      // though the names are close.
      id = R.id.tv_block_Notify_setting;
      TextView tvBlockNotifySetting = ViewBindings.findChildViewById(rootView, id);
      if (tvBlockNotifySetting == null) {
        break missingId;
      }

      id = R.id.tv_block_setting_heading;
      TextView tvBlockSettingHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvBlockSettingHeading == null) {
        break missingId;
      }

      id = R.id.tv_fab_contacts;
      TextView tvFabContacts = ViewBindings.findChildViewById(rootView, id);
      if (tvFabContacts == null) {
        break missingId;
      }

      id = R.id.tv_fab_enter_number;
      TextView tvFabEnterNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvFabEnterNumber == null) {
        break missingId;
      }

      id = R.id.tv_from_call_history;
      TextView tvFromCallHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvFromCallHistory == null) {
        break missingId;
      }

      id = R.id.tv_iv_block_international_calls;
      TextView tvIvBlockInternationalCalls = ViewBindings.findChildViewById(rootView, id);
      if (tvIvBlockInternationalCalls == null) {
        break missingId;
      }

      id = R.id.tv_iv_block_top_spammer_setting;
      TextView tvIvBlockTopSpammerSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvIvBlockTopSpammerSetting == null) {
        break missingId;
      }

      id = R.id.tv_iv_numbers_not_contacts;
      TextView tvIvNumbersNotContacts = ViewBindings.findChildViewById(rootView, id);
      if (tvIvNumbersNotContacts == null) {
        break missingId;
      }

      id = R.id.tv_iv_private_hidden;
      TextView tvIvPrivateHidden = ViewBindings.findChildViewById(rootView, id);
      if (tvIvPrivateHidden == null) {
        break missingId;
      }

      // This id and the two after it have near-identical names but map to three separate fields
      // and views; each is checked on its own.
      id = R.id.tv_notification_for_blocked_setting;
      TextView tvNotificationForBlockedSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationForBlockedSetting == null) {
        break missingId;
      }

      id = R.id.tv_notification_for_blocked_settinga;
      TextView tvNotificationForBlockedSettinga = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationForBlockedSettinga == null) {
        break missingId;
      }

      id = R.id.tv_notification_for_Notify_settinga;
      TextView tvNotificationForNotifySettinga = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationForNotifySettinga == null) {
        break missingId;
      }

      // The last required lookup. Only after it succeeds can the constructor run with every
      // argument non-null.
      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // Reached only when every lookup found its view. The cast of rootView throws
      // ClassCastException if the root passed in is not a ConstraintLayout, even when all children
      // were found. Arguments follow the constructor's parameter order, with binding_shimmer in
      // the shimmer slot rather than the raw view.
      return new FragmentSettingBlockBinding((ConstraintLayout) rootView,
          blockInternationalCallsSetting, blockItem, blockList, blockSettingContainer,
          blockTopSpammerSetting, blockedMethodSetting, blockedNotifySetting, btnUpdate,
          contactsDesTv, fabAddUser, fabContacts, fabEnterNumber, fabFromCallHistory, framNative,
          imageView15, internationalDesTv, ivBlockInternationalCalls, ivBlockList,
          ivBlockTopSpammerSetting, ivNumbersNotContacts, ivPrivateHidden, numbersNotContactsSetting,
          privateDesTv, privateHiddenNumbersSetting, repotedSpamTv, binding_shimmer,
          switchBlockInternationalCallsSetting, switchBlockTopSpammerSetting, switchNotifySetting,
          switchNumbersNotContactsSetting, switchPrivateHiddenNumbersSetting, textView11, textView4,
          topContainer, tvBlockList, tvBlockMethodSetting, tvBlockNotifySetting,
          tvBlockSettingHeading, tvFabContacts, tvFabEnterNumber, tvFromCallHistory,
          tvIvBlockInternationalCalls, tvIvBlockTopSpammerSetting, tvIvNumbersNotContacts,
          tvIvPrivateHidden, tvNotificationForBlockedSetting, tvNotificationForBlockedSettinga,
          tvNotificationForNotifySettinga, view2);
    }
    // Reached only through a break, so id still holds the last id tried. getResourceName turns it
    // into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, an unchecked exception, so callers need no throws clause.
    // A failed bind surfaces at runtime with the resource name of the first missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
