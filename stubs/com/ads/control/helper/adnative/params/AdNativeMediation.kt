// Stand-in for the ads SDK's AdNativeMediation (com.ads.control, not served): mediation network of a layout.
package com.ads.control.helper.adnative.params

enum class AdNativeMediation {
    FACEBOOK
}
