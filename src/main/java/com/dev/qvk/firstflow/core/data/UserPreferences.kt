package com.dev.qvk.firstflow.core.data

import android.content.Context
import com.brasalio.callerid.spamcallblocker.commons.baseConfig

class UserPreferences(private val context: Context) {
    private val preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    /**
     * Kept in the app settings (baseConfig.selectedLanguage), so the main screens use the language
     * picked in the first flow.
     */
    var languageSelected: String
        get() = context.baseConfig.selectedLanguage
        set(value) {
            context.baseConfig.selectedLanguage = value
        }

    var isCompletedFirstTime: Boolean
        get() = preferences.getBoolean(KEY_COMPLETED_FIRST_TIME, false)
        set(value) = preferences.edit().putBoolean(KEY_COMPLETED_FIRST_TIME, value).apply()

    var countSessionApp: Int
        get() = preferences.getInt(KEY_COUNT_SESSION_APP, 0)
        set(value) = preferences.edit().putInt(KEY_COUNT_SESSION_APP, value).apply()

    /**
     * User first open: true during the first session, which the splash counts on start.
     */
    val isUfo: Boolean
        get() = countSessionApp <= 1

    companion object {
        private const val PREFS_NAME = "first_flow_preferences"
        private const val KEY_COMPLETED_FIRST_TIME = "completed_first_time"
        private const val KEY_COUNT_SESSION_APP = "count_session_app"
    }
}
