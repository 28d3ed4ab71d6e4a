// Stand-in for the ads SDK's NativeAdParam (com.ads.control, not served): what NativeAdHelper is asked to do.
package com.ads.control.helper.adnative.params

import com.ads.control.helper.params.IAdsParam

sealed class NativeAdParam : IAdsParam {

    object Request : NativeAdParam() {
        @JvmStatic
        fun create(): Request {
            return this
        }
    }
}
