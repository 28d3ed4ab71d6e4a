/*
 * Application class that, at startup, applies the stored language, loads two country tables from
 * assets, sets up Adjust, Firebase and App Check, and logs signing-certificate hashes. The tables
 * are kept in fields: countries is filled on the main thread inside onCreate, while
 * countryDataList is filled by an IO coroutine. The lookup methods scan these lists in order and
 * return the first case-insensitive match. It also supplies a fixed ScreenConfig through
 * getScreenConfig and holds LiveData fields for native ads.
 */
package com.brasalio.callerid.spamcallblocker

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.util.Base64
import android.util.Log
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.MutableLiveData
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.adjust.sdk.LogLevel
import com.ads.control.ads.wrapper.ApNativeAd
import com.brasalio.callerid.spamcallblocker.commons.baseConfig
import com.brasalio.callerid.spamcallblocker.commons.getCountryIso
import com.brasalio.callerid.spamcallblocker.commons.extensionsClasses.readToObjectList
import com.brasalio.callerid.spamcallblocker.commons.models.CountryData
import com.brasalio.callerid.spamcallblocker.commons.models.CountryModel
import com.brasalio.callerid.spamcallblocker.ui.activity.QzMainActivity
import com.brasalio.callerid.spamcallblocker.ui.searchHistory.StringDataDatabase
import com.brasalio.callerid.spamcallblocker.ui.searchHistory.StringDataRepository
import com.dev.qvk.firstflow.FirstFlowApplication
import com.dev.qvk.firstflow.core.config.ScreenConfig
import com.google.android.gms.ads.nativead.NativeAd
import com.google.firebase.FirebaseApp
import com.google.firebase.appcheck.FirebaseAppCheck
import com.google.firebase.appcheck.playintegrity.PlayIntegrityAppCheckProviderFactory
import com.google.gson.Gson
import dagger.hilt.android.HiltAndroidApp
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

@HiltAndroidApp(FirstFlowApplication::class)
class QzCallerIDApp : Hilt_QzCallerIDApp() {
    companion object {
        /**
         * JvmName renames the generated getter so it does not clash on the JVM with the explicit
         * getInstance() below.
         */
        @get:JvmName("instanceValue")
        var instance: QzCallerIDApp? = null

        fun getInstance(): QzCallerIDApp? = instance
    }

    /**
     * SupervisorJob keeps one failing child coroutine from cancelling the others launched in this
     * scope.
     */
    val applicationScope = CoroutineScope(SupervisorJob())
    /**
     * Lazy, so the database is opened on first use of database or repository, not at startup.
     */
    val database by lazy { StringDataDatabase.getDatabase(this) }
    val repository by lazy { StringDataRepository(database.stringDataDao()) }
    var countries: List<CountryModel> = mutableListOf()
    var countryDataList: List<CountryData> = mutableListOf()

    fun getDetailLanguageCategory(): List<CountryData> {
        // Reads the whole asset as UTF-8 text; AssetManager.open throws an IOException if the file
        // is absent.
        val json = assets.open("country_codes.json").bufferedReader(Charsets.UTF_8).use { it.readText() }
        val gson = Gson()
        // Gson parses the top-level JSON array into CountryData objects, which are then turned
        // into a read-only list.
        return gson.fromJson(json, Array<CountryData>::class.java).toList()
    }

    /**
     * Sets the JVM default locale and the base resources configuration, then stores the code under
     * app_lang in the Settings preferences.
     */
    fun setLocale(language: String) {
        val locale = Locale(language)
        Locale.setDefault(locale)
        val config: Configuration = Configuration()
        config.locale = locale
        baseContext.resources.updateConfiguration(config, baseContext.resources.displayMetrics)
        val prefs = getSharedPreferences("Settings", Context.MODE_PRIVATE)
        val editor = prefs.edit()
        editor.putString("app_lang", language)
        // apply writes asynchronously, so this returns before the value reaches disk.
        editor.apply()
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
        // The !! throws if selectedLanguage is null, so a language must already be stored before
        // the app starts.
        val language = baseConfig.selectedLanguage!!
        setLocale(language)
        // Loaded synchronously, so the ISO and dial-code lookups can use countries as soon as
        // onCreate returns.
        countries = readToObjectList("isdcodes.json", this, CountryModel::class.java)
        // Until this coroutine finishes, countryDataList is still the empty list it was given at
        // construction.
        CoroutineScope(Dispatchers.IO).launch {
            countryDataList = getDetailLanguageCategory()
        }
        setUpAdjustToken()
        // Forces the light theme for the whole app, whatever the system setting is.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        FirebaseApp.initializeApp(this)
        val firebaseAppCheck = FirebaseAppCheck.getInstance()
        // Runs after initializeApp, so a default FirebaseApp already exists when App Check
        // installs Play Integrity as its provider.
        firebaseAppCheck.installAppCheckProviderFactory(
            PlayIntegrityAppCheckProviderFactory.getInstance()
        )
        // Logs the SHA hash of each signing certificate
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val info = packageManager.getPackageInfo(
                    packageName, PackageManager.GET_SIGNATURES
                )

                for (signature in info.signatures) {
                    // "SHA" gives a 20-byte SHA-1 digest, which Base64 turns into 28 characters
                    // plus a line break under Base64.DEFAULT.
                    val md = MessageDigest.getInstance("SHA")
                    md.update(signature.toByteArray())
                    val keyHash = Base64.encodeToString(md.digest(), Base64.DEFAULT)
                    Log.d("KeyHash:", keyHash)
                }
            } catch (e: PackageManager.NameNotFoundException) {
            } catch (e: NoSuchAlgorithmException) {
            }
        }
    }

    fun getCountryNameFromISO(iso2: String): String? {
        // The match ignores case, so "us" and "US" both find the same entry, and no match gives
        // null.
        val country = countries.firstOrNull { it.code.equals(iso2, ignoreCase = true) }
        return country?.name
    }

    fun getCountryCodeFromISO2(iso2: String): String {
        val country = countries.firstOrNull { it.code.equals(iso2, ignoreCase = true) }
        // An unknown ISO code gives an empty string rather than null.
        return country?.dialCode.orEmpty()
    }

    fun getISO2FromCountryCode(code: Int): String {
        // For example, 44 becomes "+44", which must equal the stored dialCode apart from letter
        // case.
        val dialCode = "+$code"
        val country = countries.firstOrNull { it.dialCode.equals(dialCode, ignoreCase = true)
        }
        return country?.code.orEmpty()
    }

    fun getDefaultCountry(): CountryModel? {
        return countries.firstOrNull {
            // getCountryIso is called again for every element that is compared.
            it.code.equals(getCountryIso(this), ignoreCase = true)
        }
    }

    fun getCountryISD(countryCode: String): String? {
        // Either code field can match, and the result is null if nothing matches or the list is
        // not loaded yet.
        return countryDataList.firstOrNull { it.CODE1.equals(countryCode, true) || it.CODE2.equals(countryCode, true) }?.ISD
    }

    fun findCountryByDialCode(dialCode: String): CountryModel? {
        return countries.firstOrNull {
            // Spaces are removed from the stored value only, so a stored "+1 684" matches the
            // query "+1684", but a query that contains spaces never matches.
            it.dialCode.replace(" ", "").equals(dialCode, true)
        }
    }

    /**
     * A fixed configuration with QzMainActivity as the start screen, debug mode off and one
     * test-device ID.
     */
    private val screenConfig: ScreenConfig = object : ScreenConfig {
        override val startScreen: Class<out Activity>
            get() = QzMainActivity::class.java

        override val isDebugConfig: Boolean
            get() = false

        override val listTestDevices: List<String>
            get() = arrayListOf(
                "F5D3A3A3D3A"
            )

    }

    override fun getScreenConfig(): ScreenConfig {
        return screenConfig
    }

    /**
     * Both start with no value, so observers receive nothing until something is set or posted.
     */
    var nativeAdSearch: MutableLiveData<ApNativeAd?> = MutableLiveData()
    var nativeAdsLanguageDup: MutableLiveData<NativeAd?> = MutableLiveData<NativeAd?>()

    fun setUpAdjustToken() {
        val appToken = "{YourAppToken}"
        val environment = AdjustConfig.ENVIRONMENT_SANDBOX
        // Sandbox environment and verbose logging go into the config before Adjust.initSdk
        // receives it.
        val config = AdjustConfig(this, appToken, environment, false)
        config.setLogLevel(LogLevel.VERBOSE)
        Adjust.initSdk(config)
    }
}
