package com.brasalio.callerid.spamcallblocker.commons

import android.app.Activity
import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.brasalio.callerid.spamcallblocker.QzCallerIDApp
import com.brasalio.callerid.spamcallblocker.commons.models.MyContact
import com.brasalio.callerid.spamcallblocker.serverSide.RemoteDatabase
import com.brasalio.callerid.spamcallblocker.serverSide.models.SuccessResponseModel
import com.brasalio.callerid.spamcallblocker.serverSide.models.contacts.SyncContactModel
import com.brasalio.callerid.spamcallblocker.serverSide.models.spam.AddSpamModel
import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil

/**
 * Sends a spam report. The reply reaches callback only while owner is not destroyed.
 */
fun Context.reportSpamNumber(
    owner: LifecycleOwner,
    model: AddSpamModel,
    callback: (SuccessResponseModel) -> Unit
) {
    RemoteDatabase.addSpamNumber(this, model) {
        if (owner.lifecycle.currentState != Lifecycle.State.DESTROYED) callback(it)
    }
}

@JvmName("reportSpamNumberWithContext")
fun reportSpamNumber(
    context: Context,
    owner: LifecycleOwner,
    model: AddSpamModel,
    callback: (SuccessResponseModel) -> Unit
) = context.reportSpamNumber(owner, model, callback)

/**
 * Every number of contacts as national number and ISO2, the form the server keys numbers by.
 * Numbers without a leading "+" are read in the region of activity's SIM/network; numbers that do
 * not parse or whose country code is unknown are left out.
 */
fun convertToNumberList(
    context: Context,
    contacts: ArrayList<MyContact>,
    activity: Activity
): ArrayList<SyncContactModel> {
    val phoneUtil = PhoneNumberUtil.getInstance()
    val region = activity.getCountryIso().uppercase()
    val app = context.applicationContext as? QzCallerIDApp
    val list = ArrayList<SyncContactModel>()
    for (contact in contacts) {
        for (phone in contact.phoneNumbers) {
            try {
                val parsed = phoneUtil.parse(phone.normalizedNumber.ifEmpty { phone.value }, region)
                val iso2 = app?.getISO2FromCountryCode(parsed.countryCode).orEmpty()
                if (iso2.isNotEmpty()) {
                    list.add(SyncContactModel(contact.name, parsed.nationalNumber.toString(), iso2))
                }
            } catch (e: NumberParseException) {
            }
        }
    }
    return list
}
