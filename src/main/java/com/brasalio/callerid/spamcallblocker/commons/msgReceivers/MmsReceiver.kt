package com.brasalio.callerid.spamcallblocker.commons.msgReceivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.brasalio.callerid.spamcallblocker.commons.refreshMessages

/**
 * WAP_PUSH_DELIVER, which the system requires of a default SMS app. This app handles no MMS
 * content; it only has the lists reloaded.
 */
class MmsReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        refreshMessages()
    }
}
