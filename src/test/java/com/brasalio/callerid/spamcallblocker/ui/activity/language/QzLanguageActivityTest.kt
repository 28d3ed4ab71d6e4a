package com.brasalio.callerid.spamcallblocker.ui.activity.language

import android.content.Intent
import android.os.Looper
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brasalio.callerid.spamcallblocker.R
import com.brasalio.callerid.spamcallblocker.commons.baseConfig
import com.brasalio.callerid.spamcallblocker.ui.activity.QzMainActivity
import com.brasalio.callerid.spamcallblocker.ui.activity.SettingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class QzLanguageActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun languageChosenFromSettingsIsStoredAndTheAppRestartsInIt() {
        // The settings row sets the flag before opening the language screen.
        val settingsController = Robolectric.buildActivity(SettingActivity::class.java).setup()
        val settings = settingsController.get()
        settings.binding.languageSetting.performClick()
        val activity = Robolectric.buildActivity(QzLanguageActivity::class.java, shadowOf(settings).nextStartedActivity).setup().get()
        val list = activity.binding.recyclerViewLanguages
        list.measure(0, 0); list.layout(0, 0, 1080, 20000)
        val row = (0 until list.childCount).map { list.getChildAt(it) }
            .single { it.findViewById<TextView>(R.id.textView8).text == "Français" }
        row.performClick()
        activity.binding.tick.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("fr", app.baseConfig.selectedLanguage)
        assertEquals("Français", app.baseConfig.selectedLanguageName)
        assertTrue(activity.isFinishing)
        val restart = shadowOf(activity).nextStartedActivity
        assertEquals(QzMainActivity::class.java.name, restart.component!!.className)
        assertTrue(restart.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)

        val main = Robolectric.buildActivity(QzMainActivity::class.java, restart).setup()
        try {
            assertEquals("fr", main.get().resources.configuration.locales[0].language)
        } finally {
            main.pause().stop().destroy()
        }
        settingsController.pause().resume()
        assertEquals("Français", settings.binding.tvLanguage1tv.text.toString())
    }

    /** "es" is offered twice, as "Español" and "Mexico": the saved name picks the one row restored. */
    @Test
    fun savedLanguageSharingItsCodeRestoresOnlyItsOwnRow() {
        app.baseConfig.appStarted = true
        app.baseConfig.selectedLanguage = "es"
        app.baseConfig.selectedLanguageName = "Español"
        val activity = Robolectric.buildActivity(QzLanguageActivity::class.java).setup().get()
        val list = activity.binding.recyclerViewLanguages
        list.measure(0, 0); list.layout(0, 0, 1080, 20000)
        assertEquals(list.adapter!!.itemCount, list.childCount)
        val checked = (0 until list.childCount).map { list.getChildAt(it) }
            .filter { shadowOf(it.findViewById<ImageView>(R.id.korlay).drawable).createdFromResId == R.drawable.check_box }
            .map { it.findViewById<TextView>(R.id.textView8).text.toString() }
        assertEquals(listOf("Español"), checked)

        activity.binding.tick.performClick()
        assertEquals("es", app.baseConfig.selectedLanguage)
        assertEquals("Español", app.baseConfig.selectedLanguageName)
    }
}
