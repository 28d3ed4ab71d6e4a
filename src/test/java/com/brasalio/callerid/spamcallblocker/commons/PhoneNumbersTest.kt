package com.brasalio.callerid.spamcallblocker.commons

import android.telephony.TelephonyManager
import com.brasalio.callerid.spamcallblocker.commons.extensionsClasses.normalizePhoneNumber
import com.google.i18n.phonenumbers.PhoneNumberUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PhoneNumbersTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private val telephony get() = shadowOf(app.getSystemService(TelephonyManager::class.java))

    /** The device country: SIM first, then network, then locale; numbers are parsed and formatted for it. */
    @Test
    fun deviceCountryDrivesParsingAndFormatting() {
        // No SIM, no network: the device's region, whatever language the app start put in Locale.getDefault().
        assertEquals("us", app.getCountryIso())
        telephony.setNetworkCountryIso("FR")
        assertEquals("fr", getCountryIso(app))
        telephony.setSimCountryIso("GB")
        assertEquals("gb", app.countryIso)

        // Incoming calls are matched to contacts through formatNumber: both forms of a number agree.
        assertEquals("+442071838750", app.formatNumber("02071838750"))
        assertEquals(app.formatNumber("02071838750"), app.formatNumber("+44 20 7183 8750".normalizePhoneNumber()))

        // The region libphonenumber parses a typed number with (login screen).
        assertEquals("GB", app.getLocalRegin("2071838750"))
        assertEquals(1, PhoneNumberUtil.getInstance().parse("+16502530000", app.getLocalRegin("+16502530000")).countryCode)
    }

    /** What the block list, calls and searches store and compare. */
    @Test
    fun numbersAreNormalisedAndChecked() {
        assertEquals("+16502530000", "+1 (650) 253-0000".normalizePhoneNumber())
        assertEquals("18003569377", "1-800-FLOWERS".normalizePhoneNumber())
        assertEquals("+1650 253-0000", removeBrackets(app, " +1(650) 253-0000 "))
        assertTrue(app.checkIsValidNumber("+1 650 253 0000"))
        assertFalse(checkIsValidNumber(app, "Private"))
    }
}
