/*
 * Once the ad flow moves on, onNextAction logs a call_click_all analytics event, sets the shared
 * current tab to CALL and resets the search box and the view model's search text to empty.
 */
package com.brasalio.callerid.spamcallblocker.ui.activity

import com.ads.control.ads.AzAdCallback
import com.brasalio.callerid.spamcallblocker.commons.extensionsClasses.beInvisible
import com.brasalio.callerid.spamcallblocker.commons.extensionsClasses.beVisible

class CallTabAdCallback(private val activity: QzMainActivity) : AzAdCallback() {
    override fun onNextAction() {
        super.onNextAction()
        activity.logFirebaseAnalyticsEvent("call_click_all")
        QzMainActivity.currentTab = QzMainActivity.CurrentTab.CALL
        activity.binding.etSearchContainer.beVisible()
        activity.binding.etSearch.setText("")
        activity.viewModel.setSearchText("")
        // When the contact search is marked visible, the search container is hidden again, which
        // undoes the beVisible call above.
        if (QzMainActivity.currentTab == QzMainActivity.CurrentTab.CALL && QzMainActivity.isSearchContactVisible) {
            activity.binding.etSearchContainer.beInvisible()
        }
    }
}
