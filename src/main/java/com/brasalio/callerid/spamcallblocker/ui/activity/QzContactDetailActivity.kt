/*
 * Shows the details of one phone number. It resolves the number to a recent-call model, to a
 * device contact, or only to the overlay's bare number, then fills in the header, the block state,
 * the favorite icon and up to four recent calls. Extras can carry a RecentDetailModel or a
 * MyContact directly. An intent built by getStartIntent instead makes initViews load recent calls
 * first and match the overlay number against them. showData then chains NumberDetailsHelper
 * callbacks to find the contact, format the number and query RemoteDatabase, whose reply can
 * recolor the screen as spam.
 */
package com.brasalio.callerid.spamcallblocker.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.PorterDuff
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
import com.brasalio.callerid.spamcallblocker.commons.countryIso
import com.brasalio.callerid.spamcallblocker.commons.deleteBlockedNumber
import com.brasalio.callerid.spamcallblocker.commons.dialogs.NumberIdentificationDialog
import com.brasalio.callerid.spamcallblocker.commons.dialogs.QzReportSpamDialog
import com.brasalio.callerid.spamcallblocker.commons.dialogs.ViewUserImageDialog
import com.brasalio.callerid.spamcallblocker.commons.ensureBackgroundThread
import com.brasalio.callerid.spamcallblocker.commons.extensionsClasses.beGone
import com.brasalio.callerid.spamcallblocker.commons.extensionsClasses.beVisible
import com.brasalio.callerid.spamcallblocker.commons.extensionsClasses.normalizePhoneNumber
import com.brasalio.callerid.spamcallblocker.commons.extensionsClasses.splitNetworkInfo
import com.brasalio.callerid.spamcallblocker.commons.hasPermission
import com.brasalio.callerid.spamcallblocker.commons.isNumberBlocked
import com.brasalio.callerid.spamcallblocker.commons.launchConversationActivity
import com.brasalio.callerid.spamcallblocker.commons.launchEditContactIntent
import com.brasalio.callerid.spamcallblocker.commons.launchSendSMSIntent
import com.brasalio.callerid.spamcallblocker.commons.models.MyContact
import com.brasalio.callerid.spamcallblocker.commons.models.appModels.ItemClass
import com.brasalio.callerid.spamcallblocker.commons.models.appModels.RecentDetailModel
import com.brasalio.callerid.spamcallblocker.commons.models.appModels.RecentModel
import com.brasalio.callerid.spamcallblocker.commons.refreshBlockedNumbers
import com.brasalio.callerid.spamcallblocker.commons.refreshContacts
import com.brasalio.callerid.spamcallblocker.commons.refreshMessages
import com.brasalio.callerid.spamcallblocker.commons.refreshRecentCalls
import com.brasalio.callerid.spamcallblocker.commons.reportSpamNumber
import com.brasalio.callerid.spamcallblocker.commons.toast
import com.brasalio.callerid.spamcallblocker.databinding.ActivityContactDetailBinding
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
import java.util.ArrayList
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * With this argument form of the annotation, Hilt generates Hilt_QzContactDetailActivity extending
 * BaseClass, and this activity extends that generated class. The two chart-listener methods near
 * the end have empty bodies.
 */
@AndroidEntryPoint(BaseClass::class)
class QzContactDetailActivity :
    Hilt_QzContactDetailActivity<ActivityContactDetailBinding>() ,
    OnChartValueSelectedListener {
    /**
     * Read in onCreate through the boolean keys I005 and N018, which decide whether the
     * interstitial ad and the native ad are requested at all.
     */
    private val remoteConfig = getRemoteConfig()
    private var isRemoteConfigFetched = false
    /**
     * Assigned only from onInterstitialLoad, and only with a non-null ad. onBackPressed checks
     * isInitialized before reading it, because the load may never start or never succeed.
     */
    private lateinit var appInterstitialAd : ApInterstitialAd
    /**
     * Assigned in onCreate before initViews runs. Every use goes through ?., so a null helper
     * would silently skip the contact lookup, the number formatting and the remote search.
     */
    var numberDetailHelper: NumberDetailsHelper? = null
    /**
     * Number and region for the remote search, for name suggestions and for the no-model fallback
     * in the click handlers. Both stay empty until the overlay intent or a
     * getFormattedNumberForSearch callback fills them, and the suggestion handlers refuse to send
     * while either is empty.
     */
    internal var numberSearch:String = ""
    internal var iso2Search:String = ""

    companion object {
        /**
         * Shared by the whole process rather than per instance. getStartIntent sets it when the
         * intent is built, and initViews reads and clears it, so only the next initViews after
         * building such an intent takes the overlay path.
         */
        private var isComingFromOverlay = false

        /**
         * FLAG_ACTIVITY_NEW_TASK lets a non-activity context, such as an overlay, start this
         * screen. With SINGLE_TOP, an instance already on top receives onNewIntent instead of a
         * new copy being created.
         */
        fun getStartIntent(context: Context): Intent {
            Log.d("overlayDetailCheck", "ContactDetailActivity getStartIntent: ")
            return Intent(context, QzContactDetailActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP or
                    Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                // Inside apply this call resolves to the companion's setter, not to an Intent
                // method. The flag is therefore raised as soon as the intent is created, whether
                // or not the intent is ever started.
                setComingFromOverlay(true)
            }
        }
        fun isComingFromOverlay(): Boolean {
            return isComingFromOverlay
        }
        fun setComingFromOverlay(value: Boolean) {
            isComingFromOverlay = value
        }
    }

    // View Binding
    override fun getViewBinding(): ActivityContactDetailBinding {
        return ActivityContactDetailBinding.inflate(layoutInflater)
    }

    // ViewModel
    private val viewModel: AppViewModel by viewModels()

    // Data
    private var recentsList = arrayListOf<ItemClass>()

    // chart
    private var colors = arrayListOf<Int>()

    // Flags
    private var isFavorite = false
    /**
     * Raised after any report response in this instance, even one without a success message. Later
     * confirmations in either report dialog then only toast and redden the header, without calling
     * the server again.
     */
    private var isAlreadySpamed = false

    // Variables
    private var isComingFromNotification: Boolean = false
    /**
     * Taken from the Extra_OPEN_SPAM extra. When true, showData opens the report dialog right
     * after attaching the click handlers.
     */
    private var shouldOpenSpamDialog = false
    /**
     * The recent model and the contact for the shown number; either, both or neither may be set.
     * Most click handlers use the contact's first number first, then numberData, then
     * numberSearch.
     */
    internal var numberData: RecentDetailModel? = null
    internal var userContact: MyContact? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hideNavigationBar()
        logFirebaseAnalyticsEvent("call_info_view")
        // Ads are requested before the views are filled. The interstitial is used only by
        // onBackPressed, while the native ad fills binding.nativeAdLayout.
        if (remoteConfig["I005"].asBoolean()){
            loadInterBack()
        }
        if (remoteConfig["N018"].asBoolean()){
            showNativeAd()
        }
        // Handle incoming intent
        val randomImageResId = intent.getIntExtra("RANDOM_IMAGE_RES_ID", -1)
        // -1 is the default when the extra is absent, so only a supplied resource ID replaces the
        // image background.
        if (randomImageResId != -1) {
            binding.contactImage.setBackgroundResource(randomImageResId)
        }
        // The hasExtra guards keep both flags at false when the extras are missing.
        if (intent.hasExtra("Extra_COME_FROM")) {
            isComingFromNotification = intent.getBooleanExtra("Extra_COME_FROM", false)
        }
        if (intent.hasExtra("Extra_OPEN_SPAM")) {
            shouldOpenSpamDialog = intent.getBooleanExtra("Extra_OPEN_SPAM", false)
        }
        // Must be assigned before initViews, because handleOverlayIntent and showData call through
        // it and would skip their lookups if it were null.
        numberDetailHelper = NumberDetailsHelper.getInstance(this)
        initViews()
    }

    /**
     * The overlay's intent brings an existing instance to the front. It then shows the new number,
     * and the overlay flag is cleared, as on a first start.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent makes later reads of intent, in initViews and handleOverlayIntent, see the new
        // extras. Clearing both models keeps showData from showing the previous number.
        // numberSearch, iso2Search, isAlreadySpamed and shouldOpenSpamDialog keep their earlier
        // values.
        setIntent(intent)
        numberData = null
        userContact = null
        initViews()
    }

    /**
     * Chooses between two paths. The overlay path needs the recent-call list before the number can
     * be matched; the extras path already carries its model and shows it at once.
     */
    private fun initViews() {
        Log.d("overlayDetailCheck", "isComingFromOverlay: $isComingFromOverlay")
        if (isComingFromOverlay) {
            // Cleared before any asynchronous work starts, so a later onNewIntent with an ordinary
            // intent takes the extras path.
            isComingFromOverlay = false
            handlePermission(PERMISSION_READ_CALL_LOG) {
                if (it) viewModel.getRecent(true)
            }
            viewModel.recentList.observe(this@QzContactDetailActivity) {
                Log.d("overlayDetailCheck", "*******viewModel.recentList.observe********")
                recentsList = it
                // Removing this owner's observers after the first list keeps later emissions from
                // rerunning handleOverlayIntent and showData for the same intent.
                viewModel.recentList.removeObservers(this)
                handleOverlayIntent()
            }
        } else {
            // -------------------------------------Handle other intent extras-------------------------------------

            if (intent.hasExtra("Extra_RecentDetailModel")) {
                // A RecentDetailModel extra wins over a contact extra. With neither, showData
                // falls through to searchInDatabase with whatever numberSearch currently holds.
                numberData = intent.getParcelableExtra("Extra_RecentDetailModel")
                Log.d("overlayDetailCheck","ContactDetail: $numberData")
            } else if (intent.hasExtra("Extra_ContactModel")) {
                userContact = intent.getParcelableExtra("Extra_ContactModel")
                Log.d("overlayDetailCheck","ContactModel: $userContact")
            }
            Log.d("overlayDetailCheck", "showData for details:")
            showData()
        }
    }

    /**
     * Runs only when both overlay extras are present; if either value is then null, the screen
     * closes. Otherwise the raw number is shown at once, kept in numberSearch and iso2Search, and
     * matched against recentsList. Without the number extras, only a contact extra leads to
     * showData; with neither, showData is not called and no click handlers are attached.
     */
    private fun handleOverlayIntent() {
        if (intent.hasExtra("Extra_OverlayIncomingNumber") && intent.hasExtra("Extra_OverlayIncomingISo2")) {
            val incomingNumber = intent?.getStringExtra("Extra_OverlayIncomingNumber")
            val incomingIso2 = intent?.getStringExtra("Extra_OverlayIncomingISo2")
            Log.d("overlayDetailCheck", "overlayDetailCheck: incomingNumber=$incomingNumber, incomingIso2:$incomingIso2")
            // A present but null extra closes the screen rather than showing an empty number.
            if (incomingNumber==null || incomingIso2==null){
                finish()
                return
            }

            binding.tvFullName.text=incomingNumber
            binding.tvCallOption.text=incomingNumber

            numberSearch = incomingNumber!!
            iso2Search = incomingIso2!!
            Log.d("overlayDetailCheck", "numberSearch:$numberSearch, iso2Search:$incomingIso2")

            Log.d("NumberDetailsHelper", "first access")
            // The helper may answer null when no recent entry matches. showData then finds neither
            // model and goes on to searchInDatabase with the overlay number.
            numberDetailHelper?.getRecentDetailModelForNumber(incomingNumber!!,recentsList, object: NumberDetailsHelper.NumberDataObjectListener {
                override fun onResult(recentDetailModel: RecentDetailModel?) {
                    Log.d("overlayDetailCheck", "getRecentDetailModelForNumber: recentDetailModel=$recentDetailModel")
                    numberData=recentDetailModel
                    showData()
                }

            })
        } else if (intent.hasExtra("Extra_ContactModel")) {
            userContact = intent.getParcelableExtra("Extra_ContactModel")
            Log.d("overlayDetailCheck","ContactModel: userContact=$userContact")
            showData()
        }
    }

    /**
     * Renders whichever model is set, then starts the asynchronous lookups. handleClicks is
     * attached on every call, and because setOnClickListener replaces a view's listener, running
     * showData again after onNewIntent does not stack handlers.
     */
    private fun showData() {
        // Runs first with whatever contact came from the extras, possibly null. It runs again once
        // getUserContact answers.
        checkForFavorites()

        numberData?.let { numberData ->
            // Load the photo if available
            if (!numberData.photoUri.isNullOrEmpty()) {
                // Glide.with throws for a destroyed activity, so the photo loads only while the
                // screen is alive. This matters because showData can run from a late callback.
                if (!isDestroyed && !isFinishing) {
                    Glide.with(this)
                        .load(numberData.photoUri)
                        .into(binding.contactImage)
                }
            }
            // Set name or phone number based on availability
            if (!numberData.name.equals(numberData.phoneNumber, ignoreCase = true)) {
                binding.tvFullName.text = numberData.name
                binding.tvCallOption.text = numberData.phoneNumber
            }

            binding.tvNetworkSearch.text = "Mobile"
            binding.tvFullName.text = numberData.name
            binding.tvCallOption.text = numberData.phoneNumber
        }?: userContact?.let { userContact ->
            // Load the photo if available
            if (!userContact.photoUri.isNullOrEmpty()) {
                if (!isDestroyed && !isFinishing) {
                    Glide.with(this)
                        .load(userContact.photoUri)
                        .into(binding.contactImage)
                }
            }
            binding.tvFullName.text = userContact.name
            // first() needs at least one number on the contact. Every later use of the contact's
            // number in this class takes that same first entry.
            binding.tvCallOption.text = userContact.phoneNumbers.first().normalizedNumber
        }

        // check if the number is blocked
        if (numberData != null) {
            // When a recent model exists, its raw phoneNumber decides the block check. The
            // contact's first number is checked only when there is no recent model.
            if (isNumberBlocked(numberData!!.phoneNumber)) {
                binding.contactImage.setImageResource(R.drawable.blocked_icon_profile)
                binding.tvBlockSpam.text = getString(R.string.unblock)
                binding.imageblockprivacy.setImageResource(R.drawable.block_cont)
            }
        } else if (userContact != null) {
            if (isNumberBlocked(userContact!!.phoneNumbers.first().normalizedNumber)) {
                binding.contactImage.setImageResource(R.drawable.blocked_icon_profile)
                binding.imageblockprivacy.setImageResource(R.drawable.blocked_icon_profile)
                binding.tvBlockSpam.text = getString(R.string.unblock)
            }
        }
        if (numberData!=null){
            binding.noHis.beGone()

            val recentsList = numberData?.countTotalCalls
            Log.d("ghjelw","recentsList...${recentsList?.size}")
            // A recent model with no call list, or an empty one, lists no calls, but the contact
            // lookup, the remote search, the spam dialog and handleClicks below still run.
            if (recentsList != null && recentsList.isNotEmpty()) {
            // Take only the first 4 items
            val limitedList = recentsList.subList(0, minOf(4, recentsList.size))

            val rcvContactCallHistoryAdapter: QzSingleContactCallHistoryAdapter


            // limitedList is a subList view over the model's calls with min(4, size) entries: 7
            // calls give indexes 0 to 3, and 2 calls give both. Copying it into tmpList hands the
            // adapter a separate list.
            val tmpList= arrayListOf<RecentModel>()
            tmpList.addAll(limitedList)

            // A new layout manager and a new adapter are created on each showData call, replacing
            // any left from an earlier number.
            binding.rcvCallHistory.layoutManager = LinearLayoutManager(this)
            rcvContactCallHistoryAdapter = QzSingleContactCallHistoryAdapter(this)
            binding.rcvCallHistory.adapter = rcvContactCallHistoryAdapter

            Log.e(TAG, "showData: "+tmpList.size )
            if (tmpList.isNotEmpty()){
                rcvContactCallHistoryAdapter.setData(tmpList)
            }
            }

        } else {
            // Without a recent model, the history card and the link to the full call history are
            // hidden and the empty-history view is shown.
            binding.noHistory.beVisible()
            binding.cvCallHistory.beGone()
            binding.clRecentDetail.beGone()

        }


        if (numberData!=null){

            numberData?.let {
                // The order matters. The contact lookup must finish before formatting, because
                // getFormattedNumberForSearch receives the userContact it produced. Only the
                // formatted number and region are stored and sent to searchForNumber.
                numberDetailHelper?.getUserContact(this, it, object : NumberDetailsHelper.GetUserContactListener {
                    override fun onGetContact(contact: MyContact?) {
                        Log.d("overlayDetailCheck", "getUserContact: userContact=$contact")
                        userContact = contact
                        checkForFavorites()
                        numberDetailHelper?.getFormattedNumberForSearch(this@QzContactDetailActivity,numberData,userContact, object: NumberDetailsHelper.FormatNumberListener {
                            override fun onResult(iso2: String, number: String) {
                                numberSearch = number
                                iso2Search = iso2
                                searchForNumber(iso2, number)
                            }
                        })
                    }
                })
            }
        }



        // For public API if number is neither available in recats nor in contacts
        if (numberData == null && userContact == null) {
            // numberSearch holds the overlay number when one was given, or its empty start value
            // otherwise.
            searchInDatabase()
        }

        handleClicks()

        if (shouldOpenSpamDialog) {
            // The number to report is the contact's first number, else the recent model's raw
            // phoneNumber. With neither model, the normalized numberSearch is used instead.
            val numberToConsider = when {
                userContact != null -> userContact?.phoneNumbers?.first()?.normalizedNumber
                numberData != null -> numberData!!.phoneNumber
                else -> null
            }
            var finalNumber = numberToConsider
            if (numberData == null && userContact == null) {
                finalNumber = numberSearch.normalizePhoneNumber()
            }
            // An empty or missing number ends showData here. handleClicks has already been
            // attached by this point, so the screen stays usable.
            if (finalNumber.isNullOrEmpty()) {
                toast(getString(R.string.unknown_error_occurred))
                return
            }
            QzReportSpamDialog(this, finalNumber) {
                if (isAlreadySpamed) {
                    toast(getString(R.string.number_spammed))
                    binding.topLytBg.setBackgroundColor(resources.getColor(R.color.red))
                    return@QzReportSpamDialog
                }

                // A report is sent only when userServerId is above zero; otherwise confirming the
                // dialog does nothing further. The three branches differ only in where the number
                // comes from.
                if (baseConfig.userServerId > 0) {
                    // user is logged in and must do spam in this case
                    if (userContact != null) {
                        userContact?.let { contact ->
                            val phoneNumber = PhoneNumberUtil.getInstance().parse(
                                contact.phoneNumbers.first().normalizedNumber,
                                countryIso.uppercase(Locale.ROOT)
                            )
                            // PhoneNumberUtil.parse uses countryIso as the default region only for
                            // numbers without a leading plus: "+1 415 555 0123" yields country
                            // code 1 and national number 4155550123 whatever the region. The code
                            // is mapped back to an ISO2 region, and the report is sent only when
                            // that mapping returns a value.
                            val iso2 = QzCallerIDApp.instance?.getISO2FromCountryCode(phoneNumber.countryCode)
                            if (phoneNumber.nationalNumber.toString().isNotEmpty() && !iso2.isNullOrEmpty()) {
                                // make API to spam
                                reportSpamNumber(
                                    this,
                                    this,
                                    AddSpamModel(
                                        baseConfig.userServerId,
                                        phoneNumber.nationalNumber.toString(),
                                        iso2,
                                        "Spam",
                                        "this is spamCalling",
                                        "spam"
                                    )
                                ) {
                                    Log.d(TAG, "onCreate: ")
                                    // The flag is raised on any response, so a repeated
                                    // confirmation short-circuits. The header turns red only when
                                    // the server returns a success message.
                                    isAlreadySpamed = true
                                    if (it.successMessage.isNotEmpty()) {
                                        toast(it.successMessage)
                                        binding.topLytBg.setBackgroundColor(resources.getColor(R.color.red))
                                    }
                                }
                            }
                        }
                    } else if (numberData != null) {
                        numberData?.let { recent ->
                            val phoneNumber = PhoneNumberUtil.getInstance().parse(
                                recent.phoneNumber.normalizePhoneNumber(),
                                countryIso.uppercase(Locale.ROOT)
                            )
                            val iso2 = QzCallerIDApp.instance?.getISO2FromCountryCode(phoneNumber.countryCode)
                            if (phoneNumber.nationalNumber.toString().isNotEmpty() && !iso2.isNullOrEmpty()) {
                                // make API to spam
                                reportSpamNumber(
                                    this,
                                    this,
                                    AddSpamModel(
                                        baseConfig.userServerId,
                                        phoneNumber.nationalNumber.toString(),
                                        iso2,
                                        "Spam",
                                        "this is spamCalling",
                                        "spam"
                                    )
                                ) {
                                    Log.d(TAG, "onCreate: $it")
                                    isAlreadySpamed = true
                                    if (!it.successMessage.isNullOrEmpty()) {
                                        toast(it.successMessage)
                                        binding.topLytBg.setBackgroundColor(resources.getColor(R.color.red))
                                    }
                                }
                            }
                        }
                    } else {
                        // finalNumber cannot be null here, because the empty check above returned
                        // in that case.
                        val phoneNumber = PhoneNumberUtil.getInstance().parse(
                            finalNumber!!.normalizePhoneNumber(),
                            countryIso.uppercase(Locale.ROOT)
                        )
                        val iso2 = QzCallerIDApp.instance?.getISO2FromCountryCode(phoneNumber.countryCode)
                        if (phoneNumber.nationalNumber.toString().isNotEmpty() && !iso2.isNullOrEmpty()) {
                            // make API to spam
                            reportSpamNumber(
                                this,
                                this,
                                AddSpamModel(
                                    baseConfig.userServerId,
                                    phoneNumber.nationalNumber.toString(),
                                    iso2,
                                    "Spam",
                                    "this is spamCalling",
                                    "spam"
                                )
                            ) {
                                Log.d(TAG, "onCreate: $it")
                                isAlreadySpamed = true
                                if (!it.successMessage.isNullOrEmpty()) {
                                    toast(it.successMessage)
                                    binding.topLytBg.setBackgroundColor(resources.getColor(R.color.red))
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Formats the bare numberSearch through the helper and stores the result in numberSearch and
     * iso2Search before searching. The suggestion and report handlers then use the formatted form.
     */
    private fun searchInDatabase() {
        numberDetailHelper?.getFormattedNumberForSearch(this,numberSearch,object: NumberDetailsHelper.FormatNumberListener{
            override fun onResult(iso2: String, number: String) {
                Log.d("overlayDetailCheck", "getFormattedNumberForSearch:numberSearch: iso2:$iso2, number=$number")
                numberSearch=number
                iso2Search=iso2
                searchForNumber(iso2,number)
            }
        })
    }

    /**
     * Asks the helper whether userContact is a favorite and sets both the icon and isFavorite from
     * the answer. showData calls it before and after the contact lookup, so the icon follows the
     * contact once it is known.
     */
    private fun checkForFavorites() {
        toggleSaveButtonClicking()
        numberDetailHelper?.checkForFavorites(this,userContact,object: NumberDetailsHelper.FavoriteListener{
            override fun onResult(fav: Boolean) {
                Log.d("checkForFavorites", "checkForFavorites: isFavorite: $fav")
                isFavorite = when (fav) {
                    true  -> {
                        Log.e(TAG, "handleClicks:4 ")
                        binding.ivFav.setImageResource(R.drawable.ic_fav_sel_new)
                        true
                    }
                    false -> {
                        Log.e(TAG, "handleClicks:5" )
                        binding.ivFav.setImageResource(R.drawable.favo)
                        false
                    }
                }
            }
        })
    }

    private fun toggleSaveButtonClicking() {
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Every path sets QzMainActivity.isInRatingShow and finishes. The interstitial shows first
     * only when it has loaded, reports ready and AdCounterUtil.shouldShowAd() agrees; finish then
     * waits for onNextAction, after the ad.
     */
    override fun onBackPressed() {
        // The isInitialized check avoids reading the lateinit field when no ad ever arrived, for
        // example when I005 is off or loading failed.
        if (::appInterstitialAd.isInitialized && appInterstitialAd.isReady){
            if (AdCounterUtil.shouldShowAd()) {
                AzAds.getInstance().forceShowInterstitial(this, appInterstitialAd, object : AzAdCallback() {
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
    override fun onNothingSelected() {}
    override fun onValueSelected(e: Entry?, h: Highlight?) {}

    /**
     * Queries the server for number in region iso2 and updates the header from the reply. A null
     * reply or a false status leaves the screen unchanged.
     */
    internal fun searchForNumber(iso2:String,number:String){
        RemoteDatabase.searchNumber(this, SearchNumberModel(number,iso2)){
            Log.d("jordantestingDa11","response: $it")
            if (it==null)return@searchNumber
            if (!it.status) return@searchNumber
            it.location_info?.let { locationInfo ->
                val (network, iso2) = splitNetworkInfo(locationInfo)
            }
            // For an app user, first_name and the normalized mobile number replace both header
            // lines. The name turns red unless spam_count is present and equal to zero.
            if (it.appUser){
                Log.d(TAG,"searched nmber response result is appuser!!!!!!: ${it.results}")
                val userResult = it.user_result
                userResult?.let { result ->
                    binding.tvFullName.text = result.first_name
                    binding.tvCallOption.text = result.mobile_number.toString().normalizePhoneNumber()
                    if (result.spam_count==null || result.spam_count!!.toInt() != 0){
                        binding.tvFullName.setTextColor(resources.getColor(R.color.red))
                    }
                }
            } else {

                Log.d("searchForNumber","searched nmber response result is appuser????????: ${it.results}")
                val result = it.results

                result?.let {
                    // A nonzero spam_check switches the header, the four action cards, their
                    // labels and their icons to red. SRC_ATOP tints each icon's visible pixels
                    // while keeping its shape.
                    if (it.spam_check!=0){
                        binding.tvFullName.setTextColor(resources.getColor(R.color.red))

                        binding.topLytBg.setBackgroundResource(R.color.red)
                        binding.llCall.setCardBackgroundColor(resources.getColor(R.color.red2))
                        binding.llFav.setCardBackgroundColor(resources.getColor(R.color.red2))
                        binding.llMsg.setCardBackgroundColor(resources.getColor(R.color.red2))
                        binding.llBlock.setCardBackgroundColor(resources.getColor(R.color.red2))

                        binding.tvcall.setTextColor(resources.getColor(R.color.red))
                        binding.tvmsg.setTextColor(resources.getColor(R.color.red))
                        binding.tvsave.setTextColor(resources.getColor(R.color.red))
                        binding.tvBlock.setTextColor(resources.getColor(R.color.red))

                        // Apply color filter to the image
                        binding.ivCall.setColorFilter(ContextCompat.getColor(this, R.color.red), PorterDuff.Mode.SRC_ATOP)
                        binding.ivMsg.setColorFilter(ContextCompat.getColor(this, R.color.red), PorterDuff.Mode.SRC_ATOP)
                        binding.ivFave.setColorFilter(ContextCompat.getColor(this, R.color.red), PorterDuff.Mode.SRC_ATOP)
                        binding.ivBlock.setColorFilter(ContextCompat.getColor(this, R.color.red), PorterDuff.Mode.SRC_ATOP)
                    }
                    Log.d(TAG, "searchForNumber: ${it.spam_check}")



                    // The server's filtered name fills both text views only when no contact is
                    // known. In this branch, a device contact's name is kept.
                    if (userContact==null){
                        binding.tvFullName.text=it.filtered_contact_name
                        binding.tvCallOption.text=it.filtered_contact_name
                    }
                }
            }
        }
    }

    /**
     * Attaches every click listener. Most actions on the number use one order: the contact's first
     * number, then the recent model's normalized number, then the normalized numberSearch when
     * neither model is set.
     */
    private fun handleClicks() {
        binding.ivBack.setOnClickListener {
            onBackPressed()
        }
        binding.imageViewCall.setOnClickListener {
            // -------------------------------------call quick feature-------------------------------------
            if (numberData != null || userContact != null) {
                userContact?.let {
                    startCallIntent(it.phoneNumbers.first().normalizedNumber)
                } ?: numberData?.let {
                    startCallIntent(it.phoneNumber.normalizePhoneNumber())
                }
            } else {
                startCallIntent(numberSearch.normalizePhoneNumber())
            }
        }
        // The header message button always opens an SMS intent. llMsg below instead opens the
        // in-app conversation, with the name, whenever a model exists.
        binding.ivOptionMsg.setOnClickListener {
            // -------------------------------------Message quick feature-------------------------------------
            if (numberData != null || userContact != null) {
                userContact?.let {
                    launchSendSMSIntent(it.phoneNumbers.first().normalizedNumber)
                } ?: numberData?.let {
                    launchSendSMSIntent(it.phoneNumber.normalizePhoneNumber())
                }
            } else {
                launchSendSMSIntent(numberSearch.normalizePhoneNumber())
            }
        }
        // With neither model set, tapping the image does nothing.
        binding.contactImage.setOnClickListener {
            // -------------------------------------see image feature-------------------------------------
            userContact?.let {
                ViewUserImageDialog(this, it.photoUri) {}
            } ?: numberData?.let {
                ViewUserImageDialog(this, it.photoUri) {}
            }

        }
        binding.ivMenu.setOnClickListener {
            // -------------------------------------see option Menu feature-------------------------------------
            Log.d("ksdjkddks","handleClicks: menueee")
            // The option menu is a holder view over the screen. Tapping the holder itself, or most
            // menu items, hides it again.
            binding.customOptionMenuLayoutHolder.beVisible()
        }
        binding.clEdit.setOnClickListener {
            if (userContact==null){
                toast(getString(R.string.add_number_to_contact))
                return@setOnClickListener
            }
            userContact?.let {
                launchEditContactIntent(it)
            }
        }
        binding.customOptionMenuLayoutHolder.setOnClickListener {
            // -------------------------------------close option Menu feature-------------------------------------
            binding.customOptionMenuLayoutHolder.beGone()
        }
        binding.ivFav.setOnClickListener {
            // -------------------------------------fav toggle feature-------------------------------------
            handlePermission(PERMISSION_WRITE_CONTACTS) { granted ->
                if (granted) {
                    if (userContact == null) {
                        toast("Please Add number to contact then you can bookmark this contact")
                        return@handlePermission
                    }

                    Log.d("teyeyye", "handleClicks userContact: $userContact")
                    Log.d("teyeyye", "handleClicks isFavorite: $isFavorite")

                    val contact = userContact ?: return@handlePermission
                    val contactId = contact.contactId
                    if (isFavorite) {
                        // The database write runs on a background thread. The icon, isFavorite and
                        // the contact refresh follow on the UI thread only after it returns. The
                        // third argument is 0 to remove the favorite and 1 to add it.
                        ensureBackgroundThread {
                            MyContactsHelper.getInstance(this).makeAddOrRemoveFavContactCursor(this, contactId, 0)
                            runOnUiThread {
                                Log.e(TAG, "handleClicks:1 ")
                                binding.ivFav.setImageResource(R.drawable.favo)
                                isFavorite = false
                                refreshContacts()
                            }
                        }
                    } else {
                        ensureBackgroundThread {
                            MyContactsHelper.getInstance(this).makeAddOrRemoveFavContactCursor(this, contactId, 1)
                            runOnUiThread {
                                Log.e(TAG, "handleClicks:2 " )
                                binding.ivFav.setImageResource(R.drawable.ic_fav_sel_new)
                                isFavorite = true
                                refreshContacts()
                            }
                        }
                    }
                }
            }
        }
        binding.menuUpgradePremium.setOnClickListener {
            binding.customOptionMenuLayoutHolder.beGone()
        }
        binding.menuCopyNumber.setOnClickListener {
            binding.customOptionMenuLayoutHolder.beGone()
            if (numberData == null && userContact == null) {
                copyToClipboard(numberSearch.normalizePhoneNumber())
                return@setOnClickListener
            }
            userContact?.let {
                copyToClipboard(it.phoneNumbers.first().normalizedNumber)
            } ?: numberData?.let {
                copyToClipboard(it.phoneNumber.normalizePhoneNumber())
            }
        }
        // Deleting needs the write-contacts permission. When it is missing, it is requested, and
        // deletion runs only if granted. After deletion, onBackPressed leaves the screen, which
        // may show the interstitial first.
        binding.menuDeleteContact.setOnClickListener {
            if (userContact == null) {
                toast(getString(R.string.add_number_to_contact))
                return@setOnClickListener
            }

            userContact!!.let { contact ->
                if (hasPermission(PERMISSION_WRITE_CONTACTS)) {
                    MyContactsHelper.getInstance(this).deleteContact(contact) {
                        runOnUiThread {
                            toast(getString(R.string.deleted))
                            refreshContacts()
                            onBackPressed()
                            binding.customOptionMenuLayoutHolder.beGone()
                        }
                    }
                } else {
                    handlePermission(PERMISSION_WRITE_CONTACTS) {
                        if (it) {
                            MyContactsHelper.getInstance(this).deleteContact(contact) {
                                runOnUiThread {
                                    toast(getString(R.string.deleted))
                                    refreshContacts()
                                    onBackPressed()
                                }
                            }
                        }

                    }
                }

            }
        }
        binding.menuEditContact.setOnClickListener {
            if (userContact == null) {
                toast(getString(R.string.add_number_to_contact))
                return@setOnClickListener
            }
            binding.customOptionMenuLayoutHolder.beGone()
            userContact?.let {
                launchEditContactIntent(it)
            }
        }
        // Sends a name suggestion for numberSearch and iso2Search. It requires a userServerId
        // above zero and both values non-empty, which holds only after the overlay intent or a
        // formatting callback filled them. On a true status, both header lines show the suggested
        // name.
        binding.llFav.setOnClickListener {
            logFirebaseAnalyticsEvent("call_info_click_edit")
            NumberIdentificationDialog(this) { name ->
                if(this.baseConfig.userServerId>0){
                    Log.d("clSuggestName","number:$numberSearch, iso2:$iso2Search, userId:${baseConfig.userServerId}")
                    if (numberSearch.isNotEmpty() && iso2Search.isNotEmpty()){
                        RemoteDatabase.addNumberSuggestion(this, SuggestionModel(baseConfig.userServerId,numberSearch,iso2Search,name)){
                            Log.d("clSuggestName","response: $it")
                            if (it==null){
                                toast(getString(R.string.somwthing_went_wrong))
                                return@addNumberSuggestion
                            }
                            if (it.status){
                                // set this name in everywhere
                                binding.tvFullName.text = name
                                binding.tvCallOption.text = name

                                toast(it.successMessage)
                            }
                        }
                    }else{
                        toast(getString(R.string.somwthing_went_wrong))
                    }
                } else {
                    toast("Log in first!")
                }
            }
        }
        binding.llCall.setOnClickListener {
            logFirebaseAnalyticsEvent("call_info_click_call")

            // -------------------------------------call quick feature-------------------------------------
            if (numberData != null || userContact != null) {
                userContact?.let {
                    startCallIntent(it.phoneNumbers.first().normalizedNumber)
                } ?: numberData?.let {
                    startCallIntent(it.phoneNumber.normalizePhoneNumber())
                }
            } else {
                startCallIntent(numberSearch.normalizePhoneNumber())
            }

        }
        binding.llMsg.setOnClickListener {
            // -------------------------------------Message quick feature-------------------------------------
            if (numberData != null || userContact != null) {
                userContact?.let {
                    launchConversationActivity(it.phoneNumbers.first().normalizedNumber, it.name)
                } ?: numberData?.let {
                    launchConversationActivity(it.phoneNumber.normalizePhoneNumber(), it.name)
                }
            } else {
                launchSendSMSIntent(numberSearch.normalizePhoneNumber())
            }
        }
        // Opens the spam report dialog. With neither a contact nor a recent model, the report is
        // for numberSearch.
        binding.llBlock.setOnClickListener {
            // The contact's first number is used first, then the recent model's raw phoneNumber.
            // With neither model, the normalized numberSearch replaces the null.
            var numberToConsider = if (userContact != null) {
                userContact?.phoneNumbers?.first()?.normalizedNumber
            } else {
                numberData?.phoneNumber
            }

            if (numberData == null && userContact == null) {
                numberToConsider = numberSearch.normalizePhoneNumber()
            }

            if (numberToConsider.isNullOrEmpty()) {
                toast(getString(R.string.unknown_error_occurred))
                return@setOnClickListener
            }

            QzReportSpamDialog(this, numberToConsider) {
                Log.e(TAG, "handleClicks: Spam buttin Click")
                if (isAlreadySpamed) {
                    toast(getString(R.string.number_spammed))
                    Log.e(TAG, "handleClicks: Spam 1")
                    binding.topLytBg.setBackgroundColor(resources.getColor(R.color.red))
                    return@QzReportSpamDialog
                }

                if (baseConfig.userServerId > 0) {
                    // user is logged in and must do spam in this case
                    if (userContact != null) {
                        userContact?.let { contact ->
                            val phoneNumber = PhoneNumberUtil.getInstance().parse(
                                contact.phoneNumbers.first().normalizedNumber,
                                countryIso.uppercase(Locale.ROOT)
                            )
                            val iso2 = QzCallerIDApp.instance?.getISO2FromCountryCode(phoneNumber.countryCode)
                            if (phoneNumber.nationalNumber.toString().isNotEmpty() && !iso2.isNullOrEmpty()) {
                                // make API to spam
                                reportSpamNumber(
                                    this,
                                    this,
                                    AddSpamModel(
                                        baseConfig.userServerId,
                                        phoneNumber.nationalNumber.toString(),
                                        iso2,
                                        "Spam",
                                        "this is spamCalling",
                                        "spam"
                                    )
                                ) {
                                    Log.d(TAG, "onCreate: $it")
                                    isAlreadySpamed = true
                                    if (!it.successMessage.isNullOrEmpty()) {
                                        toast(it.successMessage)
                                        binding.topLytBg.setBackgroundColor(resources.getColor(R.color.red))
                                        refreshRecentCalls()
                                    }
                                }
                            }
                        }
                    } else {
                        // With neither model, the number of the remote search is reported, in
                        // its own region, as the other actions use it.
                        (numberData?.phoneNumber ?: numberSearch).let { recentNumber ->
                            val phoneNumber = PhoneNumberUtil.getInstance().parse(
                                recentNumber.normalizePhoneNumber(),
                                (if (numberData != null) countryIso else iso2Search).uppercase(Locale.ROOT)
                            )
                            // The default region is countryIso for a recent model and iso2Search
                            // for numberSearch. For example, "020 7946 0000" with region GB parses
                            // to country code 44 and national number 2079460000.
                            val iso2 = QzCallerIDApp.instance?.getISO2FromCountryCode(phoneNumber.countryCode)
                            if (phoneNumber.nationalNumber.toString().isNotEmpty() && !iso2.isNullOrEmpty()) {
                                // make API to spam
                                reportSpamNumber(
                                    this,
                                    this,
                                    AddSpamModel(
                                        baseConfig.userServerId,
                                        phoneNumber.nationalNumber.toString(),
                                        iso2,
                                        "Spam",
                                        "this is spamCalling",
                                        "spam"
                                    )
                                ) {
                                    Log.d(TAG, "onCreate: $it")
                                    isAlreadySpamed = true
                                    if (!it.successMessage.isNullOrEmpty()) {
                                        toast(it.successMessage)
                                        binding.topLytBg.setBackgroundColor(resources.getColor(R.color.red))
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Unlike the report flow, the recent model's number is normalized here. The chosen number
        // goes to handleBlockingNumber, which blocks or unblocks it depending on its current
        // state.
        binding.menuBlockContact.setOnClickListener {
            logFirebaseAnalyticsEvent("call_info_click_block")
            var numberToConsider = if (userContact != null) {
                userContact?.phoneNumbers?.first()?.normalizedNumber
            } else {
                numberData?.let {
                    it.phoneNumber?.normalizePhoneNumber()
                }
            }

            if (numberData == null && userContact == null) {
                numberToConsider = numberSearch.normalizePhoneNumber()
            }

            if (numberToConsider.isNullOrEmpty()) {
                toast(getString(R.string.unknown_error_occurred))
                return@setOnClickListener
            }

            handleBlockingNumber(numberToConsider)
        }
        binding.imvEditName.setOnClickListener {
            // Same suggestion flow as llFav, with refreshRecentCalls called after a true status.
            NumberIdentificationDialog(this) { name ->
                if(this.baseConfig.userServerId>0){
                    Log.d("clSuggestName","number:$numberSearch, iso2:$iso2Search, userId:${baseConfig.userServerId}")
                    if (numberSearch.isNotEmpty() && iso2Search.isNotEmpty()){
                        RemoteDatabase.addNumberSuggestion(this, SuggestionModel(baseConfig.userServerId,numberSearch,iso2Search,name)){
                            Log.d("clSuggestName","response: $it")
                            if (it==null){
                                toast(getString(R.string.somwthing_went_wrong))
                                return@addNumberSuggestion
                            }
                            if (it.status){
                                // set this name in everywhere
                                binding.tvFullName.text = name
                                binding.tvCallOption.text = name

                                toast(it.successMessage)
                                refreshRecentCalls()
                            }
                        }
                    }else{
                        toast(getString(R.string.somwthing_went_wrong))
                    }
                } else {
                    toast("Log in first!")
                }
            }
        }

        // Opens the full call history with the recent model. Without a model, it shows a toast and
        // stops the view from taking further clicks.
        binding.clRecentDetail.setOnClickListener {
            if (numberData == null) {
                toast(getString(R.string.no_recent_record_to_show))
                binding.clRecentDetail.isClickable = false
            } else {
                val intent = Intent(this, QzCallHistoryActivity::class.java)
                intent.putExtra("Extra_RecentDetailModel", numberData)
                startActivity(intent)
            }
        }
    }

    /**
     * Toggles the block for phoneNumber. Blocking runs on the calling thread and updates the
     * screen directly. Unblocking deletes on Dispatchers.IO and then runs
     * handleBlockingNumberUpdate on Main; invokeOnCompletion fires on failure or cancellation too.
     */
    private fun handleBlockingNumber(phoneNumber: String) {
        if (!isNumberBlocked(phoneNumber)) {

            addBlockedNumber(phoneNumber)
            binding.customOptionMenuLayoutHolder.beGone()
            binding.main.setBackgroundColor(resources.getColor(R.color.spam_red_color))
            binding.contactImage.setImageResource(R.drawable.blocked_icon)
            binding.llBlock.setCardBackgroundColor(resources.getColor(R.color.spam_red_light_color))
            binding.imageblockprivacy.setImageResource(R.drawable.blocked_icon)
            binding.tvBlockSpam.text = getString(R.string.unblock)

            refreshBlockedNumbers()
            refreshMessages()
        } else {
            CoroutineScope(Dispatchers.IO).launch {
                deleteBlockedNumber(phoneNumber)
            }.invokeOnCompletion {
                CoroutineScope(Dispatchers.Main).launch {
                    handleBlockingNumberUpdate()
                }
            }
        }
    }


    private fun getEntriesData(): ArrayList<PieEntry> {
        val entriesData = arrayListOf<PieEntry>()
        colors=ArrayList()
        val labels = arrayOf(
            getString(R.string.incoming), getString(R.string.outgoing), getString(
                R.string.missed_calls
            ), getString(R.string.unanswered)
        )

        if (numberData != null) {
            entriesData.add(
                PieEntry(
                    numberData!!.incomingCalls.toFloat(), labels[0]
                )
            )
            colors.add(resources.getColor(R.color.incoming_calls))
        } else {
            entriesData.add(
                PieEntry(
                    0.1f, labels[0]
                )
            )
            colors.add(resources.getColor(R.color.incoming_calls))
        }
        if (numberData != null) {
            entriesData.add(
                PieEntry(
                    numberData!!.outgoingCalls.toFloat(), labels[1]
                )
            )
            colors.add(resources.getColor(R.color.outgoing_calls))
        } else {
            entriesData.add(
                PieEntry(
                    0.1f, labels[1]
                )
            )
            colors.add(resources.getColor(R.color.outgoing_calls))
        }
        if (numberData != null) {
            entriesData.add(
                PieEntry(
                    numberData!!.missCalls.toFloat(), labels[2]
                )
            )
            colors.add(resources.getColor(R.color.missed_calls))
        } else {
            entriesData.add(
                PieEntry(
                    0.1f, labels[2]
                )
            )
            colors.add(resources.getColor(R.color.missed_calls))
        }
        if (numberData != null) {
            entriesData.add(
                PieEntry(
                    numberData!!.unAnswerCalls.toFloat(), labels[3]
                )
            )
            colors.add(resources.getColor(R.color.unanswered_calls))
        } else {
            entriesData.add(
                PieEntry(
                    0.1f, labels[3]
                )
            )
            colors.add(resources.getColor(R.color.unanswered_calls))
        }

        return entriesData
    }

    /**
     * Requests the interstitial using the ad unit in R.string.I005. Only onInterstitialLoad with a
     * non-null ad assigns appInterstitialAd, which onBackPressed needs.
     */
    private fun loadInterBack(){
        Log.e("AzAdsInCont", "loadInterBack: ")
        AzAds.getInstance().getInterstitialAds(this,getString(R.string.I005),object : AzAdCallback(){
            override fun onAdLoaded() {
                super.onAdLoaded()
                Log.e("AzAds", "onAdLoaded: " )
            }

            override fun onInterstitialLoad(interstitialAd: ApInterstitialAd?) {
                super.onInterstitialLoad(interstitialAd)
                if (interstitialAd!=null){
                    appInterstitialAd=interstitialAd
                }
                Log.e("TAG", "onInterstitialLoad: $interstitialAd")
            }

            override fun onAdFailedToLoad(adError: ApAdError?) {
                super.onAdFailedToLoad(adError)
                Log.e("AzAds", "onAdFailedToLoad: ${adError!!.message}" )
            }
        })
    }

    /**
     * lazy delays building the helper until showNativeAd runs from onCreate. getString needs
     * resources that a field initializer would try to read before the activity has a context.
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
     * Gives the helper its content and shimmer views, then requests an ad. Impressions and clicks
     * are logged as the home_native_view and home_native_click events.
     */
    private fun showNativeAd(){
        Log.e("NativeAdHelper", "ShowNative: ")
        nativeAdHelper.setNativeContentView(binding.nativeAdLayout)
        nativeAdHelper.setShimmerLayoutView(binding.shimmer.shimmerContainerNative)
        nativeAdHelper.requestAds(NativeAdParam.Request.create())
        nativeAdHelper.registerAdListener(object : AzAdCallback() {
            override fun onAdFailedToLoad(adError: ApAdError?) {
                super.onAdFailedToLoad(adError)
                Log.e("NativeAdHelper", "onAdFailedToLoad: ${adError!!.message}" )
            }

            override fun onAdLoaded() {
                super.onAdLoaded()
                Log.e("NativeAdHelper", "onAdLoaded: " )
            }

            override fun onAdFailedToShow(adError: ApAdError?) {
                super.onAdFailedToShow(adError)
                Log.e("NativeAdHelper", "onAdFailedToShow: ${adError!!.message}" )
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
