/*
 * Ad callback that, once the ad flow moves on to its next action, reveals the activity's search
 * result layout and logs that step.
 */
package com.brasalio.callerid.spamcallblocker.ui.activity

import android.util.Log

import com.ads.control.ads.AzAdCallback
import com.brasalio.callerid.spamcallblocker.commons.extensionsClasses.beVisible

class SearchNumberAdCallback(private val activity: QzSearchNumberActivity) : AzAdCallback() {
    override fun onNextAction() {
        super.onNextAction()
        activity.binding.searchResultLyt.beVisible()
        Log.e("AzAds", "onNextAction: ")
    }
}
