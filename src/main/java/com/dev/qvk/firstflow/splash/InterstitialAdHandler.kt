/*
 * Loads a splash interstitial through AzAds when enabled and reports results through the shared
 * callback. A failed or disabled load hands loading to the next handler. A successful load sets
 * isAdLoaded, which later decides whether showAd shows this ad or passes showing down the chain.
 * The handler observes the activity lifecycle so it can recheck showing on resume, and it
 * unregisters itself on destroy.
 */
package com.dev.qvk.firstflow.splash

import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.ads.control.ads.AzAdCallback
import com.ads.control.ads.AzAds
import com.ads.control.ads.wrapper.ApAdError

class InterstitialAdHandler(
    callback: AdHandlerCallback,
    private val adId: String,
    private val isAdEnable: Boolean,
    private val activity: AppCompatActivity,
) : BaseAdHandler(callback), DefaultLifecycleObserver {
    /**
     * Set only in onAdSplashReady; it gates onNextAction, onResume and showAd.
     */
    private var isAdLoaded = false

    init {
        activity.lifecycle.addObserver(this)
    }

    private val interstitialCallback = object : AzAdCallback() {
        override fun onAdFailedToLoad(adError: ApAdError?) {
            super.onAdFailedToLoad(adError)
            Log.d("qvk", "onAdFailedToLoad: $adId ${adError?.message} ${nextHandler}")
            // Qualified call to the base class method, so the chain moves on to the next handler's
            // loadAd or ends with onFinishLoadAd.
            this@InterstitialAdHandler.onAdFailedToLoad()
        }

        override fun onAdSplashReady() {
            super.onAdSplashReady()
            Log.d("AzAds", "onAdSplashReady: ")
            isAdLoaded = true
            callback.onFinishLoadAd()
        }

        override fun onNextAction() {
            super.onNextAction()
            // Without a loaded ad nothing is reported from here; that case completes through
            // showAd falling down the chain.
            if (isAdLoaded) {
                callback.onComplete()
            }
        }
    }

    override fun loadAd() {
        if (isAdEnable) {
            AzAds.getInstance().loadSplashInterstitialAds(
                activity,
                adId,
                TIMEOUT,
                TIME_DELAY,
                false,
                interstitialCallback,
            )
        } else {
            // A disabled ad is treated as a load failure, so the next handler gets its turn.
            onAdFailedToLoad()
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        activity.lifecycle.removeObserver(this)
        super.onDestroy(owner)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // Only a loaded ad is rechecked on resume, with RESUME_DELAY passed to AzAds.
        if (isAdLoaded) {
            AzAds.getInstance().onCheckShowSplashWhenFail(
                activity, interstitialCallback, RESUME_DELAY
            )
        }
    }

    override fun showAd() {
        if (isAdLoaded) {
            AzAds.getInstance().onShowSplash(activity, interstitialCallback)
        } else {
            if (nextHandler != null) {
                nextHandler?.showAd()
            } else {
                callback.onComplete()
            }
        }
    }

    companion object {
        private const val RESUME_DELAY = 1_000
        private const val TIMEOUT = 30_000L
        private const val TIME_DELAY = 5_000L
    }
}
