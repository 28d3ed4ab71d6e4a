// Stand-in for the ads SDK's ApInterstitialAd (com.ads.control, not served). No interstitial ever
// fills here, so an instance never holds an ad to show.
package com.ads.control.ads.wrapper

class ApInterstitialAd {
    val isReady: Boolean
        get() = false
}
