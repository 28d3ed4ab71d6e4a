/*
 * Shows a missed-call dialog that gathers one or more missed numbers into one window. The first
 * number comes from the companion's static fields, which onCreate reads. Later numbers arrive
 * through the companion's updateWindowLayout, which forwards to the live instance held in
 * activityCallback. Each number is parsed with libphonenumber and either matched to a saved
 * contact or looked up through OverlayWindowHelper's database search. The result is wrapped in a
 * MissCallWindowDataModel, which either builds the window (addWindowLayout) or is appended to it
 * (showUpdatedWindowLyt), while setOverlayViewData paints the header and rebinds the buttons for
 * whichever entry is shown.
 */
package com.brasalio.callerid.spamcallblocker.ui.activity.calls

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.provider.ContactsContract
import android.util.Log
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ads.control.ads.AzAdCallback
import com.ads.control.ads.wrapper.ApAdError
import com.ads.control.helper.adnative.NativeAdHelper
import com.ads.control.helper.adnative.params.NativeAdParam
import com.brasalio.callerid.spamcallblocker.QzCallerIDApp
import com.brasalio.callerid.spamcallblocker.R
import com.brasalio.callerid.spamcallblocker.commons.addBlockedNumber
import com.brasalio.callerid.spamcallblocker.commons.changeLanguage
import com.brasalio.callerid.spamcallblocker.commons.checkIsValidNumber
import com.brasalio.callerid.spamcallblocker.commons.deleteBlockedNumber
import com.brasalio.callerid.spamcallblocker.commons.getBaseConfig
import com.brasalio.callerid.spamcallblocker.commons.getCountryIso
import com.brasalio.callerid.spamcallblocker.commons.getDoubleNameLetter
import com.brasalio.callerid.spamcallblocker.commons.isNumberBlocked
import com.brasalio.callerid.spamcallblocker.commons.launchConversationActivity
import com.brasalio.callerid.spamcallblocker.commons.removeBrackets
import com.brasalio.callerid.spamcallblocker.commons.toast
import com.brasalio.callerid.spamcallblocker.commons.callservice.QzMissedCallDetailsCallback
import com.brasalio.callerid.spamcallblocker.commons.callservice.QzOverlayItemModel
import com.brasalio.callerid.spamcallblocker.commons.commonscallHelper.OverlayWindowHelper
import com.brasalio.callerid.spamcallblocker.commons.extensionsClasses.beGone
import com.brasalio.callerid.spamcallblocker.commons.extensionsClasses.beInvisible
import com.brasalio.callerid.spamcallblocker.commons.extensionsClasses.beVisible
import com.brasalio.callerid.spamcallblocker.commons.extensionsClasses.beVisibleIf
import com.brasalio.callerid.spamcallblocker.commons.extensionsClasses.normalizePhoneNumber
import com.brasalio.callerid.spamcallblocker.commons.extensionsClasses.splitNetworkInfo
import com.brasalio.callerid.spamcallblocker.commons.models.MissCallWindowDataModel
import com.brasalio.callerid.spamcallblocker.commons.models.MyContact
import com.brasalio.callerid.spamcallblocker.databinding.ActivityMiscallDialogBinding
import com.brasalio.callerid.spamcallblocker.ui.BaseClass
import com.brasalio.callerid.spamcallblocker.ui.activity.QzContactDetailActivity
import com.brasalio.callerid.spamcallblocker.ui.activity.QzMainActivity
import com.brasalio.callerid.spamcallblocker.ui.adapter.QzOverlayAfterCallsAdapter
import com.bumptech.glide.Glide
import com.dev.qvk.firstflow.core.ads.nativeAdProvider
import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.Phonenumber
import com.google.i18n.phonenumbers.PhoneNumberUtil
import java.util.Locale

class QzMiscallDialogActivity :
        BaseClass<ActivityMiscallDialogBinding>(),
        QzMissedCallDetailsCallback {

    override val TAG = "missCallDialog"
    /**
     * Adapter rows, one per handled number, in arrival order. Both add paths append here and to
     * overlayWindowDataList once per model, so a row's position is also its model's index there.
     */
    private val itemsList = ArrayList<QzOverlayItemModel>()
    /**
     * Models behind the rows of itemsList, in the same order; the row click listener indexes
     * straight into this list.
     */
    private val overlayWindowDataList = ArrayList<MissCallWindowDataModel>()
    /**
     * Models already counted toward spamCallsIdentifiedCount, compared by identity, so showing the
     * same entry again (for example by tapping its row) does not count it a second time.
     */
    private val spamCountedList = ArrayList<MissCallWindowDataModel>()
    /**
     * Created only in addWindowLayout; before that, the null-checked calls in showUpdatedWindowLyt
     * do nothing.
     */
    private var overlayAdapter: QzOverlayAfterCallsAdapter? = null
    /**
     * Set in onCreate before the first number is handled; the contact check and the database
     * search both go through it and are skipped while it is null.
     */
    private var overlayWindowHelper: OverlayWindowHelper? = null
    /**
     * Shared libphonenumber instance used for parsing, region lookup and INTERNATIONAL and E.164
     * formatting.
     */
    private var phoneUtils: PhoneNumberUtil = PhoneNumberUtil.getInstance()

    /**
     * Small native ad slot, built on first access from showNativeAd; the arguments go to
     * nativeAdProvider as they stand.
     */
    private val nativeAdHelper: NativeAdHelper by lazy {
        nativeAdProvider(
            getString(R.string.N024),
            true,
            R.layout.custom_native_call_small,
            getString(R.string.N025),
            true,
            true,
            true,
            this,
            R.layout.custom_native_meta
        )
    }

    /**
     * Medium native ad slot, built on first access from showNativeAdMedium and shown in
     * framNativemedium.
     */
    private val nativeAdHelperMedium: NativeAdHelper by lazy {
        nativeAdProvider(
            getString(R.string.N018),
            true,
            R.layout.custom_admob_native_layout_medium,
            getString(R.string.N019),
            true,
            true,
            true,
            this,
            R.layout.custom_native_meta
        )
    }

    override fun getViewBinding(): ActivityMiscallDialogBinding {
        return ActivityMiscallDialogBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val context: Context = this@QzMiscallDialogActivity
        // Applies the stored language, if one is set, before any text in the dialog is filled.
        getBaseConfig().selectedLanguage?.let { changeLanguage(it) }
        // Makes this instance the target of the companion's changeDialogView and
        // updateWindowLayout; onDestroy clears it only while it still points here.
        activityCallback = this@QzMiscallDialogActivity
        // The shared number list starts empty for this window; addWindowLayout and
        // showUpdatedWindowLyt append to it.
        incomingNumber.clear()
        // Must be set before handleNewIncomingNumber, because without a helper an unknown first
        // number reaches finish() instead of a lookup.
        overlayWindowHelper =
                OverlayWindowHelper.getInstance(context)
        showNativeAd()
        showNativeAdMedium()
        Log.e(TAG, "onCreate: onCreateRunning")
        handleDraging(binding.dialogView, binding.main)
        // The first number is read from the companion fields, and true marks it as the one that
        // builds the window; later numbers pass false through updateWindowLayout.
        handleNewIncomingNumber(
                incomingPhoneNumber = incomingPhoneNumber,
                ringDuration = ringDuration,
                userContact = userContact,
                true
        )
    }

    override fun onDestroy() {
        // Resets the shared state, while this instance is still the current one, so the next launch
        // starts from an empty list and builds its window again.
        if (activityCallback === this) {
            isAlreadyShowing = false
            incomingNumber.clear()
            activityCallback = null
        }
        super.onDestroy()
    }

    /**
     * An unparseable first number finishes the dialog; a later one is skipped. A saved
     * contact builds the model at once. An unknown number fills the header with placeholders, then
     * builds the model when the database search answers. isFirstData picks creating the window or
     * appending to it.
     */
    private fun handleNewIncomingNumber(
        incomingPhoneNumber: String,
        ringDuration: String,
        userContact: MyContact?,
        isFirstData: Boolean
    ) {
        // Set once a model is built or a lookup has started. If it stays false the number is
        // dropped, and a first number then closes the dialog.
        var isAlreadyReturned = false
        Log.e(TAG, "incomingPhoneNumber: " + incomingPhoneNumber)
        // Null means the text failed validation or parsing, which leads to the fall-through at the
        // end.
        val parsedNumber = parseNumber(incomingPhoneNumber)
        Log.e(TAG, "handleNewIncomingNumber: $parsedNumber")
        if (parsedNumber != null) {
            Log.d(TAG, "parsedNumber : $parsedNumber")
            if (userContact != null) {
                Log.d(TAG, "contact exist name=${userContact.name}")
                // Region code from the dial code, e.g. country code 44 gives "GB".
                val countryRegion =
                        phoneUtils.getRegionCodeForCountryCode(parsedNumber.countryCode)
                val missCallWindowDataModel =
                        MissCallWindowDataModel(
                                incomingNumber = incomingPhoneNumber,
                                ringDuration = ringDuration,
                                parsedNumber,
                                userContact = userContact,
                                countryRegion = countryRegion,
                            apiResponseModel = null
                        )
                Log.d(TAG, "missCallWindowDataModel : $missCallWindowDataModel")
                if (isFirstData) {
                    addWindowLayout(missCallWindowDataModel)
                } else {
                    showUpdatedWindowLyt(missCallWindowDataModel)
                }
                isAlreadyReturned = true
            } else {
                Log.d(TAG, "contact don't exist")
                // Placeholder header shown while the lookup is pending; when the search answers,
                // setOverlayViewData repaints it from the finished model.
                binding.tvname.text = "Unknown Caller"
                val usernameLetters = getDoubleNameLetter(incomingPhoneNumber.trim())
                binding.usernameLetterTv.text = usernameLetters
                binding.tvRingDuration.text = ringDuration
                // INTERNATIONAL format, e.g. a US number becomes "+1 650-253-0000".
                val international =
                        phoneUtils.format(
                                parsedNumber,
                                PhoneNumberUtil.PhoneNumberFormat.INTERNATIONAL
                        )
                binding.tvphone.text = international
                val countryModel =
                        QzCallerIDApp.getInstance()
                                ?.findCountryByDialCode("+" + parsedNumber.countryCode)
                binding.tvCountryName.text = countryModel?.name
                overlayWindowHelper?.let { helper ->
                    helper.searchNumberInDatabase(parsedNumber) { apiResponse ->
                            val countryRegion =
                                    phoneUtils.getRegionCodeForCountryCode(
                                            parsedNumber.countryCode
                                    )
                            val missCallWindowDataModel =
                                    MissCallWindowDataModel(
                                            incomingNumber = incomingPhoneNumber,
                                            ringDuration = ringDuration,
                                            parsedNumber,
                                            userContact = null,
                                            countryRegion = countryRegion,
                                            apiResponseModel = apiResponse
                                    )
                            Log.d(
                                    TAG,
                                    "apiSearch missCallWindowDataModel : $missCallWindowDataModel"
                            )
                            if (isFirstData) {
                                addWindowLayout(missCallWindowDataModel)
                            } else {
                                showUpdatedWindowLyt(missCallWindowDataModel)
                            }
                        }
                    isAlreadyReturned = true
                }
            }
            if (isAlreadyReturned) return
        }
        // Reached when parsing failed or no helper existed. A first number has nothing to show, so
        // the dialog closes, while a later one is skipped and the window stays.
        if (isFirstData) {
            finish()
        }
    }

    /**
     * Shows or hides the dialog card on request from the companion's changeDialogView.
     */
    override fun updateDialogOverlay(showView: Boolean) {
        binding.dialogView.beVisibleIf(showView)
    }

    /**
     * Path for each later number: asks the helper whether the number belongs to a saved contact,
     * then feeds either answer into handleNewIncomingNumber with isFirstData false, so the number
     * is appended to the open window.
     */
    override fun updateWindowLayout(incomingPhoneNumber: String, ringDuration: String) {
        overlayWindowHelper
                ?.isNumberAnContact(
                        this,
                        incomingPhoneNumber,
                        object : OverlayWindowHelper.IsContactListener {
                            override fun isInContact(userContact: MyContact) {
                                this@QzMiscallDialogActivity.handleNewIncomingNumber(
                                        incomingPhoneNumber,
                                        ringDuration,
                                        userContact,
                                        false
                                )
                            }

                            override fun isNotContact() {
                                this@QzMiscallDialogActivity.handleNewIncomingNumber(
                                        incomingPhoneNumber,
                                        ringDuration,
                                        null,
                                        false
                                )
                            }
                        }
                )
    }

    private fun addWindowLayout(missCallWindowDataModel: MissCallWindowDataModel) {
        val context: Context = this@QzMiscallDialogActivity

        Log.d(TAG, "miscall addWindowLayout....")
        // Only one window is built per showing, so a second first-number model is ignored. The
        // flag is cleared by the close button and by onDestroy.
        if (isAlreadyShowing) return
        isAlreadyShowing = true

        // Maps the popupPosition setting to vertical bias: 1 is top (0), 2 is centre (0.5), 3 is
        // bottom (1), and any other value centres.
        val yPos =
                when (getBaseConfig().popupPosition) {
                    1 -> 0f
                    2 -> 0.5f
                    3 -> 1f
                    else -> 0.5f
                }

        // The cast expects dialogView to sit inside a ConstraintLayout.
        val params = binding.dialogView.layoutParams as ConstraintLayout.LayoutParams
        params.verticalBias = yPos
        binding.dialogView.layoutParams = params
        overlayAdapter = QzOverlayAfterCallsAdapter((context))
        binding.overlayRecyclerview.apply {
            layoutManager = LinearLayoutManager(this.context, RecyclerView.HORIZONTAL, false)
            adapter = overlayAdapter
            // The row list stays hidden until a second entry exists; setOverlayViewData shows it
            // once itemsList holds more than one item.
            beGone()
        }
        incomingNumber.add(missCallWindowDataModel.incomingNumber)
        overlayWindowDataList.add(missCallWindowDataModel)
        setOverlayViewData(missCallWindowDataModel)
        itemsList.add(
                OverlayWindowHelper.getInstance(context)
                        .getProfileDataMiscall(missCallWindowDataModel)
        )

        overlayAdapter?.setItems(itemsList, binding.overlayRecyclerview)
        // Tapping row n repaints the header from overlayWindowDataList[n], which relies on both
        // lists being appended in step.
        overlayAdapter?.setOnClickListener { position ->

            val missCallWindowDataModel = overlayWindowDataList[position]
            setOverlayViewData(missCallWindowDataModel)
        }

        // The first message fills its placeholder with "a"; showUpdatedWindowLyt later replaces it
        // with the count in brackets.
        binding.tvCallMissed.text =
                String.format(resources.getString(R.string.you_have_a_missed_call), "a")
    }

    /**
     * Appends a later number to the open window and shows it at once in the header. The count in
     * the message is itemsList.size after the append, so the second missed call shows "(2)".
     */
    private fun showUpdatedWindowLyt(missCallWindowDataModel: MissCallWindowDataModel) {
        incomingNumber.add(missCallWindowDataModel.incomingNumber)
        itemsList.add(
                OverlayWindowHelper.getInstance(this)
                        .getProfileDataMiscall(missCallWindowDataModel)
        )
        // The whole list, grown by one, is handed to the adapter each time.
        overlayAdapter?.setItems(itemsList, binding.overlayRecyclerview)
        overlayWindowDataList.add(missCallWindowDataModel)
        setOverlayViewData(missCallWindowDataModel)
        binding.tvCallMissed.text =
                String.format(resources.getString(R.string.you_have_a_missed_call), "(${itemsList.size})")
    }

    /**
     * Repaints the header card for one model. It first resets every view an earlier entry may have
     * changed (red background, spam icon, verified badge, photo, identified layout, country line),
     * then applies contact data, then any lookup result, so switching entries carries nothing over
     * from the previous one.
     */
    private fun setOverlayViewData(missCallWindowDataModel: MissCallWindowDataModel) {
        Log.w(TAG, "miscall addWindowLayout....")
        binding.tvSim.text = getString(R.string.mobile)
        binding.topLytBg.setBackgroundColor(resources.getColor(R.color.app_color, theme))
        binding.usernameLetterTv.setTextColor(resources.getColor(R.color.app_color, theme))
        binding.profileImage.setImageDrawable(null)
        binding.profileImage.beInvisible()
        binding.usernameLetterTv.beVisible()
        binding.spamedImage.beGone()
        binding.ivVerified.beGone()
        binding.identifiedLyt.beGone()
        binding.tvCountryName.beVisible()
        // Formatted once and used both as the phone line and as the name fallback for numbers
        // without a contact.
        val international =
                phoneUtils.format(
                        missCallWindowDataModel.parsedNumber,
                        PhoneNumberUtil.PhoneNumberFormat.INTERNATIONAL
                )
        binding.tvRingDuration.text = missCallWindowDataModel.ringDuration

        val userContact = missCallWindowDataModel.userContact

        if (userContact != null) {
            binding.tvname.text = userContact.name
            val usernameLetters = getDoubleNameLetter(userContact.name.trim())
            binding.usernameLetterTv.text = usernameLetters
            // A stored photo replaces the initials; without one the letters stay visible.
            if (!userContact.photoUri.isNullOrEmpty()) {
                Glide.with(this).load(userContact.photoUri).into(binding.profileImage)
                binding.profileImage.beVisible()
                binding.usernameLetterTv.beInvisible()
            }
        } else {
            // Without a contact, the formatted number stands in for the name and its initials.
            binding.tvname.text = international
            val usernameLetters = getDoubleNameLetter(international.trim())
            binding.usernameLetterTv.text = usernameLetters
        }

        // handle all click events
        handleClicks(missCallWindowDataModel)

        val countryModel =
                QzCallerIDApp.getInstance()
                        ?.findCountryByDialCode(
                                "+" + missCallWindowDataModel.parsedNumber.countryCode
                        )
        binding.tvCountryName.text = countryModel?.name
        binding.tvphone.text = international

        val apiResponseModel = missCallWindowDataModel.apiResponseModel

        // Lookup data applies only when a response exists and its status is true; contact models
        // are built with no response, so they skip this block.
        if (apiResponseModel != null && apiResponseModel.status) {
            // Raised on each repaint that reaches this point, including a repeat display of the
            // same entry.
            getBaseConfig().apply { unknownIdentifiedCount++ }

            // location_info is split into a network part and a location part, which replace the
            // SIM label and the country line.
            apiResponseModel.location_info?.splitNetworkInfo()?.let { (network, location) ->
                binding.tvSim.text = network.trim()
                binding.tvCountryName.text = location.trim()
            }
            if (apiResponseModel.appUser) { // check if user is appUser
                val appUser = apiResponseModel.user_result
                if (appUser != null) {
                    // A saved contact's name takes priority; only numbers without a contact take
                    // the app user's first_name.
                    if (missCallWindowDataModel.userContact == null) {
                        binding.tvname.text = appUser.first_name?.trim()
                        binding.usernameLetterTv.text =
                                getDoubleNameLetter(appUser.first_name?.trim() ?: "")
                    }
                    // Identified app users get the identified layout and verified badge in place
                    // of the country line.
                    binding.identifiedLyt.beVisible()
                    binding.tvCountryName.beGone()
                    binding.ivVerified.beVisible()
                }
            } else {
                val nonAppUser = apiResponseModel.results
                if (nonAppUser != null) {
                    // The lookup name and the identified layout are shown only for numbers without
                    // a contact.
                    if (missCallWindowDataModel.userContact == null) {
                        binding.tvname.text = nonAppUser.filtered_contact_name.trim()
                        binding.usernameLetterTv.text =
                        getDoubleNameLetter(nonAppUser.filtered_contact_name.trim())
                        binding.identifiedLyt.beVisible()
                        binding.tvCountryName.beGone()
                    }
                    if (nonAppUser.spam_check > 0) { // check if number is spammer
                        // Spam styling also applies only to numbers not in contacts.
                        if (missCallWindowDataModel.userContact == null) {
                            // Identity check, so each model adds to spamCallsIdentifiedCount at
                            // most once while this activity lives.
                            if (spamCountedList.none { it === missCallWindowDataModel }) {
                                spamCountedList.add(missCallWindowDataModel)
                                getBaseConfig().apply { spamCallsIdentifiedCount++ }
                            }
                            val name = nonAppUser.filtered_contact_name
                            if (name.isNotEmpty()) binding.tvname.text = name
                            binding.usernameLetterTv.text =
                                    getDoubleNameLetter(nonAppUser.filtered_contact_name)
                            // Red header and spam icon replace the avatar, and any verified badge
                            // is hidden.
                            binding.topLytBg.setBackgroundColor(
                                    resources.getColor(R.color.red, theme)
                            )
                            binding.usernameLetterTv.beInvisible()
                            binding.profileImage.beInvisible()
                            binding.spamedImage.beVisible()
                            binding.ivVerified.beGone()
                        }
                    }
                }
            }
        }

        // SIM info is looked up only for saved contacts, from the dial code and national number;
        // the reply overwrites tvSim when it arrives.
        if (missCallWindowDataModel.userContact != null) {
            OverlayWindowHelper.getInstance(this@QzMiscallDialogActivity).searchForSimInfo(
                missCallWindowDataModel.parsedNumber.countryCode,
                missCallWindowDataModel.parsedNumber.nationalNumber.toString()
            ) { simInfo ->
                binding.tvSim.text = simInfo
            }
        }

        // The row list appears once two entries exist and is not hidden again here.
        if (itemsList.size > 1) {
            binding.overlayRecyclerview.beVisible()
        }
    }

    /**
     * Rebinds every action button to the given model. setOverlayViewData calls this on each
     * repaint, so the buttons act on the entry currently shown. Messaging, blocking and calling
     * back an unknown number use the E.164 form, e.g. "+16502530000".
     */
    private fun handleClicks(missCallWindowDataModel: MissCallWindowDataModel) {
        val phoneE164Format =
                phoneUtils.format(
                        missCallWindowDataModel.parsedNumber,
                        PhoneNumberUtil.PhoneNumberFormat.E164
                )

        with(binding) {
            btnMessage.setOnClickListener {
                this@QzMiscallDialogActivity.launchConversationActivity(phoneE164Format, "")
            }
            btnCallBack.setOnClickListener {
                // A contact is called on its first stored number rather than the incoming text,
                // which expects the contact to hold at least one number.
                missCallWindowDataModel.userContact?.let { userContact ->
                    this@QzMiscallDialogActivity.startCallIntent(
                            userContact.phoneNumbers.first().normalizedNumber
                    )
                }
                        ?: run {
                            val formattedNumber =
                                    phoneE164Format.normalizePhoneNumber()
                            this@QzMiscallDialogActivity.startCallIntent(formattedNumber)
                        }
            }
            // Inserts the number of the entry currently displayed.
            viewProfileContainer.setOnClickListener {
                Log.d(TAG, "handleClicks: ${missCallWindowDataModel.incomingNumber}")
                Intent(Intent.ACTION_INSERT).apply {
                    type = ContactsContract.RawContacts.CONTENT_TYPE
                    putExtra(ContactsContract.Intents.Insert.PHONE, missCallWindowDataModel.incomingNumber)
                    startActivity(this)
                }
            }

            btnViewMore.setOnClickListener {
                this@QzMiscallDialogActivity.openContactDetail(missCallWindowDataModel)
            }

            // Toggles blocking. An unblocked number is added and a blocked one removed, and the
            // check and the change both use the same normalized E.164 key.
            blockContainer.setOnClickListener {
                logFirebaseAnalyticsEvent("pop_up_after_call_block_click")
                if (!this@QzMiscallDialogActivity.isNumberBlocked(
                                phoneE164Format.normalizePhoneNumber()
                        )
                ) {
                    this@QzMiscallDialogActivity.addBlockedNumber(
                            phoneE164Format.normalizePhoneNumber()
                    )
                    this@QzMiscallDialogActivity.toast(getString(R.string.added_to_blocked))
                } else {

                    this@QzMiscallDialogActivity.deleteBlockedNumber(
                            phoneE164Format.normalizePhoneNumber()
                    )
                    this@QzMiscallDialogActivity.toast(getString(R.string.unblocked))
                }
            }


            btnViewMore.setOnClickListener { this@QzMiscallDialogActivity.openContactDetail(missCallWindowDataModel) }
            // Clears the showing flag before finishing, so a new window can be built even before
            // onDestroy runs.
            ivClose.setOnClickListener {
                isAlreadyShowing = false
                finish()
            }
        }
    }

    /**
     * Leaves the dialog for a detail screen and closes the task with finishAffinity. With
     * interNotiEnabled it goes through the main activity with an interstitial flag and a string
     * source; otherwise it goes straight to the contact detail activity with a boolean source. A
     * contact is passed whole, while an unknown number is passed as national number plus ISO2
     * region.
     */
    private fun openContactDetail(missCallWindowDataModel: MissCallWindowDataModel) {
        var iso2: String? = null

        val context = this@QzMiscallDialogActivity
        if (getBaseConfig().interNotiEnabled) {

            val intent =
                    QzMainActivity.getStartIntent(context)

            // The overlay origin is marked before either kind of intent is built.
            QzContactDetailActivity.setComingFromOverlay(true)
            missCallWindowDataModel.userContact?.let {
                intent.putExtra("Extra_ContactModel", it)
                intent.putExtra("Extra_SHOW_INTER_AD", true)
                intent.putExtra("Extra_COME_FROM", "OverlayWindow")
                startActivity(intent)

                finishAffinity()
                return
            }
            try {
                iso2 =
                        QzCallerIDApp.getInstance()
                                ?.getISO2FromCountryCode(
                                        missCallWindowDataModel.parsedNumber.countryCode
                                )

                if (missCallWindowDataModel.parsedNumber.nationalNumber.toString().isEmpty()) return
                // Without a region no intent is sent and the dialog stays open.
                if (iso2.isNullOrEmpty()) return
                // National number only, without the dial code, e.g. "+44 20 7946 0000" sends
                // 2079460000 alongside its region.
                intent.putExtra(
                        "Extra_OverlayIncomingNumber",
                        missCallWindowDataModel.parsedNumber.nationalNumber.toString()
                )
                intent.putExtra("Extra_OverlayIncomingISo2", iso2)
                intent.putExtra("Extra_SHOW_INTER_AD", true)
                intent.putExtra("Extra_COME_FROM", "OverlayWindow")
                startActivity(intent)
                finishAffinity()
            } catch (e: Exception) {

            }
        } else {
            val intent =
                    QzContactDetailActivity.getStartIntent(context)
            QzContactDetailActivity.setComingFromOverlay(true)
            // Same contact-first order as above, but with a boolean source extra and no
            // interstitial flag.
            missCallWindowDataModel.userContact?.let {
                intent.putExtra("Extra_ContactModel", it)
                intent.putExtra("Extra_COME_FROM", true)
                startActivity(intent)
                finishAffinity()
                return
            }
            try {
                iso2 =
                        QzCallerIDApp.getInstance()
                                ?.getISO2FromCountryCode(
                                        missCallWindowDataModel.parsedNumber.countryCode
                                )
                if (missCallWindowDataModel.parsedNumber.nationalNumber.toString().isEmpty()) return
                // As above, a missing region leaves the click with no effect.
                if (iso2.isNullOrEmpty()) return
                intent.putExtra(
                        "Extra_OverlayIncomingNumber",
                        missCallWindowDataModel.parsedNumber.nationalNumber.toString()
                )
                intent.putExtra("Extra_OverlayIncomingISo2", iso2)
                intent.putExtra("Extra_COME_FROM", true)
                startActivity(intent)
                finishAffinity()
            } catch (e: Exception) {

            }
        }
    }

    /**
     * Returns a parsed number, or null when the text fails checkIsValidNumber or libphonenumber
     * rejects it. Brackets are stripped first. The country from getCountryIso is the default
     * region for numbers without a leading plus, e.g. "650 253 0000" with region "US" parses to
     * country code 1.
     */
    private fun parseNumber(
        incomingNumber: String
    ): Phonenumber.PhoneNumber? {
        Log.e(TAG, "parseNumber: main")
        val numberText = removeBrackets(incomingNumber)

        return if (checkIsValidNumber(numberText)) {
            try {
                Log.e(TAG, "parseNumber: main${numberText}")

                // Locale.ROOT keeps the upper-casing free of locale-specific letter rules, so the
                // region code is matched exactly.
                phoneUtils.parse(numberText, getCountryIso().uppercase(Locale.ROOT))
            } catch (e: NumberParseException) {
                Log.e(TAG, "parseNumber: exception")
                Log.e(TAG, "parseNumber: NumberParseException:" + e.message)
                null
            }
        } else null
    }

    /**
     * Binds the small ad to framNative with shimmer1 as its loading placeholder, requests it, and
     * registers a listener that logs failures and reports impressions and clicks as analytics
     * events.
     */
    private fun showNativeAd() {

        Log.e("NativeAdHelper", "ShowNative: ")

        nativeAdHelper.apply {
            setNativeContentView(binding.framNative)
            setShimmerLayoutView(binding.shimmer1.shimmerContainerNative)
            requestAds(NativeAdParam.Request.create())
            registerAdListener(
                object : AzAdCallback() {
                    override fun onAdFailedToLoad(adError: ApAdError?) {
                        super.onAdFailedToLoad(adError)
                        Log.e("NativeAdHelper", "onAdFailedToLoad: ${adError!!.message}")
                    }

                    override fun onAdLoaded() {
                        super.onAdLoaded()
                        Log.e("NativeAdHelper", "onAdLoaded: ")
                    }

                    override fun onAdFailedToShow(adError: ApAdError?) {
                        super.onAdFailedToShow(adError)
                        Log.e("NativeAdHelper", "onAdFailedToShow: ${adError!!.message}")
                    }

                    override fun onAdImpression() {
                        super.onAdImpression()
                        logFirebaseAnalyticsEvent("home_native_view")
                    }

                    override fun onAdClicked() {
                        super.onAdClicked()
                        logFirebaseAnalyticsEvent("home_native_click")
                    }
                }
            )
        }
    }


    /**
     * Same flow as showNativeAd for the medium slot, in framNativemedium with its own shimmer, and
     * it reports the same event names.
     */
    private fun showNativeAdMedium() {

        Log.e("NativeAdHelper", "ShowNative: ")

        nativeAdHelperMedium.apply {
            setNativeContentView(binding.framNativemedium)
            setShimmerLayoutView(binding.shimmer.shimmerContainerNative)
            requestAds(NativeAdParam.Request.create())
            registerAdListener(
                object : AzAdCallback() {
                    override fun onAdFailedToLoad(adError: ApAdError?) {
                        super.onAdFailedToLoad(adError)
                        Log.e("NativeAdHelper", "onAdFailedToLoad: ${adError!!.message}")
                    }

                    override fun onAdLoaded() {
                        super.onAdLoaded()
                        Log.e("NativeAdHelper", "onAdLoaded: ")
                    }

                    override fun onAdFailedToShow(adError: ApAdError?) {
                        super.onAdFailedToShow(adError)
                        Log.e("NativeAdHelper", "onAdFailedToShow: ${adError!!.message}")
                    }

                    override fun onAdImpression() {
                        super.onAdImpression()
                        logFirebaseAnalyticsEvent("home_native_view")
                    }

                    override fun onAdClicked() {
                        super.onAdClicked()
                        logFirebaseAnalyticsEvent("home_native_click")
                    }
                }
            )
        }
    }

    companion object {

        /**
         * onCreate reads these three fields as the first number; nothing in this class resets
         * them.
         */
        var incomingPhoneNumber = ""

        var ringDuration: String = ""
        var userContact: MyContact? = null

        /**
         * The live dialog, or null. The static entry points below reach the activity only through
         * it, and calls made while it is null are dropped.
         */
        private var activityCallback: QzMissedCallDetailsCallback? = null

        /**
         * True from the moment a window is built until close or destroy; it makes addWindowLayout
         * ignore further first-number models.
         */
        var isAlreadyShowing = false

        /**
         * Numbers added to the open window, in order; cleared in both onCreate and onDestroy.
         */
        var incomingNumber: ArrayList<String> = ArrayList()

        /**
         * NEW_TASK allows starting from a non-activity context, REORDER_TO_FRONT brings an
         * existing instance forward instead of stacking a new one, and EXCLUDE_FROM_RECENTS keeps
         * the dialog out of the recents list.
         */
        fun getStartIntent(context: Context): Intent {

            return Intent(context, QzMiscallDialogActivity::class.java).apply {
                flags =
                        Intent.FLAG_ACTIVITY_REORDER_TO_FRONT or
                                Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT or
                                Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS or
                                Intent.FLAG_ACTIVITY_NEW_TASK
            }
        }

        /**
         * Shows or hides the card of the live dialog, if one is registered.
         */
        fun changeDialogView(showView: Boolean) {

            activityCallback?.updateDialogOverlay(showView)
        }

        /**
         * Sends a later missed number to the open dialog, if one is registered; otherwise the
         * number is dropped.
         */
        fun updateWindowLayout(incomingPhoneNumber: String, ringDuration: String) {
            activityCallback?.updateWindowLayout(incomingPhoneNumber, ringDuration)
        }
    }
}
