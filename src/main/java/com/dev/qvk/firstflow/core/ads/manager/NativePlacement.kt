/*
 * Lists each native ad slot of the first flow with its remote enable flag, ad unit ids, preload
 * layout, Meta layout and visibility mode. Ad code reaches all of these through the enum constant.
 * Flags and ids are lambdas read again on every access, so values changed by a config sync take
 * effect without rebuilding anything.
 */
package com.dev.qvk.firstflow.core.ads.manager

import com.ads.control.helper.adnative.params.AdNativeVisibility
import com.dev.qvk.firstflow.core.config.config
import com.dev.qvk.firstflow.core.data.RemoteConfig
import com.lorlerix.azura.R

/**
 * Native ad placements of the first-run flow. listId holds the high-floor id first and the main
 * id last; canShowAds reads the placement's remote flag on each call.
 */
enum class NativePlacement(
    private val isEnabled: () -> Boolean,
    private val ids: () -> List<String>,
    val preloadLayoutId: Int,
    val layoutMeta: () -> Int = { R.layout.layout_native_meta },
    val adVisibility: AdNativeVisibility = AdNativeVisibility.GONE
) {
    // Entries with two ids put the high-floor id before the main id. Entries with one id, such as
    // ONBOARDING_FULL or PERMISSION_2, have no high floor, so NativeAdPreloadManager gets an empty
    // high-floor id and a false high-floor flag for them. Entries that pass no layoutMeta use
    // layout_native_meta, and entries that pass no adVisibility use GONE.
    LANGUAGE_1({ RemoteConfig.n001 }, { listOf(config.N002, config.N001) }, R.layout.layout_native_first_flow),
    LANGUAGE_2({ RemoteConfig.n003 }, { listOf(config.N004, config.N003) }, R.layout.layout_native_first_flow),
    ONBOARDING({ RemoteConfig.n017 }, { listOf(config.N018, config.N017) }, R.layout.layout_native_common_top_cta),
    ONBOARDING_FULL(
        { RemoteConfig.n016 }, { listOf(config.N016) }, R.layout.layout_native_full_screen_onb,
        { R.layout.layout_native_full_scr_meta }
    ),
    DEFAULT_PHONE({ RemoteConfig.n019 }, { listOf(config.N020, config.N019) }, R.layout.layout_native_first_flow),
    PERMISSION_1({ RemoteConfig.n021 }, { listOf(config.N022, config.N021) }, R.layout.layout_native_common_top_cta),
    PERMISSION_2({ RemoteConfig.n023 }, { listOf(config.N023) }, R.layout.layout_native_common_top_cta),
    NATIVE_SPLASH_MEDIA({ RemoteConfig.n043 }, { listOf(config.N043) }, R.layout.layout_native_common_top_cta),
    NATIVE_SPLASH_NO_MEDIA(
        { RemoteConfig.n044 }, { listOf(config.N044) }, R.layout.layout_native_common_no_media_top_cta
    ),
    NATIVE_FULL_SPLASH(
        { RemoteConfig.n045 }, { listOf(config.N046, config.N045) }, R.layout.layout_native_full_screen_onb_2,
        { R.layout.layout_native_full_scr_meta }
    );

    // A new list is built from the current config on each read.
    val listId: List<String>
        get() = ids()

    fun canShowAds(): Boolean = isEnabled()

    /**
     * Picks the layout used when the ad is served through the Meta mediation.
     */
    interface LayoutSelector {
        fun getMetaLayout(): Int
    }
}
