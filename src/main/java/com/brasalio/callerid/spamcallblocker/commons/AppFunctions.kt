/*
 * Helpers that send the user to other apps or turn values into text: the store listing, a share
 * sheet, a feedback email, call-time strings and spam keyword matching. The rate and update entry
 * points share one private extension that tries the market: scheme first and falls back to the web
 * store page. getJson reads a SpamKeywords list from the app assets, and checkForSpam tests
 * message text against such a list.
 */
package com.brasalio.callerid.spamcallblocker.commons

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.brasalio.callerid.spamcallblocker.R
import com.brasalio.callerid.spamcallblocker.commons.models.SpamKeywords
import com.google.gson.Gson
import java.util.Date
import java.util.Locale

private fun Context.openStorePage() {
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName"))
    // Starting an activity from a non-Activity context needs NEW_TASK; an Activity keeps the store
    // page in its own task.
    if (this !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    try {
        startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        // Reached when no app handles market: URIs, so the https link opens in a browser instead;
        // if this start fails too, the exception reaches the caller.
        startActivity(
            Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName"))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }
}

fun launchCheckForUpdateIntent(context: Context) = context.openStorePage()

fun redirectToRateUs(activity: Activity) = activity.openStorePage()

fun shareApp(context: Context) {
    val text = "${context.getString(R.string.app_name)}\nhttps://play.google.com/store/apps/details?id=${context.packageName}"
    val intent = Intent(Intent.ACTION_SEND).apply {
        type = "text/plain"
        putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.app_name))
        putExtra(Intent.EXTRA_TEXT, text)
    }
    // NEW_TASK goes on the chooser because that is the intent actually started.
    context.startActivity(Intent.createChooser(intent, context.getString(R.string.share_via)).apply {
        if (context !is Activity) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    })
}

fun sendEmailIntent(context: Context, email: String) {
    val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:$email")).apply {
        putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.feedback))
    }
    try {
        context.startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        context.toast(R.string.somwthing_went_wrong)
    }
}

/** Ring time of a missed call, e.g. "12 Seconds", "1 Min 5 Seconds". */
fun calculateTimeDifference(context: Context, start: Date, end: Date): String {
    // Whole seconds, truncated and clamped at 0, so an end before the start gives "0 Seconds"; 65
    // 000 ms gives 65 s, minutes 1, "1 Min 5 Seconds".
    val seconds = ((end.time - start.time) / 1000).coerceAtLeast(0)
    val minutes = seconds / 60
    return if (minutes > 0) "$minutes Min ${seconds % 60} Seconds" else "$seconds Seconds"
}

/** Length of a call as "mm:ss", or "h:mm:ss" from one hour on. */
fun calculateCallDuration(context: Context, start: Date, end: Date): String {
    val seconds = ((end.time - start.time) / 1000).coerceAtLeast(0)
    val hours = seconds / 3600
    // 3 725 s gives hours 1, minutes 2, seconds 5, so "1:02:05"; 125 s gives "02:05".
    // Locale.ENGLISH keeps the digits ASCII whatever the app language.
    return if (hours > 0) String.format(Locale.ENGLISH, "%d:%02d:%02d", hours, seconds % 3600 / 60, seconds % 60)
    else String.format(Locale.ENGLISH, "%02d:%02d", seconds / 60, seconds % 60)
}

/** Reads assets/[name].json as a spam keyword list; null when it cannot be read. */
fun getJson(context: Context, name: String): SpamKeywords? = try {
    // use closes the reader on success and on error; a missing asset or bad JSON lands in the
    // catch.
    context.assets.open("$name.json").bufferedReader(Charsets.UTF_8).use {
        Gson().fromJson(it, SpamKeywords::class.java)
    }
} catch (e: Exception) {
    null
}

/** True when [text] contains one of the keywords, ignoring case. */
fun checkForSpam(text: String?, keywords: SpamKeywords): Boolean {
    val body = text?.lowercase(Locale.ROOT) ?: return false
    // Blank keywords are skipped, since an empty one would match every text; a null keyword list
    // counts as empty.
    return keywords.generalSpamKeywords.orEmpty().any { it.isNotBlank() && body.contains(it.lowercase(Locale.ROOT)) }
}
