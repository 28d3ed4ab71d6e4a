package com.brasalio.callerid.spamcallblocker.ui.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.brasalio.callerid.spamcallblocker.R
import com.brasalio.callerid.spamcallblocker.databinding.ActivityPrivacyPolicyBinding
import com.brasalio.callerid.spamcallblocker.ui.BaseClass

/**
 * Privacy policy step of the setup, reached from the default-dialer screen before the profile is
 * set up. Continue goes on to the background (battery) setting, which leads to login.
 */
class QzPrivacyPolicyActivity : BaseClass<ActivityPrivacyPolicyBinding>() {

    override fun getViewBinding(): ActivityPrivacyPolicyBinding {
        return ActivityPrivacyPolicyBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.policyText.setOnClickListener {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.policy_link))))
        }
        binding.btnContinue.setOnClickListener {
            startActivity(Intent(this, QzBackgroundSettingActivity::class.java))
            finish()
        }
    }
}
