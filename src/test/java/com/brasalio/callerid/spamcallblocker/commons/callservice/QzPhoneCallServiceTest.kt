/*
 * Exercises the in-call service and its notifications under Robolectric. Tests give
 * CallsTestSupport.TelecomCall calls to onCallAdded, change their state with moveTo, end them with
 * onCallRemoved, and read the requests each call received, such as answerCall or rejectCall. press
 * replays a notification button the way the system would, delivering its saved broadcast to the
 * receiver declared in the manifest. The checks cover the single call notification that changes
 * from ringing to ongoing, the call screen opened on a locked device, and the missed-call
 * notification together with the number stored in baseConfig.callPhoneNumber.
 */
package com.brasalio.callerid.spamcallblocker.commons.callservice

import android.Manifest
import android.app.KeyguardManager
import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.ComponentName
import android.content.Intent
import android.telecom.Call
import android.telecom.CallAudioState
import com.brasalio.callerid.spamcallblocker.CallsTestSupport
import com.brasalio.callerid.spamcallblocker.CallsTestSupport.TelecomCall
import com.brasalio.callerid.spamcallblocker.CallsTestSupport.app
import com.brasalio.callerid.spamcallblocker.R
import com.brasalio.callerid.spamcallblocker.commons.baseConfig
import com.brasalio.callerid.spamcallblocker.commons.callReceivers.QzCallActionReceiver
import com.brasalio.callerid.spamcallblocker.ui.activity.calls.QzCallActivity
import com.brasalio.callerid.spamcallblocker.ui.activity.calls.QzCallIntentReceiveActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class QzPhoneCallServiceTest {
    /**
     * A getter, so each access shadows the current NotificationManager.
     */
    private val notifications get() = shadowOf(app.getSystemService(NotificationManager::class.java))

    @Before
    fun setUp() {
        CallsTestSupport.setUpDevice()
        CallsTestSupport.addContact(1, "Alice Test", "+16505550101")
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.CALL_PHONE)
    }

    /** What Android does with a notification button: the broadcast goes to the manifest's receiver. */
    private fun press(button: PendingIntent) {
        val intent = shadowOf(button).savedIntent
        assertTrue(shadowOf(button).isBroadcast)
        val component = intent.component!!
        // getReceiverInfo throws NameNotFoundException when the component is not declared, so this
        // line fails the test for a button aimed at an undeclared receiver.
        app.packageManager.getReceiverInfo(component, 0)
        (Class.forName(component.className).getDeclaredConstructor().newInstance() as QzCallActionReceiver).onReceive(app, intent)
        CallsTestSupport.waitUntil { true }
    }

    @Test
    fun ringingCallGetsTheCallNotificationWhoseButtonsActOnTheCall() {
        val service = Robolectric.buildService(QzPhoneCallService::class.java).create().get()
        val telecom = TelecomCall("+16505550101", Call.STATE_RINGING, Call.Details.DIRECTION_INCOMING)

        service.onCallAdded(telecom.call)
        // The ringing and ongoing notifications share CALL_NOTIFICATION_ID, so the ongoing one
        // replaces the ringing one in place.
        val ringing = notifications.getNotification(QzCallNotificationManager.CALL_NOTIFICATION_ID)
        assertEquals("Alice Test", ringing.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertEquals(R.layout.incoming_call_notification_expanded, ringing.bigContentView.layoutId)
        // On an unlocked device, a ringing call shows only the notification; no call screen is
        // started.
        assertNull(shadowOf(app).nextStartedActivity)

        press(app.getAcceptCallPendingIntent())
        assertTrue(telecom.requests.contains("answerCall"))
        assertEquals(QzCallActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)

        telecom.moveTo(Call.STATE_ACTIVE)
        val ongoing = notifications.getNotification(QzCallNotificationManager.CALL_NOTIFICATION_ID)
        assertEquals(R.layout.ongoing_call_notification_expanded, ongoing.bigContentView.layoutId)

        press(app.getToggleSpeakerPendingIntent())
        assertEquals(CallAudioState.ROUTE_SPEAKER, service.callAudioState.route)
        // Feeds the new audio state back to the service, as Telecom would after a route change,
        // before the second toggle is pressed.
        service.onCallAudioStateChanged(service.callAudioState)
        press(app.getToggleSpeakerPendingIntent())
        assertEquals(CallAudioState.ROUTE_WIRED_OR_EARPIECE, service.callAudioState.route)
        press(app.getToggleMicrophonePendingIntent())
        assertTrue(service.callAudioState.isMuted)

        press(app.getDeclineCallPendingIntent())
        assertTrue(telecom.requests.contains("disconnectCall"))
        telecom.moveTo(Call.STATE_DISCONNECTED)
        service.onCallRemoved(telecom.call)
        // The call was answered before it was declined, so ending it clears the call notification
        // and posts no missed-call notification.
        assertNull(notifications.getNotification(QzCallNotificationManager.CALL_NOTIFICATION_ID))
        assertNull(notifications.getNotification(QzCallNotificationManager.MISSED_CALL_NOTIFICATION_ID))
    }

    @Test
    fun callOnLockedPhoneOpensCallScreenAndUnansweredOneGivesMissedCallNotification() {
        shadowOf(app.getSystemService(KeyguardManager::class.java)).setIsDeviceLocked(true)
        val service = Robolectric.buildService(QzPhoneCallService::class.java).create().get()
        val telecom = TelecomCall("+16505550101", Call.STATE_RINGING, Call.Details.DIRECTION_INCOMING)

        service.onCallAdded(telecom.call)
        val screenIntent = shadowOf(app).nextStartedActivity
        assertEquals(QzCallActivity::class.java.name, screenIntent.component!!.className)
        // The call screen is built from the intent the service started, with the caller's contact
        // name on it.
        val screen = Robolectric.buildActivity(QzCallActivity::class.java, screenIntent).setup().get()
        assertEquals("Alice Test", screen.binding.tvCallerNameOrNumber.text.toString())
        screen.binding.ivReject.performClick()
        assertTrue(telecom.requests.contains("rejectCall"))

        telecom.moveTo(Call.STATE_DISCONNECTED)
        service.onCallRemoved(telecom.call)
        val missed = notifications.getNotification(QzCallNotificationManager.MISSED_CALL_NOTIFICATION_ID)
        assertEquals("Alice Test", missed.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        // The number of the latest missed call is kept in the config; the next part checks that a
        // later missed call replaces it.
        assertEquals("+16505550101", app.baseConfig.callPhoneNumber)

        // A second missed call: its call-back button calls the second caller, not the first.
        val second = TelecomCall("+16505550177", Call.STATE_RINGING, Call.Details.DIRECTION_INCOMING)
        service.onCallAdded(second.call)
        second.moveTo(Call.STATE_DISCONNECTED)
        service.onCallRemoved(second.call)
        // FLAG_NO_CREATE only looks up an existing PendingIntent for this request code and intent.
        // Extras are not part of the match, so the saved intent holds the extras of the latest
        // missed-call notification.
        val callBack = PendingIntent.getActivity(
            app, 0, Intent(app, QzCallIntentReceiveActivity::class.java),
            PendingIntent.FLAG_NO_CREATE or PendingIntent.FLAG_MUTABLE
        )
        val callBackIntent = shadowOf(callBack).savedIntent
        assertEquals("+16505550177", callBackIntent.getStringExtra(MISS_CALL_NUMBER_EXTRA))

        // Clears earlier starts so the next check sees only what the call-back screen starts.
        shadowOf(app).clearNextStartedActivities()
        val receiver = Robolectric.buildActivity(QzCallIntentReceiveActivity::class.java, callBackIntent).setup().get()
        val dial = shadowOf(receiver).nextStartedActivity
        assertEquals(Intent.ACTION_CALL, dial.action)
        assertEquals("tel:%2B16505550177", dial.data.toString())
        // Opening the call-back screen also clears the missed-call notification.
        assertNull(notifications.getNotification(QzCallNotificationManager.MISSED_CALL_NOTIFICATION_ID))
        assertEquals(ComponentName(app, QzCallIntentReceiveActivity::class.java), callBackIntent.component)
    }

    @Test
    fun callMissedAfterOrDuringAnAnsweredCallGivesMissedCallNotification() {
        val service = Robolectric.buildService(QzPhoneCallService::class.java).create().get()
        fun ring(number: String) = TelecomCall(number, Call.STATE_RINGING, Call.Details.DIRECTION_INCOMING).also { service.onCallAdded(it.call) }
        fun end(telecom: TelecomCall) { telecom.moveTo(Call.STATE_DISCONNECTED); service.onCallRemoved(telecom.call) }
        fun missed() = notifications.getNotification(QzCallNotificationManager.MISSED_CALL_NOTIFICATION_ID)
            ?.extras?.getCharSequence(Notification.EXTRA_TEXT)?.toString()

        val answered = ring("+16505550101")
        answered.moveTo(Call.STATE_ACTIVE)
        end(answered)
        end(ring("+16505550177"))
        // The second number is not a contact, so the notification text is the bare number.
        assertEquals("+16505550177", missed())
        assertEquals("+16505550177", app.baseConfig.callPhoneNumber)

        // Call waiting: the second caller gives up while the first call is still going on.
        val ongoing = ring("+16505550101")
        ongoing.moveTo(Call.STATE_ACTIVE)
        // This caller rings while another call is active and hangs up unanswered; it must still
        // count as missed.
        end(ring("+16505550188"))
        end(ongoing)
        assertEquals("+16505550188", missed())
        assertEquals("+16505550188", app.baseConfig.callPhoneNumber)
    }
}
