/*
 * Holds display data for one overlay entry, with every field defaulting to empty or false.
 */
package com.brasalio.callerid.spamcallblocker.commons.callservice

data class QzOverlayItemModel(
    val name : String = "",
    val nameLetter : String = "",
    val photoUri : String? = "",
    val isSpam : Boolean = false
)
