package com.brasalio.callerid.spamcallblocker.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProducer(private val activity: ComponentActivity) {
    /**
     * Returns the activity's own store, so view models live as long as the activity.
     */
    operator fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
