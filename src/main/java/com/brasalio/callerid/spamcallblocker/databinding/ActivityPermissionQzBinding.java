/*
 * Binds activity_permission_qz: four permission switches, a next button and a nested container.
 * inflate builds the layout and hands its root to bind. bind finds each child in a fixed order and
 * throws on the first absent one. The resulting fields are non-null and fixed for the binding's
 * life.
 */
package com.brasalio.callerid.spamcallblocker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brasalio.callerid.spamcallblocker.R;

/**
 * Typed handles to the views with an id in activity_permission_qz.
 */
public final class ActivityPermissionQzBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SwitchCompat btnCallLogsPermissions;

  @NonNull
  public final SwitchCompat btnContactsPermissions;

  @NonNull
  public final SwitchCompat btnDefaultDialer;

  @NonNull
  public final SwitchCompat btnDrawApps;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final ConstraintLayout clSpamApp;

  /**
   * Private; bind fills it only after all six lookups succeed.
   */
  private ActivityPermissionQzBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwitchCompat btnCallLogsPermissions, @NonNull SwitchCompat btnContactsPermissions,
      @NonNull SwitchCompat btnDefaultDialer, @NonNull SwitchCompat btnDrawApps,
      @NonNull TextView btnNext, @NonNull ConstraintLayout clSpamApp) {
    this.rootView = rootView;
    this.btnCallLogsPermissions = btnCallLogsPermissions;
    this.btnContactsPermissions = btnContactsPermissions;
    this.btnDefaultDialer = btnDefaultDialer;
    this.btnDrawApps = btnDrawApps;
    this.btnNext = btnNext;
    this.clSpamApp = clSpamApp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPermissionQzBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root has no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPermissionQzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root instead of parent, which bind needs; parent still
    // supplies layout params, and attaching is done by hand.
    View root = inflater.inflate(R.layout.activity_permission_qz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPermissionQzBinding bind(@NonNull View rootView) {
    int id;
    // A break jumps past the return to the throw with id still naming the lookup that failed. For
    // example, a layout without btn_draw_apps reports that id and never looks for btn_next or
    // cl_spam_app.
    missingId: {
      id = R.id.btn_call_logs_permissions;
      SwitchCompat btnCallLogsPermissions = ViewBindings.findChildViewById(rootView, id);
      if (btnCallLogsPermissions == null) {
        break missingId;
      }

      id = R.id.btn_contacts_permissions;
      SwitchCompat btnContactsPermissions = ViewBindings.findChildViewById(rootView, id);
      if (btnContactsPermissions == null) {
        break missingId;
      }

      id = R.id.btn_default_dialer;
      SwitchCompat btnDefaultDialer = ViewBindings.findChildViewById(rootView, id);
      if (btnDefaultDialer == null) {
        break missingId;
      }

      id = R.id.btn_draw_apps;
      SwitchCompat btnDrawApps = ViewBindings.findChildViewById(rootView, id);
      if (btnDrawApps == null) {
        break missingId;
      }

      id = R.id.btn_next;
      TextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      // clSpamApp is a ConstraintLayout inside the root and is found the same way as the switches.
      id = R.id.cl_spam_app;
      ConstraintLayout clSpamApp = ViewBindings.findChildViewById(rootView, id);
      if (clSpamApp == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ActivityPermissionQzBinding((ConstraintLayout) rootView, btnCallLogsPermissions,
          btnContactsPermissions, btnDefaultDialer, btnDrawApps, btnNext, clSpamApp);
    }
    // getResourceName turns the int id into a readable "package:id/name" string for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
