/*
 * Coordinates the splash-screen ads. It builds a chain of interstitial and native handlers and
 * publishes a Loading, Ready, Completed state. That state combines the chain's load callback with
 * reports about an inline native ad. loadAd must run before showAd, which does nothing while no
 * chain exists.
 */
package com.dev.qvk.firstflow.core.ads.manager

import android.util.Log

import androidx.appcompat.app.AppCompatActivity

import com.dev.qvk.firstflow.core.ads.model.SplashAdsState
import com.dev.qvk.firstflow.core.config.config
import com.dev.qvk.firstflow.core.data.RemoteConfig
import com.dev.qvk.firstflow.splash.AdHandler
import com.dev.qvk.firstflow.splash.AdHandlerCallback
import com.dev.qvk.firstflow.splash.AdHandlerChainBuilder
import com.dev.qvk.firstflow.splash.InterstitialAdHandler
import com.dev.qvk.firstflow.splash.NativeOnboardFullScreenAdHandler
import com.dev.qvk.firstflow.splash.ads.InlineAdStateObserver

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class SplashAdsManager : InlineAdStateObserver {
    private var adChain: AdHandler? = null
    /**
     * Set once the chain reports its load finished, and not cleared by a later loadAd call.
     */
    private var isNavigationAdsLoaded = false
    private var isInlineNativeShown = false
    private var isInlineNativeTimedOut = false

    private val _adsState: MutableStateFlow<SplashAdsState> =
        MutableStateFlow(SplashAdsState.Loading)
    val adsState: StateFlow<SplashAdsState> = _adsState.asStateFlow()

    private val adHandlerCallback = object : AdHandlerCallback {
        override fun onFinishLoadAd() {
            isNavigationAdsLoaded = true
            // Ready needs both the chain load and an inline native that was shown or timed out, so
            // whichever of the two arrives second sets it.
            if (isInlineNativeShown || isInlineNativeTimedOut) {
                _adsState.value = SplashAdsState.Ready
            }
        }

        override fun onComplete() {
            _adsState.value = SplashAdsState.Completed
        }
    }

    fun loadAd(activity: AppCompatActivity) {
        _adsState.value = SplashAdsState.Loading

        // Handlers are added in this order: interstitial I002, full-screen native onboard,
        // interstitial I005, then I001. All of them share the same callback.
        adChain = AdHandlerChainBuilder()
            .addHandler(InterstitialAdHandler(adHandlerCallback, config.I002, RemoteConfig.i002, activity))
            .addHandler(NativeOnboardFullScreenAdHandler(adHandlerCallback,  activity))
            .addHandler(InterstitialAdHandler(adHandlerCallback, config.I005, RemoteConfig.i005, activity))
            .addHandler(InterstitialAdHandler(adHandlerCallback, config.I001, RemoteConfig.i001, activity))
            .build()

        adChain?.loadAd()
    }

    override fun onInlineAdStateChanged(isShown: Boolean, isTimedOut: Boolean) {
        isInlineNativeShown = isShown
        isInlineNativeTimedOut = isTimedOut
        Log.d("qvk", "onInlineAdStateChanged: $isNavigationAdsLoaded $isShown, $isTimedOut ")
        // A timeout alone is enough, even before the chain finishes loading. A second qualifying
        // report after Ready moves to Completed: for example, the first shown report gives Ready
        // and the next gives Completed.
        if ((isNavigationAdsLoaded && isShown) || isTimedOut) {
            if(_adsState.value == SplashAdsState.Ready)
                _adsState.value = SplashAdsState.Completed
            else
                _adsState.value = SplashAdsState.Ready
        }
    }


    fun showAd() {
        adChain?.showAd()
    }
}
