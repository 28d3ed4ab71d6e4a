package com.brasalio.callerid.spamcallblocker.commons.models.appModels

/**
 * The banner row that asks to make the app the default dialer or spam app.
 */
data class DefaultRequestModel(
    val defaultRequestType: DefaultRequestType,
    val imageResource: Int,
    val description: String,
    val buttonText: String,
)
