package com.brasalio.callerid.spamcallblocker.commons.msgReceivers

import android.app.Service
import android.content.Intent
import android.telephony.TelephonyManager
import com.brasalio.callerid.spamcallblocker.commons.sendMessageCompat

/**
 * RESPOND_VIA_MESSAGE: sends the quick reply the system asks for (e.g. when a call is declined
 * with a message) as plain SMS.
 */
class HeadlessSmsSendService : Service() {
    override fun onBind(intent: Intent?) = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val number = intent?.data?.schemeSpecificPart
        val text = intent?.getStringExtra(Intent.EXTRA_TEXT)
        if (intent?.action == TelephonyManager.ACTION_RESPOND_VIA_MESSAGE && !number.isNullOrEmpty() && !text.isNullOrEmpty()) {
            Thread {
                sendMessageCompat(text, number.split(",", ";"), null, emptyList())
                stopSelf(startId)
            }.start()
        } else {
            stopSelf(startId)
        }
        return START_NOT_STICKY
    }
}
