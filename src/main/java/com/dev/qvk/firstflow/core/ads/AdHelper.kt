/*
 * Top-level helpers that pick which native ad id to use from two flags, the normal id or the
 * high-floor id, and hand it to the NativeAdPreload singleton or a NativeAdHelper. The get, poll
 * and preload functions share one selection rule. If both flags are set, both ids go to a two-id
 * overload. If only one flag is set, that id goes to a single-id overload. If neither is set, they
 * return an empty default or do nothing. nativeAdProvider builds a NativeAdConfig and wraps it in
 * a NativeAdHelper bound to a lifecycle.
 */
package com.dev.qvk.firstflow.core.ads

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import com.ads.control.ads.wrapper.ApNativeAd
import com.ads.control.helper.adnative.NativeAdConfig
import com.ads.control.helper.adnative.NativeAdHelper
import com.ads.control.helper.adnative.params.AdNativeMediation
import com.ads.control.helper.adnative.params.NativeLayoutMediation
import com.ads.control.helper.adnative.preload.NativeAdPreload
import com.ads.control.helper.adnative.preload.NativePreloadState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * When both flags are false, a new flow holding None is returned, so callers can always collect
 * something. With isShowNative=false and isShowNativeHf=true, only idAdHf is passed.
 */
fun getAdPreloadState(idAdNormal:String, idAdHf:String = "", layout: Int, isShowNative: Boolean, isShowNativeHf: Boolean = false): StateFlow<NativePreloadState> =
    if (isShowNative && isShowNativeHf) NativeAdPreload.getInstance().getAdPreloadState(idAdNormal, idAdHf, layout)
    else if (isShowNative) NativeAdPreload.getInstance().getAdPreloadState(
        idAdNormal, layout
    ) else if (isShowNativeHf) NativeAdPreload.getInstance().getAdPreloadState(
        idAdHf, layout
    ) else MutableStateFlow(NativePreloadState.None)

fun getPreloadAdNative(idAdNormal:String, idAdHf:String = "", layout: Int, isShowNative: Boolean, isShowNativeHf: Boolean = false): ApNativeAd? =
    if (isShowNative && isShowNativeHf) NativeAdPreload.getInstance().getAdNative(idAdNormal, idAdHf, layout)
    else if (isShowNative) NativeAdPreload.getInstance().getAdNative(
        idAdNormal, layout
    ) else if (isShowNativeHf) NativeAdPreload.getInstance().getAdNative(
        idAdHf, layout
    ) else null


fun Activity.preloadAdProvider(
    idAdNormal:String,
    idAdHf:String = "",
    layout: Int,
    isShowNative: Boolean,
    isShowNativeHf: Boolean = false,
    buffer: Int = 1
) {
    // When both flags are false, no preload is started; buffer is passed through unchanged.
    if (isShowNative && isShowNativeHf) NativeAdPreload.getInstance().preload(this, idAdNormal, idAdHf, layout, buffer)
    else if (isShowNative) NativeAdPreload.getInstance()
        .preload(this, idAdNormal, layout, buffer)
    else if (isShowNativeHf) NativeAdPreload.getInstance().preload(this, idAdHf, layout, buffer)
}


fun AppCompatActivity.nativeAdProvider(
    idAd:String,
    canShowAd: Boolean,
    layout: Int,
    idAdHf:String? = null,
    enableHf: Boolean = false,
    canReloads:Boolean = false,
    enablePreload: Boolean = true,
    lifecycleOwner: LifecycleOwner? = null,
    layoutMeta : Int? = null
): NativeAdHelper {

    // Branches are checked in order: canShowAd wins; otherwise a non-empty high-floor id becomes
    // the main id. For example, canShowAd=false, enableHf=true, idAdHf="x" gives a config with id
    // "x" and canShow true.
    val nativeAdConfig = when {
        canShowAd -> NativeAdConfig(idAd,true, canReloads, layout)

        enableHf && !idAdHf.isNullOrEmpty() -> NativeAdConfig(
            id = idAdHf,
            canShow = true,
            canReload = canReloads,
            layout = layout
        )

        else -> NativeAdConfig(idAd,false, canReloads, layout)
    }

    // A non-null layoutMeta adds a Facebook mediation layout on top of the main layout.
    layoutMeta?.let { nativeAdConfig.layoutMediation = NativeLayoutMediation(AdNativeMediation.FACEBOOK, it) }
    // Only in the first branch is the high-floor id added as a second id beside idAd.
    if (canShowAd && enableHf && !idAdHf.isNullOrEmpty()) nativeAdConfig.idHighFloor = idAdHf

    return NativeAdHelper(
        this, lifecycleOwner ?: this, nativeAdConfig
    ).apply {
        // High floor stays off whenever canShowAd is false, even when the config's main id is
        // idAdHf.
        setEnableHighFloor(enableHf && canShowAd)
        setEnablePreload(enablePreload)
    }
}

/**
 * Uses the same id selection as getPreloadAdNative, but calls pollAdNative.
 */
fun pollPreloadAdNative(idAdNormal:String, idAdHf:String = "", layout: Int, isShowNative: Boolean, isShowNativeHf: Boolean = false): ApNativeAd? =
    if (isShowNative && isShowNativeHf) NativeAdPreload.getInstance().pollAdNative(idAdNormal, idAdHf, layout)
    else if (isShowNative) NativeAdPreload.getInstance().pollAdNative(
        idAdNormal, layout
    ) else if (isShowNativeHf) NativeAdPreload.getInstance().pollAdNative(
        idAdHf, layout
    ) else null
