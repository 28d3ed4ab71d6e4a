package com.brasalio.callerid.spamcallblocker.commons.commonscallHelper

import android.os.Build
import android.telecom.Call

/**
 * True for a call this device places: by the call direction from Q on, by its dialing or
 * connecting state before that.
 */
fun Call.isOutgoing(): Boolean {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        details.callDirection == Call.Details.DIRECTION_OUTGOING
    } else {
        state == Call.STATE_DIALING || state == Call.STATE_CONNECTING || state == Call.STATE_SELECT_PHONE_ACCOUNT
    }
}
