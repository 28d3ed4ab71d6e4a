package com.brasalio.callerid.spamcallblocker.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelCreationExtrasProducer2(private val extrasProducer: (() -> CreationExtras)?,private val activity:ComponentActivity) {
    /**
     * A caller-given extras producer wins. Without one, the activity's default creation extras are
     * used.
     */
    operator fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
