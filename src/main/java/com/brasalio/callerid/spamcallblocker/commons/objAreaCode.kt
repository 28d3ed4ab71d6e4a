package com.brasalio.callerid.spamcallblocker.commons

/**
 * One row of a country picker: calling code with its leading "+", flag drawable and country name.
 */
class objAreaCode(val areaCode: String, val flag: Int, val countriesName: String?)
