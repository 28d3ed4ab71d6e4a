package com.brasalio.callerid.spamcallblocker.commons.dialogs.permissions

import android.app.Activity
import com.brasalio.callerid.spamcallblocker.databinding.SyncContactsPermissionDialogLayoutBinding

/**
 * Asks whether to upload the contacts to the server, shown on construction. The positive button
 * answers true, the other false.
 */
class ContactSyncDialog(activity: Activity, positiveCallback: (Boolean) -> Unit) {
    init {
        val binding = SyncContactsPermissionDialogLayoutBinding.inflate(activity.layoutInflater)
        val dialog = activity.showPromptDialog(binding.root)
        binding.btnDelete.closesWith(dialog) { positiveCallback(true) }
        binding.btnNo.closesWith(dialog) { positiveCallback(false) }
    }
}
