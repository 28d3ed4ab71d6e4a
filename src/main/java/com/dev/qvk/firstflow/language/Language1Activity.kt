/*
 * Runs the shared LanguageActivity screen with its own native ad at the LANGUAGE_1 placement,
 * filling the binding's ad frame and passing the shimmer container for the loading state.
 */
package com.dev.qvk.firstflow.language

import com.dev.qvk.firstflow.core.ads.manager.NativeAdsWrapper
import com.dev.qvk.firstflow.core.ads.manager.NativePlacement

/**
 * First language screen (Lfo1): a tap on a language opens the second screen.
 */
class Language1Activity : LanguageActivity() {
    /**
     * The lambdas read binding only when the wrapper calls them, not while the wrapper is being
     * built.
     */
    private val nativeAdsWrapper: NativeAdsWrapper by lazy {
        NativeAdsWrapper(
            this,
            NativePlacement.LANGUAGE_1,
            this,
            { binding.flNativeAd },
            { binding.shimmerAd.shimmerContainerNative }
        )
    }

    override fun loadAd() {
        super.loadAd()
        // The ad unit is set up before the request is sent.
        nativeAdsWrapper.setupNativeAd("native_language_1")
        nativeAdsWrapper.requestAds()
    }
}
