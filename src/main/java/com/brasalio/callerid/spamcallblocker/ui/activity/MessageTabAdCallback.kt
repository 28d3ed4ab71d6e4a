/*
 * Once the ad flow moves on, sets MESSAGE as the shared current tab and hides the search
 * container, leaving any search text as it was.
 */
package com.brasalio.callerid.spamcallblocker.ui.activity

import com.ads.control.ads.AzAdCallback
import com.brasalio.callerid.spamcallblocker.commons.extensionsClasses.beInvisible

class MessageTabAdCallback(private val activity: QzMainActivity): AzAdCallback() {
    override fun onNextAction() {
        super.onNextAction()
        QzMainActivity.currentTab = QzMainActivity.CurrentTab.MESSAGE
        activity.binding.etSearchContainer.beInvisible()
    }
}
