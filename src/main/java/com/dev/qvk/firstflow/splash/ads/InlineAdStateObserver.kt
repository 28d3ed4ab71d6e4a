package com.dev.qvk.firstflow.splash.ads

/**
 * Interface for observing inline ad display state and timeout events.
 */
interface InlineAdStateObserver {

    /**
     * Called when the inline ad's display or timeout state changes.
     *
     * @param isShown `true` if the ad view is shown.
     * @param isTimedOut `true` if the ad loading timed out.
     */
    fun onInlineAdStateChanged(isShown: Boolean, isTimedOut: Boolean)

}
