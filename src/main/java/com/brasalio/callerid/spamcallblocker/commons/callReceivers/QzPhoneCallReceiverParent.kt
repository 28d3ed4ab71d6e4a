/*
 * Turns phone-state and outgoing-call broadcasts into call lifecycle events for subclasses.
 * onReceive either records an outgoing number or maps the state string to a CALL_STATE value and
 * passes it to onCallStateChanged. That method compares the new state with the previous one and
 * calls exactly one of the six abstract hooks. The previous state, direction, number and start
 * time live in the companion object. They are therefore shared by every receiver instance and kept
 * between broadcasts in the same process.
 */
package com.brasalio.callerid.spamcallblocker.commons.callReceivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.telephony.TelephonyManager
import android.telephony.TelephonyManager.CALL_STATE_IDLE
import android.telephony.TelephonyManager.CALL_STATE_OFFHOOK
import android.telephony.TelephonyManager.CALL_STATE_RINGING
import android.util.Log
import com.brasalio.callerid.spamcallblocker.commons.calculateCallDuration
import com.brasalio.callerid.spamcallblocker.commons.calculateTimeDifference
import java.util.Date

abstract class QzPhoneCallReceiverParent : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        Log.d("mReceiverParent", "Receiver action:" + intent.action)
        // This broadcast only records the dialled number. It fires no callback and does not change
        // lastState.
        if (intent.action == "android.intent.action.NEW_OUTGOING_CALL") {
            savedNumber = intent.extras?.getString("android.intent.extra.PHONE_NUMBER")
            Log.d("mReceiverParent", "Receiver onReceive action: NEW_OUTGOING_CALL number=" + savedNumber)
        } else {
            val stateStr = intent.extras?.getString(TelephonyManager.EXTRA_STATE)
            val number = intent.extras?.getString(TelephonyManager.EXTRA_INCOMING_NUMBER)
            // Broadcasts without the incoming-number extra are dropped before any state tracking,
            // so lastState stays unchanged for them.
            if (number == null) {
                return
            }
            // An unrecognised state string leaves 0, which is the value of CALL_STATE_IDLE, so it
            // is handled as idle.
            var state = 0
            if (stateStr == TelephonyManager.EXTRA_STATE_IDLE) {
                state = TelephonyManager.CALL_STATE_IDLE
            } else if (stateStr == TelephonyManager.EXTRA_STATE_OFFHOOK) {
                state = TelephonyManager.CALL_STATE_OFFHOOK
            } else if (stateStr == TelephonyManager.EXTRA_STATE_RINGING) {
                state = TelephonyManager.CALL_STATE_RINGING
            }
            onCallStateChanged(context, state, number)
        }
    }

    // Derived classes should override these to respond to specific events of interest
    protected abstract fun onIncomingCallReceived(ctx: Context, number: String?, start: Date?)
    protected abstract fun onIncomingCallAnswered(ctx: Context, number: String?, start: Date?)
    protected abstract fun onIncomingCallEnded(ctx: Context, number: String?, start: Date?, end: Date?,callDuration: String)
    protected abstract fun onOutgoingCallStarted(ctx: Context, number: String?, start: Date?)
    protected abstract fun onOutgoingCallEnded(ctx: Context, number: String?, start: Date?, end: Date?)
    protected abstract fun onMissedCall(ctx: Context, number: String?, start: Date?,ringDuration:String)
    private fun onCallStateChanged(context: Context, state: Int, number: String) {
        // Repeated broadcasts of the same state are ignored, so each transition fires at most one
        // callback.
        if (lastState == state) {
            return
        }
        savedNumber = number
        when (state) {
            CALL_STATE_RINGING -> {
                isIncoming = true
                callStartTime = Date()
                savedNumber = number
                onIncomingCallReceived(context, number, callStartTime)
            }
            CALL_STATE_OFFHOOK -> {
                // OFFHOOK coming from IDLE is taken as an outgoing call. OFFHOOK coming right
                // after RINGING is taken as an answered incoming call.
                if (lastState != CALL_STATE_RINGING) {
                    isIncoming = false
                    callStartTime = Date()
                    onOutgoingCallStarted(context, savedNumber, callStartTime)
                } else {
                    isIncoming = true
                    callStartTime = Date()
                    onIncomingCallAnswered(
                        context,
                        savedNumber,
                        callStartTime
                    )
                }
            }
            // IDLE straight after RINGING means the call was never answered. The duration is then
            // measured from the ringing start time.
            CALL_STATE_IDLE -> if (lastState == CALL_STATE_RINGING) {
                val callDuration: String = if (callStartTime != null) {
                    calculateTimeDifference(context,callStartTime!!,Date())
                } else {
                    "0 Seconds"
                }
                onMissedCall(context, savedNumber, callStartTime,callDuration)
            } else if (isIncoming) {
                val callDuration: String = if (callStartTime != null) {
                    calculateCallDuration(context,callStartTime!!,Date())
                } else {
                    "Call ended"
                }


                onIncomingCallEnded(
                    context,
                    savedNumber,
                    callStartTime,
                    Date(),
                    callDuration
                )
            } else {
                onOutgoingCallEnded(
                    context,
                    number,
                    callStartTime,
                    Date()
                )
            }
        }
        // This must come after the when block, because the branches above read the previous state.
        lastState = state
    }

    companion object {
        /**
         * Starting at IDLE lets the first RINGING or OFFHOOK seen be treated as a fresh call.
         */
        private var lastState = TelephonyManager.CALL_STATE_IDLE
        private var isIncoming = false
        private var savedNumber: String? = null
        private var callStartTime: Date? = null
    }
}
