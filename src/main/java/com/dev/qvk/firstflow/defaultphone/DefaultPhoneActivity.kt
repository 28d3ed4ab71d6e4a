/*
 * Runs the default-dialer step of the first flow. initView wires the switch, the card and the Next
 * button to requestDefaultDialer, which launches the system request through defaultDialerLauncher.
 * The result callback refreshes the switch and moves on only when the request came from Next.
 * navigateAfterRequest carries that choice across the round trip to the system screen. loadAd
 * fills the DEFAULT_PHONE native ad slot.
 */
package com.dev.qvk.firstflow.defaultphone

import android.app.role.RoleManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.telecom.TelecomManager
import androidx.activity.result.contract.ActivityResultContracts
import by.kirich1409.viewbindingdelegate.viewBinding
import com.dev.qvk.firstflow.core.ads.manager.NativeAdsWrapper
import com.dev.qvk.firstflow.core.ads.manager.NativePlacement
import com.dev.qvk.firstflow.core.base.BaseActivity
import com.dev.qvk.firstflow.core.logging.Tracking
import com.dev.qvk.firstflow.permission.PermissionBaseActivity
import com.dev.qvk.firstflow.permission.PermissionScreenType
import com.lorlerix.azura.R
import com.lorlerix.azura.databinding.ActivityDefaultPhoneBinding

/**
 * Asks to become the default phone app. Next asks once more when the app is not the default yet
 * and then, whatever the answer, opens the permission screens.
 */
class DefaultPhoneActivity : BaseActivity<ActivityDefaultPhoneBinding>(R.layout.activity_default_phone) {

    override val binding: ActivityDefaultPhoneBinding by viewBinding(ActivityDefaultPhoneBinding::bind)

    /**
     * Lazy, so the wrapper is built on first use in loadAd; its lambdas read binding on each call.
     */
    private val nativeAdsWrapper: NativeAdsWrapper by lazy {
        NativeAdsWrapper(
            this,
            NativePlacement.DEFAULT_PHONE,
            this,
            { binding.flNativeAd },
            { binding.shimmerAd.shimmerContainerNative }
        )
    }

    /**
     * Set just before each launch, so only the latest request decides whether its result
     * navigates.
     */
    private var navigateAfterRequest = false

    private val defaultDialerLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { _ ->
        updateSwitchState()
        if (navigateAfterRequest) navigateToPermission()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Logged on each onCreate during the first session, including after the activity is
        // recreated.
        if (userPreferences.isUfo) {
            Tracking.logEvent("ufo_default_phone")
        }
    }

    override fun initView() {
        binding.btnNext.text = getString(R.string.next)
        binding.switchDefaultPhone.setOnClickListener {
            // A tap that turns the switch on asks for the role. Once the app is the default the
            // switch stops being clickable, so it cannot be turned off here.
            if (binding.switchDefaultPhone.isChecked) requestDefaultDialer(false)
        }
        binding.cardDefaultPhone.setOnClickListener {
            requestDefaultDialer(false)
        }
        binding.btnNext.setOnClickListener {
            // Next skips the request when the app already holds the default dialer.
            if (isDefaultDialer()) navigateToPermission() else requestDefaultDialer(true)
        }
        updateSwitchState()
    }

    override fun loadAd() {
        super.loadAd()
        nativeAdsWrapper.setupNativeAd("native_default_phone")
        nativeAdsWrapper.requestAds()
    }

    override fun onResume() {
        super.onResume()
        // Re-read on resume, because the default dialer can be changed in system settings while
        // this screen is in the background.
        updateSwitchState()
    }

    private fun isDefaultDialer(): Boolean {
        val telecomManager = getSystemService(Context.TELECOM_SERVICE) as? TelecomManager
        // A missing TelecomManager counts as not being the default.
        return telecomManager?.defaultDialerPackage == packageName
    }

    /**
     * With no way to ask (the dialer role missing on the device), a request from Next goes straight
     * on to the permission screens.
     */
    private fun requestDefaultDialer(thenNavigate: Boolean) {
        // From Android Q the dialer role is requested through RoleManager; older versions use the
        // TelecomManager change-dialer intent that names this package.
        val intent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val roleManager = getSystemService(Context.ROLE_SERVICE) as RoleManager
            if (roleManager.isRoleAvailable(RoleManager.ROLE_DIALER)) {
                roleManager.createRequestRoleIntent(RoleManager.ROLE_DIALER)
            } else {
                null
            }
        } else {
            Intent(TelecomManager.ACTION_CHANGE_DEFAULT_DIALER)
                .putExtra(TelecomManager.EXTRA_CHANGE_DEFAULT_DIALER_PACKAGE_NAME, packageName)
        }
        if (intent == null) {
            // This resets the switch, which the user may have just ticked even though no request
            // was shown.
            updateSwitchState()
            if (thenNavigate) navigateToPermission()
            return
        }
        navigateAfterRequest = thenNavigate
        defaultDialerLauncher.launch(intent)
    }

    private fun updateSwitchState() {
        binding.switchDefaultPhone.isChecked = isDefaultDialer()
        // A checked switch is locked, because giving up the default role is not offered from this
        // screen.
        binding.switchDefaultPhone.isClickable = !binding.switchDefaultPhone.isChecked
    }

    private fun navigateToPermission() {
        PermissionBaseActivity.start(this, PermissionScreenType.Permission1)
        // finish removes this screen from the back stack, so Back from the permission screens does
        // not return here.
        finish()
    }
}
