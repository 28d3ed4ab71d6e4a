/*
 * Suspending action that records a search result as a searched-number entry. The contact name
 * comes from the result model, while the number and ISO code come from the caller, so they can
 * differ from anything inside the result.
 */
package com.brasalio.callerid.spamcallblocker.ui.activity

import com.brasalio.callerid.spamcallblocker.commons.models.SearchedNumberModel
import com.brasalio.callerid.spamcallblocker.commons.searchedNumbersDB
import com.brasalio.callerid.spamcallblocker.serverSide.models.searchNumber.ResultsModel

class SearchResultInsertAction(
    private val activity: QzSearchNumberActivity,
    private val resultsModel: ResultsModel,
    private val number: String,
    private val iso2: String
) {
    suspend operator fun invoke() {
        activity.searchedNumbersDB.insertOrIgnore(
            SearchedNumberModel(
                resultsModel.filtered_contact_name,
                number,
                iso2
            )
        )
    }
}
