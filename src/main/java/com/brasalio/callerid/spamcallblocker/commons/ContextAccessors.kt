package com.brasalio.callerid.spamcallblocker.commons

import android.content.Context

// Kept apart from ContextExtensions.kt: these share JVM names with baseConfig and getCountryIso().

fun Context.getBaseConfig(): Config = baseConfig

val Context.countryIso: String get() = getCountryIso()
