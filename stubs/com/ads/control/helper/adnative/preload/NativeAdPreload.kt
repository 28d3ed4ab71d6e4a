// Stand-in for the ads SDK's NativeAdPreload (com.ads.control, not served). No native ad ever fills,
// so a preload ends at once in Complete without Consume and the buffer of ready ads stays empty.
package com.ads.control.helper.adnative.preload

import android.app.Activity
import com.ads.control.ads.wrapper.ApNativeAd
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class NativeAdPreload private constructor() {
    private val states = HashMap<String, MutableStateFlow<NativePreloadState>>()

    private fun state(key: String) = states.getOrPut(key) { MutableStateFlow(NativePreloadState.None) }

    fun getAdPreloadState(id: String, layout: Int): StateFlow<NativePreloadState> = state("$id|$layout")

    fun getAdPreloadState(id: String, idHighFloor: String, layout: Int): StateFlow<NativePreloadState> =
        state("$id|$idHighFloor|$layout")

    fun getAdNative(id: String, layout: Int): ApNativeAd? = null

    fun getAdNative(id: String, idHighFloor: String, layout: Int): ApNativeAd? = null

    fun pollAdNative(id: String, layout: Int): ApNativeAd? = null

    fun pollAdNative(id: String, idHighFloor: String, layout: Int): ApNativeAd? = null

    fun preload(activity: Activity, id: String, layout: Int, buffer: Int) {
        state("$id|$layout").value = NativePreloadState.Complete
    }

    fun preload(activity: Activity, id: String, idHighFloor: String, layout: Int, buffer: Int) {
        state("$id|$idHighFloor|$layout").value = NativePreloadState.Complete
    }

    companion object {
        private val instance = NativeAdPreload()

        @JvmStatic
        fun getInstance(): NativeAdPreload = instance
    }
}
