package com.brasalio.callerid.spamcallblocker.commons.models

import com.google.gson.annotations.SerializedName

/**
 * One entry of assets/isdcodes.json: ISO-3166 alpha-2 code, country name and dialling code with
 * its leading "+".
 */
data class CountryModel(
    @SerializedName("name") val name: String,
    @SerializedName("dial_code") val dialCode: String,
    @SerializedName("code") val code: String,
)
