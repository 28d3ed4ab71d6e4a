/*
 * A bottom-sheet dialpad whose key touch listeners append characters to the input field, play key
 * tones and schedule long presses. A long press can turn 0 into + or start a speed-dial call. Text
 * changes on the input toggle the clear button and catch codes wrapped in *#*# and #*#*, which are
 * passed to telephony. Held keys are tracked in pressedKeys, so releasing one of several held keys
 * resumes the tone of the last one still held. The call button and speed dial both end in
 * startCallIntent.
 */
package com.brasalio.callerid.spamcallblocker.ui.bottomSheet

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.telephony.TelephonyManager
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import com.brasalio.callerid.spamcallblocker.R
import com.brasalio.callerid.spamcallblocker.commons.baseConfig
import com.brasalio.callerid.spamcallblocker.commons.callsUtil.QzToneGeneratorHelper
import com.brasalio.callerid.spamcallblocker.commons.extensionsClasses.addCharacter
import com.brasalio.callerid.spamcallblocker.commons.extensionsClasses.beInvisible
import com.brasalio.callerid.spamcallblocker.commons.extensionsClasses.beVisible
import com.brasalio.callerid.spamcallblocker.commons.extensionsClasses.boundingBox
import com.brasalio.callerid.spamcallblocker.commons.extensionsClasses.getKeyEvent
import com.brasalio.callerid.spamcallblocker.commons.extensionsClasses.onTextChangeListener
import com.brasalio.callerid.spamcallblocker.commons.extensionsClasses.value
import com.brasalio.callerid.spamcallblocker.commons.isDefaultDialer
import com.brasalio.callerid.spamcallblocker.commons.isOreoPlus
import com.brasalio.callerid.spamcallblocker.commons.models.SpeedDial
import com.brasalio.callerid.spamcallblocker.databinding.BottomSheetDailDialogBinding
import com.brasalio.callerid.spamcallblocker.ui.BaseBottomSheet
import kotlin.math.roundToInt
import kotlin.text.digitToInt

class DialerBottomSheetDialog : BaseBottomSheet() {
    private lateinit var binding: BottomSheetDailDialogBinding
    private var toneGeneratorHelper: QzToneGeneratorHelper? = null
    private var speedDialValues = ArrayList<SpeedDial>()
    /**
     * Insertion order makes last() the earliest-added key still held; re-adding a held key keeps
     * its place.
     */
    private val pressedKeys = LinkedHashSet<Char>()

    /**
     * Only one long press is pending at a time, because every reschedule or cancel clears all
     * callbacks on this handler.
     */
    private val longPressHandler = Handler(Looper.getMainLooper())
    private val longPressTimeout = ViewConfiguration.getLongPressTimeout().toLong()

    companion object {
        var callback: ((String) -> Unit)? = null
    }

    override fun getTheme(): Int = R.style.UploadDialogBottom

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = BottomSheetDailDialogBinding.inflate(inflater, container, false)
        isCancelable = true
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.setCanceledOnTouchOutside(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        handleClicks()
    }


    private fun initViews() {
        // The !! requires an attached activity with a non-null config, otherwise it throws
        // NullPointerException.
        speedDialValues = activity?.baseConfig?.speedDialValues!!
        disableKeyboardPopping()
        binding.etDialpadInput.isFocusableInTouchMode = true
        binding.etDialpadInput.requestFocus()
        toneGeneratorHelper = QzToneGeneratorHelper(requireActivity(), 150)

        binding.etDialpadInput.onTextChangeListener { text ->
        }
    }


    private fun handleClicks() {
        binding.etDialpadInput.onTextChangeListener {
            Log.d(TAG, "clickListeners:onTextChangeListener $it")
            dialpadValueChanged(it)
        }

        binding.fabCall.setOnClickListener {
            initCall()
        }

        setupCharClick(binding.dialpadInclude.dialpad0Holder, '0')
        setupCharClick(binding.dialpadInclude.dialpad1Holder, '1')
        setupCharClick(binding.dialpadInclude.dialpad2Holder, '2')
        setupCharClick(binding.dialpadInclude.dialpad3Holder, '3')
        setupCharClick(binding.dialpadInclude.dialpad4Holder, '4')
        setupCharClick(binding.dialpadInclude.dialpad5Holder, '5')
        setupCharClick(binding.dialpadInclude.dialpad6Holder, '6')
        setupCharClick(binding.dialpadInclude.dialpad7Holder, '7')
        setupCharClick(binding.dialpadInclude.dialpad8Holder, '8')
        setupCharClick(binding.dialpadInclude.dialpad9Holder, '9')
        // The * and # keys get no long press, since performLongClick calls digitToInt, which
        // throws for non-digit characters.
        setupCharClick(binding.dialpadInclude.dialpadAsteriskHolder, '*', false)
        setupCharClick(binding.dialpadInclude.dialpadHashtagHolder, '#', false)

        binding.dialpadClearChar.setOnClickListener {
            clearChar()
        }

        binding.dialpadClearChar.setOnLongClickListener {
            clearInput()
            true
        }
    }
    private fun setupCharClick(view: View, char: Char, longClickable: Boolean = true) {
        view.isClickable = true
        // The touch listener returns false, so the view's own click and long-click handling still
        // receive every event.
        view.isLongClickable = true
        view.setOnTouchListener { view1, event ->
            when (event.action) {
                // The character is inserted on press, not on release, and a fresh long press is
                // scheduled after the system long-press timeout.
                MotionEvent.ACTION_DOWN -> {
                    dialpadPressed(char)
                    startDialpadTone(char)
                    if (longClickable) {
                        longPressHandler.removeCallbacksAndMessages(null)
                        longPressHandler.postDelayed({
                            performLongClick(char)
                        }, longPressTimeout)
                    }
                }
                MotionEvent.ACTION_MOVE -> {
                    // Sliding the finger outside the key's on-screen bounds, or an undefined
                    // coordinate, stops the tone and cancels the long press. The character typed
                    // on ACTION_DOWN stays in the field.
                    if (event.rawX.isNaN() || event.rawY.isNaN() || !view.boundingBox.contains(
                            event.rawX.roundToInt(), event.rawY.roundToInt()) || event.rawX.isNaN() || event.rawY.isNaN()
                    ) {

                        stopDialpadTone(char)
                        if (longClickable) {
                            longPressHandler.removeCallbacksAndMessages(null)
                        }
                    }
                }
                // Cancelling here on release means a tap shorter than the timeout never reaches
                // performLongClick.
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    stopDialpadTone(char)
                    if (longClickable) {
                        longPressHandler.removeCallbacksAndMessages(null)
                    }
                }
            }
            false
        }
    }

    private fun performLongClick(char: Char) {
        // The 0 already typed on ACTION_DOWN is deleted and + is appended in its place, so a field
        // holding 12 becomes 12+ rather than 120.
        if (char == '0') {
            clearChar()
            dialpadPressed('+')
        } else {
            // This succeeds only when the whole input is this single digit. Holding 3 on an empty
            // field makes the input "3" and looks up speed-dial id 3. On success, the digit is
            // then deleted.
            if (speedDial(char.digitToInt())) {
                stopDialpadTone(char)
                clearChar()
            }
        }
    }

    private fun startDialpadTone(char: Char) {
        pressedKeys.add(char)
        toneGeneratorHelper?.startTone(char)
    }

    private fun stopDialpadTone(char: Char) {
        // This returns early if the key was already released, for example when ACTION_MOVE stopped
        // it before ACTION_UP arrived, so a key is never stopped twice.
        if (!pressedKeys.remove(char)) {
            return
        }

        if (pressedKeys.isEmpty()) {
            toneGeneratorHelper?.stopTone()
        } else {
            // Another key is still held, so its tone is restarted. Adding it again leaves the set
            // unchanged.
            startDialpadTone(pressedKeys.last())
        }
    }

    private fun clearChar() {
        // Deletion goes through a DEL key event, so the field applies its normal backspace
        // handling instead of the text being edited directly.
        binding.etDialpadInput.dispatchKeyEvent(getKeyEvent(KeyEvent.KEYCODE_DEL))
    }

    private fun clearInput() {
            binding.etDialpadInput.setText("")
    }

    private fun speedDial(id: Int): Boolean {
        if (binding.etDialpadInput.value == id.toString()) {
            val speedDial = speedDialValues.firstOrNull { it.id == id }
            if (speedDial?.isValid() == true) {
                initCall(speedDial.number)
                return true
            }
        }
        return false
    }

    private fun dialpadPressed(char: Char) {
        binding.etDialpadInput.addCharacter(char)
    }

    private fun dialpadValueChanged(text: String) {
        toggleClearButtonVisibility(text)

        // A length above 8 guarantees at least one character between the four-character prefix and
        // suffix. For example, *#*#123#*#* has length 11, and substring(4, 7) gives 123.
        if (text.length > 8 && text.startsWith("*#*#") && text.endsWith("#*#*")) {
            val trimmedString = text.substring(4, text.length - 4)

            Log.d(TAG, "dialpadValueChanged: $trimmedString")

            // From API 26, the code goes through TelephonyManager.sendDialerSpecialCode, which
            // needs the app to be the default dialer. Otherwise the default-dialer request is
            // shown, and its result is ignored.
            if (isOreoPlus()) {
                if (activity != null && requireActivity().isDefaultDialer()) {
                    requireActivity().getSystemService(TelephonyManager::class.java)?.sendDialerSpecialCode(trimmedString)
                } else {
                    askDefaultDialerPermission { isGranted -> }
                }
            } else {
                // Below API 26, the code is broadcast as a SECRET_CODE intent with the
                // android_secret_code scheme.
                Intent("android.provider.Telephony.SECRET_CODE", Uri.parse("android_secret_code://$trimmedString")).apply {
                    requireActivity().sendBroadcast(this)
                }
            }
        }
    }

    private fun toggleClearButtonVisibility(text: String) {
        if (text.isNotEmpty()) {
            binding.dialpadClearChar.beVisible()
        } else {
            binding.dialpadClearChar.beInvisible()
        }
    }

    /**
     * The number defaults to the typed input. An empty number does nothing.
     */
    private fun initCall(number: String = binding.etDialpadInput.value) {
        if (number.isNotEmpty()) {
            Log.d(TAG, "initCall: startCallIntent")
            startCallIntent(number)
        }
    }
    private fun disableKeyboardPopping() {
        // This keeps the system keyboard hidden while the field has focus, so the dialpad is the
        // only way to type.
        binding.etDialpadInput.showSoftInputOnFocus = false
    }

}
