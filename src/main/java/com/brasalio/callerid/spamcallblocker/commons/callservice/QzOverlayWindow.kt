/*
 * Builds a caller-ID card that floats over other apps for an incoming number and fills it from the
 * saved contact or, for an unknown number, from a server lookup. The user can drag the card up and
 * down or close it. One shared instance keeps three pieces of state: the attached view, its
 * WindowManager and a showing flag. handleNewIncomingNumber sets all three only after addView
 * succeeds, and remove clears them together; outside code reads and resets the same state through
 * the getters and setters. A lookup answer only changes the card if that card is still the
 * attached one, so a late answer for an earlier card is dropped.
 */
package com.brasalio.callerid.spamcallblocker.commons.callservice

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.PixelFormat
import android.os.Build
import android.provider.Settings
import android.util.Log
import android.view.ContextThemeWrapper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import com.brasalio.callerid.spamcallblocker.QzCallerIDApp
import com.brasalio.callerid.spamcallblocker.R
import com.brasalio.callerid.spamcallblocker.commons.checkIsValidNumber
import com.brasalio.callerid.spamcallblocker.commons.commonscallHelper.OverlayWindowHelper
import com.brasalio.callerid.spamcallblocker.commons.extensionsClasses.beGone
import com.brasalio.callerid.spamcallblocker.commons.extensionsClasses.beInvisible
import com.brasalio.callerid.spamcallblocker.commons.extensionsClasses.beVisible
import com.brasalio.callerid.spamcallblocker.commons.extensionsClasses.splitNetworkInfo
import com.brasalio.callerid.spamcallblocker.commons.getCountryIso
import com.brasalio.callerid.spamcallblocker.commons.getDoubleNameLetter
import com.brasalio.callerid.spamcallblocker.commons.models.MyContact
import com.brasalio.callerid.spamcallblocker.commons.removeBrackets
import com.brasalio.callerid.spamcallblocker.databinding.OverlayWindowLayoutBinding
import com.bumptech.glide.Glide
import com.google.i18n.phonenumbers.PhoneNumberUtil
import java.util.Locale

/**
 * The caller-ID card drawn over other apps while a call rings. One card at a time: the phone-state
 * receiver removes it and resets the state through the setters.
 */
class QzOverlayWindow private constructor() {
    /**
     * Root view of the card now attached, or null; the lookup callback compares its own card
     * against this to tell whether its answer is still wanted.
     */
    private var windowView: View? = null
    private var windowManagerRef: WindowManager? = null
    /**
     * While true, handleNewIncomingNumber returns at once, so a second number never stacks a
     * second card.
     */
    private var alreadyShowing = false
    /**
     * Shared libphonenumber instance, used to parse the incoming number and to format it for
     * display.
     */
    private val phoneUtils = PhoneNumberUtil.getInstance()

    fun getWindowView(): View? = windowView
    fun setWindowView(view: View?) {
        windowView = view
    }

    fun getWindowManager(): WindowManager? = windowManagerRef
    fun setWindowManager(manager: WindowManager?) {
        windowManagerRef = manager
    }

    fun isAlreadyShowing(): Boolean = alreadyShowing
    fun setAlreadyShowing(showing: Boolean) {
        alreadyShowing = showing
    }

    /**
     * Shows the card for the number: a saved contact at once, an unknown number filled in when the
     * server lookup answers. Nothing is shown without the draw-over-apps permission.
     */
    fun handleNewIncomingNumber(ctx: Context, number: String, contact: MyContact?) {
        // A card is already up, so this number is ignored rather than replacing it.
        if (alreadyShowing) return
        // The application context inflates the card and supplies the window manager, so the card
        // does not hold on to the passed context; ctx is used if no application context exists.
        val appContext = ctx.applicationContext ?: ctx
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(appContext)) {
            Log.d("QzOverlayWindow", "no overlay permission")
            return
        }
        // An application context carries no activity theme, so the theme is wrapped in here for
        // the layout's theme attributes to resolve.
        val themed = ContextThemeWrapper(appContext, R.style.CallerIDTheme)
        val binding = OverlayWindowLayoutBinding.inflate(LayoutInflater.from(themed))
        val manager = appContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        // Full width, content height and pinned to the top, so params.y is an offset from the top
        // edge that enableDragging changes. FLAG_NOT_FOCUSABLE leaves key input to the app behind
        // the card.
        val params = WindowManager.LayoutParams(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
            else @Suppress("DEPRECATION") WindowManager.LayoutParams.TYPE_PHONE,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN,
            PixelFormat.TRANSLUCENT
        ).apply { gravity = Gravity.TOP }

        // The card is filled before it is attached, so the user never sees empty fields.
        fillCard(appContext, binding, number, contact)
        // The list and back arrow in the shared layout have no use on this card and are removed
        // from it.
        binding.overlayRecyclerview.beGone()
        binding.backArrow.beGone()
        binding.ivClose.setOnClickListener { remove() }
        enableDragging(binding.cvDrag, binding.root, manager, params)

        // If addView throws, no state field is touched, so alreadyShowing stays false and the next
        // number can try again.
        try {
            manager.addView(binding.root, params)
            windowView = binding.root
            windowManagerRef = manager
            alreadyShowing = true
        } catch (e: Exception) {
            Log.e("QzOverlayWindow", "addView: ${e.message}")
        }
    }

    /**
     * proto is set only when the number, with brackets removed, passes the validity check and
     * parses against the device's country ISO; any parse exception also gives null. For example,
     * "2015550123" with ISO "us" parses to country code 1 and formats as "+1 201-555-0123".
     */
    private fun fillCard(ctx: Context, binding: OverlayWindowLayoutBinding, number: String, contact: MyContact?) {
        val proto = try {
            val cleaned = ctx.removeBrackets(number)
            if (ctx.checkIsValidNumber(cleaned)) phoneUtils.parse(cleaned, ctx.getCountryIso().uppercase(Locale.ROOT)) else null
        } catch (e: Exception) {
            null
        }
        // An unparsed number is shown exactly as it came in.
        val shownNumber = proto?.let { phoneUtils.format(it, PhoneNumberUtil.PhoneNumberFormat.INTERNATIONAL) } ?: number
        binding.tvphone.text = shownNumber
        binding.tvSim.text = ctx.getString(R.string.mobile)
        binding.ivVerified.beGone()
        binding.ivNumberStatus.beGone()
        // The country is looked up by dial code, e.g. "+1"; it is empty when the number did not
        // parse or the code is unknown.
        binding.tvCountryName.text = proto?.let { QzCallerIDApp.getInstance()?.findCountryByDialCode("+${it.countryCode}")?.name } ?: ""

        // A saved contact needs no server lookup: the card shows the contact's name, and a photo,
        // when present, replaces the initials.
        if (contact != null) {
            binding.tvname.text = contact.name
            binding.usernameLetterTv.text = ctx.getDoubleNameLetter(contact.name.trim())
            if (contact.photoUri.isNotEmpty()) {
                Glide.with(ctx).load(contact.photoUri).into(binding.profileImage)
                binding.usernameLetterTv.beInvisible()
            }
            return
        }
        // An unknown caller starts with the number as its name and initials, until the lookup
        // answers.
        binding.tvname.text = shownNumber
        binding.usernameLetterTv.text = ctx.getDoubleNameLetter(shownNumber.trim())
        // A number that did not parse is never sent to the server, so the card keeps its defaults.
        if (proto == null) return
        // The answer is ignored when its status is false or when this card has since been removed
        // or replaced.
        OverlayWindowHelper.getInstance(ctx).searchNumberInDatabase(proto) { response ->
            if (!response.status || windowView !== binding.root) return@searchNumberInDatabase
            // location_info is split into a network and a country, which overwrite the default
            // "mobile" label and the dial-code country.
            response.location_info?.let { info ->
                val (network, country) = info.splitNetworkInfo()
                binding.tvSim.text = network.trim()
                binding.tvCountryName.text = country.trim()
            }
            // An app user gets their first name and the verified badge. Otherwise, a filtered name
            // is shown if non-empty, and a spam_check above 0 shows the spam icon and turns the
            // top red.
            if (response.appUser) {
                response.user_result?.first_name?.let { name ->
                    binding.tvname.text = name.trim()
                    binding.usernameLetterTv.text = ctx.getDoubleNameLetter(name.trim())
                }
                binding.ivVerified.beVisible()
            } else {
                response.results?.let { results ->
                    if (results.filtered_contact_name.isNotEmpty()) {
                        binding.tvname.text = results.filtered_contact_name.trim()
                        binding.usernameLetterTv.text = ctx.getDoubleNameLetter(results.filtered_contact_name.trim())
                    }
                    if (results.spam_check > 0) {
                        binding.ivNumberStatus.beVisible()
                        binding.topLytBg.setBackgroundColor(ctx.resources.getColor(R.color.red, null))
                    }
                }
            }
        }
    }

    /**
     * Does nothing when no card is attached. If removeView throws, the state is still cleared, so
     * a new card can show afterwards.
     */
    private fun remove() {
        val view = windowView ?: return
        try {
            windowManagerRef?.removeView(view)
        } catch (e: Exception) {
            Log.e("QzOverlayWindow", "removeView: ${e.message}")
        }
        windowView = null
        windowManagerRef = null
        alreadyShowing = false
    }

    /**
     * Dragging the handle moves the card up or down the screen.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun enableDragging(handle: View, root: View, manager: WindowManager, params: WindowManager.LayoutParams) {
        // Captured on each ACTION_DOWN and shared by the later move events of the same gesture.
        var startY = 0
        var touchY = 0f
        handle.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    startY = params.y
                    touchY = event.rawY
                }
                MotionEvent.ACTION_MOVE -> {
                    // New offset is the start offset plus the finger's travel: a card at y=100
                    // touched at rawY 500 and moved to 560 goes to y=160. Layout is only updated
                    // while the view is still attached to the window.
                    params.y = startY + (event.rawY - touchY).toInt()
                    if (root.isAttachedToWindow) manager.updateViewLayout(root, params)
                }
            }
            // Every event is consumed, so the handle itself never gets a click.
            true
        }
    }

    companion object {
        @Volatile
        private var instance: QzOverlayWindow? = null

        fun getInstance(): QzOverlayWindow = instance ?: synchronized(this) {
            instance ?: QzOverlayWindow().also { instance = it }
        }
    }
}
