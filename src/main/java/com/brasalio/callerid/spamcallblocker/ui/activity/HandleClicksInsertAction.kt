/*
 * Suspending action that passes the activity's current number to its string-data view model's
 * insert.
 */
package com.brasalio.callerid.spamcallblocker.ui.activity

class HandleClicksInsertAction(val activity: QzSearchNumberActivity) {
    suspend operator fun invoke() {
        activity.stringDataViewModel.insert(activity.number)
    }
}
