// Stand-in for the ads SDK's AdNativeVisibility (com.ads.control, not served): what the native ad
// container becomes when no ad fills it.
package com.ads.control.helper.adnative.params

import android.view.View

enum class AdNativeVisibility(val viewVisibility: Int) {
    SHOW(View.VISIBLE),
    GONE(View.GONE),
    INVISIBLE(View.INVISIBLE)
}
