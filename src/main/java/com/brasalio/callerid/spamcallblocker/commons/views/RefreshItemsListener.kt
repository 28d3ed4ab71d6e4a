/*
 * Callback for screens that can reload their items, then run callback.
 */
package com.brasalio.callerid.spamcallblocker.commons.views

interface RefreshItemsListener {
    fun refreshItems(callback: () -> Unit = {})
}
