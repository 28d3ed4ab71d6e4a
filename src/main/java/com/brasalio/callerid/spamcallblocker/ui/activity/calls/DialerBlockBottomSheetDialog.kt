/*
 * Provides a bottom-sheet dial pad for typing a number and toggling whether it is blocked. Touches
 * on the key views append characters and play tones. Holding a digit key either turns 0 into + or
 * starts a speed-dial call. Every change to the input text updates the clear button and checks for
 * a secret-code pattern. Tone state is shared across keys through pressedKeys, and long presses
 * are tracked through a single handler.
 */
package com.brasalio.callerid.spamcallblocker.ui.activity.calls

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
import com.brasalio.callerid.spamcallblocker.commons.addBlockedNumber
import com.brasalio.callerid.spamcallblocker.commons.deleteBlockedNumber
import com.brasalio.callerid.spamcallblocker.commons.getBaseConfig
import com.brasalio.callerid.spamcallblocker.commons.isDefaultDialer
import com.brasalio.callerid.spamcallblocker.commons.isNumberBlocked
import com.brasalio.callerid.spamcallblocker.commons.toast
import com.brasalio.callerid.spamcallblocker.commons.callsUtil.QzToneGeneratorHelper
import com.brasalio.callerid.spamcallblocker.commons.extensionsClasses.addCharacter
import com.brasalio.callerid.spamcallblocker.commons.extensionsClasses.beInvisible
import com.brasalio.callerid.spamcallblocker.commons.extensionsClasses.beVisible
import com.brasalio.callerid.spamcallblocker.commons.extensionsClasses.boundingBox
import com.brasalio.callerid.spamcallblocker.commons.extensionsClasses.getKeyEvent
import com.brasalio.callerid.spamcallblocker.commons.extensionsClasses.onTextChangeListener
import com.brasalio.callerid.spamcallblocker.commons.extensionsClasses.value
import com.brasalio.callerid.spamcallblocker.commons.isOreoPlus
import com.brasalio.callerid.spamcallblocker.commons.models.SpeedDial
import com.brasalio.callerid.spamcallblocker.commons.refreshBlockedNumbers
import com.brasalio.callerid.spamcallblocker.commons.refreshMessages
import com.brasalio.callerid.spamcallblocker.ui.BaseBottomSheet
import kotlin.math.roundToInt

class DialerBlockBottomSheetDialog : BaseBottomSheet() {
    private lateinit var binding: com.brasalio.callerid.spamcallblocker.databinding.BottomSheetBlockDialogBinding
    private var toneGeneratorHelper: QzToneGeneratorHelper? = null

    companion object {
        var selected_page: Page? = null
    }

    enum class Page {
        BLOCKPAGE, SPAMPAGE, SETTINGPAGE
    }

    private var speedDialValues = ArrayList<SpeedDial>()
    /**
     * Holds the keys whose tone is currently held down. Because it is a linked set, last() returns
     * the most recently added key that is still pressed.
     */
    private val pressedKeys = mutableSetOf<Char>()
    /**
     * Shared by every key, so clearing its callbacks on one key's press also cancels a long press
     * still pending on another key.
     */
    private val longPressHandler = Handler(Looper.getMainLooper())
    private val longPressTimeout = ViewConfiguration.getLongPressTimeout().toLong()

    override fun getTheme(): Int {
        return R.style.UploadDialogBottom
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            com.brasalio.callerid.spamcallblocker.databinding.BottomSheetBlockDialogBinding.inflate(
                inflater, container, false
            )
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
        // Loaded once per view, so speed-dial entries changed while the sheet is open are not
        // picked up until it is recreated.
        speedDialValues = activity?.getBaseConfig()?.speedDialValues!!
        //hide dialpad keyboard on focus
        disableKeyboardPopping()
        binding.etDialpadInput.isFocusableInTouchMode = true
        // Focus keeps a cursor in the field so that key events dispatched by clearChar reach it,
        // while the soft keyboard stays suppressed.
        binding.etDialpadInput.requestFocus()
        toneGeneratorHelper =
            QzToneGeneratorHelper(
                requireActivity(),
                150L
            )
    }


    private fun handleClicks() {
        binding.etDialpadInput.onTextChangeListener {
            Log.d(TAG, "clickListeners:onTextChangeListener ")
            dialpadValueChanged(it)
        }

        // Block Number Button
        binding.blockNumber.setOnClickListener {
            // Pressing the button toggles the block state: an unblocked number is blocked, a
            // blocked one is unblocked. Blank or whitespace-only input does nothing.
            val number = binding.etDialpadInput.text.toString().trim()
            if (number.isNotEmpty()) {
                if (!requireActivity().isNumberBlocked(number)) {
                    requireActivity().addBlockedNumber(number)
                    requireActivity().toast(getString(R.string.blocked))
                    dismiss()
                    refreshBlockedNumbers()
                    refreshMessages()
                } else {
                    requireActivity().deleteBlockedNumber(number)
                    requireActivity().toast(getString(R.string.unblocked))
                    refreshBlockedNumbers()
                    dismiss()
                    refreshMessages()
                }
            }
        }
        binding.dialpadInclude.dialpad0Holder.setupCharClick('0')
        binding.dialpadInclude.dialpad1Holder.setupCharClick('1')
        binding.dialpadInclude.dialpad2Holder.setupCharClick('2')
        binding.dialpadInclude.dialpad3Holder.setupCharClick('3')
        binding.dialpadInclude.dialpad4Holder.setupCharClick('4')
        binding.dialpadInclude.dialpad5Holder.setupCharClick('5')
        binding.dialpadInclude.dialpad6Holder.setupCharClick('6')
        binding.dialpadInclude.dialpad7Holder.setupCharClick('7')
        binding.dialpadInclude.dialpad8Holder.setupCharClick('8')
        binding.dialpadInclude.dialpad9Holder.setupCharClick('9')
        binding.dialpadInclude.dialpadAsteriskHolder.setupCharClick('*', longClickable = false)
        binding.dialpadInclude.dialpadHashtagHolder.setupCharClick('#', longClickable = false)
        //cross clicks
        binding.dialpadClearChar.setOnClickListener { clearChar() }
        // Returning true consumes the long press, so the click listener does not also delete a
        // character on release.
        binding.dialpadClearChar.setOnLongClickListener { clearInput(); true }


    }

    /**
     * Touch handling runs the key's behaviour itself. The character is appended on press rather
     * than on click, so a long press sees the digit already in the field.
     */
    private fun View.setupCharClick(char: Char, longClickable: Boolean = true) {
        isClickable = true
        isLongClickable = true
        setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    dialpadPressed(char)
                    startDialpadTone(char)
                    if (longClickable) {
                        longPressHandler.removeCallbacksAndMessages(null) // cancel old runnables
                        // If the finger is still down after the system long-press timeout,
                        // performLongClick runs. Lifting or sliding off the key before then
                        // removes this callback.
                        longPressHandler.postDelayed({ performLongClick(char) }, longPressTimeout)
                    }
                }

                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    stopDialpadTone(char)
                    if (longClickable) {
                        longPressHandler.removeCallbacksAndMessages(null) // cancel on release
                    }
                }

                MotionEvent.ACTION_MOVE -> {
                    val rawX = event.rawX
                    val rawY = event.rawY
                    // A position that can't be read counts as outside the key
                    if (rawX.isNaN() || rawY.isNaN() ||
                        !boundingBox.contains(rawX.roundToInt(), rawY.roundToInt())
                    ) {
                        stopDialpadTone(char)
                        if (longClickable) {
                            longPressHandler.removeCallbacksAndMessages(null)
                        }
                    }
                }
            }
            false // Allow the event to continue to the onClickListener
        }
    }

    /**
     * Only digit keys reach this method, because * and # pass longClickable = false. Example:
     * holding 0 on an empty field first adds "0"; after the timeout that character is deleted and
     * "+" is added, leaving "+".
     */
    private fun performLongClick(char: Char) {
        if (char == '0') {
            clearChar()
            dialpadPressed('+')
        } else if (speedDial(char.digitToInt())) {
            stopDialpadTone(char)
            // Removes the digit added on press, so the field holds nothing once the speed-dial
            // call is started.
            clearChar()
        }
    }

    private fun startDialpadTone(char: Char) {
        pressedKeys.add(char)
        toneGeneratorHelper?.startTone(char)
    }

    private fun stopDialpadTone(char: Char) {
        // Nothing happens for a key that was not recorded as pressed. This covers a second stop
        // sent by ACTION_MOVE followed by ACTION_UP.
        if (pressedKeys.remove(char)) {
            if (pressedKeys.isEmpty()) {
                toneGeneratorHelper?.stopTone()
            } else {
                // Resume previously pressed key
                startDialpadTone(pressedKeys.last())
            }
        }
    }


    private fun clearChar() {
        // Sends a delete key event instead of editing the text directly, so the field removes the
        // character before its cursor as it would for a hardware key.
        binding.etDialpadInput.dispatchKeyEvent(getKeyEvent(KeyEvent.KEYCODE_DEL))
    }

    private fun clearInput() {
        binding.etDialpadInput.setText("")
    }

    private fun speedDial(id: Int): Boolean {
        val value = binding.etDialpadInput.value
        // Speed dial applies only to an input that held nothing before this key's digit and a
        // valid entry with a matching id. Otherwise the key stays a plain digit.
        if (value == id.toString()) {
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

    /**
     * Runs on every text change, including the ones made by key presses, clearChar and clearInput.
     */
    private fun dialpadValueChanged(text: String) {
        toggleClearButtonVisibility(text)
        // The length check requires at least one character between the markers. For example,
        // "*#*#123#*#*" has length 11, and substring(4, 7) yields "123".
        if (text.length > 8 && text.startsWith("*#*#") && text.endsWith("#*#*")) {
            val secretCode = text.substring(4, text.length - 4)
            Log.d(TAG, "dialpadValueChanged: $secretCode")
            if (isOreoPlus()) {

                if (activity?.isDefaultDialer() == true) {
                    val systemService =
                        requireActivity().getSystemService(TelephonyManager::class.java)
                    // TelephonyManager.sendDialerSpecialCode is only used when this app is the
                    // default dialer. Otherwise the user is asked to grant that role, and the
                    // callback does nothing further, so the code is not sent.
                    systemService?.sendDialerSpecialCode(secretCode)
                } else {
                    askDefaultDialerPermission {

                    }
                }
            } else {
                // Before Oreo, the code is broadcast as a SECRET_CODE intent whose URI carries it
                // in the android_secret_code scheme.
                val intent = Intent(
                    "android.provider.Telephony.SECRET_CODE",
                    Uri.parse("android_secret_code://$secretCode")
                )
                requireActivity().sendBroadcast(intent)
            }
        }
    }

    private fun toggleClearButtonVisibility(text: String) = with(binding.dialpadClearChar) {
        // Hidden with beInvisible rather than removed, presumably so the layout keeps the button's
        // space when the input is empty.
        if (text.isNotEmpty()) beVisible() else beInvisible()
    }

    /**
     * The default argument reads the current input. An empty number starts no call.
     */
    private fun initCall(number: String = binding.etDialpadInput.value) {
        if (number.isNotEmpty()) {
            Log.d(TAG, "initCall: startCallIntent")
            startCallIntent(number)
        }
    }

    private fun disableKeyboardPopping() {
        binding.etDialpadInput.showSoftInputOnFocus = false
    }
}
