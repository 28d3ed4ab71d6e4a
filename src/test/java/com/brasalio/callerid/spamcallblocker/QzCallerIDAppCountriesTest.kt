package com.brasalio.callerid.spamcallblocker

import android.telephony.TelephonyManager
import com.google.i18n.phonenumbers.PhoneNumberUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The country data the app loads at start (assets/isdcodes.json, assets/country_codes.json) and its lookups. */
@RunWith(RobolectricTestRunner::class)
class QzCallerIDAppCountriesTest {

    @Test
    fun countryLookups() {
        val app = RuntimeEnvironment.getApplication() as QzCallerIDApp
        assertSame(app, QzCallerIDApp.getInstance())
        assertEquals("United Kingdom", app.getCountryNameFromISO("gb"))
        assertEquals("+44", app.getCountryCodeFromISO2("GB"))
        // Caller's country from the parsed calling code; a code shared by several countries gives the main one.
        assertEquals("GB", app.getISO2FromCountryCode(44))
        assertEquals("US", app.getISO2FromCountryCode(1))
        assertEquals("RU", app.getISO2FromCountryCode(7))
        assertEquals("", app.getISO2FromCountryCode(999))
        assertEquals("India", app.findCountryByDialCode("+91")?.name)
        assertNull(app.findCountryByDialCode("+999"))
        // Settings shows the device's country.
        shadowOf(app.getSystemService(TelephonyManager::class.java)).setSimCountryIso("in")
        assertEquals("India", app.getDefaultCountry()?.name)

        // The home calling code (international-call blocking) is loaded in the background at start.
        val deadline = System.currentTimeMillis() + 10_000
        while (app.countryDataList.isEmpty() && System.currentTimeMillis() < deadline) Thread.sleep(20)
        assertEquals("91", app.getCountryISD("IN"))
        assertEquals("44", app.getCountryISD("gbr"))
        // The dialling codes agree with libphonenumber, which parses the incoming numbers.
        val util = PhoneNumberUtil.getInstance()
        for (country in app.countries) {
            val code = util.getCountryCodeForRegion(country.code)
            if (code != 0) assertEquals(country.code, "+$code", country.dialCode)
        }
        for (data in app.countryDataList) assertEquals(data.CODE1, app.getCountryCodeFromISO2(data.CODE1), "+" + data.ISD)
    }
}
