/*
 * One language choice: shown name, flag image, locale code and mutable check mark.
 */
package com.brasalio.callerid.spamcallblocker.ui.activity.language

data class Language(
    val name: String,
    val imageResId: Int,
    val languageCode: String,
    var isChecked: Boolean
)
