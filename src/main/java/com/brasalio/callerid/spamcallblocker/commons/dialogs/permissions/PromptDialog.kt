package com.brasalio.callerid.spamcallblocker.commons.dialogs.permissions

import android.app.Activity
import android.app.Dialog
import android.view.View

/**
 * Shows [view] in a plain dialog over this activity; nothing is shown over a finishing one.
 */
internal fun Activity.showPromptDialog(view: View): Dialog {
    val dialog = Dialog(this)
    dialog.setContentView(view)
    if (!isFinishing) dialog.show()
    return dialog
}

/**
 * Closes [dialog] and then runs [action] when this view is tapped.
 */
internal fun View.closesWith(dialog: Dialog, action: () -> Unit) = setOnClickListener {
    dialog.dismiss()
    action()
}
