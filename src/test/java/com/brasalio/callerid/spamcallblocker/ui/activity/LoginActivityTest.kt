/*
 * Tests sign-up and profile recovery against a ReplacementServer that is started before each test
 * and stopped after it. signInWithGoogle stores an account as if the user had picked it on the
 * sign-in screen, and tearDown clears it again. On ProfileCreateActivity, a number already
 * registered on the server gets its profile copied into Config, also when the answer arrives
 * before the screen is on view. LoginActivity's Google button, followed by the sign-in result,
 * leads to profile creation for a new number.
 */
package com.brasalio.callerid.spamcallblocker.ui.activity

import com.brasalio.callerid.spamcallblocker.commons.Config
import com.brasalio.callerid.spamcallblocker.ui.activity.ServerTestSupport.known
import com.brasalio.callerid.spamcallblocker.ui.activity.ServerTestSupport.post
import com.brasalio.callerid.spamcallblocker.ui.activity.ServerTestSupport.registerUser
import com.brasalio.callerid.spamcallblocker.ui.activity.ServerTestSupport.waitUntil
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.auth.api.signin.internal.zbn
import org.junit.After
import android.app.Activity
import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.ReplacementServer

@RunWith(RobolectricTestRunner::class)
class LoginActivityTest {
    private lateinit var server: ReplacementServer
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Config is fetched anew on each use, so assertions read whatever the screens have stored by
     * then.
     */
    private val config get() = Config.newInstance(app)

    @Before
    fun setUp() {
        server = ReplacementServer().start()
    }

    @After
    fun tearDown() {
        zbn.zbc(app).zbd() // Google sign-in keeps the account process-wide: sign out
        server.stop()
    }

    /** What the Google sign-in screen leaves behind once the user picked an account. */
    private fun signInWithGoogle(name: String, email: String) {
        val account = GoogleSignInAccount.zaa("id-$email", null, email, name, null, null, null, 0L, "id-$email", emptySet())
        zbn.zbc(app).zbe(GoogleSignInOptions.DEFAULT_SIGN_IN, account) // where the sign-in screen stores it
    }

    @Test
    fun profileOfARegisteredNumberIsRecovered() {
        // Bob is created with a Google email of his own, and the account signed in below has a
        // different display name.
        val id = post("users", """{"firstName":"Bob","lastName":"Stone","mobileNumber":"2025550177","country":"US","email":"bob@example.com"}""")
            .getAsJsonObject("user").get("id").asInt
        signInWithGoogle("Robert Stone", "bob@example.com")
        // The phone number and country are set before the screen opens, because that is the number
        // the screen looks up on the server.
        config.userPhoneNumber = "2025550177"
        config.defaultCountryISO = "US"

        val profile = Robolectric.buildActivity(ProfileCreateActivity::class.java).setup().get()
        waitUntil { config.userServerId == id }
        assertEquals("Bob", config.userFirstName)
        assertEquals("Stone", profile.binding.edtLastName.text.toString())
        assertTrue(config.loggedIn)
        assertEquals("United States", config.userCountry)
        // no second account was made for the number
        assertEquals(2, registerUser("Other", "2025550178"))
    }

    /** The server answers before the screen is on view (or while it is away): the profile is still recovered. */
    @Test
    fun profileAnswerThatArrivesBeforeTheScreenShowsIsApplied() {
        val id = registerUser("Bob", "2025550177")
        config.userPhoneNumber = "2025550177"
        config.defaultCountryISO = "US"
        val profile = Robolectric.buildActivity(ProfileCreateActivity::class.java).create()
        // About 3 s, as 60 rounds of 50 ms, pass with the screen only created, so the server
        // answer is handled before start and resume.
        repeat(60) { Thread.sleep(50); shadowOf(android.os.Looper.getMainLooper()).idle() } // the answer arrives meanwhile
        profile.start().postCreate(null).resume().visible()
        waitUntil { config.userServerId == id }
        assertEquals("Bob", profile.get().binding.edtFirstName.text.toString())
    }

    @Test
    fun googleSignInThenNewNumberIsRegistered() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        // Country code 1 is what the later check sees as defaultCountryISO "US".
        login.binding.ccpcountryCodeTV.setCountryForPhoneCode(1)
        login.binding.etPhone.setText("2025550142")
        login.binding.btnLoginWithGmail.performClick()
        val started = shadowOf(login)
        // Skips other started-for-result intents until the one for the sign-in activity is found.
        val signIn = generateSequence { started.nextStartedActivityForResult }
            .first { it.intent.component?.className?.endsWith("SignInHubActivity") == true }
        // The account has to be stored before the result is delivered, because the result alone
        // carries an empty Intent.
        signInWithGoogle("Ann Lee", "ann@example.com")
        started.receiveResult(signIn.intent, Activity.RESULT_OK, Intent())

        val next = started.nextStartedActivity
        assertEquals(ProfileCreateActivity::class.java.name, next.component?.className)
        assertEquals("US", config.defaultCountryISO)
        Robolectric.buildActivity(ProfileCreateActivity::class.java, next).setup()
        waitUntil { config.userProfileCreated }
        assertTrue(config.userServerId > 0)
        // The server keeps the Google account's name as the contact name for the new number.
        assertEquals("Ann Lee", known("2025550142")!!.get("filtered_contact_name").asString)
    }
}
