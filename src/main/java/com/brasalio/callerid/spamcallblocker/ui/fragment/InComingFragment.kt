/*
 * Shows one tab of a call list backed by the shared AppViewModel. On view creation it reads a
 * call-type argument, asks for call-log permission and, once granted, asks the view model to load
 * recent and blocked calls. When a remote config flag is true it also requests a native ad into a
 * placeholder. observeData picks which LiveData to watch from callType, copies or filters each
 * emission into recentList, and updateUI pushes that list to the injected adapter and toggles the
 * progress bar and empty image. Tapping a row starts a call to that row's number.
 */
package com.brasalio.callerid.spamcallblocker.ui.fragment

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.ads.control.ads.AzAdCallback
import com.ads.control.ads.wrapper.ApAdError
import com.ads.control.helper.adnative.NativeAdHelper
import com.ads.control.helper.adnative.params.NativeAdParam
import com.brasalio.callerid.spamcallblocker.R
import com.brasalio.callerid.spamcallblocker.commons.PERMISSION_READ_CALL_LOG
import com.brasalio.callerid.spamcallblocker.commons.extensionsClasses.beGone
import com.brasalio.callerid.spamcallblocker.commons.extensionsClasses.beVisibleIf
import com.brasalio.callerid.spamcallblocker.commons.models.appModels.ItemClass
import com.brasalio.callerid.spamcallblocker.databinding.FragmentInComingBinding
import com.brasalio.callerid.spamcallblocker.mvvm.viewModels.AppViewModel
import com.brasalio.callerid.spamcallblocker.ui.adapter.ViewCallsBottomSheetAdapter
import com.dev.qvk.firstflow.core.ads.nativeAdProvider
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.get
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BaseFragment::class)
class InComingFragment : Hilt_InComingFragment() {

    /**
     * Mode of this tab: -1 shows every recent call, -2 shows the blocked list, and any other value
     * is matched against each item's model type.
     */
    private var callType = -1
    private val viewModel: AppViewModel by viewModels()

    @Inject
    lateinit var adapter: ViewCallsBottomSheetAdapter

    lateinit var binding: FragmentInComingBinding
    /**
     * Reused across emissions and handed to the adapter on every update, so it always holds
     * exactly the rows on screen.
     */
    private var recentList: ArrayList<ItemClass> = ArrayList()

    private val remoteConfig: FirebaseRemoteConfig = getRemoteConfig()


    /**
     * Lazy, so the host activity and string resources are touched only when showNativeAd first
     * runs; the cast requires the host to be an AppCompatActivity.
     */
    private val nativeAdHelper: NativeAdHelper by lazy {
        (activity as AppCompatActivity).nativeAdProvider(
            getString(R.string.N024),
            true,
            R.layout.custom_native_call_small,
            getString(R.string.N025),
            true,
            true,
            true,
            this@InComingFragment,
            R.layout.custom_native_meta
        )

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentInComingBinding.inflate(inflater, container, false)

        // A missing bundle or missing key both fall back to -1, giving the unfiltered recent list.
        callType = arguments?.getInt("call_type_extra", -1) ?: -1

        // Loading is requested only when permission is granted; if it is denied, nothing here
        // triggers an emission, so updateUI never runs and the progress bar stays visible.
        handlePermission(PERMISSION_READ_CALL_LOG) { isGranted ->
            if (isGranted) {
                viewModel.getRecent(false)
                viewModel.getBlockedCalls(false)
            }
        }
        // The ad is requested only when this remote config key reads true; otherwise the ad views
        // are left untouched.
        if (remoteConfig["N024"].asBoolean()) {
            showNativeAd()
        }
        initViews()
        observeData()
        handleClicks()

        return binding.root
    }

    private fun showNativeAd() {
        Log.e("NativeAdHelper", "ShowNative: ")
        nativeAdHelper.setNativeContentView(binding.framNative)
        nativeAdHelper.setShimmerLayoutView(binding.shimmer.shimmerContainerNative)
        nativeAdHelper.requestAds(NativeAdParam.Request.create())
        // The listener only logs load and show failures and reports impressions and clicks as
        // analytics events.
        nativeAdHelper.registerAdListener(object : AzAdCallback() {
            override fun onAdFailedToLoad(adError: ApAdError?) {
                super.onAdFailedToLoad(adError)
                Log.e("NativeAdHelper", "onAdFailedToLoad: " + adError!!.message)

            }

            override fun onAdLoaded() {
                super.onAdLoaded()

                Log.e("NativeAdHelper", "onAdLoaded: ")
            }

            override fun onAdFailedToShow(adError: ApAdError?) {
                super.onAdFailedToShow(adError)
                Log.e("NativeAdHelper", "onAdFailedToShow: " + adError!!.message)
            }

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


    private fun initViews() {
        binding.callsList.apply {
            layoutManager = LinearLayoutManager(requireActivity())
            // Qualified with the fragment because inside apply a bare adapter would refer to the
            // RecyclerView's own property.
            adapter = this@InComingFragment.adapter
        }
    }

    private fun observeData() {
        // -2 marks the blocked calls tab
        if (callType == -2) {
            viewModel.blockedCallsList.observe(viewLifecycleOwner) {
                // Each emission replaces the contents of recentList.
                recentList.clear()
                recentList.addAll(it)
                updateUI()
            }
        } else {
            viewModel.recentList.observe(viewLifecycleOwner) { it ->
                recentList.clear()

                // Filtering example: with callType 3, only items whose model type equals 3 are
                // kept; an item with a null model yields null, which never equals 3, so it is
                // dropped.
                if (callType == -1) {
                    recentList.addAll(it)
                } else {

                    for (item in it) {

                        val name = item.model?.name
                        val phoneNumber = item.model?.phoneNumber
                        Log.d(
                            "InComingFragment",
                            "Filtered Name: $name for phoneNumber=$phoneNumber"
                        )
                        if (item.model?.type == callType) {
                            recentList.add(item)
                        }
                    }
                }

                Log.d(
                    "InComingFragment",
                    "Filtered calls: ${recentList.size} for callType=$callType"
                )
                updateUI()
            }
        }
    }

    /**
     * The progress bar is hidden on the first emission, and the empty image is shown only when the
     * list ends up empty, including after filtering.
     */
    private fun updateUI() {
        adapter.setData(recentList, callType)
        binding.progressbar.beGone()
        binding.imvEmptyRecent.beVisibleIf(recentList.isEmpty())
    }

    private fun handleClicks() {
        // The row's index is ignored; only the clicked model's phone number is used to start the
        // call.
        adapter.setOnItemClickListener{ recentModel, i ->
            startCallIntent(recentModel.phoneNumber)
        }
    }
}
