/*
 * Pairs a language code with the name shown for it.
 */
package com.brasalio.callerid.spamcallblocker.commons.models

data class AppLanguage(val code: String, val name: String)
