/*
 * Splash ad progress states published by the ads manager; Failed carries an error text.
 */
package com.dev.qvk.firstflow.core.ads.model

sealed class SplashAdsState {
    data object Loading : SplashAdsState()
    data object Ready : SplashAdsState()
    data class Failed(val error: String) : SplashAdsState()
    data object Completed : SplashAdsState()
}
