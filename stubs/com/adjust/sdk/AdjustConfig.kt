// Stand-in for the Adjust SDK's AdjustConfig (com.adjust.sdk, not served): holds the app token,
// environment and log level given to Adjust.initSdk.
package com.adjust.sdk

import android.content.Context

class AdjustConfig(
    val context: Context,
    val appToken: String,
    val environment: String,
    val allowSuppressLogLevel: Boolean
) {
    private var level: LogLevel? = null
    val logLevel: LogLevel?
        get() = level

    fun setLogLevel(logLevel: LogLevel) {
        level = logLevel
    }

    companion object {
        const val ENVIRONMENT_SANDBOX = "sandbox"
    }
}
