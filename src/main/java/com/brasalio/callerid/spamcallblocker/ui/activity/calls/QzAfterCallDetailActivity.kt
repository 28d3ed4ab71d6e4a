/*
 * Shows a full-screen summary once a call ends: the caller's name or number, country, call
 * duration and buttons to call, text, add, edit, view or block the number. onCreate and
 * onNewIntent both pass the companion fields to handleNewIncomingNumber, which parses the number
 * and closes the screen if parsing fails. A saved contact goes straight to addWindowLayout. Any
 * other number is first searched through OverlayWindowHelper, and the result is handed to
 * addWindowLayout in the callback. addWindowLayout sets visibility, text and spam styling, then
 * handleClicks binds every button to the E164 form of the number.
 */
package com.brasalio.callerid.spamcallblocker.ui.activity.calls

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import androidx.core.view.WindowInsetsControllerCompat
import com.brasalio.callerid.spamcallblocker.QzCallerIDApp
import com.brasalio.callerid.spamcallblocker.R
import com.brasalio.callerid.spamcallblocker.commons.addBlockedNumber
import com.brasalio.callerid.spamcallblocker.commons.addOverlayNumberToContacts
import com.brasalio.callerid.spamcallblocker.commons.checkIsValidNumber
import com.brasalio.callerid.spamcallblocker.commons.deleteBlockedNumber
import com.brasalio.callerid.spamcallblocker.commons.dialOverlayNumber
import com.brasalio.callerid.spamcallblocker.commons.editOverlayContacts
import com.brasalio.callerid.spamcallblocker.commons.getBaseConfig
import com.brasalio.callerid.spamcallblocker.commons.getCountryIso
import com.brasalio.callerid.spamcallblocker.commons.getDoubleNameLetter
import com.brasalio.callerid.spamcallblocker.commons.isNumberBlocked
import com.brasalio.callerid.spamcallblocker.commons.launchOverlaySendSMSIntent
import com.brasalio.callerid.spamcallblocker.commons.removeBrackets
import com.brasalio.callerid.spamcallblocker.commons.toast
import com.brasalio.callerid.spamcallblocker.commons.commonscallHelper.OverlayWindowHelper
import com.brasalio.callerid.spamcallblocker.commons.extensionsClasses.beGone
import com.brasalio.callerid.spamcallblocker.commons.extensionsClasses.beInvisible
import com.brasalio.callerid.spamcallblocker.commons.extensionsClasses.beVisible
import com.brasalio.callerid.spamcallblocker.commons.extensionsClasses.normalizePhoneNumber
import com.brasalio.callerid.spamcallblocker.commons.extensionsClasses.splitNetworkInfo
import com.brasalio.callerid.spamcallblocker.commons.models.AfterCallWindowDataModel
import com.brasalio.callerid.spamcallblocker.commons.models.MyContact
import com.brasalio.callerid.spamcallblocker.databinding.OverlayAfterCallFullscreenBinding
import com.brasalio.callerid.spamcallblocker.ui.BaseClass
import com.brasalio.callerid.spamcallblocker.ui.activity.QzContactDetailActivity
import com.bumptech.glide.Glide
import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.google.i18n.phonenumbers.PhoneNumberUtil.PhoneNumberFormat.E164
import com.google.i18n.phonenumbers.PhoneNumberUtil.PhoneNumberFormat.INTERNATIONAL
import com.google.i18n.phonenumbers.Phonenumber

/**
 * Full-screen after-call screen. It takes its input from the companion fields, which onCreate
 * and onNewIntent read, so they must be set before the activity is started.
 */
class  QzAfterCallDetailActivity : BaseClass<OverlayAfterCallFullscreenBinding>() {
    /**
     * Set in onCreate before the first handleNewIncomingNumber call; onNewIntent relies on
     * onCreate having already run on this instance.
     */
    private lateinit var phoneUtils: PhoneNumberUtil
    private lateinit var overlayWindowHelper : OverlayWindowHelper

    companion object {

        /**
         * Shared static state read on each create or new intent; nothing in this class resets
         * these values, so a later start shows whatever was last assigned.
         */
        var incomingPhoneNumber = ""
        var callDuration = ""
        var isAlreadyShowing = false

        /**
         * Null means the number is not a saved contact, which sends handleNewIncomingNumber down
         * the lookup path.
         */
        var userContact: MyContact? = null

        fun getStartIntent(context: Context): Intent {
            Log.d("AfterCallDetailActivity", "AfterCallDetailActivity getStartIntent: ")
            return Intent(context, QzAfterCallDetailActivity::class.java).apply {
                // FLAG_ACTIVITY_NEW_TASK is what lets the intent be started from a non-activity
                // context such as a service.
                flags =
                    Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
            }
        }
    }

    override fun getViewBinding(): OverlayAfterCallFullscreenBinding {
        return OverlayAfterCallFullscreenBinding.inflate(layoutInflater)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.statusBarColor = Color.WHITE
        val windowInsetsController =
            WindowInsetsControllerCompat(window, window.decorView)
        // True gives dark status bar icons so they stay readable on the white bar set just above.
        windowInsetsController.isAppearanceLightStatusBars = true

        // Both helpers must exist before handleNewIncomingNumber runs on the next line, since it
        // uses them right away.
        phoneUtils = PhoneNumberUtil.getInstance()
        overlayWindowHelper = OverlayWindowHelper.getInstance(this)

        handleNewIncomingNumber(incomingPhoneNumber, callDuration, userContact)

    }

    /**
     * getStartIntent brings an open instance to the front for the next call, so it shows that
     * call's number and data from the companion fields.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleNewIncomingNumber(incomingPhoneNumber, callDuration, userContact)
    }

    /*
    * Handle new incoming call number
    * */
    private fun handleNewIncomingNumber(incomingNumber: String,duration:String, userContact:MyContact?) {
        // A null result means the number was invalid or unparsable, and the activity is finished
        // at the else branch below.
        val parsedNumber = parseNumber(incomingNumber)
        if (parsedNumber != null) {
            Log.d(TAG, "parsedNumber : $parsedNumber")
            if (userContact != null) {
                Log.d(TAG, "contact exist name=${userContact.name}")
                // Maps the numeric country code to its ISO region, e.g. 44 gives "GB", which is
                // later passed on as the ISO2 extra for the profile screen.
                val regionCode = phoneUtils.getRegionCodeForCountryCode(parsedNumber.countryCode)
                val overLayData =
                    AfterCallWindowDataModel(
                        incomingNumber,
                        duration,
                        parsedNumber,
                        userContact,
                        regionCode,
                        null
                    )
                addWindowLayout(windowData = overLayData)
            } else {
                Log.d(TAG, "contact don't exist")
                // Placeholder text shown until addWindowLayout replaces both views with the
                // internationally formatted number.
                binding.tvname.text = incomingNumber
                binding.tvphone.text = incomingNumber
                this@QzAfterCallDetailActivity.getDoubleNameLetter(incomingPhoneNumber.trim())
                    .trim()
                // This prefixed text lasts only until addWindowLayout runs, which writes the bare
                // callDuration into the same view.
                binding.tvCallDuration.text = "Call Duration $callDuration"

                // Whatever the search delivers, null included, is wrapped with a null contact, so
                // the response alone decides what addWindowLayout shows.
                overlayWindowHelper.searchNumberInDatabase(parsedNumber) { result ->

                    val regionCode =
                        phoneUtils.getRegionCodeForCountryCode(parsedNumber.countryCode)
                    val overLayData =
                        AfterCallWindowDataModel(
                            incomingNumber,
                            duration,
                            parsedNumber,
                            null,
                            regionCode,
                            result
                        )
                    addWindowLayout(windowData = overLayData)

                }


            }


        } else {
            // Nothing is shown for a number that cannot be parsed.
            finish()
        }

    }

    /**
     * Fills the after call screen with caller and number info.
     * For a number that is not a saved contact, the screen is closed when no lookup response is
     * present.
     *
     * @param windowData AfterCallWindowDataModel consisting user contact and number info
     */
    private fun addWindowLayout(windowData: AfterCallWindowDataModel) {

        val proto = windowData.parsedNumber

        // shown is null only when apiResponseModel is null, which closes the screen unless a saved
        // contact is shown. An exception thrown inside the block yields Unit, so the screen stays
        // open with whatever was already set.
        val shown = try {
            // International format keeps the +country code and groups the remaining digits with
            // spaces; this string is used for display only.
            val number = phoneUtils.format(windowData.parsedNumber, INTERNATIONAL)
            val userContact = windowData.userContact

            // For a saved contact, call, message and edit are offered. Add and block are set
            // invisible, which hides them but keeps their layout space. For other numbers the two
            // sets swap. viewProfileContainer is left as the layout defines it.
            if (userContact != null) {
                binding.callContainer.beVisible()
                binding.msgContainer.beVisible()
                binding.editContainer.beVisible()
                binding.addContactContainer.beInvisible()
                binding.blockContainer.beInvisible()

                // Without a photo URI the profile image keeps its layout default.
                if (userContact.photoUri?.isNotEmpty() == true) {
                    Glide.with(this).load(userContact.photoUri).into(binding.profileImage)
                }

            } else {
                binding.callContainer.beVisible()
                binding.addContactContainer.beVisible()
                binding.blockContainer.beVisible()

                binding.msgContainer.beInvisible()
                binding.editContainer.beInvisible()
            }
            // Runs on every addWindowLayout call; setOnClickListener replaces earlier listeners,
            // so a repeat call rebinds them to the new windowData.
            handleClicks(windowData)

            // The contact name wins, otherwise the formatted number is shown; for non-contacts, an
            // app user's first_name from the response can still replace it further down.
            if (windowData.userContact != null) {
                binding.tvname.text = windowData.userContact?.name
                this@QzAfterCallDetailActivity.getDoubleNameLetter(
                    windowData.userContact?.name!!.trim()
                )
            } else {
                binding.tvname.text = number
                this@QzAfterCallDetailActivity.getDoubleNameLetter(number.trim())
            }


            binding.tvphone.text = number
            // Looks the country up by dial code, e.g. country code 44 becomes "+44"; if
            // QzCallerIDApp.instance or the match is null the text becomes null. A lookup location
            // can overwrite it below.
            binding.tvCountryName.text = QzCallerIDApp.instance?.findCountryByDialCode("+" + proto.countryCode)?.name
            // Reads the companion callDuration, not the duration stored in windowData.
            binding.tvCallDuration.text = callDuration

            windowData.apiResponseModel?.let {
                // When status is false, nothing from the response is applied and only the contact
                // or number data set above remains.
                if (it.status) {
                    it.location_info?.let { location ->
                        val parts = location.splitNetworkInfo()
                        binding.tvSim.text = parts.first.trim()
                        binding.tvCountryName.text = parts.second.trim()
                    }
                    // An app user gets the verified badge and, only for a non-contact, their
                    // first_name as the title; otherwise the spam results are examined.
                    if (it.appUser) {
                        it.user_result?.let { user ->
                            if (windowData.userContact == null) {
                                binding.tvname.text = user.first_name?.trim()
                                this@QzAfterCallDetailActivity.getDoubleNameLetter(
                                    user.first_name?.trim() ?: ""
                                )
                            }
                            binding.ivVerified.beVisible()
                        }
                    } else {
                        it.results?.apply {
                            // For a non-contact with spam_check above zero, the stored spam
                            // counter goes up by one every time this runs, even when no filtered
                            // name follows. The spam styling is applied only when
                            // filtered_contact_name is not empty; e.g. spam_check 3 shows "3
                            // reports".
                            if (spam_check > 0 && windowData.userContact == null) {
                                val baseConfig = this@QzAfterCallDetailActivity.getBaseConfig()
                                baseConfig.spamCallsIdentifiedCount =
                                    baseConfig.spamCallsIdentifiedCount + 1
                                if (filtered_contact_name.isNotEmpty()) {
                                    this@QzAfterCallDetailActivity.getDoubleNameLetter(
                                        filtered_contact_name.trim()
                                    )
                                        .trim()
                                    binding.ivVerified.beGone()
                                    binding.clSpam.beVisible()
                                    binding.tvNoOfSpams.text = "$spam_check reports"
                                    binding.profileImageLyt.setBackgroundResource(R.drawable.bg_call_spam)
                                }
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
        }
        if (shown == null && windowData.userContact == null) {
            finish()
        }
    }

    private fun handleClicks(windowDataModel: AfterCallWindowDataModel) {

        // E164 is the plus sign, country code and digits with no spaces, so every action below
        // receives the same canonical number.
        val number =
            phoneUtils.format(windowDataModel.parsedNumber, E164)


        binding.callContainer.setOnClickListener {
            dialOverlayNumber(number)
        }

        binding.msgContainer.setOnClickListener {
            launchOverlaySendSMSIntent(number)
        }

        binding.addContactContainer.setOnClickListener {
            addOverlayNumberToContacts(number)
        }

        binding.viewProfileContainer.setOnClickListener {
            val intent = QzContactDetailActivity.getStartIntent(this)
            // The overlay flag is set before startActivity in both branches below.
            QzContactDetailActivity.setComingFromOverlay(true)
            // A saved contact is passed as the model; otherwise the national number and its ISO2
            // region are passed.
            windowDataModel.userContact?.let { mycontact ->
                intent.putExtra("Extra_ContactModel", mycontact)
                this.startActivity(intent)
            } ?: kotlin.run {
                // nationalNumber is the digits after the country code held as a long, so a leading
                // trunk zero as dialled inside the country is not included.
                intent.putExtra(
                    "Extra_OverlayIncomingNumber",
                    windowDataModel.parsedNumber.nationalNumber.toString()
                )
                intent.putExtra("Extra_OverlayIncomingISo2", windowDataModel.countryRegion)
                this.startActivity(intent)
            }
        }

        binding.editContainer.setOnClickListener {
            // Does nothing when there is no saved contact; that container is also invisible in
            // that case.
            val userContact = windowDataModel.userContact

            userContact?.let {
                Log.d("editContainer", "editOverlayContacts code")
                editOverlayContacts(this, it)
            }
        }

        binding.blockContainer.setOnClickListener {
            // Toggles the block state of the normalized E164 number: an unblocked number is
            // blocked and a blocked one is unblocked, and the toast names the action taken.
            val recipient: String =
                number.normalizePhoneNumber()
            if (!isNumberBlocked(recipient)) {
                addBlockedNumber(recipient)
                toast(getString(R.string.added_to_blocked))
            } else {
                deleteBlockedNumber(recipient)
                toast(getString(R.string.unblocked))
            }
        }

        binding.ivClose.setOnClickListener {
            this@QzAfterCallDetailActivity.finish()
        }

    }

    /**
     * Return the parsed form of the incoming number
     *
     * @param incomingNumber represent phone number of incoming caller
     * @return parsed number, or null when the number is invalid or can't be parsed
     */
    private fun parseNumber(incomingNumber: String): Phonenumber.PhoneNumber? {
        // Brackets are stripped before validation; if checkIsValidNumber rejects the result,
        // parsing is skipped and null is returned.
        val mIncomingNumber: String = removeBrackets(incomingNumber)
        var parsedNumber: Phonenumber.PhoneNumber? = null
        if (checkIsValidNumber(mIncomingNumber)) {
            try {
                // The uppercased device country ISO is the default region, which matters only for
                // numbers written without a leading +, e.g. a national number parsed with "GB"
                // receives country code 44.
                parsedNumber = phoneUtils.parse(mIncomingNumber, getCountryIso().uppercase())
            } catch (e: NumberParseException) {
                // The failure is only logged; the null return leads handleNewIncomingNumber to
                // finish the activity.
                Log.e(TAG, "parseNumber: NumberParseException:" + e.message)
            }
        }
        return parsedNumber
    }

}
