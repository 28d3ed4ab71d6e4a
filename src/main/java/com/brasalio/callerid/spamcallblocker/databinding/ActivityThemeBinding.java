/*
 * Holds typed, final references to the root ConstraintLayout of the activity_theme layout and to
 * fifteen of its child views, so callers can reach each view through a field instead of looking it
 * up again. There are two entry points. The inflate overloads build the view tree and hand it to
 * bind, and callers can also pass an already inflated view to bind directly. bind resolves every
 * child once, in a fixed order, and only then calls the private constructor. It throws instead of
 * returning, so a returned binding never has a null field.
 */
package com.brasalio.callerid.spamcallblocker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brasalio.callerid.spamcallblocker.R;

public final class ActivityThemeBinding implements ViewBinding {
  /**
   * The root of the layout, kept private and exposed through getRoot. It is the same object that
   * was passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backBtnConversationActivity;

  @NonNull
  public final ConstraintLayout brightSetting;

  @NonNull
  public final ImageView brightSettingCheck;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ConstraintLayout darkSetting;

  @NonNull
  public final ImageView darkSettingCheck;

  @NonNull
  public final ConstraintLayout defaultSetting;

  @NonNull
  public final ImageView defaultSettingCheck;

  @NonNull
  public final ImageView ivBrightNotification;

  @NonNull
  public final ImageView ivDarkNotification;

  @NonNull
  public final ImageView ivSoundsNotification;

  @NonNull
  public final TextView tvBrightnotification;

  @NonNull
  public final TextView tvDarkNotification;

  @NonNull
  public final TextView tvSoundsNotification;

  @NonNull
  public final TextView usernameTv;

  /**
   * Private, so bind is the only way to get an instance. Every argument reaching it has already
   * passed a null check in bind, so the constructor only stores them.
   */
  private ActivityThemeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backBtnConversationActivity, @NonNull ConstraintLayout brightSetting,
      @NonNull ImageView brightSettingCheck, @NonNull ConstraintLayout constraintLayout2,
      @NonNull ConstraintLayout darkSetting, @NonNull ImageView darkSettingCheck,
      @NonNull ConstraintLayout defaultSetting, @NonNull ImageView defaultSettingCheck,
      @NonNull ImageView ivBrightNotification, @NonNull ImageView ivDarkNotification,
      @NonNull ImageView ivSoundsNotification, @NonNull TextView tvBrightnotification,
      @NonNull TextView tvDarkNotification, @NonNull TextView tvSoundsNotification,
      @NonNull TextView usernameTv) {
    this.rootView = rootView;
    this.backBtnConversationActivity = backBtnConversationActivity;
    this.brightSetting = brightSetting;
    this.brightSettingCheck = brightSettingCheck;
    this.constraintLayout2 = constraintLayout2;
    this.darkSetting = darkSetting;
    this.darkSettingCheck = darkSettingCheck;
    this.defaultSetting = defaultSetting;
    this.defaultSettingCheck = defaultSettingCheck;
    this.ivBrightNotification = ivBrightNotification;
    this.ivDarkNotification = ivDarkNotification;
    this.ivSoundsNotification = ivSoundsNotification;
    this.tvBrightnotification = tvBrightnotification;
    this.tvDarkNotification = tvDarkNotification;
    this.tvSoundsNotification = tvSoundsNotification;
    this.usernameTv = usernameTv;
  }

  /**
   * Narrows the interface's View return type to ConstraintLayout, so callers can use the root's
   * own type without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the inflater has no container to generate layout params from. The root gets
   * them only when something later adds it to a container.
   */
  @NonNull
  public static ActivityThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent only supplies layout
    // params at this point. When attachToParent is true, parent must be non-null because addView
    // is called on it directly.
    View root = inflater.inflate(R.layout.activity_theme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A freshly inflated root goes through the same lookups and checks as a view the caller
    // inflated elsewhere.
    return bind(root);
  }

  @NonNull
  public static ActivityThemeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // Any failed lookup breaks out of the labeled block and skips the return, with id still
    // holding the resource id that was not found, so one error path serves all fifteen lookups.
    // Example: if bright_setting is absent, the back button check passes, id becomes
    // R.id.bright_setting, the null test breaks out, and the message names bright_setting. If both
    // bright_setting and username_tv are absent, only bright_setting is reported, because it is
    // checked first.
    missingId: {
      id = R.id.back_btn_conversation_activity;
      ImageView backBtnConversationActivity = ViewBindings.findChildViewById(rootView, id);
      if (backBtnConversationActivity == null) {
        break missingId;
      }

      id = R.id.bright_setting;
      ConstraintLayout brightSetting = ViewBindings.findChildViewById(rootView, id);
      if (brightSetting == null) {
        break missingId;
      }

      id = R.id.bright_setting_check;
      ImageView brightSettingCheck = ViewBindings.findChildViewById(rootView, id);
      if (brightSettingCheck == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.dark_setting;
      ConstraintLayout darkSetting = ViewBindings.findChildViewById(rootView, id);
      if (darkSetting == null) {
        break missingId;
      }

      id = R.id.dark_setting_check;
      ImageView darkSettingCheck = ViewBindings.findChildViewById(rootView, id);
      if (darkSettingCheck == null) {
        break missingId;
      }

      id = R.id.default_setting;
      ConstraintLayout defaultSetting = ViewBindings.findChildViewById(rootView, id);
      if (defaultSetting == null) {
        break missingId;
      }

      id = R.id.default_setting_check;
      ImageView defaultSettingCheck = ViewBindings.findChildViewById(rootView, id);
      if (defaultSettingCheck == null) {
        break missingId;
      }

      id = R.id.iv_bright_notification;
      ImageView ivBrightNotification = ViewBindings.findChildViewById(rootView, id);
      if (ivBrightNotification == null) {
        break missingId;
      }

      id = R.id.iv_dark_notification;
      ImageView ivDarkNotification = ViewBindings.findChildViewById(rootView, id);
      if (ivDarkNotification == null) {
        break missingId;
      }

      id = R.id.iv_sounds_notification;
      ImageView ivSoundsNotification = ViewBindings.findChildViewById(rootView, id);
      if (ivSoundsNotification == null) {
        break missingId;
      }

      id = R.id.tv_brightnotification;
      TextView tvBrightnotification = ViewBindings.findChildViewById(rootView, id);
      if (tvBrightnotification == null) {
        break missingId;
      }

      id = R.id.tv_dark_notification;
      TextView tvDarkNotification = ViewBindings.findChildViewById(rootView, id);
      if (tvDarkNotification == null) {
        break missingId;
      }

      id = R.id.tv_sounds_notification;
      TextView tvSoundsNotification = ViewBindings.findChildViewById(rootView, id);
      if (tvSoundsNotification == null) {
        break missingId;
      }

      // This is the last lookup. Once it passes, every required child has been found.
      id = R.id.username_tv;
      TextView usernameTv = ViewBindings.findChildViewById(rootView, id);
      if (usernameTv == null) {
        break missingId;
      }

      // The root itself is cast, not looked up. A root that is not a ConstraintLayout fails here
      // with a ClassCastException, and only after all fifteen children were found.
      return new ActivityThemeBinding((ConstraintLayout) rootView, backBtnConversationActivity,
          brightSetting, brightSettingCheck, constraintLayout2, darkSetting, darkSettingCheck,
          defaultSetting, defaultSettingCheck, ivBrightNotification, ivDarkNotification,
          ivSoundsNotification, tvBrightnotification, tvDarkNotification, tvSoundsNotification,
          usernameTv);
    }
    // getResourceName turns the int id into a readable package:type/entry name, such as one ending
    // in id/username_tv, so the error names the missing view instead of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
