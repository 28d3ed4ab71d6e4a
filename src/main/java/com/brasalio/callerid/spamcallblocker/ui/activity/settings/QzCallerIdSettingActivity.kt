/*
 * Shows and saves the caller ID settings: three on/off switches, a choice between two screen sizes
 * and a three-way popup position. Each value is read from baseConfig when the screen opens and
 * written back as soon as the user changes it. onCreate fills the views first and only then
 * attaches the listeners, so the initial state is not written back. Two remote config flags decide
 * whether an interstitial is preloaded for the back action and whether a native ad is requested.
 * Back, from the system or the on-screen button, shows a ready interstitial and finishes the
 * activity once that ad flow moves on.
 */
package com.brasalio.callerid.spamcallblocker.ui.activity.settings

import android.os.Bundle
import android.util.Log
import com.ads.control.ads.AzAdCallback
import com.ads.control.ads.AzAds
import com.ads.control.ads.wrapper.ApAdError
import com.ads.control.ads.wrapper.ApInterstitialAd
import com.ads.control.helper.adnative.NativeAdHelper
import com.ads.control.helper.adnative.params.NativeAdParam
import com.brasalio.callerid.spamcallblocker.R
import com.brasalio.callerid.spamcallblocker.commons.baseConfig
import com.brasalio.callerid.spamcallblocker.commons.extensionsClasses.beInvisible
import com.brasalio.callerid.spamcallblocker.commons.extensionsClasses.beVisible
import com.brasalio.callerid.spamcallblocker.databinding.ActivityCallerIdSettingBinding
import com.brasalio.callerid.spamcallblocker.ui.BaseClass
import com.dev.qvk.firstflow.core.ads.nativeAdProvider
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.get

class QzCallerIdSettingActivity : BaseClass<ActivityCallerIdSettingBinding>() {

    /**
     * Set only when a non-null interstitial arrives in loadInterBack; onBackPressed checks
     * isInitialized before touching it.
     */
    private lateinit var appInterstitialAd: ApInterstitialAd
    private val remoteConfig: FirebaseRemoteConfig = getRemoteConfig()


    /**
     * Built on first use in showNativeAd, once the activity has a context for getString; when that
     * flag is off the helper is never created.
     */
    private val nativeAdHelper: NativeAdHelper by lazy {
        nativeAdProvider(
            activity = this,
            idAd = getString(R.string.N018),
            canShowAd = true,
            layout = R.layout.custom_admob_native_layout_medium,
            idAdHf = getString(R.string.N019),
            enableHf = true,
            canReloads = true,
            enablePreload = true,
            lifecycleOwner = this, layoutMeta = R.layout.custom_native_meta
        )
    }

    override fun getViewBinding(): ActivityCallerIdSettingBinding {
        return ActivityCallerIdSettingBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        hideNavigationBar()
        // initViews runs before handleOnClicks so that setting isChecked there happens with no
        // listeners attached and baseConfig is not rewritten.
        initViews()
        handleOnClicks()
        // The if has no braces, so only the loadInterBack call depends on this flag; showNativeAd
        // has its own check on the next line.
        if (remoteConfig["I005"].asBoolean())
        loadInterBack()
        if (remoteConfig["N019"].asBoolean()) showNativeAd()
    }

    private fun showNativeAd() {
        Log.e("NativeAdHelper", "ShowNative: ")
        nativeAdHelper.setNativeContentView(binding.nativeAdLayout)
        nativeAdHelper.setShimmerLayoutView(binding.shimmer.shimmerContainerNative)
        nativeAdHelper.requestAds(NativeAdParam.Request.create())
        nativeAdHelper.registerAdListener(object : AzAdCallback() {
            override fun onAdFailedToLoad(adError: ApAdError) {
                super.onAdFailedToLoad(adError)
                Log.e("NativeAdHelper", "onAdFailedToLoad: ${adError.message}")
            }

            override fun onAdLoaded() {
                super.onAdLoaded()
                Log.e("NativeAdHelper", "onAdLoaded: ")
            }

            override fun onAdFailedToShow(adError: ApAdError) {
                super.onAdFailedToShow(adError)
                Log.e("NativeAdHelper", "onAdFailedToShow: ${adError.message}")
            }

            // Impressions and clicks are logged as Firebase events, while load and show failures
            // only go to the log.
            override fun onAdImpression() {
                super.onAdImpression()
                logFirebaseAnalyticsEvent("home_native_view")
            }

            override fun onAdClicked() {
                super.onAdClicked()
                logFirebaseAnalyticsEvent("home_native_click")
            }
        })
    }

    /**
     * With no loaded interstitial, or one that is not ready, the activity closes at once;
     * otherwise finish waits until onNextAction fires.
     */
    override fun onBackPressed() {
        if (!::appInterstitialAd.isInitialized || !appInterstitialAd.isReady) {
            finish()
            return
        }
        AzAds.getInstance()
            .forceShowInterstitial(this, appInterstitialAd, object : AzAdCallback() {
                override fun onNextAction() {
                    super.onNextAction()
                    finish()
                }
            })
    }

    private fun initViews() = binding.run {
        switchShowCallerIdSetting.isChecked = baseConfig.showCallerId
        switchShowPhonebookContactsSetting.isChecked = baseConfig.showCallerIdForContacts
        switchShowAfterCallDetailSetting.isChecked = baseConfig.showAfterCallDetail

        Log.e(TAG, "initViews: " + baseConfig.callerIdScreenSize)

        // Only the value 2 selects the second size; 1, 0 or any other stored value puts the check
        // on the first option.
        if (baseConfig.callerIdScreenSize == 2) {
            btnCheck2.beVisible()
            btnCheck.beInvisible()
        } else {
            btnCheck2.beInvisible()
            btnCheck.beVisible()
        }

        // A stored value outside 1 to 3 leaves all three radio buttons unchecked.
        when (baseConfig.popupPosition) {
            1 -> topPositionRadioButton.isChecked = true
            2 -> centerPositionRadioButton.isChecked = true
            3 -> bottomPositionRadioButton.isChecked = true
        }

    }

    private fun handleOnClicks() = binding.run {

        // The on-screen back button takes the same path as system back, interstitial included.
        callerIdBackBtn.setOnClickListener { onBackPressed() }

        // Setting isChecked to the value it already has does not fire this listener again, so
        // writing back to the switch does not loop, and baseConfig ends up equal to the switch
        // state; the next two switches work the same way.
        switchShowCallerIdSetting.setOnCheckedChangeListener { _, isChecked ->
            when (isChecked) {
                true -> {
                    switchShowCallerIdSetting.isChecked = true
                    baseConfig.showCallerId = true
                }

                false -> {
                    switchShowCallerIdSetting.isChecked = false
                    baseConfig.showCallerId = false
                }

            }
        }

        switchShowPhonebookContactsSetting.setOnCheckedChangeListener { _, isChecked ->
            when (isChecked) {
                true -> {
                    switchShowPhonebookContactsSetting.isChecked = true
                    baseConfig.showCallerIdForContacts = true
                }

                false -> {
                    switchShowPhonebookContactsSetting.isChecked = false
                    baseConfig.showCallerIdForContacts = false
                }

            }
        }

        switchShowAfterCallDetailSetting.setOnCheckedChangeListener { _, isChecked ->
            when (isChecked) {
                true -> {
                    switchShowAfterCallDetailSetting.isChecked = true
                    baseConfig.showAfterCallDetail = true
                }

                false -> {
                    switchShowAfterCallDetailSetting.isChecked = false
                    baseConfig.showAfterCallDetail = false
                }

            }
        }

        // Tapping the first size image stores 1 and moves the check mark to it; the second image
        // stores 2, so one check is shown at a time.
        imageView3.setOnClickListener {
            btnCheck.setImageResource(R.drawable.ic_check)
            btnCheck.beVisible()
            btnCheck2.beInvisible()

            baseConfig.callerIdScreenSize = 1
        }

        imageView4.setOnClickListener {
            btnCheck2.setImageResource(R.drawable.ic_check)
            btnCheck.beInvisible()
            btnCheck2.beVisible()


            baseConfig.callerIdScreenSize = 2
        }

        // The radio buttons are kept exclusive by hand: checking one unchecks the other two, which
        // fires their listeners with false, and those branches do nothing, so popupPosition is
        // written once per choice. For example, tapping center stores 2 and clears top and bottom.
        topPositionRadioButton.setOnCheckedChangeListener { _, isChecked ->

            when (isChecked) {
                true -> {
                    centerPositionRadioButton.isChecked = false
                    bottomPositionRadioButton.isChecked = false
                    baseConfig.popupPosition = 1
                }

                false -> {}
            }

        }

        centerPositionRadioButton.setOnCheckedChangeListener { _, isChecked ->

            when (isChecked) {
                true -> {
                    topPositionRadioButton.isChecked = false
                    bottomPositionRadioButton.isChecked = false
                    baseConfig.popupPosition = 2
                }

                false -> {}
            }
        }

        bottomPositionRadioButton.setOnCheckedChangeListener { _, isChecked ->

            when (isChecked) {
                true -> {
                    topPositionRadioButton.isChecked = false
                    centerPositionRadioButton.isChecked = false
                    baseConfig.popupPosition = 3
                }

                false -> {}
            }
        }
    }

    private fun loadInterBack() {
        Log.e("AzAdsInCont", "loadInterBack: ")
        // The load is asynchronous; if the user goes back before onInterstitialLoad delivers an
        // ad, the activity simply finishes.
        AzAds.getInstance().getInterstitialAds(this, getString(R.string.I005), object : AzAdCallback() {
            override fun onAdLoaded() {
                super.onAdLoaded()
                Log.e("AzAds", "onAdLoaded: ")
            }

            override fun onInterstitialLoad(interstitialAd: ApInterstitialAd?) {
                super.onInterstitialLoad(interstitialAd)
                // A null ad leaves appInterstitialAd uninitialized, which onBackPressed treats the
                // same as having no ad.
                if (interstitialAd != null) {
                    appInterstitialAd = interstitialAd
                }
                Log.e("TAG", "onInterstitialLoad: $interstitialAd")
            }

            override fun onAdFailedToLoad(adError: ApAdError) {
                super.onAdFailedToLoad(adError)
                Log.e("AzAds", "onAdFailedToLoad: ${adError.message}")
            }
        })
    }
}
