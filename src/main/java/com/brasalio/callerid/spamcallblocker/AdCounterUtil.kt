/*
 * Process-wide counter that makes every odd-numbered call to shouldShowAd return true until reset.
 */
package com.brasalio.callerid.spamcallblocker

object AdCounterUtil {
    private var counter = 0

    fun shouldShowAd(): Boolean {
        counter++
        return counter % 2 != 0
    }

    fun resetCounter() {
        counter = 0
    }
}
