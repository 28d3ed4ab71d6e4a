// Stand-in for the ads SDK's AdsConsentManager2 (com.ads.control, not served): the consent request
// answers at once with consent given, so ads may be requested.
package com.ads.control.admob

import android.app.Activity

class AdsConsentManager2(private val activity: Activity) {
    var canRequestAd = false
        private set

    fun requestUMP() {
        canRequestAd = true
    }
}
