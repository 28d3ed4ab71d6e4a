package com.dev.qvk.firstflow.core.config

import android.app.Activity

/**
 * Every member is read-only, so this interface cannot change the settings.
 */
interface ScreenConfig {
    //Test device IDs.
    val listTestDevices: List<String>

    //The start screen of the application.
    val startScreen: Class<out Activity>

    //Indicates whether the configuration is for debugging.
    val isDebugConfig: Boolean
}
