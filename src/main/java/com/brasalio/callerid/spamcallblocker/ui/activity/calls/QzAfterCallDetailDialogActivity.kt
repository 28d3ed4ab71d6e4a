/*
 * Shows a draggable after-call popup for one or more callers, with contact, lookup and spam
 * details, quick actions and optional native ads. Callers start it through getStartIntent after
 * setting the companion fields. onCreate then parses the stored number and either uses the known
 * contact or waits for a database lookup before building the first card. Later calls arrive
 * through the companion's updateWindowLayout, which forwards to the live instance via
 * activityCallback, checks contacts and appends another card to a horizontal list. itemsList and
 * overlayWindowDataList grow in step, so a tapped list position selects the matching caller, whose
 * data setOverlayViewData redraws into one shared set of views.
 */
package com.brasalio.callerid.spamcallblocker.ui.activity.calls

import android.content.Context
import android.content.Intent
import android.os.Bundle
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
import com.brasalio.callerid.spamcallblocker.commons.addOverlayNumberToContacts
import com.brasalio.callerid.spamcallblocker.commons.baseConfig
import com.brasalio.callerid.spamcallblocker.commons.checkIsValidNumber
import com.brasalio.callerid.spamcallblocker.commons.deleteBlockedNumber
import com.brasalio.callerid.spamcallblocker.commons.dialNumber
import com.brasalio.callerid.spamcallblocker.commons.getCountryIso
import com.brasalio.callerid.spamcallblocker.commons.getDoubleNameLetter
import com.brasalio.callerid.spamcallblocker.commons.isNumberBlocked
import com.brasalio.callerid.spamcallblocker.commons.launchConversationActivity
import com.brasalio.callerid.spamcallblocker.commons.launchEditContactIntent
import com.brasalio.callerid.spamcallblocker.commons.removeBrackets
import com.brasalio.callerid.spamcallblocker.commons.toast
import com.brasalio.callerid.spamcallblocker.commons.callservice.QzAfterCallDetailsCallback
import com.brasalio.callerid.spamcallblocker.commons.callservice.QzOverlayItemModel
import com.brasalio.callerid.spamcallblocker.commons.commonscallHelper.OverlayWindowHelper
import com.brasalio.callerid.spamcallblocker.commons.extensionsClasses.beGone
import com.brasalio.callerid.spamcallblocker.commons.extensionsClasses.beInvisible
import com.brasalio.callerid.spamcallblocker.commons.extensionsClasses.beVisible
import com.brasalio.callerid.spamcallblocker.commons.extensionsClasses.beVisibleIf
import com.brasalio.callerid.spamcallblocker.commons.extensionsClasses.normalizePhoneNumber
import com.brasalio.callerid.spamcallblocker.commons.extensionsClasses.splitNetworkInfo
import com.brasalio.callerid.spamcallblocker.commons.models.AfterCallWindowDataModel
import com.brasalio.callerid.spamcallblocker.commons.models.MyContact
import com.brasalio.callerid.spamcallblocker.databinding.ActivityAfterCallDetailDialogBinding
import com.brasalio.callerid.spamcallblocker.ui.BaseClass
import com.brasalio.callerid.spamcallblocker.ui.activity.QzContactDetailActivity
import com.brasalio.callerid.spamcallblocker.ui.activity.QzMainActivity
import com.brasalio.callerid.spamcallblocker.ui.adapter.QzOverlayAfterCallsAdapter
import com.bumptech.glide.Glide
import com.dev.qvk.firstflow.core.ads.nativeAdProvider
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.get
import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.google.i18n.phonenumbers.Phonenumber

/**
 * Implements QzAfterCallDetailsCallback so the companion can push new callers and visibility
 * changes into whichever instance is current.
 */
class QzAfterCallDetailDialogActivity : BaseClass<ActivityAfterCallDetailDialogBinding>(),
    QzAfterCallDetailsCallback {

    /**
     * Process-wide state shared between the call-handling code and the live screen. It outlives
     * any single instance, so values left here carry into the next launch unless they are cleared.
     */
    companion object {
        /**
         * NEW_TASK allows starting from a non-activity context such as a service or receiver.
         * EXCLUDE_FROM_RECENTS keeps the popup out of the recent-apps list. REORDER_TO_FRONT
         * brings an existing instance forward instead of stacking a new one.
         */
        fun getStartIntent(context: Context): Intent {
            val intent = Intent(context, QzAfterCallDetailDialogActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                    Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS or
                    Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT or
                    Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
            return intent
        }

        /**
         * Read once in onCreate for the first card, so they must be set before the intent is
         * started. The no-contact path also reads the number and duration for its initials and
         * duration text.
         */
        var incomingPhoneNumber = ""
        var callDuration = ""
        var userContact: MyContact? = null
        /**
         * Guards addWindowLayout against building a second first card. It is set there and cleared
         * by the close button and by onDestroy.
         */
        var isAlreadyShowing = false
        /**
         * Numbers of the callers shown in this session, appended once per card and cleared on
         * create and destroy.
         */
        var incomingNumber = arrayListOf<String>()
        /**
         * Points at the live instance from onCreate until onDestroy. While it is null, the two
         * forwarding functions below do nothing.
         */
        var activityCallback: QzAfterCallDetailsCallback? = null

        /**
         * Entry point for a further call while the screen is up. For example, a second caller
         * reaches the instance's updateWindowLayout and ends as a second card.
         */
        fun updateWindowLayout(incomingPhoneNumber: String, callDuration: String) {
            activityCallback?.updateWindowLayout(incomingPhoneNumber, callDuration)
        }

        /**
         * Changes only the card's visibility. The activity and the callers it has collected stay
         * as they are.
         */
        fun changeDialogView(showView: Boolean) {
            activityCallback?.updateDialogOverlay(showView)
        }
    }


    /**
     * Must be assigned in onCreate before handleNewIncomingNumber runs, because the no-contact
     * path searches the database through it.
     */
    lateinit var overlayWindowHelper: OverlayWindowHelper

    /**
     * Created by addWindowLayout. If that method returned early, this stays null and the setItems
     * calls in showUpdatedWindowLyt are skipped.
     */
    private var overlayAdapter: QzOverlayAfterCallsAdapter? = null

    override fun getViewBinding(): ActivityAfterCallDetailDialogBinding {
        return ActivityAfterCallDetailDialogBinding.inflate(layoutInflater)
    }

    override val TAG: String = "afterCallDialog"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered first, so that updates sent from the companion while the first lookup is
        // still pending reach this instance.
        activityCallback = this
        incomingNumber.clear()
        overlayWindowHelper = OverlayWindowHelper.getInstance(this)

        binding.dialogView.handleDraging(binding.main)
        // Each ad slot is requested only when its remote flag is true, so a lazy helper is never
        // built when its flag is off.
        if (remoteConfig["N039"].asBoolean()) {
            showNativeAd()
        }
        if (remoteConfig["N040"].asBoolean()) {
            showNativeAdMedium()
        }
        // Always treated as the first data, so this path ends in addWindowLayout or, for an
        // unparsable number, in finish.
        handleNewIncomingNumber(incomingPhoneNumber, callDuration, userContact, true)

    }

    /**
     * Turns a raw number into an AfterCallWindowDataModel and routes it: isFirstData picks
     * addWindowLayout, otherwise showUpdatedWindowLyt appends a card. A known contact is used
     * directly. Otherwise the number is searched and the model is built only when the search
     * callback fires, so the card's details appear after that.
     */
    private fun handleNewIncomingNumber(
        incomingPhoneNumber: String,
        callDuration: String,
        userContact: MyContact?,
        isFirstData: Boolean,
    ) {
        val parsedNumber = parseNumber(incomingPhoneNumber)
        if (parsedNumber != null) {
            Log.d(TAG, "parsedNumber : $parsedNumber")
            if (userContact != null) {
                Log.d(TAG, "contact exist name=${userContact!!.name}")
                // Holds the region code derived from the calling code; for example, 44 gives "GB".
                val countryCode =
                    phoneUtils.getRegionCodeForCountryCode(parsedNumber!!.countryCode)
                val overlayWindowDataModel = AfterCallWindowDataModel(
                    incomingPhoneNumber,
                    callDuration,
                    parsedNumber,
                    userContact,
                    countryCode,
                    null
                )
                if (isFirstData) {
                    addWindowLayout(overlayWindowDataModel)
                } else {
                    showUpdatedWindowLyt(overlayWindowDataModel)
                }
            } else {
                Log.d(TAG, "contact don't exist")
                // The raw number is shown as both name and phone right away, before the search
                // below answers.
                binding.tvname.setText(incomingPhoneNumber)
                binding.tvphone.setText(incomingPhoneNumber)
                // Initials and duration are taken from the stored values of the current call
                val doubleNameLetter =
                    getDoubleNameLetter(this, Companion.incomingPhoneNumber.trim()).trim()
                        .toString()
                binding.usernameLetterTv.beVisible()
                binding.usernameLetterTv.setText(doubleNameLetter)
                binding.tvCallDuration.setText("Call Duration " + Companion.callDuration)

                // The model built here carries the search result as its apiResponseModel and has
                // no contact, so setOverlayViewData takes the non-contact branch and may fill the
                // name, operator and spam data from it.
                overlayWindowHelper.searchNumberInDatabase(parsedNumber!!) { userResponseModel ->
                    val countryCode =
                        phoneUtils.getRegionCodeForCountryCode(parsedNumber.countryCode)
                    val overlayWindowDataModel = AfterCallWindowDataModel(
                        incomingPhoneNumber,
                        callDuration,
                        parsedNumber,
                        null,
                        countryCode,
                        userResponseModel
                    )
                    if (isFirstData) {
                        addWindowLayout(overlayWindowDataModel)
                    } else {
                        showUpdatedWindowLyt(overlayWindowDataModel)
                    }
                }
            }
        } else {
            // A first number that cannot be validated or parsed leaves nothing to show, so the
            // screen closes. A later one is skipped and the collected callers stay.
            if (isFirstData) {
                finish()
            }
        }
    }

    /**
     * Clears the shared flag, number list and callback, while this instance is still the current
     * one, so the next launch starts fresh and late updates are dropped instead of reaching a
     * destroyed screen.
     */
    override fun onDestroy() {
        if (activityCallback === this) {
            isAlreadyShowing = false
            incomingNumber.clear()
            activityCallback = null
        }
        super.onDestroy()
    }

    /**
     * Cards for the horizontal list, kept at the same indices as overlayWindowDataList so an
     * adapter position maps back to its model.
     */
    private val itemsList = arrayListOf<QzOverlayItemModel>()
    private val overlayWindowDataList = arrayListOf<AfterCallWindowDataModel>()
    /**
     * Models already counted as spam, compared by identity, so selecting the same card again from
     * the list does not raise the counter a second time.
     */
    private val spamCountedList = arrayListOf<AfterCallWindowDataModel>()

    /**
     * Builds the first card: it positions the dialog, creates the adapter and list, records the
     * first caller and draws its details.
     */
    private fun addWindowLayout(overlayWindowDataModel: AfterCallWindowDataModel) {
        Log.d(TAG, "addWindowLayout...")
        if (isAlreadyShowing) {
            return
        }
        logFirebaseAnalyticsEvent("pop_up_identify_view")
        isAlreadyShowing = true
        // popupPosition 1 puts the card at the top (bias 0), 2 in the middle and 3 at the bottom
        // (bias 1). Any other value keeps 0.5.
        var verticalBias = 0.5F //CENTER
        when (baseConfig.popupPosition) {
            1 -> verticalBias = 0f
            2 -> verticalBias = 0.5f
            3 -> verticalBias = 1f

        }
        // The layout params are edited and then assigned back so that the new bias takes effect.
        val params = binding.dialogView.layoutParams as ConstraintLayout.LayoutParams
        params.verticalBias = verticalBias
        binding.dialogView.layoutParams = params

        overlayAdapter = QzOverlayAfterCallsAdapter(this)
        binding.overlayRecyclerview.apply {
            layoutManager = LinearLayoutManager(this.context, RecyclerView.HORIZONTAL, false)
            adapter = overlayAdapter
            // Hidden until a second caller exists; setOverlayViewData shows the list once
            // itemsList holds more than one card.
            beGone()
        }
        incomingNumber.add(overlayWindowDataModel.incomingNumber)
        overlayWindowDataList.add(overlayWindowDataModel)

        // Runs before the item is added, so itemsList is still empty during this first fill and
        // the list stays hidden.
        setOverlayViewData(overlayWindowDataModel)
        val item =
            OverlayWindowHelper.getInstance(this)
                .getProfileData(overlayWindowDataModel = overlayWindowDataModel)
        itemsList.add(item)

        overlayAdapter?.setItems(itemsList, binding.overlayRecyclerview)
        // The tapped position indexes overlayWindowDataList, which relies on both lists being
        // appended in the same order.
        overlayAdapter?.setOnClickListener {
            val overlayWindowDataModel = overlayWindowDataList[it]
            setOverlayViewData(overlayWindowDataModel)
        }
    }

    /**
     * Called through the companion for each later call. It checks contacts first so that
     * handleNewIncomingNumber receives the contact or null, always with isFirstData false.
     */
    override fun updateWindowLayout(incomingPhoneNumber: String, callDuration: String) {
        Log.d("PhoneCallReceiver", "updateWindowLayout...")
        overlayWindowHelper.isNumberAnContact(this,
            incomingPhoneNumber,
            object : OverlayWindowHelper.IsContactListener {
                override fun isInContact(userContact: MyContact) {
                    Log.d("Overlay", "contact exist name=${userContact!!.name}")
                    handleNewIncomingNumber(
                        incomingPhoneNumber,
                        callDuration,
                        userContact,
                        false
                    )
                }

                override fun isNotContact() {
                    Log.d("Overlay", "contact don't exist")
                    handleNewIncomingNumber(incomingPhoneNumber, callDuration, null, false)
                }

            })

    }

    override fun updateDialogOverlay(showView: Boolean) {
        binding.dialogView.beVisibleIf(showView)
    }

    /**
     * Appends a later caller and makes it the displayed one. With one card already present, this
     * add makes itemsList size 2, so setOverlayViewData reveals the list.
     */
    private fun showUpdatedWindowLyt(overlayWindowDataModel: AfterCallWindowDataModel) {
        incomingNumber.add(overlayWindowDataModel.incomingNumber)
        itemsList.add(
            OverlayWindowHelper.getInstance(this)
                .getProfileData(overlayWindowDataModel = overlayWindowDataModel)
        )
        overlayAdapter?.setItems(itemsList, binding.overlayRecyclerview)
        overlayWindowDataList.add(overlayWindowDataModel)
        setOverlayViewData(overlayWindowDataModel)

    }

    /**
     * Redraws the shared card views for one caller in layers: contact data first, then search
     * results where there is no contact, then SIM info for contacts.
     */
    private fun setOverlayViewData(overlayWindowDataModel: AfterCallWindowDataModel) {
        val formattedNumberInInternational = phoneUtils.format(
            overlayWindowDataModel.parsedNumber,
            PhoneNumberUtil.PhoneNumberFormat.INTERNATIONAL
        )

        // The photo, verified mark, spam badge, SIM label and letter colours are reset first,
        // because the same views are reused when the user switches cards. Without this reset, a
        // previous caller's details would remain visible.
        binding.tvCallDuration.text = ""
        binding.tvSim.setText(getString(R.string.mobile))
        binding.profileImageLyt
            .setCardBackgroundColor(resources.getColor(R.color.white))
        binding.usernameLetterTv.setTextColor(
            resources.getColor(R.color.app_color, theme)
        )
        binding.ivVerified.beGone()
        binding.profileImage.setImageDrawable(null)
        binding.usernameLetterTv.beVisible()
        binding.clSpam.beGone()
        binding.tvCallDuration.setText("Call Duration " + overlayWindowDataModel.callDuration)
        if (overlayWindowDataModel.userContact != null) {
            binding.tvname.setText(overlayWindowDataModel.userContact!!.name)

            val doubleNameLetter = getDoubleNameLetter(
                this, overlayWindowDataModel.userContact!!.name.trim()
            ).trim()
            binding.usernameLetterTv.setText(doubleNameLetter)
            // Only a non-empty photo URI replaces the initials with the loaded image.
            if (overlayWindowDataModel.userContact!!.photoUri.length > 0) {
                Glide.with(this)
                    .load(overlayWindowDataModel.userContact!!.photoUri)
                    .into(binding.profileImage)
                binding.usernameLetterTv.beInvisible()
            }
            binding.callContainer.beVisible()
            binding.msgContainer.beVisible()
            binding.editContainer.beVisible()
            // Contacts get the edit action instead of add-contact. Invisible keeps the row's
            // spacing.
            binding.addContactContainer.beInvisible()
            binding.blockContainer.beVisible()

        } else {
            // For unknown numbers, the international format is shown as the name and is also the
            // source of the initials.
            binding.tvname.setText(formattedNumberInInternational)
            val doubleNameLetter =
                getDoubleNameLetter(
                    this,
                    formattedNumberInInternational.trim()
                )
                    .trim()
                    .toString()
            binding.usernameLetterTv.beVisible()
            binding.usernameLetterTv.setText(doubleNameLetter)
            binding.callContainer.beVisible()
            binding.msgContainer.beVisible()
            binding.addContactContainer.beVisible()
            binding.blockContainer.beVisible()
        }

        // The listeners are rebound on every redraw so that the buttons act on the caller now
        // shown.
        handleClicks(overlayWindowDataModel)
        binding.tvphone.setText(formattedNumberInInternational)
        // The country is looked up by the calling code as a dial-code string; for example, 44
        // becomes "+44". A null app instance or no match sets a null name.
        val countryModel =
            QzCallerIDApp.getInstance()
                ?.findCountryByDialCode("+${overlayWindowDataModel.parsedNumber.countryCode}")
        binding.tvCountryName.setText(countryModel?.name)
        // Search data applies only when status is true. When location_info is present, it
        // overrides the SIM label and the country name.
        if (overlayWindowDataModel.apiResponseModel != null) {
            if (overlayWindowDataModel.apiResponseModel!!.status) {
                val location_info = overlayWindowDataModel.apiResponseModel!!.location_info
                if (location_info != null) {
                    val (operatorName, countryName) = location_info.splitNetworkInfo()
                    binding.tvSim.setText(operatorName.trim())
                    binding.tvCountryName.setText(countryName.trim())
                }
                // For app users, first_name replaces the name only for non-contacts, but the
                // verified mark shows for any caller that has a user_result.
                if (overlayWindowDataModel.apiResponseModel!!.appUser) {
                    val user_result = overlayWindowDataModel.apiResponseModel!!.user_result
                    if (user_result != null) {
                        if (overlayWindowDataModel.userContact == null) {
                            binding.tvname.setText(user_result.first_name?.trim())
                            val doubleNameLetter =
                                getDoubleNameLetter(
                                    this,
                                    user_result.first_name?.trim() ?: ""
                                )
                            binding.usernameLetterTv.setText(doubleNameLetter)
                        }
                        binding.ivVerified.beVisible()
                    }
                } else {
                    // Otherwise, results supply a filtered name for non-contacts and the spam
                    // report count.
                    val results = overlayWindowDataModel.apiResponseModel!!.results
                    if (results != null) {
                        if (overlayWindowDataModel.userContact == null) {
                            binding.tvname.setText(
                                results.filtered_contact_name.trim()
                            )
                            val doubleNameLetter =
                                getDoubleNameLetter(
                                    this,
                                    results.filtered_contact_name.trim()
                                )
                            binding.usernameLetterTv.setText(doubleNameLetter)
                        }

                        // Only non-contacts are marked as spam here. The first time this view is
                        // filled for such a caller, spamCallsIdentifiedCount goes up by one. For
                        // spam_check 3 the label reads "3 reports".
                        if (results.spam_check > 0) {
                            if (overlayWindowDataModel.userContact == null) {
                                if (spamCountedList.none { it === overlayWindowDataModel }) {
                                    spamCountedList.add(overlayWindowDataModel)
                                    baseConfig.spamCallsIdentifiedCount += 1
                                }
                                if (results.filtered_contact_name.isNotEmpty()) {
                                    binding.tvname.setText(
                                        results.filtered_contact_name
                                    )
                                }
                                val doubleNameLetter = getDoubleNameLetter(
                                    this,
                                    results.filtered_contact_name
                                )
                                // Spam callers get the generic avatar, the name in the spam colour
                                // and the report badge.
                                binding.profileImage.setImageDrawable(
                                    resources.getDrawable(R.drawable.user_alt4)
                                )
                                binding.tvname.setTextColor(
                                    resources.getColor(R.color.spam_txt_color)
                                )
                                binding.tvNoOfSpams.setText("${results.spam_check} reports")
                                binding.clSpam.beVisible()
                            }
                        }
                    }
                }
            }
        }


        // Only contacts get the SIM label from searchForSimInfo, called with the calling code and
        // national number. Non-contacts rely on location_info above.
        if (overlayWindowDataModel.userContact != null) {
            OverlayWindowHelper.getInstance(this).searchForSimInfo(
                overlayWindowDataModel.parsedNumber.countryCode,
                overlayWindowDataModel.parsedNumber.nationalNumber.toString()
            ) {
                binding.tvSim.setText(it.trim())
            }
        }
        if (itemsList.size > 1) {
            binding.overlayRecyclerview.beVisible()
        }
    }

    /**
     * Binds each action button to this caller's number in E.164 form; for example, calling code 1
     * and national number 5550100 give "+15550100".
     */
    private fun handleClicks(overlayWindowDataModel: AfterCallWindowDataModel) {

        val formattedNumberInE164 = phoneUtils.format(
            overlayWindowDataModel.parsedNumber,
            PhoneNumberUtil.PhoneNumberFormat.E164
        )

        binding.callContainer.setOnClickListener {
            logFirebaseAnalyticsEvent("pop_up_after_call_call_click")
            dialNumber(this@QzAfterCallDetailDialogActivity, formattedNumberInE164)
        }

        binding.msgContainer.setOnClickListener {
            logFirebaseAnalyticsEvent("pop_up_after_call_message_click")
            launchConversationActivity(this@QzAfterCallDetailDialogActivity, formattedNumberInE164, "")
        }

        binding.addContactContainer.setOnClickListener {
            logFirebaseAnalyticsEvent("pop_up_after_call_save_click")
            addOverlayNumberToContacts(this@QzAfterCallDetailDialogActivity, formattedNumberInE164)
        }

        // Edit acts only for a contact; for other callers the tap does nothing.
        binding.editContainer.setOnClickListener {
            val userContact: MyContact? = overlayWindowDataModel.userContact
            if (userContact != null) {
                Log.d("", "editOverlayContacts code")
                launchEditContactIntent(this@QzAfterCallDetailDialogActivity, userContact)
            }
        }

        // Toggles the block state: a number not yet blocked is added, otherwise it is removed. The
        // check, the add and the delete all use the normalized form, so they compare like with
        // like.
        binding.blockContainer.setOnClickListener {
            logFirebaseAnalyticsEvent("pop_up_after_call_block_click")
            val context = this@QzAfterCallDetailDialogActivity
            val number = formattedNumberInE164!!.normalizePhoneNumber()
            if (!isNumberBlocked(context, number)) {
                context.addBlockedNumber(formattedNumberInE164.normalizePhoneNumber())
                context.toast(getString(R.string.added_to_blocked))

            } else {
                context.deleteBlockedNumber(formattedNumberInE164!!.normalizePhoneNumber())
                context.toast(getString(R.string.unblocked))

            }

        }

        // With interNotiEnabled, the profile opens through QzMainActivity and asks for an
        // interstitial via Extra_SHOW_INTER_AD. Otherwise it opens QzContactDetailActivity
        // directly, where Extra_COME_FROM is a boolean instead of a string.
        binding.viewProfileContainer.setOnClickListener {
            logFirebaseAnalyticsEvent("pop_up_after_call_view_profile_click")

            val context = this@QzAfterCallDetailDialogActivity
            var intent: Intent
            if (context.baseConfig.interNotiEnabled) {
                intent = QzMainActivity.getStartIntent(context)
                // Marks the detail screen as opened from this popup before it starts.
                QzContactDetailActivity.setComingFromOverlay(true)

                if (overlayWindowDataModel.userContact != null) {
                    intent.putExtra(
                        "Extra_ContactModel",
                        overlayWindowDataModel.userContact
                    )
                    intent.putExtra("Extra_SHOW_INTER_AD", true)
                    intent.putExtra("Extra_COME_FROM", "OverlayWindow")
                    startActivity(intent)
                    // finishAffinity closes this popup together with the activities below it in
                    // the task that share its affinity.
                    finishAffinity()
                } else {
                    try {
                        val iso2FromCountryCode = QzCallerIDApp.getInstance()
                            ?.getISO2FromCountryCode(overlayWindowDataModel.parsedNumber.countryCode)
                        // A non-contact needs both a national number and an ISO2 region. If either
                        // is missing, the tap does nothing and the popup stays open.
                        if (overlayWindowDataModel.parsedNumber.nationalNumber.toString().length != 0 && !iso2FromCountryCode.isNullOrEmpty()
                        ) {
                            intent.putExtra(
                                "Extra_OverlayIncomingNumber",
                                overlayWindowDataModel.parsedNumber.nationalNumber.toString()
                            )
                            intent.putExtra(
                                "Extra_OverlayIncomingISo2",
                                iso2FromCountryCode
                            )
                            intent.putExtra("Extra_SHOW_INTER_AD", true)
                            intent.putExtra("Extra_COME_FROM", "OverlayWindow")
                            startActivity(intent)
                            finishAffinity()
                        }
                    } catch (e: Exception) {
                        // ignored
                    }
                }

            } else {
                intent = QzContactDetailActivity.getStartIntent(context)
                // Same flag as the other branch, set before the detail screen starts.
                QzContactDetailActivity.setComingFromOverlay(true)

                if (overlayWindowDataModel.userContact != null) {
                    intent.putExtra(
                        "Extra_ContactModel",
                        overlayWindowDataModel.userContact
                    )
                    intent.putExtra("Extra_COME_FROM", true)
                    startActivity(intent)
                    finishAffinity()
                } else {
                    try {
                        val iso2FromCountryCode = QzCallerIDApp.getInstance()
                            ?.getISO2FromCountryCode(overlayWindowDataModel.parsedNumber.countryCode)
                        // Same rule as above: without a national number and an ISO2 region,
                        // nothing opens.
                        if (overlayWindowDataModel.parsedNumber.nationalNumber.toString().length != 0 && !iso2FromCountryCode.isNullOrEmpty()
                        ) {
                            intent.putExtra(
                                "Extra_OverlayIncomingNumber",
                                overlayWindowDataModel.parsedNumber.nationalNumber.toString()
                            )
                            intent.putExtra(
                                "Extra_OverlayIncomingISo2",
                                iso2FromCountryCode
                            )
                            intent.putExtra("Extra_COME_FROM", true)
                            startActivity(intent)
                            finishAffinity()
                        }
                    } catch (e: Exception) {
                        // ignored
                    }
                }
            }
        }

        // Clears the flag directly as well, so that a new popup can be built even before onDestroy
        // runs.
        binding.ivClose.setOnClickListener {
            isAlreadyShowing = false
            finish()
        }
    }

    /**
     * Shared libphonenumber instance used for parsing, region lookup and formatting.
     */
    private var phoneUtils: PhoneNumberUtil = PhoneNumberUtil.getInstance()

    /**
     * Returns null when the cleaned number fails checkIsValidNumber or when the parser throws.
     * Numbers without a leading plus sign are read against the device's country ISO, upper-cased
     * to match region codes such as "US".
     */
    private fun parseNumber(incomingNumber: String): Phonenumber.PhoneNumber? {
        val phoneNumber = removeBrackets(
            context = this,
            incomingNumber
        )
        var parsedNumber: Phonenumber.PhoneNumber? = null
        if (checkIsValidNumber(this, phoneNumber)) {
            try {
                parsedNumber = phoneUtils.parse(
                    phoneNumber,
                    getCountryIso(this).uppercase()
                )
            } catch (numberParseException: NumberParseException) {
                Log.e(TAG, "parseNumber: NumberParseException:" + numberParseException.message)
            }
        }
        return parsedNumber
    }

    /**
     * Loads the small native ad into framNative, with shimmer1 as its loading view. The container
     * and shimmer are set before the request so the helper has views to fill. The listener only
     * logs and records impressions and clicks.
     */
    private fun showNativeAd() {

        Log.e("NativeAdHelper", "ShowNative: ")
        nativeAdHelper.setNativeContentView(binding.framNative)
        nativeAdHelper.setShimmerLayoutView(binding.shimmer1.shimmerContainerNative)
        nativeAdHelper.requestAds(NativeAdParam.Request.create())
        nativeAdHelper.registerAdListener(object : AzAdCallback() {
            override fun onAdFailedToLoad(adError: ApAdError?) {
                super.onAdFailedToLoad(adError)
                Log.e("NativeAdHelper", "onAdFailedToLoad: " + adError!!.message)
            }

            override fun onAdLoaded() {
                super.onAdLoaded()
                Log.e("NativeAdHelper", "onAdLoaded: ")

            }

            override fun onAdFailedToShow(adError: ApAdError?) {
                super.onAdFailedToShow(adError)
                Log.e("NativeAdHelper", "onAdFailedToShow: " + adError!!.message)

            }

            override fun onAdImpression() {
                super.onAdImpression()
                logFirebaseAnalyticsEvent("home_native_view")
            }

            override fun onAdClicked() {
                super.onAdClicked()
                logFirebaseAnalyticsEvent("home_native_click")
            }
        })
    }

    /**
     * Same flow as showNativeAd for the medium slot, using framNativemedium and its own shimmer.
     * Impressions and clicks log the same event names as the small slot.
     */
    private fun showNativeAdMedium() {

        Log.e("NativeAdHelper", "ShowNative: ")
        nativeAdHelperMedium.setNativeContentView(binding.framNativemedium)
        nativeAdHelperMedium.setShimmerLayoutView(binding.shimmer.shimmerContainerNative)
        nativeAdHelperMedium.requestAds(NativeAdParam.Request.create())
        nativeAdHelperMedium.registerAdListener(object : AzAdCallback() {
            override fun onAdFailedToLoad(adError: ApAdError?) {
                super.onAdFailedToLoad(adError)
                Log.e("NativeAdHelper", "onAdFailedToLoad: " + adError!!.message)
            }

            override fun onAdLoaded() {
                super.onAdLoaded()
                Log.e("NativeAdHelper", "onAdLoaded: ")

            }

            override fun onAdFailedToShow(adError: ApAdError?) {
                super.onAdFailedToShow(adError)
                Log.e("NativeAdHelper", "onAdFailedToShow: " + adError!!.message)

            }

            override fun onAdImpression() {
                super.onAdImpression()
                logFirebaseAnalyticsEvent("home_native_view")
            }

            override fun onAdClicked() {
                super.onAdClicked()
                logFirebaseAnalyticsEvent("home_native_click")
            }
        })
    }

    /**
     * Lazy, so resources are read only after the activity has a context and only when the small ad
     * is actually requested.
     */
    private val nativeAdHelper: NativeAdHelper by lazy {
        nativeAdProvider(
            getString(R.string.N024),
            true,
            R.layout.custom_native_call_small,
            getString(R.string.N025),
            true, true, true, this, R.layout.custom_native_meta,
        )
    }
    /**
     * Medium counterpart with its own ad unit strings and layout, also built only on first use.
     */
    private val nativeAdHelperMedium: NativeAdHelper by lazy {
        nativeAdProvider(
            getString(R.string.N018),
            true,
            R.layout.custom_admob_native_layout_medium,
            getString(R.string.N019),
            true, true, true, this, R.layout.custom_native_meta,
        )
    }
    /**
     * Read in onCreate to decide which ad slots load.
     */
    private val remoteConfig: FirebaseRemoteConfig = getRemoteConfig()


}
