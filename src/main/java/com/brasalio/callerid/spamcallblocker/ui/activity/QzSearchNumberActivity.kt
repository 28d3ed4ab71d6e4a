/*
 * Drives a phone-number lookup screen: the user types, speaks, or picks a number, and it is parsed
 * and sent to a remote search. The reply fills a result pane with the name, network, country,
 * email, photo, spam count and suggested names, and some of that is saved locally. The fields iso2
 * and number hold the last searched region and national number. The call, message, save, report
 * and name-suggestion actions all read those two fields, so they act on whatever was searched
 * last. Remote config flags decide which ads load in onCreate. An interstitial, when one is ready,
 * is shown before the result pane appears.
 */
package com.brasalio.callerid.spamcallblocker.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.speech.RecognizerIntent
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.MotionEvent
import android.widget.EditText
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ads.control.ads.AzAdCallback
import com.ads.control.ads.AzAds
import com.ads.control.ads.wrapper.ApAdError
import com.ads.control.ads.wrapper.ApInterstitialAd
import com.ads.control.funtion.AdCallback
import com.ads.control.helper.adnative.params.NativeAdParam
import com.ads.control.helper.banner.BannerAdConfig
import com.ads.control.helper.banner.BannerAdHelper
import com.ads.control.helper.banner.params.BannerAdParam
import com.brasalio.callerid.spamcallblocker.QzCallerIDApp
import com.brasalio.callerid.spamcallblocker.R
import com.brasalio.callerid.spamcallblocker.commons.PERMISSION_READ_CALL_LOG
import com.brasalio.callerid.spamcallblocker.commons.PERMISSION_RECORD_AUDIO
import com.brasalio.callerid.spamcallblocker.commons.getBaseConfig
import com.brasalio.callerid.spamcallblocker.commons.removeBrackets
import com.brasalio.callerid.spamcallblocker.commons.checkIsValidNumber
import com.brasalio.callerid.spamcallblocker.commons.getCountryIso
import com.brasalio.callerid.spamcallblocker.commons.toast
import com.brasalio.callerid.spamcallblocker.commons.getDoubleNameLetter
import com.brasalio.callerid.spamcallblocker.commons.getSearchedNumbersDB
import com.brasalio.callerid.spamcallblocker.commons.hideKeyboard
import com.brasalio.callerid.spamcallblocker.commons.showKeyboard
import com.brasalio.callerid.spamcallblocker.commons.launchConversationActivity
import com.brasalio.callerid.spamcallblocker.commons.launchAddNewContactIntent
import com.brasalio.callerid.spamcallblocker.commons.reportSpamNumber
import com.brasalio.callerid.spamcallblocker.commons.refreshRecentCalls
import com.brasalio.callerid.spamcallblocker.commons.dialogs.LoadingDialog
import com.brasalio.callerid.spamcallblocker.commons.dialogs.NumberIdentificationDialog
import com.brasalio.callerid.spamcallblocker.commons.dialogs.ViewUserImageDialog
import com.brasalio.callerid.spamcallblocker.commons.extensionsClasses.onTextChangeListener
import com.brasalio.callerid.spamcallblocker.commons.extensionsClasses.splitNetworkInfo
import com.brasalio.callerid.spamcallblocker.commons.extensionsClasses.beVisible
import com.brasalio.callerid.spamcallblocker.commons.extensionsClasses.beGone
import com.brasalio.callerid.spamcallblocker.commons.extensionsClasses.beInvisible
import com.brasalio.callerid.spamcallblocker.commons.extensionsClasses.isVisible
import com.brasalio.callerid.spamcallblocker.commons.models.SearchedNumberModel
import com.brasalio.callerid.spamcallblocker.commons.models.appModels.RecentModel
import com.brasalio.callerid.spamcallblocker.databinding.ActivitySearchNumberBinding
import com.brasalio.callerid.spamcallblocker.mvvm.viewModels.AppViewModel
import com.brasalio.callerid.spamcallblocker.serverSide.RemoteDatabase
import com.brasalio.callerid.spamcallblocker.serverSide.models.searchNumber.AppUserResponseModel
import com.brasalio.callerid.spamcallblocker.serverSide.models.searchNumber.ResultsModel
import com.brasalio.callerid.spamcallblocker.serverSide.models.searchNumber.SearchNumberModel
import com.brasalio.callerid.spamcallblocker.serverSide.models.searchNumber.SuggestionModel
import com.brasalio.callerid.spamcallblocker.serverSide.models.spam.AddSpamModel
import com.brasalio.callerid.spamcallblocker.ui.BaseClass
import com.brasalio.callerid.spamcallblocker.ui.adapter.QzSearchedHistoryNumberAdapter
import com.brasalio.callerid.spamcallblocker.ui.adapter.QzSuggestedNamesAdapter
import com.brasalio.callerid.spamcallblocker.ui.bottomSheet.CountryCodeBottomSheet
import com.brasalio.callerid.spamcallblocker.ui.searchHistory.StringDataAdapter
import com.brasalio.callerid.spamcallblocker.ui.searchHistory.StringDataViewModel
import com.brasalio.callerid.spamcallblocker.ui.searchHistory.StringDataViewModelFactory
import com.bumptech.glide.Glide
import com.dev.qvk.firstflow.core.ads.nativeAdProvider
import com.google.android.gms.ads.LoadAdError
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.get
import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Hilt generates Hilt_QzSearchNumberActivity on top of BaseClass, typed with this screen's
 * binding. The activity also implements the history-item and country-code callbacks, so those
 * adapters and sheets can push text straight into the search box.
 */
@AndroidEntryPoint(BaseClass::class)
class QzSearchNumberActivity : Hilt_QzSearchNumberActivity<ActivitySearchNumberBinding>(),
    StringDataAdapter.OnItemClickListener,
    CountryCodeBottomSheet.OnCountryCodeSelectedListener {
    /**
     * Assigned only in onInterstitialLoad. searchForNumber checks isInitialized before reading it,
     * because a search can finish before any ad has loaded.
     */
    private lateinit var appInterstitialAd: ApInterstitialAd
    override val TAG = "checknmberrr"
    /**
     * Read while the instance is being constructed, before onCreate runs. The flags read later in
     * onCreate come from this object.
     */
    private val remoteConfig: FirebaseRemoteConfig = getRemoteConfig()
    /**
     * Bound to the main looper so the delayed banner request runs on the UI thread. onDestroy
     * removes its pending work.
     */
    private val bannerReloadHandler = Handler(Looper.getMainLooper())
    /**
     * Region code of the last search, for example "US". It is set by the search button, a history
     * tap or the incoming intent, and read by the report, suggestion and full-number helpers.
     */
    private var iso2: String = ""
    /**
     * National number of the last search, without spaces. It shares its writers and readers with
     * iso2.
     */
    internal var number: String = ""
    override fun getViewBinding(): ActivitySearchNumberBinding {
        return ActivitySearchNumberBinding.inflate(layoutInflater)
    }

    private var recentsList = ArrayList<RecentModel>()
    private val viewModel: AppViewModel by viewModels()
    /**
     * Replaced on each emission from the searched-numbers table in initViews.
     */
    private var searchedHistoryList = ArrayList<SearchedNumberModel>()

    /**
     * Created lazily, so no native ad request is prepared unless showNativeAd runs.
     */
    private val nativeAdHelperLarge by lazy {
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
     * Field-injected by Hilt. initViews and handleClicks, which are called from onCreate, use it.
     */
    @Inject
    lateinit var qzSuggestedNamesAdapter: QzSuggestedNamesAdapter

    @Inject
    lateinit var searchedNumbersAdapter: QzSearchedHistoryNumberAdapter

    private var isNumberValid = false
    /**
     * Filled only from an app-user result. Used by the conversation launch.
     */
    private var iso2Search: String = ""
    /**
     * Holds the first name from an app-user result. The message action passes it as the third
     * argument of launchConversationActivity. It stays empty until such a result arrives.
     */
    private var numberSearch: String = ""

    /**
     * The order matters: layout toggles and listeners are set up before checkIncomingIntent, which
     * may start a search at once. initViews and handleClicks follow, and the keyboard opens last.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hideNavigationBar()
        // Each remote flag gates one ad path: B015 the large native ad, N035 the banner, and I005
        // preloading of the search-result interstitial.
        if (remoteConfig["B015"].asBoolean()) {
            showNativeAd()
        }
        if (remoteConfig["N035"].asBoolean()) {
            showBannerAds()
        }
        if (remoteConfig["I005"].asBoolean()) {
            loadInterSearchResult()
        }

//     showing search options
        beVisible(binding.searchLyt)
        beGone(binding.searchResultLyt)
        beGone(binding.emptyResultLyt)

        // The view model loads recent calls only when the call-log permission is granted. A denial
        // leaves it untouched.
        handlePermission(PERMISSION_READ_CALL_LOG) {
            if (it) {
                viewModel.getSimpleRecentCalls()
            }
        }

        // Deleting through the view model empties the history LiveData. The observer set up in
        // onResume then reacts to the empty list.
        binding.clearHistory.setOnClickListener {
            stringDataViewModel.deleteAll()
            beInvisible(binding.clearHistory2)
            beInvisible(binding.clearHistory)
        }

        // btnSearch ends up visible in both branches. Only a null or empty text also hides
        // clearHistory2.
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s?.length != 0 && s != null) {
                    beVisible(binding.btnSearch)
                } else {
                    beInvisible(binding.clearHistory2)
                    beVisible(binding.btnSearch)
                }
            }

            override fun afterTextChanged(s: Editable?) {}

        })

        // Opens the name-identification dialog for the number currently in the number and iso2
        // fields. Its callback sends the entered name as a suggestion.
        binding.materialCardView2.setOnClickListener {
            NumberIdentificationDialog(
                this
            ) { result ->
                if (getBaseConfig().userServerId > 0) {
                    // A userServerId above 0 is treated as logged in. An empty name, or a zero or
                    // negative id, only shows a toast.
                    if (result.isNotEmpty()) {
                        RemoteDatabase.addNumberSuggestion(
                            this,
                            SuggestionModel(
                                getBaseConfig().userServerId,
                                number,
                                iso2,
                                result
                            )
                        ) { response ->
                            Log.d("clSuggestName", "response: $response")
                            // A null reply means the request produced nothing usable, so only the
                            // generic error toast appears.
                            if (response == null) {
                                toast(
                                    this, getString(R.string.somwthing_went_wrong)
                                )
                                return@addNumberSuggestion
                            }
                            // A reply with status false makes no change to the screen. Status true
                            // shows the suggested name as the result title and refreshes recent
                            // calls.
                            if (response.status) {
                                binding.tvNumberSearch.text = result
                                toast(this, response.successMessage)
                                refreshRecentCalls()
                            }
                        }
                    } else {
                        toast(this, getString(R.string.somwthing_went_wrong))
                    }
                } else {
                    toast(this, "Log in first!")
                }
            }
        }

        // Runs after the listeners exist, so a number passed in by intent is searched with the
        // full screen already wired.
        checkIncomingIntent()
        initViews()
        handleClicks()
        showKeyboard(this, binding.etSearch)
    }

    /**
     * Removes the pending 10-second banner reload so it cannot run on a destroyed activity.
     */
    override fun onDestroy() {
        bannerReloadHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    /**
     * Builds a new StringDataAdapter on each resume and observes the history LiveData with this
     * activity as owner.
     */
    override fun onResume() {
        super.onResume()

        var adapter = StringDataAdapter(this)
        binding.rcvCallHistory.adapter = adapter
        binding.rcvCallHistory.layoutManager = LinearLayoutManager(this)
        stringDataViewModel.allStringData.observe(this) { stringData ->
            stringData?.let { adapter.submitList(it) }
            // With history present, clearHistory and the history title show and clearHistory2 is
            // hidden. An empty list reverses all three.
            if (stringData.isNotEmpty() == true) {
                beInvisible(binding.clearHistory2)
                beVisible(binding.clearHistory)
                beVisible(binding.tvCallHistory)
            } else {
                beVisible(binding.clearHistory2)
                beInvisible(binding.clearHistory)
                beInvisible(binding.tvCallHistory)
            }

        }

    }

    /**
     * Reads the viewProfile_number and viewProfile_iso2 extras. The number goes into the search
     * box whenever it exists, but a search starts only when both extras are non-empty.
     */
    private fun checkIncomingIntent() {
        Log.d("NoomTesting115", "intent: ${intent}")
        intent?.let { intent ->
            if (intent.hasExtra("viewProfile_number")) {
                searchNumber = getIntent().getStringExtra("viewProfile_number")
                binding.etSearch.setText(searchNumber)
            }
            if (intent.hasExtra("viewProfile_iso2")) {
                searchIso2 = getIntent().getStringExtra("viewProfile_iso2")
            }
            Log.d("NoomTesting115", "nmber: $searchNumber")
            Log.d("NoomTesting115", "iso2: $searchIso2")

            // Both values must be non-empty. For example, a number with no ISO extra only fills
            // the box and waits for the user.
            if (!searchNumber.isNullOrEmpty() && !searchIso2.isNullOrEmpty()) {
                startLoading()
                Log.d("NoomTesting115", "search number : $searchNumber")
                Log.d("NoomTesting115", "search iso : $searchIso2")
                hideKeyboard()
                // The !! calls are covered by the isNullOrEmpty checks just above. The values are
                // copied into iso2 and number so the later actions target this lookup.
                iso2 = searchIso2!!
                number = searchNumber!!
                searchForNumber(
                    searchIso2!!,
                    searchNumber!!
                )
            }
        }

    }

    /**
     * Wires the searched-number history list, the suggested-names list, and the focus and touch
     * behavior of the search box.
     */
    private fun initViews() {

        // Each emission from the searched-numbers table replaces the adapter's data. Both branches
        // cast the emitted List to ArrayList.
        getSearchedNumbersDB().allLive.observe(this) { list ->
            var excludedCalls: List<SearchedNumberModel> = list
            if (excludedCalls.isNotEmpty()) {
                searchedHistoryList = excludedCalls as ArrayList<SearchedNumberModel>
                // reverse() flips the emitted list in place. The adapter therefore shows the rows
                // in the opposite order from the one the table returned.
                searchedHistoryList.reverse()
                searchedNumbersAdapter.setData(searchedHistoryList)
            } else {
                excludedCalls = list
                searchedHistoryList = excludedCalls as ArrayList<SearchedNumberModel>
                searchedNumbersAdapter.setData(searchedHistoryList)
            }
        }

        // Suggested names are shown in a vertical, non-reversed list backed by the injected
        // adapter.
        binding.rvSuggested.apply {
            layoutManager = LinearLayoutManager(this@QzSearchNumberActivity, RecyclerView.VERTICAL, false)
            adapter = qzSuggestedNamesAdapter
        }
        beGone(binding.tvErrMsg)

        // Typing clears any visible empty-result pane. A non-empty box shows the search and clear
        // buttons, and an empty box hides the clear button.
        binding.etSearch.onTextChangeListener { text ->
            if (isVisible(binding.emptyResultLyt)) {
                beGone(binding.emptyResultLyt)
                toast(this, "aaa")
            }
            if (text.isNotEmpty()) {
                beVisible(binding.btnSearch)
                beVisible(binding.ivClear)
            } else {
                beGone(binding.ivClear)
            }
        }


        // Returning false leaves the touch unconsumed, so child views and dispatchTouchEvent still
        // handle it after focus and keyboard are dropped.
        binding.rootLayout.setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                binding.etSearch.clearFocus()
                hideKeyboard(binding.etSearch)
            }
            false
        }

        // The input text is black while focused and takes the fixed ARGB color below when it loses
        // focus.
        binding.etSearch.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding.etSearch.setTextColor(resources.getColor(R.color.black))
            } else {
                binding.etSearch.setTextColor(
                    Color.parseColor("#73212B36")
                )
            }
        }


    }

    /**
     * Registers every click handler on the screen. Several of them share the number and iso2
     * fields with searchForNumber.
     */
    private fun handleClicks() {
        binding.ivBack.setOnClickListener {
            finish()
        }

        // Spaces are stripped first, so "+1 650 253 0000" becomes "+16502530000" before validation
        // and parsing.
        binding.btnSearch.setOnClickListener { it ->
            number = binding.etSearch.text.toString().replace(" ", "")
            val numberWithoutBrackets = removeBrackets(this, number)
            // The history insert is launched on an IO coroutine before the validity check, so it
            // starts on every tap whatever the check returns.
            CoroutineScope(Dispatchers.IO).launch { fetchNumberDetails() }

            // The brackets are removed only for this check. The parse below still receives the
            // space-stripped text, brackets included.
            if (checkIsValidNumber(this, numberWithoutBrackets)) {
                try {
                    // libphonenumber uses the device country ISO as the default region only for
                    // text without a leading "+". For example, "6502530000" with "us" parses as
                    // region US, country code 1 and national number 6502530000.
                    val phoneUtil = PhoneNumberUtil.getInstance()
                    val parsedNumber =
                        phoneUtil.parse(number, getCountryIso(this).uppercase())
                    Log.d("NoomTesting11", "parsedNumber : $parsedNumber")
                    Log.d(
                        "NoomTesting11", "national: ${
                            parsedNumber.nationalNumber
                        }"
                    )
                    Log.d(
                        "NoomTesting11", "code: ${
                            parsedNumber.countryCode
                        }"
                    )

                    // The region sent to the server comes from the country picker, not from the
                    // parsed country code.
                    iso2 = binding.ccpcountryCodeTV.getSelectedCountryNameCode()
                    // The button stays unclickable until the search callback makes it clickable
                    // again. This is set only after parsing succeeds, so a parse failure leaves
                    // the button usable.
                    it.isClickable = false
                    hideKeyboard()
                    // Only the national part is kept. For example, "+16502530000" leaves number as
                    // "6502530000".
                    number = parsedNumber.nationalNumber.toString().replace(" ", "")
                    Log.d("NoomTesting11", "number : $number")
                    Log.d("NoomTesting11", "iso2 : $iso2")
                    searchForNumber(iso2, number)
                } catch (e: NumberParseException) {
                    Log.d("NoomTesting11", "Unable to parse phoneNumber $e")
                }
            }

        }

        binding.ivClear.setOnClickListener {
            binding.etSearch.setText("")
        }

        // Switches back to the search pane but keeps the result views filled, so the previous
        // result is still there if the pane is shown again.
        binding.ivBackSearch.setOnClickListener {
            beGone(binding.searchResultLyt)
            beVisible(binding.searchLyt)
        }

        // Speech input needs the record-audio permission. Once it is granted, a free-form, en-US
        // recognition intent opens through speechResultLauncher.
        binding.ivMic.setOnClickListener {
            handlePermission(PERMISSION_RECORD_AUDIO) { isAllowed ->
                if (isAllowed) {
                    val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
                    intent.putExtra(
                        RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                        RecognizerIntent.LANGUAGE_MODEL_FREE_FORM
                    )
                    intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "en-US")
                    intent.putExtra(RecognizerIntent.EXTRA_PROMPT, getString(R.string.speak_to_record_text))
                    speechResultLauncher.launch(intent)
                } else {
                    toast(this, getString(R.string.grant_permission_to_record_audio))
                }
            }
        }

        // Tapping a suggest button in a suggestion row hides the whole suggested-names list.
        qzSuggestedNamesAdapter.setOnSuggestButtonClickListener { view, _ ->
            beGone(binding.rvSuggested)
        }

        // A history row sets iso2 and number from the stored normalized number and searches right
        // away. The button is disabled until the reply arrives.
        searchedNumbersAdapter.setOnItemClickListener { item, _ ->
            item as SearchedNumberModel
            binding.btnSearch.isClickable = false
            iso2 = item.iso2
            number = item.normalize_Number
            hideKeyboard()
            binding.etSearch.setText(item.normalize_Number)
            searchForNumber(iso2, item.normalize_Number)
        }

        // Call, message and save all build the full number from the last searched iso2 and number,
        // not from the current box text.
        binding.llCall.setOnClickListener {
            startCallIntent(searchedFullNumber())
        }

        binding.llMsg.setOnClickListener {
            val number = searchedFullNumber()
            // numberSearch is passed along as well, and it is empty unless the last result was an
            // app user.
            launchConversationActivity(this, number,numberSearch)
        }

        // Hands the full international number to the add-contact flow.
        binding.llSave.setOnClickListener {
            val number = searchedFullNumber()
            launchAddNewContactIntent(this, number)
        }

        // The progress dialog is dismissed on every response. The label is set to "Reported" only
        // when the response carries a success message.
        binding.llReport.setOnClickListener {
            Log.e(TAG, "handleClicks: "+1 )
            LoadingDialog.showLatestDialog(
                this,
                "Reporting Number please wait...."
            )
            // The report uses the last searched number and iso2 with the logged-in server id. The
            // response handler expects a non-null response.
            reportSpamNumber(
                this, this,
                AddSpamModel(
                    getBaseConfig().userServerId,
                    number,
                    iso2,
                    "Spam",
                    "this is spamCalling",
                    "spam"
                )
            )
            { response ->
                Log.d(TAG, "onCreate: ")

                LoadingDialog.dismissLatestDialog(this)
                if (!response.successMessage.isNullOrEmpty()){
                    binding.tvReport.text="Reported"
                   toast(this,response.successMessage)
                }

            }
        }
    }

    /**
     * The dial code of the searched region plus the last searched national number, with spaces
     * removed: the number that call, message and save use. For example, "US" and "6502530000" give
     * "+16502530000".
     */
    private fun searchedFullNumber() =
        ("+${PhoneNumberUtil.getInstance().getCountryCodeForRegion(iso2)}$number").replace(" ", "")

    /**
     * Shows the loading view and queries the server. The callback first makes btnSearch clickable
     * again, whatever the outcome. A null reply or status false returns to the search pane with
     * the no-result message. Otherwise the result pane is filled and shown, after an interstitial
     * if one is ready.
     */
    private fun searchForNumber(
        iso2: String,
        number: String
    ) {
        startLoading()
        RemoteDatabase.searchNumberServer(
            this,
            SearchNumberModel(
                number,
                iso2
            )
        ) { response ->
            binding.btnSearch.isClickable = true
            Log.d("NoumanTest", "response: $response")
            Log.d(TAG, "searched nmber response: $response")
            // A null reply and a status-false reply end the same way: loading stops and the
            // no-result layout shows.
            if (response == null) {
                stopLoading()
                updateNoResultLayout(number, iso2)
                return@searchNumberServer
            }
            if (!response.status) {
                stopLoading()
                updateNoResultLayout(number, iso2)
            } else {
                // location_info is split into a network part and a country part, each trimmed.
                // When location_info is null, both labels keep their earlier text.
                response.location_info?.let {
                    val (network, country) = it.splitNetworkInfo()
                    Log.d("Nouman Testing Search", "splitNetworkInfo: network:$network, country:$country")
                    binding.tvNetworkSearch.text = network.trim()
                    binding.tvCountrySearch.text = country.trim()
                    binding.contactImage.setImageDrawable(resources.getDrawable(R.drawable.user_alt1))
                }



                stopLoading()
                // A clean result must not keep the red style of an earlier spam result.
                binding.ivBg.setImageDrawable(null)
                listOf(binding.ivCall, binding.ivMessage, binding.ivReport, binding.ivReport1, binding.ivSpam)
                    .forEach { it.clearColorFilter() }
                listOf(binding.cardView, binding.cardView2, binding.cardView1, binding.cardView4)
                    .forEach { it.setCardBackgroundColor(getColor(R.color.app_background)) }
                listOf(binding.tvCall, binding.tvMsg, binding.tvReport, binding.tvAdd, binding.tvSpamReportedSearch)
                    .forEach { it.setTextColor(getColor(R.color.default_text_color)) }
                binding.tvSpamReported.setTextColor(getColor(R.color.text_second))
                // This also clears the placeholder set just above from location_info. Only the
                // app-user photo branch and the non-app-user suggestion branch set an image again.
                binding.contactImage.setImageResource(0)
                // An ad is shown only if one has loaded and reports ready. In every other case the
                // result pane is shown at once.
                if (::appInterstitialAd.isInitialized) {
                    // When the ad is shown, the result pane appears only in onNextAction, after
                    // the ad flow hands control back.
                    if (appInterstitialAd.isReady) {
                        AzAds.getInstance().forceShowInterstitial(
                            this,
                            appInterstitialAd,
                            object : AzAdCallback() {
                                override fun onNextAction() {
                                    super.onNextAction()
                                    beVisible(binding.searchResultLyt)
                                }
                            },
                            true
                        )
                    } else {
                        beVisible(binding.searchResultLyt)
                    }
                } else {
                    beVisible(binding.searchResultLyt)
                }


                // For an app user with a non-empty profile URL, Glide loads the photo and falls
                // back to the placeholder on error.
                if (response.appUser) {
                    response.user_result?.profile_url?.let { imgUrl ->
                        if (imgUrl.isNotEmpty()) {
                            // Glide is not started for a finishing or destroyed activity. In that
                            // case the image view just gets the placeholder.
                            if (!isDestroyed && !isFinishing) {
                                Glide.with(this).load(imgUrl)
                                    .error(R.drawable.user_alt1)
                                    .into(binding.contactImage)
                                // After a 1000 ms delay the image is made visible and its alpha is
                                // animated to 1 over 500 ms.
                                Handler(Looper.getMainLooper()).postDelayed({
                                    binding.contactImage.animate()
                                        .withStartAction { beVisible(binding.contactImage) }
                                        .alpha(1f)
                                        .setDuration(500)
                                }, 1000)

                                // Tapping the photo opens it full size in ViewUserImageDialog,
                                // using the same URL.
                                binding.contactImage.setOnClickListener {
                                    ViewUserImageDialog(this, imgUrl) {
                                    }
                                }
                            } else {
                                binding.contactImage.setImageDrawable(resources.getDrawable(R.drawable.user_alt1))
                            }

                        }
                    }

                }


                // An app-user reply fills the name, number, email, country and spam count from
                // user_result, then saves that user locally.
                if (response.appUser) {
                    Log.d(TAG, "searched nmber response result is appuser: ${response.results}")

                    if (response.user_result != null) {
                        val doubleLetter = getDoubleNameLetter(
                            this,
                            response.user_result.first_name.toString().trim()
                        )
                        binding.tvNumberSearch.text = response.user_result.first_name + response.user_result.last_name
                        binding.tvPhoneNumberSearch.text = response.user_result.mobile_number.toString()
                        Log.d(TAG, "searchForNumber: ${response.user_result.mobile_number}")
                        Log.e("NoomTesting", "searchForNumber: ${response.user_result.email}")
                        // These two fields keep details of this app user for the message action.
                        numberSearch = response.user_result.first_name.toString()
                        iso2Search = response.user_result.iso2.toString()
                        binding.tvEmailSearch.text = response.user_result.email
                        binding.tvCountrySearch.text = response.user_result.countryName
                        binding.tvSpamReportedSearch.text = response.user_result.spam_count.toString()

                        // The red style applies only when spam_count is non-null and above 5. A
                        // count of 6 turns the screen red, while 5 leaves the reset style from
                        // above.
                        if (response.user_result.spam_count != null) {
                            if (response.user_result.spam_count!! > 5) {
                                binding.ivBg.setImageDrawable(resources.getDrawable(R.drawable.bg_red))
                                binding.ivCall.setColorFilter(
                                    ContextCompat.getColor(
                                        this,
                                        R.color.red
                                    ), PorterDuff.Mode.SRC_ATOP
                                )
                                binding.ivMessage.setColorFilter(
                                    ContextCompat.getColor(
                                        this,
                                        R.color.red
                                    ), PorterDuff.Mode.SRC_ATOP
                                )
                                binding.ivReport.setColorFilter(
                                    ContextCompat.getColor(
                                        this,
                                        R.color.red
                                    ), PorterDuff.Mode.SRC_ATOP
                                )
                                binding.ivReport1.setColorFilter(
                                    ContextCompat.getColor(
                                        this,
                                        R.color.red
                                    ), PorterDuff.Mode.SRC_ATOP
                                )

                                binding.ivSpam.setColorFilter(
                                    ContextCompat.getColor(
                                        this,
                                        R.color.red
                                    ), PorterDuff.Mode.SRC_ATOP
                                )

                                binding.cardView.setCardBackgroundColor(getColor(R.color.red2))
                                binding.cardView2.setCardBackgroundColor(getColor(R.color.red2))
                                binding.cardView1.setCardBackgroundColor(getColor(R.color.red2))
                                binding.cardView4.setCardBackgroundColor(getColor(R.color.red2))

                                binding.tvCall.setTextColor(getColor(R.color.red))
                                binding.tvMsg.setTextColor(getColor(R.color.red))
                                binding.tvReport.setTextColor(getColor(R.color.red))
                                binding.tvAdd.setTextColor(getColor(R.color.red))
                                binding.tvSpamReported.setTextColor(getColor(R.color.red))
                                binding.tvSep6.setTextColor(getColor(R.color.red))
                                binding.tvSpamReportedSearch.setTextColor(getColor(R.color.red))
                            }
                        }

                        // Launched on a separate IO scope, so the local write runs off the main
                        // thread while the screen carries on.
                        CoroutineScope(Dispatchers.IO).launch {
                            saveAppUserSearch(response.user_result)
                        }
                    }


                    // Suggestions for an app user are set only when the list is non-empty.
                    // Otherwise the adapter keeps whatever it held before.
                    if (response.results != null) {
                        if (response.results.suggested_names.isNotEmpty()) {
                            qzSuggestedNamesAdapter.setData(
                                this,
                                response.results.suggested_names,
                                number,
                                iso2
                            )
                        }
                    }
                } else {
                    Log.d(TAG, "searched number response result is appuser: ${response.results}")

                    // For a number that is not an app user, the title, spam check, suggestions and
                    // local save all depend on a non-empty suggested_names list. With an empty
                    // list, the pane shows only location info.
                    if (response.results != null) {
                        if (response.results.suggested_names.isNotEmpty()) {
                            val doubleLetter =
                                getDoubleNameLetter(this, response.results.filtered_contact_name.trim())
                            binding.contactImage.setImageDrawable(resources.getDrawable(R.drawable.user_alt1))
                            binding.tvNumberSearch.text = response.results.filtered_contact_name
                            binding.tvSpamReportedSearch.text = response.results.spam_check.toString()
                            qzSuggestedNamesAdapter.setData(
                                this,
                                response.results.suggested_names,
                                number,
                                iso2
                            )
                            // Saves the suggested-name result with the searched number and region,
                            // off the main thread.
                            CoroutineScope(Dispatchers.IO).launch {
                                saveSuggestedSearch(response.results, number, iso2)
                            }
                        }
                    }
                }


            }

        }
    }

    /** Stores the typed number in the search history. */
    private suspend fun fetchNumberDetails() = HandleClicksInsertAction(this)()

    /**
     * Builds the action with the app-user data and invokes it as a suspend call.
     */
    private suspend fun saveAppUserSearch(appUser: AppUserResponseModel) =
        SearchNumberInsertAction(this, appUser)()

    /**
     * Builds the action with the result and the searched number and region, then invokes it.
     */
    private suspend fun saveSuggestedSearch(resultsModel: ResultsModel, number: String, iso2: String) =
        SearchResultInsertAction(this, resultsModel, number, iso2)()

    /**
     * Gives the status bar the app color. Setting the light-appearance flag to false draws light
     * icons over it.
     */
    private fun blueStatusBar() {
        window.statusBarColor = resources.getColor(R.color.app_color)
        WindowInsetsControllerCompat(
            window,
            window.decorView
        ).isAppearanceLightStatusBars = false // true for white status bar
    }

    /**
     * Gives the status bar a white color. Setting the light-appearance flag to true switches to
     * dark icons so they stay readable.
     */
    private fun whiteStatusBar() {
        window.statusBarColor = Color.WHITE
        WindowInsetsControllerCompat(
            window,
            window.decorView
        ).isAppearanceLightStatusBars = true // true for white status bar
    }

    /**
     * Registered as a property initializer, so registration happens before the activity starts, as
     * the Activity Result API requires.
     */
    private val speechResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        // A cancelled recognition or a missing intent changes nothing.
        if (it.resultCode == RESULT_OK && it.data != null) {
            val result = it.data?.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
            // Only the first recognition match is used. It goes into the search box and into the
            // view model's search text.
            if (result?.isNotEmpty() == true) {
                binding.etSearch.setText(result[0])
                viewModel.setSearchText(result[0])
            }
        }
    }

    /**
     * Shows the loading layout and plays the named animation file in a loop until stopLoading
     * hides it.
     */
    fun startLoading() {
        beVisible(binding.loadingLyt)
        binding.loadingLyt.setAnimation("search_nmber_loading.json")
        binding.loadingLyt.loop(true)
        binding.loadingLyt.playAnimation()
    }

    /**
     * Hides the loading layout. searchForNumber calls it on each reply path.
     */
    fun stopLoading() {
        beGone(binding.loadingLyt)
    }

    /**
     * Resets the screen for a failed lookup: it shows the search pane, clears and refocuses the
     * box, opens the keyboard and shows the no-result message.
     */
    private fun updateNoResultLayout(
        incomingNumber: String,
        iso2: String
    ) {
        beGone(binding.emptyResultLyt)
        beGone(binding.searchResultLyt)
        beVisible(binding.searchLyt)
        // Clearing the box runs the text listeners, which hide the clear button and any visible
        // empty-result pane before it is shown again below.
        binding.etSearch.setText("")
        binding.etSearch.requestFocus()
        showKeyboard(this,binding.etSearch)
        beVisible(binding.emptyResultLyt)
        binding.tvNothingFound.text = getString(R.string.no_search_result_found)
    }

    /**
     * Shows the empty-result pane with the generic error text, showing the server-error animation
     * and hiding the empty-result one.
     */
    private fun updateServerErrorLayout() {
        beVisible(binding.emptyResultLyt)
        binding.tvNothingFound.text = getString(R.string.somwthing_went_wrong)
        beVisible(binding.serverErrorAnimation)
        beInvisible(binding.emptyResultAnimation)
    }


    /**
     * Created lazily through a factory that takes the application's repository. The cast requires
     * the running Application to be QzCallerIDApp.
     */
    internal val stringDataViewModel: StringDataViewModel by viewModels {
        StringDataViewModelFactory((application as QzCallerIDApp).repository)
    }

    companion object {
        var countryCOde: String? = null
        var countryCOdeOnCreate: String? = null
        /**
         * Builds the launch intent. NEW_TASK allows starting it from a non-activity context, and
         * REORDER_TO_FRONT brings an existing instance in the task forward instead of stacking
         * another one.
         */
        fun getStartIntent(context: Context): Intent {
            Log.d("AfterCallDetailActivity", "SearchNumberActivity getStartIntent: ")
            return Intent(context, QzSearchNumberActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                        Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT or
                        Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
            }
        }

    }

    /**
     * A code picked in CountryCodeBottomSheet replaces the whole search text, and a toast shows
     * it.
     */
    override fun onCountryCodeSelected(areaCode: String) {
        binding.etSearch.setText(areaCode)
        Log.e(TAG, "onCountryCodeSelected111: $areaCode")
        Log.e(TAG, "onCountryCodeSelected111: $areaCode")

        toast(this, areaCode.toString())

    }

    /**
     * Filled from intent extras in checkIncomingIntent. A search starts only when both are
     * non-empty.
     */
    private var searchIso2: String? = null
    private var searchNumber: String? = null


    /**
     * A tapped history string replaces the search text. The user still has to tap search.
     */
    override fun onItemClicked(data: String) {
        binding.etSearch.setText(data)
    }



    /**
     * On each touch-down while an EditText has focus, the keyboard is hidden when the touch falls
     * outside that field's bounds.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN) {
            val currentFocusedView = currentFocus

            if (currentFocusedView is EditText) {
                val coords = intArrayOf(0, 0)
                currentFocusedView.getLocationOnScreen(coords)
                val location = coords[0]
                // The raw screen point is moved into the field's parent coordinates. For example,
                // with screen x 100, left 40 and right 340, a tap at raw x 150 gives 90 and stays
                // inside, while raw x 50 gives -10 and hides the keyboard.
                val x = ev.rawX + currentFocusedView.left - location
                val y = ev.rawY + currentFocusedView.top - coords[1]

                if (x < currentFocusedView.getLeft() || x > currentFocusedView.getRight() || y < currentFocusedView.getTop() || y> currentFocusedView.getBottom()) {
                    hideKeyboard(currentFocusedView)
                }
            }
        }
        // The event always goes on to normal dispatch, so views still receive the touch.
        return super.dispatchTouchEvent(ev)
    }






    /**
     * A second native helper with the small call layout. It is built lazily on first access.
     */
    private val nativeAdHelper by lazy {
        nativeAdProvider(
            this,
            getString(R.string.N024),
            true,
            R.layout.custom_native_call_small,
            getString(R.string.N025),
            false,
            true,
            false,
            this,
            R.layout.custom_native_call_small
        )
    }

    /**
     * Attaches the banner container, requests an ad now and schedules one more request 10 seconds
     * later on bannerReloadHandler.
     */
    private fun showBannerAds() {
        val frAds = binding.frAds
        bannerAdHelper.setBannerContentView(frAds)

        bannerAdHelper.requestAds(BannerAdParam.Request.create())

        bannerReloadHandler
            .postDelayed(
                { bannerAdHelper.requestAds(BannerAdParam.Request.create()) }, 10000
            )
        bannerAdHelper.registerAdListener(object : AdCallback() {
            override fun onAdFailedToLoad(adError: LoadAdError?) {
                super.onAdFailedToLoad(adError)
                Log.e("BannerHelper", "onAdFailedToLoad: ${adError!!.message}")
            }

            override fun onAdLoaded() {
                super.onAdLoaded()
                Log.e("BannerHelper", "onAdLoaded: ")

            }

            // Banner impressions and clicks are logged as Firebase analytics events.
            override fun onAdImpression() {
                super.onAdImpression()
                this@QzSearchNumberActivity.logFirebaseAnalyticsEvent("home_banner_view")
            }

            override fun onAdClicked() {
                super.onAdClicked()
                this@QzSearchNumberActivity.logFirebaseAnalyticsEvent("home_banner_click")
            }
        })
    }


    /**
     * The config carries a normal and a high-floor unit id, but high floor is turned off on the
     * helper.
     */
    private val bannerAdHelper by lazy {
        val config = BannerAdConfig(getString(R.string.B003), true, true).apply {
            setIdHighFloor(getString(R.string.B004))
        }
        BannerAdHelper(this, this, config).apply {
            setEnableHighFloor(false)
        }
    }

    /**
     * The container and the shimmer placeholder are set before the request, so the shimmer can
     * show while the native ad loads.
     */
    private fun showNativeAd() {
        Log.e("NativeAdHelper", "ShowNative: ")

        val listContainer = binding.nativeAdLayout
        nativeAdHelperLarge.setNativeContentView(listContainer)
        nativeAdHelperLarge.setShimmerLayoutView(binding.shimmer.shimmerContainerNative)
        nativeAdHelperLarge.requestAds(NativeAdParam.Request.create())

        // Load results are logged, while impressions and clicks go to Firebase analytics events.
        nativeAdHelperLarge.registerAdListener(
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
                    this@QzSearchNumberActivity.logFirebaseAnalyticsEvent("home_native_view")
                }

                override fun onAdClicked() {
                    super.onAdClicked()
                    this@QzSearchNumberActivity.logFirebaseAnalyticsEvent("home_native_click")
                }
            })


    }

    /**
     * Preloads the interstitial under the I005 unit id. Nothing is shown here. searchForNumber
     * shows it later if it is ready.
     */
    private fun loadInterSearchResult() {
        Log.e("AzAdsInCont", "loadInterBack: ")
        AzAds.getInstance().getInterstitialAds(this,
            getString(R.string.I005),
            object : AzAdCallback() {
                override fun onAdLoaded() {
                    super.onAdLoaded()
                    Log.e("AzAds", "onAdLoaded: ")
                }

                override fun onInterstitialLoad(ad: ApInterstitialAd?) {
                    super.onInterstitialLoad(ad)
                    // A null ad leaves appInterstitialAd unset, so searches show results without
                    // an ad.
                    ad?.let {
                        appInterstitialAd = it
                    }
                    Log.e("AzAds", "onInterstitialLoad: $ad")

                }

                override fun onAdFailedToLoad(adError: ApAdError?) {
                    super.onAdFailedToLoad(adError)
                    Log.e("AzAds", "onAdFailedToLoad: ${adError!!.message}")
                }
            })
    }

}
