/*
 * Asks the user to make the app the default dialer and then moves them on to the next screen.
 * onCreate makes the request right away. The result callback logs an analytics event for either
 * answer. On approval it records the flag in baseConfig and opens the privacy policy screen if the
 * profile is not set up, or the main screen if it is. The buttons let the user check and retry,
 * skip, or open a tutorial dialog. Each navigation finishes this activity, so Back does not return
 * here.
 */
package com.brasalio.callerid.spamcallblocker.ui.activity

import android.content.Intent
import android.os.Bundle
import com.brasalio.callerid.spamcallblocker.commons.baseConfig
import com.brasalio.callerid.spamcallblocker.commons.dialogs.permissions.DefaultDialerDialog
import com.brasalio.callerid.spamcallblocker.commons.isDefaultDialer
import com.brasalio.callerid.spamcallblocker.databinding.ActivityDefaultPermissionBinding
import com.brasalio.callerid.spamcallblocker.ui.BaseClass
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

class QzDefaultPermissionsActivity : BaseClass<ActivityDefaultPermissionBinding>() {
    private val remoteConfig: FirebaseRemoteConfig = getRemoteConfig()

    override fun getViewBinding(): ActivityDefaultPermissionBinding {
        return  ActivityDefaultPermissionBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hideNavigationBar()
        // The request runs on every creation, including recreation after a configuration change.
        askDefaultsPermissions()
        handleClicks()
    }

    private fun handleClicks() {
        binding.btnNext.setOnClickListener {
            // This path opens the privacy policy screen whatever isProfileSetup holds, unlike the
            // callback path below.
            if (isDefaultDialer()){
                baseConfig.defaultsPermissionsEnabled =true
                startActivity(Intent(this, QzPrivacyPolicyActivity::class.java))
                finish()
            }
            else{
                askDefaultsPermissions()
            }
        }

        // Skipping leaves defaultsPermissionsEnabled unchanged.
        binding.btnSkip.setOnClickListener {

            if (!baseConfig.isProfileSetup) {
                startActivity(Intent(this, QzPrivacyPolicyActivity::class.java))
                finish()
            }
            else{
                startActivity(Intent(this, QzMainActivity::class.java))
                finish()
            }
        }
        binding.tvTutorial.setOnClickListener {

            // The dialog gets a callback that reissues the default-dialer request.
            DefaultDialerDialog(this) {
               askDefaultsPermissions()
            }
        }
    }



    private fun askDefaultsPermissions() {
        // Only a true isAllow sets the flag and navigates. A refusal only logs, so the user stays
        // here.
        askDefaultDialerPermission { isAllow ->
            if (isAllow) {
                logFirebaseAnalyticsEvent("setdefault_click_setdefault")
                baseConfig.defaultsPermissionsEnabled =true
                if (!baseConfig.isProfileSetup) {
                    startActivity(Intent(this, QzPrivacyPolicyActivity::class.java))
                    finish()
                } else {
                                        startActivity(Intent(this, QzMainActivity::class.java))
                    finish()
                }
            } else {
                logFirebaseAnalyticsEvent("setdefault_click_x")
            }

        }

    }




}
