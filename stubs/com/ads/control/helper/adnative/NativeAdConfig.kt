// Stand-in for the ads SDK's NativeAdConfig (com.ads.control, not served): ids and layout of one
// native ad slot.
package com.ads.control.helper.adnative

import com.ads.control.helper.adnative.params.NativeLayoutMediation

class NativeAdConfig(
    val id: String,
    val canShow: Boolean,
    val canReload: Boolean,
    val layout: Int
) {
    var idHighFloor: String? = null
    var layoutMediation: NativeLayoutMediation? = null
    var listId: List<String> = listOf(id)
}
