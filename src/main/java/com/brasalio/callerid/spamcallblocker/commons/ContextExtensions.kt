/*
 * Context and Activity extensions that the screens use for settings, permissions, default-app
 * roles, country and number formatting, and opening other screens. baseConfig wraps the shared
 * preferences, and hasPermission maps ids through getPermissionString. Each launch helper goes
 * through one private startIntent, which adds NEW_TASK outside an Activity and shows a toast when
 * a start fails. The SIM helpers list call-capable phone accounts as SIMAccount rows numbered from
 * 1, and callContactWithSim picks one of them by position.
 */
package com.brasalio.callerid.spamcallblocker.commons

import android.annotation.SuppressLint
import android.app.Activity
import android.app.role.RoleManager
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.content.res.Resources
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.os.PowerManager
import android.provider.ContactsContract
import android.provider.Settings
import android.provider.Telephony
import android.telecom.PhoneAccountHandle
import android.telecom.TelecomManager
import android.telephony.PhoneNumberUtils
import android.telephony.TelephonyManager
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.brasalio.callerid.spamcallblocker.R
import com.brasalio.callerid.spamcallblocker.commons.models.MyContact
import com.brasalio.callerid.spamcallblocker.commons.models.appModels.DefaultRequestModel
import com.brasalio.callerid.spamcallblocker.commons.models.appModels.DefaultRequestType
import com.brasalio.callerid.spamcallblocker.ui.activity.ChatMessageActivity
import com.brasalio.callerid.spamcallblocker.ui.activity.QzContactDetailActivity
import java.util.Locale

/**
 * A getter, not a stored value: each read builds a new Config over the same preferences file.
 */
val Context.baseConfig: Config get() = Config.newInstance(this)

val Context.powerManager: PowerManager get() = getSystemService(Context.POWER_SERVICE) as PowerManager

fun Context.getTelecomManager() = getSystemService(Context.TELECOM_SERVICE) as TelecomManager

fun Context.toast(msg: String, length: Int = Toast.LENGTH_SHORT) {
    // A toast has to be shown from the main thread, so other threads post it to the main looper.
    // Using applicationContext keeps the toast from holding on to an Activity.
    if (isOnMainThread()) {
        Toast.makeText(applicationContext, msg, length).show()
    } else {
        Handler(Looper.getMainLooper()).post { Toast.makeText(applicationContext, msg, length).show() }
    }
}

/**
 * Resolves the string resource and then uses the String overload.
 */
fun Context.toast(id: Int, length: Int = Toast.LENGTH_SHORT) = toast(getString(id), length)

fun Context.hasPermission(permId: Int): Boolean {
    val permission = getPermissionString(permId)
    return permission.isNotEmpty() &&
        ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED
}

fun Context.canDrawOverlay(activity: Activity): Boolean = Settings.canDrawOverlays(activity)

fun Context.isDefaultDialer(): Boolean {
    // From Q, the dialer role decides when RoleManager offers it. Otherwise, and below Q, the app
    // compares its package with TelecomManager's default dialer package.
    if (isQPlus()) {
        val roleManager = getSystemService(RoleManager::class.java)
        if (roleManager != null && roleManager.isRoleAvailable(RoleManager.ROLE_DIALER)) {
            return roleManager.isRoleHeld(RoleManager.ROLE_DIALER)
        }
    }
    return packageName == getTelecomManager().defaultDialerPackage
}

/** The call-screening role (Q+); below Q screening needs the default dialer. */
fun Context.isDefaultSpamApp(): Boolean {
    if (!isQPlus()) return isDefaultDialer()
    // A missing RoleManager, or a screening role that is not available, counts as not held.
    val roleManager = getSystemService(RoleManager::class.java) ?: return false
    return roleManager.isRoleAvailable(RoleManager.ROLE_CALL_SCREENING) &&
        roleManager.isRoleHeld(RoleManager.ROLE_CALL_SCREENING)
}

/** The system screen that offers [role]; below Q the legacy "change default" intent. */
fun Context.getRoleRequestIntent(role: String): Intent = when {
    // From Q, this is the RoleManager intent for any role. Below Q, an SMS role gets the SMS
    // change-default screen and every other role gets the dialer one.
    isQPlus() -> getSystemService(RoleManager::class.java).createRequestRoleIntent(role)
    role == RoleManager.ROLE_SMS -> Intent(Telephony.Sms.Intents.ACTION_CHANGE_DEFAULT)
        .putExtra(Telephony.Sms.Intents.EXTRA_PACKAGE_NAME, packageName)
    else -> Intent(TelecomManager.ACTION_CHANGE_DEFAULT_DIALER)
        .putExtra(TelecomManager.EXTRA_CHANGE_DEFAULT_DIALER_PACKAGE_NAME, packageName)
}

/**
 * Each type picks its own icon and message; both types use the same button label.
 */
fun Context.getDefaultDialerRequestTypeModel(type: DefaultRequestType): DefaultRequestModel = when (type) {
    DefaultRequestType.DIALER -> DefaultRequestModel(
        type, R.drawable.ic_call_logo, getString(R.string.caller_id_disabled), getString(R.string.set_as_default)
    )
    DefaultRequestType.SPAM_APP -> DefaultRequestModel(
        type, R.drawable.identify_spam, getString(R.string.spam_app_disabled), getString(R.string.set_as_default)
    )
}

/** The ISO-3166 alpha-2 code (lower case) of the SIM, else the network, else the device locale (not the app's language). */
fun Context.getCountryIso(): String {
    // The safe cast can leave a null manager. In that case both telephony steps read as empty and
    // the locale decides.
    val telephonyManager = getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
    val simIso = telephonyManager?.simCountryIso.orEmpty()
    if (simIso.isNotEmpty()) return simIso.lowercase(Locale.ROOT)
    val networkIso = telephonyManager?.networkCountryIso.orEmpty()
    if (networkIso.isNotEmpty()) return networkIso.lowercase(Locale.ROOT)
    // Can be "" when the device locale names no country.
    return Resources.getSystem().configuration.locales[0].country.lowercase(Locale.ROOT)
}

/** The region libphonenumber should parse [number] with: none needed for a "+" number. */
fun Context.getLocalRegin(number: String): String =
    if (number.trim().startsWith("+")) "ZZ" else getCountryIso().uppercase(Locale.ROOT)

/** False only for text made of letters alone (a name such as "Private" or "Unknown"). */
fun Context.checkIsValidNumber(number: String): Boolean = !number.trim().matches(Regex("[a-zA-Z]+"))

/**
 * Only the parentheses are removed; spaces and dashes stay, so "(020) 7183-8750" becomes "020
 * 7183-8750".
 */
fun Context.removeBrackets(number: String): String = number.replace("(", "").replace(")", "").trim()

/** The E.164 form ("+442071838750") of a national or international number, so both forms compare equal; null if unparsable. */
fun Context.formatNumber(number: String): String? =
    PhoneNumberUtils.formatNumberToE164(number, getCountryIso().uppercase(Locale.ROOT))

/** Up to two initials: "John Smith" -> "JS", "anna" -> "A"; "#" when the name starts with no letter. */
fun Context.getDoubleNameLetter(name: String): String {
    // Splits on runs of whitespace, so " John   Smith " gives two words.
    val words = name.trim().split(Regex("\\s+")).filter { it.isNotEmpty() }
    // Only the first word decides "#": "1st Street" gives "#".
    if (words.isEmpty() || !words[0][0].isLetter()) return "#"
    // Takes the first two words and drops any that does not start with a letter: "John 2nd" gives
    // "J", and "Mary Ann Lee" gives "MA".
    return words.take(2).filter { it[0].isLetter() }.joinToString("") { it[0].uppercase() }
}

fun Context.isNetworkAvailable(): Boolean {
    // No service, no active network or no capabilities each count as offline.
    val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
    val capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork) ?: return false
    // The INTERNET capability only means the network claims internet access, not that access was
    // validated.
    return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
}

fun Context.copyToClipboard(text: String) {
    // The app name is the clip label, and the toast shows the copied text as confirmation.
    val clip = ClipData.newPlainText(getString(R.string.app_name), text)
    (getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).setPrimaryClip(clip)
    toast(text)
}

fun Context.appLaunched(appId: String) {
    // One Config instance handles the get and the set, adding one to the run count and marking the
    // app as started.
    baseConfig.apply {
        appRunCount += 1
        appStarted = true
    }
}

/** Applies a stored language code ("en", "zh-rTW", "b+fil") to this context's resources. */
fun Context.changeLanguage(languageCode: String) {
    val locale = localeFromCode(languageCode)
    // Also changes the JVM default Locale, so later formatting that names no Locale follows the
    // app language.
    Locale.setDefault(locale)
    // Copies the current configuration so that only the locale changes.
    val config = Configuration(resources.configuration)
    config.setLocale(locale)
    @Suppress("DEPRECATION")
    resources.updateConfiguration(config, resources.displayMetrics)
}

fun Activity.changeStatusBarColor(color: Int, isDarkText: Boolean) {
    // color is a colour resource id and is resolved here; it is not a colour value.
    window.statusBarColor = ContextCompat.getColor(this, color)
    // true asks for dark status bar icons, which suit a light background.
    WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = isDarkText
}

fun Activity.hideKeyboard() {
    // Falls back to a new, unattached View when nothing has focus.
    hideKeyboard(currentFocus ?: View(this))
}

fun Activity.hideKeyboard(view: View) {
    val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
    view.clearFocus()
}

private fun Context.startIntent(intent: Intent) {
    // An activity started from outside an Activity needs NEW_TASK. Catching every Exception turns
    // any failed start, not only a missing handler, into the generic toast.
    if (this !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    try {
        startActivity(intent)
    } catch (e: Exception) {
        toast(R.string.somwthing_went_wrong)
    }
}

/** Opens the in-app chat with [number]. */
fun Context.launchConversationActivity(number: String, name: String) {
    startIntent(Intent(this, ChatMessageActivity::class.java).apply {
        putExtra("thread_number", number)
        // The title falls back to the number when the name is empty.
        putExtra("thread_title", name.ifEmpty { number })
    })
}

fun Context.launchSendSMSIntent(number: String) {
    // An smsto: URI lets an SMS app open with the number filled in.
    startIntent(Intent(Intent.ACTION_SENDTO, Uri.fromParts("smsto", number, null)))
}

fun Context.launchOverlaySendSMSIntent(number: String) {
    // The same as launchSendSMSIntent, but NEW_TASK is added even from an Activity, so the SMS app
    // opens in its own task.
    startIntent(Intent(Intent.ACTION_SENDTO, Uri.fromParts("smsto", number, null)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}

/** Opens the system screen that saves [number] to a new or existing contact. */
fun Context.launchAddNewContactIntent(number: String) {
    startIntent(Intent(Intent.ACTION_INSERT_OR_EDIT).apply {
        type = ContactsContract.Contacts.CONTENT_ITEM_TYPE
        putExtra(ContactsContract.Intents.Insert.PHONE, number)
    })
}

fun Context.addOverlayNumberToContacts(number: String) {
    // ACTION_INSERT with the raw-contact type opens a new-contact form with the number prefilled,
    // in its own task.
    startIntent(Intent(Intent.ACTION_INSERT).apply {
        type = ContactsContract.RawContacts.CONTENT_TYPE
        putExtra(ContactsContract.Intents.Insert.PHONE, number)
        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    })
}

fun Context.launchInsertNewContactIntent() {
    startIntent(Intent(Intent.ACTION_INSERT, ContactsContract.Contacts.CONTENT_URI))
}

fun Context.launchEditContactIntent(contact: MyContact) {
    // Uses id when contactId is 0.
    val contactId = if (contact.contactId != 0) contact.contactId else contact.id
    val uri = Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_URI, contactId.toString())
    startIntent(Intent(Intent.ACTION_EDIT).apply {
        setDataAndType(uri, ContactsContract.Contacts.CONTENT_ITEM_TYPE)
        // Asks the contacts editor to close once the contact is saved.
        putExtra("finishActivityOnSaveCompleted", true)
    })
}

fun Context.startContactDetailsIntent(contact: MyContact) {
    // The MyContact goes in as an extra, so it has to be Parcelable or Serializable.
    startIntent(Intent(this, QzContactDetailActivity::class.java).putExtra("Extra_ContactModel", contact))
}

/** Opens the dialer with [number] filled in. */
fun Context.dialOverlayNumber(number: String) {
    // ACTION_DIAL only fills in the dialer, so it needs no CALL_PHONE permission.
    startIntent(Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", number, null)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}

/**
 * Without READ_PHONE_STATE the list is empty, so this returns false.
 */
fun Context.areMultipleSIMsAvailable(): Boolean = getAvailableSIMCardLabels().size > 1

@SuppressLint("MissingPermission")
fun Context.getAvailableSIMCardLabels(): List<SIMAccount> {
    // Returns an empty list instead of calling TelecomManager without the permission.
    if (!hasPermission(PERMISSION_READ_PHONE_STATE)) return emptyList()
    val telecomManager = getTelecomManager()
    // Ids run from 1 in the order TelecomManager lists the accounts; an account with no label
    // found is shown as "SIM n".
    return telecomManager.callCapablePhoneAccounts.mapIndexed { index, handle ->
        val label = telecomManager.getPhoneAccount(handle)?.label?.toString() ?: "SIM ${index + 1}"
        SIMAccount(index + 1, handle, label)
    }
}

/** Calls [number] on the first SIM when [useMainSIM], else on the second. */
@SuppressLint("MissingPermission")
fun Activity.callContactWithSim(number: String, useMainSIM: Boolean) {
    val sims = getAvailableSIMCardLabels()
    // Index 0 for the main SIM and 1 otherwise. With one SIM or none, getOrNull gives null and the
    // call goes out with no account chosen.
    val handle = sims.getOrNull(if (useMainSIM) 0 else 1)?.handle
    val intent = Intent(Intent.ACTION_CALL, Uri.fromParts("tel", number, null))
    if (handle != null) intent.putExtra(TelecomManager.EXTRA_PHONE_ACCOUNT_HANDLE, handle)
    // Without CALL_PHONE this falls back to opening the dialer with the number filled in.
    if (hasPermission(PERMISSION_CALL_PHONE)) startIntent(intent) else dialOverlayNumber(number)
}

/**
 * id counts from 1; handle is what the call intent carries to choose the SIM.
 */
data class SIMAccount(val id: Int, val handle: PhoneAccountHandle, val label: String)
