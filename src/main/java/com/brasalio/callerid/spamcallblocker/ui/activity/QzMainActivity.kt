/*
 * Hosts the app's home screen: a four-page ViewPager2 with a tab bar and a shared search field,
 * plus setup work that runs in onCreate. onCreate applies the locale and counts the session, then
 * loads ads according to remote config flags and registers with EventBus. It also creates or looks
 * up the user's server profile and may show a rating prompt chosen from a remote session list. It
 * ends by running one of the permission prompt paths. Each page change first tries to show a
 * loaded interstitial, then updates the companion's currentTab and the search field's visibility
 * and hint. The click handlers read that tab state. The interstitial lives in a lateinit field
 * that only loadInterBottomNav fills, so every reader checks isInitialized first. The companion
 * flags are shared by every instance and survive a restart of the activity.
 */
package com.brasalio.callerid.spamcallblocker.ui.activity

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.widget.RatingBar
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.viewpager2.widget.ViewPager2
import com.ads.control.ads.AzAdCallback
import com.ads.control.ads.AzAds
import com.ads.control.ads.wrapper.ApAdError
import com.ads.control.ads.wrapper.ApInterstitialAd
import com.ads.control.funtion.AdCallback
import com.ads.control.helper.banner.BannerAdConfig
import com.ads.control.helper.banner.BannerAdHelper
import com.ads.control.helper.banner.params.BannerAdParam
import com.brasalio.callerid.spamcallblocker.AdCounterUtil
import com.brasalio.callerid.spamcallblocker.R
import com.brasalio.callerid.spamcallblocker.commons.PERMISSION_READ_CALL_LOG
import com.brasalio.callerid.spamcallblocker.commons.PERMISSION_READ_CONTACTS
import com.brasalio.callerid.spamcallblocker.commons.PERMISSION_READ_PHONE_STATE
import com.brasalio.callerid.spamcallblocker.commons.appLaunched
import com.brasalio.callerid.spamcallblocker.commons.baseConfig
import com.brasalio.callerid.spamcallblocker.commons.canDrawOverlay
import com.brasalio.callerid.spamcallblocker.commons.conversationsDB
import com.brasalio.callerid.spamcallblocker.commons.convertToNumberList
import com.brasalio.callerid.spamcallblocker.commons.ensureBackgroundThread
import com.brasalio.callerid.spamcallblocker.commons.hasPermission
import com.brasalio.callerid.spamcallblocker.commons.isDefaultMessenger
import com.brasalio.callerid.spamcallblocker.commons.isDefaultSpamApp
import com.brasalio.callerid.spamcallblocker.commons.isQPlus
import com.brasalio.callerid.spamcallblocker.commons.toast
import com.brasalio.callerid.spamcallblocker.commons.dialogs.permissions.ContactSyncDialog
import com.brasalio.callerid.spamcallblocker.commons.dialogs.permissions.DefaultSpamAppDialog
import com.brasalio.callerid.spamcallblocker.commons.dialogs.permissions.LoginDialog
import com.brasalio.callerid.spamcallblocker.commons.dialogs.permissions.QzRequestDrawOverlayPermissionDialog
import com.brasalio.callerid.spamcallblocker.commons.extensionsClasses.beInvisible
import com.brasalio.callerid.spamcallblocker.commons.extensionsClasses.beVisible
import com.brasalio.callerid.spamcallblocker.commons.extensionsClasses.onTextChangeListener
import com.brasalio.callerid.spamcallblocker.commons.models.MyContact
import com.brasalio.callerid.spamcallblocker.commons.models.UserState
import com.brasalio.callerid.spamcallblocker.commons.msgModel.Events
import com.brasalio.callerid.spamcallblocker.databinding.ActivityMainBinding
import com.brasalio.callerid.spamcallblocker.mvvm.viewModels.AppViewModel
import com.brasalio.callerid.spamcallblocker.mvvm.viewModels.UserProfileViewModel
import com.brasalio.callerid.spamcallblocker.serverSide.RemoteDatabase
import com.brasalio.callerid.spamcallblocker.serverSide.models.FindUserModel
import com.brasalio.callerid.spamcallblocker.serverSide.models.User
import com.brasalio.callerid.spamcallblocker.serverSide.retrofit.KResult
import com.brasalio.callerid.spamcallblocker.ui.BaseClass
import com.brasalio.callerid.spamcallblocker.ui.RatingScreenActivity
import com.brasalio.callerid.spamcallblocker.ui.adapter.ViewCallsBottomSheetAdapter
import com.dev.qvk.firstflow.splash.SplashActivity
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.get
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONArray
import javax.inject.Inject

@AndroidEntryPoint(BaseClass::class)
class QzMainActivity : Hilt_QzMainActivity<ActivityMainBinding>() {

    /**
     * Set only in loadInterBottomNav, and only when a non-null ad arrives. Every page-change
     * branch checks ::appInterstitialAd.isInitialized before use, so paging works when no ad has
     * loaded or the I005 flag is off.
     */
    private lateinit var appInterstitialAd: ApInterstitialAd

    /**
     * Per-instance guard for the onResume rating prompt. onCreate sets it to true and onResume
     * clears it after showing the dialog, so one activity instance shows that prompt at most once.
     */
    var isInRatingShowSession: Boolean = false

    @Inject
    lateinit var recentAdapter: ViewCallsBottomSheetAdapter

    private var isComingForAlarmPerm: Boolean = false

    /**
     * The constant order does not follow page order. onPageSelected maps position 0 to CALL, 1 to
     * CONTACTS, 2 to MESSAGE and 3 to BLOCK, and the search click handlers act only for CALL and
     * BLOCK.
     */
    enum class CurrentTab {
        CALL,
        MESSAGE,
        CONTACTS,
        BLOCK
    }

    /**
     * These fields belong to the class, not to an instance, so they persist across activity
     * recreation, including the restart in refreshLanguageStrings, until the process ends.
     */
    companion object {

        /**
         * onResume shows the rating dialog only while this is true (together with isAppRated and
         * the session flag), then resets it to false.
         */
        var isInRatingShow = false
        /**
         * Read when page 0 is selected: if true, the search container is hidden again right after
         * being shown and the hint becomes search_contact instead of search_by_number.
         */
        var isSearchContactVisible = false
        /**
         * Returns an intent for SplashActivity, not for this class, so callers re-enter through
         * the splash flow. FLAG_ACTIVITY_NEW_TASK lets a non-activity context start it, and
         * REORDER_TO_FRONT brings an existing instance forward instead of stacking a new one.
         */
        fun getStartIntent(context: Context): Intent {
            Log.d("overlayDetailCheck", "splash getStartIntent: ")
            return Intent(context, SplashActivity::class.java).apply {
                flags =
                    Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
            }
        }

        /**
         * When onResume finds this true, it schedules a jump to page 3 (the BLOCK tab) and clears
         * the flag inside that delayed task.
         */
        var moveToBlock = false

        /**
         * Starts as CALL, matching page 0, which the pager shows first. Being static, it keeps the
         * last tab even after the activity is recreated.
         */
        var currentTab = CurrentTab.CALL
    }

    override val TAG = "mytagg"

    val viewModel: AppViewModel by viewModels()

    private val profileViewModel: UserProfileViewModel by viewModels()
    /**
     * Mirrors the hint most recently put on etSearch. Every place that sets the hint writes this
     * as well, so keep the two in step when adding new hint cases.
     */
    private var lastHint: String = ""

    /**
     * Taken at construction. Reads made before fetchAndActivate completes (such as the I005 check
     * in onCreate) see values activated in an earlier session or the defaults.
     */
    private val remoteConfig: FirebaseRemoteConfig = getRemoteConfig()
    /**
     * Main-looper handler used only for the delayed banner reload. onDestroy removes its pending
     * callbacks, so the reload cannot run against a destroyed activity.
     */
    private val bannerReloadHandler = Handler(Looper.getMainLooper())

    // banner params
    private val bannerAdHelper by lazy {
        // Lazy, so the helper is built on the first showBannerAds call, which happens after the
        // remote config fetch completes. The unit id comes from R.string.B003, and a high-floor id
        // is set from B004 while high floor is switched off.
        BannerAdHelper(this, this, BannerAdConfig(getString(R.string.B003), true, true).apply {
            idHighFloor = getString(R.string.B004)
        }).apply {
            setEnableHighFloor(false)
        }
    }

    override fun getViewBinding(): ActivityMainBinding = ActivityMainBinding.inflate(layoutInflater)

    /**
     * ThreadMode.MAIN delivers this on the main thread, which is needed because finish and
     * startActivity are UI calls. Delivery only happens while the instance is registered, from
     * onCreate until onDestroy.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshLanguageStrings(event: Events.RefreshLanguageStrings) {
        Log.d("refreshLanguageStrings", "RefreshLanguageStrings implemented ")
        // The new instance is started with the current intent, so it gets the same extras and
        // runs onCreate again, which reapplies setLocale. finish() leaves getIntent() as it is.
        finish()
        startActivity(intent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The !! throws a NullPointerException if no language was ever stored, so selectedLanguage
        // must be set before this activity first starts.
        setLocale(selectedLanguage = baseConfig.selectedLanguage!!)
        hideNavigationBar()
        // Incremented on every onCreate, including recreations and the language restart, not only
        // on cold launches. Example: a count of 2 becomes 3 here, and a rating prompt follows if
        // exit_app_rating_session is [3, 7] and the other conditions hold.
        baseConfig.appSessionCount += 1
        isInRatingShowSession = true
        Log.e("AppSession", "onCreate: ${baseConfig.isAppRated}", )
        // Fetches the messaging token only to log it. A failed task logs a warning and returns
        // early; the token is not stored anywhere in this file.
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (!task.isSuccessful) {
                Log.w("FCMTOKEN", "Fetching FCM registration token failed", task.exception)
                return@addOnCompleteListener
            }

            // Get new FCM registration token
            val token = task.result
            Log.d("FCM", "FCM Token: $token")
            }
        // The interstitial is loaded up front, before any page change, so that the first tab
        // switch may already have a ready ad to show.
        if (remoteConfig.get("I005").asBoolean()) {
            loadInterBottomNav()
        }

        // The listener runs whether the fetch succeeds or fails, so the B003 check then uses
        // either the new values or the previously active ones.
        remoteConfig.fetchAndActivate().addOnCompleteListener {
            if (remoteConfig.get("B003").asBoolean()) {
                showBannerAds()
            }
            remoteConfig.get("N024").asBoolean()
        }
        // Contacts load only once a profile exists and contact access is granted. refreshContacts
        // applies the same guard when a RefreshContacts event arrives.
        if (baseConfig.isProfileSetup && hasPermission(PERMISSION_READ_CONTACTS)) {
            viewModel.getContacts()
        }
        logFirebaseAnalyticsEvent("home_view")
        appLaunched(packageName)
        // Paired with unregister in onDestroy. EventBus throws if the same subscriber registers
        // twice, so this must stay the only register call in the activity's lifetime.
        EventBus.getDefault().register(this)
        baseConfig.isStartShowOpenScreen = true
        initBottomNavigation()

        checkIfUserLoggedInSuccess()

        val remoteConfigValueSession =
            remoteConfig.getString("exit_app_rating_session")
        // Parse the JSON array string and loop through values
        try {

            // A config value that is not a JSON array of integers makes this or getInt throw. The
            // catch below then prints the error and skips the rating check, and onCreate carries
            // on.
            val jsonArray = JSONArray(remoteConfigValueSession)
            val values = mutableListOf<Int>()
            for (i in 0 until jsonArray.length()) {
                values.add(jsonArray.getInt(i)) // Collect values
            }

            Log.d("RemoteConfig", "All values: $values")

            // All three must hold: the current session count appears in the list, isAppRated is
            // true and the user signed in with Google. Example: with values [3, 5] and
            // appSessionCount 5, the dialog is shown; with count 4 it is not.
            if (values.contains(baseConfig.appSessionCount) && baseConfig.isAppRated && iSUserGmailLogin()) {
                showRatingDialog(this)
            }
            // You can also check if a specific value exists
            val targetValue = 3
            var isFound = false
            for (i in 0 until jsonArray.length()) {
                if (jsonArray.getInt(i) == targetValue) {
                    Log.d("RemoteConfig", "Value $targetValue exists in the list")
                    isFound = true
                    break
                }
            }
            if (!isFound) {
                Log.d("RemoteConfig", "Value $targetValue does NOT exist in the list")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Listeners are attached before the search observer below, so the observer's setText calls
        // already run with the text-change listener in place.
        handleOnClicks()

        // true hides the search container and switches to the contact hint; false shows it with
        // the number hint. Both cases clear the field and the view model's search text, so no
        // stale query carries over.
        viewModel.getDoSearchContact().observe(this) {
            if (it) {
                beInvisible(binding.etSearchContainer)
                binding.etSearch.setText("")
                viewModel.setSearchText("")
                binding.etSearch.hint = getString(R.string.search_contact)
                lastHint = getString(R.string.search_contact)
            } else {
                beVisible(binding.etSearchContainer)
                binding.etSearch.setText("")
                viewModel.setSearchText("")
                lastHint = getString(R.string.search_by_number)
                binding.etSearch.hint = getString(R.string.search_by_number)
            }
        }


        // Only one prompt path runs per onCreate: login when there is no profile (onResume shows
        // that prompt), the default spam app dialog when the app is not the default, otherwise the
        // permission chain directly.
        if (!baseConfig.isProfileSetup) {
        } else if (!isDefaultSpamApp()) {
            // The dialog's callback re-checks isQPlus and isDefaultSpamApp before asking for the
            // role. Only a successful role request leads into the permission chain.
            DefaultSpamAppDialog(this) {
                if (isQPlus() && !isDefaultSpamApp()) {
                    askDefaultSpamAppPermission { success ->
                        if (success) {
                            // Each permission is requested only after the previous one is granted,
                            // and any denial ends the chain silently. The three nested requests
                            // therefore always run in the order phone state, contacts, call log.
                            handlePermission(PERMISSION_READ_PHONE_STATE) { granted ->
                                Log.e(TAG, "Permission: 11")
                                if (granted) {
                                    handlePermission(PERMISSION_READ_CONTACTS) { granted ->
                                        Log.e(TAG, "Permission: 22")
                                        if (granted) {
                                            handlePermission(PERMISSION_READ_CALL_LOG) { granted ->
                                                Log.e(TAG, "Permission: 33")
                                                if (granted) {
                                                    viewModel.getRecent(true)
                                                    // All three grants are checked again before
                                                    // observing, so contact work only starts with full
                                                    // access.
                                                    if (this.hasPermission(PERMISSION_READ_PHONE_STATE) && this.hasPermission(
                                                            PERMISSION_READ_CONTACTS
                                                        ) && this.hasPermission(
                                                            PERMISSION_READ_CALL_LOG)
                                                    ) {
                                                        // A new observer is attached each time this chain
                                                        // completes, and it fires on every emission of the
                                                        // contacts list. checkContactSync and initViews can
                                                        // therefore run more than once in one session.
                                                        viewModel.getContactsList().observe(this) {
                                                                Log.e(TAG, "Permission: 123")
                                                            checkContactSync(it)
                                                            initViews()

                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }

                            // Logged as soon as the role request succeeds, independent of how the
                            // permission requests that follow turn out.
                            logFirebaseAnalyticsEvent("set_spam_app_default_success")
                        }
                    }
                }
            }

        } else {

            // When the app already holds the default spam role, the same three-step chain runs
            // directly, with the same re-check and observer as above.
            handlePermission(PERMISSION_READ_PHONE_STATE) { granted ->
                Log.e(TAG, "Permission: 11")
                if (granted) {
                    handlePermission(PERMISSION_READ_CONTACTS) { granted ->
                        Log.e(TAG, "Permission: 22")
                        if (granted) {
                            handlePermission(PERMISSION_READ_CALL_LOG) { granted ->
                                Log.e(TAG, "Permission: 33")
                                if (granted) {
                                    viewModel.getRecent(true)
                                    if (this.hasPermission(PERMISSION_READ_PHONE_STATE) && this.hasPermission(
                                            PERMISSION_READ_CONTACTS
                                        ) && this.hasPermission(
                                            PERMISSION_READ_CALL_LOG)
                                    ) {
                                        viewModel.getContactsList().observe(this) {
                                            Log.e(TAG, "Permission: 123")
                                            checkContactSync(it)
                                            initViews()

                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * super.onNewIntent does not call setIntent, so getIntent() keeps the intent that created this
     * instance, and refreshLanguageStrings restarts with that one.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        Log.d("fhyvvvv", "onNewIntent")
        if (intent.hasExtra("miss_call_phone_number")) {
            intent.getStringExtra("miss_call_phone_number")
        }
    }


    /**
     * Creates or looks up the server profile only while none is recorded locally and a Google
     * sign-in exists. Otherwise nothing happens, and the next onCreate tries again.
     */
    private fun checkIfUserLoggedInSuccess() {

        if (!baseConfig.isUserProfileCreated && iSUserGmailLogin())
            setupUserProfile()
    }

    /**
     * Normalizes the stored number by trimming it and removing spaces and hyphens, e.g. " 98-765
     * 4321" becomes "987654321". Both number and iso2 are forced non-null by !!, so both must be
     * stored before this runs.
     */
    private fun setupUserProfile() {
        val number: String? = baseConfig.userPhoneNumber?.trim()?.replace(" ", "")?.replace("-", "")
        val iso2 = baseConfig.defaultCountryISO

        Log.d("registration", "setupUserProfile: number" + number)
        Log.d("registration", "setupUserProfile: iso2" + iso2)

        // The callback is driven by a LiveData observer, so it can fire once per Failure or
        // Success emission. Loading emissions never call it.
        checkUserStatus(number!!, iso2!!) { userStatus: UserState ->
            when (userStatus) {
                UserState.FOUND -> {
                    Log.d("registration", "status: User Found Continue")
                    baseConfig.isUserProfileCreated = true
                }

                UserState.ERROR, UserState.NOTFOUND -> {
                    Log.d("registration", "status: response is ERROR,NOT FOUND ")
                    Log.d("registration", "*** create user profile ***")
                    //create user profile
                    val account = GoogleSignIn.getLastSignedInAccount(this)

                    if (account == null) {
                        toast(
                            getString(R.string.somwthing_went_wrong)
                        )
                        return@checkUserStatus
                    }

                    val (firstName, lastName) = splitName(
                        (account.displayName ?: "").trim()
                    )
                    var localFirstName = firstName
                    val localLastName = lastName
                    val email = account.email.toString().trim()

                    // Name fallbacks run in order: first the display name's first part, then the
                    // email prefix when that is empty, then the literal "Unknown user" when still
                    // blank.
                    if (localFirstName.isEmpty()) {
                        localFirstName = extractEmailPrefix(email)
                    }
                    if (localFirstName.isBlank()) {
                        localFirstName = "Unknown user"
                    }
                    val photoUrl = account.photoUrl?.toString() ?: ""

                    // Arguments are positional and must follow User's constructor order. The phone
                    // number is normalized here the same way as the number sent to
                    // checkUserStatus.
                    val profile = User(
                        localFirstName,
                        localLastName,
                        baseConfig.userPhoneNumber?.trim()?.replace(" ", "")?.replace("-", ""),
                        email,
                        photoUrl,
                        "",
                        "",
                        "Personal",
                        baseConfig.deviceToken,
                        baseConfig.defaultCountryISO,
                        "",
                        "",
                        ""
                    )

                    // These local fields are written before the server answers, so they stay set
                    // even when registration then fails.
                    baseConfig.apply {
                        userFirstName = localFirstName
                        userLastName = localLastName
                        userEmailAddress = email
                        userProfileUrl = photoUrl
                    }

                    Log.d("registration", "registration: user= $profile")

                    // If registerUser returns null, nothing is observed and no flags change. A
                    // Failure marks the profile as not created so a later launch retries. A
                    // Success with status true stores the server id and country; the !! there
                    // requires both the status and the user id to be present.
                    profileViewModel.registerUser(profile)?.observe(this) { result ->
                        Log.d("registration", "Response Result:: $result")
                        when (result) {
                            is KResult.Failure -> {
                                Log.d("registration", "registration: Failure")
                                baseConfig.isUserProfileCreated = false
                            }

                            is KResult.Loading -> {
                            }

                            is KResult.Success -> {
                                Log.d("registration", "registration: Success")
                                if (result.data?.status!!) {

                                    Log.d("registration", "registration: ${result.data.message}")
                                    baseConfig.apply {
                                        isUserProfileCreated = true
                                        userServerId = result.data.user?.id!!
                                        userCountry = result.data.user?.country_name
                                    }
                                    logFirebaseAnalyticsEvent("profile_create_success")
                                    Log.d("registration", "*** successfully registered new user ***")
                                } else {
                                    Log.d("registration", "registration: ${result.data.message}")
                                }
                            }

                        }
                    }
                }
            }
        }


    }

    /**
     * Looks up the number and country on the server through a LiveData result. Failure reports
     * ERROR. A Success with status true first copies every returned user field into baseConfig and
     * sets isLoggedIn, then reports FOUND. A status of false reports NOTFOUND, and Loading only
     * logs.
     */
    private fun checkUserStatus(number: String, iso2: String, callback: (UserState) -> Unit) {
        profileViewModel.isUserAvailable(FindUserModel(number, iso2))
            ?.observe(this) {
                when (it) {
                    is KResult.Failure -> {
                        Log.d("registration", "isUserAvailable: Failure")
                        callback(UserState.ERROR)
                    }

                    is KResult.Loading -> {
                        Log.d("registration", "isUserAvailable: isLoading: ${it.isLoading}")
                    }

                    is KResult.Success -> {
                        Log.d("registration", "isUserAvailable: Success")
                        if (it.data?.status!!) {
                            Log.d("registration", "isUserAvailable: user found:" + it.data.user)
                            baseConfig.apply {
                                userServerId = it.data.user?.id!!
                                userFirstName = it.data.user?.firstName
                                userLastName = it.data.user?.lastName
                                userPhoneNumber = it.data.user?.mobileNumber.toString()
                                userEmailAddress = it.data.user?.email
                                userProfileUrl = it.data.user?.profileUrl
                                userDob = it.data.user?.dob
                                userGender = it.data.user?.gender
                                userAccountType = it.data.user?.profileType
                                userState = it.data.user?.state
                                userCity = it.data.user?.city
                                userZip = it.data.user?.zip
                                userCountry = it.data.user?.country_name
                                this.isLoggedIn = true
                            }

                            callback(UserState.FOUND)
                        } else {
                            Log.d("registration", "isUserAvailable: ${it.data.message}")
                            callback(UserState.NOTFOUND)
                        }
                    }
                }
            }
    }


    /**
     * Tabs are set up first, then the page callback is registered. From then on every page change,
     * including programmatic ones like the one in onResume, runs onPageSelected.
     */
    private fun initBottomNavigation() {
        val tabLayout = binding.tabLayout
        val viewPager = binding.viewPager
        initTabsSetup(tabLayout, viewPager)

        // For each page, if a ready interstitial exists and AdCounterUtil.shouldShowAd allows it,
        // the ad is shown and that page's tab state is applied in onAdDismiss or onAdFailedToShow.
        // Otherwise the state is applied at once. Only a dismissal requests the next ad.
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Page 0 sets CALL, shows the search container and clears the query, then hides
                // the container again if isSearchContactVisible is set.
                if (position == 0) {
                    remoteConfig.get("N024").asBoolean()
                    if (::appInterstitialAd.isInitialized && appInterstitialAd.isReady) {
                        if (AdCounterUtil.shouldShowAd()) {
                            AzAds.getInstance().forceShowInterstitial(
                                this@QzMainActivity,
                                appInterstitialAd,
                                object : AzAdCallback() {
                                    override fun onAdFailedToShow(adError: ApAdError?) {
                                        super.onAdFailedToShow(adError)
                                        Log.e("AzAdsInCont", "onAdFailedToShow: ")

                                        logFirebaseAnalyticsEvent("call_click_all")
                                        currentTab = CurrentTab.CALL

                                        beVisible(binding.etSearchContainer)
                                        binding.etSearch.setText("")
                                        viewModel.setSearchText("")
                                        if (currentTab == CurrentTab.CALL) {
                                            if (isSearchContactVisible)
                                                beInvisible(binding.etSearchContainer)
                                        }
                                    }

                                    override fun onAdDismiss() {
                                        super.onAdDismiss()
                                        Log.e("AzAdsInCont", "onAdDismissed: ")
                                        logFirebaseAnalyticsEvent("call_click_all")
                                        currentTab = CurrentTab.CALL

                                        beVisible(binding.etSearchContainer)
                                        binding.etSearch.setText("")
                                        viewModel.setSearchText("")

                                        if (currentTab == CurrentTab.CALL) {
                                            if (isSearchContactVisible)
                                                beInvisible(binding.etSearchContainer)
                                        }
                                        // A shown interstitial cannot be shown again, so a new one
                                        // is requested for the next page change.
                                        loadInterBottomNav()
                                    }

                                }, true
                            )
                        } else {
                            logFirebaseAnalyticsEvent("call_click_all")
                            currentTab = CurrentTab.CALL

                            beVisible(binding.etSearchContainer)
                            binding.etSearch.setText("")
                            viewModel.setSearchText("")

                            if (currentTab == CurrentTab.CALL) {
                                if (isSearchContactVisible)
                                    beInvisible(binding.etSearchContainer)
                            }
                        }
                    } else {
                        logFirebaseAnalyticsEvent("call_click_all")
                        currentTab = CurrentTab.CALL

                        beVisible(binding.etSearchContainer)
                        binding.etSearch.setText("")
                        viewModel.setSearchText("")

                        if (currentTab == CurrentTab.CALL) {
                            if (isSearchContactVisible)
                                beInvisible(binding.etSearchContainer)
                        }
                    }
                } else if (position == 2) {
                    remoteConfig.get("N024").asBoolean()
                    if (::appInterstitialAd.isInitialized && appInterstitialAd.isReady) {
                        if (AdCounterUtil.shouldShowAd()) {
                            AzAds.getInstance().forceShowInterstitial(
                                this@QzMainActivity,
                                appInterstitialAd,
                                object : AzAdCallback() {
                                    override fun onAdFailedToShow(adError: ApAdError?) {
                                        super.onAdFailedToShow(adError)
                                        Log.e("AzAdsInCont", "onAdFailedToShow: ")
                                        currentTab = CurrentTab.MESSAGE
                                        beInvisible(binding.etSearchContainer)
                                    }

                                    override fun onAdDismiss() {
                                        super.onAdDismiss()
                                        Log.e("AzAdsInCont", "onAdDismissed: ")
                                        currentTab = CurrentTab.MESSAGE
                                        beInvisible(binding.etSearchContainer)
                                        loadInterBottomNav()
                                    }

                                }, true
                            )
                        } else {
                            currentTab = CurrentTab.MESSAGE
                            beInvisible(binding.etSearchContainer)
                        }
                    } else {
                        currentTab = CurrentTab.MESSAGE
                        beInvisible(binding.etSearchContainer)
                    }
                } else if (position == 1) {
                    remoteConfig.get("N024").asBoolean()
                    if (::appInterstitialAd.isInitialized && appInterstitialAd.isReady) {
                        if (AdCounterUtil.shouldShowAd()) {
                            AzAds.getInstance().forceShowInterstitial(
                                this@QzMainActivity,
                                appInterstitialAd,
                                object : AzAdCallback() {
                                    override fun onAdFailedToShow(adError: ApAdError?) {
                                        super.onAdFailedToShow(adError)
                                        Log.e("AzAdsInCont", "onAdFailedToShow: ")
                                        currentTab = CurrentTab.CONTACTS
                                        beInvisible(binding.etSearchContainer)
                                    }

                                    override fun onAdDismiss() {
                                        super.onAdDismiss()
                                        Log.e("AzAdsInCont", "onAdDismissed: ")
                                        currentTab = CurrentTab.CONTACTS
                                        beInvisible(binding.etSearchContainer)
                                        loadInterBottomNav()
                                    }

                                }, true
                            )
                        } else {
                            currentTab = CurrentTab.CONTACTS
                            beInvisible(binding.etSearchContainer)
                        }
                    } else {
                        currentTab = CurrentTab.CONTACTS
                        beInvisible(binding.etSearchContainer)
                    }
                } else if (position == 3) {
                    remoteConfig.get("N024").asBoolean()
                    if (::appInterstitialAd.isInitialized && appInterstitialAd.isReady) {
                        if (AdCounterUtil.shouldShowAd()) {
                            AzAds.getInstance().forceShowInterstitial(
                                this@QzMainActivity,
                                appInterstitialAd,
                                object : AzAdCallback() {
                                    override fun onAdFailedToShow(adError: ApAdError?) {
                                        super.onAdFailedToShow(adError)
                                        Log.e("AzAdsInCont", "onAdFailedToShow: ")
                                        currentTab = CurrentTab.BLOCK
                                        beVisible(binding.etSearchContainer)
                                        binding.etSearch.setText("")
                                        viewModel.setSearchText("")
                                    }

                                    override fun onAdDismiss() {
                                        super.onAdDismiss()
                                        Log.e("AzAdsInCont", "onAdDismissed: ")
                                        currentTab = CurrentTab.BLOCK
                                        beVisible(binding.etSearchContainer)
                                        binding.etSearch.setText("")
                                        viewModel.setSearchText("")
                                        loadInterBottomNav()
                                    }

                                }, true
                            )
                        } else {
                            currentTab = CurrentTab.BLOCK
                            beVisible(binding.etSearchContainer)
                            binding.etSearch.setText("")
                            viewModel.setSearchText("")
                        }
                    } else {
                        currentTab = CurrentTab.BLOCK
                        beVisible(binding.etSearchContainer)
                        binding.etSearch.setText("")
                        viewModel.setSearchText("")
                    }
                }


                // Hints are set right away, even while an ad is on screen. In that case currentTab
                // still holds the previous tab here, because the ad callbacks update it later.
                // Page 3 and any other position fall to the number hint.
                if (position == 2) {
                    binding.etSearch.hint = getString(R.string.search_message)
                    lastHint = getString(R.string.search_message)
                } else if (position == 1) {
                    binding.etSearch.hint = getString(R.string.search_contact)
                    lastHint = getString(R.string.search_contact)
                } else if (position == 0) {
                    lastHint = getString(R.string.search_by_number)
                    binding.etSearch.hint = getString(R.string.search_by_number)
                    if (currentTab == CurrentTab.CALL) {
                        if (isSearchContactVisible) {
                            binding.etSearch.hint = getString(R.string.search_contact)
                            lastHint = getString(R.string.search_contact)
                        }
                    }
                } else {
                    lastHint = getString(R.string.search_by_number)
                    binding.etSearch.hint = getString(R.string.search_by_number)
                }
                super.onPageSelected(position)
            }
        })
    }

    private fun askDefaultsPermissions() {
        askDefaultDialerPermission { isWorks ->
            if (isWorks) {
                logFirebaseAnalyticsEvent("setdefault_click_setdefault")
                baseConfig.isDefaultsPermissionsEnabled = true
            } else {
                logFirebaseAnalyticsEvent("setdefault_click_x")
            }
        }

    }


    /**
     * Each resume handles, in order: the one-time rating prompt, clearing search focus, the
     * pending jump to the block tab and the login prompt.
     */
    override fun onResume() {
        super.onResume()

        // Both flags are cleared after showing, so a later resume of this instance shows no dialog
        // until isInRatingShow is raised again.
        if (baseConfig.isAppRated && isInRatingShowSession && isInRatingShow) {
            showRatingDialog(this)
            isInRatingShow = false
            isInRatingShowSession = false
        }
        binding.etSearch.clearFocus()
        if (moveToBlock) {
            Handler(Looper.getMainLooper()).postDelayed({
                // Page 3 is the page onPageSelected maps to CurrentTab.BLOCK. smoothScroll is
                // false, but onPageSelected still fires on a change and may show an interstitial.
                // The flag is cleared only when this delayed task runs, 1000 ms later.
                binding.viewPager.setCurrentItem(3, false)
                moveToBlock = false
            }, 1000)
        }
        // Shown on every resume while no profile is set up. A positive answer opens LoginActivity,
        // and coming back without finishing setup shows the prompt again.
        if (!baseConfig.isProfileSetup) {
            LoginDialog(this) {
                if (it) {
                    startActivity(Intent(this, LoginActivity::class.java))
                }
            }
        }


        if (isDefaultMessenger()) {
            if (!isTabChecked()) {
                ensureBackgroundThread {
                    val conversations =
                        conversationsDB.getUnreadConversations()
                    runOnUiThread {
                        conversations.isEmpty()
                    }
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshMessages(event: Events.RefreshMessages) {

        Log.d(TAG, "initViews: refresh")
        if (!isTabChecked()) {
            ensureBackgroundThread {
                val conversations = conversationsDB.getUnreadConversations()
                if (conversations.isNotEmpty()) {

                    conversationsDB.getUnreadConversations().size
                    runOnUiThread {
                    }
                }

            }
        }
    }

    /**
     * Lets other components trigger a contact reload through EventBus. It is delivered on the main
     * thread and reuses onCreate's guard.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshContacts(event: Events.RefreshContacts) {
        if (baseConfig.isProfileSetup && this.hasPermission(PERMISSION_READ_CONTACTS)) {
            viewModel.getContacts()
        }
    }

    /**
     * Does nothing once contacts are marked synced. On a positive answer with a non-empty list, it
     * uploads the converted numbers and marks synced only when the result status is true. An empty
     * list or a failed sync leaves the flag false, and a negative answer sets it false, so the
     * dialog can appear again.
     */
    private fun checkContactSync(myContactsList: ArrayList<MyContact>) {

        Log.e(TAG, "checkContactSync: ${baseConfig.isContactsSynced}")

        if (!baseConfig.isContactsSynced) {
            Log.e(TAG, "checkContactSync: 12")
            ContactSyncDialog(
                this,
                positiveCallback = {
                    if (it) {
                        if (myContactsList.isNotEmpty()) {
                            RemoteDatabase.syncContacts(
                                this,
                                convertToNumberList(this, myContactsList, this)
                            ) { result ->
                                if (result.status) {
                                    Log.d("syncresult", result.successMessage)
                                    baseConfig.isContactsSynced = true

                                }
                            }
                        }
                    } else baseConfig.isContactsSynced = false
                }
            )

        }
    }


    /**
     * Pending banner reloads are removed before super.onDestroy. EventBus unregistration matches
     * the register call in onCreate.
     */
    override fun onDestroy() {
        bannerReloadHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Runs after the permission chain completes. If overlay drawing is not yet allowed, it shows
     * an explanation dialog and, on a positive answer, requests the permission; the empty callback
     * ignores the outcome.
     */
    private fun initViews() {

        if (canDrawOverlay(this)) {
            Log.d("testPermCheck", "canDrawOverlay: YES")
        } else QzRequestDrawOverlayPermissionDialog(this@QzMainActivity) {
            if (it) {
                Log.d("testPermCheck", "requestDrawOverLayPermission: ")
                requestDrawOverLayPermission {}
            }
        }
    }

    /**
     * Every edit in the search field is pushed to the view model. Taps on the container or the
     * icon open QzSearchNumberActivity only on the CALL and BLOCK tabs, and only the icon logs an
     * analytics event.
     */
    private fun handleOnClicks() {
        binding.btnSettings.setOnClickListener {
            startActivity(Intent(this, SettingActivity::class.java))
        }

        binding.etSearch.onTextChangeListener {
            viewModel.setSearchText(it)
        }

        binding.etSearchContainer.setOnClickListener {
            if (currentTab == CurrentTab.CALL || currentTab == CurrentTab.BLOCK)
                startActivity(Intent(this, QzSearchNumberActivity::class.java))
        }

        binding.ivSearch.setOnClickListener {
            if (currentTab == CurrentTab.CALL || currentTab == CurrentTab.BLOCK) {
                logFirebaseAnalyticsEvent("calls_search")
                startActivity(Intent(this, QzSearchNumberActivity::class.java))
            }


        }

    }

    /**
     * Attaches the banner to frameLayout and requests an ad, then schedules exactly one more
     * request after time_reload_banner_inapp seconds. Example: a value of 30 posts the reload
     * 30000 ms later, and a value of 0 posts it with no delay. The reload is not repeated.
     */
    private fun showBannerAds() {

        binding.frameLayout.also(bannerAdHelper::setBannerContentView)
        bannerAdHelper.requestAds(BannerAdParam.Request.create())
        bannerReloadHandler.postDelayed({
            bannerAdHelper.requestAds(BannerAdParam.Request.create())
        }, (remoteConfig.get("time_reload_banner_inapp").asLong() * 1000))

        bannerAdHelper.registerAdListener(object : AdCallback() {

            override fun onAdFailedToLoad(adError: LoadAdError?) {
                super.onAdFailedToLoad(adError)
                Log.e("BannerHelper", "onAdFailedToLoad: ${adError!!.message}")
            }

            override fun onAdLoaded() {
                super.onAdLoaded()
                Log.e("BannerHelper", "onAdLoaded: ")
            }

            override fun onAdImpression() {
                super.onAdImpression()
                logFirebaseAnalyticsEvent("home_banner_view")
            }

            override fun onAdClicked() {
                super.onAdClicked()
                logFirebaseAnalyticsEvent("home_banner_click")
            }
        })

    }

    /**
     * Requests an interstitial for the R.string.I005 unit. A non-null result replaces the stored
     * ad, while a failed or null load leaves any earlier ad in place.
     */
    private fun loadInterBottomNav() {
        Log.e("AzAdsInCont", "loadInterBack: ")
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
                    Log.e("AzAds", "onInterstitialLoad: $interstitialAd")
                }

                override fun onAdFailedToLoad(adError: ApAdError?) {
                    super.onAdFailedToLoad(adError)
                    Log.e("AzAds", "onAdFailedToLoad: ${adError!!.message}")
                }

            })
    }


    /**
     * Builds a bottom-style dialog and starts the Play review request at once, so it can finish
     * while the user picks stars. It is called from onCreate and onResume.
     */
    fun showRatingDialog(context: Context) {
        val dialog = Dialog(context, R.style.UploadDialogBottom)
        dialog.setContentView(R.layout.dialog_rating)

        val manager: ReviewManager = ReviewManagerFactory.create(this)
        val request: Task<ReviewInfo> = manager.requestReviewFlow()
        dialog.setCancelable(true)
        val ratingBar = dialog.findViewById<RatingBar>(R.id.ratingBar)
        val btnExit = dialog.findViewById<TextView>(R.id.btnExit)
        val btnRate = dialog.findViewById<TextView>(R.id.btnRate)

        // The toast branches compare exact whole-star values, so a fractional rating shows no
        // toast.
        ratingBar.onRatingBarChangeListener =
            RatingBar.OnRatingBarChangeListener { ratingBar, rating, fromUser ->
                // Perform operations based on rating change
                if (rating == 5.0f) {
                    Toast.makeText(
                        context,
                        "\uD83C\uDF1F You're awesome!5",
                        Toast.LENGTH_SHORT
                    ).show()
                } else if (rating == 4.0f) {
                    Toast.makeText(
                        context,
                        "\uD83C\uDF1F You're awesome!4",
                        Toast.LENGTH_SHORT
                    ).show()
                } else if (rating == 3.0f) {
                    Toast.makeText(
                        context,
                        "\uD83C\uDF1F You're awesome!3",
                        Toast.LENGTH_SHORT
                    ).show()
                } else if (rating == 2.0f) {
                    Toast.makeText(
                        context,
                        "\uD83C\uDF1F You're awesome!2",
                        Toast.LENGTH_SHORT
                    ).show()
                } else if (rating == 1.0f) {
                    Toast.makeText(
                        context,
                        "\uD83C\uDF1F You're awesome!1",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }

        btnExit.setOnClickListener {
            dialog.dismiss()
        }
        // A rating of 0 only shows a toast and keeps the dialog open. Ratings of 1 to 3 open
        // RatingScreenActivity with the star count. Ratings of 4 and 5 try the in-app review and
        // fall back to RatingScreenActivity on failure. toInt truncates, so 3.5 is treated as 3.
        btnRate.setOnClickListener {
            val rating = ratingBar.rating  // Get the current rating selected by the user
            if (rating > 0) {
                when (rating.toInt()) {
                    1 -> {
                        startActivity(
                            Intent(this, RatingScreenActivity::class.java).putExtra(
                                "rating",
                                1
                            )
                        )

                    }

                    2 -> {
                        startActivity(
                            Intent(this, RatingScreenActivity::class.java).putExtra(
                                "rating",
                                2
                            )
                        )

                    }

                    3 -> {
                        startActivity(
                            Intent(this, RatingScreenActivity::class.java).putExtra(
                                "rating",
                                3
                            )
                        )

                    }

                    4 -> {
                        // Waits for the request started when the dialog was built. On success the
                        // review flow launches from this activity; on failure the same rating
                        // screen as for lower ratings opens, carrying 4.
                        request.addOnCompleteListener { task ->
                            if (task.isSuccessful) {
                                // The request was successful. You can launch the in-app review flow.
                                val reviewInfo = task.result
                                val flow = manager.launchReviewFlow(this, reviewInfo)
                                flow.addOnCompleteListener {
                                    Log.d("InAppReview", "Review flow finished")
                                }
                            } else {
                                // There was an error requesting the review flow.
                                startActivity(
                                    Intent(
                                        this,
                                        RatingScreenActivity::class.java
                                    ).putExtra("rating", 4)
                                )
                                Log.e("InAppReview", "Error: ${task.exception}")
                            }
                        }

                    }

                    5 -> {
                        // Same handling as the 4-star case, but the fallback passes 5 in the
                        // rating extra.
                        request.addOnCompleteListener { task ->
                            if (task.isSuccessful) {
                                // The request was successful. You can launch the in-app review flow.
                                val reviewInfo = task.result
                                val flow = manager.launchReviewFlow(this, reviewInfo)
                                flow.addOnCompleteListener {
                                    Log.d("InAppReview", "Review flow finished")
                                }
                            } else {
                                // There was an error requesting the review flow.
                                startActivity(
                                    Intent(
                                        this,
                                        RatingScreenActivity::class.java
                                    ).putExtra("rating", 5)
                                )
                                Log.e("InAppReview", "Error: ${task.exception}")
                            }
                        }

                    }
                }
                // Dismisses right after the click without waiting for the review task, so the
                // review flow or the fallback screen appears after the dialog is gone.
                dialog.dismiss()
            } else {
                Toast.makeText(
                    this,
                    "Please select a rating",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }

        dialog.show()
    }

}
