/*
 * Checks the call screening service's verdicts. screen builds incoming-call details and passes
 * them to onScreenCall, then reads the response recorded by Robolectric's screening shadow. A test
 * fails when no response arrives for that call, and when the reject and skip-call-log flags do not
 * match the disallow flag. Blocking rules come from the block list, the contacts, config flags and
 * the blocked_country_codes table; tearDown removes the number and country code a test adds.
 */
package com.brasalio.callerid.spamcallblocker.commons.callservice

import android.Manifest
import android.net.Uri
import android.telecom.Call
import com.brasalio.callerid.spamcallblocker.CallsTestSupport
import com.brasalio.callerid.spamcallblocker.CallsTestSupport.app
import com.brasalio.callerid.spamcallblocker.commons.addBlockedNumber
import com.brasalio.callerid.spamcallblocker.commons.baseConfig
import com.brasalio.callerid.spamcallblocker.commons.deleteBlockedCountryCode
import com.brasalio.callerid.spamcallblocker.commons.deleteBlockedNumber
import com.brasalio.callerid.spamcallblocker.commons.messagesDB
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.CallDetailsBuilder
import org.robolectric.shadows.ShadowCallScreeningService

@RunWith(RobolectricTestRunner::class)
class SimpleCallScreeningServiceTest {
    /**
     * Lazy, so the service is built on first use, after setUp has prepared the device and granted
     * contacts access.
     */
    private val service by lazy { Robolectric.buildService(SimpleCallScreeningService::class.java).create().get() }

    @Before
    fun setUp() {
        CallsTestSupport.setUpDevice()
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS)
    }

    @After
    fun tearDown() {
        app.deleteBlockedNumber("+16505550199")
        app.deleteBlockedCountryCode("44")
    }

    /**
     * Telecom screens an incoming call (a null number: withheld, the call has no handle); returns whether the app told
     * it to block the call, or null if it never answered.
     */
    private fun screen(number: String?): Boolean? {
        // With a null number no handle is set, which is how a withheld call arrives.
        val details = CallDetailsBuilder.newBuilder().apply { if (number != null) setHandle(Uri.fromParts("tel", number, null)) }
            .setCallDirection(Call.Details.DIRECTION_INCOMING).setState(Call.STATE_RINGING).build()
        val shadow = Shadow.extract<ShadowCallScreeningService>(service)
        val before = shadow.lastRespondToCallInput.orElse(null)
        service.onScreenCall(details)
        val answer = shadow.lastRespondToCallInput.orElse(null)
        // A response counts only if it is new (not the same object as before the call) and belongs
        // to these exact details; otherwise null reports that the call got no answer.
        if (answer == null || answer === before || answer.callDetails !== details) return null
        val response = answer.callResponse
        // A blocked call must also be rejected and kept out of the call log, and a passed one none
        // of these, so all three flags must agree.
        assertEquals(response.disallowCall, response.rejectCall)
        assertEquals(response.disallowCall, response.skipCallLog)
        return response.disallowCall
    }

    @Test
    fun callFromBlockedNumberIsRejectedOthersPass() {
        // Stored with spaces and a dash, yet it matches the compact +16505550199 form screened
        // below, so the check compares normalized numbers.
        app.addBlockedNumber("+1 650-555-0199")
        assertEquals(true, screen("+16505550199"))
        assertEquals(false, screen("+16505550123"))
    }

    @Test
    fun hiddenContactUnknownAndCountryRulesAndTelecomAlwaysGetsAnAnswer() {
        CallsTestSupport.addContact(1, "Alice Test", "+16505550101")
        val config = app.baseConfig

        assertEquals(false, screen("Private"))
        config.privateHiddenNumbers = true
        // privateHiddenNumbers blocks callers whose number is a word such as Private.
        assertEquals(true, screen("Private"))

        config.blockUnknownNumbers = true
        // With unknown numbers blocked, the saved contact passes and the number not in contacts is
        // blocked.
        assertEquals(false, screen("+16505550101"))
        assertEquals(true, screen("+16505550123"))
        config.blockUnknownNumbers = false

        assertEquals(false, screen("+442079460000"))
        config.blockInternationalCalls = true
        assertEquals(true, screen("+442079460000"))
        // The +1 numbers, contact or not, are not treated as international here.
        assertEquals(false, screen("+16505550123"))
        assertEquals(false, screen("+16505550101"))
        config.blockInternationalCalls = false

        // Writes the row straight into the app database's blocked_country_codes table; tearDown
        // deletes it through deleteBlockedCountryCode.
        app.messagesDB.openHelper.writableDatabase.execSQL("INSERT INTO blocked_country_codes(code) VALUES (?)", arrayOf("44"))
        assertEquals(true, screen("+442079460000"))

        // Numbers the parser refuses or finds invalid are still answered (let through).
        assertEquals(false, screen("12"))
        assertEquals(false, screen("Restricted"))
    }

    @Test
    fun withheldCallIsBlockedOnlyWhenPrivateNumbersAreBlocked() {
        assertEquals(false, screen(null))
        app.baseConfig.privateHiddenNumbers = true
        assertEquals(true, screen(null))
    }
}
