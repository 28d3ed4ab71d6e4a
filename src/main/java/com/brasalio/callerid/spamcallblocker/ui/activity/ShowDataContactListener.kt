package com.brasalio.callerid.spamcallblocker.ui.activity

import com.brasalio.callerid.spamcallblocker.commons.commonscallHelper.NumberDetailsHelper

/**
 * Stores the formatted number and country code, then searches for the number
 */
class ShowDataContactListener(private val activity: QzContactDetailNotInContactActivity) :
    NumberDetailsHelper.FormatNumberListener {
    override fun onResult(iso2: String, number: String) {
        // The search inputs are stored before the search starts, so they match the arguments
        // passed to it.
        activity.numberSearch = number
        activity.iso2Search = iso2
        activity.searchForNumber(iso2, number)
    }
}
