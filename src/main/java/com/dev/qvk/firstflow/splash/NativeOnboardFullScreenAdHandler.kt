/*
 * Preloads the full-screen native splash ad and, when shown, hands the screen over to
 * NativeSplashActivity. loadAd starts the preload and collects its state flow in the activity's
 * lifecycleScope, so collection stops when the activity is destroyed. A Consume state marks the ad
 * as loaded. The later Complete state then either reports success or falls through to the next
 * handler, and showAd relies on that same flag.
 */
package com.dev.qvk.firstflow.splash

import android.content.Intent
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.ads.control.helper.adnative.preload.NativePreloadState
import com.dev.qvk.firstflow.core.ads.manager.NativeAdPreloadManager
import com.dev.qvk.firstflow.core.ads.manager.NativePlacement
import com.dev.qvk.firstflow.splash.ads.NativeSplashActivity
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class NativeOnboardFullScreenAdHandler(
    callback: AdHandlerCallback,
    private val activity: AppCompatActivity
) : BaseAdHandler(callback) {

    private var isLoadedNativeFullScreen = false

    override fun loadAd() {

        NativeAdPreloadManager.preloadAd(activity, NativePlacement.NATIVE_FULL_SPLASH)

        NativeAdPreloadManager.getAdPreloadState(NativePlacement.NATIVE_FULL_SPLASH)
            .onEach {
                Log.d("qvk", "getAdPreloadState: $it")
                when (it) {
                    is NativePreloadState.Consume -> {
                        isLoadedNativeFullScreen = true
                    }
                    is NativePreloadState.Complete -> {
                        // Complete without an earlier Consume means no ad, so loading passes down
                        // the chain.
                        if (isLoadedNativeFullScreen) {
                            callback.onFinishLoadAd()
                        } else {
                            onAdFailedToLoad()
                        }
                    }
                    else -> {}
                }
            }
            .launchIn(activity.lifecycleScope)
    }


    override fun showAd() {
        if (isLoadedNativeFullScreen) {
            activity.startActivity(Intent(activity, NativeSplashActivity::class.java))
            // Finishing the current activity leaves NativeSplashActivity in front; this branch
            // does not call onComplete.
            activity.finish()
        } else {
            onAdFailedToShow()
        }
    }

}
