package com.brasalio.callerid.spamcallblocker.commons.dialogs.permissions

import android.app.Activity
import com.brasalio.callerid.spamcallblocker.databinding.DialogRequestDefaultDialerBinding

/**
 * Explains how to make the app the default dialer, shown on construction. Next runs [callback].
 */
class DefaultDialerDialog(activity: Activity, callback: () -> Unit) {
    init {
        val binding = DialogRequestDefaultDialerBinding.inflate(activity.layoutInflater)
        val dialog = activity.showPromptDialog(binding.root)
        binding.btnNext.closesWith(dialog, callback)
    }
}
