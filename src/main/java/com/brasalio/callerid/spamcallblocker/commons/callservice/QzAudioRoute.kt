/*
 * Ties each telecom CallAudioState route constant to the label and icon the call screen shows for
 * it. fromRoute turns a raw route back into an entry.
 */
package com.brasalio.callerid.spamcallblocker.commons.callservice

import android.telecom.CallAudioState
import com.brasalio.callerid.spamcallblocker.R

/**
 * Audio routes of a call, with the label and icon the call screen shows for each.
 */
enum class QzAudioRoute(val route: Int, val stringRes: Int, val iconRes: Int) {
    SPEAKER(CallAudioState.ROUTE_SPEAKER, R.string.audio_route_speaker, R.drawable.ic_speaker),
    EARPIECE(CallAudioState.ROUTE_EARPIECE, R.string.audio_route_earpiece, R.drawable.ic_speaker_off),
    BLUETOOTH(CallAudioState.ROUTE_BLUETOOTH, R.string.audio_route_bluetooth, R.drawable.ic_bluetooth_audio_vector),
    WIRED_HEADSET(CallAudioState.ROUTE_WIRED_HEADSET, R.string.audio_route_wired_headset, R.drawable.ic_headset_vector),
    WIRED_OR_EARPIECE(CallAudioState.ROUTE_WIRED_OR_EARPIECE, R.string.audio_route_wired_or_earpiece, R.drawable.ic_headset_vector);

    companion object {
        /**
         * Matches the exact integer, so a null or unknown value gives null. WIRED_OR_EARPIECE is
         * the combined earpiece-plus-wired mask and matches only that combined value, never either
         * route alone.
         */
        fun fromRoute(route: Int?) = values().firstOrNull { it.route == route }
    }
}
