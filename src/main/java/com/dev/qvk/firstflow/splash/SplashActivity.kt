/*
 * Runs the launch screen as a consumer of SplashViewModel. initView wires the ad managers,
 * subscribes to state and one-shot effects, then sends Initialize. An InProgress state asking for
 * the UMP dialog starts a consent request, and its result goes back as OnUmpResult. A Ready state
 * either starts ad loading or skips straight to navigation. Effects then show the loaded ad or
 * move on, sending a first-run user to the language picker and anyone else to the configured start
 * screen.
 */
package com.dev.qvk.firstflow.splash

import android.os.Bundle
import android.util.Log
import androidx.lifecycle.lifecycleScope
import by.kirich1409.viewbindingdelegate.viewBinding
import com.ads.control.admob.AdsConsentManager2
import com.ads.control.admob.AppOpenManager
import com.dev.qvk.firstflow.core.ads.manager.NativeAdPreloadManager
import com.dev.qvk.firstflow.core.ads.manager.NativePlacement
import com.dev.qvk.firstflow.core.ads.manager.SplashAdsManager
import com.dev.qvk.firstflow.core.base.BaseActivity
import com.dev.qvk.firstflow.core.config.config
import com.dev.qvk.firstflow.core.data.RemoteConfig
import com.dev.qvk.firstflow.core.logging.Tracking
import com.dev.qvk.firstflow.language.Language
import com.dev.qvk.firstflow.language.LanguageActivity
import com.dev.qvk.firstflow.language.data.model.LanguageScreenType
import com.dev.qvk.firstflow.splash.ads.SplashInlineNativeAdManager
import com.lorlerix.azura.R
import com.lorlerix.azura.databinding.ActivitySplashBinding
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

open class SplashActivity : BaseActivity<ActivitySplashBinding>(R.layout.activity_splash) {

    private val viewModel: SplashViewModel by viewModel()
    override val binding: ActivitySplashBinding by viewBinding(ActivitySplashBinding::bind)
    /**
     * Both managers are assigned in setupAdManagers, so initView must run before onDestroy touches
     * them.
     */
    private lateinit var splashAdsManager: SplashAdsManager
    private lateinit var inlineNativeAdManager: SplashInlineNativeAdManager


    /**
     * Next-screen and inline native ads are requested before either check, so they load even when
     * consent or remote config rules out the splash ad. The view model loads that ad only when
     * both checks pass.
     */
    private fun initAds(canShowAds: Boolean) {
        preloadNextScreenAds()
        inlineNativeAdManager.loadInlineAd()
        if (!canShowAds) {
            navigateToNextScreen()
            return
        }
        if (!RemoteConfig.enableAllAds) {
            navigateToNextScreen()
            return
        }
        viewModel.loadAd(this)
    }

    private fun navigateToNextScreen() {
        Log.i("qvk", "navigateToNextScreen: isNotCompleteLfoOb")
        // On first run, every language's default and chosen flags are cleared so the picker opens
        // with nothing selected. The splash is finished so back does not return to it.
        if (!userPreferences.isCompletedFirstTime) {
            for (languageItem in Language.listLanguage) {
                languageItem.isDefault = false
                languageItem.isChoose = false
            }
            LanguageActivity.start(
                this@SplashActivity,
                LanguageScreenType.Lfo.Lfo1
            )
            finish()
            return
        }
        // App-open ads are set up only on the returning-user path, and only when the remote flag
        // is on.
        if (RemoteConfig.a001) {
            AppOpenManager.getInstance().init(application, config.A001)
            AppOpenManager.getInstance().enableAppResume()
        }

        startNewActivity(screenConfig.startScreen, true)
    }

    // --- Observers ---
    private fun observeState() {
        viewModel.state.onEach { state ->
            Log.d("dev.qvk", "observeState: $state")
            when (state) {
                is SplashState.Loading -> {}
                is SplashState.InProgress -> {
                    if (state.showUmpDialog) {
                        showUmpDialog()
                    }
                }

                is SplashState.Ready -> initAds(state.canShowAds)
            }
        }.launchIn(lifecycleScope)
    }


    private fun observeUiEffects() {
        viewModel.uiEffect.onEach { effect ->
            Log.d("dev.qvk", "observeUiEffects: $effect")
            when (effect) {
                is SplashUiEffect.ShowAd -> {
                    // The effect is cleared before showAd runs, whereas NavigateNext navigates
                    // first and clears afterwards.
                    viewModel.onUiEffectConsumed()
                    viewModel.showAd()
                }
                is SplashUiEffect.NavigateNext -> {
                    navigateToNextScreen()
                    viewModel.onUiEffectConsumed()
                }
                // A null effect means nothing is pending.
                null -> {}
            }
        }.launchIn(lifecycleScope)
    }


    /**
     * The language placements are preloaded under the same first-run check that routes to
     * LanguageActivity.
     */
    private fun preloadNextScreenAds() {
        if (!userPreferences.isCompletedFirstTime) {
            NativeAdPreloadManager.preloadAd(this, NativePlacement.LANGUAGE_1)
            NativeAdPreloadManager.preloadAd(this, NativePlacement.LANGUAGE_2)
        }

    }

    /**
     * splashAdsManager is shared: the view model uses it and it observes the inline ad manager,
     * and onDestroy detaches the same pair.
     */
    private fun setupAdManagers() {
        inlineNativeAdManager = SplashInlineNativeAdManager(this, binding)
        splashAdsManager = SplashAdsManager()
        viewModel.setupSplashAdsManager(splashAdsManager)
        inlineNativeAdManager.addObserver(splashAdsManager)
    }

    private fun showUmpDialog() {
        // The request runs in lifecycleScope, so it is cancelled with the activity. canRequestAd
        // is read after requestUMP returns and reported as OnUmpResult.
        lifecycleScope.launch {
            val consentManager = AdsConsentManager2(this@SplashActivity)
            consentManager.requestUMP()
            viewModel.processIntent(SplashIntent.OnUmpResult(consentManager.canRequestAd))
        }
    }

    override fun initView() {
        // Setup các components
        setupAdManagers()
        observeState()
        observeUiEffects()
        viewModel.processIntent(SplashIntent.Initialize)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs on every onCreate, so recreating the activity also increments the session
        // count.
        userPreferences.countSessionApp += 1
        if (userPreferences.isUfo) {
            Tracking.logEvent("ufo_splash")
        }
    }

    override fun onDestroy() {
        // The observer is detached before cleanup so splashAdsManager gets no callbacks from a
        // torn-down manager.
        inlineNativeAdManager.removeObserver(splashAdsManager)
        inlineNativeAdManager.cleanup()
        super.onDestroy()
    }
}
