// Stand-in for the ads SDK's BannerAdHelper (com.ads.control, not served). No banner ever fills: each
// request hides the banner container and ends in onAdFailedToLoad on every registered listener
// (posted, so a listener registered right after the request still hears it; nothing is delivered
// once the lifecycle is destroyed).
package com.ads.control.helper.banner

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.ads.control.funtion.AdCallback
import com.ads.control.helper.banner.params.BannerAdParam
import com.google.android.gms.ads.LoadAdError

class BannerAdHelper(
    private val activity: Activity,
    private val lifecycleOwner: LifecycleOwner,
    private val config: BannerAdConfig
) {
    private val listeners = mutableListOf<AdCallback>()
    private var contentView: FrameLayout? = null

    // A high-floor id only changes which banner would be asked for; none fills.
    fun setEnableHighFloor(enable: Boolean) {}

    fun setBannerContentView(view: FrameLayout) {
        contentView = view
    }

    fun registerAdListener(callback: AdCallback) {
        listeners.add(callback)
    }

    fun requestAds(param: BannerAdParam) {
        Handler(Looper.getMainLooper()).post {
            if (lifecycleOwner.lifecycle.currentState == Lifecycle.State.DESTROYED) return@post
            contentView?.visibility = View.GONE
            // 3 is the Mobile Ads SDK's "no fill" code.
            val error = LoadAdError(3, "No fill for ${config.idAds}", "com.google.android.gms.ads")
            listeners.toList().forEach { it.onAdFailedToLoad(error) }
        }
    }
}
