package com.brasalio.callerid.spamcallblocker.commons.dialogs

import android.app.Activity
import android.app.AlertDialog
import android.text.InputType
import android.widget.EditText

/**
 * Asks for the name a number belongs to, shown on construction. Save hands the trimmed text
 * (possibly empty) to callback; Cancel closes without a call.
 */
class NumberIdentificationDialog(activity: Activity, callback: (String) -> Unit) {
    init {
        val nameInput = EditText(activity).apply {
            inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_WORDS
            hint = "Name"
        }
        val dialog = AlertDialog.Builder(activity)
            .setTitle("Who does this number belong to?")
            .setView(nameInput)
            .setPositiveButton("Save") { _, _ -> callback(nameInput.text.toString().trim()) }
            .setNegativeButton(android.R.string.cancel, null)
            .create()
        if (!activity.isFinishing) dialog.show()
    }
}
