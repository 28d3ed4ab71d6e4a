// Stand-in for the ads SDK's ApAdError (com.ads.control, not served): why an ad did not load or show.
package com.ads.control.ads.wrapper

class ApAdError(val message: String)
