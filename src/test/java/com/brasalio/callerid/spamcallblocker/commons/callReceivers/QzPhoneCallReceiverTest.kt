/*
 * Drives the phone-state receiver end to end under Robolectric. Each test sends phone-state
 * broadcasts in ringing, offhook and idle order, then checks the caller overlay window, the screen
 * the receiver starts once the call ends, and what that screen does. setUp starts the stub server,
 * prepares the device, seeds one contact, grants the phone permissions and allows overlays;
 * tearDown stops the server and unblocks the seeded number. In these tests, ringing then idle
 * leads to the missed-call popup, and ringing, offhook, idle leads to the after-call popup, or to
 * the full after-call activity under the full-screen setting. The overlay is a shared singleton,
 * so its window state carries across calls within one test.
 */
package com.brasalio.callerid.spamcallblocker.commons.callReceivers

import android.Manifest
import android.app.Activity
import android.app.ActivityManager
import android.content.ContentValues
import android.content.Intent
import android.provider.ContactsContract.CommonDataKinds.Phone
import android.telephony.TelephonyManager
import android.view.View
import com.brasalio.callerid.spamcallblocker.CallsTestSupport
import com.brasalio.callerid.spamcallblocker.CallsTestSupport.app
import com.brasalio.callerid.spamcallblocker.commons.baseConfig
import com.brasalio.callerid.spamcallblocker.commons.callservice.QzOverlayWindow
import com.brasalio.callerid.spamcallblocker.commons.deleteBlockedNumber
import com.brasalio.callerid.spamcallblocker.commons.isNumberBlocked
import com.brasalio.callerid.spamcallblocker.databinding.OverlayWindowLayoutBinding
import com.brasalio.callerid.spamcallblocker.serverSide.RemoteDatabase
import com.brasalio.callerid.spamcallblocker.serverSide.models.contacts.SyncContactModel
import com.brasalio.callerid.spamcallblocker.ui.activity.calls.QzAfterCallDetailActivity
import com.brasalio.callerid.spamcallblocker.ui.activity.calls.QzAfterCallDetailDialogActivity
import com.brasalio.callerid.spamcallblocker.ui.activity.calls.QzMiscallDialogActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSettings
import stubserver.ReplacementServer

@RunWith(RobolectricTestRunner::class)
class QzPhoneCallReceiverTest {
    /**
     * Stub backend, started before and stopped after every test, that answers the name lookups and
     * contact syncs the receiver and RemoteDatabase make.
     */
    private val server = ReplacementServer()
    /**
     * The same singleton the receiver uses, so reading its window here shows what the receiver
     * displayed while the phone rang.
     */
    private val overlay = QzOverlayWindow.getInstance()

    @Before
    fun setUp() {
        server.start()
        CallsTestSupport.setUpDevice()
        // Contact id 1 with this number; every broadcast that uses the number should resolve to
        // this contact's name.
        CallsTestSupport.addContact(1, "Alice Test", "+16505550101")
        shadowOf(app).grantPermissions(
            Manifest.permission.READ_CONTACTS, Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.READ_CALL_LOG, Manifest.permission.CALL_PHONE
        )
        // Overlay drawing is allowed so the receiver can show the ringing window checked by
        // overlayName.
        ShadowSettings.setCanDrawOverlays(true)
    }

    @After
    fun tearDown() {
        server.stop()
        // The first test blocks this number from the popup; deleting it here keeps that block from
        // leaking into later tests.
        app.deleteBlockedNumber("+16505550101")
    }

    /** What telephony broadcasts when the phone state changes. */
    private fun phoneState(state: String, number: String) {
        app.sendBroadcast(
            Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
                .putExtra(TelephonyManager.EXTRA_STATE, state)
                .putExtra(TelephonyManager.EXTRA_INCOMING_NUMBER, number)
        )
        CallsTestSupport.waitUntil { true }
    }

    /**
     * Null while no overlay window exists; otherwise binds the layout binding to the existing view
     * to read the shown name.
     */
    private fun overlayName(): String? =
        overlay.getWindowView()?.let { OverlayWindowLayoutBinding.bind(it).tvname.text.toString() }

    private fun startedScreen(): Intent? {
        var started: Intent? = null
        // The condition assigns started as a side effect, so polling stops at the first started
        // activity; if none appears, null is returned and the callers' !! fails.
        CallsTestSupport.waitUntil { started = shadowOf(app).nextStartedActivity; started != null }
        return started
    }

    @Test
    fun ringingContactShowsOverlayThenMissedCallPopupCallsBackAndBlocks() {
        phoneState(TelephonyManager.EXTRA_STATE_RINGING, "+16505550101")
        // Polled, because the name need not be shown yet when the broadcast returns.
        assertTrue(CallsTestSupport.waitUntil { overlayName() == "Alice Test" })

        // Idle straight after ringing, with no offhook, counts as a missed call: the missed-call
        // popup is started and the overlay is removed.
        phoneState(TelephonyManager.EXTRA_STATE_IDLE, "+16505550101")
        val popupIntent = startedScreen()!!
        assertEquals(QzMiscallDialogActivity::class.java.name, popupIntent.component!!.className)
        assertNull(overlay.getWindowView())

        // The popup is built from the exact intent the receiver started, so it reads the same
        // extras the receiver put in.
        val controller = Robolectric.buildActivity(QzMiscallDialogActivity::class.java, popupIntent).setup()
        val popup = controller.get()
        assertEquals("Alice Test", popup.binding.tvname.text.toString())
        popup.binding.btnCallBack.performClick()
        val call = shadowOf(popup).nextStartedActivity
        assertEquals(Intent.ACTION_CALL, call.action)
        // The + of the number is percent-encoded in the tel URI, giving %2B.
        assertEquals("tel:%2B16505550101", call.data.toString())
        // Tapping block adds the number to the block list; tearDown removes it again.
        popup.binding.blockContainer.performClick()
        assertTrue(app.isNumberBlocked("+16505550101"))
        popup.binding.ivClose.performClick()
        assertTrue(popup.isFinishing)
        controller.destroy()
    }

    @Test
    fun missedCallPopupShowsContactPhoto() {
        // With a null selection the update touches every phone row; only one contact exists, so
        // the photo URI lands on it.
        app.contentResolver.update(Phone.CONTENT_URI, ContentValues().apply { put(Phone.PHOTO_URI, "content://com.android.contacts/display_photo/1") }, null, null)
        phoneState(TelephonyManager.EXTRA_STATE_RINGING, "+16505550101")
        assertTrue(CallsTestSupport.waitUntil { overlayName() == "Alice Test" })
        phoneState(TelephonyManager.EXTRA_STATE_IDLE, "+16505550101")

        val controller = Robolectric.buildActivity(QzMiscallDialogActivity::class.java, startedScreen()!!).setup()
        val popup = controller.get()
        // Values are captured before destroy and asserted afterwards, so the activity is torn down
        // even when the assertion fails; the expected result is the photo visible and the letter
        // placeholder invisible.
        val shown = Triple(popup.binding.tvname.text.toString(), popup.binding.profileImage.visibility, popup.binding.usernameLetterTv.visibility)
        controller.destroy()
        assertEquals(Triple("Alice Test", View.VISIBLE, View.INVISIBLE), shown) // name, photo, letters
    }

    @Test
    fun afterCallPopupKeepsItsCallersWhenAPrivateCallEnds() {
        CallsTestSupport.addContact(2, "Bob Stone", "+16505550177")
        // Waits for the overlay before going offhook so the ring has been handled; ringing,
        // offhook, then idle makes this an answered call.
        fun answeredCall(number: String) {
            phoneState(TelephonyManager.EXTRA_STATE_RINGING, number)
            assertTrue(CallsTestSupport.waitUntil { overlay.getWindowView() != null })
            phoneState(TelephonyManager.EXTRA_STATE_OFFHOOK, number)
            phoneState(TelephonyManager.EXTRA_STATE_IDLE, number)
        }
        answeredCall("+16505550101")
        val controller = Robolectric.buildActivity(QzAfterCallDetailDialogActivity::class.java, startedScreen()!!).setup()
        val popup = controller.get()
        assertEquals("Alice Test", popup.binding.tvname.text.toString())
        // With the popup on top, the receiver hands it each later call instead of starting a new one.
        shadowOf(app.getSystemService(ActivityManager::class.java))
            .setTasks(listOf(ActivityManager.RunningTaskInfo().apply { topActivity = popup.componentName }))

        // A withheld caller followed by the second contact; the popup should switch to the second
        // contact's name and stay open.
        answeredCall("Private")
        answeredCall("+16505550177")
        assertTrue(CallsTestSupport.waitUntil { popup.binding.tvname.text.toString() == "Bob Stone" })
        // Read before destroy for the same reason as above: cleanup runs even if the assertion
        // fails.
        val closed = popup.isFinishing
        controller.destroy()
        assertFalse("the private call closed the popup", closed)
    }

    @Test
    fun unknownCallerIsNamedByServerWhileRingingAndInAfterCallPopup() {
        var synced = false
        // Syncs a national-format number with a country code to the stub server; the callback's
        // status flag tells when the sync is done.
        RemoteDatabase.syncContacts(app, listOf(SyncContactModel("Pizza Place", "6505550123", "US"))) { synced = it.status }
        assertTrue(CallsTestSupport.waitUntil { synced })

        phoneState(TelephonyManager.EXTRA_STATE_RINGING, "+16505550123")
        // The caller is not a device contact, so this name can come only from the server entry
        // synced above, matched against the +1 form of the number.
        assertTrue(CallsTestSupport.waitUntil { overlayName() == "Pizza Place" })
        phoneState(TelephonyManager.EXTRA_STATE_OFFHOOK, "+16505550123")
        // Going offhook removes the ringing overlay.
        assertNull(overlay.getWindowView())

        phoneState(TelephonyManager.EXTRA_STATE_IDLE, "+16505550123")
        val popupIntent = startedScreen()!!
        assertEquals(QzAfterCallDetailDialogActivity::class.java.name, popupIntent.component!!.className)
        val controller = Robolectric.buildActivity(QzAfterCallDetailDialogActivity::class.java, popupIntent).setup()
        val popup = controller.get()
        assertTrue(CallsTestSupport.waitUntil { popup.binding.tvname.text.toString() == "Pizza Place" })
        popup.binding.callContainer.performClick()
        // The dial intent may be recorded on the activity or on the application, depending on
        // which context started it.
        val dial = shadowOf(popup).nextStartedActivity ?: shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:%2B16505550123", dial.data.toString())
        controller.destroy()
    }

    @Test
    fun answeredContactCallWithFullScreenSettingOpensFullScreenAfterCall() {
        // With this setting value, the screen expected after an answered call is the full
        // after-call activity rather than the dialog.
        app.baseConfig.callerIdScreenSize = 2
        phoneState(TelephonyManager.EXTRA_STATE_RINGING, "+16505550101")
        phoneState(TelephonyManager.EXTRA_STATE_OFFHOOK, "+16505550101")
        phoneState(TelephonyManager.EXTRA_STATE_IDLE, "+16505550101")
        val screenIntent = startedScreen()!!
        assertEquals(QzAfterCallDetailActivity::class.java.name, screenIntent.component!!.className)
        val controller = Robolectric.buildActivity(QzAfterCallDetailActivity::class.java, screenIntent).setup()
        val screen = controller.get()
        assertFalse(screen.isFinishing)
        assertEquals("Alice Test", screen.binding.tvname.text.toString())

        // The next call ends while this screen is still open: it is brought to the front for that call.
        phoneState(TelephonyManager.EXTRA_STATE_RINGING, "+16505550123")
        phoneState(TelephonyManager.EXTRA_STATE_OFFHOOK, "+16505550123")
        phoneState(TelephonyManager.EXTRA_STATE_IDLE, "+16505550123")
        // Hands the second start intent to the still-open screen, as happens when the receiver
        // restarts an existing activity.
        controller.newIntent(startedScreen()!!)
        // Only digits are compared, so number formatting does not matter: "+1 650-555-0123"
        // filters to 16505550123, which ends with the expected digits.
        assertTrue(CallsTestSupport.waitUntil { screen.binding.tvphone.text.filter { it.isDigit() }.endsWith("6505550123") })
        controller.destroy()
    }
}
