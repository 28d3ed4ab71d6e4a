/*
 * Builds the settings screen, where each row opens another screen, shares the app, opens a web
 * page or mail client, toggles spam detection or deletes the account. onCreate only opens the
 * "TimePref" preferences and the notification manager. onResume reloads all labels from baseConfig
 * and re-attaches every click listener each time the screen becomes visible, so values changed in
 * child screens show on return. A "saved_time" stamp written by the identify-check row is read
 * back as a relative "last update" label. Account deletion goes from dialog confirmation to a
 * view-model request and then to a fresh login task.
 */
package com.brasalio.callerid.spamcallblocker.ui.activity

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import com.brasalio.callerid.spamcallblocker.R
import com.brasalio.callerid.spamcallblocker.QzCallerIDApp
import com.brasalio.callerid.spamcallblocker.commons.baseConfig
import com.brasalio.callerid.spamcallblocker.commons.getAppsLanguagesList
import com.brasalio.callerid.spamcallblocker.commons.launchCheckForUpdateIntent
import com.brasalio.callerid.spamcallblocker.commons.sendEmailIntent
import com.brasalio.callerid.spamcallblocker.commons.shareApp
import com.brasalio.callerid.spamcallblocker.commons.dialogs.QzDeleteAccountDialog
import com.brasalio.callerid.spamcallblocker.commons.extensionsClasses.beGone
import com.brasalio.callerid.spamcallblocker.databinding.ActivitySettingBinding
import com.brasalio.callerid.spamcallblocker.mvvm.viewModels.UserProfileViewModel
import com.brasalio.callerid.spamcallblocker.ui.BaseClass
import com.brasalio.callerid.spamcallblocker.ui.activity.language.QzLanguageActivity
import com.brasalio.callerid.spamcallblocker.ui.activity.settings.QzCallerIdSettingActivity
import com.brasalio.callerid.spamcallblocker.ui.activity.settings.QzSoundsAndNotificationsActivity
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.TimeUnit

/**
 * Hilt generates Hilt_SettingActivity on top of BaseClass; extending that generated class is what
 * lets injection run for this activity.
 */
@AndroidEntryPoint(BaseClass::class)
class SettingActivity : Hilt_SettingActivity<ActivitySettingBinding>() {
    /**
     * Assigned in onCreate, which always runs before onResume, so the timestamp helpers never see
     * it uninitialised.
     */
    private lateinit var sharedPreferences: SharedPreferences
    private lateinit var mNotificationManager: NotificationManager

    private val viewModel by viewModels<UserProfileViewModel>()
    private var deletingdialog: AlertDialog? = null

    /**
     * Process-wide flag that is set just before the language screen is opened; nothing here resets
     * it.
     */
    companion object {
        var isComeFromSetting = false
    }

    override fun getViewBinding(): ActivitySettingBinding {
        return ActivitySettingBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        logFirebaseAnalyticsEvent("setting_view")
        // The only key used in this file is "saved_time".
        sharedPreferences = getSharedPreferences("TimePref", Context.MODE_PRIVATE)
        mNotificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the labels are rebuilt; setting a listener again replaces the
        // earlier one.
        initViews()
        handleClicks()
        showTimeDifference()

        Log.d(TAG, "onResume: ${baseConfig.watsAppCaling}")
        // The checked-change listener is already attached by handleClicks, so this assignment can
        // fire it, which writes the same value back to baseConfig.
        if (baseConfig.identifySpamMsg) {
            binding.switchIdentifySpamSetting.isChecked = true
        } else {
            binding.switchIdentifySpamSetting.isChecked = false
        }

        // Overrides whatever initViews put in this label with the stored language name.
        binding.tvLanguage1tv.text = baseConfig.selectedLanguageName

        // This replaces the default-country text set in initViews. If hidden, the view is made
        // visible again once a country is stored.
        if ((baseConfig.countryName != null) && (baseConfig.countyCode != null)) {
            binding.tvCountryRegionSetting1.text = baseConfig.countryName + " (" + baseConfig.countyCode + ")"
            binding.tvCountryRegionSetting1.visibility = View.VISIBLE
        }else{
            binding.tvCountryRegionSetting1.beGone()
        }
    }

    private fun initViews() {
        // A null language leaves the label as it was, and "Empty" means English. Any other value
        // is matched against the language list by code, and an unmatched code also leaves the
        // label unchanged.
        when (baseConfig.selectedLanguage) {
            null -> {}
            "Empty" -> {
                binding.tvLanguage1tv.text =
                    getString(R.string.english)
            }

            else -> {
                for (i in getAppsLanguagesList()) {
                    if (baseConfig.selectedLanguage == i.code) {
                        binding.tvLanguage1tv.text =
                            i.name
                    }
                }
            }
        }

        // If the app instance or its default country is null, the template yields the text "null".
        // onResume then either overwrites this label or hides it.
        binding.tvCountryRegionSetting1.text = "${QzCallerIDApp.instance?.getDefaultCountry()?.name}"

    }

    private fun handleClicks() {
        binding.soundsNotificationSetting.setOnClickListener {
            startActivity(Intent(this, QzSoundsAndNotificationsActivity::class.java))
        }
        binding.checkIdentifiSetting.setOnClickListener {
            // Only this row refreshes the stamp; showTimeDifference reads it on the next resume.
            saveCurrentTime()
        }

        binding.languageSetting.setOnClickListener {
            // Set before starting the language screen so that screen can tell where it was opened
            // from.
            isComeFromSetting = true
            startActivity(Intent(this, QzLanguageActivity::class.java))
        }

        binding.countryRegionSetting.setOnClickListener {
            startActivity(Intent(this, SelectCountryActivity::class.java))
        }

        binding.callerIdTheme.setOnClickListener {
            startActivity(Intent(this, ThemeActivity::class.java))
        }

        binding.backBtnConversationActivity.setOnClickListener {
            onBackPressed()
        }

        binding.callerIdSetting.setOnClickListener {
            startActivity(Intent(this, QzCallerIdSettingActivity::class.java))
        }

        binding.deleteAccountSetting.setOnClickListener {
            QzDeleteAccountDialog(this){
                if (it){
                    // The `!!` throws if userServerId is null, and no request is sent for an ID of
                    // zero or below. If deleteUserAccount returns null, nothing is observed and
                    // nothing further happens.
                    if (baseConfig?.userServerId!! > 0) {
                        viewModel.deleteUserAccount(baseConfig?.userServerId!!)?.observe(this){
                            // The observer runs for each emitted response, without checking it. It
                            // clears profileSetup and opens login as a new task that replaces the
                            // current one, so Back cannot return to settings.
                            baseConfig.profileSetup = false
                            val i = Intent(this, LoginActivity::class.java)
                            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            startActivity(i)
                            Log.d(TAG, "Response Result:: $it")
                        }
                    }
                }
            }
        }
        binding.shareAppSetting.setOnClickListener {
            // The button is disabled for 2000 ms so quick repeated taps cannot open several share
            // sheets.
            binding.shareAppSetting.isEnabled = false
            shareApp(this)
            // Enable the button after 2 seconds (2000 milliseconds)
            Handler(Looper.getMainLooper()).postDelayed({
                binding.shareAppSetting.isEnabled = true
            }, 2000)

        }

        binding.aboutUs.setOnClickListener {
            val url = "https://policy.example/home"
            // ACTION_VIEW lets the system pick an app, such as a browser, to show the page.
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(url)
            startActivity(intent)
        }

        binding.feedbackSetting.setOnClickListener {
            sendEmailIntent(this, "support@mail.example")
        }

        binding.tips.setOnClickListener {
            val url = "https://policy.example/home"
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(url)
            startActivity(intent)
        }

        binding.checkUpdateSetting.setOnClickListener {
            launchCheckForUpdateIntent(this)
        }

        // Mirrors the switch into baseConfig.identifySpamMsg. Setting isChecked to its current
        // value inside the listener does not notify again, because a compound button only reports
        // actual changes.
        binding.switchIdentifySpamSetting.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                binding.switchIdentifySpamSetting.isChecked = true
                baseConfig.identifySpamMsg = true
            } else {
                binding.switchIdentifySpamSetting.isChecked = false
                baseConfig.identifySpamMsg = false
            }
        }

    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Stores wall-clock milliseconds, and apply() writes them in the background. The label is set
     * directly because getTimeAgo would show the same "just now" text.
     */
    private fun saveCurrentTime() {

        // Get the current time in milliseconds
        val currentTimeMillis = System.currentTimeMillis()

        // Save the time using SharedPreferences
        val editor = sharedPreferences.edit()
        editor.putLong("saved_time", currentTimeMillis)
        editor.apply()  // Save the changes

        // Show that the update just happened
        binding.lastUpdate.text = "Last update just now"


    }

    /**
     * A stored 0 is the getLong default and counts as never saved.
     */
    private fun showTimeDifference() {
        // Get the saved time from SharedPreferences
        val savedTime = sharedPreferences.getLong("saved_time", 0)
        if (savedTime != 0L) {
            // Get the current time in milliseconds

            val currentTimeMillis = System.currentTimeMillis()

            // Calculate the time difference
            val timeDiffMillis = currentTimeMillis - savedTime

            // Convert the time difference to a human-readable format
            val timeAgo = getTimeAgo(timeDiffMillis)

            binding.lastUpdate.text = timeAgo
        } else {
            binding.lastUpdate.text = "No time saved yet."
        }
    }

    /**
     * Picks the largest fitting unit, with each unit truncated. For example, 5,400,000 ms is 90
     * minutes, which gives "1 hours ago", and 30 hours gives "1 days ago". A negative difference,
     * after the clock moves back, gives zero or fewer minutes and so reads "just now".
     */
    private fun getTimeAgo(timeDiffMillis: Long): String {
        val minutes = TimeUnit.MILLISECONDS.toMinutes(timeDiffMillis)
        val hours = TimeUnit.MILLISECONDS.toHours(timeDiffMillis)
        val days = TimeUnit.MILLISECONDS.toDays(timeDiffMillis)

        return if (minutes < 1) {
            "Last Update just now"
        } else if (minutes < 60) {
            "Last Update $minutes minutes ago"
        } else if (hours < 24) {
            "Last Update $hours hours ago"
        } else {
            "Last Update $days days ago"
        }
    }
}
