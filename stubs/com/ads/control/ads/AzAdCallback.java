// Stand-in for the ads SDK's AzAdCallback (com.ads.control, not served): the callback base the
// screens extend. Every method does nothing until a caller overrides it. Written in Java so that
// overrides taking ApAdError and ApAdError? both match.
package com.ads.control.ads;

import com.ads.control.ads.wrapper.ApAdError;
import com.ads.control.ads.wrapper.ApInterstitialAd;
import com.ads.control.ads.wrapper.ApNativeAd;

public class AzAdCallback {
    public void onAdClicked() {
    }

    public void onAdDismiss() {
    }

    public void onAdFailedToLoad(ApAdError adError) {
    }

    public void onAdFailedToShow(ApAdError adError) {
    }

    public void onAdImpression() {
    }

    public void onAdLoaded() {
    }

    public void onAdSplashReady() {
    }

    public void onInterstitialLoad(ApInterstitialAd interstitialAd) {
    }

    public void onNativeAdLoaded(ApNativeAd nativeAd) {
    }

    public void onNativeAdPriorityLoaded(ApNativeAd nativeAd) {
    }

    public void onNextAction() {
    }
}
