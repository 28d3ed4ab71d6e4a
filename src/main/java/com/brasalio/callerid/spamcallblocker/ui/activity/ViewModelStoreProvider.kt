/*
 * Function object returning the activity's ViewModelStore, read at each invocation rather than at
 * construction.
 */
package com.brasalio.callerid.spamcallblocker.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class ViewModelStoreProvider(
    private val activity: ComponentActivity,
) : () -> ViewModelStore {
    override operator fun invoke(): ViewModelStore = activity.viewModelStore
}
