/*
 * Checks the settings menu: which screen or intent each row starts, the stored time and spam
 * switch, labels that refresh on resume, and account deletion against the stub server. Rows are
 * tapped one at a time, and the next started intent is read through the opened helper. The
 * deletion test polls the server until the user is gone, because that request finishes after the
 * screen has moved to login.
 */
package com.brasalio.callerid.spamcallblocker.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import com.brasalio.callerid.spamcallblocker.R
import com.brasalio.callerid.spamcallblocker.commons.baseConfig
import com.brasalio.callerid.spamcallblocker.ui.activity.language.QzLanguageActivity
import com.brasalio.callerid.spamcallblocker.ui.activity.settings.QzCallerIdSettingActivity
import com.brasalio.callerid.spamcallblocker.ui.activity.settings.QzSoundsAndNotificationsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubserver.ReplacementServer
import java.net.HttpURLConnection
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class SettingActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun menuRowsOpenTheirScreensAndStoreTheirSettings() {
        // Cleared first, so that the check after the language row proves that tapping it sets the
        // flag.
        SettingActivity.isComeFromSetting = false
        val controller = Robolectric.buildActivity(SettingActivity::class.java).setup()
        val activity = controller.get()
        val b = activity.binding
        fun opened(row: View): String? {
            row.performClick()
            // Gives the class name for explicit intents and the action for implicit ones such as
            // share, view and mail, and null when nothing was started.
            return shadowOf(activity).nextStartedActivity?.let { it.component?.className ?: it.action }
        }

        assertEquals(QzSoundsAndNotificationsActivity::class.java.name, opened(b.soundsNotificationSetting))
        assertEquals(QzLanguageActivity::class.java.name, opened(b.languageSetting))
        assertTrue(SettingActivity.isComeFromSetting)
        assertEquals(SelectCountryActivity::class.java.name, opened(b.countryRegionSetting))
        assertEquals(ThemeActivity::class.java.name, opened(b.callerIdTheme))
        assertEquals(QzCallerIdSettingActivity::class.java.name, opened(b.callerIdSetting))
        assertEquals(Intent.ACTION_CHOOSER, opened(b.shareAppSetting))
        assertEquals(Intent.ACTION_VIEW, opened(b.aboutUs))
        assertEquals(Intent.ACTION_SENDTO, opened(b.feedbackSetting))
        assertEquals(Intent.ACTION_VIEW, opened(b.checkUpdateSetting))

        b.checkIdentifiSetting.performClick()
        // Tapping the row stores the current time under saved_time, so any nonzero value shows
        // that it was written.
        assertTrue(app.getSharedPreferences("TimePref", Context.MODE_PRIVATE).getLong("saved_time", 0) > 0)
        assertEquals("Last update just now", b.lastUpdate.text.toString())

        b.switchIdentifySpamSetting.performClick()
        assertEquals(true, app.baseConfig.identifySpamMsg)
        // A second tap turns the setting back off, so the switch toggles the stored value.
        b.switchIdentifySpamSetting.performClick()
        assertEquals(false, app.baseConfig.identifySpamMsg)

        // The chosen language and country are shown when the menu comes back.
        app.baseConfig.selectedLanguageName = "Français"
        app.baseConfig.countryName = "Japan"
        app.baseConfig.countyCode = "+81"
        // Only a pause and resume take place, so the labels must be re-read from the config when
        // the screen resumes.
        controller.pause().resume()
        assertEquals("Français", b.tvLanguage1tv.text.toString())
        assertEquals("Japan (+81)", b.tvCountryRegionSetting1.text.toString())
        assertTrue(b.switchIdentifySpamSetting.isChecked == app.baseConfig.identifySpamMsg)
    }

    /** With no country stored the label is hidden; once one is picked it shows when the menu comes back. */
    @Test
    fun countryLabelShowsOnceACountryIsPicked() {
        val controller = Robolectric.buildActivity(SettingActivity::class.java).setup()
        val label = controller.get().binding.tvCountryRegionSetting1
        // A fresh application has no stored country, so the label is hidden.
        assertEquals(View.GONE, label.visibility)

        // As SelectCountryActivity stores the picked row before it closes.
        app.baseConfig.countryName = "Japan"
        app.baseConfig.countyCode = "+81"
        controller.pause().resume()
        assertEquals("Japan (+81)", label.text.toString())
        // Resuming both fills the label and makes it visible.
        assertEquals(View.VISIBLE, label.visibility)
    }

    @Test
    fun deleteAccountRemovesTheUserOnTheServerAndGoesToLogin() {
        val server = ReplacementServer().start()
        try {
            val id = ServerTestSupport.registerUser("Ann", "2025550101")
            app.baseConfig.profileSetup = true
            app.baseConfig.userServerId = id
            val activity = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
            activity.binding.deleteAccountSetting.performClick()
            // Confirms the deletion in the dialog the row opened.
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_delete).performClick()
            shadowOf(Looper.getMainLooper()).idle()

            val login = shadowOf(activity).nextStartedActivity
            assertEquals(LoginActivity::class.java.name, login.component!!.className)
            // The login screen is started with CLEAR_TASK, so the user cannot go back into the
            // signed-out app.
            assertTrue(login.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
            // The local profile flag is cleared as well as the server account.
            assertEquals(false, app.baseConfig.isProfileSetup)
            var gone = false
            // Polls at most 50 times at 100 ms, about 5 seconds, because the server delete
            // finishes after the screen has changed.
            for (i in 0 until 50) {
                if (get("users/$id").contains("\"status\":false")) { gone = true; break }
                Thread.sleep(100)
            }
            assertTrue(gone)
        } finally {
            server.stop()
        }
    }

    private fun get(path: String): String =
        (URL("http://127.0.0.1:8089/$path").openConnection() as HttpURLConnection).inputStream.bufferedReader().use { it.readText() }
}
