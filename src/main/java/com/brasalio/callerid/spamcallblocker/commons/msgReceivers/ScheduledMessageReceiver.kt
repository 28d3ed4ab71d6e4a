/*
 * Looks up a scheduled message by the thread and message ids in the intent, sends it on a worker
 * thread, then deletes the local row and posts a refresh.
 */
package com.brasalio.callerid.spamcallblocker.commons.msgReceivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.brasalio.callerid.spamcallblocker.commons.getMessagesDao
import com.brasalio.callerid.spamcallblocker.commons.refreshMessages
import com.brasalio.callerid.spamcallblocker.commons.sendMessageCompat

/**
 * Fired by the alarm of scheduleMessage: sends the scheduled message as SMS and removes it from
 * the local database.
 */
class ScheduledMessageReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val threadId = intent.getLongExtra("thread_id", 0L)
        val messageId = intent.getLongExtra("scheduled_message_id", 0L)
        // goAsync keeps the broadcast alive while the worker thread runs; the finish in the
        // finally block releases it even if the lookup or the send throws.
        val pendingResult: PendingResult? = goAsync()
        Thread {
            try {
                val message = context.getMessagesDao().getScheduledMessageWithId(threadId, messageId)
                if (message != null) {
                    context.sendMessageCompat(message.body, message.participants.map { it.phoneNumber }, message.subscriptionId, emptyList())
                    // The row is deleted only after sendMessageCompat returns, so a send that
                    // throws leaves the message stored.
                    context.getMessagesDao().delete(message.id)
                    refreshMessages()
                }
            } finally {
                pendingResult?.finish()
            }
        }.start()
    }
}
