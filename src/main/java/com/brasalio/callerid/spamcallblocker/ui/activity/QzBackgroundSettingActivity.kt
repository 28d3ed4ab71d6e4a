/*
 * Screen that asks the user to exempt the app from battery optimizations before going on to the
 * login screen. The two option buttons do the same thing: if the app is not yet exempt, each opens
 * the system exemption request and switches which button and check image look selected. If the app
 * is already exempt, they only show a toast. Continue moves on only once exemption is granted.
 * Both the back arrow and system back go to login without checking. Exemption state comes from
 * PowerManager on every tap, and nothing is stored.
 */
package com.brasalio.callerid.spamcallblocker.ui.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.PowerManager
import android.provider.Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS
import com.brasalio.callerid.spamcallblocker.R
import com.brasalio.callerid.spamcallblocker.commons.extensionsClasses.beInvisible
import com.brasalio.callerid.spamcallblocker.commons.extensionsClasses.beVisible
import com.brasalio.callerid.spamcallblocker.commons.toast
import com.brasalio.callerid.spamcallblocker.databinding.ActivityBackgroundSettingBinding
import com.brasalio.callerid.spamcallblocker.ui.BaseClass

class QzBackgroundSettingActivity : BaseClass<ActivityBackgroundSettingBinding>() {


    override fun getViewBinding(): ActivityBackgroundSettingBinding {
        return ActivityBackgroundSettingBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The back arrow skips the exemption check and always goes to login.
        binding.backBtnConversationActivity.setOnClickListener {
            startActivity(Intent(this, LoginActivity::class.java))
            finish()
        }


        binding.firstPer.setOnClickListener {
            if (!isIgnoringBatteryOptimizations()) {
                requestIgnoreBatteryOptimizations()
                // Styling changes as soon as the request opens, whatever the user then chooses in
                // the system dialog.
                binding.firstPer.setBackgroundResource(R.drawable.back_per_slec)
                binding.btatter.setBackgroundResource(R.drawable.back_per)
                binding.imageView161.beVisible()
                binding.imageView16.beInvisible()


            }else{
                toast("Permission is already granted click Continue button to perform next action")
            }
        }

        binding.btatter.setOnClickListener {
            if (!isIgnoringBatteryOptimizations()) {
                requestIgnoreBatteryOptimizations()
                binding.btatter.setBackgroundResource(R.drawable.back_per_slec)
                binding.firstPer.setBackgroundResource(R.drawable.back_per)
                binding.imageView161.beInvisible()
                binding.imageView16.beVisible()


            }else{
                toast("Permission is already granted click Continue button to perform next action")
            }
        }

        binding.btnNext.setOnClickListener {

            // The state is read again here, so approving in the system dialog and returning lets
            // Continue go through.
            if (!isIgnoringBatteryOptimizations()){
                toast("Please Allow the background permission")
            }else{
                startActivity(Intent(this, LoginActivity::class.java))
                finish()
            }

        }




    }


    override fun onBackPressed() {
        super.onBackPressed()
        startActivity(Intent(this, LoginActivity::class.java))
        finish()
    }

    override fun onResume() {
        super.onResume()
    }




    /**
     * Asks PowerManager on each call, so a change made in system settings shows up on the next
     * tap.
     */
    private fun isIgnoringBatteryOptimizations(): Boolean {
        val packageName = packageName
        val powerManager = getSystemService(POWER_SERVICE) as PowerManager
        return powerManager.isIgnoringBatteryOptimizations(packageName)
    }

    /**
     * Opens the system prompt for this package using a package: URI. No result comes back, so the
     * outcome is only known by querying again.
     */
    private fun requestIgnoreBatteryOptimizations() {
        val intent = Intent(ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS)
        intent.data = Uri.parse("package:$packageName")
        startActivity(intent)
    }
}
