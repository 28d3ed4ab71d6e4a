// Stand-in for the ads SDK's AzAds (com.ads.control, not served). No ad ever fills: every load ends
// in onAdFailedToLoad (posted, like a network answer) and every show ends in onNextAction, so each
// screen goes on as it does with no ad.
package com.ads.control.ads

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.ads.control.ads.wrapper.ApAdError
import com.ads.control.ads.wrapper.ApInterstitialAd

class AzAds private constructor() {
    private val handler = Handler(Looper.getMainLooper())

    fun loadSplashInterstitialAds(
        activity: AppCompatActivity,
        id: String,
        timeOut: Long,
        timeDelay: Long,
        showSplashIfReady: Boolean,
        callback: AzAdCallback
    ) {
        handler.post { callback.onAdFailedToLoad(noFill(id)) }
    }

    /**
     * Shows a splash ad that loaded but could not be shown before; none ever loads here.
     */
    fun onCheckShowSplashWhenFail(activity: AppCompatActivity, callback: AzAdCallback, timeDelay: Int) {
    }

    fun onShowSplash(activity: AppCompatActivity, callback: AzAdCallback) {
        callback.onNextAction()
    }

    fun getInterstitialAds(context: Context, id: String, callback: AzAdCallback) {
        handler.post { callback.onAdFailedToLoad(noFill(id)) }
    }

    fun forceShowInterstitial(
        activity: Activity,
        interstitialAd: ApInterstitialAd,
        callback: AzAdCallback,
        shouldReloadAds: Boolean = false
    ) {
        if (!interstitialAd.isReady) {
            callback.onAdFailedToShow(ApAdError("Interstitial ad not ready"))
        }
        callback.onNextAction()
    }

    private fun noFill(id: String) = ApAdError("No fill for $id")

    companion object {
        private val instance = AzAds()

        @JvmStatic
        fun getInstance(): AzAds = instance
    }
}
