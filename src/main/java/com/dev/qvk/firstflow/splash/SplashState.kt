/*
 * States the splash activity renders: Loading does nothing, InProgress may request consent, and
 * Ready says whether ads may load.
 */
package com.dev.qvk.firstflow.splash

sealed interface SplashState {
    data object Loading : SplashState
    data class InProgress(
        val isConfigFetched: Boolean = false,
        val umpConsent: Boolean? = null,
        val showUmpDialog: Boolean = false
    ) : SplashState

    data class Ready(val canShowAds: Boolean) : SplashState
}
