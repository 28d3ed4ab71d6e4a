/*
 * Handles the call-notification buttons by mapping each broadcast action string to a CallManager
 * call: reject, accept, speaker toggle or microphone toggle. Both decline actions reject the call,
 * and actions not listed are ignored. Log output goes under the tag in TAG.
 */
package com.brasalio.callerid.spamcallblocker.commons.callReceivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.telecom.CallAudioState
import android.util.Log
import com.brasalio.callerid.spamcallblocker.commons.callservice.QzAudioRoute
import com.brasalio.callerid.spamcallblocker.commons.commonscallHelper.CallManager
import com.brasalio.callerid.spamcallblocker.ui.activity.calls.QzCallActivity

class QzCallActionReceiver : BroadcastReceiver() {

    val TAG = "CallNotiManager"

    override fun onReceive(context: Context, intent: Intent) {
        when (intent.action) {
            "com.brasalio.callerid.spamcallblocker.dialer.action.decline_call" -> {
                CallManager.reject()
            }

            "com.brasalio.callerid.spamcallblocker.dialer.action.accept_call" -> {
                // Opens the in-call screen first, then answers the call.
                context.startActivity(QzCallActivity.getStartIntent(context))
                CallManager.accept()
            }

            "com.brasalio.callerid.spamcallblocker.dialer.action.toggle_speaker_call" -> {
                Log.d(TAG, "Receiver CallActionReceiver onReceive : TOGGLE_SPEAKER")
                // Only the SPEAKER route counts as on. From any other route the toggle moves to
                // the speaker, and from the speaker it goes back to the wired headset or earpiece.
                val isSpeakerOn = CallManager.getCallAudioRoute() == QzAudioRoute.SPEAKER
                Log.d(TAG, "Receiver CallActionReceiver isSpeakerOn: $isSpeakerOn")
                val newRoute = if (isSpeakerOn) CallAudioState.ROUTE_WIRED_OR_EARPIECE else CallAudioState.ROUTE_SPEAKER
                CallManager.setAudioRoute(newRoute)
            }

            "com.brasalio.callerid.spamcallblocker.dialer.action.toggle_microphone_call" -> {
                Log.d(TAG, "Receiver CallActionReceiver onReceive : TOGGLE_MICROPHONE")
                CallManager.toggleMicroPhone()
            }

            "com.brasalio.callerid.spamcallblocker.dialer.action.decline_message_call" -> {
                // Declining with a message only rejects the call here, and this branch sends no
                // message.
                CallManager.reject()
            }

        }
    }
}
