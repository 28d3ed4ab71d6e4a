/*
 * Schedules and cancels exact alarms that later hand a stored message to ScheduledMessageReceiver.
 * getScheduleSendPendingIntent builds the broadcast keyed by the message id. scheduleMessage
 * passes it to AlarmManager for the message's time, and cancelScheduleSendPendingIntent rebuilds a
 * matching PendingIntent from the same id to cancel it.
 */
package com.brasalio.callerid.spamcallblocker.commons

import android.annotation.SuppressLint
import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.AlarmManagerCompat
import com.brasalio.callerid.spamcallblocker.commons.msgModel.Message
import com.brasalio.callerid.spamcallblocker.commons.msgReceivers.ScheduledMessageReceiver

@SuppressLint("UnspecifiedImmutableFlag")
fun Context.getScheduleSendPendingIntent(message: Message): PendingIntent {
    val intent = Intent(this, ScheduledMessageReceiver::class.java).apply {
        putExtra("thread_id", message.threadId)
        putExtra("scheduled_message_id", message.id)
    }

    // Using the id as the request code gives each message its own alarm. Building it again for the
    // same id replaces the extras through FLAG_UPDATE_CURRENT.
    return PendingIntent.getBroadcast(
        this,
        message.id.toInt(),
        intent,
        PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
    )
}

@SuppressLint("UnspecifiedImmutableFlag")
fun Context.scheduleMessage(message: Message) {
    val pendingIntent = getScheduleSendPendingIntent(message)

    val dateTime = message.millis()
    val alarmManager = getSystemService(Context.ALARM_SERVICE) as AlarmManager
    // With RTC_WAKEUP, dateTime is wall-clock millis. The alarm fires even in Doze.
    AlarmManagerCompat.setExactAndAllowWhileIdle(alarmManager, AlarmManager.RTC_WAKEUP, dateTime, pendingIntent)
}

@SuppressLint("UnspecifiedImmutableFlag")
fun Context.cancelScheduleSendPendingIntent(messageId: Long) {
    // Extras are left out because PendingIntent matching ignores them, so the component and
    // request code are enough to match.
    val intent = Intent(this, ScheduledMessageReceiver::class.java)

    PendingIntent.getBroadcast(
        this, messageId.toInt(), intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
    )
        .cancel()
}
