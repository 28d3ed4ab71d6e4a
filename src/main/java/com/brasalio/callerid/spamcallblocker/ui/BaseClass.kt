package com.brasalio.callerid.spamcallblocker.ui

import android.annotation.SuppressLint
import android.app.role.RoleManager
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.MotionEvent
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.ViewPager2
import com.brasalio.callerid.spamcallblocker.R
import com.brasalio.callerid.spamcallblocker.commons.Config
import com.brasalio.callerid.spamcallblocker.commons.PERMISSION_CALL_PHONE
import com.brasalio.callerid.spamcallblocker.commons.baseConfig
import com.brasalio.callerid.spamcallblocker.commons.dialogs.LoadingDialog
import com.brasalio.callerid.spamcallblocker.commons.getPermissionString
import com.brasalio.callerid.spamcallblocker.commons.getRoleRequestIntent
import com.brasalio.callerid.spamcallblocker.commons.hasPermission
import com.brasalio.callerid.spamcallblocker.commons.isDefaultDialer
import com.brasalio.callerid.spamcallblocker.commons.isDefaultSpamApp
import com.brasalio.callerid.spamcallblocker.commons.localeFromCode
import com.brasalio.callerid.spamcallblocker.ui.adapter.QzMainActivityViewPagerAdapter
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import java.util.Locale

/**
 * Base of the app's screens: inflates the view binding, applies the chosen language and holds the
 * permission, default-role and account helpers the screens share.
 */
abstract class BaseClass<VB : ViewBinding> : AppCompatActivity() {

    lateinit var binding: VB

    open val TAG: String = javaClass.simpleName

    val baseConfig: Config get() = Config.newInstance(this)

    abstract fun getViewBinding(): VB

    private var permissionCallback: ((Boolean) -> Unit)? = null
    private val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        val callback = permissionCallback
        permissionCallback = null
        callback?.invoke(granted)
    }

    private var resultCallback: (() -> Unit)? = null
    private val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        resultCallback?.invoke()
        resultCallback = null
    }

    private var tabsPager: ViewPager2? = null

    override fun attachBaseContext(newBase: Context) {
        val locale = localeFromCode(newBase.baseConfig.selectedLanguage)
        val config = Configuration(newBase.resources.configuration)
        config.setLocale(locale)
        super.attachBaseContext(newBase.createConfigurationContext(config))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = getViewBinding()
        setContentView(binding.root)
    }

    fun getRemoteConfig(): FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()

    fun logFirebaseAnalyticsEvent(event: String) {
        Log.d(TAG, "logEvent: $event")
        FirebaseAnalytics.getInstance(this).logEvent(event, null)
    }

    fun hideNavigationBar() {
        WindowInsetsControllerCompat(window, window.decorView).apply {
            hide(WindowInsetsCompat.Type.navigationBars())
            systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        }
    }

    /** Applies a stored language code ("en", "zh-rTW", "b+fil") to this screen's resources. */
    fun setLocale(selectedLanguage: String) {
        val locale = localeFromCode(selectedLanguage)
        Locale.setDefault(locale)
        val config = Configuration(resources.configuration)
        config.setLocale(locale)
        @Suppress("DEPRECATION")
        resources.updateConfiguration(config, resources.displayMetrics)
    }

    /** Asks for the runtime permission with the given id; [callback] gets whether it is granted. */
    fun handlePermission(permissionId: Int, callback: (granted: Boolean) -> Unit) {
        val permission = getPermissionString(permissionId)
        when {
            hasPermission(permissionId) -> callback(true)
            permission.isEmpty() -> callback(false)
            else -> {
                permissionCallback = callback
                permissionLauncher.launch(permission)
            }
        }
    }

    private fun requestRole(role: String, isHeld: () -> Boolean, callback: (Boolean) -> Unit) {
        if (isHeld()) {
            callback(true)
            return
        }
        resultCallback = { callback(isHeld()) }
        try {
            resultLauncher.launch(getRoleRequestIntent(role))
        } catch (e: Exception) {
            resultCallback = null
            callback(false)
        }
    }

    fun askDefaultDialerPermission(callback: (Boolean) -> Unit) =
        requestRole(RoleManager.ROLE_DIALER, { isDefaultDialer() }, callback)

    fun askDefaultSpamAppPermission(callback: (Boolean) -> Unit) =
        requestRole(RoleManager.ROLE_CALL_SCREENING, { isDefaultSpamApp() }, callback)

    fun requestDrawOverLayPermission(callback: (Boolean) -> Unit) {
        if (Settings.canDrawOverlays(this)) {
            callback(true)
            return
        }
        resultCallback = { callback(Settings.canDrawOverlays(this)) }
        resultLauncher.launch(Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:$packageName")))
    }

    /** Calls [number]; without the call permission the dialer opens with it instead. */
    fun startCallIntent(number: String) {
        handlePermission(PERMISSION_CALL_PHONE) { granted ->
            val action = if (granted) Intent.ACTION_CALL else Intent.ACTION_DIAL
            try {
                startActivity(Intent(action, Uri.fromParts("tel", number, null)))
            } catch (e: Exception) {
                Log.e(TAG, "startCallIntent: ${e.message}")
            }
        }
    }

    fun iSUserGmailLogin(): Boolean = GoogleSignIn.getLastSignedInAccount(this) != null

    /** "John Ronald Smith" -> ("John", "Ronald Smith"). */
    fun splitName(fullName: String): Pair<String, String> {
        val name = fullName.trim()
        return Pair(name.substringBefore(" "), name.substringAfter(" ", "").trim())
    }

    fun extractEmailPrefix(email: String): String = email.substringBefore("@")

    /** Fetches the push token and keeps it in deviceToken for the profile registration. */
    fun getUserDeviceFCMToken() {
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                baseConfig.deviceToken = task.result
            } else {
                Log.w(TAG, "getUserDeviceFCMToken failed", task.exception)
            }
        }
    }

    fun showLoadingDialog() = LoadingDialog.showLatestDialog(this, getString(R.string.loading_please_wait))

    fun hideLoadingDialog() = LoadingDialog.dismissLatestDialog(this)

    /** Sets up the four main tabs: calls, contacts, messages, block. */
    fun initTabsSetup(tabLayout: TabLayout, viewPager: ViewPager2) {
        tabsPager = viewPager
        viewPager.adapter = QzMainActivityViewPagerAdapter(supportFragmentManager, lifecycle)
        viewPager.offscreenPageLimit = 1
        val titles = intArrayOf(R.string.calls, R.string.contacts, R.string.message, R.string.block)
        val icons = intArrayOf(
            R.drawable.ic_calls_bottom_nav, R.drawable.ic_tab_contact_sel, R.drawable.ic_btm_chat_sel, R.drawable.ic_btm_block_sel
        )
        val unselectedIcons = intArrayOf(
            R.drawable.ic_call_bottom_nav_unsel, R.drawable.ic_tab_contact_unsel, R.drawable.ic_btm_chat_unsel, R.drawable.ic_btm_block_unsel
        )
        TabLayoutMediator(tabLayout, viewPager) { tab, position ->
            tab.setText(titles[position])
            tab.setIcon(if (position == viewPager.currentItem) icons[position] else unselectedIcons[position])
        }.attach()
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                tab.setIcon(icons[tab.position])
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                tab.setIcon(unselectedIcons[tab.position])
            }

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
    }

    /** True while the messages tab is the one shown. */
    fun isTabChecked(): Boolean = tabsPager?.currentItem == 2

    /** Lets the user drag [view] up and down inside [parent]. */
    @SuppressLint("ClickableViewAccessibility")
    fun handleDraging(view: View, parent: View) {
        var lastY = 0f
        view.setOnTouchListener { v, event ->
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> lastY = event.rawY
                MotionEvent.ACTION_MOVE -> {
                    val maxY = (parent.height - v.height).coerceAtLeast(0).toFloat()
                    v.y = (v.y + event.rawY - lastY).coerceIn(0f, maxY)
                    lastY = event.rawY
                }
                MotionEvent.ACTION_UP -> v.performClick()
            }
            true
        }
    }

    @JvmName("handleDragingExt")
    fun View.handleDraging(parent: View) = handleDraging(this, parent)
}
