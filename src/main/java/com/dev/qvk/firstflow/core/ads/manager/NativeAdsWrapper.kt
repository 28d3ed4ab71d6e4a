/*
 * Drives one native ad slot through NativeAdHelper. setupNativeAd builds the helper once and binds
 * the container, the shimmer and adCallback to it. requestAds shows both views and starts a load,
 * and adCallback swaps the views and forwards results to the handlers stored by
 * registerAdCallbacks. isCancelled lets cancelRequest mute a load in flight, and requestAds clears
 * it again. Call registerAdCallbacks before requestAds, because a disabled placement reports
 * failure during that call.
 */
package com.dev.qvk.firstflow.core.ads.manager

import android.util.Log
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import com.ads.control.ads.AzAdCallback
import com.ads.control.ads.wrapper.ApAdError
import com.ads.control.ads.wrapper.ApNativeAd
import com.ads.control.helper.adnative.NativeAdHelper
import com.ads.control.helper.adnative.params.NativeAdParam
import com.dev.qvk.firstflow.core.extension.gone
import com.dev.qvk.firstflow.core.extension.visible
import com.facebook.shimmer.ShimmerFrameLayout

/**
 * One native ad slot of a screen: the ad goes into the container, the skeleton shows while it
 * loads, and both are hidden when no ad comes.
 */
class NativeAdsWrapper(
    private val activity: AppCompatActivity,
    private val placement: NativePlacement,
    private val lifecycleOwner: LifecycleOwner,
    private val containerProvider: () -> FrameLayout,
    private val skeletonProvider: () -> View
) {
    /**
     * Created at most once per wrapper; later setupNativeAd calls only rename the slot.
     */
    private var nativeAdHelper: NativeAdHelper? = null
    /**
     * Used only in log lines.
     */
    private var adName = ""
    private var isCancelled = false

    private var onAdFailedToLoad: ((ApAdError?) -> Unit)? = null
    private var onAdClicked: (() -> Unit)? = null
    private var onAdImpression: (() -> Unit)? = null
    private var onAdLoaded: (() -> Unit)? = null

    val availableAdCount: Int
        get() = NativeAdPreloadManager.getAvailableAdCount(placement)

    /**
     * One callback object stays registered for the helper's lifetime, so cancellation is checked
     * inside it instead of unregistering it.
     */
    private val adCallback = object : AzAdCallback() {
        override fun onAdFailedToLoad(adError: ApAdError?) {
            super.onAdFailedToLoad(adError)
            Log.d(TAG, "onAdFailedToLoad: $adName ${adError?.message}")
            hideAd()
            // The views are hidden even after a cancel, but the caller hears of the failure only
            // while the request is live.
            if (!isCancelled) onAdFailedToLoad?.invoke(adError)
        }

        override fun onNativeAdLoaded(nativeAd: ApNativeAd) {
            super.onNativeAdLoaded(nativeAd)
            // A cancelled load changes no view and reports nothing, leaving the views as
            // cancelRequest set them.
            if (isCancelled) return
            skeletonProvider().gone()
            containerProvider().visible()
            onAdLoaded?.invoke()
        }

        override fun onAdImpression() {
            super.onAdImpression()
            // Impressions and clicks are not gated by isCancelled, so they are forwarded for an ad
            // already on screen.
            onAdImpression?.invoke()
        }

        override fun onAdClicked() {
            super.onAdClicked()
            onAdClicked?.invoke()
        }
    }

    fun setupNativeAd(name: String) {
        adName = name
        // A second call only updates adName, so the helper and its listener are never registered
        // twice.
        if (nativeAdHelper != null) return
        nativeAdHelper = NativeAdHelperFactory.create(activity, placement, lifecycleOwner).apply {
            setNativeContentView(containerProvider())
            (skeletonProvider() as? ShimmerFrameLayout)?.let { setShimmerLayoutView(it) }
            registerAdListener(adCallback)
        }
    }

    /**
     * A placement switched off remotely reports a load failure at once.
     */
    fun requestAds() {
        isCancelled = false
        // A slot never set up is named after the placement in lower case, for example
        // DEFAULT_PHONE gives default_phone.
        if (nativeAdHelper == null) setupNativeAd(placement.name.lowercase())
        if (!placement.canShowAds()) {
            hideAd()
            // The null error marks a placement switched off by config rather than a failed load.
            onAdFailedToLoad?.invoke(null)
            return
        }
        // The container is made visible before loading so the helper has a laid-out target, and
        // the skeleton covers the wait.
        containerProvider().visible()
        skeletonProvider().visible()
        nativeAdHelper?.requestAds(NativeAdParam.Request.create())
    }

    /**
     * Drops the result of a request still running; its callbacks are not passed on.
     */
    fun cancelRequest() {
        isCancelled = true
        // Only the skeleton is hidden; the container keeps whatever visibility it had.
        skeletonProvider().gone()
    }

    fun preloadAd(count: Int) {
        NativeAdPreloadManager.preloadAd(activity, placement, count)
    }

    fun registerAdCallbacks(
        onAdFailedToLoad: ((ApAdError?) -> Unit)? = null,
        onAdClicked: (() -> Unit)? = null,
        onAdImpression: (() -> Unit)? = null,
        onAdLoaded: (() -> Unit)? = null
    ) {
        // Each call replaces all four handlers, and any argument left out clears that handler to
        // null.
        this.onAdFailedToLoad = onAdFailedToLoad
        this.onAdClicked = onAdClicked
        this.onAdImpression = onAdImpression
        this.onAdLoaded = onAdLoaded
    }

    private fun hideAd() {
        skeletonProvider().gone()
        containerProvider().gone()
    }

    companion object {
        private const val TAG = "NativeAdsWrapper"
    }
}
