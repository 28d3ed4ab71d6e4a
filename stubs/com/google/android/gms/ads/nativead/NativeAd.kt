// Stand-in for the Google Mobile Ads SDK's NativeAd (play-services-ads, not served). No native ad
// ever fills here, so none is made; the type is what callers hold.
package com.google.android.gms.ads.nativead

abstract class NativeAd
