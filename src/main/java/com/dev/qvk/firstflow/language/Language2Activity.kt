/*
 * Runs the shared LanguageActivity screen with its own native ad at the LANGUAGE_2 placement,
 * filling the binding's ad frame and passing the shimmer container for the loading state.
 */
package com.dev.qvk.firstflow.language

import com.dev.qvk.firstflow.core.ads.manager.NativeAdsWrapper
import com.dev.qvk.firstflow.core.ads.manager.NativePlacement

/**
 * Second language screen (Lfo2): Done applies the chosen language and opens onboarding.
 */
class Language2Activity : LanguageActivity() {
    /**
     * The lambdas defer reading binding until the wrapper needs the views.
     */
    private val nativeAdsWrapper: NativeAdsWrapper by lazy {
        NativeAdsWrapper(
            this,
            NativePlacement.LANGUAGE_2,
            this,
            { binding.flNativeAd },
            { binding.shimmerAd.shimmerContainerNative }
        )
    }

    override fun loadAd() {
        super.loadAd()
        // The ad unit is set up before the request that uses it.
        nativeAdsWrapper.setupNativeAd("native_language_2")
        nativeAdsWrapper.requestAds()
    }
}
