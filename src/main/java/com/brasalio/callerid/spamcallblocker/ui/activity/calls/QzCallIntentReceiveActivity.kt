/*
 * Handles the call-back action of the missed-call notification without showing any screen content.
 * It dismisses that notification, calls the number from MISS_CALL_NUMBER_EXTRA through
 * startCallIntent and finishes, all within onCreate.
 */
package com.brasalio.callerid.spamcallblocker.ui.activity.calls

import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import com.brasalio.callerid.spamcallblocker.commons.callservice.MISS_CALL_NUMBER_EXTRA
import com.brasalio.callerid.spamcallblocker.commons.callservice.QzCallNotificationManager
import com.brasalio.callerid.spamcallblocker.databinding.ActivityCallIntentReceiveBinding
import com.brasalio.callerid.spamcallblocker.ui.BaseClass

/**
 * Target of the missed-call notification's call-back button: calls the number back and closes.
 */
class QzCallIntentReceiveActivity : BaseClass<ActivityCallIntentReceiveBinding>() {

    override fun getViewBinding(): ActivityCallIntentReceiveBinding =
        ActivityCallIntentReceiveBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
            .cancel(QzCallNotificationManager.MISSED_CALL_NOTIFICATION_ID)
        val number = intent.getStringExtra(MISS_CALL_NUMBER_EXTRA)
        // With a null or empty number no call is attempted and the activity just closes.
        if (!number.isNullOrEmpty()) {
            startCallIntent(number)
        }
        finish()
    }
}
