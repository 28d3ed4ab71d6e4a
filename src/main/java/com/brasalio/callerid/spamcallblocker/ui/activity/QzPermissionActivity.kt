/*
 * A setup screen for this app's permissions. It shows one toggle for call logs with phone calls,
 * one for contacts, one for drawing over other apps and one for the default spam app role, and
 * each toggle locks as checked and unclickable once its grant is held. The Next button runs a
 * fixed chain of callbacks: the spam app role, call log and call phone, contacts, overlay, the
 * spam app role again, and then navigation. A refusal at any step ends the chain without a
 * callback, so the user stays on this screen.
 */
package com.brasalio.callerid.spamcallblocker.ui.activity

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Log
import androidx.core.content.ContextCompat
import com.brasalio.callerid.spamcallblocker.R
import com.brasalio.callerid.spamcallblocker.commons.PERMISSION_CALL_PHONE
import com.brasalio.callerid.spamcallblocker.commons.PERMISSION_READ_CALL_LOG
import com.brasalio.callerid.spamcallblocker.commons.PERMISSION_READ_CONTACTS
import com.brasalio.callerid.spamcallblocker.commons.canDrawOverlay
import com.brasalio.callerid.spamcallblocker.commons.getBaseConfig
import com.brasalio.callerid.spamcallblocker.commons.hasPermission
import com.brasalio.callerid.spamcallblocker.commons.isDefaultSpamApp
import com.brasalio.callerid.spamcallblocker.commons.isQPlus
import com.brasalio.callerid.spamcallblocker.commons.dialogs.permissions.DefaultSpamAppDialog
import com.brasalio.callerid.spamcallblocker.commons.dialogs.permissions.QzPermissionDialog
import com.brasalio.callerid.spamcallblocker.commons.dialogs.permissions.QzRequestDrawOverlayPermissionDialog
import com.brasalio.callerid.spamcallblocker.commons.extensionsClasses.beGone
import com.brasalio.callerid.spamcallblocker.databinding.ActivityPermissionQzBinding
import com.brasalio.callerid.spamcallblocker.ui.BaseClass
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/**
 * No field records progress. Each launch rebuilds the toggle states from the live grants in
 * initViews, and later changes come only from the listeners' callbacks.
 */
class QzPermissionActivity : BaseClass<ActivityPermissionQzBinding>() {

    private val remoteConfig: FirebaseRemoteConfig = getRemoteConfig()

    override fun getViewBinding(): ActivityPermissionQzBinding {
        return ActivityPermissionQzBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hideNavigationBar()
        logFirebaseAnalyticsEvent("permission_click_view")
        // initViews runs before handleClicks so that checking toggles for grants already held
        // fires no listener and opens no dialogs at launch.
        initViews()
        handleClicks()
    }

    /**
     * A locked toggle is both checked and unclickable. Toggles whose grants are missing stay
     * unchecked and clickable, which is the only state in which a tap can start a request.
     */
    private fun initViews() = binding.apply {
        // Both toggles share one condition. Neither is locked unless PERMISSION_READ_CALL_LOG,
        // PERMISSION_CALL_PHONE and PERMISSION_READ_CONTACTS are all granted.
        if (hasPermission(this@QzPermissionActivity, PERMISSION_READ_CALL_LOG) &&
            hasPermission(this@QzPermissionActivity, PERMISSION_CALL_PHONE)
            && hasPermission(this@QzPermissionActivity, PERMISSION_READ_CONTACTS)
        ) {
            btnCallLogsPermissions.isChecked = true
            btnCallLogsPermissions.isClickable = false

            btnContactsPermissions.isChecked = true
            btnContactsPermissions.isClickable = false
        }
        if (canDrawOverlay(this@QzPermissionActivity, this@QzPermissionActivity)){
            btnDrawApps.isChecked = true
            btnDrawApps.isClickable = false
        }
        // When isQPlus() is false, the clSpamApp container is hidden. Otherwise the default-dialer
        // toggle shows whether isDefaultSpamApp already holds.
        if (!isQPlus()){
            beGone(clSpamApp)
        }else{
            if (isDefaultSpamApp(this@QzPermissionActivity)){
                btnDefaultDialer.isChecked = true
                btnDefaultDialer.isClickable = false
            }
        }
    }


    private fun handleClicks() = binding.apply {

        // A listener does work only when its toggle becomes checked, and unchecking only logs.
        // Setting isChecked to true on an already checked toggle does not fire the listener again,
        // because CompoundButton reports only real changes.
        btnCallLogsPermissions.setOnCheckedChangeListener { buttonView, isChecked ->
            Log.d("permiactivi", "handleClicks: btnCallLogsPermissions " + isChecked)
            if (isChecked) {
                // The dialog's callback argument is ignored here, so the permission request starts
                // whenever the dialog invokes its callback.
                QzPermissionDialog(
                    this@QzPermissionActivity,
                    getString(R.string.call_logs_dialog_head),
                    getString(R.string.call_logs_dialog_des),
                    "Allow",
                    R.drawable.call_per
                ) { _ ->
                    this@QzPermissionActivity.handlePermission(PERMISSION_READ_CALL_LOG) { granted ->
                        if (granted) {
                            // PERMISSION_CALL_PHONE is asked only after PERMISSION_READ_CALL_LOG is
                            // granted. If either is refused, the toggle stays checked but clickable.
                            this@QzPermissionActivity.handlePermission(PERMISSION_CALL_PHONE) {
                                if (it) {
                                    btnCallLogsPermissions.isChecked = true
                                    btnCallLogsPermissions.isClickable = false
                                }
                            }
                        }
                    }
                }
            }
        }

        btnContactsPermissions.setOnCheckedChangeListener { buttonView, isChecked ->
            Log.d("permiactivi", "handleClicks: btnContactsPermissions " + isChecked)
            if (isChecked){
                // If the request is refused, the toggle stays checked and clickable. One tap then
                // unchecks it, which does nothing, and a second tap opens this dialog again.
                QzPermissionDialog(
                    this@QzPermissionActivity,
                    getString(R.string.contacts_dialog_head),
                    getString(R.string.contacts_dialog_des),
                    "Allow",
                    R.drawable.contact__streamline_lucide
                ) {
                    this@QzPermissionActivity.handlePermission(PERMISSION_READ_CONTACTS) {
                        if (it) {
                            btnContactsPermissions.isChecked = true
                            btnContactsPermissions.isClickable = false
                        }
                    }
                }
            }
        }
        btnDrawApps.setOnCheckedChangeListener { buttonView, isChecked ->
            Log.d("permiactivi", "handleClicks: btnDrawApps " + isChecked)
            if (isChecked){
                logFirebaseAnalyticsEvent("permission_draw_over_app_click")
                // The outer callback's boolean decides whether the system overlay request is made
                // at all. A false value leaves the toggle checked and clickable.
                QzRequestDrawOverlayPermissionDialog(this@QzPermissionActivity) {
                    if (it) {
                        requestDrawOverLayPermission {
                            // The result is read by asking canDrawOverlay again rather than
                            // trusting the callback value, so the toggle matches the real grant
                            // after the user returns from the settings screen.
                            if (canDrawOverlay(this@QzPermissionActivity,this@QzPermissionActivity)) {
                                buttonView.isChecked = true
                                btnDrawApps.isClickable = false
                            }
                            else {
                                // Unchecking fires this listener again with false, which only
                                // logs, so the user can tap to retry.
                                buttonView.isChecked = false
                                btnDrawApps.isClickable = true
                            }
                        }
                    }
                }
            }
        }

        btnDefaultDialer.setOnCheckedChangeListener { buttonView, isChecked ->
            Log.d("permiactivi", "handleClicks: btnDrawApps " + isChecked)
            if (isChecked){
                logFirebaseAnalyticsEvent("permission_caller_ID_spam_app_click")
                DefaultSpamAppDialog(this@QzPermissionActivity) {
                    // The role is checked again inside the callback. If the app is already the
                    // default by then, nothing is asked and the toggle stays checked but
                    // clickable.
                    if (isQPlus() && !isDefaultSpamApp(this@QzPermissionActivity)) {
                        this@QzPermissionActivity.askDefaultSpamAppPermission { granted ->
                            if (granted) {
                                logFirebaseAnalyticsEvent("set_spam_app_default_success")
                                btnDefaultDialer.isChecked = true
                                btnDefaultDialer.isClickable = false
                            }else{
                                // On refusal the toggle is reset to unchecked and clickable, which
                                // fires the listener with false. That call does nothing beyond
                                // logging.
                                btnDefaultDialer.isChecked = false
                                btnDefaultDialer.isClickable = true
                            }
                        }
                    }
                }
            }
        }

        btnNext.setOnClickListener {
            logFirebaseAnalyticsEvent("permission_click_continue")
            // Navigation happens only if every step of the chain reaches onComplete, and a refusal
            // anywhere leaves this screen open.
            requestAllPermissions {
                // Without a set-up profile, the flag for enabled permissions is stored and the
                // user goes to QzDefaultPermissionsActivity. With one, the user goes to
                // QzMainActivity.
                if (!this@QzPermissionActivity.getBaseConfig().isProfileSetup()) {
                    this@QzPermissionActivity.getBaseConfig().setPermissionsEnabled(true)
                    startActivity(Intent(this@QzPermissionActivity, QzDefaultPermissionsActivity::class.java))
                    // finish() removes this screen, so Back from the next screen does not return
                    // to it.
                    finish()
                } else {
                    startActivity(Intent(this@QzPermissionActivity, QzMainActivity::class.java))
                    finish()
                }
            }
        }
    }
    /**
     * This is the first step of the chain. For example, on a device where isQPlus() is true, the
     * role is not held and contacts are missing, the steps are: role dialog, role granted, call
     * log already held, contacts dialog, overlay check, checkSpamAppPermission finds the role now
     * held, and onComplete runs.
     */
    private fun requestAllPermissions(onComplete: () -> Unit) {
        if (isQPlus() && !isDefaultSpamApp(this@QzPermissionActivity)) {
            DefaultSpamAppDialog(this) {
               if (isQPlus() && !isDefaultSpamApp(this@QzPermissionActivity)) {
                   // If the role is refused, requestAdditionalPermissions is never reached and the
                   // chain stops here.
                   this@QzPermissionActivity.askDefaultSpamAppPermission { granted ->
                       if (granted) {
                           logFirebaseAnalyticsEvent("set_spam_app_default_success")
                           requestAdditionalPermissions(onComplete)
                       }
                   }
               }
            }
        } else {
            requestAdditionalPermissions(onComplete)
        }
    }
    private fun askDefaultsPermissions() {
        askDefaultDialerPermission { granted ->
            if (granted) {
                logFirebaseAnalyticsEvent("setdefault_click_setdefault")
            } else {
                logFirebaseAnalyticsEvent("setdefault_click_x")
            }
        }
    }
    private fun requestAdditionalPermissions(onComplete: () -> Unit) {
        // When the check passes, the dialog is skipped and the chain moves on to contacts without
        // asking for PERMISSION_CALL_PHONE.
        if (!hasPermission(this, PERMISSION_READ_CALL_LOG) || ContextCompat.checkSelfPermission(this, android.Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            QzPermissionDialog(
                this,
                getString(R.string.call_logs_dialog_head),
                getString(R.string.call_logs_dialog_des),
                getString(R.string.allow),
                R.drawable.call_per
            ) { granted ->
                if (granted) {
                    // CALL_PHONE is requested only after READ_CALL_LOG is granted. Both must
                    // succeed before the contacts step runs, and a false from either stops the
                    // chain.
                    handlePermission(PERMISSION_READ_CALL_LOG) { logsGranted ->
                        if (logsGranted) handlePermission(PERMISSION_CALL_PHONE) { granted ->
                            if (granted) {
                                requestContactsPermission(onComplete)
                            }
                        }
                    }
                }
            }
        } else {
            // Permission already granted, proceed to next permission
            requestContactsPermission(onComplete)
        }
    }

    private fun requestContactsPermission(onComplete: () -> Unit) {
        // This is checked against the platform READ_CONTACTS permission directly. When it is held,
        // the dialog is skipped and the chain moves to the overlay step.
        if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {

            QzPermissionDialog(
                this,
                getString(R.string.allow_caller_id_to_access_contacts),
                getString(R.string.contact_per_dis),
                getString(R.string.allow),
                R.drawable.contact__streamline_lucide
            ) { granted ->
                if (granted) {
                    handlePermission(PERMISSION_READ_CONTACTS) { granted ->
                        if (granted) {
                            checkOverlayPermission(onComplete)
                        }
                    }
                }
            }
        } else {
            // Permission already granted, proceed to next permission
            checkOverlayPermission(onComplete)
        }
    }

    private fun checkOverlayPermission(onComplete: () -> Unit) {
        if (!canDrawOverlay(this@QzPermissionActivity,this@QzPermissionActivity)) {
            QzPermissionDialog(this,
                getString(R.string.display_over_other_app),
                getString(R.string.live_caller_id_appears_on_top_of_other_apps_this_enables_you_to_see_who_s_calling),
                getString(R.string.allow),R.drawable.draw_overlay){ granted ->
                if (granted) {
                    // requestDrawOverLayPermission reports a boolean, and only true moves the
                    // chain on. A false or a declined dialog ends the flow silently.
                    requestDrawOverLayPermission {
                        if (it) checkSpamAppPermission(onComplete)
                    }
                }
            }
        } else {
            // Permission already granted, proceed to next permission
            checkSpamAppPermission(onComplete)
        }
    }

    /**
     * This is the final step, and it repeats the role check from requestAllPermissions. When the
     * role is already held or isQPlus() is false, onComplete runs at once.
     */
    private fun checkSpamAppPermission(onComplete: () -> Unit) {
        if (isQPlus() && !isDefaultSpamApp(this@QzPermissionActivity)) {
            DefaultSpamAppDialog(this) {
                // onComplete runs only on a granted result, so a refusal at this last step still
                // blocks navigation even though every earlier permission was granted.
                this@QzPermissionActivity.askDefaultSpamAppPermission { granted ->
                    if (granted) {
                        onComplete() // All permissions processed
                    }
                }
            }
        } else {
            onComplete() // All permissions are granted, proceed
        }
    }

}
