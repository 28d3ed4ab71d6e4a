/*
 * Runs the second and last onboarding permission screen, which covers drawing over other apps and
 * the call-screening role. The overlay request opens a system settings page with no result
 * callback, so onResume re-reads both states when the user comes back. On Android 10 and later the
 * role is requested through RoleManager with a StartActivityForResult launcher. On older versions
 * the screen opens the default-apps settings instead, and the role is always reported as not held.
 * The Next button reads get_started because the base finishes onboarding from this screen.
 */
package com.dev.qvk.firstflow.permission

import android.app.role.RoleManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import androidx.activity.result.contract.ActivityResultContracts
import com.dev.qvk.firstflow.core.ads.manager.NativeAdsWrapper
import com.dev.qvk.firstflow.core.ads.manager.NativePlacement
import com.dev.qvk.firstflow.core.logging.Tracking
import com.lorlerix.azura.R

class Permission2Activity : PermissionBaseActivity() {

    private val nativeAdsWrapper: NativeAdsWrapper by lazy {
        NativeAdsWrapper(
            this,
            NativePlacement.PERMISSION_2,
            this,
            { binding.flNativeAd },
            { binding.shimmerAd.shimmerContainerNative }
        )
    }

    override fun loadAd() {
        super.loadAd()
        nativeAdsWrapper.setupNativeAd("native_permission_2")
        nativeAdsWrapper.requestAds()
    }

    /**
     * The result code is ignored; the role state is read back from RoleManager instead.
     */
    private val roleRequestLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { _ ->
        updateSwitchStates()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (userPreferences.isUfo) {
            Tracking.logEvent("ufo_permission_2")
        }
    }

    override fun setupPermissionUI() {
        binding.btnNext.text = getString(R.string.get_started)
        binding.tvPermissionTitle1.text = getString(R.string.draw_over_apps)
        binding.tvPermissionDescription1.text = getString(R.string.to_show_caller_id_on_other_apps)

        binding.tvPermissionTitle2.text = getString(R.string.call_screening)
        binding.tvPermissionDescription2.text = getString(R.string.to_detect_and_block_spam_calls)

        binding.switchPermission1.setOnClickListener { _ ->
            if (binding.switchPermission1.isChecked) {
                requestOverlayPermission()
            }
        }

        binding.switchPermission2.setOnClickListener { _ ->
            if (binding.switchPermission2.isChecked) {
                requestCallScreeningRole()
            }
        }

        // Set click listeners for cards
        binding.cardPermission1.setOnClickListener {
            requestOverlayPermission()
        }

        binding.cardPermission2.setOnClickListener {
            requestCallScreeningRole()
        }

        updateSwitchStates()
    }

    /**
     * Needed for requests that return without a callback, such as the overlay settings page and
     * the pre-Q default-apps page; without it a switch turned on by the user would stay checked
     * even if nothing was granted.
     */
    override fun onResume() {
        super.onResume()
        updateSwitchStates()
    }

    private fun isCallScreeningRoleHeld(): Boolean {
        // Role APIs exist only from API 29 (Q), so on older devices switch 2 always stays
        // unchecked and clickable.
        return if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
            val roleManager = getSystemService(Context.ROLE_SERVICE) as RoleManager
            roleManager.isRoleHeld(RoleManager.ROLE_CALL_SCREENING)
        } else {
            false
        }
    }

    private fun requestCallScreeningRole() {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
            val roleManager = getSystemService(Context.ROLE_SERVICE) as RoleManager
            val intent = roleManager.createRequestRoleIntent(RoleManager.ROLE_CALL_SCREENING)
            roleRequestLauncher.launch(intent)
        } else {
            // There is no result here; onResume refreshes the switches when the user returns.
            startActivity(Intent(Settings.ACTION_MANAGE_DEFAULT_APPS_SETTINGS))
        }
    }

    /**
     * The package: URI opens the overlay settings page for this app alone.
     */
    private fun requestOverlayPermission() {
        startActivity(
            Intent(
                Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                Uri.parse("package:${application.packageName}")
            )
        )
    }

    private fun updateSwitchStates() {
        binding.switchPermission1.isChecked = Settings.canDrawOverlays(this)
        binding.switchPermission2.isChecked = isCallScreeningRoleHeld()

        binding.switchPermission1.isClickable = !binding.switchPermission1.isChecked
        binding.switchPermission2.isClickable = !binding.switchPermission2.isChecked
    }
}
