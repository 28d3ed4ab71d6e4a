package com.brasalio.callerid.spamcallblocker.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProducer2(private val activity: ComponentActivity) {
    /**
     * Supplies the activity's default factory, so view models are built the standard way.
     */
    operator fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
