// Stand-in for the Google Mobile Ads SDK's LoadAdError (play-services-ads, not served): why an ad did not load.
package com.google.android.gms.ads

class LoadAdError(code: Int, message: String, domain: String) : AdError(code, message, domain)
