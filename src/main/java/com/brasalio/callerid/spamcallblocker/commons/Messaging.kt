/*
 * Extension functions on Context that decide whether outgoing text goes as SMS and then send it
 * through the messaging utilities. sendMessageCompat loads the send settings and applies an
 * optional subscription override. It passes those same settings to isLongMmsMessage to rule out
 * MMS before calling the SMS sender. Send failures are reported to the user as toasts rather than
 * thrown.
 */
package com.brasalio.callerid.spamcallblocker.commons

import android.annotation.SuppressLint
import android.content.Context
import android.telephony.SmsMessage
import android.widget.Toast
import com.brasalio.callerid.spamcallblocker.R
import com.brasalio.callerid.spamcallblocker.commons.msgModel.Attachment
import com.brasalio.callerid.spamcallblocker.commons.msgUtil.SmsException
import com.klinker.android.send_message.Settings

@SuppressLint("MissingPermission")
fun Context.isLongMmsMessage(text: String, settings: Settings = getSendMessageSettings()): Boolean {
    // The first entry is the number of SMS parts the text needs. A three-part text with
    // sendLongAsMmsAfter 2 and sendLongAsMms on counts as MMS.
    val maxSmsLength = SmsMessage.calculateLength(text, false).first()
    return maxSmsLength > settings.sendLongAsMmsAfter && settings.sendLongAsMms
}

//sends the text as plain SMS; messages that would need MMS are not sent
@SuppressLint("MissingPermission")
fun Context.sendMessageCompat(
    text: String,
    addresses: List<String>,
    subId: Int?,
    attachments: List<Attachment>
) {
    val settings = getSendMessageSettings()
    if (subId != null) {
        settings.subscriptionId = subId
    }

    val isLongSms = attachments.isEmpty() && !isLongMmsMessage(text, settings)
    // Several recipients go as SMS only when group sending is off.
    val sendViaSms = isLongSms && (addresses.size <= 1 || !settings.group)
    if (sendViaSms) {
        try {
            getMessagingUtils().sendSmsMessage(
                text,
                addresses.toSet(),
                settings.subscriptionId,
                settings.deliveryReports
            )
        } catch (e: SmsException) {
            // Any other error code ends here with no toast.
            when (e.errorCode) {
                -1 -> {
                    toast(
                        "Can't send message to an empty number",
                        Toast.LENGTH_LONG
                    )
                }

                -2 -> {
                    toast(
                        "Unable to save message to the telephony database",
                        Toast.LENGTH_LONG
                    )
                }

                -3 -> {
                    toast(
                        "Couldn't send message, error code: ${e.errorCode}",
                        Toast.LENGTH_LONG
                    )
                }
            }

        } catch (e: Exception) {
            val errorMessage = getString(R.string.somwthing_went_wrong)
            toast(errorMessage)
        }
    }
}
