/*
 * Drives the in-call UI from CallManager. It reads the primary call at start and registers a
 * listener that reposts each state, audio and primary-call change to the UI thread, then
 * unregisters it in onDestroy. updateState switches between the ringing and accepted layouts,
 * shows swap and merge only in the TwoCalls state and restarts a once-per-second timer while the
 * call is active. Button presses go straight to CallManager, and the screen waits for the listener
 * to report back, except hold, which refreshes at once. The screen finishes as soon as no call is
 * left.
 */
package com.brasalio.callerid.spamcallblocker.ui.activity.calls

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.telecom.Call
import android.telecom.CallAudioState
import android.view.WindowManager
import com.brasalio.callerid.spamcallblocker.R
import com.brasalio.callerid.spamcallblocker.commons.callservice.QzAudioRoute
import com.brasalio.callerid.spamcallblocker.commons.commonscallHelper.CallManager
import com.brasalio.callerid.spamcallblocker.commons.commonscallHelper.MyContactsHelper
import com.brasalio.callerid.spamcallblocker.commons.commonscallHelper.NoCall
import com.brasalio.callerid.spamcallblocker.commons.commonscallHelper.TwoCalls
import com.brasalio.callerid.spamcallblocker.commons.extensionsClasses.beGone
import com.brasalio.callerid.spamcallblocker.commons.extensionsClasses.beVisible
import com.brasalio.callerid.spamcallblocker.commons.extensionsClasses.beVisibleIf
import com.brasalio.callerid.spamcallblocker.commons.models.MyContact
import com.brasalio.callerid.spamcallblocker.databinding.ActivityCallNewBinding
import com.brasalio.callerid.spamcallblocker.ui.BaseClass
import com.bumptech.glide.Glide

/**
 * The in-call screen of the default dialer: answer or decline a ringing call, then mute, speaker,
 * hold, keypad, add, swap, merge and hang up. It follows CallManager and closes when no call is
 * left.
 */
class QzCallActivity : BaseClass<ActivityCallNewBinding>() {

    companion object {
        fun getStartIntent(context: Context): Intent {
            return Intent(context, QzCallActivity::class.java).apply {
                // NEW_TASK lets a non-activity context start it; REORDER_TO_FRONT brings an
                // existing instance forward instead of stacking another.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
            }
        }
    }

    override val TAG = "QzCallActivity"
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Mirrors the last reported audio route; the speaker button reads it to choose which route to
     * ask for.
     */
    private var isSpeakerOn = false

    override fun getViewBinding(): ActivityCallNewBinding = ActivityCallNewBinding.inflate(layoutInflater)

    private val callManagerListener = object : CallManager.CallManagerListener {
        override fun onStateChanged() {
            runOnUiThread { updateState() }
        }

        override fun onAudioStateChanged(audioState: QzAudioRoute) {
            runOnUiThread { updateAudio(audioState) }
        }

        override fun onPrimaryCallChanged(call: Call) {
            runOnUiThread { updateCallerInfo(call) }
        }
    }

    private val durationUpdater = object : Runnable {
        override fun run() {
            val call = CallManager.primaryCall
            if (call != null && call.state == Call.STATE_ACTIVE) {
                // Seconds since the call connected, clamped at zero; 125 s shows as 02:05.
                val seconds = ((System.currentTimeMillis() - call.details.connectTimeMillis) / 1000).coerceAtLeast(0)
                binding.tvCallStatus.text = String.format("%02d:%02d", seconds / 60, seconds % 60)
                // Reschedules itself only while the call stays active; the first run after the
                // call leaves that state stops the loop.
                handler.postDelayed(this, 1000)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets the screen appear over the lock screen and wake the display; these methods exist
        // from API 27, and older versions use the window flags.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            setShowWhenLocked(true)
            setTurnScreenOn(true)
        } else {
            @Suppress("DEPRECATION")
            window.addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED or WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON)
        }
        val call = CallManager.primaryCall
        // Without a primary call there is nothing to show, so the screen closes before any
        // listener is registered.
        if (call == null) {
            finish()
            return
        }
        handleClicks()
        updateCallerInfo(call)
        updateState()
        // Sets the speaker state once at start; later routes arrive through onAudioStateChanged.
        CallManager.getCallAudioRoute()?.let { updateAudio(it) }
        CallManager.addListener(callManagerListener)
    }

    override fun onDestroy() {
        CallManager.removeListener(callManagerListener)
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    private fun handleClicks() = binding.apply {
        ivAcceptCall.setOnClickListener { CallManager.accept() }
        ivAcceptCallButton.setOnClickListener { CallManager.accept() }
        ivReject.setOnClickListener { CallManager.reject() }
        ivMessageReject.setOnClickListener { CallManager.reject() }
        ivEndCall.setOnClickListener { CallManager.reject() }
        llMic.setOnClickListener { CallManager.toggleMicroPhone() }
        llSpeaker.setOnClickListener {
            // From speaker it goes back to wired headset or earpiece, otherwise to speaker;
            // isSpeakerOn changes only when CallManager reports the new route.
            val route = if (isSpeakerOn) CallAudioState.ROUTE_WIRED_OR_EARPIECE else CallAudioState.ROUTE_SPEAKER
            CallManager.setAudioRoute(route)
        }
        llHold.setOnClickListener {
            CallManager.toggleHold()
            // Refreshed at once so the hold label and status change without waiting for a
            // callback.
            updateState()
        }
        llKeypad.setOnClickListener { dialPad.beVisible() }
        dialpadClose.setOnClickListener { dialPad.beGone() }
        llAddCall.setOnClickListener {
            startActivity(Intent(this@QzCallActivity, QzDialerActivity::class.java))
        }
        llSwap.setOnClickListener { CallManager.swap() }
        llMergeCall.setOnClickListener { CallManager.merge() }
        // Each key goes to the call through CallManager.keypad and is also appended to the input
        // field.
        mapOf(
            dialpadInclude.dialpad0Holder to '0', dialpadInclude.dialpad1Holder to '1',
            dialpadInclude.dialpad2Holder to '2', dialpadInclude.dialpad3Holder to '3',
            dialpadInclude.dialpad4Holder to '4', dialpadInclude.dialpad5Holder to '5',
            dialpadInclude.dialpad6Holder to '6', dialpadInclude.dialpad7Holder to '7',
            dialpadInclude.dialpad8Holder to '8', dialpadInclude.dialpad9Holder to '9',
            dialpadInclude.dialpadAsteriskHolder to '*', dialpadInclude.dialpadHashtagHolder to '#'
        ).forEach { (view, char) ->
            view.setOnClickListener {
                CallManager.keypad(char)
                etDialpadInput.append(char.toString())
            }
        }
    }

    private fun updateCallerInfo(call: Call) {
        // The handle is a tel: URI that may be encoded; decoding and dropping the scheme gives the
        // plain number, so tel:%2B123 becomes +123. No handle gives an empty number.
        val number = call.details.handle?.let { Uri.decode(it.toString()).substringAfter("tel:") } ?: ""
        var contact: MyContact? = null
        MyContactsHelper.getInstance(this).getAvailableContacts(false) { list ->
            contact = list.firstOrNull { it.doesHavePhoneNumber(number) }
        }
        val photoUri = contact?.photoUri
        // Name order: matched contact, then the caller display name if not empty, then the number;
        // if all are empty the header shows the unknown-call text.
        val name = contact?.name ?: call.details.callerDisplayName?.takeIf { it.isNotEmpty() } ?: number
        binding.tvCallerNameOrNumber.text = name.ifEmpty { getString(R.string.unknown_call) }
        binding.tvCallerNumber.text = number
        binding.tvName.text = name
        binding.tvNumber.text = number
        // Without a photo URI the image view is left as it is.
        if (!photoUri.isNullOrEmpty()) {
            Glide.with(this).load(photoUri).into(binding.callerImage)
        }
    }

    private fun updateState() {
        val phoneState = CallManager.getPhoneState()
        // This is how the screen ends after the last call is gone.
        if (phoneState == NoCall) {
            finish()
            return
        }
        val call = CallManager.primaryCall ?: return
        val state = call.state
        val isRinging = state == Call.STATE_RINGING
        binding.clIncomingCall.beVisibleIf(isRinging)
        binding.clCallAccepted.beVisibleIf(!isRinging)
        binding.ivEndCall.beVisibleIf(!isRinging)
        binding.tvCallStatus.text = when (state) {
            Call.STATE_RINGING -> getString(R.string.incoming_call)
            Call.STATE_DIALING, Call.STATE_CONNECTING -> getString(R.string.dialing)
            Call.STATE_HOLDING -> getString(R.string.call_on_hold)
            Call.STATE_DISCONNECTING -> getString(R.string.call_ending)
            Call.STATE_DISCONNECTED -> getString(R.string.call_ended)
            else -> getString(R.string.ongoing_call)
        }
        binding.tvHold.text = getString(if (state == Call.STATE_HOLDING) R.string.un_hold else R.string.hold)
        binding.ivMic.setImageResource(if (CallManager.isMuted) R.drawable.ic_mic_off else R.drawable.ic_mic_on)
        binding.tvMic.text = getString(if (CallManager.isMuted) R.string.un_mute else R.string.mute)

        // Only the TwoCalls state has a held call, so it gates the held-call row, swap and merge;
        // add call shows in every other state.
        val twoCalls = phoneState as? TwoCalls
        binding.clOngoingCall.beVisibleIf(twoCalls != null)
        binding.llSwap.beVisibleIf(twoCalls != null)
        binding.llMergeCall.beVisibleIf(twoCalls != null)
        binding.llAddCall.beVisibleIf(twoCalls == null)
        twoCalls?.let {
            val heldNumber = it.onHold.details.handle?.let { uri -> Uri.decode(uri.toString()).substringAfter("tel:") } ?: ""
            // Shows the held caller's contact name, or the number when no contact matches.
            binding.onHoldCallerName.text = MyContactsHelper.getInstance(this).getNameFromPhoneNumber(heldNumber).ifEmpty { heldNumber }
        }

        // Any pending tick is removed first, so repeated updateState calls never run two timers; a
        // new one starts only for an active call.
        handler.removeCallbacks(durationUpdater)
        if (state == Call.STATE_ACTIVE) {
            handler.post(durationUpdater)
        }
    }

    private fun updateAudio(route: QzAudioRoute) {
        // Only the SPEAKER route counts as speaker on; any other route shows the off icon.
        isSpeakerOn = route == QzAudioRoute.SPEAKER
        binding.ivSpeaker.setImageResource(if (isSpeakerOn) R.drawable.ic_speaker else R.drawable.ic_speaker_off)
        binding.tvSpeaker.text = getString(route.stringRes)
    }
}
