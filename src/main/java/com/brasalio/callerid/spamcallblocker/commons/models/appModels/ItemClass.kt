package com.brasalio.callerid.spamcallblocker.commons.models.appModels

/**
 * A row of the calls list. viewType 0 = call (model), 1 = default-app banner (requestModel),
 * 3 = date header (text).
 */
data class ItemClass(
    val viewType: Int?,
    val model: RecentModel?,
    val requestModel: DefaultRequestModel?,
) {
    var text: String? = null
}
