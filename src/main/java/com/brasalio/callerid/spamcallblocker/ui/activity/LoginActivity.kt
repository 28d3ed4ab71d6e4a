/*
 * Runs the phone-number login screen. The user picks a country and types a number, and the Google
 * sign-in button is styled and made clickable only for numbers that pass the validity checks. A
 * click saves the number and country ISO in baseConfig, then runs Google sign-in unless
 * iSUserGmailLogin() says it is already done. At startup the screen also asks the Credentials API
 * for a phone-number hint and, when one is picked, fills the picker and the field from it. After
 * sign-in, setupUserProfile either opens ProfileCreateActivity or asks the server whether the
 * number exists and, if not, registers a user built from the Google account; both server calls
 * race a 10-second main-thread timeout through captured flags.
 */
package com.brasalio.callerid.spamcallblocker.ui.activity

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.MotionEvent
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.brasalio.callerid.spamcallblocker.R
import com.brasalio.callerid.spamcallblocker.commons.baseConfig
import com.brasalio.callerid.spamcallblocker.commons.checkIsValidNumber
import com.brasalio.callerid.spamcallblocker.commons.extensionsClasses.beInvisible
import com.brasalio.callerid.spamcallblocker.commons.extensionsClasses.beVisible
import com.brasalio.callerid.spamcallblocker.commons.getLocalRegin
import com.brasalio.callerid.spamcallblocker.commons.hideKeyboard
import com.brasalio.callerid.spamcallblocker.commons.models.UserState
import com.brasalio.callerid.spamcallblocker.commons.toast
import com.brasalio.callerid.spamcallblocker.databinding.ActivityUserLoginBinding
import com.brasalio.callerid.spamcallblocker.mvvm.viewModels.UserProfileViewModel
import com.brasalio.callerid.spamcallblocker.serverSide.models.FindUserModel
import com.brasalio.callerid.spamcallblocker.serverSide.models.User
import com.brasalio.callerid.spamcallblocker.serverSide.retrofit.KResult
import com.country.picker.CountryCodePicker
import com.google.android.gms.auth.api.credentials.Credential
import com.google.android.gms.auth.api.credentials.Credentials
import com.google.android.gms.auth.api.credentials.HintRequest
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.brasalio.callerid.spamcallblocker.ui.BaseClass
import dagger.hilt.android.AndroidEntryPoint

/**
 * Uses Hilt's explicit base-class form: the generated Hilt_LoginActivity sits between this class
 * and BaseClass, carries the binding type, and provides the Hilt view-model factory behind
 * viewModels().
 */
@AndroidEntryPoint(BaseClass::class)
class LoginActivity : Hilt_LoginActivity<ActivityUserLoginBinding>() {
    /**
     * Overrides the base class tag; most of this screen's diagnostic logs use it, the server flow
     * logs under "registration".
     */
    override val TAG = "PhoneAuthActivity33333"
    private lateinit var mAuth: FirebaseAuth
    private lateinit var phoneUtils: PhoneNumberUtil
    private var mGoogleSignInClient: GoogleSignInClient? = null
    private val remoteConfig = getRemoteConfig()
    /**
     * Holds the timeout runnable for checkUserStatus; it is bound to the main looper, so the
     * runnable runs on the UI thread and may touch views and dialogs. Its callbacks are removed
     * only in onDestroy.
     */
    private val timeOutHandler = Handler(Looper.getMainLooper())
    /**
     * Separate handler for the registration timeout in setupUserProfile, also on the main looper
     * and also cleared in onDestroy.
     */
    private val timeOutHandlerRegister = Handler(Looper.getMainLooper())
    /**
     * Both timeouts wait this long: 10000 ms, i.e. 10 seconds.
     */
    private val timeoutMillis = 10000L
    private val viewModel: UserProfileViewModel by viewModels()
    /**
     * While this is true (its initial value, never changed in this class), setupUserProfile opens
     * ProfileCreateActivity and skips the server lookup and registration.
     */
    var createProfile = true
    /**
     * afterTextChanged declares a local of the same name read from the picker, and its checks
     * compare against the literal "+92", not this field.
     */
    val countryCode = "+92"
    /**
     * With +92 selected, text starting with validFirst4 is judged by the 11..12 length rule in
     * afterTextChanged instead of the picker's own validation, whatever its length.
     */
    val validFirst4 = "0339"
    /**
     * Text starting with validFirst3 takes the length rule only when its length is already 11 or
     * 12; at any other length it falls back to the picker's validation.
     */
    val validFirst3 = "339"
    /**
     * Assigned only in the NOTFOUND branch of setupUserProfile, just before registerUser reads it;
     * reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var user: User
    /**
     * Assigned in showPhoneNumberHint, which onCreate calls; the Activity Result API requires
     * registration before the activity reaches STARTED.
     */
    private var hintPickerLauncher: ActivityResultLauncher<IntentSenderRequest>? =
        null


    override fun getViewBinding(): ActivityUserLoginBinding {
        return ActivityUserLoginBinding.inflate(layoutInflater)
    }

    /**
     * The hint picker is registered and launched before initViews, but its result arrives
     * asynchronously after initViews has attached the text watcher. So the setText in
     * setupAutoNumber re-runs the button checks.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hideNavigationBar()
        logFirebaseAnalyticsEvent("login_view")
        phoneUtils = PhoneNumberUtil.getInstance()
        getUserDeviceFCMToken()

        showPhoneNumberHint()

        initViews()
        handleClicks()
    }

    /**
     * Sets up Firebase Auth and the Google sign-in client, links the phone field to the country
     * picker, and attaches the listeners that keep the button state, the keyboard and the field
     * colour in step with the user's input.
     */
    private fun initViews() {
        // Initialize Firebase Auth
        mAuth = Firebase.auth
        // Configure Google Sign In
        val gso =
            GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail().build()

        mGoogleSignInClient = GoogleSignIn.getClient(this, gso)


        // After this link, isValidFullNumber checks the typed national number against whichever
        // country is currently selected in the picker.
        binding.ccpcountryCodeTV.registerCarrierNumberEditText(binding.etPhone)
        // The picker dialog callbacks only log, and opening the dialog also records an analytics
        // event; the chosen country itself is read later from the picker.
        binding.ccpcountryCodeTV.setDialogEventsListener(object :
            CountryCodePicker.DialogEventsListener {
            override fun onCcpDialogOpen(dialog: Dialog?) {
                Log.d("enterNmberScr", "onCcpDialogOpen")
                logFirebaseAnalyticsEvent("login_click_enter_click_login")
            }

            override fun onCcpDialogDismiss(dialogInterface: DialogInterface?) {
                Log.d("enterNmberScr", "onCcpDialogDismiss")
            }

            override fun onCcpDialogCancel(dialogInterface: DialogInterface?) {}
        })
        // Re-evaluates the button on every edit. Typical outcomes: any country other than +92 goes
        // to picker validation; with +92, a special-prefix number 11 or 12 characters long is
        // enabled; any other length is either disabled or sent to the picker.
        binding.etPhone.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                var cNumber: String = s.toString()
                // Read fresh from the picker on each edit, so changing country only takes effect
                // at the next text change.
                val countryCode = binding.ccpcountryCodeTV.selectedCountryCodeWithPlus

                // Numbers outside the special prefixes rely on the picker's own validation
                if (!(countryCode == "+92" && (cNumber.startsWith(validFirst4) ||
                    (cNumber.startsWith(validFirst3) && cNumber.length in 11..12)))
                ) {
                    // Example: +92 with 10 characters starting with validFirst3 fails the special
                    // test above, so the picker decides. A country other than +92 always lands
                    // here.
                    if (binding.ccpcountryCodeTV.isValidFullNumber) {
                        binding.imvNumberStatus.beVisible()
                        // Enabled state: a visible status icon, the selected background, white
                        // text and a white Google icon. The else branch restores every one of
                        // these.
                        binding.btnLoginWithGmail.isClickable = true
                        binding.btnLoginWithGmail.setBackgroundResource(R.drawable.bg_shape_sel)
                        binding.textView41.setTextColor(getColor(R.color.white))
                        binding.icGoogleImv1.imageTintList =  ContextCompat.getColorStateList(this@LoginActivity, R.color.white)
                    } else {
                        binding.imvNumberStatus.beInvisible()
                        binding.btnLoginWithGmail.isClickable = false
                        binding.btnLoginWithGmail.setBackgroundResource(R.drawable.text_input_bg_shape_sel)
                        binding.textView41.setTextColor(getColor(R.color.black))
                        binding.icGoogleImv1.imageTintList = null
                    }
                    return
                }
// From here on the country is +92 and the text matched the special prefix rule, since everything
// else has already returned.
if(countryCode=="+92"){
    Log.d(TAG, "afterTextChanged: countrycode is 92")


                if (cNumber.startsWith(validFirst4) || cNumber.startsWith(validFirst3)) {
                    Log.d(TAG, "afterTextChanged: valid three and 4 digit ")
                    // Example: 10 characters starting with validFirst4 reach this point and are
                    // shown as invalid, because 10 lies outside 11..12; 11 characters enable the
                    // button.
                    if (cNumber.length in 11..12) {
                        Log.d(TAG, "afterTextChanged: number is 10 and 11 ")
                        binding.imvNumberStatus.beVisible()
                        binding.btnLoginWithGmail.isClickable = true
                        binding.btnLoginWithGmail.setBackgroundResource(R.drawable.bg_shape_sel)
                        binding.textView41.setTextColor(getColor(R.color.white))
                        binding.icGoogleImv1.imageTintList =  ContextCompat.getColorStateList(this@LoginActivity, R.color.white)
                    } else {
                        binding.imvNumberStatus.beInvisible()
                        binding.btnLoginWithGmail.isClickable = false
                        binding.btnLoginWithGmail.setBackgroundResource(R.drawable.text_input_bg_shape_sel)
                        binding.textView41.setTextColor(getColor(R.color.black))
                        binding.icGoogleImv1.imageTintList = null
                    }
                }
                else {
                    binding.imvNumberStatus.beInvisible()
                    binding.btnLoginWithGmail.setBackgroundResource(R.drawable.text_input_bg_shape_sel)
                    binding.textView41.setTextColor(getColor(R.color.black))
                    binding.icGoogleImv1.imageTintList = null
                }

}

            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })


        // A touch anywhere on the root drops focus from the phone field and hides the keyboard.
        // This also switches the field to its unfocused text colour through the focus listener
        // below.
        binding.rootLayout.setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                // Clear focus from the edit text
                binding.etPhone.clearFocus()
                hideKeyboard(binding.etPhone)
            }
            // Return false to allow the event to propagate to child views
            false
        }

        // Focused text is black; unfocused text uses a fixed translucent colour.
        binding.etPhone.onFocusChangeListener =
            View.OnFocusChangeListener { v, hasFocus ->
                if (hasFocus) {
                    // on below line we are setting the
                    // text color to black for text box.
                    binding.etPhone.setTextColor(
                        resources.getColor(
                            R.color.black
                        )
                    )
                } else {
                    // on below line we are setting
                    // text color to the translucent default.
                    binding.etPhone.setTextColor(Color.parseColor("#73212B36"))
                }
            }
        // Visible from the start, but its clickability and styling are controlled by the text
        // watcher.
        binding.btnLoginWithGmail.beVisible()
    }

    /**
     * The sign-in button reads the field, normalises the number, saves it with the country ISO in
     * baseConfig, then either continues straight to setupUserProfile or starts Google sign-in
     * first.
     */
    private fun handleClicks() {
        binding.btnLoginWithGmail.setOnClickListener {
            // An empty field only shows a toast; nothing is saved and no sign-in starts.
            if (binding.etPhone.text.length == 0) {
                toast(getString(R.string.enter_number))

                return@setOnClickListener
            } else
                logFirebaseAnalyticsEvent("login_enter_number_success")
            logFirebaseAnalyticsEvent("login_gmail_click")
            hideKeyboard()
            var inputNumber = binding.etPhone.text.toString()
            // Only one leading zero is dropped. Example: "0300 123-4567" becomes "300 123-4567".
            if (inputNumber.startsWith("0")) {
                inputNumber = inputNumber.substring(1)
            }
            Log.d(TAG, "btnLoginWithGmail11: ${inputNumber}")
            // Continuing the example with +92 selected: "+92300 123-4567" with spaces and dashes
            // removed gives "+923001234567". This value is only logged.
            var number =
                (binding.ccpcountryCodeTV.selectedCountryCodeWithPlus + inputNumber).replace(
                    " ",
                    ""
                ).replace("-", "")
            Log.d(TAG, "btnLoginWithGmail22: number=${number}")

            // setupUserProfile reads both values back from baseConfig. The stored number has no
            // country code and no leading zero, so the example saves "3001234567" with the
            // picker's ISO code.
            baseConfig.defaultCountryISO = binding.ccpcountryCodeTV.selectedCountryNameCode
            baseConfig.userPhoneNumber = inputNumber.replace(" ", "").replace("-", "")

            Log.d(TAG, "btnLoginWithGmail33: number=${baseConfig.userPhoneNumber}")
            // iSUserGmailLogin() comes from the base class. When it returns true, the Google
            // sign-in screen is skipped entirely.
            if (iSUserGmailLogin()) {
                setupUserProfile()
            } else {
                // If mGoogleSignInClient is null, the safe calls launch nothing and the click ends
                // here.
                val signInIntent: Intent? = mGoogleSignInClient?.signInIntent
                signInIntent?.let {
                    resultLauncher.launch(it)
                }
            }

        }
    }

    /**
     * Registered as a property initializer, so it exists before the activity starts, as the
     * Activity Result API requires. It handles the result of the Google sign-in intent launched
     * from handleClicks.
     */
    private val resultLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // The account is taken from GoogleSignIn.getLastSignedInAccount, not from the
                // result intent. If that returns null, nothing further happens and the button
                // stays in its current state.
                val account = GoogleSignIn.getLastSignedInAccount(this)
                account?.let {
                    Log.d("registration", "createUserWithEmail:success")
                    logFirebaseAnalyticsEvent("login_success")


                    setupUserProfile()

                }
            } else {
                Log.d(
                    "registration",
                    "account name:  Data not Found"
                )
            }
        }

    /**
     * Either hands off to ProfileCreateActivity, or looks up the saved number on the server and
     * turns the answer into UI. FOUND and ERROR show continueBtn directly; NOTFOUND first
     * registers a user built from the Google account.
     */
    private fun setupUserProfile() {
        if (createProfile) {
            Log.d(TAG, "setupUserProfile: ")
            // profileSetup is set before finishing, so it is recorded in baseConfig before
            // ProfileCreateActivity opens.
            baseConfig.profileSetup = true
            startActivity(Intent(this@LoginActivity, ProfileCreateActivity::class.java))
            finish()
        } else {
            // Strips whitespace, spaces and dashes again, because this path reads the stored value
            // rather than the field.
            var cNumber = baseConfig.userPhoneNumber?.trim()?.replace(" ", "")?.replace("-", "")
            var cISOCode = baseConfig.defaultCountryISO
            Log.d("registration", "setupUserProfile: number" + cNumber)
            Log.d("registration", "setupUserProfile: iso2" + cISOCode)
            // Blocks repeat clicks while the lookup and the loading dialog are active.
            binding.btnLoginWithGmail.isClickable = false
            showLoadingDialog()
            // Precondition: userPhoneNumber and defaultCountryISO must be non-null, or the !!
            // operators throw. handleClicks stores both before either path can reach this point.
            checkUserStatus(cNumber!!, cISOCode!!) { userState ->
                when (userState) {
                    // checkUserStatus has already copied the server profile into baseConfig and
                    // set loggedIn, so this only marks the profile as created and updates the
                    // buttons.
                    UserState.FOUND -> {
                        Log.d("registration", "status: User Found Continue")
                        toast("Logged In Continue")
                        baseConfig.userProfileCreated = true

                        binding.continueBtn.text = getString(R.string.user_found)
                        binding.btnLoginWithGmail.beInvisible()
                        binding.continueBtn.beVisible()
                        hideLoadingDialog()

                    }

                    // Reached on a server failure or when the 10-second lookup timeout fires
                    // first; the continue button is still shown.
                    UserState.ERROR -> {
                        Log.d("registration", "status: User ERROR")
                        baseConfig.userProfileCreated = false
                        binding.btnLoginWithGmail.beInvisible()
                        binding.continueBtn.beVisible()
                        hideLoadingDialog()
                    }

                    // The number is unknown to the server, so a new User is built from the Google
                    // account and registered.
                    UserState.NOTFOUND -> {
                        Log.d(
                            "registration",
                            "status: response is ERROR,NOT FOUND "
                        )

                        Log.d(
                            "registration",
                            "*** create user profile ***"
                        )
                        // Without a signed-in Google account there is no data to build a user
                        // from, so the dialog closes and a generic error toast is shown.
                        val account = GoogleSignIn.getLastSignedInAccount(this)
                        if (account != null) {
                            // Name fallback chain: the display name is split; if the first part is
                            // empty, the email prefix is used; if that is blank too, "Unknown
                            // user" is used. Example: no display name plus a blank prefix gives
                            // "Unknown user".
                            var (firstName, lastName) = splitName(
                                (account.displayName ?: "").trim()
                            )
                            val email = account.email.toString().trim()

                            if (firstName.length == 0)
                                firstName = extractEmailPrefix(email)

                            if (firstName.isBlank()) {
                                firstName = "Unknown user"
                            }


                            // A missing photo becomes an empty string rather than null.
                            val image = account.photoUrl?.toString() ?: ""

                            val number =
                                baseConfig.userPhoneNumber?.trim()?.replace(" ", "")
                            val deviceID = baseConfig.deviceToken
                            var country: String? =
                                baseConfig.defaultCountryISO

                            // Positional constructor: the argument order must match User's
                            // parameter list. The number and country come from baseConfig, and the
                            // names, email and image from the account.
                            user = User(

                                firstName.toString(),
                                lastName.toString(),
                                number,
                                email,
                                image,
                                "",
                                "",
                                "Personal",
                                deviceID,
                                country,
                                "",
                                "",
                                ""
                            )
                            // The local name, email and image are saved in baseConfig whether or
                            // not registration later succeeds.
                            baseConfig.userFirstName = firstName.toString()
                            baseConfig.userLastName = lastName.toString()

                            baseConfig.userEmailAddress = email

                            baseConfig.userProfileUrl = image
                            Log.d("registration", "registration: user= " + user)
                        } else {
                            // Closes the dialog opened before the lookup; the return ends only
                            // this callback invocation.
                            hideLoadingDialog()
                            toast(getString(R.string.somwthing_went_wrong))
                             return@checkUserStatus

                        }
                        // These locals are captured by both the timeout runnable and the observer,
                        // so each sees the other's writes. Whichever sets its flag first decides
                        // whether the other still updates the screen.
                        var isRequestCompleted = false
                        var isTimeOut = false
                        // Set a timeout handler for 10 seconds
                      timeOutHandlerRegister.postDelayed(   {
                          isTimeOut = true
                          if (!isRequestCompleted) {
                              Log.d(
                                  "registration",
                                  "registration: Failure in handler"
                              )
                              binding.btnLoginWithGmail.beInvisible()
                              binding.continueBtn.beVisible()
                              hideLoadingDialog()
                          } else {
                              Log.d(
                                  "registration",
                                  "registration: already called Success in handler"
                              )



                          }
                      } ,timeoutMillis)

                        // If registerUser returns null, the safe call attaches no observer and
                        // only the timeout will close the dialog. The observer is tied to this
                        // activity's lifecycle.
                        viewModel.registerUser(user)
                            ?.observe(this@LoginActivity) {

                                Log.d("registration", "Response Result:: " + it)
                                when (it) {
                                    is KResult.Loading -> {
                                        // Loading with isLoading false marks the request as
                                        // finished. Unless the timeout has already fired, it swaps
                                        // the buttons and closes the dialog; the Success branch
                                        // does neither.
                                        if (it.isLoading == false) {
                                            isRequestCompleted = true
                                            if (!isTimeOut) {
                                                Log.d(
                                                    "registration",
                                                    "registration: !isLoading"
                                                )
                                                binding.btnLoginWithGmail.beInvisible()
                                                binding.continueBtn.beVisible()
                                                hideLoadingDialog()
                                            }
                                        }
                                    }

                                    is KResult.Failure -> {
                                        // This only records that no profile exists. It leaves
                                        // isRequestCompleted false, so the timeout closes the
                                        // dialog later.
                                        Log.d("registration","registration: Failure")
                                        baseConfig.userProfileCreated = false
                                    }

                                    is KResult.Success -> {

                                        // A Success arriving after the timeout is ignored, so no
                                        // server id or country is saved.
                                        if(isTimeOut){
                                            return@observe
                                        }
                                        Log.d(
                                            "registration",
                                            "registration: Success"
                                        )
                                        // A null status throws. When status is false, only the
                                        // server message is logged and userProfileCreated keeps
                                        // its previous value.
                                        if (it.data.status!!) {
                                            Log.d("registration", "registration: " + it.data.message)
                                            toast("Profile Created Continue")
                                            baseConfig.userProfileCreated = true
                                            // Saves the server-assigned id and country; a null id
                                            // throws.
                                            baseConfig.userServerId = it.data.user.id!!
                                            baseConfig.userCountry = it.data.user.country_name
                                            logFirebaseAnalyticsEvent("profile_create_success")

                                            Log.d(
                                                "registration",
                                                "*** successfully registered new user ***"
                                            )
                                        } else {
                                            Log.d(
                                                "registration",
                                                "registration: " + it.data.message
                                            )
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
     * Removing every pending callback stops a timeout runnable from touching the binding or the
     * dialog after the activity is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        timeOutHandler.removeCallbacksAndMessages(null)
        timeOutHandlerRegister.removeCallbacksAndMessages(null)
    }

    /**
     * Asks the server whether number and iso2 belong to a user and reports FOUND, NOTFOUND or
     * ERROR through callback, with a 10-second timeout that reports ERROR. On FOUND, the server
     * profile is copied into baseConfig first.
     */
    private fun checkUserStatus(
        number: String,
        iso2: String,
        callback: (UserState) -> Unit
    ) {

        // Shared between the timeout runnable and the observer, as in setupUserProfile. Late
        // Failure or Success results are skipped once the timeout has fired.
        var isRequestCompleted = false
        var isTimeOut = false


        // Set a timeout handler for 10 seconds
        timeOutHandler.postDelayed( {
            // If the request has not completed, ERROR is reported. If it has, only a log is
            // written, so the callback never fires twice from here.
            isTimeOut = true
            if (!isRequestCompleted) {
                Log.d(
                    "registration",
                    "isUserAvailable: Failure in handler"
                )
                callback.invoke(UserState.ERROR)
            } else {
                Log.d(
                    "registration",
                    "isUserAvailable: already called Success in handler"
                )

            }

        }, timeoutMillis)


        // If isUserAvailable returns null, only the timeout can report a result, and it will
        // report ERROR.
        viewModel.isUserAvailable(FindUserModel(number, iso2))
            ?.observe(this@LoginActivity) {
                when (it) {
                    is KResult.Loading -> {
                        Log.d("registration","isUserAvailable: isLoading: ${it.isLoading}")
                        // Loading(false) marks the request as completed without calling back. If
                        // no Failure or Success follows, the timeout will then only log.
                        if (it.isLoading == false) {
                            isRequestCompleted = true
                            Log.d(
                                "registration",
                                "isUserAvailable: !isLoading completed request check for user"
                            )
                        }
                    }

                    is KResult.Failure -> {
                        // A failure before the timeout reports ERROR; after the timeout, the ERROR
                        // has already been reported.
                        Log.d("registration", "isUserAvailable: Failure")
                        isRequestCompleted = true
                        if (!isTimeOut) {
                            callback(UserState.ERROR)

                        }
                    }

                    is KResult.Success -> {
                        // Completed and not yet timed out: status decides between FOUND and
                        // NOTFOUND, and a null status throws.
                        isRequestCompleted = true
                        if (!isTimeOut) {
                            Log.d("registration", "isUserAvailable: Success")
                            if (it.data.status!!) {
                                Log.d(
                                    "registration",
                                    "isUserAvailable: user found:" + it.data.user
                                )
                                // Overwrites every profile field in baseConfig with the server
                                // copy, including the phone number typed earlier; a null id
                                // throws.
                                baseConfig.userServerId = it.data.user.id!!
                                baseConfig.userFirstName = it.data.user.firstName
                                baseConfig.userLastName = it.data.user.lastName
                                baseConfig.userPhoneNumber = it.data.user.mobileNumber.toString()
                                baseConfig.userEmailAddress = it.data.user.email
                                baseConfig.userProfileUrl = it.data.user.profileUrl
                                baseConfig.userDob = it.data.user.dob
                                baseConfig.userGender = it.data.user.gender

                                baseConfig.userAccountType = it.data.user.profileType
                                baseConfig.userState = it.data.user.state
                                baseConfig.userCity = it.data.user.city
                                baseConfig.userZip = it.data.user.zip
                                baseConfig.userCountry = it.data.user.country_name

                                // Set before the callback runs, so the FOUND branch can rely on
                                // loggedIn already being true.
                                baseConfig.loggedIn = true

                                callback.invoke(UserState.FOUND)

                            } else {
                                Log.d(
                                    "registration",
                                    "isUserAvailable: " + it.data.message
                                )
                                // A false status means the server does not know this number, so
                                // setupUserProfile goes on to register.
                                callback(UserState.NOTFOUND)
                            }
                        } else {
                            Log.d(
                                "registration",
                                "isUserAvailable: timeout called already in success"
                            )
                        }

                    }
                }
            }

    }

    var isHomeFragNativeAdisLoading = false
    var isFirstResume = true

    /**
     * Registers the hint result handler, then immediately asks the Credentials API for a
     * phone-number hint picker and launches it. A picked number is passed on to setupAutoNumber.
     */
    private fun showPhoneNumberHint() {
        Log.d("showPhoneNumberHint", "Initializing hint picker launcher.")

        // Initialize the hint picker launcher
        hintPickerLauncher =
            registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { result ->
                Log.d("showPhoneNumberHint", "Hint picker result received. Result code: ${result.resultCode}")
                if (result.resultCode == Activity.RESULT_OK) {
                    val data = result.data
                    // The chosen phone number arrives as the Credential's id; a missing extra or
                    // id leaves the field untouched.
                    val credential = data?.getParcelableExtra<Credential>(Credential.EXTRA_KEY)
                    val phoneNumber = credential?.id
                    Log.d("showPhoneNumberHint", "Phone number received: $phoneNumber")
                    if (!phoneNumber.isNullOrEmpty()) {
                        setupAutoNumber(phoneNumber)
                    } else {
                        Log.w("showPhoneNumberHint", "Phone number is null or empty.")
                    }
                } else {
                    Log.w("showPhoneNumberHint", "Hint picker result was not OK.")
                }
            }

        // Any exception while building or launching the picker is only logged, and the user types
        // the number by hand.
        try {
            val hintRequest =
                HintRequest.Builder().setPhoneNumberIdentifierSupported(true).build()

            val googleApiClient = Credentials.getClient(this)

            val intent = googleApiClient.getHintPickerIntent(hintRequest)
            Log.d("showPhoneNumberHint", "Launching hint picker.")
            hintPickerLauncher?.launch(
                IntentSenderRequest.Builder(intent.intentSender).build()
            )
        } catch (e: Exception) {
            // Handle any errors
            Log.e("showPhoneNumberHint", "Exception occurred while launching hint picker: ${e.message}", e)
        }
    }

    /**
     * Parses a hinted number into a country code and a national number, then puts them into the
     * picker and the field. The setText triggers the text watcher, which re-checks the button.
     */
    private fun setupAutoNumber(phone: String) {
        try {
            var number = phone
            Log.d("showPhoneNumberHint setupAutoNumber", "Received number: $number")
            // Defensive: showPhoneNumberHint already passes only non-empty numbers.
            if (number.isNullOrEmpty()) {
                Log.w("showPhoneNumberHint setupAutoNumber", "Number is null or empty.")
                return
            }
            // If checkIsValidNumber rejects the number, the picker and the field stay as they
            // were.
            if (checkIsValidNumber(applicationContext, phone)) {
                Log.d("showPhoneNumberHint setupAutoNumber", "Number is valid.")
                // A number without "+" loses its first character before parsing. Example:
                // "+923001234567" is kept as it is.
                val modifiedNumber = if (number.startsWith("+")) {
                    Log.d("showPhoneNumberHint setupAutoNumber", "Number starts with '+'.")
                    number
                } else {
                    Log.d("showPhoneNumberHint setupAutoNumber", "Number does not start with '+'. Extracting substring.")
                    number.substring(1)
                }
                Log.d("showPhoneNumberHint setupAutoNumber", "Parsed number: $modifiedNumber")
                // parse throws for unparseable input, which the catch below handles by clearing
                // the field.
                val phoneData = phoneUtils.parse(modifiedNumber, getLocalRegin(modifiedNumber))
                Log.d("showPhoneNumberHint setupAutoNumber", "Parsed phone data: countryCode=${phoneData.countryCode}, nationalNumber=${phoneData.nationalNumber}")
                // The country code is set before the text, so the watcher's picker check already
                // uses the new country. nationalNumber is a Long and carries no leading zero.
                binding.ccpcountryCodeTV.setCountryForPhoneCode(phoneData.countryCode)
                binding.etPhone.setText(phoneData.nationalNumber.toString())

            } else {
                Log.w("showPhoneNumberHint setupAutoNumber", "Number is not valid.")
            }
        } catch (e: Exception) {
            // On any parsing failure the field is emptied, so no half-filled number is left
            // behind.
            Log.e("showPhoneNumberHint setupAutoNumber", "Exception occurred: ${e.message}", e)
            binding.etPhone.setText("")
        }
    }

}
