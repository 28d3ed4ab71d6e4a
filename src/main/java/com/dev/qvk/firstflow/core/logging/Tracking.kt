package com.dev.qvk.firstflow.core.logging

import android.util.Log

/**
 * First-flow event log; events are written to logcat under the "qvk_tracking" tag.
 */
object Tracking {
    private const val TAG = "qvk_tracking"

    fun logEvent(name: String) {
        Log.d(TAG, name)
    }
}
