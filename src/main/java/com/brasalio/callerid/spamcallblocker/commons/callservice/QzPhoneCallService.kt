/*
 * Acts as the system in-call service: each added call is passed to CallManager and given a state
 * callback, and it gets either a call notification or the full call screen, depending on the
 * call's direction and on the screen and lock state. State, mute and audio-route changes refresh
 * the notification through QzCallNotificationManager. Two sets record the calls seen reaching
 * STATE_ACTIVE or STATE_DIALING. The callback reads them on STATE_DISCONNECTED to decide whether
 * to send a missed-call notification, and onCallRemoved clears the call's entries. When
 * CallManager reports NoCall, the service clears its registration there and cancels the
 * notification.
 */
package com.brasalio.callerid.spamcallblocker.commons.callservice

import android.app.KeyguardManager
import android.net.Uri
import android.telecom.Call
import android.telecom.CallAudioState
import android.telecom.InCallService
import android.util.Log
import com.brasalio.callerid.spamcallblocker.commons.baseConfig
import com.brasalio.callerid.spamcallblocker.commons.powerManager
import com.brasalio.callerid.spamcallblocker.commons.commonscallHelper.CallManager
import com.brasalio.callerid.spamcallblocker.commons.commonscallHelper.NoCall
import com.brasalio.callerid.spamcallblocker.commons.commonscallHelper.isOutgoing
import com.brasalio.callerid.spamcallblocker.ui.activity.calls.QzCallActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(InCallService::class)
class QzPhoneCallService : Hilt_QzPhoneCallService() {

    private val TAG = "mPhoneCallServiceLog"
    // The calls this service saw reach STATE_DIALING or STATE_ACTIVE, kept until each is removed.
    private val outgoingCalls = HashSet<Call>()

    /**
     * Calls seen reaching STATE_ACTIVE, kept until each is removed; a disconnected call found in
     * neither set is treated as missed.
     */
    private val acceptedCalls = HashSet<Call>()

    /**
     * Built with this service as its context the first time any callback uses it.
     */
    private val qzCallNotificationManager by lazy {
        QzCallNotificationManager(this)
    }

    override fun onCallAdded(call: Call) {
        super.onCallAdded(call)
        CallManager.onCallAdded(call)
        CallManager.setInCallService(this)
        // The listener is registered once per added call and unregistered for that call in
        // onCallRemoved.
        call.registerCallback(callListener)
        val keyguardManager: KeyguardManager =
            getSystemService(KEYGUARD_SERVICE) as KeyguardManager

        val isScreenLocked =
            keyguardManager.isDeviceLocked  // Returns true if the screen is locked

        val isScreenOn =
            powerManager.isInteractive  // Returns true if the screen is on

        // Only an incoming call on a lit, unlocked screen gets just the notification; for example,
        // an incoming call on a locked device, or any outgoing call, takes the else branch and
        // opens the call screen.
        if (isScreenOn && !call.isOutgoing() && !isScreenLocked) {
            Log.d(
                TAG,
                "onCallAdded :not locked show CallNotification"
            )
            qzCallNotificationManager.setupCallNotification()
        } else {
            Log.d(
                TAG,
                "onCallAdded : isScreenLocked or isOutgoing open CallActivity"
            )
            // If building the notification or starting the activity throws, the notification is
            // rebuilt without showCallActivity, so the call is still shown.
            try {
                qzCallNotificationManager.setupCallNotification(showCallActivity = true)
                startActivity(QzCallActivity.getStartIntent(this))
            } catch (e: Exception) {
                qzCallNotificationManager.setupCallNotification()
            }
        }
    }

    override fun onCallRemoved(call: Call) {
        super.onCallRemoved(call)
        call.unregisterCallback(callListener)
        acceptedCalls.remove(call)
        outgoingCalls.remove(call)
        // Read before CallManager.onCallRemoved runs, so it reflects which call was primary before
        // the removal is applied.
        val wasPrimaryCall = call == CallManager.primaryCall
        CallManager.onCallRemoved(call)
        // With calls still present, the notification is refreshed, and the call screen is reopened
        // only when the removed call was the primary one.
        if (CallManager.getPhoneState() == NoCall) {
            CallManager.setInCallService(null)
            qzCallNotificationManager.cancelNotification()
        } else {
            qzCallNotificationManager.setupCallNotification()
            if (wasPrimaryCall) {
                startActivity(QzCallActivity.getStartIntent(this))
            }
        }
    }

    override fun onMuteStateChanged(isMuted: Boolean) {
        super.onMuteStateChanged(isMuted)
        Log.d(TAG, "onMuteStateChanged:")
        CallManager.onMuteStateChanged(isMuted)
        // Mute changes refresh the notification only while CallManager reports STATE_ACTIVE.
        if (CallManager.getState() == Call.STATE_ACTIVE) {
            qzCallNotificationManager.setupCallNotification(isAudioUpdate = true)
        }
    }

    override fun onCallAudioStateChanged(audioState: CallAudioState?) {
        super.onCallAudioStateChanged(audioState)
        // A null audio state is ignored entirely, with no CallManager update.
        audioState?.let {
            Log.d(TAG, "onCallAudioStateChanged:")
            CallManager.onAudioStateChanged(audioState)
            if (CallManager.getState() == Call.STATE_ACTIVE) {
                qzCallNotificationManager.setupCallNotification(isAudioUpdate = true)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        Log.d(TAG, "onDestroy:")
        // Removes any call notification still showing when the service is torn down.
        qzCallNotificationManager.cancelNotification()
    }

    private val callListener = object : Call.Callback() {
        override fun onStateChanged(call: Call, state: Int) {
            super.onStateChanged(call, state)
            when (state) {
                // Both ending states cancel the notification; only STATE_DISCONNECTED, which every
                // call reaches, checks for a missed call, so it is reported once.
                Call.STATE_DISCONNECTED, Call.STATE_DISCONNECTING -> {
                    Log.w(TAG, "STATE_DISCONNECTED")
                    qzCallNotificationManager.cancelNotification()

                    // A call counts as missed only if this service never saw it reach STATE_ACTIVE
                    // or STATE_DIALING. Both sets are filled after the when below.
                    if (state == Call.STATE_DISCONNECTED && call !in acceptedCalls && call !in outgoingCalls) {
                        Log.e(TAG, "Missed Call")
                        // A missed call without a handle, or whose decoded handle lacks the tel:
                        // prefix, is not stored or notified.
                        if (call.details.handle != null)
                            Uri.decode(call.details.handle.toString()).apply {
                                if (this.startsWith("tel:")) {

                                    // Strip the tel: scheme to get the caller's number
                                    val number = this.substringAfter("tel:")
                                    Log.e(TAG, "Missed Call: $number")
                                    // The number is stored whether or not the missed-call
                                    // notification setting is on.
                                    baseConfig.callPhoneNumber = number

                                    if (baseConfig.showMissedCallNotificationSetting) {
                                        qzCallNotificationManager.sendMiscallNotification(
                                            number,
                                            false
                                        )
                                    }
                                }
                            }
                    }

                }
                else -> {
                    Log.w(TAG, "onStateChanged")
                    // Every other state, including ringing, holding and active, rebuilds the
                    // notification from the current call state.
                    qzCallNotificationManager.setupCallNotification()
                }
            }

            if (state == Call.STATE_ACTIVE) {
                acceptedCalls.add(call)
            }
            if (state == Call.STATE_DIALING) {
                // A call that passed through STATE_DIALING is outgoing, so it is never reported as
                // missed even if it was never answered.
                outgoingCalls.add(call)
            }
        }
    }
}
