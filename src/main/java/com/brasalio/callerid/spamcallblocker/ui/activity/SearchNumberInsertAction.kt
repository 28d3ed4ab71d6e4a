/*
 * Suspending action that stores a server-returned app user as a searched-number record, built from
 * name, mobile number and ISO code, through the activity's searchedNumbersDB.
 */
package com.brasalio.callerid.spamcallblocker.ui.activity

import com.brasalio.callerid.spamcallblocker.commons.models.SearchedNumberModel
import com.brasalio.callerid.spamcallblocker.commons.searchedNumbersDB
import com.brasalio.callerid.spamcallblocker.serverSide.models.searchNumber.AppUserResponseModel

class SearchNumberInsertAction(
    private val activity: QzSearchNumberActivity,
    private val appUser: AppUserResponseModel
) {
    suspend operator fun invoke() {
        // If any of these fields is nullable, toString() stores the text "null" for it instead of
        // throwing.
        activity.searchedNumbersDB.insertOrIgnore(
            SearchedNumberModel(
                appUser.first_name.toString(),
                appUser.mobile_number.toString(),
                appUser.iso2.toString()
            )
        )
    }
}
