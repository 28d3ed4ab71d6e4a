package com.brasalio.callerid.spamcallblocker.commons.dialogs.permissions

import android.app.Activity
import android.view.View
import com.brasalio.callerid.spamcallblocker.R

/**
 * Asks for the draw-over-apps permission, shown on construction. Allow answers true, cancel false.
 */
class QzRequestDrawOverlayPermissionDialog(activity: Activity, callback: (Boolean) -> Unit) {
    init {
        val view = activity.layoutInflater.inflate(R.layout.overlay_permission_layout, null)
        val dialog = activity.showPromptDialog(view)
        view.findViewById<View>(R.id.btn_next).closesWith(dialog) { callback(true) }
        view.findViewById<View>(R.id.btn_cancel).closesWith(dialog) { callback(false) }
    }
}
