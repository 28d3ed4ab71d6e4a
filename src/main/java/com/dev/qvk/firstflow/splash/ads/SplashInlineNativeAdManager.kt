package com.dev.qvk.firstflow.splash.ads

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.ads.control.helper.banner.BannerAdConfig
import com.ads.control.helper.banner.BannerAdHelper
import com.ads.control.helper.banner.params.BannerAdParam
import com.dev.qvk.firstflow.core.ads.manager.NativeAdsWrapper
import com.dev.qvk.firstflow.core.ads.manager.NativePlacement
import com.dev.qvk.firstflow.core.config.config
import com.dev.qvk.firstflow.core.data.RemoteConfig
import com.lorlerix.azura.databinding.ActivitySplashBinding
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * Manages inline banner/native ad loading on the splash screen.
 *
 * Responsibilities:
 * - Load banner, media native, or no-media native ads based on remote config
 * - Implement inline native ad timeout logic
 * - Notify observers about ad loading state changes
 */
class SplashInlineNativeAdManager(
    private val activity: AppCompatActivity,
    private val binding: ActivitySplashBinding
) {
    private var isCleanedUp = false
    private var isNativeShown = false
    private var nativeAdTimedOut = false
    private var nativeLoadTimeoutJob: Job? = null
    private val observers = mutableListOf<InlineAdStateObserver>()

    // Lazy-initialized ad helpers
    private val bannerAdHelper: BannerAdHelper by lazy {
        BannerAdHelper(
            activity, activity,
            BannerAdConfig(
                config.B001,
                RemoteConfig.b001,
                false,
            ).apply {
                setIdHighFloor(config.B002)
            }
        ).apply {
            setEnableHighFloor(RemoteConfig.b002)
        }
    }

    private val noMediaNativeAdHelper: NativeAdsWrapper by lazy {
        NativeAdsWrapper(
            activity,
            NativePlacement.NATIVE_SPLASH_NO_MEDIA,
            activity,
            { binding.flBannerNativeAdContainer },
            { binding.shimmerNativeAd.shimmerContainerNative }
        )
    }

    private val mediaNativeAdHelper: NativeAdsWrapper by lazy {
        NativeAdsWrapper(
            activity,
            com.dev.qvk.firstflow.core.ads.manager.NativePlacement.NATIVE_SPLASH_MEDIA,
            activity,
            { binding.flBannerNativeAdContainer },
            { binding.shimmerNativeAd.shimmerContainerNative }
        )
    }

    /**
     * Add a state observer for inline ad loading events.
     */
    fun addObserver(observer: InlineAdStateObserver) {
        // The duplicate check means an observer is notified only once per change.
        if (observer !in observers) {
            observers.add(observer)
        }
    }

    /**
     * Check if any inline ad has been shown.
     */
    fun isNativeAdShown(): Boolean = isNativeShown

    /**
     * Check if the native ad loading timed out.
     */
    fun isNativeAdTimedOut(): Boolean = nativeAdTimedOut

    /**
     * Load inline ad based on remote config.
     * Routes to banner, media native, or no-media native based on adsSplash config.
     */
    fun loadInlineAd() {
        if (isCleanedUp) return

        // Each load starts from a clean state, so flags left by a previous cycle never leak into
        // this one.
        isNativeShown = false
        nativeAdTimedOut = false

        // Ensure Native container is visible
        binding.flBannerNativeAdContainer.visibility = View.VISIBLE

        // Start native ad timeout countdown
        startNativeAdTimeout()

        // Route based on ad type from remote config
        when (RemoteConfig.adsSplash) {
            "native_splash" -> loadInlineNativeAd(mediaNativeAdHelper)
            "native_splash_no_media" -> loadInlineNativeAd(noMediaNativeAdHelper)
            else -> loadBanner()
        }
    }

    /**
     * Remove a state observer.
     */
    fun removeObserver(observer: InlineAdStateObserver) {
        observers.remove(observer)
    }

    /**
     * Reset state for a fresh ad loading cycle.
     */
    fun reset() {
        isNativeShown = false
        nativeAdTimedOut = false
        nativeLoadTimeoutJob?.cancel()
    }

    // region Private methods

    private fun loadBanner() {
        // If RemoteConfig.b001 is false, this hides the container that loadInlineAd() just made
        // visible.
        binding.flBannerNativeAdContainer.visibility =
            if (RemoteConfig.b001) View.VISIBLE else View.GONE
        bannerAdHelper.setBannerContentView(binding.flBannerNativeAdContainer)
        bannerAdHelper.requestAds(BannerAdParam.Request.create())
        // A banner is reported as shown as soon as it is requested, without waiting for the load
        // result.
        isNativeShown = true
        notifyObservers()
    }

    private fun loadInlineNativeAd(nativeAdsWrapper: NativeAdsWrapper) {
        binding.shimmerNativeAd.shimmerContainerNative.visibility =
            if (RemoteConfig.n043) View.VISIBLE else View.GONE

        // With shimmer disabled, observers are told the ad is settled before the request is made.
        // The request below still goes ahead.
        if (!RemoteConfig.n043) {
            handleNativeFailure()
        }

        nativeAdsWrapper.setupNativeAd("native_splash")
        nativeAdsWrapper.registerAdCallbacks(
            onAdFailedToLoad = { error -> handleNativeFailure() },
            onAdImpression = { isNativeShown = true; notifyObservers() },
        )
        nativeAdsWrapper.requestAds()
    }

    /**
     * Starts a countdown for loading a native ad during the splash screen.
     *
     * If the countdown from RemoteConfig.nativeSplashTimeoutSeconds runs out first,
     * the inline ad container is hidden and observers are notified of the timeout.
     */
    private fun startNativeAdTimeout() {
        // Cancelling first keeps a single countdown running when loading is restarted.
        nativeLoadTimeoutJob?.cancel()
        nativeLoadTimeoutJob = activity.lifecycleScope.launch {
            // delay() reads this value as milliseconds, whatever the property name says.
            delay(RemoteConfig.nativeSplashTimeoutSeconds)
            // The countdown fires whether or not an ad has already been reported as shown. Only
            // reset(), cleanup() or a new loadInlineAd() stop it.
            if (isActive && !isCleanedUp) {
                handleNativeTimeout()
            }
        }
    }

    private fun handleNativeFailure() {
        // A load failure sets the same flag as a shown ad, so observers cannot tell the two apart.
        isNativeShown = true
        notifyObservers()
    }

    private fun handleNativeTimeout() {
        nativeAdTimedOut = true
        binding.flBannerNativeAdContainer.visibility = View.GONE
        notifyObservers()
    }

    private fun notifyObservers() {
        // After cleanup(), late ad callbacks and timeouts reach no one.
        if (isCleanedUp) return

        observers.forEach { observer ->
            observer.onInlineAdStateChanged(isNativeAdShown(), isNativeAdTimedOut())
        }
    }

    /**
     * Cleanup manager resources.
     */
    fun cleanup() {
        // Set first so a timeout or ad callback arriving after this point is ignored.
        isCleanedUp = true
        nativeLoadTimeoutJob?.cancel()
        nativeLoadTimeoutJob = null
        observers.clear()
    }

}
