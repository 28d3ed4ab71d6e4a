// Stand-in for the ads SDK's AppOpenManager (com.ads.control, not served): remembers the app-open
// ad id and whether resume ads are on. No app-open ad ever fills, so none is shown on resume.
package com.ads.control.admob

import android.app.Application

class AppOpenManager private constructor() {
    private var appResumeAdId: String? = null
    private var isAppResumeEnabled = false

    fun init(application: Application, appOpenAdId: String) {
        appResumeAdId = appOpenAdId
    }

    fun enableAppResume() {
        isAppResumeEnabled = true
    }

    companion object {
        private val instance = AppOpenManager()

        @JvmStatic
        fun getInstance(): AppOpenManager = instance
    }
}
