/*
 * Checks what every screen gets from the shared BaseClass, using a plain ThemeActivity. The tests
 * cover the stored language code applied as the screen's locale, permission ids resolved to
 * manifest permissions and requested through the system, and the call-screening role and overlay
 * requests returning the user's choice through a callback. System replies are simulated with
 * Robolectric's activity shadow: a recorded request is answered with onRequestPermissionsResult or
 * receiveResult.
 */
package com.brasalio.callerid.spamcallblocker.ui

import android.Manifest
import android.app.Activity
import android.app.role.RoleManager
import android.content.Intent
import android.content.pm.PackageManager
import android.provider.Settings
import com.brasalio.callerid.spamcallblocker.commons.PERMISSION_CALL_PHONE
import com.brasalio.callerid.spamcallblocker.commons.PERMISSION_READ_CALL_LOG
import com.brasalio.callerid.spamcallblocker.commons.PERMISSION_READ_CONTACTS
import com.brasalio.callerid.spamcallblocker.commons.PERMISSION_READ_PHONE_STATE
import com.brasalio.callerid.spamcallblocker.commons.PERMISSION_READ_SMS
import com.brasalio.callerid.spamcallblocker.commons.PERMISSION_RECORD_AUDIO
import com.brasalio.callerid.spamcallblocker.commons.PERMISSION_WRITE_CALL_LOG
import com.brasalio.callerid.spamcallblocker.commons.PERMISSION_WRITE_CONTACTS
import com.brasalio.callerid.spamcallblocker.commons.baseConfig
import com.brasalio.callerid.spamcallblocker.commons.getPermissionString
import com.brasalio.callerid.spamcallblocker.commons.hasPermission
import com.brasalio.callerid.spamcallblocker.commons.isDefaultSpamApp
import com.brasalio.callerid.spamcallblocker.ui.activity.ThemeActivity
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSettings
import java.util.Locale

/** What every screen gets from BaseClass (shown on a plain BaseClass screen): language, permission and default-role requests. */
@RunWith(RobolectricTestRunner::class)
class BaseClassTest {
    /**
     * A getter, so each use reads the current test application.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /** The language codes the language screens store are resource-qualifier forms; screens open in that locale. */
    @Test
    fun screensOpenInThePickedLanguage() {
        // Each pair maps a stored code to the expected locale: region qualifier zh-rTW gives
        // zh_TW, and the BCP 47 form b+fil gives fil.
        for ((code, locale) in listOf("zh-rTW" to Locale("zh", "TW"), "b+fil" to Locale("fil"), "de" to Locale("de"))) {
            app.baseConfig.selectedLanguage = code
            val activity = Robolectric.buildActivity(ThemeActivity::class.java).setup().get()
            assertEquals(locale, activity.resources.configuration.locales[0])
        }
    }

    @Test
    fun runtimePermissionByIdAsksTheSystemAndReportsTheAnswer() {
        // Permissions requested in the app manifest; each permission id must resolve to one of
        // them.
        val declared = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PERMISSIONS).requestedPermissions!!.toSet()
        for (id in listOf(
            PERMISSION_RECORD_AUDIO, PERMISSION_READ_CONTACTS, PERMISSION_WRITE_CONTACTS, PERMISSION_CALL_PHONE,
            PERMISSION_READ_CALL_LOG, PERMISSION_WRITE_CALL_LOG, PERMISSION_READ_SMS, PERMISSION_READ_PHONE_STATE,
        )) assertTrue("id $id", getPermissionString(id) in declared)

        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS)
        val activity = Robolectric.buildActivity(ThemeActivity::class.java).setup().get()
        assertTrue(activity.hasPermission(PERMISSION_READ_CONTACTS))
        assertFalse(activity.hasPermission(PERMISSION_READ_CALL_LOG))
        var answer: Boolean? = null
        // Contacts access is already granted, so the callback fires at once with true and no
        // system request is made.
        activity.handlePermission(PERMISSION_READ_CONTACTS) { answer = it }
        assertEquals(true, answer)
        assertNull(shadowOf(activity).lastRequestedPermission)

        answer = null
        activity.handlePermission(PERMISSION_READ_CALL_LOG) { answer = it }
        val request = shadowOf(activity).lastRequestedPermission
        assertArrayEquals(arrayOf(Manifest.permission.READ_CALL_LOG), request.requestedPermissions)
        // Answers the recorded request with a denial; the callback then reports false.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        assertEquals(false, answer)
    }

    @Test
    fun defaultSpamAppAndOverlayRequestsReportTheUsersChoice() {
        val screening = app.packageManager.queryIntentServices(
            Intent("android.telecom.CallScreeningService").setPackage(app.packageName), 0
        )
        // Exactly one screening service must be declared, and it must require the bind permission.
        assertEquals(Manifest.permission.BIND_SCREENING_SERVICE, screening.single().serviceInfo.permission)
        val roles = shadowOf(app.getSystemService(RoleManager::class.java))
        // The role is available but not held, so the app starts out as not the default.
        roles.addAvailableRole(RoleManager.ROLE_CALL_SCREENING)
        val activity = Robolectric.buildActivity(ThemeActivity::class.java).setup().get()
        assertFalse(activity.isDefaultSpamApp())

        var answer: Boolean? = null
        activity.askDefaultSpamAppPermission { answer = it }
        val declined = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals("android.app.role.action.REQUEST_ROLE", declined.action)
        assertEquals(RoleManager.ROLE_CALL_SCREENING, declined.getStringExtra("android.intent.extra.ROLE_NAME"))
        // A cancelled role request is reported as false.
        shadowOf(activity).receiveResult(declined, Activity.RESULT_CANCELED, null)
        assertEquals(false, answer)

        activity.askDefaultSpamAppPermission { answer = it }
        val accepted = shadowOf(activity).nextStartedActivityForResult.intent
        // The role is marked held before the result arrives, so the check made on RESULT_OK finds
        // it held.
        roles.addHeldRole(RoleManager.ROLE_CALL_SCREENING)
        shadowOf(activity).receiveResult(accepted, Activity.RESULT_OK, null)
        assertEquals(true, answer)
        assertTrue(activity.isDefaultSpamApp())
        answer = null
        // Once the role is held, asking again answers true at once and launches nothing.
        activity.askDefaultSpamAppPermission { answer = it }
        assertEquals(true, answer)
        assertNull(shadowOf(activity).nextStartedActivityForResult)

        answer = null
        activity.requestDrawOverLayPermission { answer = it }
        val overlay = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, overlay.action)
        assertEquals("package:" + app.packageName, overlay.dataString)
        ShadowSettings.setCanDrawOverlays(true)
        shadowOf(activity).receiveResult(overlay, Activity.RESULT_CANCELED, null)
        // The result code is cancel, yet the answer is true: the outcome comes from whether
        // overlays can now be drawn, not from the result code.
        assertEquals(true, answer)
    }
}
