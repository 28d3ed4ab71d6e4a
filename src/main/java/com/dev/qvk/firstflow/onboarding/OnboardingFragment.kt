/*
 * Shows one page of an onboarding pager and fills its image, title and subtitle from a position
 * stored in the fragment arguments. newInstance must supply that position, because it is read
 * lazily from the arguments bundle. The injected view model holds flags for tracked pages and
 * started preloads, so the same page logs and preloads only once while that view model lives. Page
 * 0 tops up the full-screen native ad pool. Page 3 preloads one default ad for users who have not
 * finished the first run.
 */
package com.dev.qvk.firstflow.onboarding

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import by.kirich1409.viewbindingdelegate.viewBinding
import com.dev.qvk.firstflow.core.ads.manager.NativeAdPreloadManager
import com.dev.qvk.firstflow.core.ads.manager.NativePlacement
import com.dev.qvk.firstflow.core.base.BaseFragment
import com.dev.qvk.firstflow.core.logging.Tracking
import com.lorlerix.azura.R
import com.lorlerix.azura.databinding.FragmentOnboardingBinding
import org.koin.android.ext.android.inject

class OnboardingFragment : BaseFragment<FragmentOnboardingBinding>(R.layout.fragment_onboarding) {

    // Use ViewBinding
    override val binding by viewBinding(FragmentOnboardingBinding::bind)

    /**
     * Falls back to 0 when the key is absent, but requireArguments throws if no bundle was set at
     * all.
     */
    private val position: Int by lazy { requireArguments().getInt(ARG_POSITION, 0) }

    companion object {
        private const val ARG_POSITION = "ARG_POSITION"

        /**
         * Keeping the position in arguments lets it survive fragment recreation, which a
         * constructor parameter would not.
         */
        fun newInstance(position: Int): OnboardingFragment {
            val fragment = OnboardingFragment()
            fragment.arguments = bundleOf(
                ARG_POSITION to position
            )
            return fragment
        }
    }

    private val viewModel: OnboardingViewModel by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing entry counts as not yet tracked, and the page is marked even when isUfo is
        // false. Event names are 1-based, so position 2 logs "ufo_onboarding_3".
        val isTrackingScreen = viewModel.listTrackingScreen.get(position) ?: false
        if (!isTrackingScreen) {
            viewModel.listTrackingScreen.put(position, true)
            if (userPreferences.isUfo) Tracking.logEvent("ufo_onboarding_${position + 1}")
        }
    }

    override fun updateUI(view: View, savedInstanceState: Bundle?) {
        with(binding) {
            // Every position other than 0, 1 and 2 falls to else, so position 3 and beyond share
            // the fourth page's content.
            when (position) {
                0 -> {
                    ivOnBoardingContent.setImageResource(R.drawable.ic_ob_1)
                    tvTitle.setText(R.string.text_onboarding_1)
                    tvSubTitle.setText(R.string.text_onboarding_1_sub)

                }

                1 -> {
                    ivOnBoardingContent.setImageResource(R.drawable.ic_ob_2)
                    tvTitle.setText(R.string.text_onboarding_2)
                    tvSubTitle.setText(R.string.text_onboarding_2_sub)
                }

                2 -> {
                    ivOnBoardingContent.setImageResource(R.drawable.ic_ob_3)
                    tvTitle.setText(R.string.text_onboarding_3_new)
                    tvSubTitle.setText(R.string.text_onboarding_3_sub)
                }

                else -> {
                    ivOnBoardingContent.setImageResource(R.drawable.ic_ob_4)
                    tvTitle.setText(R.string.text_onboarding_4_new)
                    tvSubTitle.setText(R.string.text_onboarding_4_sub_new)
                }
            }

            // Preload native ad khi vào full content screen (position 0)
            if (position == 0 && !viewModel.isPreloadNativeFull) {
                // The flag is set before the activity check, so a null activity skips the preload
                // without a retry.
                viewModel.isPreloadNativeFull = true
                activity?.let { act ->
                    val placement = NativePlacement.ONBOARDING_FULL
                    val count = NativeAdPreloadManager.getAvailableAdCount(placement)
                    // Tops the pool up to two ads: a count of 1 requests one more, and a count of
                    // 2 or more requests none.
                    if (count < 2) {
                        NativeAdPreloadManager.preloadAd(act, placement, 2 - count)
                    }
                }
            }

            // Preload native ad khi vào màn position 3
            if (position == 3 && !userPreferences.isCompletedFirstTime && !viewModel.isPreloadNativeFeature) {
                // Set before the activity check, so this preload is attempted at most once even if
                // activity is null.
                viewModel.isPreloadNativeFeature = true
                activity?.let { act ->
                    NativeAdPreloadManager.preloadAd(
                        act,
                        NativePlacement.DEFAULT_PHONE,
                        1
                    )
                }
            }
        }
    }

}
