/*
 * Supplies ViewModel creation extras lazily: the caller's producer when one is given, otherwise
 * the activity's default extras.
 */
package com.brasalio.callerid.spamcallblocker.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

internal class CreationExtrasProducer(val extrasProducer: (() -> CreationExtras)?, val activity: ComponentActivity) :  () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
