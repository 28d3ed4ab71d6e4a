// Stand-in for the ads SDK's ApNativeAd (com.ads.control, not served). No native ad ever fills
// here, so none is ever made; the type is what callers hold and pass on.
package com.ads.control.ads.wrapper

class ApNativeAd
