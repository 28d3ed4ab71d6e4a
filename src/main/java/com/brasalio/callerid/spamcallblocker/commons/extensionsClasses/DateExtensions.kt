/*
 * Turns epoch-second timestamps into display text: the time for today, otherwise a day-month date
 * with the year only when needed or forced, optionally followed by the time in the device's 12- or
 * 24-hour style.
 */
package com.brasalio.callerid.spamcallblocker.commons.extensionsClasses

import android.content.Context
import android.text.format.DateFormat
import android.text.format.DateUtils
import java.util.Calendar

// Dates are epoch seconds: Int for the message models, Long for the call log.

private fun timePattern(context: Context?) =
    if (context != null && DateFormat.is24HourFormat(context)) "HH:mm" else "h:mm a"

/**
 * The year is dropped only for dates in the current year when showYearEvenIfCurrent is false.
 */
private fun datePattern(millis: Long, showYearEvenIfCurrent: Boolean): String {
    val calendar = Calendar.getInstance().apply { timeInMillis = millis }
    val thisYear = calendar.get(Calendar.YEAR) == Calendar.getInstance().get(Calendar.YEAR)
    return if (thisYear && !showYearEvenIfCurrent) "dd MMM" else "dd MMM yyyy"
}

/** Today: the time only. Other days: the date, plus the time unless [hideTimeAtOtherDays]. */
fun Long.formatDateOrTime(context: Context?, hideTimeAtOtherDays: Boolean, showYearEvenIfCurrent: Boolean): String {
    // Seconds to milliseconds, the unit DateUtils and DateFormat take.
    val millis = this * 1000L
    val pattern = when {
        DateUtils.isToday(millis) -> timePattern(context)
        // For an earlier-year timestamp with the time shown the pattern becomes "dd MMM yyyy,
        // HH:mm", ending in "h:mm a" instead without a 24-hour setting or without a context.
        hideTimeAtOtherDays -> datePattern(millis, showYearEvenIfCurrent)
        else -> "${datePattern(millis, showYearEvenIfCurrent)}, ${timePattern(context)}"
    }
    return DateFormat.format(pattern, millis).toString()
}

/**
 * Widening before multiplying by 1000 matters: 1,700,000,000 seconds times 1000 overflows Int.
 */
fun Int.formatDateOrTime(context: Context?, hideTimeAtOtherDays: Boolean, showYearEvenIfCurrent: Boolean) =
    toLong().formatDateOrTime(context, hideTimeAtOtherDays, showYearEvenIfCurrent)

/** The date without the time. */
fun Long.formatDateOnly(context: Context?, hideTimeAtOtherDays: Boolean, showYearEvenIfCurrent: Boolean): String {
    val millis = this * 1000L
    return DateFormat.format(datePattern(millis, showYearEvenIfCurrent), millis).toString()
}

fun Int.formatDateOnly(context: Context?, hideTimeAtOtherDays: Boolean, showYearEvenIfCurrent: Boolean) =
    toLong().formatDateOnly(context, hideTimeAtOtherDays, showYearEvenIfCurrent)

fun Int.showOnlyDate(context: Context?, hideTimeAtOtherDays: Boolean, showYearEvenIfCurrent: Boolean) =
    formatDateOnly(context, hideTimeAtOtherDays, showYearEvenIfCurrent)
