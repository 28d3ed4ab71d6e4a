package com.brasalio.callerid.spamcallblocker.commons

import android.content.Context
import android.telephony.PhoneNumberUtils
import com.brasalio.callerid.spamcallblocker.commons.extensionsClasses.normalizePhoneNumber
import com.brasalio.callerid.spamcallblocker.commons.msgModel.BlockedMessageNumber
import com.brasalio.callerid.spamcallblocker.commons.msgModel.BlockedNumberSeriesModel
import com.brasalio.callerid.spamcallblocker.commons.msgModel.Events
import org.greenrobot.eventbus.EventBus

// The one block list of the app: call screening, the calls tab, the detail screens and the
// messages tab all read and write it through these helpers. Numbers are kept normalized, and two
// numbers match when PhoneNumberUtils.compare says they are the same.

fun Context.addBlockedNumber(number: String) {
    messagesDB.blockedMessageNumberDao().insertOrUpdate(BlockedMessageNumber(number.normalizePhoneNumber(), 0))
}

fun Context.deleteBlockedNumber(number: String) {
    val dao = messagesDB.blockedMessageNumberDao()
    dao.getAll().filter { it.matches(number) }.forEach { dao.delete(it) }
}

fun Context.isNumberBlocked(number: String): Boolean =
    messagesDB.blockedMessageNumberDao().getAll().any { it.matches(number) }

@JvmName("isNumberBlockedOf")
fun isNumberBlocked(context: Context, number: String): Boolean = context.isNumberBlocked(number)

private fun BlockedMessageNumber.matches(number: String): Boolean {
    val normalized = number.normalizePhoneNumber()
    return normalized.isNotEmpty() && (normalize_Number == normalized || PhoneNumberUtils.compare(normalize_Number, normalized))
}

// Country codes are kept without "+": the block list deletes "+44", the call screening checks "44".
fun Context.isCountryCodeBlocked(code: String): Boolean =
    messagesDB.blockedCountryCodeDao().count(code.trim().removePrefix("+")) > 0

fun Context.deleteBlockedCountryCode(code: String) {
    messagesDB.blockedCountryCodeDao().delete(code.trim().removePrefix("+"))
}

fun Context.deleteBlockedNumberSeries(model: BlockedNumberSeriesModel) {
    messagesDB.blockedNumberSeriesDao().delete(model)
}

fun Context.deleteBlockMessageSenderName(name: String) {
    messagesDB.blockedSenderNameDao().delete(name)
}

fun refreshBlockedNumbers() = EventBus.getDefault().post(Events.RefreshBlockedNumbers())
