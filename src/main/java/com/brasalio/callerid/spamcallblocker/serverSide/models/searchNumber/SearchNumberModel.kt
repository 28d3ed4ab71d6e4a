package com.brasalio.callerid.spamcallblocker.serverSide.models.searchNumber

/**
 * A national number (no country code) and the ISO2 region it belongs to.
 */
data class SearchNumberModel(val number: String, val iso2: String)
