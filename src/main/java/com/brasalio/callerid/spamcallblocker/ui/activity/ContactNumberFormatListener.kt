/*
 * Receives a formatted number and its two-letter region code, stores both on the contact detail
 * activity, then starts the search with them.
 */
package com.brasalio.callerid.spamcallblocker.ui.activity

import com.brasalio.callerid.spamcallblocker.commons.commonscallHelper.NumberDetailsHelper

class ContactNumberFormatListener(
    private val activity: QzContactDetailActivity
) : NumberDetailsHelper.FormatNumberListener {
    override fun onResult(
        iso2: String,
        number: String
    ) {
        activity.numberSearch = number
        activity.iso2Search = iso2
        activity.searchForNumber(iso2, number)
    }
}
