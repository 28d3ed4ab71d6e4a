package com.brasalio.callerid.spamcallblocker.commons.callservice

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT
import android.content.Intent.FLAG_ACTIVITY_NEW_TASK
import android.content.Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
import android.content.Intent.FLAG_ACTIVITY_SINGLE_TOP
import com.brasalio.callerid.spamcallblocker.commons.callReceivers.QzCallActionReceiver
import com.brasalio.callerid.spamcallblocker.ui.activity.QzMainActivity
import com.brasalio.callerid.spamcallblocker.ui.activity.calls.QzCallIntentReceiveActivity

// actions for notification buttons
private const val ACTION_PATH = "com.brasalio.callerid.spamcallblocker.dialer.action."
/**
 * Action names for the notification button broadcasts built below.
 */
const val ACCEPT_CALL = "${ACTION_PATH}accept_call"
const val DECLINE_CALL = "${ACTION_PATH}decline_call"
const val DECLINE_MESSAGE_CALL = "${ACTION_PATH}decline_message_call"
const val TOGGLE_SPEAKER = "${ACTION_PATH}toggle_speaker_call"
const val TOGGLE_MICROPHONE = "${ACTION_PATH}toggle_microphone_call"
const val MISS_CALL_NUMBER_EXTRA = "miss_call_phone_number"
const val SET_REMINDER_EXTRA = "miss_call_set_reminder"
// request codes for PendingIntents
private const val ACCEPT_CALL_CODE = 0
private const val DECLINE_CALL_CODE = 1
private const val DECLINE_CALL_MSG_CODE = 2
private const val TOGGLE_SPEAKER_CODE = 3
private const val TOGGLE_MICROPHONE_CODE = 4

// opens the main activity
fun Context.getContentPendingIntent(): PendingIntent {
    val intent = Intent(this, QzMainActivity::class.java)
    // SINGLE_TOP and REORDER_TO_FRONT reuse an existing main activity instead of stacking a new
    // one.
    intent.flags = FLAG_ACTIVITY_SINGLE_TOP or FLAG_ACTIVITY_NEW_TASK or FLAG_ACTIVITY_BROUGHT_TO_FRONT or FLAG_ACTIVITY_REORDER_TO_FRONT
    // FLAG_MUTABLE is set explicitly because Android 12 and later require every PendingIntent to
    // declare its mutability.
    return PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_MUTABLE)
}

fun Context.getAcceptCallPendingIntent(): PendingIntent {
    val intent = Intent(this, QzCallActionReceiver::class.java).apply {
        action = ACCEPT_CALL
    }
    // FLAG_CANCEL_CURRENT cancels the earlier PendingIntent with this code and action, so buttons
    // from an older notification stop working.
    return PendingIntent.getBroadcast(this, ACCEPT_CALL_CODE, intent, PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_MUTABLE)
}

fun Context.getDeclineCallPendingIntent(): PendingIntent {
    val intent = Intent(this, QzCallActionReceiver::class.java).apply {
        action = DECLINE_CALL
    }
    return PendingIntent.getBroadcast(this, DECLINE_CALL_CODE, intent, PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_MUTABLE)
}

fun Context.getDeclineMsgPendingIntent(): PendingIntent {
    val intent = Intent(this, QzCallActionReceiver::class.java).apply {
        action = DECLINE_MESSAGE_CALL
    }
    return PendingIntent.getBroadcast(this, DECLINE_CALL_MSG_CODE, intent, PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_MUTABLE)
}

fun Context.getToggleSpeakerPendingIntent(): PendingIntent {
    val intent = Intent(this, QzCallActionReceiver::class.java).apply {
        action = TOGGLE_SPEAKER
    }
    return PendingIntent.getBroadcast(this, TOGGLE_SPEAKER_CODE, intent, PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_MUTABLE)
}

fun Context.getToggleMicrophonePendingIntent(): PendingIntent {
    val intent = Intent(this, QzCallActionReceiver::class.java).apply {
        action = TOGGLE_MICROPHONE
    }
    return PendingIntent.getBroadcast(this, TOGGLE_MICROPHONE_CODE, intent, PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_MUTABLE)
}
fun Context.getCallBackPendingIntent(phoneNumber : String): PendingIntent {

    val intent = Intent(this, QzCallIntentReceiveActivity::class.java)
    intent.putExtra(MISS_CALL_NUMBER_EXTRA,phoneNumber)
    intent.flags = (FLAG_ACTIVITY_NEW_TASK
            or FLAG_ACTIVITY_BROUGHT_TO_FRONT
            or FLAG_ACTIVITY_REORDER_TO_FRONT)
    // Request code 0 matches getContentPendingIntent, but the target activity differs, so the two
    // do not collide.
    return PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE)
}
fun Context.getSetReminderPendingIntent(phoneNumber : String): PendingIntent {

    val intent = Intent(this, QzMainActivity::class.java)
    intent.putExtra(MISS_CALL_NUMBER_EXTRA,phoneNumber)
    intent.flags = (FLAG_ACTIVITY_NEW_TASK
            or FLAG_ACTIVITY_BROUGHT_TO_FRONT
            or FLAG_ACTIVITY_REORDER_TO_FRONT)
    // Request code 50 keeps this apart from the content intent, which targets the same activity
    // with code 0.
    return PendingIntent.getActivity(this, 50, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE)
}
