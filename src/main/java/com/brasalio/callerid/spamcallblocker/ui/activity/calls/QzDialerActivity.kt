/*
 * Runs a dialpad screen: each key press appends a character to the input field and plays a tone
 * while the key is held, and holding a digit can insert '+' or start a speed-dial call. Every text
 * change either sends a *#*#code#*#* sequence to the system's dialer special-code handling or
 * filters the contacts loaded by AppViewModel, matching by number or by the keypad-digit form of
 * the name. Contacts arrive through a LiveData observer, which also fills the field from a tel:
 * number in a dial or view intent. Tapping a contact resolves its recent-call details and opens a
 * detail screen. A remote-config flag decides whether a banner ad is shown, and the banner is
 * reloaded once after a configured delay.
 */
package com.brasalio.callerid.spamcallblocker.ui.activity.calls

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.telephony.PhoneNumberUtils
import android.telephony.TelephonyManager
import android.util.Log
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.ads.control.helper.banner.BannerAdConfig
import com.ads.control.helper.banner.BannerAdHelper
import com.ads.control.helper.banner.params.BannerAdParam
import com.brasalio.callerid.spamcallblocker.R
import com.brasalio.callerid.spamcallblocker.commons.PERMISSION_READ_CALL_LOG
import com.brasalio.callerid.spamcallblocker.commons.callsUtil.QzToneGeneratorHelper
import com.brasalio.callerid.spamcallblocker.commons.commonscallHelper.NumberDetailsHelper
import com.brasalio.callerid.spamcallblocker.commons.extensionsClasses.addCharacter
import com.brasalio.callerid.spamcallblocker.commons.extensionsClasses.beGone
import com.brasalio.callerid.spamcallblocker.commons.extensionsClasses.beInvisible
import com.brasalio.callerid.spamcallblocker.commons.extensionsClasses.beVisible
import com.brasalio.callerid.spamcallblocker.commons.extensionsClasses.getBoundingBox
import com.brasalio.callerid.spamcallblocker.commons.extensionsClasses.getKeyEvent
import com.brasalio.callerid.spamcallblocker.commons.extensionsClasses.value
import com.brasalio.callerid.spamcallblocker.commons.extensionsClasses.normalizeString
import com.brasalio.callerid.spamcallblocker.commons.extensionsClasses.onTextChangeListener
import com.brasalio.callerid.spamcallblocker.commons.baseConfig
import com.brasalio.callerid.spamcallblocker.commons.isDefaultDialer
import com.brasalio.callerid.spamcallblocker.commons.isOreoPlus
import com.brasalio.callerid.spamcallblocker.commons.launchAddNewContactIntent
import com.brasalio.callerid.spamcallblocker.commons.models.MyContact
import com.brasalio.callerid.spamcallblocker.commons.models.appModels.RecentDetailModel
import com.brasalio.callerid.spamcallblocker.commons.models.SpeedDial
import com.brasalio.callerid.spamcallblocker.commons.models.appModels.ItemClass
import com.brasalio.callerid.spamcallblocker.databinding.ActivityDialerBinding
import com.brasalio.callerid.spamcallblocker.mvvm.viewModels.AppViewModel
import com.brasalio.callerid.spamcallblocker.ui.BaseClass
import com.brasalio.callerid.spamcallblocker.ui.activity.QzContactDetailActivity
import com.brasalio.callerid.spamcallblocker.ui.adapter.QzDialerContactsAdapter
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.get
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.math.roundToInt

@AndroidEntryPoint(BaseClass::class)
class QzDialerActivity : Hilt_QzDialerActivity<ActivityDialerBinding>() {
    /**
     * Created in initViews. Key handlers call it through ?., so no tone plays while it is null.
     */
    private var toneGeneratorHelper: QzToneGeneratorHelper? = null

    @Inject
    lateinit var contactAdapter: QzDialerContactsAdapter
    /**
     * Replaced as a whole by gotContacts on each observer emission. searchFor scans this list, and
     * an empty field shows it unfiltered.
     */
    private var allContactsList = arrayListOf<MyContact>()
    /**
     * Passed to NumberDetailsHelper when a contact is tapped. It stays empty unless the profile is
     * set up and the call-log permission was granted.
     */
    private var recentsList = arrayListOf<ItemClass>()
    /**
     * Read once from baseConfig in initViews and consulted only by speedDial.
     */
    private var speedDialValues = ArrayList<SpeedDial>()
    /**
     * Shared result buffer. searchFor clears and refills it before invoking its callback, so the
     * callback must read it at that point.
     */
    private val filtered = ArrayList<MyContact>()
    /**
     * Keys currently held, in press order. The linked set lets stopDialpadTone fall back to the
     * most recently pressed key still held, and adding a key that is already held does not
     * duplicate it.
     */
    private val pressedKeys = LinkedHashSet<Char>()
    /**
     * A single handler serves every key, so removeCallbacksAndMessages(null) from any key cancels
     * whatever long press is pending.
     */
    private val longPressHandler = Handler(Looper.getMainLooper())
    private var recentList = ArrayList<ItemClass>()
    /**
     * System long-press delay in milliseconds, used as the wait before performLongClick runs.
     */
    private val longPressTimeout = ViewConfiguration.getLongPressTimeout().toLong()
    private val appViewModel: AppViewModel by viewModels()
    override val TAG = "DialerActivity"
    override fun getViewBinding(): ActivityDialerBinding = ActivityDialerBinding.inflate(layoutInflater)

    // Remote
    private val remoteConfig: FirebaseRemoteConfig = getRemoteConfig()
    private val bannerReloadHandler = Handler(Looper.getMainLooper())
    /**
     * True only while checkDialIntent calls setText. The text watcher runs synchronously inside
     * setText, so the flag keeps an intent number from being treated as a secret code.
     */
    private var isSettingDialIntentText = false
    /**
     * Lazy, so the helper is built only when showBannerAds first touches it, which happens only if
     * the remote flag enables banners.
     */
    private val bannerAdHelper: BannerAdHelper by lazy {
        val config = BannerAdConfig(
            getString(R.string.B003),
            true,
            true
        )
        val instance = BannerAdHelper(this, this, config)
        instance.setEnableHighFloor(false)
        instance
    }
    private fun showBannerAds() {
        bannerAdHelper.setBannerContentView(binding.frameLayout)
        bannerAdHelper.requestAds(BannerAdParam.Request.create())
        // The remote value is treated as seconds and converted to milliseconds for postDelayed;
        // for example, 30 gives 30000 ms. The reload is posted once, so it adds a single extra
        // request.
        val reloadBannerTime = remoteConfig["time_reload_banner_inapp"].asLong() * 1000
        bannerReloadHandler.postDelayed({
            bannerAdHelper.requestAds(BannerAdParam.Request.create())
        }, reloadBannerTime)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hideNavigationBar()
        if (remoteConfig["B005"].asBoolean()) {
            showBannerAds()
        }
        logFirebaseAnalyticsEvent("call_number_view")
        initViews()
        handleClicks()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onDestroy() {
        // Cancels the pending banner reload so it cannot run after the activity is destroyed.
        bannerReloadHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    private fun initViews() {
        speedDialValues = baseConfig.speedDialValues

        // The adapter is attached before the observers are registered, so the first contacts
        // emission already has a list to fill.
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = contactAdapter
        appViewModel.getContacts()

        if (baseConfig.isProfileSetup()) {
            handlePermission(PERMISSION_READ_CALL_LOG) {
                if (it) {
                    appViewModel.getRecent(true)
                }
            }

        }

        // Observed with the activity as lifecycle owner. Every emission goes through gotContacts,
        // which redoes the filtering and the dial-intent check.
        appViewModel.contactsList.observe(this) {
            Log.d(TAG, "initViews: Observer ${it.size}")
            gotContacts(it)
        }
        appViewModel.recentList.observe(this) {
            recentsList = it

        }
        disableKeyboardPopping()
        toneGeneratorHelper = QzToneGeneratorHelper(this, 150L)
    }

    private fun handleClicks() {
        // The helper's asynchronous result decides the extra: a RecentDetailModel when it finds
        // one, otherwise the plain contact. Both intents carry randomColor.
        contactAdapter.setOnItemClickListener { contact, position, randomColor ->
            logFirebaseAnalyticsEvent("call_detail_number_click")
            val help = NumberDetailsHelper.getInstance(this@QzDialerActivity)
            help.getRecentDetailModelForContact(
                this@QzDialerActivity,
                contact,
                recentsList,
                object : NumberDetailsHelper.NumberDetailObjectListener {
                    override fun onResult(recentDetailModel: RecentDetailModel?) {
                        Log.d("contactAdapter", "onResult: recentDetailModel: $recentDetailModel")
                        if (recentDetailModel != null) {
                            Intent(
                                this@QzDialerActivity,
                                QzContactDetailActivity::class.java
                            ).apply {
                                putExtra("Extra_RecentDetailModel", recentDetailModel)
                                putExtra("RANDOM_IMAGE_RES_ID", randomColor)
                                startActivity(this)
                            }
                        } else {
                            Intent(
                                this@QzDialerActivity,
                                QzContactDetailActivity::class.java
                            ).apply {
                                putExtra("Extra_ContactModel", contact)
                                putExtra("RANDOM_IMAGE_RES_ID", randomColor)
                                startActivity(this)
                            }
                        }
                    }
                })
        }

        // Every edit passes through here, including typing, deletions and the setText in
        // checkDialIntent.
        binding.etDialpadInput.onTextChangeListener {
            Log.d(TAG, "clickListeners:onTextChangeListener ")
            dialpadValueChanged(it)
        }
        binding.dialpadInclude.fabCall.setOnClickListener {
            logFirebaseAnalyticsEvent("call_number_click_callnow")
            initCall()
        }
        binding.imvAddContact.setOnClickListener {
            // A blank field does not launch the add-contact screen.
            val number = binding.etDialpadInput.value.trim()
            if (number.isNotEmpty()) {
                launchAddNewContactIntent(this@QzDialerActivity, number)
            }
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
        // '*' and '#' never schedule a long press.
        setupCharClick(binding.dialpadInclude.dialpadAsteriskHolder, '*', longClickable = false)
        setupCharClick(binding.dialpadInclude.dialpadHashtagHolder, '#', longClickable = false)
        binding.dialpadClearChar.setOnClickListener { clearChar() }
        // Returning true consumes the long click, so the ordinary click does not also delete a
        // character afterwards.
        binding.dialpadClearChar.setOnLongClickListener {
            clearInput()
            true
        }
        binding.ivBack.setOnClickListener { onBackPressed() }
    }

    /**
     * Presses are handled from raw touch events instead of click callbacks, so the character and
     * tone start on finger down. longClickable only decides whether a long press is scheduled.
     */
    private fun setupCharClick(view: View, char: Char, longClickable: Boolean = true) = view.apply {
        isClickable = true
        isLongClickable = true
        setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    dialpadPressed(char)
                    startDialpadTone(char)
                    if (longClickable) {
                        // Cancels any long press scheduled by another key before posting one for
                        // this key.
                        longPressHandler.removeCallbacksAndMessages(null)
                        longPressHandler.postDelayed(
                            { performLongClick(char) }, longPressTimeout
                        )
                    }
                }

                MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                    stopDialpadTone(char)
                    if (longClickable) {
                        longPressHandler.removeCallbacksAndMessages(null)
                    }
                }

                // Sliding off the key, or reporting NaN coordinates, stops the tone and cancels
                // the long press. The character already typed on down stays in the field.
                MotionEvent.ACTION_MOVE -> {
                    val x = event.rawX
                    val y = event.rawY
                    if (x.isNaN() || y.isNaN() || !getBoundingBox().contains(
                            x.roundToInt(),
                            y.roundToInt()
                        )
                    ) {
                        stopDialpadTone(char)
                        if (longClickable) {
                            longPressHandler.removeCallbacksAndMessages(null)
                        }
                    }
                }
            }
            // The event is not consumed, so the view still processes it normally.
            false
        }
    }

    /**
     * The digit was already typed on finger down. For '0', clearChar removes that 0 and '+' is
     * added in its place, so holding 0 on "12" gives "12+". For other digits, a successful speed
     * dial also removes the typed digit; holding 3 on an empty field with a valid entry of id 3
     * calls that entry's number and leaves the field empty. digitToInt cannot fail because only 0
     * to 9 schedule long presses.
     */
    private fun performLongClick(char: Char) {
        if (char == '0') {
            clearChar()
            dialpadPressed('+')
        } else if (speedDial(char.digitToInt())) {
            stopDialpadTone(char)
            clearChar()
        }
    }


    private fun startDialpadTone(char: Char) {
        pressedKeys.add(char)
        toneGeneratorHelper?.startTone(char)
    }

    /**
     * A key that is not registered is ignored, for example an ACTION_UP after ACTION_MOVE has
     * already stopped it. If other keys are still held, the last one's tone restarts: press 5,
     * then 8, release 8, and 5's tone plays again.
     */
    private fun stopDialpadTone(char: Char) {
        if (!pressedKeys.remove(char)) {
            return
        }

        if (pressedKeys.isEmpty()) {
            toneGeneratorHelper?.stopTone()
        } else {
            startDialpadTone(pressedKeys.last())
        }
    }

    private fun clearChar() {
        // A DEL key event deletes the character before the cursor, the same way a keyboard
        // backspace does.
        binding.etDialpadInput.dispatchKeyEvent(getKeyEvent(KeyEvent.KEYCODE_DEL))
    }

    private fun clearInput() {
        binding.etDialpadInput.setText("")
    }

    private fun speedDial(id: Int): Boolean {
        if (binding.etDialpadInput.value == id.toString()) {
            // A call starts only when the field held nothing before this key's digit and an entry
            // with this id exists and reports itself valid.
            val speedDial = speedDialValues.firstOrNull { it.id == id }
            if (speedDial?.isValid == true) {
                initCall(number = speedDial.number)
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

        // Dialer secret codes have the form *#*#<code>#*#*
        val secretCode = "*#*#"
        // Requiring more than 8 characters guarantees that at least one character sits between the
        // prefix and the suffix. For "*#*#123#*#*" (length 11), substring(4, 7) gives "123".
        if (!isSettingDialIntentText && text.length > secretCode.length + 4 && text.startsWith(secretCode) && text.endsWith("#*#*")) {
            val action = text.substring(secretCode.length, text.length - 4)
            Log.d(TAG, "dialpadValueChanged: " + action)
            // From Oreo, the code goes to TelephonyManager.sendDialerSpecialCode, which the
            // platform accepts only from the default dialer. When the app is not the default
            // dialer, the default-dialer request is shown instead.
            if (isOreoPlus()) {
                if (!isDefaultDialer(this)) {
                    askDefaultDialerPermission {

                    }
                } else {
                    val telephonyManager = getSystemService(TelephonyManager::class.java)
                    telephonyManager?.sendDialerSpecialCode(action)
                }
            } else {
                // Before Oreo, the code is broadcast as the SECRET_CODE action with the code
                // carried as the URI host.
                Intent("android.provider.Telephony.SECRET_CODE", Uri.parse("android_secret_code://$action")).apply {
                    sendBroadcast(this)
                }
            }
        } else {
            // The adapter receives the raw text even when it is whitespace. Whitespace-only text
            // shows the full list, like an empty field.
            contactAdapter.textChanged(text)
            if (text.trim().isNotEmpty()) {
                Log.d(TAG, "dialpadValueChanged: not empty")
                searchFor(text) {
                    Log.d(TAG, "dialpadValueChanged: dialpadValueChanged${filtered.size}")
                    setAdapterData(filtered)
                }
            } else {
                Log.d(TAG, "dialpadValueChanged: empty${allContactsList.size}")
                contactAdapter.updateContacts(
                    this@QzDialerActivity,
                    allContactsList
                )

                updateGUi(allContactsList)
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
     * Runs synchronously and invokes the callback before returning. A contact matches when its
     * number contains the input or its name, converted to keypad digits, contains it; the name
     * "Bob" becomes "262", so typing "26" matches. With no matches, filtered is empty and the
     * placeholder appears.
     */
    private fun searchFor(data: String, callBack: () -> Unit) {
        Log.d(TAG, "dialpadValueChanged searchFor: $data")
        filtered.clear()

        val allContactsListSize = allContactsList.size

        repeat(allContactsListSize) { i ->
            val contact = allContactsList[i]

            val convertLettersToDigits = PhoneNumberUtils.convertKeypadLettersToDigits(
                contact.name.normalizeString()
            )

            if (contact.doesContainPhoneNumber(data) || convertLettersToDigits.contains(
                    data, ignoreCase = true
                )
            ) {
                Log.d(TAG, "searchFor: dialpadValueChanged ${contact.name}")
                filtered.add(contact)
            }
        }
        callBack.invoke()
    }

    /**
     * Defaults to the current field text. An empty number starts no call.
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

    private fun gotContacts(newContacts: ArrayList<MyContact>) {
        Log.d(TAG, "gotContacts: ${newContacts.size}")

        // This is stored before anything is displayed, so the searches below run against the new
        // list.
        allContactsList = newContacts

        setAdapterData(newContacts)

        // The full list is shown only when no dial intent filled the field and nothing has been
        // typed. Typed text is filtered again against the new contacts.
        // checkDialIntent runs on every contacts update.
        if (!checkDialIntent()) {
            val text = binding.etDialpadInput.value
            if (text.trim().isNotEmpty()) {
                searchFor(text) {
                    setAdapterData(filtered)
                }
            } else {
                dialpadValueChanged(text)
            }
        }
    }

    /**
     * Pushes the list to the adapter, then switches between the list and the empty-state views.
     */
    private fun setAdapterData(list: ArrayList<MyContact>) {
        Log.d(TAG, "setAdapterData:allContacts ${allContactsList.size} ")
        contactAdapter.updateContacts(this, list)
        Log.d(TAG, "setAdapterData:allContacts ${allContactsList.size} ")
        updateGUi(list)
    }

    private fun updateGUi(filtered: ArrayList<MyContact>) {
        // An empty result shows the add-contact button and the placeholder in place of the list.
        if (filtered.isEmpty()) {
            binding.imvAddContact.beVisible()
            binding.dialpadPlaceholder.beVisible()
            binding.recyclerView.beGone()
        } else {
            binding.imvAddContact.beGone()
            binding.dialpadPlaceholder.beGone()
            binding.recyclerView.beVisible()
        }
    }

    /**
     * Accepts DIAL or VIEW intents whose data contains "tel:". The text after "tel:" is
     * percent-decoded, so "tel:%2B123" gives "+123". The intent stays the same, so this returns
     * true on each contacts emission and resets the field each time. The setText still triggers
     * the text watcher, which filters the list; only the secret-code branch is suppressed.
     */
    private fun checkDialIntent(): Boolean {
        if ((intent.action == Intent.ACTION_DIAL || intent.action == Intent.ACTION_VIEW)
            && intent.data != null && intent.dataString?.contains("tel:") == true
        ) {
            val number = Uri.decode(intent.dataString).substringAfter("tel:")
            isSettingDialIntentText = true
            binding.etDialpadInput.setText(number)
            isSettingDialIntentText = false
            // Places the cursor after the inserted number, so typing and deleting continue from
            // its end.
            binding.etDialpadInput.setSelection(number.length)
            return true
        }

        return false
    }
}
