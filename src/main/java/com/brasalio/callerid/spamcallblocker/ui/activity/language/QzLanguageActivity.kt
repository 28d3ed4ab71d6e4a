/*
 * Lets the user pick an app language from a fixed list and applies it when the tick button is
 * tapped. On a run after the first, onCreate checks the saved entry and makes it the selection.
 * Row taps go through handleLanguageSelection, which moves the single check mark to the tapped
 * entry and redraws the list. The tick stores the code and the name in the shared config and then
 * calls next(), which switches the app language and, when the screen was opened from settings,
 * restarts the task at the main screen. Back finishes the screen without storing anything.
 */
package com.brasalio.callerid.spamcallblocker.ui.activity.language

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import android.widget.Toast
import android.window.OnBackInvokedDispatcher

import androidx.activity.OnBackPressedCallback
import androidx.core.os.BuildCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.brasalio.callerid.spamcallblocker.R
import com.brasalio.callerid.spamcallblocker.commons.changeStatusBarColor
import com.brasalio.callerid.spamcallblocker.commons.refreshLanguageStrings
import com.brasalio.callerid.spamcallblocker.commons.changeLanguage
import com.brasalio.callerid.spamcallblocker.commons.getBaseConfig
import com.brasalio.callerid.spamcallblocker.databinding.ActivityLanguage2Binding
import com.brasalio.callerid.spamcallblocker.ui.BaseClass
import com.brasalio.callerid.spamcallblocker.ui.activity.QzMainActivity
import com.brasalio.callerid.spamcallblocker.ui.activity.SettingActivity
import com.google.firebase.remoteconfig.ktx.get

import java.util.Locale

class QzLanguageActivity : BaseClass<ActivityLanguage2Binding>() {

    private var isRelpadStarted = false
    var langName: String? = null
    private lateinit var adapter: LanguagesAdapter
    /**
     * Stays null until onCreate restores an entry or a row is tapped; while it is null, the tick
     * shows a toast instead of applying anything.
     */
    private var selectedLanguage: Language? = null  // Store the selected language
    var lang: String = "English"
    private val remoteConfig = this.getRemoteConfig()
    override fun getViewBinding(): ActivityLanguage2Binding {
        return ActivityLanguage2Binding.inflate(layoutInflater)
    }

    /**
     * Codes repeat: "ur" and "es" each appear twice, and "ar" has region variants. Because of
     * this, entries are told apart by name as well as by code. The "-r" and "b+" forms are passed
     * on unchanged to setLocale and changeLanguage.
     */
    private val languages = mutableListOf(
        Language("English", R.drawable.usa, "en", false),
        Language("हिंदी", R.drawable.flag_india, "hi", false),
        Language("Français", R.drawable.fr, "fr", false),
        Language("Español", R.drawable.es, "es", false),
        Language("Portuguese", R.drawable.pt, "pt", false),
        Language("العربية", R.drawable.sa, "ar", false),
        Language("Български", R.drawable.bg, "bg", false),
        Language("Čeština", R.drawable.cs, "cs", false),
        Language("Dansk", R.drawable.da, "da", false),
        Language("Deutsch", R.drawable.de, "de", false),
        Language("Ελληνικά", R.drawable.el, "el", false),
        Language("فارسی", R.drawable.fa, "fa", false),  // Farsi
        Language("Suomi", R.drawable.fi, "fi", false),
        Language("Filipino", R.drawable.fil, "b+fil", false), // Adjusted locale for Filipino
        Language("ગુજરાતી", R.drawable.flag_india, "gu", false),  // Gujarati
        Language("Magyar", R.drawable.hu, "hu", false),  // Hungarian
        Language("Bahasa Indonesia", R.drawable.id, "id", false),  // Indonesian
        Language("Italiano", R.drawable.it, "it", false),  // Italian
        Language("עברית", R.drawable.israil, "iw", false),  // Hebrew
        Language("日本語", R.drawable.japan, "ja", false),  // Japanese
        Language("ಕನ್ನಡ", R.drawable.flag_india, "kn", false),  // Kannada
        Language("한국어", R.drawable.korea, "ko", false),  // Korean
        Language("മലയാളം", R.drawable.flag_india, "ml", false),  // Malayalam
        Language("मराठी", R.drawable.flag_india, "mr", false),  // Marathi
        Language("Melayu", R.drawable.ms, "ms", false),  // Malay
        Language("Nederlands", R.drawable.nl, "nl", false),  // Dutch
        Language("ਪੰਜਾਬੀ", R.drawable.flag_india, "pa", false),  // Punjabi
        Language("Polski", R.drawable.pl, "pl", false),  // Polish
        Language("Română", R.drawable.ro, "ro", false),  // Romanian
        Language("Pусский язык", R.drawable.ru, "ru", false),  // Russian
        Language("Српски", R.drawable.sr, "sr", false),
        Language("Svenska", R.drawable.sv, "sv", false),  // Swedish
        Language("தமிழ்", R.drawable.flag_india, "ta", false),  // Tamil
        Language("తెలుగు", R.drawable.flag_india, "te", false),  // Telugu
        Language("ไทย", R.drawable.th, "th", false),  // Thai
        Language("Türkçe", R.drawable.tr, "tr", false),  // Turkish
        Language("Українська", R.drawable.ua, "uk", false),  // Ukrainian
        Language("اردو", R.drawable.pk, "ur", false),  // Urdu
        Language("简体中文", R.drawable.zh, "zh", false),
        Language("繁體中文", R.drawable.zhtw, "zh-rTW", false),
        Language("Vietnamese", R.drawable.vi, "vi", false),
        Language("Brazil", R.drawable.braz, "pt-rBR", false),
        Language("لمملكة العربية السعودية", R.drawable.sa, "ar-rSA", false),
        Language("الإمارات", R.drawable.uae, "ar-rAE", false),
        Language("Mexico", R.drawable.emx, "es", false),
        Language("Urdu", R.drawable.flag_india, "ur", false),


        )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        hideNavigationBar()
        logFirebaseAnalyticsEvent("lfo_view")
        changeStatusBarColor(R.color.off_white_color, isDarkText = true)
        remoteConfig.get("native_onboarding_1").asBoolean()



        binding.recyclerViewLanguages.layoutManager = LinearLayoutManager(this)

        // A saved code is restored only after the first run. The saved name picks one entry when a
        // code is repeated; without a matching name the first entry with the code is used.
        if (this@QzLanguageActivity.getBaseConfig().appStarted) {
            val config = this@QzLanguageActivity.getBaseConfig()
            // Example: if "ur" and "Urdu" are saved, the last entry is picked rather than "اردو".
            // If "ur" is saved but the name is missing or does not match, the first "ur" entry is
            // picked.
            val restored = languages.firstOrNull {
                it.languageCode == config.selectedLanguage && it.name == config.selectedLanguageName
            } ?: languages.firstOrNull { it.languageCode == config.selectedLanguage }
            languages.forEach {
                // Identity is compared, not code, so only the one restored entry is checked, even
                // when codes repeat.
                if (it === restored) {
                    it.isChecked = true
                    binding.languagetext.setTextColor(getColor(R.color.app_color))
                    selectedLanguage = it
                }
            }
        }


        adapter = LanguagesAdapter(this@QzLanguageActivity, languages) { language ->
            languages.forEach { it.isChecked = it.name == selectedLanguage?.name }
            // handleLanguageSelection makes the actual change: it clears every flag, checks the
            // tapped entry and redraws the list.
            handleLanguageSelection(language)


        }
        binding.recyclerViewLanguages.adapter = adapter




        this@QzLanguageActivity.getSystemLanguage()

        binding.tick.setOnClickListener {
            logFirebaseAnalyticsEvent("lfo_click_next")
            // languageCode is a non-null String, so this test passes exactly when an entry has
            // been selected.
            if (selectedLanguage?.languageCode != null) {
                val languageCode = selectedLanguage!!.languageCode

                // The code must be stored before next() runs, because next() reads it back from
                // the config rather than from selectedLanguage.
                setLocale(languageCode)
                // Store the selected language in preferences
                getBaseConfig().selectedLanguage = languageCode
                // The name is stored so that the next onCreate can choose between entries that
                // share this code.
                getBaseConfig().selectedLanguageName = selectedLanguage!!.name
                // Call the next() function only after setting the locale
                next()
            } else {
                Toast.makeText(
                    applicationContext,
                    "Please Select Language",
                    Toast.LENGTH_SHORT
                )
                    .show()
            }


        }
        // This lambda becomes the OnBackInvokedCallback through SAM conversion.
        val callback = {
            this@QzLanguageActivity.finish()
        };
        // From API 33 on, back goes through the platform dispatcher; before that it goes through
        // the androidx dispatcher. Both paths only finish this screen.
        if (BuildCompat.isAtLeastT()) {
            onBackInvokedDispatcher.registerOnBackInvokedCallback(
                OnBackInvokedDispatcher.PRIORITY_DEFAULT,
                callback
            )
        } else {
            onBackPressedDispatcher.addCallback(
                this,
                object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                        finish()
                    }
                })
        }

    }

    private fun handleLanguageSelection(language: Language) {
        logFirebaseAnalyticsEvent("lfo_click_language")
        // Update the selected language
        selectedLanguage = language

        // Clear every check mark, then mark the chosen language
        languages.forEach { it.isChecked = false }
        language.isChecked = true
        // Every row is rebound because the check may have moved from any row, and the adapter
        // reads isChecked only while binding.
        adapter.notifyDataSetChanged()
        // isChecked was just set, so every tap turns the title privacy_color, while a restored
        // selection uses app_color.
        if (language.isChecked) {
            findViewById<TextView>(R.id.languagetext).setTextColor(
                resources.getColor(R.color.privacy_color)
            )
        }
    }

    fun next() {
        // Applies the stored code as a string. Nothing else in this screen changes the config
        // between the tick handler's store and this call.
        changeLanguage(getBaseConfig().selectedLanguage.toString())
        refreshLanguageStrings()

        // isComeFromSetting is a shared static flag. It is cleared here so that a later visit from
        // somewhere else skips the restart; in that case next() starts and finishes nothing in
        // this screen.
        if (SettingActivity.isComeFromSetting) {
            SettingActivity.isComeFromSetting = false

            // CLEAR_TASK closes every screen, the main screen that refreshLanguageStrings restarted
            // included, so the app starts over once, in the chosen language.
            startActivity(Intent(this, QzMainActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
            // Finishes this screen after the new task has been requested.
            finish()
        }


    }

    /**
     * Returns the first locale of the current resource configuration, which is the top entry of
     * the user's locale list.
     */
    private fun Context.getSystemLanguage(): Locale {
        return resources.configuration.locales[0]
    }

    override fun onResume() {
        super.onResume()
    }
}
