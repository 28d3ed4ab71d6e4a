package com.brasalio.callerid.spamcallblocker.commons.extensionsClasses

import android.content.Context
import android.telephony.PhoneNumberUtils
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.text.Normalizer

/** Keeps the dialable characters: "+1 (650) 253-0000" -> "+16502530000". */
fun String.normalizePhoneNumber(): String = PhoneNumberUtils.normalizeNumber(this)

/** Removes accents: "Émile" -> "Emile". */
fun String.normalizeString(): String =
    Normalizer.normalize(this, Normalizer.Form.NFD).replace(Regex("\\p{InCombiningDiacriticalMarks}+"), "")

/** The upper-case first letter, or "#" when the text does not start with a letter. */
fun String.getNameLetter(): String {
    val first = normalizeString().trim().firstOrNull() ?: return "#"
    return if (first.isLetter()) first.uppercase() else "#"
}

/** Colours every occurrence of [textToHighlight], ignoring case. */
fun String.highlightTextPart(textToHighlight: String, color: Int): SpannableString {
    val spannableString = SpannableString(this)
    if (textToHighlight.isEmpty()) return spannableString
    var index = indexOf(textToHighlight, 0, true)
    while (index >= 0) {
        val end = index + textToHighlight.length
        spannableString.setSpan(ForegroundColorSpan(color), index, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        index = indexOf(textToHighlight, end, true)
    }
    return spannableString
}

/** Colours the letters of a name typed as keypad digits: "Anna" with "26" -> "An". */
fun String.highlightTextFromNumbers(textToHighlight: String, color: Int): SpannableString {
    val spannableString = SpannableString(this)
    if (textToHighlight.isEmpty()) return spannableString
    val digits = PhoneNumberUtils.convertKeypadLettersToDigits(normalizeString())
    val start = digits.indexOf(textToHighlight)
    if (start >= 0) {
        val end = minOf(start + textToHighlight.length, length)
        spannableString.setSpan(ForegroundColorSpan(color), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    return spannableString
}

/** Splits the server's "network, country" text at its first comma. */
fun String.splitNetworkInfo(): Pair<String, String> =
    Pair(substringBefore(","), substringAfter(",", ""))

/** Reads a JSON array from an asset file into a list of [clazz]. */
fun <T> readToObjectList(fileName: String, context: Context, clazz: Class<T>): List<T> {
    val json = context.assets.open(fileName).bufferedReader(Charsets.UTF_8).use { it.readText() }
    val type = TypeToken.getParameterized(List::class.java, clazz).type
    return Gson().fromJson<List<T>>(json, type) ?: emptyList()
}
