/*
 * Sealed banner parameters: a ready AdView, a minimum display time for clicks, or a request.
 */
package com.ads.control.helper.banner.params

import com.ads.control.helper.params.IAdsParam
import com.google.android.gms.ads.AdView

sealed class BannerAdParam : IAdsParam {

    data class Ready(val bannerAds: AdView) : BannerAdParam()

    data class Clickable(val minimumTimeKeepAdsDisplay: Long) : BannerAdParam()

    object Request : BannerAdParam() {
        @JvmStatic
        fun create(): Request {
            // Returns the Request singleton itself, so Java callers reach it statically.
            return this
        }
    }
}
