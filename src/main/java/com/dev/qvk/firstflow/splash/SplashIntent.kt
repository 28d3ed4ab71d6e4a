/*
 * Inputs the splash activity passes to its view model's processIntent.
 */
package com.dev.qvk.firstflow.splash

sealed interface SplashIntent {
    data object Initialize : SplashIntent
    data object OnConfigFetched : SplashIntent
    data class OnUmpResult(val canShowAds: Boolean) : SplashIntent
}
