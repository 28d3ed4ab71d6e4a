package com.brasalio.callerid.spamcallblocker.commons.dialogs.permissions

import android.app.Activity
import com.brasalio.callerid.spamcallblocker.databinding.LoginLayoutBinding

/**
 * Login prompt, shown on construction. Its one button answers true; cancelling answers false.
 */
class LoginDialog(activity: Activity, callback: (Boolean) -> Unit) {
    init {
        val binding = LoginLayoutBinding.inflate(activity.layoutInflater)
        val dialog = activity.showPromptDialog(binding.root)
        dialog.setOnCancelListener { callback(false) }
        binding.btnNo.closesWith(dialog) { callback(true) }
    }
}
