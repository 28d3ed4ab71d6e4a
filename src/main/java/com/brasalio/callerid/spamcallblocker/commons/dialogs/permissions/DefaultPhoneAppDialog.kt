package com.brasalio.callerid.spamcallblocker.commons.dialogs.permissions

import android.app.Activity
import com.brasalio.callerid.spamcallblocker.databinding.DialogRequestDefaultPhoneAppBinding

/**
 * Explains how to make the app the default phone app, shown on construction. Next runs
 * [callback].
 */
class DefaultPhoneAppDialog(activity: Activity, callback: () -> Unit) {
    init {
        val binding = DialogRequestDefaultPhoneAppBinding.inflate(activity.layoutInflater)
        val dialog = activity.showPromptDialog(binding.root)
        binding.btnNext.closesWith(dialog, callback)
    }
}
