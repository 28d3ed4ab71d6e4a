package com.brasalio.callerid.spamcallblocker.commons.dialogs

import android.app.Activity
import android.app.AlertDialog
import android.telecom.PhoneAccountHandle
import com.brasalio.callerid.spamcallblocker.commons.getAvailableSIMCardLabels

/**
 * Lets the user pick the SIM to call [phoneNumber] with, shown on construction. The chosen SIM's
 * handle goes to callback; closing the dialog without a choice gives null.
 */
class SIMSelectDialog(activity: Activity, phoneNumber: String, callback: (PhoneAccountHandle?) -> Unit) {
    init {
        val sims = activity.getAvailableSIMCardLabels()
        var chosen = false
        val dialog = AlertDialog.Builder(activity)
            .setTitle(phoneNumber)
            .setItems(sims.map { it.label }.toTypedArray()) { _, which ->
                chosen = true
                callback(sims[which].handle)
            }
            .setOnDismissListener { if (!chosen) callback(null) }
            .create()
        if (!activity.isFinishing) dialog.show()
    }
}
