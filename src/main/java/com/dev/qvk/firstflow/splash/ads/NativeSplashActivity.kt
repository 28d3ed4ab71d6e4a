/*
 * Shows a full-screen native ad as a splash screen. A one-second loading timer hides the loading
 * view, reveals the ad container and requests the ad. A skip timer, restarted on every resume and
 * cancelled on pause, leaves on its own after 6 or 7 seconds. The timer, the ad callback and the
 * Next and Skip buttons all leave through navigateToNextScreen, which opens the language screen
 * and finishes.
 */
package com.dev.qvk.firstflow.splash.ads

import android.view.View
import androidx.lifecycle.lifecycleScope
import by.kirich1409.viewbindingdelegate.viewBinding
import com.dev.qvk.firstflow.core.ads.manager.NativeAdsWrapper
import com.dev.qvk.firstflow.core.ads.manager.NativePlacement
import com.dev.qvk.firstflow.core.base.BaseActivity
import com.dev.qvk.firstflow.core.extension.gone
import com.dev.qvk.firstflow.core.extension.visible
import com.dev.qvk.firstflow.language.Language
import com.dev.qvk.firstflow.language.LanguageActivity
import com.dev.qvk.firstflow.language.data.model.LanguageScreenType
import com.lorlerix.azura.R
import com.lorlerix.azura.databinding.ActivityNativeSplashBinding
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class NativeSplashActivity : BaseActivity<ActivityNativeSplashBinding>(R.layout.activity_native_splash) {
    override val binding: ActivityNativeSplashBinding by viewBinding(ActivityNativeSplashBinding::bind)
    private var job: Job? = null
    private var jobLoading:Job?=null
    private val nativeAdsWrapper: NativeAdsWrapper by lazy {
        NativeAdsWrapper(
            this, NativePlacement.NATIVE_FULL_SPLASH, this,
            { binding.flNativeAd }, { binding.shimmerNativeAd.shimmerContainerNative }
        )
    }
    /**
     * Set only by the loading timer and read by countDownSkip when it starts, so resuming before
     * the first second has passed picks the longer delay.
     */
    private var  isFinishLoading = false
    private fun countDownLoading(){
        isFinishLoading = false
        // Cancelling any earlier job keeps a repeated call from loading ads twice.
        jobLoading?.cancel()
        jobLoading = lifecycleScope.launch {
            delay(1000)
            if (isActive){
                isFinishLoading = true
                binding.rlLoading.gone()
                binding.flNativeAd.visible()
                loadAds()
            }
        }
    }
    
    // Moves on automatically after a timeout; the wait is shorter once the loading view is gone.
    private fun countDownSkip() {
        job?.cancel()
        job = lifecycleScope.launch {
            // For example, resuming after the ad is shown waits 6000 ms, and resuming during
            // loading waits 7000 ms.
            if (isFinishLoading) delay(6000L) else delay(7000L)
            if (isActive) {
                navigateToNextScreen()
            }
        }
    }

    private fun initListener() {
        // Either button may be missing from the ad layout, so each lookup is nullable and any
        // exception is swallowed.
        runCatching {
            val btnNext: View? = binding.flNativeAd.findViewById(R.id.btnNext)
            btnNext?.setOnClickListener {
                navigateToNextScreen()
            }
            val tvSkip: View? = binding.flNativeAd.findViewById(R.id.tvSkip)
            tvSkip?.setOnClickListener {
                navigateToNextScreen()
            }
        }
    }

    private fun loadAds() {
        nativeAdsWrapper.setupNativeAd("native_fullscr_splash")
        nativeAdsWrapper.requestAds()
        // The fourth callback re-runs initListener, so buttons that appear in the container later
        // also get listeners.
        nativeAdsWrapper.registerAdCallbacks(null, { navigateToNextScreen() }, null, { initListener() })
        initListener()
    }

    private fun navigateToNextScreen() {
        // Clears the flags on the shared language list, so the language screen opens with nothing
        // chosen.
        Language.listLanguage.forEach {
            it.isDefault = false
            it.isChoose = false
        }
        LanguageActivity.start(this@NativeSplashActivity, LanguageScreenType.Lfo.Lfo1)
        finish()
    }

    override fun initView() {
        countDownLoading()
    }
    override fun onPause() {
        super.onPause()
        // The skip countdown starts over in onResume, so time spent paused does not count.
        job?.cancel()
    }

    override fun onResume() {
        super.onResume()
        countDownSkip()

    }
}
