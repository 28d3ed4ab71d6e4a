package com.dev.qvk.firstflow.onboarding

import androidx.lifecycle.ViewModel

class OnboardingViewModel : ViewModel() {
    /**
     * Pages whose tracking event was already sent, by page position.
     */
    val listTrackingScreen = HashMap<Int, Boolean>()
    var isPreloadNativeFull = false
    var isPreloadNativeFeature = false
}
