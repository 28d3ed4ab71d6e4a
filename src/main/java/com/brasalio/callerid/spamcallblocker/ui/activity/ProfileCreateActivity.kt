/*
 * Drives first-time profile setup by first looking up the stored phone number and country code on
 * the server, then either loading the found profile or registering a new one built from the last
 * Google sign-in account. checkUserStatus reports FOUND, NOTFOUND or ERROR through a callback, and
 * initViews reacts to that result. NOTFOUND starts a registration request whose result is observed
 * in the same way. Each request is paired with a 10-second main-looper timeout, and local flags
 * shared between the timeout runnable and the LiveData observer decide which side updates the
 * screen. The continue button, revealed in every outcome, marks setup done and opens
 * QzMainActivity.
 */
package com.brasalio.callerid.spamcallblocker.ui.activity

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.MotionEvent
import androidx.activity.viewModels
import com.brasalio.callerid.spamcallblocker.R
import com.brasalio.callerid.spamcallblocker.commons.getBaseConfig
import com.brasalio.callerid.spamcallblocker.commons.hideKeyboard
import com.brasalio.callerid.spamcallblocker.commons.toast
import com.brasalio.callerid.spamcallblocker.commons.extensionsClasses.beGone
import com.brasalio.callerid.spamcallblocker.commons.extensionsClasses.beInvisible
import com.brasalio.callerid.spamcallblocker.commons.extensionsClasses.beVisible
import com.brasalio.callerid.spamcallblocker.commons.models.UserState
import com.brasalio.callerid.spamcallblocker.databinding.ActivitySetUpProfileBinding
import com.brasalio.callerid.spamcallblocker.mvvm.viewModels.UserProfileViewModel
import com.brasalio.callerid.spamcallblocker.serverSide.models.FindUserModel
import com.brasalio.callerid.spamcallblocker.serverSide.models.User
import com.brasalio.callerid.spamcallblocker.serverSide.retrofit.KResult
import com.brasalio.callerid.spamcallblocker.ui.BaseClass
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseClass::class)
class ProfileCreateActivity : Hilt_ProfileCreateActivity<ActivitySetUpProfileBinding>() {
    private lateinit var user: User
    private val remoteConfig: FirebaseRemoteConfig = getRemoteConfig()
    private var capturedImageUri: Uri? = null
    /**
     * Both handlers post to the main looper, so timeout runnables run on the same thread as the
     * LiveData observers and the shared flags are never touched concurrently; one handler serves
     * the lookup, the other the registration.
     */
    private val timeOutHandler = Handler(Looper.getMainLooper())
    private val timeOutHandlerRegister = Handler(Looper.getMainLooper())
    /**
     * Shared by the lookup timeout and the registration timeout.
     */
    private val timeoutMillis = 10000L

    override fun getViewBinding(): ActivitySetUpProfileBinding {
        return ActivitySetUpProfileBinding.inflate(layoutInflater)
    }

    /**
     * Created lazily and scoped to this activity, so both requests go through the same view model
     * instance.
     */
    private val viewModel: UserProfileViewModel by viewModels()

    override val TAG = "setupProfileCheck"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.hideNavigationBar()
        logFirebaseAnalyticsEvent("createprofile_view")
        Log.d(TAG, "setupUserProfile: fdsaaaaa")
        initViews()


        // Reachable only after one of the outcomes in initViews makes the button visible;
        // profileSetup is set before leaving, and finish removes this screen from the back stack.
        binding.continueBtn.setOnClickListener {
            logFirebaseAnalyticsEvent("profile_create_success")
            this.baseConfig.profileSetup = true
            this.startActivity(
                Intent(this, QzMainActivity::class.java)
            )
            finish()
        }

    }


    override fun onResume() {
        super.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()

        // Passing null removes every pending runnable, so neither timeout fires and touches the
        // binding after the activity is gone.
        timeOutHandler.removeCallbacksAndMessages(null)
        timeOutHandlerRegister.removeCallbacksAndMessages(null)

    }

    private fun initViews() {
        // On the first touch anywhere on the root, both name fields lose focus and the keyboard
        // closes; returning false leaves the event unconsumed so child views still receive it.
        binding.rootLayout.setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                binding.edtFirstName.clearFocus()
                binding.edtLastName.clearFocus()
                hideKeyboard(binding.edtFirstName)
                hideKeyboard(binding.edtLastName)
            }
            false
        }

        // Text turns black while the field has focus and goes back to the fixed colour parsed from
        // the string when it loses focus; the last-name field below does the same.
        binding.edtFirstName.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                binding.edtFirstName.setTextColor(resources.getColor(R.color.black))
            } else {
                binding.edtFirstName.setTextColor(Color.parseColor("#73212B36"))
            }
        }

        binding.edtLastName.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                binding.edtLastName.setTextColor(resources.getColor(R.color.black))
            } else {
                binding.edtLastName.setTextColor(Color.parseColor("#73212B36"))
            }
        }

        // Trimming and then stripping spaces and hyphens turns a stored " 12-34 56" into "123456";
        // a null value stays null through the safe calls.
        var number = baseConfig.userPhoneNumber
        number = number?.trim()?.replace(" ", "")
        number = number?.replace("-", "")
        var iso2 = baseConfig.defaultCountryISO
        Log.d(TAG, "check status initviews number$number")
        Log.d(TAG, "check status initviews iso2$iso2")

        // While the lookup runs, the spinner replaces the button and both name fields are locked
        // against focus and clicks.
        binding.continueBtn.beInvisible()
        binding.progressBarContinue.beVisible()
        binding.edtFirstName.isClickable = false
        binding.edtFirstName.isFocusable = false
        binding.edtFirstName.isFocusableInTouchMode = false

        binding.edtLastName.isClickable = false
        binding.edtLastName.isFocusable = false
        binding.edtLastName.isFocusableInTouchMode = false
        // Prefills email and both name fields from the last Google account before the lookup
        // starts; splitName's pair is destructured into first and last name.
        if (iSUserGmailLogin()) {
            val account = GoogleSignIn.getLastSignedInAccount(this)
            if (account != null) {
                binding.edtEmail.setText(account.email.toString().trim())
                val (firstName, lastName) = splitName(
                    (account.displayName ?: "").trim()
                )
                binding.edtFirstName.setText(firstName)
                binding.edtLastName.setText(lastName)

            }
        }

        // Both stored values are force-unwrapped, so a missing phone number or country code throws
        // here before any request is made.
        checkUserStatus(number!!, iso2!!) { st ->
            when (st) {
                // checkUserStatus has already copied the server profile into baseConfig, so the
                // fields below are filled from those stored values.
                UserState.FOUND -> {
                    baseConfig.userProfileCreated = true
                    binding.continueBtn.beVisible()
                    binding.tvFullName.text = "User profile is created successfully"
                    binding.progressBarContinue.beGone()
                    Log.d(TAG, "logging in already")
                    binding.imvAddProfile.beGone()
                    binding.edtFirstName.setText(baseConfig.userFirstName)
                    binding.edtLastName.setText(baseConfig.userLastName)
                    binding.edtEmail.setText(baseConfig.userEmailAddress)
                    binding.edtFirstName.isClickable = false
                    binding.edtFirstName.isFocusable = false
                    binding.edtFirstName.isFocusableInTouchMode = false

                    binding.edtLastName.isClickable = false
                    binding.edtLastName.isFocusable = false
                    binding.edtLastName.isFocusableInTouchMode = false
                    binding.continueBtn.text = this.getString(R.string.user_found)
                    binding.continueBtn.isClickable = true
                    binding.continueBtn.beVisible()
                }

                // Lookup failed or timed out; the button is still shown, and tapping it completes
                // setup with userProfileCreated left false.
                UserState.ERROR -> {
                    Log.d(
                        TAG,
                        "initviews: checkUserStatus response is ERROR"
                    )
                    baseConfig.userProfileCreated = false
                    binding.continueBtn.beVisible()
                    binding.progressBarContinue.beGone()
                }

                UserState.NOTFOUND -> {

                    Log.d(
                        TAG,
                        "initviews: checkUserStatus response is NOTFOUND"
                    )
                    Log.d("registration", "*** create user profile ***")
                    //CREATE USER PROFILE

                    val account = GoogleSignIn.getLastSignedInAccount(this)
                    if (account != null) {

                        val (firstName, lastName) = splitName(
                            (account.displayName ?: "").trim()
                        )
                        // A null email becomes the string "null" through Kotlin's nullable
                        // toString.
                        val email = account.email.toString().trim()

                        var firstName2 = firstName

                        // Fallback order for the first name: the split display name, then the
                        // email prefix, then the fixed "Unknown user" when both are blank.
                        if (firstName2.isEmpty()) {
                            firstName2 = extractEmailPrefix(email)
                        }
                        if (firstName2.isBlank()) firstName2 = "Unknown user"

                        val imageUrl = account.photoUrl?.toString() ?: ""
                        // Repeats the normalization from the top of initViews and shadows those
                        // outer values inside this branch.
                        var number = baseConfig.userPhoneNumber
                        number = number?.trim()?.replace(" ", "")
                        number = number?.replace("-", "")
                        val fcmToken = baseConfig.deviceToken
                        val iso2 = baseConfig.defaultCountryISO
                        // Arguments are positional; besides the Google data, the phone number,
                        // device token and country code, only fixed strings are passed.
                        this.user = User(
                            firstName2,
                            lastName,
                            number,
                            email,
                            imageUrl,
                            "",
                            "",
                            "Personal",
                            fcmToken,
                            iso2,
                            "",
                            "",
                            ""
                        ).also {
                            // These names, email and image URL are saved before the request is
                            // sent, so they remain stored even if registration fails or times out.
                            baseConfig.userFirstName = firstName2
                            baseConfig.userLastName = lastName
                            baseConfig.userEmailAddress = email
                            baseConfig.userProfileUrl = imageUrl
                        }

                        Log.d("registration", "registration: user= $user")
                        // Captured by both the timeout runnable and the observer below;
                        // isRequestCompleted is set only by a Loading(false) emission, not by
                        // Success or Failure.
                        var isRequestCompleted = false
                        var isTimeOut = false
                        // After 10 s without Loading(false), the button is revealed, and isTimeOut
                        // makes later emissions skip their UI and data work.
                        timeOutHandlerRegister.postDelayed({
                            isTimeOut = true
                            if (!isRequestCompleted) {
                                Log.d("registration", "registration: Failure in handler")


                                binding.continueBtn.beVisible()
                                binding.progressBarContinue.beGone()
                            } else {
                                Log.d(
                                    "registration",
                                    "registration: already called Success in handler"
                                )

                            }
                        }, timeoutMillis)

                        // If registerUser returns null, no observer is attached and only the
                        // timeout reveals the button.
                        viewModel.registerUser(user)?.observe(this) { result ->
                            Log.d("registration", "Response Result:: $result")
                            when (result) {
                                is KResult.Loading -> {
                                    // Loading(false) is the signal that ends the spinner; it is
                                    // skipped once the timeout has already shown the button.
                                    if (!result.isLoading) {
                                        isRequestCompleted = true
                                        if (!isTimeOut) {
                                            Log.d("registration", "registration: !isLoading")

                                            binding.continueBtn.beVisible()
                                            binding.progressBarContinue.beGone()
                                        }
                                    }
                                }

                                is KResult.Success -> {
                                    // A Success arriving after the timeout is dropped entirely, so
                                    // the server id and country are not saved.
                                    if (isTimeOut) return@observe
                                    Log.d("registration", "registration: Success")
                                    // Throws if the response body or its status is null; a false
                                    // status only logs the message.
                                    if (result.data?.status!!) {
                                        Log.d(
                                            "registration",
                                            "registration: ${result.data!!.message}"
                                        )
                                        this.toast("Profile Created Continue")

                                        // Inside this block, `user` is the response body, not the
                                        // activity's User field.
                                        result.data?.let { user ->
                                            baseConfig.userProfileCreated = true
                                            baseConfig.userServerId = user.user!!.id
                                            baseConfig.userCountry = user.user.country_name

                                            logFirebaseAnalyticsEvent("profile_create_success")
                                            Log.d(
                                                "registration",
                                                "*** successfully registered new user ***"
                                            )

                                        }
                                    } else {
                                        Log.d(
                                            "registration",
                                            "registration: ${result.data!!.message}"
                                        )


                                    }
                                }

                                is KResult.Failure -> {
                                    Log.d("registration", "registration: Failure")
                                    baseConfig.userProfileCreated = false
                                }
                            }
                        }

                    } else {
                        // With no signed-in Google account, nothing is registered; the button is
                        // shown alongside an error toast.
                        binding.continueBtn.beVisible()
                        binding.progressBarContinue.beGone()
                        this.toast(this.getString(R.string.somwthing_went_wrong))
                    }

                }
            }
        }


    }

    /**
     * Turns the lookup LiveData into a single UserState callback; the FOUND branch also copies the
     * whole server profile into baseConfig before calling back.
     */
    private fun checkUserStatus(number: String, iso2: String, callback: (UserState) -> Unit) {

        var isRequestCompleted = false
        var isTimeOut = false
        // Reports ERROR after 10 s only if neither Loading(false) nor a result has arrived by then.
        // isTimeOut then makes late Success and Failure results be dropped, so the callback runs
        // at most once from each path.
        timeOutHandler.postDelayed({
            isTimeOut = true
            if (!isRequestCompleted) {
                Log.d("registration", "isUserAvailable: Failure in handler")
                callback(UserState.ERROR)

            } else {
                Log.d("registration", "isUserAvailable: already called Success in handler")
            }
        }, timeoutMillis)


        viewModel.isUserAvailable(FindUserModel(number, iso2))?.observe(this) { result ->
            when (result) {
                is KResult.Loading -> {
                    Log.d("registration", "isUserAvailable: isLoading: ${result.isLoading}")
                    if (!result.isLoading) {
                        isRequestCompleted = true
                        Log.d(
                            "registration",
                            "isUserAvailable: !isLoading completed request check for user"
                        )

                    }
                }

                is KResult.Success -> {
                    // Marked complete before the timeout check, so a timeout that fires later logs
                    // and does not report ERROR.
                    isRequestCompleted = true
                    if (isTimeOut) {
                        Log.d("registration", "isUserAvailable: timeout called already in success")
                        return@observe
                    }
                    Log.d("registration", "isUserAvailable: Success")
                    Log.d("registration", "isUserAvailable: ${result.data}")

                    // A true status means the number is already registered; a null body or status
                    // throws here.
                    if (result.data?.status!!) {
                        Log.d(
                            "registration",
                            "isUserAvailable: user found:${result.data!!.user}"
                        )
                        // `user` here is the response body, shadowing the activity's User field;
                        // the nested user object is force-unwrapped.
                        result.data?.let { user ->
                            baseConfig.userServerId = user.user!!.id
                            baseConfig.userFirstName = user.user.firstName
                            baseConfig.userLastName = user.user.lastName
                            baseConfig.userPhoneNumber = user.user.mobileNumber.toString()
                            baseConfig.userEmailAddress =
                                user.user.email
                            baseConfig.userProfileUrl = user.user.profileUrl
                            baseConfig.userDob = user.user.dob
                            baseConfig.userGender = user.user.gender
                            baseConfig.userAccountType = user.user.profileType
                            baseConfig.userState = user.user.state
                            baseConfig.userCity = user.user.city
                            baseConfig.userZip = user.user.zip
                            baseConfig.userCountry = user.user.country_name


                            // loggedIn and profileSetup are set during the lookup itself, before
                            // the continue button is tapped.
                            baseConfig.loggedIn = true
                            baseConfig.profileSetup = true
                            this.toast(result.data!!.message)
                        }

                        callback(UserState.FOUND)
                    } else {
                        Log.d(
                            "registration",
                            "isUserAvailable: ${result.data!!.message}"
                        )
                        // A false status is treated as an unregistered number and leads initViews
                        // into registration.
                        callback(UserState.NOTFOUND)

                    }

                }

                is KResult.Failure -> {
                    Log.d(
                        "registration",
                        "isUserAvailable: Failure"
                    )
                    // The ERROR callback runs only if the timeout has not already reported ERROR.
                    isRequestCompleted = true
                    if (!isTimeOut) {
                        callback(UserState.ERROR)

                    }
                }
            }
        }


    }

    /**
     * super is not called, so the back press only logs an event and leaves this screen open.
     */
    override fun onBackPressed() {
        logFirebaseAnalyticsEvent("createprofile_click_back")
    }
}
