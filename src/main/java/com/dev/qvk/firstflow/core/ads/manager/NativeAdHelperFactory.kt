/*
 * Builds a NativeAdHelper from a NativePlacement, turning its id list, preload layout and
 * visibility into a config with list mode and preload enabled.
 */
package com.dev.qvk.firstflow.core.ads.manager

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import com.ads.control.helper.adnative.NativeAdConfig
import com.ads.control.helper.adnative.NativeAdHelper
import com.ads.control.helper.adnative.params.AdNativeMediation
import com.ads.control.helper.adnative.params.NativeLayoutMediation

object NativeAdHelperFactory {
    fun create(
        activity: AppCompatActivity,
        placement: NativePlacement,
        lifecycleOwner: LifecycleOwner? = null
    ): NativeAdHelper {
        // Even when this is false, a helper is still built; its config is simply marked as not
        // showable.
        val canShow = placement.canShowAds()

        return NativeAdHelper(
            activity,
            lifecycleOwner ?: activity,
            createNativeAdConfig(
                placement,
                canShow,
                placement.preloadLayoutId
            )
        ).apply {
            setEnableListNative(true)
            setEnablePreload(true)
            setAdVisibility(placement.adVisibility)
        }
    }

    private fun createNativeAdConfig(
        placement: NativePlacement,
        canShowAds: Boolean,
        finalLayoutId: Int,
    ): NativeAdConfig {
        // The last id in listId becomes the main id; an empty list gives an empty string.
        val mainId = placement.listId.lastOrNull().orEmpty()

        // Reload is set to true here, and the whole id list plus a Facebook layout from layoutMeta
        // are attached.
        return NativeAdConfig(mainId, canShowAds, true, finalLayoutId).apply {
            listId = placement.listId
            layoutMediation = NativeLayoutMediation(AdNativeMediation.FACEBOOK, placement.layoutMeta())
        }
    }
}
