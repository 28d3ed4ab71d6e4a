package com.brasalio.callerid.spamcallblocker.commons.dialogs.permissions

import android.app.Activity
import android.view.View
import com.brasalio.callerid.spamcallblocker.R

/**
 * Asks to make the app the default SMS app, shown on construction. The button runs [callback].
 */
class QzSetDefaultSmsDialog(activity: Activity, callback: () -> Unit) {
    init {
        val view = activity.layoutInflater.inflate(R.layout.dialog_request_default_sms, null)
        val dialog = activity.showPromptDialog(view)
        view.findViewById<View>(R.id.btn_next).closesWith(dialog, callback)
    }
}
