/*
 * Checks the addresses first, then for each recipient saves a sent-box row and sends the text as
 * multipart SMS, turning failures into SmsException codes.
 */
package com.brasalio.callerid.spamcallblocker.commons.msgUtil

import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.provider.Telephony.Sms
import android.telephony.SmsManager

/**
 * Sends plain SMS through the system SmsManager and, as the default SMS app must, writes each
 * sent text to the sent box.
 */
class MessagingUtils(private val context: Context) {

    fun sendSmsMessage(text: String, addresses: Set<String>, subId: Int, requireDeliveryReport: Boolean) {
        // All addresses are checked up front, so a single blank entry stops the call before
        // anything is written or sent.
        if (addresses.any { it.isBlank() }) {
            throw SmsException(SmsException.EMPTY_DESTINATION_ADDRESS)
        }
        val smsManager = getSmsManager(subId)
        for (address in addresses) {
            val values = ContentValues().apply {
                put(Sms.ADDRESS, address)
                put(Sms.BODY, text)
                put(Sms.DATE, System.currentTimeMillis())
                put(Sms.READ, 1)
                put(Sms.TYPE, Sms.MESSAGE_TYPE_SENT)
                if (subId != -1) put(Sms.SUBSCRIPTION_ID, subId)
            }
            // The row is saved before sending; if saving fails, ERROR_PERSISTING_MESSAGE is thrown
            // and this recipient and any later ones are not sent.
            val uri = try {
                context.contentResolver.insert(Sms.Sent.CONTENT_URI, values)
            } catch (e: Exception) {
                throw SmsException(SmsException.ERROR_PERSISTING_MESSAGE, e)
            }
            try {
                val parts = smsManager.divideMessage(text)
                smsManager.sendMultipartTextMessage(address, null, parts, null, null)
            } catch (e: Exception) {
                // On a failed send, the saved row is deleted by its id so the sent box shows no
                // unsent text; errors from this cleanup are swallowed. Recipients already sent
                // stay sent.
                runCatching { uri?.let { context.contentResolver.delete(ContentUris.withAppendedId(Sms.CONTENT_URI, ContentUris.parseId(it)), null, null) } }
                throw SmsException(SmsException.ERROR_SENDING_MESSAGE, e)
            }
        }
    }

    @Suppress("DEPRECATION")
    private fun getSmsManager(subId: Int): SmsManager =
        if (subId == -1) SmsManager.getDefault() else SmsManager.getSmsManagerForSubscriptionId(subId)
}
