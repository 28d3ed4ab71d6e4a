/*
 * Shared constants and small helpers: permission ids with their manifest strings, API-level
 * checks, a thread helper, EventBus refresh posts, avatar colours, and the language list with its
 * code parser. hasPermission uses getPermissionString to turn an app id into a system permission.
 * The language list supplies both the language screen and Config's default language, and
 * changeLanguage uses localeFromCode to turn a stored code back into a Locale.
 */
package com.brasalio.callerid.spamcallblocker.commons

import android.Manifest
import android.graphics.Color
import android.os.Build
import android.os.Looper
import com.brasalio.callerid.spamcallblocker.commons.models.AppLanguage
import com.brasalio.callerid.spamcallblocker.commons.msgModel.Events
import java.util.Locale
import org.greenrobot.eventbus.EventBus

// Permission ids taken by hasPermission / handlePermission
const val PERMISSION_RECORD_AUDIO = 4
const val PERMISSION_READ_CONTACTS = 5
const val PERMISSION_WRITE_CONTACTS = 6
const val PERMISSION_CALL_PHONE = 9
const val PERMISSION_READ_CALL_LOG = 10
const val PERMISSION_WRITE_CALL_LOG = 11
const val PERMISSION_READ_SMS = 13
const val PERMISSION_SEND_SMS = 14
const val PERMISSION_READ_PHONE_STATE = 15
const val PERMISSION_POST_NOTIFICATIONS = 17

/**
 * Unknown ids map to "", and hasPermission reads that as not granted instead of passing it to the
 * system check.
 */
fun getPermissionString(id: Int): String = when (id) {
    PERMISSION_RECORD_AUDIO -> Manifest.permission.RECORD_AUDIO
    PERMISSION_READ_CONTACTS -> Manifest.permission.READ_CONTACTS
    PERMISSION_WRITE_CONTACTS -> Manifest.permission.WRITE_CONTACTS
    PERMISSION_CALL_PHONE -> Manifest.permission.CALL_PHONE
    PERMISSION_READ_CALL_LOG -> Manifest.permission.READ_CALL_LOG
    PERMISSION_WRITE_CALL_LOG -> Manifest.permission.WRITE_CALL_LOG
    PERMISSION_READ_SMS -> Manifest.permission.READ_SMS
    PERMISSION_SEND_SMS -> Manifest.permission.SEND_SMS
    PERMISSION_READ_PHONE_STATE -> Manifest.permission.READ_PHONE_STATE
    PERMISSION_POST_NOTIFICATIONS -> Manifest.permission.POST_NOTIFICATIONS
    else -> ""
}

/**
 * Each check compares the running SDK level, so code behind one of them may call APIs of that
 * level.
 */
fun isNougatPlus() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
fun isOreoPlus() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
fun isPiePlus() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P
fun isQPlus() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
fun isRPlus() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
fun isSPlus() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
fun isTiramisuPlus() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU

/**
 * A background thread without a Looper gets null here and therefore false.
 */
fun isOnMainThread() = Looper.myLooper() == Looper.getMainLooper()

/**
 * From the main thread this starts a new plain Thread on each call, with no pool and no result
 * handed back. From any other thread it runs the callback inline, so the caller waits until it
 * finishes.
 */
fun ensureBackgroundThread(callback: () -> Unit) {
    if (isOnMainThread()) {
        Thread { callback() }.start()
    } else {
        callback()
    }
}

// EventBus posts; the screens that show these lists subscribe to them.
fun refreshMessages() = EventBus.getDefault().post(Events.RefreshMessages())
/**
 * Each call posts a new event object. EventBus does not keep it for a subscriber that registers
 * later.
 */
fun refreshSpamMessages() = EventBus.getDefault().post(Events.RefreshSpamMessages())
fun refreshContacts() = EventBus.getDefault().post(Events.RefreshContacts())
fun refreshRecentCalls() = EventBus.getDefault().post(Events.RefreshRecentCalls())
fun refreshLanguageStrings() = EventBus.getDefault().post(Events.RefreshLanguageStrings())
fun defaultSMSIsSet() = EventBus.getDefault().post(Events.DefaultSMSSet())

// Background colours of the letter avatars
val profileBackgroundSolidColorsIds = intArrayOf(
    Color.parseColor("#4F7CF7"),
    Color.parseColor("#F26B5B"),
    Color.parseColor("#2DB37A"),
    Color.parseColor("#F5A524"),
    Color.parseColor("#9B59B6"),
    Color.parseColor("#16A5B8"),
)

// The app languages, with the codes the language screen stores in selectedLanguage.
fun getAppsLanguagesList() = arrayListOf(
    AppLanguage("en", "English"), AppLanguage("hi", "हिंदी"), AppLanguage("fr", "Français"),
    AppLanguage("es", "Español"), AppLanguage("pt", "Portuguese"), AppLanguage("ar", "العربية"),
    AppLanguage("bg", "Български"), AppLanguage("cs", "Čeština"), AppLanguage("da", "Dansk"),
    AppLanguage("de", "Deutsch"), AppLanguage("el", "Ελληνικά"), AppLanguage("fa", "فارسی"),
    AppLanguage("fi", "Suomi"), AppLanguage("b+fil", "Filipino"), AppLanguage("gu", "ગુજરાતી"),
    AppLanguage("hu", "Magyar"), AppLanguage("id", "Bahasa Indonesia"), AppLanguage("it", "Italiano"),
    AppLanguage("iw", "עברית"), AppLanguage("ja", "日本語"), AppLanguage("kn", "ಕನ್ನಡ"),
    AppLanguage("ko", "한국어"), AppLanguage("ml", "മലയാളം"), AppLanguage("mr", "मराठी"),
    AppLanguage("ms", "Melayu"), AppLanguage("nl", "Nederlands"), AppLanguage("pa", "ਪੰਜਾਬੀ"),
    AppLanguage("pl", "Polski"), AppLanguage("ro", "Română"), AppLanguage("ru", "Pусский язык"),
    AppLanguage("sr", "Српски"), AppLanguage("sv", "Svenska"), AppLanguage("ta", "தமிழ்"),
    AppLanguage("te", "తెలుగు"), AppLanguage("th", "ไทย"), AppLanguage("tr", "Türkçe"),
    AppLanguage("uk", "Українська"), AppLanguage("ur", "اردو"), AppLanguage("zh", "简体中文"),
    AppLanguage("zh-rTW", "繁體中文"), AppLanguage("vi", "Vietnamese"), AppLanguage("pt-rBR", "Brazil"),
    AppLanguage("ar-rSA", "لمملكة العربية السعودية"), AppLanguage("ar-rAE", "الإمارات"),
)

/**
 * Turns a stored language code into a Locale. The codes are resource-qualifier strings:
 * "en", "zh-rTW" (language + region), "b+fil" (BCP-47 form). "Empty" or "" mean English.
 */
fun localeFromCode(code: String?): Locale {
    // Null and surrounding spaces collapse into the empty case.
    val value = code?.trim().orEmpty()
    // The true argument ignores case, so "empty" also maps to English.
    if (value.isEmpty() || value.equals("Empty", true)) return Locale.ENGLISH
    // "b+fil" becomes the tag "fil"; any further "+" turns into "-", so "b+sr+Latn" becomes
    // forLanguageTag("sr-Latn").
    if (value.startsWith("b+")) return Locale.forLanguageTag(value.removePrefix("b+").replace('+', '-'))
    // Kotlin's split tries the delimiters in order at each position, so "-r" wins over "-":
    // "zh-rTW" gives ["zh", "TW"] and "en_US" gives ["en", "US"].
    val parts = value.split("-r", "-", "_")
    // Only the first two parts are used; "ar-rSA" becomes Locale("ar", "SA").
    return if (parts.size > 1) Locale(parts[0], parts[1]) else Locale(parts[0])
}
