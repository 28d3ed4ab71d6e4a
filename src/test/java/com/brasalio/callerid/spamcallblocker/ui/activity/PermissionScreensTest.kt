/*
 * Walks the first-setup screens under Robolectric. Permissions, overlay permission, roles and the
 * battery-optimization exemption are set through shadows, then each screen is opened, clicked
 * through, and checked by the permission it requests, the next activity it starts (read through
 * nextOf) and the flags it writes to baseConfig. Permission results are delivered either straight
 * through onRequestPermissionsResult or as an activity result in the system's own format, and then
 * the main looper is idled so that the follow-up work runs.
 */
package com.brasalio.callerid.spamcallblocker.ui.activity

import android.Manifest
import android.app.Activity
import android.app.role.RoleManager
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.os.PowerManager
import android.view.View
import android.widget.TextView
import com.brasalio.callerid.spamcallblocker.R
import com.brasalio.callerid.spamcallblocker.commons.baseConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowToast

/** The first-setup chain: permissions -> default dialer -> privacy policy -> background setting -> login. */
@RunWith(RobolectricTestRunner::class)
class PermissionScreensTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * The shadow is fetched on each use, so every test sets roles on the current RoleManager.
     */
    private val roles get() = shadowOf(app.getSystemService(RoleManager::class.java))

    /**
     * Returns null when the activity started nothing, which the background test relies on.
     */
    private fun nextOf(activity: Activity): String? = shadowOf(activity).nextStartedActivity?.component?.className

    @Test
    fun permissionScreenAsksForWhatIsMissingThenGoesToDefaultDialer() {
        // Call permissions, the overlay permission and the call-screening role are granted,
        // leaving only contacts missing.
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE, Manifest.permission.READ_CALL_LOG)
        ShadowSettings.setCanDrawOverlays(true)
        roles.addAvailableRole(RoleManager.ROLE_CALL_SCREENING)
        roles.addHeldRole(RoleManager.ROLE_CALL_SCREENING)
        val activity = Robolectric.buildActivity(QzPermissionActivity::class.java).setup().get()
        activity.binding.run {
            // An overlay permission already granted shows as checked and can no longer be tapped.
            assertTrue(btnDrawApps.isChecked && !btnDrawApps.isClickable)
            assertTrue(btnDefaultDialer.isChecked)
            assertEquals(false, btnContactsPermissions.isChecked)
        }

        // Next opens an explanation dialog, and its own btn_next makes the request, which must ask
        // for READ_CONTACTS alone.
        activity.binding.btnNext.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_next).performClick()
        val asked = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.READ_CONTACTS), asked.requestedPermissions.toList())
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS)
        // Grants first and then reports the result, so the screen finds everything granted, sets
        // permissionsEnabled and moves on.
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(true, app.baseConfig.permissionsEnabled)
        assertEquals(QzDefaultPermissionsActivity::class.java.name, nextOf(activity))
        assertTrue(activity.isFinishing)
    }

    /** First run, nothing granted: Continue asks for the call log, then the phone, then goes on to contacts. */
    @Test
    fun continueWithNothingGrantedAsksCallLogThenPhoneThenContacts() {
        ShadowSettings.setCanDrawOverlays(true)
        roles.addAvailableRole(RoleManager.ROLE_CALL_SCREENING)
        roles.addHeldRole(RoleManager.ROLE_CALL_SCREENING)
        val activity = Robolectric.buildActivity(QzPermissionActivity::class.java).setup().get()
        // Each grant comes back the way the system returns it, which ends the pending request before the next is made.
        fun grantAsked(permission: String) {
            assertEquals(listOf(permission), shadowOf(activity).lastRequestedPermission?.requestedPermissions?.toList())
            shadowOf(app).grantPermissions(permission)
            shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", arrayOf(permission))
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", intArrayOf(PackageManager.PERMISSION_GRANTED)))
            shadowOf(Looper.getMainLooper()).idle()
        }

        activity.binding.btnNext.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_next).performClick()
        // With nothing granted, the order must be call log, then phone; each is answered before
        // the next request is checked.
        grantAsked(Manifest.permission.READ_CALL_LOG)
        grantAsked(Manifest.permission.CALL_PHONE)
        // After the phone grant, the screen shows the contacts explanation dialog instead of
        // requesting straight away.
        val contacts = ShadowDialog.getLatestDialog()
        assertEquals(app.getString(R.string.allow_caller_id_to_access_contacts),
            contacts.findViewById<TextView>(R.id.tv_title).text.toString())
        contacts.findViewById<View>(R.id.btn_next).performClick()
        assertEquals(listOf(Manifest.permission.READ_CONTACTS), shadowOf(activity).lastRequestedPermission.requestedPermissions.toList())
    }

    @Test
    fun defaultDialerPrivacyAndBackgroundScreensLeadToLogin() {
        // The dialer role is available but not held, so the screen asks for it as soon as it
        // opens.
        roles.addAvailableRole(RoleManager.ROLE_DIALER)
        val dialer = Robolectric.buildActivity(QzDefaultPermissionsActivity::class.java).setup().get()
        val roleRequest = shadowOf(dialer).nextStartedActivityForResult
        assertEquals(RoleManager.ACTION_REQUEST_ROLE, roleRequest.intent.action)
        // The role is held before the result arrives, so the screen sees it granted and records
        // isDefaultsPermissionsEnabled.
        roles.addHeldRole(RoleManager.ROLE_DIALER)
        shadowOf(dialer).receiveResult(roleRequest.intent, Activity.RESULT_OK, null)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(true, app.baseConfig.isDefaultsPermissionsEnabled)
        assertEquals(QzPrivacyPolicyActivity::class.java.name, nextOf(dialer))

        val policy = Robolectric.buildActivity(QzPrivacyPolicyActivity::class.java).setup().get()
        policy.binding.btnContinue.performClick()
        assertEquals(QzBackgroundSettingActivity::class.java.name, nextOf(policy))

        val background = Robolectric.buildActivity(QzBackgroundSettingActivity::class.java).setup().get()
        background.binding.btnNext.performClick()
        // Without the battery exemption, Next starts nothing and only shows a toast.
        assertNull(nextOf(background))
        assertEquals("Please Allow the background permission", ShadowToast.getTextOfLatestToast())
        // The first option opens the system request to ignore battery optimizations.
        background.binding.firstPer.performClick()
        assertEquals(android.provider.Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS,
            shadowOf(background).nextStartedActivity.action)
        // Once the exemption is set, Next goes on to LoginActivity.
        shadowOf(app.getSystemService(PowerManager::class.java)).setIgnoringBatteryOptimizations(app.packageName, true)
        background.binding.btnNext.performClick()
        assertEquals(LoginActivity::class.java.name, nextOf(background))
    }
}
