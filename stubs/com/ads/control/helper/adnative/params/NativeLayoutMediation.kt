// Stand-in for the ads SDK's NativeLayoutMediation (com.ads.control, not served): the layout used for
// a native ad from a mediation network.
package com.ads.control.helper.adnative.params

data class NativeLayoutMediation(val mediation: AdNativeMediation, val layoutId: Int)
