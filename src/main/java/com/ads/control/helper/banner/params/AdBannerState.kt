/*
 * Models banner ad progress as a closed set of states, where only Loaded carries the banner view.
 */
package com.ads.control.helper.banner.params

import android.view.ViewGroup

sealed class AdBannerState {
    object None : AdBannerState()
    object Loading : AdBannerState()
    object Cancel : AdBannerState()
    object Fail : AdBannerState()
    data class Loaded(val adBanner: ViewGroup) : AdBannerState()
}
