package com.brasalio.callerid.spamcallblocker.commons.models

/**
 * One entry of assets/country_codes.json: CODE1 = ISO alpha-2, CODE2 = ISO alpha-3, ISD = calling
 * code without "+".
 */
data class CountryData(
    val CODE1: String,
    val CODE2: String,
    val ISD: String,
)
