package com.dev.qvk.firstflow.core.ads.manager

import android.app.Activity
import com.ads.control.helper.adnative.preload.NativePreloadState
import com.dev.qvk.firstflow.core.ads.getAdPreloadState as adPreloadStateOf
import com.dev.qvk.firstflow.core.ads.getPreloadAdNative
import com.dev.qvk.firstflow.core.ads.preloadAdProvider
import kotlinx.coroutines.flow.StateFlow

/**
 * Preloads native ads of a placement ahead of its screen: the main id (last of listId) and, when
 * the placement has two ids, the high-floor id (first) together with it.
 */
object NativeAdPreloadManager {

    private val NativePlacement.mainId: String
        get() = listId.lastOrNull().orEmpty()

    private val NativePlacement.highFloorId: String
        get() = if (listId.size > 1) listId.first() else ""

    private val NativePlacement.hasHighFloor: Boolean
        get() = listId.size > 1

    fun preloadAd(activity: Activity, placement: NativePlacement, count: Int = 1) {
        val canShow = placement.canShowAds()
        activity.preloadAdProvider(
            placement.mainId,
            placement.highFloorId,
            placement.preloadLayoutId,
            canShow,
            canShow && placement.hasHighFloor,
            count
        )
    }

    fun getAdPreloadState(placement: NativePlacement): StateFlow<NativePreloadState> {
        val canShow = placement.canShowAds()
        return adPreloadStateOf(
            placement.mainId,
            placement.highFloorId,
            placement.preloadLayoutId,
            canShow,
            canShow && placement.hasHighFloor
        )
    }

    /**
     * 1 while a preloaded ad is waiting to be shown, else 0.
     */
    fun getAvailableAdCount(placement: NativePlacement): Int {
        val canShow = placement.canShowAds()
        val ad = getPreloadAdNative(
            placement.mainId,
            placement.highFloorId,
            placement.preloadLayoutId,
            canShow,
            canShow && placement.hasHighFloor
        )
        return if (ad != null) 1 else 0
    }
}
