/*
 * Checks that the country picker filters by a typed query, stores the tapped country's name and
 * dial code in the config, closes itself, and that the settings screen then shows the stored pair.
 */
package com.brasalio.callerid.spamcallblocker.ui.activity

import android.widget.TextView
import com.brasalio.callerid.spamcallblocker.R
import com.brasalio.callerid.spamcallblocker.commons.AreaCode
import com.brasalio.callerid.spamcallblocker.commons.baseConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SelectCountryActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun searchedCountryIsStoredAndShownInSettings() {
        val activity = Robolectric.buildActivity(SelectCountryActivity::class.java).setup().get()
        val list = activity.binding.rclvCountries
        // Before any query, every known country is listed.
        assertEquals(AreaCode.countryNames.size, list.adapter!!.itemCount)
        activity.binding.searchName.setQuery("JAP", false)
        // The upper-case query "JAP" leaves exactly the Japan row, so the filter ignores case.
        assertEquals(1, list.adapter!!.itemCount)
        // The list has to be measured and laid out before it has child rows to read and tap.
        list.measure(0, 0); list.layout(0, 0, 1080, 2000)
        val row = list.getChildAt(0)
        assertEquals("Japan", row.findViewById<TextView>(R.id.tvCountriesName).text.toString())
        row.performClick()

        assertTrue(activity.isFinishing)
        assertEquals("Japan", app.baseConfig.countryName)
        assertEquals("+81", app.baseConfig.countyCode)
        val settings = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        // A fresh settings screen reads the stored pair and formats it as "Japan (+81)".
        assertEquals("Japan (+81)", settings.binding.tvCountryRegionSetting1.text.toString())
    }
}
