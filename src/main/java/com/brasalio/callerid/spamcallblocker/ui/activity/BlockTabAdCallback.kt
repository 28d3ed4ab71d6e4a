/*
 * Once the ad flow moves on, onNextAction sets QzMainActivity's shared currentTab to BLOCK, shows
 * the search box and clears both its text and the view model's search text.
 */
package com.brasalio.callerid.spamcallblocker.ui.activity

import com.ads.control.ads.AzAdCallback
import com.brasalio.callerid.spamcallblocker.commons.extensionsClasses.beVisible

class BlockTabAdCallback(private val activity: QzMainActivity) : AzAdCallback(){

    override fun onNextAction() {
        super.onNextAction()
        QzMainActivity.currentTab = QzMainActivity.CurrentTab.BLOCK
        activity.binding.etSearchContainer.beVisible()
        activity.binding.etSearch.setText("")
        activity.viewModel.setSearchText("")
    }
}
