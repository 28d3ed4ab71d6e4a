/*
 * Shows a detail screen for one phone number that may or may not be a saved contact, filling it
 * from a call-log record, a contact, or a number passed in by the incoming-call overlay. onCreate
 * reads the launch extras and calls initViews, which either waits for the recent-calls list and
 * resolves the overlay number into a record, or takes the record or contact from the intent; both
 * paths end in showData. showData fills the header and up to four history rows, then asks
 * NumberDetailsHelper for the matching contact, the favorite state and a formatted number that
 * searchForNumber sends to the server, whose answer can rename or recolor the header. The fields
 * numberData, userContact, numberSearch and iso2Search are the shared state the click handlers
 * read to choose which number to call, text, copy, block, report or name, while interstitial and
 * native ads are loaded up front on remote-config flags and the interstitial may be shown on back
 * navigation.
 */
package com.brasalio.callerid.spamcallblocker.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.PorterDuff
import android.net.Uri
import android.os.Bundle
import android.util.Log
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.ads.control.ads.AzAdCallback
import com.ads.control.ads.AzAds
import com.ads.control.ads.wrapper.ApAdError
import com.ads.control.ads.wrapper.ApInterstitialAd
import com.ads.control.helper.adnative.params.NativeAdParam
import com.brasalio.callerid.spamcallblocker.AdCounterUtil
import com.brasalio.callerid.spamcallblocker.QzCallerIDApp
import com.brasalio.callerid.spamcallblocker.R
import com.brasalio.callerid.spamcallblocker.commons.PERMISSION_READ_CALL_LOG
import com.brasalio.callerid.spamcallblocker.commons.PERMISSION_WRITE_CONTACTS
import com.brasalio.callerid.spamcallblocker.commons.addBlockedNumber
import com.brasalio.callerid.spamcallblocker.commons.baseConfig
import com.brasalio.callerid.spamcallblocker.commons.commonscallHelper.MyContactsHelper
import com.brasalio.callerid.spamcallblocker.commons.commonscallHelper.NumberDetailsHelper
import com.brasalio.callerid.spamcallblocker.commons.copyToClipboard
import com.brasalio.callerid.spamcallblocker.commons.deleteBlockedNumber
import com.brasalio.callerid.spamcallblocker.commons.dialogs.NumberIdentificationDialog
import com.brasalio.callerid.spamcallblocker.commons.dialogs.QzReportSpamDialog
import com.brasalio.callerid.spamcallblocker.commons.dialogs.ViewUserImageDialog
import com.brasalio.callerid.spamcallblocker.commons.ensureBackgroundThread
import com.brasalio.callerid.spamcallblocker.commons.extensionsClasses.beGone
import com.brasalio.callerid.spamcallblocker.commons.extensionsClasses.beVisible
import com.brasalio.callerid.spamcallblocker.commons.extensionsClasses.normalizePhoneNumber
import com.brasalio.callerid.spamcallblocker.commons.extensionsClasses.splitNetworkInfo
import com.brasalio.callerid.spamcallblocker.commons.getCountryIso
import com.brasalio.callerid.spamcallblocker.commons.hasPermission
import com.brasalio.callerid.spamcallblocker.commons.isNumberBlocked
import com.brasalio.callerid.spamcallblocker.commons.launchAddNewContactIntent
import com.brasalio.callerid.spamcallblocker.commons.launchConversationActivity
import com.brasalio.callerid.spamcallblocker.commons.launchEditContactIntent
import com.brasalio.callerid.spamcallblocker.commons.launchSendSMSIntent
import com.brasalio.callerid.spamcallblocker.commons.models.MyContact
import com.brasalio.callerid.spamcallblocker.commons.models.appModels.ItemClass
import com.brasalio.callerid.spamcallblocker.commons.models.appModels.RecentDetailModel
import com.brasalio.callerid.spamcallblocker.commons.refreshBlockedNumbers
import com.brasalio.callerid.spamcallblocker.commons.refreshContacts
import com.brasalio.callerid.spamcallblocker.commons.refreshMessages
import com.brasalio.callerid.spamcallblocker.commons.refreshRecentCalls
import com.brasalio.callerid.spamcallblocker.commons.reportSpamNumber
import com.brasalio.callerid.spamcallblocker.commons.toast
import com.brasalio.callerid.spamcallblocker.databinding.ActivityContactDetailNotInContactBinding
import com.brasalio.callerid.spamcallblocker.mvvm.viewModels.AppViewModel
import com.brasalio.callerid.spamcallblocker.serverSide.RemoteDatabase
import com.brasalio.callerid.spamcallblocker.serverSide.models.searchNumber.SearchNumberModel
import com.brasalio.callerid.spamcallblocker.serverSide.models.searchNumber.SuggestionModel
import com.brasalio.callerid.spamcallblocker.serverSide.models.spam.AddSpamModel
import com.brasalio.callerid.spamcallblocker.ui.BaseClass
import com.brasalio.callerid.spamcallblocker.ui.activity.calls.QzCallHistoryActivity
import com.brasalio.callerid.spamcallblocker.ui.adapter.QzSingleContactCallHistoryAdapter
import com.bumptech.glide.Glide
import com.dev.qvk.firstflow.core.ads.nativeAdProvider
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.google.firebase.remoteconfig.ktx.get
import com.google.i18n.phonenumbers.PhoneNumberUtil
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The generic argument names the view binding that getViewBinding inflates and that every method
 * below reaches through binding; the chart selection listener it implements has two empty
 * callbacks.
 */
@AndroidEntryPoint(BaseClass::class)
class QzContactDetailNotInContactActivity : Hilt_QzContactDetailNotInContactActivity<ActivityContactDetailNotInContactBinding>(),
    OnChartValueSelectedListener {
    /**
     * Obtained once at construction; onCreate reads two boolean flags from it to decide whether to
     * load the back interstitial and the native ad.
     */
    private val remoteConfig = getRemoteConfig()
    /**
     * Call-log record for the number; stays null when the screen was opened with a contact or when
     * the overlay number matched no record. Where both this and userContact are set, most handlers
     * prefer the contact's first number over this record's phoneNumber.
     */
    var numberData: RecentDetailModel? = null
    /**
     * Saved contact for the number, taken from the intent or found later by getUserContact; when
     * non-null it keeps the server name out of the header and lets the favorite, edit and delete
     * actions run.
     */
    var userContact: MyContact? = null
    /**
     * Mirror of the contact's starred state, set by checkForFavorites and flipped by the ivFav
     * handler after each write; it decides whether the next tap adds or removes the favorite, so
     * it must match the real state.
     */
    private var isFavorite = false
    /**
     * Set inside the report response callback; once true, later confirmations of the spam dialog
     * only show a toast and repaint the header instead of sending another report.
     */
    private var isAlreadySpamed = false
    private val viewModel: AppViewModel by viewModels()
    /**
     * Number used when neither numberData nor userContact exists, and the one sent with name
     * suggestions and the web lookup. Set from the overlay extra and overwritten by the formatted
     * number from NumberDetailsHelper; empty until one of those runs.
     */
    var numberSearch = ""
    /**
     * Two-letter country code paired with numberSearch; the name-suggestion handler refuses to
     * send while this or numberSearch is empty.
     */
    var iso2Search = ""

    private var isComingFromNotification = false
    /**
     * Must be set before initViews, because showData reads it at its end to open the report dialog
     * straight away.
     */
    private var shouldOpenSpamDialog = false

    /**
     * Assigned only when loadInterBack receives a non-null ad, so onBackPressed checks
     * isInitialized before reading it.
     */
    private lateinit var appInterstitialAd: ApInterstitialAd
    private var isRemoteConfigFetched = false
    /**
     * Slice colors for getEntriesData, rebuilt in the same order as the entries so the color at
     * index i belongs to entry i.
     */
    private var colors = ArrayList<Int>()
    /**
     * Recent calls delivered by the view model on the overlay path; handleOverlayIntent hands this
     * list to the helper to find the incoming number's record.
     */
    private var recentsList = arrayListOf<ItemClass>()
    /**
     * Obtained in onCreate before initViews, since every lookup path goes through it; calls use ?.
     * so a null helper skips the lookup without error.
     */
    var numberDetailHelper: NumberDetailsHelper? = null
    /**
     * Lazy, so getString runs only after the activity is attached to its resources, and the helper
     * is built only when showNativeAd first uses it.
     */
    private val nativeAdHelper by lazy {
        nativeAdProvider(
            this,
            getString(R.string.N018),
            true,
            R.layout.custom_admob_native_layout_1,
            getString(R.string.N019),
            true,
            true,
            true,
            this,
            R.layout.custom_native_meta
        )
    }

    /**
     * Static state shared by all instances: isComingFromOverlay outlives any single activity, so
     * getStartIntent sets it and initViews clears it on the next creation.
     */
    companion object {
        var isComingFromOverlay = false
        var timeShowInterBackStartValue = 1
        var timeShowInterBack = 2

        /**
         * Builds the launch intent used from the overlay and, as a side effect, sets
         * isComingFromOverlay so the next initViews takes the overlay branch and reads the
         * incoming-number extras.
         */
        fun getStartIntent(context: Context): Intent {
            Log.d("overlayDetailCheck", "ContactDetailActivity getStartIntent: ")

            val intent = Intent(context, QzContactDetailActivity::class.java)
            // launch flags used when opened from the call overlay
            intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or
                    // These flags start the activity in a new task when launched from outside one,
                    // and reuse or bring forward an existing instance instead of stacking another
                    // copy.
                    Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
            isComingFromOverlay = true
            return intent
        }
    }

    /**
     * Called by the base class to inflate the layout; all view access below goes through the
     * resulting binding.
     */
    override fun getViewBinding() = ActivityContactDetailNotInContactBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hideNavigationBar()

        // Each ad request is gated by its own remote-config boolean; the interstitial loaded here
        // is the one onBackPressed may show.
        if (remoteConfig.get("I005").asBoolean()) loadInterBack()
        if (remoteConfig.get("N019").asBoolean()) showNativeAd()


        // Logged once per creation of the screen, before any data is loaded.
        logFirebaseAnalyticsEvent("call_info_view")


        // Each extra is copied only when present, so a missing extra leaves the field at its
        // default false.
        if (intent.hasExtra("Extra_COME_FROM")) isComingFromNotification = intent.getBooleanExtra(
            "Extra_COME_FROM", false
        )

        if (intent.hasExtra("Extra_OPEN_SPAM")) shouldOpenSpamDialog = intent.getBooleanExtra(
            "Extra_OPEN_SPAM", false
        )

        numberDetailHelper = NumberDetailsHelper.getInstance(this)
        // Called last: initViews can reach showData synchronously, and showData needs the helper
        // and both flags set above.
        initViews()

    }

    private fun initViews() {
        Log.d("overlayDetailCheck", "isComingFromOverlay: $isComingFromOverlay")
        // The flag is cleared at once, so a later creation of this screen that doesn't come
        // through getStartIntent takes the intent-extras branch instead.
        if (isComingFromOverlay) {
            isComingFromOverlay = false
            // 10: call log permission
            handlePermission(PERMISSION_READ_CALL_LOG) { granted ->
                if (granted) {
                    // Without the permission no refresh is requested; the observer below still
                    // waits for whatever the view model's recent list emits.
                    viewModel.getRecent(true)
                }
            }
            // The observer removes itself on its first value, so handleOverlayIntent and the
            // lookup and showData it triggers run once for this screen.
            viewModel.recentList.observe(this) {
                Log.d("overlayDetailCheck", "*******viewModel.recentList.observe********")
                recentsList = it
                viewModel.recentList.removeObservers(this)
                handleOverlayIntent()
            }

        } else {
            // A call-log record takes priority over a contact model; if the intent carries
            // neither, showData falls through to searchInDatabase with numberSearch still empty.
            if (intent!!.hasExtra("Extra_RecentDetailModel")) {
                numberData =
                    intent.getParcelableExtra("Extra_RecentDetailModel")
                Log.d("overlayDetailCheck", "ContactDetail: $numberData")
            } else if (intent.hasExtra("Extra_ContactModel")) {
                userContact =
                    intent.getParcelableExtra("Extra_ContactModel")
                Log.d("overlayDetailCheck", "ContactModel: $userContact")
            }
            Log.d("overlayDetailCheck", "showData for details:")

            showData()
        }


    }

    /**
     * Needs both the number and ISO extras; otherwise it falls back to a contact extra, and with
     * neither, nothing is shown and no lookup starts.
     */
    private fun handleOverlayIntent() {
        if (intent!!.hasExtra("Extra_OverlayIncomingNumber") &&
            intent.hasExtra("Extra_OverlayIncomingISo2")
        ) {
            val number: String? = intent.getStringExtra("Extra_OverlayIncomingNumber")
            val incomingIso2: String? = intent.getStringExtra("Extra_OverlayIncomingISo2")
            Log.d(
                "overlayDetailCheck", "overlayDetailCheck: " +
                        "incomingNumber=$number, incomingIso2:$incomingIso2"
            )
            // A null in either extra ends the screen, since there is nothing to look up.
            if (number == null || incomingIso2 == null) {
                finish()
                return
            }
            // The raw number is shown at once, before the call-log match arrives, so the header
            // isn't blank while the helper works.
            binding!!.tvFullName.text = number
            binding!!.tvCallOption.text = number
            // Stored so searchInDatabase, the name suggestion and the web lookup have a number
            // even if no record or contact turns up.
            numberSearch = number!!
            iso2Search = incomingIso2!!

            val countryName = countryNameOf(number)
            Log.e("TAG", "bindItems: $countryName")
            binding!!.countryName.text = countryName

            Log.d(
                "overlayDetailCheck111",
                "numberSearch:$numberSearch, iso2Search:$iso2Search"
            )

            Log.d("NumberDetailsHelper", "first access")
            // The helper matches the number against recentsList and answers through the listener;
            // a null answer leaves numberData null, so showData shows the no-history layout and
            // searches the server by numberSearch.
            numberDetailHelper?.getRecentDetailModelForNumber(
                number,
                recentsList,
                object : NumberDetailsHelper.NumberDataObjectListener {
                    override fun onResult(recentDetailModel: RecentDetailModel?) {
                        Log.d(
                            "overlayDetailCheck",
                            "getRecentDetailModelForNumber: recentDetailModel=$recentDetailModel"
                        )
                        // numberData is set before showData so the record branch is taken whenever
                        // a match exists.
                        numberData = recentDetailModel
                        showData()
                    }
                })
        } else if (intent!!.hasExtra("Extra_ContactModel")) {
            // Contact fallback for an overlay launch that lacks the number extras.
            userContact =
                intent.getParcelableExtra("Extra_ContactModel")
            Log.d("overlayDetailCheck", "ContactModel: userContact=${userContact.toString()}")
            showData()
        }
    }

    /**
     * The country of a number, from its calling code; null when the number can't be parsed (a
     * withheld caller, say) or its code has no country.
     */
    private fun countryNameOf(number: String?): String? = try {
        // parse takes the device country as the default region, so a number in international form
        // keeps its own code while a national one takes the device's; for example, a number
        // starting +44 yields 44 whatever the device region.
        val countryCode: Int =
            PhoneNumberUtil.getInstance().parse(number, getCountryIso().uppercase()).countryCode
        // Calling code to ISO2 to display name through the application object; a null at either
        // step gives null instead of a name.
        val iso2 = QzCallerIDApp.getInstance()?.getISO2FromCountryCode(countryCode)
        iso2?.let { QzCallerIDApp.getInstance()?.getCountryNameFromISO(it) }
    } catch (e: Exception) {
        null
    }

    /**
     * Fills the header from numberData or userContact, marks blocked numbers, lists up to four
     * recent calls, then starts the contact, favorite and server lookups, registers the click
     * handlers and, when asked, opens the report dialog. Each call reassigns the same click
     * listeners, since setOnClickListener replaces the previous one.
     */
    private fun showData() {
        // showing profile photo and name and blocked or unblocked status
        if (numberData != null) {
            if (!numberData!!.photoUri.isNullOrEmpty()) {
                // Glide is not started for an activity that is finishing or destroyed; a record
                // without a photo keeps the layout's default image.
                if (!isDestroyed && !isFinishing) {
                    Glide.with(this).load(numberData!!.photoUri).into(binding!!.contactImage)
                }
            }

            // Whatever this name check gives, the lines after the block put the phone number, not
            // the record's name, in both header fields.
            if (!numberData!!.name.equals(numberData!!.phoneNumber, true)) {
                binding!!.tvFullName.text = numberData!!.phoneNumber
                binding!!.tvCallOption.text = numberData!!.phoneNumber
                val countryName = countryNameOf(numberData!!.phoneNumber)
                Log.e("TAG", "bindItems: $countryName")
                binding!!.countryName.text = countryName
            }
            binding!!.tvFullName.text = numberData!!.phoneNumber
            binding!!.tvCallOption.text = numberData!!.phoneNumber

            val countryName = countryNameOf(numberData!!.phoneNumber)
            Log.e("TAG", "bindItems: $countryName")
            binding!!.countryName.text = countryName

        } else if (userContact != null) {
            if (!userContact!!.photoUri.isNullOrEmpty()) {
                if (!isDestroyed && !isFinishing) {
                    Glide.with(this).load(userContact!!.photoUri).into(binding!!.contactImage)
                }
            }

            // A saved contact has no use for the web lookup, so its button is hidden.
            binding!!.clLookup.beGone()

            binding!!.tvFullName.text = userContact!!.name
            // Only the contact's first number is shown and used; first() requires the contact to
            // have at least one number.
            binding!!.tvCallOption.text = userContact!!.phoneNumbers.first().normalizedNumber


            val countryCode: Int =
                PhoneNumberUtil.getInstance().parse(userContact!!.phoneNumbers.first().normalizedNumber, getCountryIso().uppercase()).countryCode
            val iso2 = QzCallerIDApp.getInstance()?.getISO2FromCountryCode(countryCode)
            val countryName = QzCallerIDApp.getInstance()?.getCountryNameFromISO(iso2!!)
            Log.e("TAG", "bindItems: $countryName")
            binding!!.countryName.text = countryName


        }
        // Only the blocked state is drawn here; a number that isn't blocked keeps the layout's
        // default block label and icons.
        if (numberData != null) {
            if (isNumberBlocked(numberData!!.phoneNumber)) {
                binding!!.contactImage.setImageResource(R.drawable.blocked_icon_profile)
                binding!!.tvBlockSpam.text = getString(R.string.unblock)
                binding!!.imageblockprivacy.setImageResource(R.drawable.block_cont)
            }
        }
        else if (userContact != null) {
            // For a contact, blocking is checked on its first normalized number, while the record
            // branch above checks the record's raw phoneNumber.
            if (isNumberBlocked(userContact!!.phoneNumbers.first().normalizedNumber)){
                binding!!.contactImage.setImageResource(R.drawable.blocked_icon_profile)
                binding!!.imageblockprivacy.setImageResource(R.drawable.blocked_icon_profile)
                binding!!.tvBlockSpam.text = getString(R.string.unblock)

            }
        }

        if (numberData != null) {
            binding!!.noHis.beGone()
            // This local shadows the recentsList field: it is the record's own list of calls, not
            // the view model's list.
            val recentsList = numberData!!.countTotalCalls
            Log.d("ghjelw", "recentsList...${recentsList?.size.toString()}")
            // A record whose call list is null or empty lists no calls, but the contact lookup,
            // the server search, handleClicks and the spam dialog below still run.
            if (!recentsList.isNullOrEmpty()) {

            val adapter =  QzSingleContactCallHistoryAdapter(this)
            // coerceAtMost caps the end index at 4, so a record with 7 calls shows items 0 to 3
            // and one with 2 calls shows both.
            val subList = recentsList.subList(0, recentsList.size.coerceAtMost(4)) // Show max 4 items
            val subListList = ArrayList(subList)
            binding!!.rcvCallHistory.layoutManager = LinearLayoutManager(this)
            binding!!.rcvCallHistory.adapter = adapter
            Log.e(TAG, "showData: ${subListList.size}")
            if (subList.isNotEmpty()) {
                adapter.setData(subListList)
            }
            }

        } else {
            // Without a record there is no history to list or open, so the history card and the
            // recent-detail entry are hidden.
            binding!!.noHistory.beVisible()
            binding!!.cvCallHistory.beGone()
            binding!!.clRecentDetail.beGone()
        }


        if (numberData != null) {
            // Runs even when userContact came from the intent and overwrites it with the helper's
            // answer; a found contact hides the lookup button.
            numberDetailHelper?.getUserContact(
                this,
                numberData!!,
                object : NumberDetailsHelper.GetUserContactListener {
                    override fun onGetContact(contact: MyContact?) {
                        Log.d("overlayDetailCheck", "getUserContact: userContact=$contact")
                        userContact = contact
                        if (userContact != null) {
                            binding!!.clLookup.beGone()
                        }

                        // Favorite state and the server search both wait for this answer; the
                        // helper is given the contact as well as the record when it formats the
                        // number.
                        checkForFavorites()
                        numberDetailHelper?.getFormattedNumberForSearch(
                            this@QzContactDetailNotInContactActivity, numberData, userContact,
                            object : NumberDetailsHelper.FormatNumberListener {
                                override fun onResult(iso2: String, number: String) {
                                    // Stored before the search so later name suggestions and
                                    // lookups use the same number and ISO pair the server was
                                    // asked about.
                                    numberSearch = number
                                    iso2Search = iso2
                                    searchForNumber(iso2, number)
                                }

                            }
                        )
                    }
                })
        }

        // With neither source, numberSearch, from the overlay extra or empty, is the only thing
        // left to search by.
        if (numberData == null && userContact == null) {
            searchInDatabase()
        }

        // Registered before the dialog code below, which may return early, so the buttons work
        // even when no number can be found.
        handleClicks()

        if (shouldOpenSpamDialog) {
            // Same precedence as the action handlers: the contact's first number, else the
            // record's phone, else the normalized numberSearch.
            var numToSearch = if (userContact != null) {
                userContact!!.phoneNumbers?.first()?.normalizedNumber
            } else {
                numberData?.phoneNumber
            }
            if (numberData == null && userContact == null) {
                numToSearch = numberSearch.normalizePhoneNumber()
            }
            // With no usable number a generic error is shown and the dialog is skipped.
            if (numToSearch.isNullOrEmpty()){
                toast(getString(R.string.unknown_error_occurred))
                return
            }
            // The chosen category isn't passed on; each report sends the same fixed type and
            // description strings.
            QzReportSpamDialog(this, numToSearch){ category ->
                if (isAlreadySpamed){
                    toast(getString(R.string.number_spammed))
                    binding!!.topLytBg.setBackgroundColor(resources.getColor(R.color.red))
                    return@QzReportSpamDialog
                }
                // Reports are sent only for a positive server user id; otherwise confirming the
                // dialog sends nothing.
                if (baseConfig.userServerId > 0) {
                    if (userContact != null) {
                        // The server gets the national number and ISO2 code separately, found by
                        // parsing against the device region; for example +44 7700 900123 gives
                        // national number 7700900123 and the ISO code for calling code 44. Nothing
                        // is sent if either part is empty.
                        val num = userContact!!.phoneNumbers.first().normalizedNumber
                        val numberDetails =
                            PhoneNumberUtil.getInstance().parse(num, getCountryIso().uppercase())
                        val iso2 = QzCallerIDApp.getInstance()?.getISO2FromCountryCode(numberDetails.countryCode)
                        if (numberDetails.nationalNumber.toString()
                                .isNotEmpty() && !iso2.isNullOrEmpty()
                        ) {
                            this.reportSpamNumber(
                                this,
                                AddSpamModel(
                                    baseConfig.userServerId,
                                    numberDetails.nationalNumber.toString(),
                                    iso2,
                                    "Spam",
                                    "this is spamCalling",
                                    "spam"
                                ), {
                                    Log.d(TAG, "onCreate: ")
                                    // Set before the message check, so any returned response makes
                                    // the next confirmation on this screen take the
                                    // already-reported branch.
                                    isAlreadySpamed = true
                                    if (!it.successMessage.isNullOrEmpty()) {
                                        this.toast(it.successMessage)
                                        binding!!.topLytBg.setBackgroundColor(resources.getColor(R.color.red))
                                    }
                                }
                            )
                        }
                    } else {
                        // Without a contact the record's normalized number is reported, or, with
                        // no record, numToSearch.
                        val num = if (numberData != null) {
                            numberData!!.phoneNumber.normalizePhoneNumber()
                        } else {
                            numToSearch.normalizePhoneNumber()
                        }
                        val numberDetails =
                            PhoneNumberUtil.getInstance().parse(num, getCountryIso().uppercase())
                        val iso2 = QzCallerIDApp.getInstance()?.getISO2FromCountryCode(numberDetails.countryCode)
                        if (numberDetails.nationalNumber.toString()
                                .isNotEmpty() && !iso2.isNullOrEmpty()
                        ) {
                            this.reportSpamNumber(
                                this,
                                AddSpamModel(
                                    baseConfig.userServerId,
                                    numberDetails.nationalNumber.toString(),
                                    iso2,
                                    "Spam",
                                    "this is spamCalling",
                                    "spam"
                                ), {
                                    Log.d(TAG, "onCreate: $it")
                                    isAlreadySpamed = true
                                    if (!it.successMessage.isNullOrEmpty()) {
                                        this.toast(it.successMessage)
                                        binding!!.topLytBg.setBackgroundColor(resources.getColor(R.color.red))
                                    }
                                }
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Used when there is no record or contact: formats numberSearch through the helper, stores the
     * result as the new numberSearch and iso2Search, and hands it to searchForNumber.
     */
    private fun searchInDatabase() {
        numberDetailHelper?.getFormattedNumberForSearch(
            this@QzContactDetailNotInContactActivity,
            numberSearch,
            object : NumberDetailsHelper.FormatNumberListener {
                override fun onResult(iso2: String, number: String) {
                    Log.d(
                        "overlayDetailCheck",
                        "getFormattedNumberForSearch:numberSearch: iso2:$iso2, number=$number"
                    )
                    numberSearch = number
                    iso2Search = iso2
                    searchForNumber(iso2, number)
                }

            }
        )
    }

    private fun checkForFavorites() {
        // A null userContact is passed on as is; the listener's answer sets both the star icon and
        // isFavorite, which the ivFav handler reads.
        numberDetailHelper?.checkForFavorites(
            this@QzContactDetailNotInContactActivity,
            userContact,
            object : NumberDetailsHelper.FavoriteListener {
                override fun onResult(isFavoriteRetrieved: Boolean) {
                    Log.d(
                        "checkForFavorites",
                        "checkForFavorites: isFavorite: $isFavoriteRetrieved"
                    )
                    if (isFavoriteRetrieved) {
                        Log.e(TAG, "handleClicks:4 ")
                        binding!!.ivFav.setImageResource(R.drawable.ic_fav_sel_new)
                        isFavorite = true
                    } else {
                        Log.e(TAG, "handleClicks:5")
                        binding!!.ivFav.setImageResource(R.drawable.favo)
                        isFavorite = false
                    }
                }

            },
        )
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Every path ends the same way, setting QzMainActivity.isInRatingShow and finishing. The
     * interstitial is shown only when it was loaded, reports ready and AdCounterUtil allows it,
     * and then finish waits for the ad's onNextAction callback.
     */
    override fun onBackPressed() {
        if (::appInterstitialAd.isInitialized && appInterstitialAd.isReady) {
            if (AdCounterUtil.shouldShowAd()) {
                AzAds.getInstance().forceShowInterstitial(this, appInterstitialAd,
                    object : AzAdCallback() {
                        override fun onNextAction() {
                            super.onNextAction()
                            QzMainActivity.isInRatingShow = true
                            finish()
                        }
                    })
            } else {
                QzMainActivity.isInRatingShow = true
                finish()
            }
        } else {
            QzMainActivity.isInRatingShow = true
            finish()
        }
    }

    /**
     * Asks the server about the number and, on a positive status, rewrites the header from the
     * response. A null response or false status changes nothing, and the header name is not
     * replaced while a local contact exists.
     */
    fun searchForNumber(iso2: String, number: String){
        RemoteDatabase.searchNumber(this,
            SearchNumberModel(
                number,
                iso2
            ),
            {
                Log.d("numberSearchTest11", "response: $it")
                if (it == null) return@searchNumber
                if (!it.status) return@searchNumber
                // Split networkInfo into two parts
                it.location_info?.let { locationInfo ->
                    val (networkProvider, networkType) = locationInfo.splitNetworkInfo()
                }
                // Two response shapes: a registered app user, whose profile name and number are
                // shown, or crowd results with a filtered name and a spam count.
                if (it.appUser) {
                    Log.d(TAG, "searched nmber response result is appuser: ${it.results}")
                    val userResult = it.user_result
                    // A local contact wins over the server profile, so the header stays as it is
                    // when one exists.
                    if (userResult == null ||
                        userContact != null
                    ) return@searchNumber
                    binding!!.tvFullName.text = userResult.first_name
                    binding!!.tvCallOption.text = userResult.mobile_number.toString()

                    // The country comes from the profile's own number, parsed against the device
                    // region, not from the searched number.
                    val countryCode: Int =
                        PhoneNumberUtil.getInstance().parse(userResult.mobile_number.toString(), getCountryIso().uppercase()).countryCode
                    val iso2 = QzCallerIDApp.getInstance()?.getISO2FromCountryCode(countryCode)
                    val countryName = QzCallerIDApp.getInstance()?.getCountryNameFromISO(iso2!!)
                    Log.e("TAG", "bindItems: $countryName")
                    binding!!.countryName.text = countryName
                    binding!!.clLookup.beGone()
                } else {
                    Log.d(TAG, "searched nmber response result is appuser: ${it.results}")
                    // A missing results object or a local contact leaves the header untouched.
                    val results = it.results ?: return@searchNumber
                    if (userContact != null) return@searchNumber
                    // The crowd name replaces the number in the header whether or not the number
                    // is marked as spam.
                    binding!!.tvFullName.text = results.filtered_contact_name


                    // if spammed...
                    if (results.spam_check != 0) {
                        // Any non-zero spam_check turns the header, the five action cards, their
                        // labels and their icons red; 0 keeps the default colors.
                        val red = resources.getColor(R.color.red)
                        val red2 = resources.getColor(R.color.red2)

                        binding!!.tvFullName.setTextColor(red)
                        binding!!.topLytBg.setBackgroundResource(R.color.red)


                        binding!!.llCall.setCardBackgroundColor(red2)
                        binding!!.llFav.setCardBackgroundColor(red2)
                        binding!!.llMsg.setCardBackgroundColor(red2)
                        binding!!.llBlock.setCardBackgroundColor(red2)
                        binding!!.llRemove.setCardBackgroundColor(red2)

                        binding!!.tvcall.setTextColor(red)
                        binding!!.tvmsg.setTextColor(red)
                        binding!!.tvsave.setTextColor(red)
                        binding!!.tvBlock.setTextColor(red)
                        binding!!.tvRemove.setTextColor(red)

                        // SRC_ATOP tints only the icon's opaque pixels, so its shape is kept.
                        binding!!.ivCall.setColorFilter(
                            ContextCompat.getColor(this, R.color.red),
                            PorterDuff.Mode.SRC_ATOP
                        )
                        binding!!.ivMsg.setColorFilter(
                            ContextCompat.getColor(this, R.color.red),
                            PorterDuff.Mode.SRC_ATOP
                        )
                        binding!!.ivFave.setColorFilter(
                            ContextCompat.getColor(this, R.color.red),
                            PorterDuff.Mode.SRC_ATOP
                        )
                        binding!!.ivBlock.setColorFilter(
                            ContextCompat.getColor(this, R.color.red),
                            PorterDuff.Mode.SRC_ATOP
                        )
                        binding!!.ivRemove.setColorFilter(
                            ContextCompat.getColor(this, R.color.red),
                            PorterDuff.Mode.SRC_ATOP
                        )
                    }

                }
            })
    }

    private fun toggleSaveButtonClicking() {
        // Opens the add-contact flow prefilled with the record's number; with no record the tap
        // does nothing.
        if (numberData != null) launchAddNewContactIntent(numberData!!.phoneNumber)
    }

    /**
     * Wires the screen's buttons. Most actions choose the target number the same way: with neither
     * record nor contact the normalized numberSearch, else the contact's first number, else the
     * record's normalized phone.
     */
    private fun handleClicks() {
        binding!!.ivBack.setOnClickListener {
            onBackPressed()
        }

        binding!!.llRemove.setOnClickListener {
        }

        // imageViewCall and llCall pick the number identically; llCall also logs an analytics
        // event first.
        binding!!.imageViewCall.setOnClickListener {
            if (numberData == null && userContact == null) {
                val toCall = numberSearch.normalizePhoneNumber()
                startCallIntent(toCall)
                return@setOnClickListener
            }

            if (userContact != null) {
                val number = userContact!!.phoneNumbers.first().normalizedNumber
                startCallIntent(number)
            } else if (numberData != null) {
                val num = numberData!!.phoneNumber.normalizePhoneNumber()
                startCallIntent(num)
            }
        }


        // ivOptionMsg sends through the SMS intent in every case, whereas llMsg opens the
        // conversation screen with a name when a contact or record exists.
        binding!!.ivOptionMsg.setOnClickListener {
            if (numberData == null && userContact == null) {
                val toText = numberSearch.normalizePhoneNumber()
                launchSendSMSIntent(toText)
                return@setOnClickListener
            }

            if (userContact != null) {
                val number = userContact!!.phoneNumbers.first().normalizedNumber
                launchSendSMSIntent(number)
            } else if (numberData != null) {
                val num = numberData!!.phoneNumber.normalizePhoneNumber()
                launchSendSMSIntent(num)
            }
        }

        binding!!.contactImage.setOnClickListener {
            if (userContact != null) {
                // The contact's photo is shown in preference to the record's; with neither, the
                // tap does nothing.
                ViewUserImageDialog(this, userContact!!.photoUri) {

                }
            } else if (numberData != null) {
                ViewUserImageDialog(this, numberData!!.photoUri) {

                }
            }
        }

        // The option menu is an overlay: the holder is shown here and hidden by tapping it or by
        // the menu items that close it.
        binding!!.ivMenu.setOnClickListener {
            Log.d("ksdjkddks", "handleClicks: menueee")
            binding!!.customOptionMenuLayoutHolder.beVisible()
        }

        binding!!.ivPremium.setOnClickListener {

        }

        // Editing needs a saved contact; for an unsaved number the user is told to add it first.
        binding!!.clEdit.setOnClickListener {
            if (userContact == null) {
                toast(getString(R.string.add_number_to_contact))
                return@setOnClickListener
            }
            launchEditContactIntent(userContact!!)
        }




        binding!!.customOptionMenuLayoutHolder.setOnClickListener {
            binding!!.customOptionMenuLayoutHolder.beGone()
        }

        // Writes the starred flag, 1 to add and 0 to remove, for the contact on a background
        // thread, then updates the icon, isFavorite and the contact lists on the UI thread.
        binding!!.ivFav.setOnClickListener {
            // 6: write contacts permission
            handlePermission(PERMISSION_WRITE_CONTACTS) {
                if (it) {
                    // Only saved contacts can be starred, so an unsaved number gets a hint
                    // instead.
                    if (userContact == null) {
                        toast("Please Add number to contact then you can bookmark this contact")
                        return@handlePermission
                    }
                    Log.d("teyeyye", "handleClicks userContact: $userContact")
                    Log.d("teyeyye", "handleClicks isFavorite: $isFavorite")
                    userContact?.let { contact ->
                        if (isFavorite){
                            ensureBackgroundThread {
                                MyContactsHelper.getInstance(this)
                                    .makeAddOrRemoveFavContactCursor(
                                        this,
                                        contact.contactId,
                                        0
                                    )
                                runOnUiThread {
                                    Log.e(TAG, "handleClicks:1 ")
                                    binding!!.ivFav.setImageResource(R.drawable.favo)
                                    isFavorite = false
                                    refreshContacts()
                                }
                            }
                        } else {
                            ensureBackgroundThread {
                                MyContactsHelper.getInstance(this)
                                    .makeAddOrRemoveFavContactCursor(
                                        this,
                                        contact.contactId,
                                        1
                                    )
                                runOnUiThread {
                                    Log.e(TAG, "handleClicks:2 ")
                                    binding!!.ivFav.setImageResource(R.drawable.ic_fav_sel_new)
                                    isFavorite = true
                                    refreshContacts()
                                }
                            }
                        }
                    }
                }
            }

        }

        binding!!.menuUpgradePremium.setOnClickListener {
            binding!!.customOptionMenuLayoutHolder.beGone()
        }

        // The menu closes first, then the number chosen by the usual precedence is copied.
        binding!!.menuCopyNumber.setOnClickListener {
            binding!!.customOptionMenuLayoutHolder.beGone()
            if (numberData == null && userContact == null) {
                val toCopy = numberSearch.normalizePhoneNumber()
                copyToClipboard(toCopy)
                return@setOnClickListener
            }

            if (userContact != null) {
                val number = userContact!!.phoneNumbers.first().normalizedNumber
                copyToClipboard(number)
            } else if (numberData != null) {
                val num = numberData!!.phoneNumber.normalizePhoneNumber()
                copyToClipboard(num)
            }
        }


        // Deleting needs a contact and the write permission, which is requested when missing; on
        // success it toasts, refreshes contacts and leaves through onBackPressed, which may show
        // the interstitial first.
        binding!!.menuDeleteContact.setOnClickListener {
            // Captured in a local so the delete callback works on the contact as it was at tap
            // time.
            val contact = userContact
            if (contact == null) {
                toast(getString(R.string.add_number_to_contact))
                return@setOnClickListener
            }
            if (hasPermission(PERMISSION_WRITE_CONTACTS)) {
                MyContactsHelper.getInstance(this@QzContactDetailNotInContactActivity)
                    .deleteContact(contact) {
                        runOnUiThread {
                            toast(getString(R.string.deleted))
                            refreshContacts()
                            this@QzContactDetailNotInContactActivity.onBackPressed()
                            binding!!.customOptionMenuLayoutHolder.beGone()
                        }
                    }
            } else {
                handlePermission(PERMISSION_WRITE_CONTACTS) {
                    if (it) {
                        MyContactsHelper.getInstance(this@QzContactDetailNotInContactActivity)
                            .deleteContact(contact) {
                                runOnUiThread {
                                    toast(getString(R.string.deleted))
                                    refreshContacts()
                                    this@QzContactDetailNotInContactActivity.onBackPressed()
                                }
                            }
                    }
                }
            }
        }


        binding!!.menuEditContact.setOnClickListener {
            if (userContact == null) {
                toast(getString(R.string.add_number_to_contact))
                return@setOnClickListener
            }

            binding!!.customOptionMenuLayoutHolder.beGone()
            userContact?.let { it1 -> launchEditContactIntent(it1) }
        }

        // llFav starts the add-contact flow through toggleSaveButtonClicking; starring is handled
        // by ivFav.
        binding!!.llFav.setOnClickListener {
            toggleSaveButtonClicking()
        }

        binding!!.llCall.setOnClickListener {
            logFirebaseAnalyticsEvent("call_info_click_call")
            if (numberData == null && userContact == null) {
                val toCall = numberSearch.normalizePhoneNumber()
                startCallIntent(toCall)
                return@setOnClickListener
            }

            if (userContact != null) {
                val number = userContact!!.phoneNumbers.first().normalizedNumber
                startCallIntent(number)
            } else if (numberData != null) {
                val num = numberData!!.phoneNumber.normalizePhoneNumber()
                startCallIntent(num)
            }
        }


        binding!!.llMsg.setOnClickListener {
            if (numberData == null && userContact == null) {
                val toText = numberSearch.normalizePhoneNumber()
                launchSendSMSIntent(toText)
                return@setOnClickListener
            }

            if (userContact != null) {
                val number = userContact!!.phoneNumbers.first().normalizedNumber
                launchConversationActivity(number, userContact!!.name)
            } else if (numberData != null) {
                val num = numberData!!.phoneNumber.normalizePhoneNumber()
                launchConversationActivity(num, numberData!!.name)
            }
        }

        // Toggles the block state of the chosen number through handleBlockingNumber, without the
        // report dialog.
        binding!!.menuBlockContact.setOnClickListener {
            logFirebaseAnalyticsEvent("call_info_click_block")
            var num: String? = if (userContact != null) {
                userContact!!.phoneNumbers?.first()?.normalizedNumber
            } else {
                numberData?.phoneNumber?.normalizePhoneNumber()
            }

            // With neither source the normalized numberSearch replaces the null chosen above.
            if (numberData == null && userContact == null) {
                num = numberSearch.normalizePhoneNumber()
            }
            if (num.isNullOrEmpty()) toast(getString(R.string.unknown_error_occurred))
            else handleBlockingNumber(num)
        }

        // llBlock opens the spam report dialog for a number taken from the contact, the record's
        // raw phone, or numberSearch; it does not change the block list.
        binding!!.llBlock.setOnClickListener {

            var num: String? = if (userContact != null) {
                userContact!!.phoneNumbers?.first()?.normalizedNumber
            } else {
                numberData?.phoneNumber
            }

            if (numberData == null && userContact == null) {
                num = numberSearch.normalizePhoneNumber()
            }
            if (num.isNullOrEmpty()) {
                toast(getString(R.string.unknown_error_occurred))
            } else {
                // The confirm callback repeats the report flow of showData's dialog; only the
                // contact branch also refreshes recent calls after a successful report.
                QzReportSpamDialog(this, num) {
                    Log.e(TAG, "handleClicks: Spam buttin Click")
                    if (isAlreadySpamed){
                        toast(getString(R.string.number_spammed))
                        Log.e(TAG, "handleClicks: Spam 1")
                        binding!!.topLytBg.setBackgroundColor(resources.getColor(R.color.red))
                        return@QzReportSpamDialog
                    }
                    // Without a positive server user id nothing is sent.
                    if (baseConfig.userServerId > 0) {
                        if (userContact != null) {
                            val num = userContact!!.phoneNumbers.first().normalizedNumber
                            val numberDetails = PhoneNumberUtil.getInstance()
                                .parse(num, getCountryIso().uppercase())
                            val iso2 = QzCallerIDApp.getInstance()?.getISO2FromCountryCode(
                                numberDetails.countryCode
                            )
                            if (numberDetails.nationalNumber.toString()
                                    .isNotEmpty() && !iso2.isNullOrEmpty()
                            ) {
                                this.reportSpamNumber(
                                    this,
                                    AddSpamModel(
                                        baseConfig.userServerId,
                                        numberDetails.nationalNumber.toString(),
                                        iso2,
                                        "Spam",
                                        "this is spamCalling",
                                        "spam"
                                    ), {
                                        Log.d(TAG, "onCreate: $it")
                                        isAlreadySpamed = true
                                        if (!it.successMessage.isNullOrEmpty()) {
                                            this.toast(it.successMessage)
                                            binding!!.topLytBg.setBackgroundColor(
                                                resources.getColor(R.color.red)
                                            )
                                            refreshRecentCalls()
                                        }
                                    }
                                )
                            }
                        } else {
                            if (numberData != null) {
                                val num =
                                    numberData!!.phoneNumber.normalizePhoneNumber()
                                val numberDetails =
                                    PhoneNumberUtil.getInstance()
                                        .parse(num, getCountryIso().uppercase())
                                val iso2 = QzCallerIDApp.getInstance()?.getISO2FromCountryCode(
                                    numberDetails.countryCode
                                )
                                if (numberDetails.nationalNumber.toString()
                                        .isNotEmpty() && !iso2.isNullOrEmpty()
                                ) {
                                    this.reportSpamNumber(
                                        this,
                                        AddSpamModel(
                                            baseConfig.userServerId,
                                            numberDetails.nationalNumber.toString(),
                                            iso2,
                                            "Spam",
                                            "this is spamCalling",
                                            "spam"
                                        ), {
                                            Log.d(TAG, "onCreate: $it")
                                            isAlreadySpamed = true
                                            if (!it.successMessage.isNullOrEmpty()) {
                                                this.toast(it.successMessage)
                                                binding!!.topLytBg.setBackgroundColor(
                                                    resources.getColor(R.color.red)
                                                )
                                            }
                                        }
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }

        // Lets the user suggest a name for the number; sending needs a positive server user id and
        // non-empty numberSearch and iso2Search, which the overlay or lookup paths fill in.
        binding!!.imvEditName.setOnClickListener {
            NumberIdentificationDialog(this) { name ->
                val userId = baseConfig.userServerId
                if (userId > 0) {
                    Log.d(
                        "clSuggestName",
                        "number:$numberSearch, iso2:$iso2Search, userId:$userId"
                    )
                    if (numberSearch.isNotEmpty() && iso2Search.isNotEmpty()) {
                        RemoteDatabase.addNumberSuggestion(
                            this,
                            SuggestionModel(
                                baseConfig.userServerId,
                                numberSearch,
                                iso2Search,
                                name
                            ),
                            { response ->
                                Log.d("clSuggestName", "response: $response")
                                // A null response shows a generic failure and a false status shows
                                // nothing; on success the header takes the suggested name and
                                // recent calls refresh.
                                if (response == null) {
                                    toast(getString(R.string.somwthing_went_wrong))
                                    return@addNumberSuggestion
                                }
                                if (response.status) {
                                    binding!!.tvFullName.text = name
                                    toast(response.successMessage)
                                    refreshRecentCalls()
                                }
                            }
                        )
                    } else toast(getString(R.string.somwthing_went_wrong))
                } else {
                    toast("Log in first!")
                }
            }
        }

        // Opens a web search for the URL-encoded numberSearch; resolveActivity checks that some
        // app can view it, and any exception is swallowed.
        binding!!.clLookup.setOnClickListener {
            Log.d("clSuggestName", "clLookup: number:$numberSearch, iso2:$iso2Search,")
            try {
                val uri = Uri.parse("https://www.google.com/search?q=${Uri.encode(numberSearch)}")
                val intent = Intent(Intent.ACTION_VIEW, uri)
                if (intent.resolveActivity(packageManager) != null) {
                    startActivity(intent)
                } else {
                    toast(R.string.no_app_found)
                }
            } catch (e: Exception) {
            }
        }

        binding!!.clRecentDetail.setOnClickListener {
            // With no record the entry disables itself after one toast, so later taps do nothing.
            if (numberData == null) {
                toast(getString(R.string.no_recent_record_to_show))
                binding!!.clRecentDetail.isClickable = false
            } else {
                // The record goes to QzCallHistoryActivity under the same extra key this screen
                // reads.
                startActivity(
                    Intent(this, QzCallHistoryActivity::class.java)
                        .putExtra("Extra_RecentDetailModel", numberData)
                )
            }
        }
    }

    /**
     * Toggles blocking for one number. Blocking writes on the calling thread and paints the red
     * blocked state; unblocking deletes on an IO coroutine and only afterwards, on Main, restores
     * the default colors, icons and label.
     */
    private fun handleBlockingNumber(phoneNumber: String) {
        // The invokeOnCompletion chain belongs to the else expression, so the reset UI runs only
        // for unblocking.
        if (!isNumberBlocked(phoneNumber)) {
            addBlockedNumber(phoneNumber)
            binding!!.customOptionMenuLayoutHolder.beGone()
            binding!!.main.setBackgroundColor(resources.getColor(R.color.spam_red_color))
            binding!!.contactImage.setImageResource(R.drawable.blocked_icon)
            binding!!.llBlock.setCardBackgroundColor(resources.getColor(R.color.spam_red_light_color))
            binding!!.imageblockprivacy.setImageResource(R.drawable.blocked_icon)
            binding!!.tvBlockSpam.text = getString(R.string.unblock)
            refreshBlockedNumbers()
            refreshMessages()
        } else CoroutineScope(Dispatchers.IO).launch {
            deleteBlockedNumber(phoneNumber)
        }.invokeOnCompletion {
            // The completion handler runs on whichever thread finished the IO job, so the view
            // updates are posted to Main; it fires on any completion of that job.
            CoroutineScope(Dispatchers.Main).launch {
                binding!!.customOptionMenuLayoutHolder.beGone()
                binding!!.main.setBackgroundColor(resources.getColor(R.color.app_background))
                binding!!.contactImage.setImageResource(R.drawable.contact)
                binding!!.llBlock.setCardBackgroundColor(resources.getColor(R.color.layout_color))
                binding!!.imageblockprivacy.setImageResource(R.drawable.block_cont)
                binding!!.tvBlockSpam.text = getString(R.string.block_spam)
                toast(R.string.number_unblocked)
                refreshBlockedNumbers()
                refreshMessages()
            }
        }
    }


    /**
     * Builds four pie slices in a fixed order, incoming, outgoing, missed, unanswered, with one
     * color appended per slice. A record with 3 incoming, 1 outgoing, 0 missed and 2 unanswered
     * calls gives values 3, 1, 0 and 2.
     */
    private fun getEntriesData(): ArrayList<PieEntry> {
        val entries: ArrayList<PieEntry> = ArrayList<PieEntry>()

        // colors is replaced rather than appended to, so repeated calls keep it the same length as
        // the entries.
        colors = ArrayList()

        val labels = arrayOf(
            getString(R.string.incoming),
            getString(R.string.outgoing),
            getString(R.string.missed_calls),
            getString(R.string.unanswered)
        )

        if (numberData != null) {
            entries.add(
                PieEntry(numberData!!.incomingCalls.toFloat(), labels[0])
            )
            colors.add(resources.getColor(R.color.incoming_calls))
        } else {
            // Without a record each slice gets 0.1, giving four equal slices.
            entries.add(PieEntry(0.1f, labels[0]))
            colors.add(resources.getColor(R.color.incoming_calls))
        }

        if (numberData != null) {
            entries.add(
                PieEntry(numberData!!.outgoingCalls.toFloat(), labels[1])
            )
            colors.add(resources.getColor(R.color.outgoing_calls))
        } else {
            entries.add(PieEntry(0.1f, labels[1]))
            colors.add(resources.getColor(R.color.outgoing_calls))
        }

        if (numberData != null) {
            entries.add(PieEntry(numberData!!.missCalls.toFloat(), labels[2]))
            colors.add(resources.getColor(R.color.missed_calls))
        } else {
            entries.add(PieEntry(0.1f, labels[2]))
            colors.add(resources.getColor(R.color.missed_calls))
        }

        if (numberData != null) {
            entries.add(
                PieEntry(numberData!!.unAnswerCalls.toFloat(), labels[3])
            )
            colors.add(resources.getColor(R.color.unanswered_calls))
        } else {
            entries.add(PieEntry(0.1f, labels[3]))
            colors.add(resources.getColor(R.color.unanswered_calls))
        }

        return entries
    }

    /**
     * Required by OnChartValueSelectedListener; selecting a slice has no effect.
     */
    override fun onValueSelected(e: Entry?, h: Highlight?) {

    }

    override fun onNothingSelected() {

    }

    /**
     * Loads the back-navigation interstitial; only a non-null ad is kept, so on failure
     * appInterstitialAd stays uninitialized and back closes the screen without an ad.
     */
    private fun loadInterBack() {
        Log.e("AzAdsNotCont", "loadInterBack: ")
        AzAds.getInstance()
            .getInterstitialAds(this, getString(R.string.I005), object : AzAdCallback() {
                override fun onAdLoaded() {
                    super.onAdLoaded()
                    Log.e("AzAds", "onAdLoaded: ")

                }

                override fun onInterstitialLoad(interstitialAd: ApInterstitialAd?) {
                    super.onInterstitialLoad(interstitialAd)
                    if (interstitialAd != null) {
                        appInterstitialAd = interstitialAd
                    }
                    Log.e("TAG", "onInterstitialLoad: $interstitialAd")

                }

                override fun onAdFailedToLoad(adError: ApAdError?) {
                    super.onAdFailedToLoad(adError)
                    Log.e("AzAds", "onAdFailedToLoad: " + adError!!.message)
                }
            })
    }


    /**
     * The content and shimmer views are set before requestAds so the helper has views to fill;
     * impressions and clicks are logged as analytics events.
     */
    private fun showNativeAd() {
        Log.e("NativeAdHelper", "ShowNative: ")
        nativeAdHelper.setNativeContentView(binding!!.nativeAdLayout)
        nativeAdHelper.setShimmerLayoutView(binding!!.shimmer.shimmerContainerNative)
        nativeAdHelper.requestAds(NativeAdParam.Request.create())

        nativeAdHelper.registerAdListener(object : AzAdCallback() {
            override fun onAdLoaded() {
                super.onAdLoaded()
                Log.e("NativeAdHelper", "onAdLoaded: ")
            }

            override fun onAdFailedToLoad(adError: ApAdError?) {
                super.onAdFailedToLoad(adError)
                Log.e("NativeAdHelper", "onAdFailedToLoad111: " + adError!!.message)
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

}
