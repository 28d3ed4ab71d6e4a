/*
 * Receives an after-call overlay's visibility toggle and the number and talk duration to show.
 */
package com.brasalio.callerid.spamcallblocker.commons.callservice

interface QzAfterCallDetailsCallback {
    fun updateDialogOverlay(
        showView: Boolean
    )

    fun updateWindowLayout(
        incomingPhoneNumber: String,
        callDuration: String
    )
}
