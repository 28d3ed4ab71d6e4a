/*
 * Shows a full-screen native ad as one onboarding pager page and moves the pager on when the ad
 * fails to load. A failure sets isAdFailed. skipEmptyPage runs from both the failure callback and
 * onResume, so a failure that arrives before the page comes to the front or while it is showing
 * leads to one skip. isSkipped is never cleared, which limits the skip to once per fragment
 * instance.
 */
package com.dev.qvk.firstflow.onboarding.nativefullscreen

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import by.kirich1409.viewbindingdelegate.viewBinding
import com.dev.qvk.firstflow.core.ads.manager.NativeAdsWrapper
import com.dev.qvk.firstflow.core.ads.manager.NativePlacement
import com.dev.qvk.firstflow.core.base.BaseFragment
import com.dev.qvk.firstflow.onboarding.OnboardingActivity
import com.lorlerix.azura.R
import com.lorlerix.azura.databinding.NativeFullScreenFragmentBinding

/**
 * Onboarding page holding a full-screen native ad (the ads preloaded by the first onboarding
 * page). When no ad comes, the pager moves on the first time this page is shown.
 */
class NativeFullScreenFragment :
    BaseFragment<NativeFullScreenFragmentBinding>(R.layout.native_full_screen_fragment) {

    override val binding by viewBinding(NativeFullScreenFragmentBinding::bind)

    /**
     * Falls back to 0 when no index argument was set, and newInstance always sets one.
     */
    private val index: Int by lazy { requireArguments().getInt(ARG_INDEX, 0) }

    private val nativeAdsWrapper: NativeAdsWrapper by lazy {
        // viewLifecycleOwner ties the ad work to the view's lifecycle. Reading it before the view
        // exists throws.
        NativeAdsWrapper(
            requireActivity() as AppCompatActivity,
            NativePlacement.ONBOARDING_FULL,
            viewLifecycleOwner,
            { binding.flNativeAd },
            { binding.shimmerAd.shimmerContainerNative }
        )
    }

    private var isAdFailed = false
    private var isSkipped = false

    override fun updateUI(view: View, savedInstanceState: Bundle?) {
        // A recreated view starts with no failure recorded, while isSkipped keeps its earlier
        // value.
        isAdFailed = false
    }

    override fun loadAds() {
        // The ad unit key counts from 1: index 0 gives "native_onboarding_full_1".
        nativeAdsWrapper.setupNativeAd("native_onboarding_full_${index + 1}")
        nativeAdsWrapper.registerAdCallbacks(onAdFailedToLoad = {
            isAdFailed = true
            skipEmptyPage()
        })
        nativeAdsWrapper.requestAds()
    }

    override fun onResume() {
        super.onResume()
        // Covers a failure that arrived while this page was off screen, so it is skipped once the
        // user reaches it.
        skipEmptyPage()
    }

    private fun skipEmptyPage() {
        // Only the page in front is resumed by the pager.
        if (isAdFailed && isResumed && !isSkipped) {
            // Set before nextPage so a second call, from the callback or a later resume, cannot
            // advance the pager again.
            isSkipped = true
            (activity as? OnboardingActivity)?.nextPage()
        }
    }

    companion object {
        private const val ARG_INDEX = "ARG_INDEX"

        /**
         * The index travels in the arguments bundle, which survives fragment recreation.
         */
        fun newInstance(index: Int): NativeFullScreenFragment = NativeFullScreenFragment().apply {
            arguments = bundleOf(ARG_INDEX to index)
        }
    }
}
