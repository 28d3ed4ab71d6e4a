/*
 * Drives the splash screen by merging the config fetch and the consent result into one state, and
 * by turning splash ad states into one-shot UI effects. Initialize sets InProgress and waits for
 * the config in a coroutine. The config and consent results each update a copy of InProgress,
 * which becomes Ready only once both are present. loadAd and showAd do nothing until
 * setupSplashAdsManager supplies a manager.
 */
package com.dev.qvk.firstflow.splash

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.dev.qvk.firstflow.core.ads.manager.SplashAdsManager
import com.dev.qvk.firstflow.core.ads.model.SplashAdsState
import com.dev.qvk.firstflow.core.data.ConfigRepository
import com.dev.qvk.firstflow.core.data.RemoteConfig

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class SplashViewModel(private val configRepository: ConfigRepository) : ViewModel() {

    private val _state = MutableStateFlow<SplashState>(SplashState.Loading)
    val state: StateFlow<SplashState> = _state.asStateFlow()

    /**
     * Null means no effect is pending. A StateFlow skips equal values, so an effect must be
     * cleared before the same effect can be delivered again.
     */
    private val _uiEffect = MutableStateFlow<SplashUiEffect?>(null)
    val uiEffect: StateFlow<SplashUiEffect?> = _uiEffect.asStateFlow()

    // Set through setupSplashAdsManager
    private var splashAdsManager: SplashAdsManager? = null

    fun setupSplashAdsManager(splashAdsManager: SplashAdsManager) {
        this.splashAdsManager = splashAdsManager
        observeAdsState()
    }

    private fun observeAdsState() {
        // Nothing is collected if no manager has been set. The collection lasts until
        // viewModelScope is cancelled.
        splashAdsManager?.adsState?.onEach { adState ->
            when (adState) {
                is SplashAdsState.Ready -> {
                    _uiEffect.value = SplashUiEffect.ShowAd
                }
                is SplashAdsState.Failed -> {
                    _uiEffect.value = SplashUiEffect.NavigateNext
                }
                is SplashAdsState.Completed -> {
                    _uiEffect.value = SplashUiEffect.NavigateNext
                }
                else -> { /* Other states don't need action */
                }
            }
        }?.launchIn(viewModelScope)
    }

    fun processIntent(intent: SplashIntent) {
        when (intent) {
            is SplashIntent.Initialize -> initialize()
            is SplashIntent.OnConfigFetched -> handleConfigFetched()
            is SplashIntent.OnUmpResult -> handleUmpResult(intent.canShowAds)
        }
    }

    fun loadAd(activity: AppCompatActivity) {
        splashAdsManager?.loadAd(activity)
    }

    fun showAd() {
        splashAdsManager?.showAd()
    }

    fun onUiEffectConsumed() {
        _uiEffect.value = null
    }

    private fun initialize() {
        viewModelScope.launch {
            _state.value = SplashState.InProgress(
                isConfigFetched = false,
                umpConsent = null,
                showUmpDialog = true
            )
            // InProgress is already set before the wait starts, so handleConfigFetched, which
            // ignores any other state, can apply the result.
            launch {
                configRepository.waitForConfigFetch()
                processIntent(SplashIntent.OnConfigFetched)
            }
        }
    }

    private fun handleConfigFetched() {
        // A result that arrives before Initialize, or after Ready, is dropped.
        val current = _state.value as? SplashState.InProgress ?: return
        _state.value = current.copy(
            isConfigFetched = true,
            showUmpDialog = false
        ).checkReadyState()
    }

    private fun handleUmpResult(canShowAds: Boolean) {
        val current = _state.value as? SplashState.InProgress ?: return
        _state.value = current.copy(
            umpConsent = canShowAds,
            showUmpDialog = false
        ).checkReadyState()
    }

    /**
     * داده‌های مورد نیاز UI را بسته‌بندی می‌کند و وضعیت را به Ready تغییر می‌دهد.
     */
    private fun SplashState.InProgress.checkReadyState(): SplashState {
        // For example, with the config fetched, consent true and RemoteConfig.enableAllAds false,
        // the result is Ready(false). If consent is still null, the state is returned unchanged.
        return if (isConfigFetched && umpConsent != null) {
            SplashState.Ready(umpConsent && RemoteConfig.enableAllAds)
        } else {
            this
        }
    }
}
