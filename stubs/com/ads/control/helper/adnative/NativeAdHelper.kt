// Stand-in for the ads SDK's NativeAdHelper (com.ads.control, not served). No native ad ever fills:
// each request hides the shimmer, gives the container the visibility set for "no ad", and ends in
// onAdFailedToLoad on every registered listener (posted, so a listener registered right after the
// request still hears it; nothing is delivered once the lifecycle is destroyed).
package com.ads.control.helper.adnative

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.ads.control.ads.AzAdCallback
import com.ads.control.ads.wrapper.ApAdError
import com.ads.control.helper.adnative.params.AdNativeVisibility
import com.ads.control.helper.adnative.params.NativeAdParam

class NativeAdHelper(
    private val activity: Activity,
    private val lifecycleOwner: LifecycleOwner,
    private val config: NativeAdConfig
) {
    private val listeners = mutableListOf<AzAdCallback>()
    private var contentView: FrameLayout? = null
    private var shimmerView: View? = null
    private var adVisibility = AdNativeVisibility.GONE

    // High-floor ids, preloading and id lists only change which ad would be asked for; none fills.
    fun setEnableHighFloor(enable: Boolean) {}

    fun setEnablePreload(enable: Boolean) {}

    fun setEnableListNative(enable: Boolean) {}

    fun setAdVisibility(visibility: AdNativeVisibility) {
        adVisibility = visibility
    }

    fun setNativeContentView(view: FrameLayout) {
        contentView = view
    }

    fun setShimmerLayoutView(view: View) {
        shimmerView = view
    }

    fun registerAdListener(callback: AzAdCallback) {
        listeners.add(callback)
    }

    fun requestAds(param: NativeAdParam) {
        Handler(Looper.getMainLooper()).post {
            if (lifecycleOwner.lifecycle.currentState == Lifecycle.State.DESTROYED) return@post
            shimmerView?.visibility = View.GONE
            contentView?.visibility = adVisibility.viewVisibility
            val error = ApAdError(if (config.canShow) "No fill for ${config.id}" else "Native ad ${config.id} is off")
            listeners.toList().forEach { it.onAdFailedToLoad(error) }
        }
    }
}
