package com.brasalio.callerid.spamcallblocker.commons.extensionsClasses

// The string helpers in the form some callers use: the string as first argument. Kept apart from
// StringExtensions.kt, whose functions have the same JVM signatures.

fun highlightTextPart(text: String, textToHighlight: String, color: Int) = text.highlightTextPart(textToHighlight, color)

fun highlightTextFromNumbers(text: String, textToHighlight: String, color: Int) =
    text.highlightTextFromNumbers(textToHighlight, color)

fun splitNetworkInfo(text: String): Pair<String, String> = text.splitNetworkInfo()
