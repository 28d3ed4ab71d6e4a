/*
 * Offers two ways to set up native ads. requestAndReturnNative starts a load through
 * nativeAdProvider and hands the outcome to a caller callback. helperForPreloadedAd builds a
 * NativeAdHelper from a NativeAdConfig and binds it to the caller's container and shimmer views.
 * Both paths use the activity as context and as lifecycle owner.
 */
package com.brasalio.callerid.spamcallblocker

import android.app.Activity
import android.util.Log
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import com.ads.control.ads.AzAdCallback
import com.ads.control.ads.wrapper.ApAdError
import com.ads.control.ads.wrapper.ApNativeAd
import com.ads.control.helper.adnative.NativeAdConfig
import com.ads.control.helper.adnative.NativeAdHelper
import com.dev.qvk.firstflow.core.ads.nativeAdProvider
import com.facebook.shimmer.ShimmerFrameLayout

object NativeAdUtils {
    private const val TAG = "nativeUtils***"

    /**
     * The caller gets the ad through returnNativeAd; enableHf and canReloads are passed as false,
     * with the small call layout as the meta layout.
     */
    fun requestAndReturnNative(context: AppCompatActivity, idAdH: String, resLayout: Int, idAd: String, returnNativeAd: (ApNativeAd?) -> Unit) {
        nativeAdProvider(
            activity = context,
            idAd = idAd,
            canShowAd = true,
            layout = resLayout,
            idAdHf = idAdH,
            enableHf = false,
            canReloads = false,
            lifecycleOwner = context,
            layoutMeta = R.layout.custom_native_call_small,
        ).registerAdListener(object : AzAdCallback() {
            override fun onNativeAdLoaded(nativeAd: ApNativeAd) {
                super.onNativeAdLoaded(nativeAd)
                returnNativeAd(nativeAd)
                Log.e(TAG, "onNativeAdLoaded: ")
            }

            override fun onAdFailedToLoad(adError: ApAdError?) {
                super.onAdFailedToLoad(adError)
                // On failure the callback receives null, so callers must handle both outcomes.
                returnNativeAd(null)
                Log.e(TAG, "onAdFailedToLoad: ${adError!!.message}")
            }

            override fun onNativeAdPriorityLoaded(nativeAd: ApNativeAd) {
                super.onNativeAdPriorityLoaded(nativeAd)
            }
        })
    }

    fun Activity.helperForPreloadedAd(frameLayout: FrameLayout, shimmerFrameLayout: ShimmerFrameLayout, idAd: String, layoutRes: Int, canShowADs: Boolean, canReloadAds: Boolean): NativeAdHelper {
        val nativeAdConfig = NativeAdConfig(idAd, canShowADs, canReloadAds, layoutRes)

        // The cast requires the receiving Activity to implement LifecycleOwner, or it throws
        // ClassCastException.
        val nativeAdHelper = NativeAdHelper(this, this as LifecycleOwner, nativeAdConfig)
        nativeAdHelper.setNativeContentView(frameLayout)
        nativeAdHelper.setShimmerLayoutView(shimmerFrameLayout)

        return nativeAdHelper
    }
}
