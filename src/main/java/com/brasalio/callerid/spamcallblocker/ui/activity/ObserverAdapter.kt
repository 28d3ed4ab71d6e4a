package com.brasalio.callerid.spamcallblocker.ui.activity

import androidx.lifecycle.Observer

/**
 * Observer that forwards each value to [function]; adapters wrapping the same function are equal
 */
internal class ObserverAdapter<T>(val function: (T) -> Unit) : Observer<T> {
    override fun onChanged(value: T) {
            function(value)
    }

    /**
     * Two adapters around the same function compare equal, so either one matches the other when
     * observers are looked up.
     */
    override fun equals(other: Any?): Boolean {
        return other is ObserverAdapter<*> && function == other.function
    }

    override fun hashCode(): Int = function.hashCode()
}
