/*
 * Checks the settings store reached through baseConfig under Robolectric. The first test covers
 * defaults derived from the default locale. The second shows that differently named setters and
 * getters share one stored value, whether reached through the property, the Java-style getter or
 * the top-level getBaseConfig(app).
 */
package com.brasalio.callerid.spamcallblocker.commons

import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ConfigTest {
    private val app get() = RuntimeEnvironment.getApplication()

    /** A fresh install: the app start reads selectedLanguage with !!, the rating and login prompts are due. */
    @Test
    fun freshInstallDefaults() {
        // The device locale is saved here and restored in finally so the locale changes below
        // cannot leak into other tests.
        val deviceLocale = Locale.getDefault()
        try {
            Locale.setDefault(Locale.FRANCE)
            assertEquals("fr", app.baseConfig.selectedLanguage)
            assertEquals("Français", app.baseConfig.selectedLanguageName)
            Locale.setDefault(Locale("sw", "KE"))
            // A locale the config does not map gives "en".
            assertEquals("en", app.baseConfig.selectedLanguage)
            app.baseConfig.selectedLanguage = "zh-rTW"
            assertEquals("zh-rTW", app.getBaseConfig().selectedLanguage)
            app.baseConfig.selectedLanguage = null
            // Clearing the value brings back the locale-based default, which is "en" under sw-KE.
            assertEquals("en", app.baseConfig.selectedLanguage)
        } finally {
            Locale.setDefault(deviceLocale)
        }
        // These are checked after the locale is restored and do not depend on it.
        assertTrue(app.baseConfig.isAppRated)
        assertFalse(app.baseConfig.isProfileSetup)
        assertEquals(0, app.baseConfig.userServerId)
    }

    /** Each flag written under one name (login, profile, settings screens) is read under its other names. */
    @Test
    fun oneKeyPerSetting() {
        app.baseConfig.profileSetup = true
        app.baseConfig.userProfileCreated = true
        app.baseConfig.loggedIn = true
        app.baseConfig.defaultsPermissionsEnabled = true
        // The top-level accessor returns a nullable config, hence the !!.
        val config = getBaseConfig(app)!!
        assertTrue(config.isProfileSetup)
        assertTrue(app.getBaseConfig().isProfileSetup())
        assertTrue(config.isUserProfileCreated)
        assertTrue(config.isLoggedIn)
        assertTrue(config.isDefaultsPermissionsEnabled)
        app.baseConfig.profileSetup = false
        // Writing false under profileSetup is seen through isProfileSetup, which shows that both
        // names use the same stored value.
        assertFalse(getBaseConfig(app)!!.isProfileSetup)
    }
}
