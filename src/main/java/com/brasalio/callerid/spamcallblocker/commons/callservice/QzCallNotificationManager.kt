/*
 * Builds the call and missed-call notifications from RemoteViews layouts. setupCallNotification
 * reads CallManager's primary call, picks incoming or ongoing layouts by its state, and posts
 * under a fixed id, so each call refreshes the same notification. sendMiscallNotification does the
 * same for missed calls under its own id and channel. Both create the channels before posting, and
 * both ignore a SecurityException from notify. The contact name comes from MyContactsHelper and
 * falls back to the number or an "unknown" string.
 */
package com.brasalio.callerid.spamcallblocker.commons.callservice

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.SystemClock
import android.telecom.Call
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import com.brasalio.callerid.spamcallblocker.R
import com.brasalio.callerid.spamcallblocker.commons.commonscallHelper.CallManager
import com.brasalio.callerid.spamcallblocker.commons.commonscallHelper.MyContactsHelper
import com.brasalio.callerid.spamcallblocker.ui.activity.calls.QzCallActivity

/**
 * The ongoing-call notification (incoming with answer/decline buttons, or ongoing with timer,
 * speaker, microphone and hang-up) and the missed-call notification.
 */
class QzCallNotificationManager(private val context: Context) {
    private val notificationManager =
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    /**
     * Run before every post. Creating a channel that already exists does not reset it, so repeated
     * calls are harmless, and there is nothing to create before Android O.
     */
    private fun createChannels() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(
                NotificationChannel(CALL_CHANNEL_ID, context.getString(R.string.ongoing_call), NotificationManager.IMPORTANCE_HIGH).apply {
                    // The call channel is given no sound of its own.
                    setSound(null, null)
                }
            )
            notificationManager.createNotificationChannel(
                NotificationChannel(MISSED_CALL_CHANNEL_ID, context.getString(R.string.missed_call), NotificationManager.IMPORTANCE_DEFAULT)
            )
        }
    }

    /**
     * The handle is a tel: URI whose string form is percent-encoded. For example, tel:%2B123
     * decodes to +123. A null call, details or handle gives "".
     */
    private fun numberOf(call: Call?): String =
        call?.details?.handle?.let { Uri.decode(it.toString()).substringAfter("tel:") } ?: ""

    private fun nameOf(number: String): String {
        // A call with no number is shown as unknown rather than with an empty name.
        if (number.isEmpty()) return context.getString(R.string.unknown_call)
        // With no matching contact, the number itself becomes the name.
        return MyContactsHelper.getInstance(context).getNameFromPhoneNumber(number).ifEmpty { number }
    }

    /**
     * Builds (or refreshes) the notification of the primary call. With showCallActivity the call
     * screen is also its full-screen intent.
     */
    fun setupCallNotification(showCallActivity: Boolean = false, isAudioUpdate: Boolean = false) {
        // With no primary call there is nothing to show, and no channel is created.
        val call = CallManager.primaryCall ?: return
        createChannels()
        val number = numberOf(call)
        val name = nameOf(number)
        val state = call.state
        // Only STATE_RINGING gets the answer/decline layout. Dialing, holding and ended calls all
        // use the ongoing layout.
        val isRinging = state == Call.STATE_RINGING

        val collapsed: RemoteViews
        val expanded: RemoteViews
        if (isRinging) {
            collapsed = RemoteViews(context.packageName, R.layout.incoming_call_notification_collapsed)
            expanded = RemoteViews(context.packageName, R.layout.incoming_call_notification_expanded)
            collapsed.setTextViewText(R.id.notification_call_status, context.getString(R.string.incoming_call))
            expanded.setTextViewText(R.id.notification_caller_number, number)
            for (views in listOf(collapsed, expanded)) {
                views.setTextViewText(R.id.notification_caller_name, name)
                views.setOnClickPendingIntent(R.id.notification_accept_call, context.getAcceptCallPendingIntent())
                views.setOnClickPendingIntent(R.id.notification_decline_call, context.getDeclineCallPendingIntent())
            }
            // The reply-by-message button exists only in the expanded incoming layout.
            expanded.setOnClickPendingIntent(R.id.notification_message, context.getDeclineMsgPendingIntent())
        } else {
            collapsed = RemoteViews(context.packageName, R.layout.ongoing_call_notification_collapsed)
            expanded = RemoteViews(context.packageName, R.layout.ongoing_call_notification_expanded)
            val connectTime = call.details.connectTimeMillis
            // The chronometer counts from an elapsedRealtime base, so wall-clock connect time is
            // moved onto that clock. A call connected 90 s ago gives base = now − 90000 and shows
            // 01:30.
            val base = if (state == Call.STATE_ACTIVE && connectTime > 0) {
                SystemClock.elapsedRealtime() - (System.currentTimeMillis() - connectTime)
            } else SystemClock.elapsedRealtime()
            val isSpeaker = CallManager.getCallAudioRoute() == QzAudioRoute.SPEAKER
            for (views in listOf(collapsed, expanded)) {
                views.setTextViewText(R.id.notification_caller_name, name)
                views.setChronometer(R.id.notification_call_duration, base, null, state == Call.STATE_ACTIVE)
                views.setOnClickPendingIntent(R.id.notification_decline_call, context.getDeclineCallPendingIntent())
            }
            // Only the expanded layout shows a status line, chosen by statusText.
            expanded.setTextViewText(R.id.notification_call_status, context.getString(statusText(state)))
            expanded.setImageViewResource(
                R.id.notification_speaker_button,
                if (isSpeaker) R.drawable.ic_noti_speaker_on else R.drawable.ic_noti_speaker_off
            )
            expanded.setImageViewResource(
                R.id.notification_mic_button,
                if (CallManager.isMuted) R.drawable.ic_noti_microphone_off else R.drawable.ic_noti_microphone_on
            )
            expanded.setOnClickPendingIntent(R.id.notification_speaker_button, context.getToggleSpeakerPendingIntent())
            expanded.setOnClickPendingIntent(R.id.notification_mic_button, context.getToggleMicrophonePendingIntent())
        }

        // The call notification is ongoing and high-priority. With isAudioUpdate set, refreshing
        // it after a speaker or mute change does not sound or peek again.
        val builder = NotificationCompat.Builder(context, CALL_CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_call_logo)
            .setContentTitle(name)
            .setContentIntent(context.getContentPendingIntent())
            .setCategory(NotificationCompat.CATEGORY_CALL)
            .setPriority(NotificationCompat.PRIORITY_MAX)
            .setOngoing(true)
            .setOnlyAlertOnce(isAudioUpdate)
            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            .setCustomContentView(collapsed)
            .setCustomBigContentView(expanded)
            .setStyle(NotificationCompat.DecoratedCustomViewStyle())
        if (showCallActivity) {
            // FLAG_UPDATE_CURRENT with a fixed request code reuses one PendingIntent.
            // FLAG_IMMUTABLE keeps other apps from filling in its intent.
            val fullScreen = PendingIntent.getActivity(
                context, FULL_SCREEN_CODE, QzCallActivity.getStartIntent(context),
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
            builder.setFullScreenIntent(fullScreen, true)
        }
        val notification: Notification = builder.build()
        // Posting under the same id replaces the previous call notification instead of adding one.
        try {
            notificationManager.notify(CALL_NOTIFICATION_ID, notification)
        } catch (e: SecurityException) {
            // No notification permission.
        }
    }

    /**
     * ACTIVE and any unlisted state fall through to the ongoing label.
     */
    private fun statusText(state: Int) = when (state) {
        Call.STATE_DIALING, Call.STATE_CONNECTING -> R.string.dialing
        Call.STATE_HOLDING -> R.string.call_on_hold
        Call.STATE_DISCONNECTING -> R.string.call_ending
        Call.STATE_DISCONNECTED -> R.string.call_ended
        else -> R.string.ongoing_call
    }

    fun cancelNotification() {
        // Only the call notification is removed; a posted missed-call notification stays.
        notificationManager.cancel(CALL_NOTIFICATION_ID)
    }

    /**
     * Missed-call notification with call-back and set-reminder buttons. A newer missed call
     * replaces the older one.
     */
    fun sendMiscallNotification(number: String, isSilent: Boolean) {
        // Every missed call posts under one id, so only the latest is shown. isSilent suppresses
        // sound and vibration, and tapping the notification dismisses it.
        createChannels()
        val name = nameOf(number)
        val collapsed = RemoteViews(context.packageName, R.layout.miss_call_notification_collapsed)
        val expanded = RemoteViews(context.packageName, R.layout.miss_call_notification_expanded)
        for (views in listOf(collapsed, expanded)) {
            views.setTextViewText(R.id.miss_call_caller_name, name)
            views.setTextViewText(R.id.miss_call_caller_number, number)
        }
        // Call-back and reminder buttons exist only in the expanded layout.
        expanded.setOnClickPendingIntent(R.id.tv_call_back, context.getCallBackPendingIntent(number))
        expanded.setOnClickPendingIntent(R.id.tv_set_reminder, context.getSetReminderPendingIntent(number))
        val notification = NotificationCompat.Builder(context, MISSED_CALL_CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_miss_calls)
            .setContentTitle(context.getString(R.string.missed_call))
            .setContentText(name)
            .setContentIntent(context.getContentPendingIntent())
            .setCategory(NotificationCompat.CATEGORY_MISSED_CALL)
            .setAutoCancel(true)
            .setSilent(isSilent)
            .setCustomContentView(collapsed)
            .setCustomBigContentView(expanded)
            .setStyle(NotificationCompat.DecoratedCustomViewStyle())
            .build()
        try {
            notificationManager.notify(MISSED_CALL_NOTIFICATION_ID, notification)
        } catch (e: SecurityException) {
            // No notification permission.
        }
    }

    companion object {
        const val CALL_CHANNEL_ID = "call_notification_channel"
        const val MISSED_CALL_CHANNEL_ID = "missed_call_channel"
        /**
         * The two ids differ, so an ongoing-call and a missed-call notification can be shown at
         * once.
         */
        const val CALL_NOTIFICATION_ID = 42
        const val MISSED_CALL_NOTIFICATION_ID = 43
        /**
         * Request code of the full-screen PendingIntent.
         */
        private const val FULL_SCREEN_CODE = 5
    }
}
