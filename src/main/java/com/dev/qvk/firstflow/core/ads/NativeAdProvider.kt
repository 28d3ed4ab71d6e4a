package com.dev.qvk.firstflow.core.ads

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import com.ads.control.helper.adnative.NativeAdHelper

/**
 * Plain-call form of [AppCompatActivity.nativeAdProvider] (AdHelper.kt): the activity comes first
 * and the rest is passed on unchanged.
 */
fun nativeAdProvider(
    activity: AppCompatActivity,
    idAd: String,
    canShowAd: Boolean,
    layout: Int,
    idAdHf: String? = null,
    enableHf: Boolean = false,
    canReloads: Boolean = false,
    enablePreload: Boolean = true,
    lifecycleOwner: LifecycleOwner? = null,
    layoutMeta: Int? = null
): NativeAdHelper = activity.nativeAdProvider(
    idAd, canShowAd, layout, idAdHf, enableHf, canReloads, enablePreload, lifecycleOwner, layoutMeta
)
