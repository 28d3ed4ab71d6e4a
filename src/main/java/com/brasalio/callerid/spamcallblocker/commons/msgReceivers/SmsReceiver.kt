/*
 * Joins the parts of an incoming SMS into one inbox row in the system SMS store, then signals the
 * lists to reload.
 */
package com.brasalio.callerid.spamcallblocker.commons.msgReceivers

import android.content.BroadcastReceiver
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.provider.Telephony.Sms
import com.brasalio.callerid.spamcallblocker.commons.isNumberBlocked
import com.brasalio.callerid.spamcallblocker.commons.refreshMessages

/**
 * SMS_DELIVER: as the default SMS app, this app writes each incoming SMS to the inbox itself.
 * Texts from blocked numbers are dropped.
 */
class SmsReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // A long SMS arrives as several parts; the sender address is taken from the first part
        // only.
        val parts = Sms.Intents.getMessagesFromIntent(intent) ?: return
        val address = parts.firstOrNull()?.originatingAddress ?: return
        if (context.isNumberBlocked(address)) return
        val values = ContentValues().apply {
            put(Sms.ADDRESS, address)
            // Part bodies are joined in the order they were delivered, with no separator; a null
            // body adds nothing.
            put(Sms.BODY, parts.joinToString("") { it.messageBody ?: "" })
            // DATE is the local receipt time in milliseconds, while DATE_SENT comes from the
            // timestamp of the first part.
            put(Sms.DATE, System.currentTimeMillis())
            put(Sms.DATE_SENT, parts.first().timestampMillis)
            put(Sms.READ, 0)
            put(Sms.TYPE, Sms.MESSAGE_TYPE_INBOX)
            // Stores -1 when the intent carries no "subscription" extra.
            put(Sms.SUBSCRIPTION_ID, intent.getIntExtra("subscription", -1))
        }
        context.contentResolver.insert(Sms.Inbox.CONTENT_URI, values)
        refreshMessages()
    }
}
