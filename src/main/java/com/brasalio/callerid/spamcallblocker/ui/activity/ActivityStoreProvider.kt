/*
 * Returns the activity's ViewModelStore on each call, so ViewModels fetched through it are kept in
 * that activity's store.
 */
package com.brasalio.callerid.spamcallblocker.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ActivityStoreProvider(private val componentActivity: ComponentActivity) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return componentActivity.viewModelStore
    }
}
