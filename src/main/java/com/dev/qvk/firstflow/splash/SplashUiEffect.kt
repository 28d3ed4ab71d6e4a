package com.dev.qvk.firstflow.splash

/** One-shot UI effects – delivered via a nullable StateFlow and cleared once consumed. */
sealed class SplashUiEffect {
    /** Show the splash ad. */
    data object ShowAd : SplashUiEffect()

    /** Navigate to the next screen (ad failed/completed). */
    data object NavigateNext : SplashUiEffect()
}
