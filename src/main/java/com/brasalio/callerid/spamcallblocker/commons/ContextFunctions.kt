/*
 * Each function only forwards to the Context extension with the matching purpose, so its
 * behaviour, null handling and failures are those of that extension. showKeyboard is the only one
 * with a body of its own.
 */
package com.brasalio.callerid.spamcallblocker.commons

import android.app.Activity
import android.content.Context
import android.widget.EditText
import android.view.inputmethod.InputMethodManager
import com.brasalio.callerid.spamcallblocker.commons.models.MyContact

// The helpers of ContextExtensions.kt in the form some callers use: the receiver as first argument.

fun getBaseConfig(context: Context): Config? = context.baseConfig

fun getCountryIso(context: Context): String = context.getCountryIso()

fun toast(context: Context, msg: String) = context.toast(msg)

fun hasPermission(context: Context, permId: Int): Boolean = context.hasPermission(permId)

fun canDrawOverlay(context: Context, activity: Activity): Boolean = context.canDrawOverlay(activity)

fun isDefaultDialer(context: Context): Boolean = context.isDefaultDialer()

fun isDefaultSpamApp(context: Context): Boolean = context.isDefaultSpamApp()

fun checkIsValidNumber(context: Context, number: String): Boolean = context.checkIsValidNumber(number)

fun removeBrackets(context: Context, number: String): String = context.removeBrackets(number)

fun getDoubleNameLetter(context: Context, name: String): String = context.getDoubleNameLetter(name)

fun launchConversationActivity(context: Context, number: String, name: String) =
    context.launchConversationActivity(number, name)

fun launchAddNewContactIntent(context: Context, number: String) = context.launchAddNewContactIntent(number)

fun launchEditContactIntent(context: Context, contact: MyContact) = context.launchEditContactIntent(contact)

/**
 * Same call as launchEditContactIntent: both names reach the same extension, so changing one
 * changes the other.
 */
fun editOverlayContacts(context: Context, contact: MyContact) = context.launchEditContactIntent(contact)

fun addOverlayNumberToContacts(context: Context, number: String) = context.addOverlayNumberToContacts(number)

/**
 * Forwards to dialOverlayNumber, not to an extension named dialNumber.
 */
fun dialNumber(context: Context, number: String) = context.dialOverlayNumber(number)

fun showKeyboard(context: Context, editText: EditText) {
    // showSoftInput acts on the focused view, so the field takes focus before the keyboard is
    // requested.
    editText.requestFocus()
    val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // SHOW_IMPLICIT marks the request as not made directly by the user, so the system may decline
    // it where an explicit request would be honoured.
    inputMethodManager.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
}
