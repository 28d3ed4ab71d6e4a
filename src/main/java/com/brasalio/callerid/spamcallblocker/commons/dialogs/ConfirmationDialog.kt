package com.brasalio.callerid.spamcallblocker.commons.dialogs

import android.app.Activity
import android.app.AlertDialog

/**
 * Asks [message] as a yes/no question, shown on construction; callback runs only on yes.
 */
class ConfirmationDialog(activity: Activity, message: String, callback: () -> Unit) {
    init {
        val dialog = AlertDialog.Builder(activity)
            .setMessage(message)
            .setPositiveButton(android.R.string.yes) { _, _ -> callback() }
            .setNegativeButton(android.R.string.no, null)
            .create()
        if (!activity.isFinishing) dialog.show()
    }
}
