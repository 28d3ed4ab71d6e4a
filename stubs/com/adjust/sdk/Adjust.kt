// Stand-in for the Adjust SDK's Adjust entry point (com.adjust.sdk, not served): records the config
// it is started with and sends nothing.
package com.adjust.sdk

import android.util.Log

object Adjust {
    var config: AdjustConfig? = null
        private set

    @JvmStatic
    fun initSdk(adjustConfig: AdjustConfig) {
        config = adjustConfig
        if (adjustConfig.logLevel == LogLevel.VERBOSE) {
            Log.v("Adjust", "SDK started in ${adjustConfig.environment}; nothing is sent")
        }
    }
}
