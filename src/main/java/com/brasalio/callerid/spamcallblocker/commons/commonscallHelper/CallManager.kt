/*
 * Keeps the live Telecom calls in a list and registers one shared callback on each. Every call
 * event recomputes primaryCall and notifies the listeners. The audio route and mute flag are
 * cached from the service's events, and the service's own callAudioState is used when nothing is
 * cached. Routing and mute requests go through the stored InCallService and do nothing while it is
 * null. Listeners are notified over a snapshot of the set, so a listener may remove itself while
 * being notified.
 */
package com.brasalio.callerid.spamcallblocker.commons.commonscallHelper

import android.telecom.Call
import android.telecom.CallAudioState
import android.telecom.InCallService
import android.telecom.VideoProfile
import com.brasalio.callerid.spamcallblocker.commons.callservice.QzAudioRoute
import java.util.concurrent.CopyOnWriteArraySet

/**
 * Keeps the calls Telecom hands to the in-call service and acts on them for the call screen, the
 * notification buttons and the service.
 */
object CallManager {
    private var inCallService: InCallService? = null
    /**
     * The contains check in onCallAdded keeps a call from being listed or registered twice.
     */
    private val calls = mutableListOf<Call>()
    private val listeners = CopyOnWriteArraySet<CallManagerListener>()

    var primaryCall: Call? = null
        private set
    var isMuted = false
        private set
    private var audioState: CallAudioState? = null

    interface CallManagerListener {
        fun onStateChanged()
        fun onAudioStateChanged(audioState: QzAudioRoute)
        fun onPrimaryCallChanged(call: Call)
    }

    /**
     * One callback serves every call; any state, details or conference change recomputes the
     * primary call.
     */
    private val callback = object : Call.Callback() {
        override fun onStateChanged(call: Call, state: Int) {
            updateState()
        }

        override fun onDetailsChanged(call: Call, details: Call.Details) {
            updateState()
        }

        override fun onConferenceableCallsChanged(call: Call, conferenceableCalls: MutableList<Call>) {
            updateState()
        }
    }

    fun setInCallService(service: InCallService?) {
        inCallService = service
    }

    fun onCallAdded(call: Call) {
        if (!calls.contains(call)) {
            calls.add(call)
            call.registerCallback(callback)
        }
        updateState()
    }

    fun onCallRemoved(call: Call) {
        // Unregistering means a removed call no longer triggers updates.
        calls.remove(call)
        call.unregisterCallback(callback)
        updateState()
    }

    /**
     * A mute change reaches listeners as onStateChanged, not as an audio-route event.
     */
    fun onMuteStateChanged(muted: Boolean) {
        isMuted = muted
        listeners.forEach { it.onStateChanged() }
    }

    fun onAudioStateChanged(state: CallAudioState) {
        audioState = state
        isMuted = state.isMuted
        // An unknown route notifies no one, but the cached state and the mute flag are already
        // updated.
        val route = QzAudioRoute.fromRoute(state.route) ?: return
        listeners.forEach { it.onAudioStateChanged(route) }
    }

    /**
     * The active (or ringing, dialing) call is primary; a second call is the one on hold.
     */
    private fun updateState() {
        // Disconnected calls are ignored. With A holding and B active, B is primary; with both
        // holding, the first in the list is primary. With no live call, primaryCall becomes null,
        // onPrimaryCallChanged is not called, and onStateChanged still fires.
        val live = calls.filter { it.state != Call.STATE_DISCONNECTED }
        val newPrimary = live.firstOrNull { it.state != Call.STATE_HOLDING } ?: live.firstOrNull()
        val changed = newPrimary != null && newPrimary != primaryCall
        primaryCall = newPrimary
        if (changed) {
            listeners.forEach { it.onPrimaryCallChanged(newPrimary!!) }
        }
        listeners.forEach { it.onStateChanged() }
    }

    fun getPhoneState(): PhoneState {
        val live = calls.filter { it.state != Call.STATE_DISCONNECTED }
        return when {
            live.isEmpty() -> NoCall
            live.size == 1 -> SingleCall(live.first())
            else -> {
                // With more than two live calls, only the active call and the first other live
                // call are reported.
                val active = primaryCall ?: live.first()
                TwoCalls(active, live.first { it != active })
            }
        }
    }

    /**
     * Reports STATE_DISCONNECTED when there is no primary call.
     */
    fun getState(): Int = primaryCall?.state ?: Call.STATE_DISCONNECTED

    fun getCallAudioRoute(): QzAudioRoute? =
        QzAudioRoute.fromRoute(audioState?.route ?: inCallService?.callAudioState?.route)

    fun getSupportedAudioRoutes(): Array<QzAudioRoute> {
        // A route is offered only when all of its bits are in the supported mask; a mask of 0
        // offers none, and WIRED_OR_EARPIECE is never offered.
        val mask = audioState?.supportedRouteMask ?: inCallService?.callAudioState?.supportedRouteMask ?: 0
        return QzAudioRoute.values().filter {
            it != QzAudioRoute.WIRED_OR_EARPIECE && (mask and it.route) == it.route
        }.toTypedArray()
    }

    fun addListener(listener: CallManagerListener) {
        listeners.add(listener)
    }

    fun removeListener(listener: CallManagerListener) {
        listeners.remove(listener)
    }

    fun accept() {
        primaryCall?.answer(VideoProfile.STATE_AUDIO_ONLY)
    }

    /**
     * A ringing call is rejected, any other call is hung up.
     */
    fun reject() {
        val call = primaryCall ?: return
        if (call.state == Call.STATE_RINGING) {
            // Rejects without sending a text reply.
            call.reject(false, null)
        } else {
            call.disconnect()
        }
    }

    fun setAudioRoute(route: Int) {
        inCallService?.setAudioRoute(route)
    }

    fun toggleMicroPhone() {
        inCallService?.setMuted(!isMuted)
    }

    /**
     * Returns true when a hold was requested and false when an unhold was requested or there is no
     * call.
     */
    fun toggleHold(): Boolean {
        val call = primaryCall ?: return false
        return if (call.state == Call.STATE_HOLDING) {
            call.unhold()
            false
        } else {
            call.hold()
            true
        }
    }

    fun swap() {
        val state = getPhoneState()
        if (state is TwoCalls) {
            // Only releases the held call, and only when two calls are live.
            state.onHold.unhold()
        }
    }

    fun merge() {
        val call = primaryCall ?: return
        val conferenceable = call.conferenceableCalls
        if (conferenceable.isNotEmpty()) {
            // Conferences with the first conferenceable call. Otherwise it merges if the call
            // allows it; if neither applies, nothing happens.
            call.conference(conferenceable.first())
        } else if (call.details.can(Call.Details.CAPABILITY_MERGE_CONFERENCE)) {
            call.mergeConference()
        }
    }

    fun keypad(char: Char) {
        // Starting and at once stopping gives one short tone per key.
        primaryCall?.playDtmfTone(char)
        primaryCall?.stopDtmfTone()
    }
}
