package com.brasalio.callerid.spamcallblocker.ui.activity

import androidx.lifecycle.Observer

/**
 * Adapts a plain lambda to the lifecycle Observer interface. Every changed value is passed
 * straight to it.
 */
class ObserverAdapter<T>(private val function: (T) -> Unit) : Observer<T> {
    override fun onChanged(value: T) {
        function(value)
    }
}
