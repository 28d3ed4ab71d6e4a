// Stand-in for the ads SDK's AdCallback (com.ads.control, not served): the banner listener base.
// Every method does nothing until a caller overrides it.
package com.ads.control.funtion;

import com.google.android.gms.ads.LoadAdError;

public class AdCallback {
    public void onAdClicked() {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }

    public void onAdImpression() {
    }

    public void onAdLoaded() {
    }
}
