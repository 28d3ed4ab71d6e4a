/*
 * Receives a missed-call overlay's visibility toggle and the number and ring duration to show.
 */
package com.brasalio.callerid.spamcallblocker.commons.callservice

interface QzMissedCallDetailsCallback {
    fun updateDialogOverlay(
        showView: Boolean
    )

    fun updateWindowLayout(
        incomingPhoneNumber: String,
        ringDuration: String
    )
}
