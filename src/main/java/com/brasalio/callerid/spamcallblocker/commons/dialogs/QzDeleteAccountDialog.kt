/*
 * Shows the delete-account layout in a prompt dialog and reports the user's choice through
 * callback as true or false.
 */
package com.brasalio.callerid.spamcallblocker.commons.dialogs

import android.app.Activity
import android.view.View
import com.brasalio.callerid.spamcallblocker.R
import com.brasalio.callerid.spamcallblocker.commons.dialogs.permissions.closesWith
import com.brasalio.callerid.spamcallblocker.commons.dialogs.permissions.showPromptDialog

/**
 * Confirms deleting the account, shown on construction. Delete answers true, the other button
 * false.
 */
class QzDeleteAccountDialog(activity: Activity, callback: (Boolean) -> Unit) {
    init {
        val view = activity.layoutInflater.inflate(R.layout.delete_account_layout, null)
        val dialog = activity.showPromptDialog(view)
        // Each button closes the dialog before answering; leaving it by back or an outside tap
        // answers nothing, as no cancel listener is set.
        view.findViewById<View>(R.id.btn_delete).closesWith(dialog) { callback(true) }
        view.findViewById<View>(R.id.btn_no).closesWith(dialog) { callback(false) }
    }
}
