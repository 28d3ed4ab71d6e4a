/*
 * Runs the first onboarding permission screen, asking for call-log and contacts access in the
 * shared layout from PermissionBaseActivity. Tapping either switch or either card starts a runtime
 * permission request through an Activity Result launcher. Every result, granted or not, calls
 * updateSwitchStates, which re-reads the grants so the switches show the system state rather than
 * the user's tap. A native ad for PERMISSION_1 is built on first use and requested when the base
 * calls loadAd.
 */
package com.dev.qvk.firstflow.permission

import android.content.pm.PackageManager
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import com.dev.qvk.firstflow.core.ads.manager.NativeAdsWrapper
import com.dev.qvk.firstflow.core.ads.manager.NativePlacement
import com.dev.qvk.firstflow.core.logging.Tracking
import com.lorlerix.azura.R

class Permission1Activity : PermissionBaseActivity() {

    /**
     * Built lazily on first access in loadAd; the two view lambdas let the wrapper read the ad
     * container and shimmer from binding only when it needs them.
     */
    private val nativeAdsWrapper: NativeAdsWrapper by lazy {
        NativeAdsWrapper(
            this,
            NativePlacement.PERMISSION_1,
            this,
            { binding.flNativeAd },
            { binding.shimmerAd.shimmerContainerNative }
        )
    }

    override fun loadAd() {
        super.loadAd()
        nativeAdsWrapper.setupNativeAd("native_permission_1")
        nativeAdsWrapper.requestAds()
    }

    /**
     * Launchers are registered as fields because AndroidX needs registration before the activity
     * reaches STARTED; registering later, such as inside a click listener, throws.
     */
    private val requestCallLogPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted: Boolean ->
        updateSwitchStates()
    }

    private val requestContactsPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted: Boolean ->
        updateSwitchStates()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (userPreferences.isUfo) {
            Tracking.logEvent("ufo_permission_1")
        }
    }

    override fun setupPermissionUI() {
        binding.btnNext.text = getString(R.string.next)
        binding.tvPermissionTitle1.text = getString(R.string.calls)
        binding.tvPermissionDescription1.text = getString(R.string.to_access_phone_numbers_recent_calls)

        binding.tvPermissionTitle2.text = getString(R.string.contacts)
        binding.tvPermissionDescription2.text = getString(R.string.to_view_contacts_enhance_spam_search)

        // A click flips the switch before this listener runs, so isChecked being true means the
        // user just turned it on; turning it off requests nothing.
        binding.switchPermission1.setOnClickListener { _ ->
            if (binding.switchPermission1.isChecked) {
                requestCallLogPermission()
            }
        }

        binding.switchPermission2.setOnClickListener { _ ->
            if (binding.switchPermission2.isChecked) {
                requestContactsPermission()
            }
        }

        // Set click listeners for cards
        binding.cardPermission1.setOnClickListener {
            // The cards request the permission whatever the switch shows; the callback still
            // refreshes both switches afterwards.
            requestCallLogPermission()
        }

        binding.cardPermission2.setOnClickListener {
            requestContactsPermission()
        }

        updateSwitchStates()
    }

    private fun hasCallLogPermission(): Boolean {
        return ContextCompat.checkSelfPermission(
            this,
            android.Manifest.permission.READ_CALL_LOG
        ) == PackageManager.PERMISSION_GRANTED
    }

    private fun hasContactsPermission(): Boolean {
        return ContextCompat.checkSelfPermission(
            this,
            android.Manifest.permission.READ_CONTACTS
        ) == PackageManager.PERMISSION_GRANTED
    }

    private fun requestCallLogPermission() {
        requestCallLogPermissionLauncher.launch(android.Manifest.permission.READ_CALL_LOG)
    }

    private fun requestContactsPermission() {
        requestContactsPermissionLauncher.launch(android.Manifest.permission.READ_CONTACTS)
    }

    /**
     * Derives both switches from the real grants: if contacts is granted and call log is not,
     * switch 2 ends checked and not clickable, and switch 1 ends unchecked and clickable. A denied
     * request also resets a switch the user just turned on.
     */
    private fun updateSwitchStates() {
        binding.switchPermission1.isChecked = hasCallLogPermission()
        binding.switchPermission2.isChecked = hasContactsPermission()

        // Switches of granted permissions are no longer clickable
        binding.switchPermission1.isClickable = !binding.switchPermission1.isChecked
        binding.switchPermission2.isClickable = !binding.switchPermission2.isChecked
    }
}
