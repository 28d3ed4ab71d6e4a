/*
 * Runs the onboarding pager, which always has four OnboardingFragment pages and adds two
 * NativeFullScreenFragment pages between them when RemoteConfig.n016 is true, for six pages in
 * all. A page-change callback drives the rest of the screen: for each newly selected position it
 * toggles the swipe hint, moves the four-dot indicator and shows or hides the ad frame and tab
 * layout, then launches checkLoadAds. The Next button moves forward one page, and on the last page
 * it opens DefaultPhoneActivity. The page order in the fragments list must match the positions
 * hard-coded in the update and ad methods.
 */
package com.dev.qvk.firstflow.onboarding

import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import by.kirich1409.viewbindingdelegate.viewBinding
import com.dev.qvk.firstflow.core.ads.manager.NativeAdsWrapper
import com.dev.qvk.firstflow.core.ads.manager.NativePlacement
import com.dev.qvk.firstflow.core.base.BaseActivity
import com.dev.qvk.firstflow.core.base.BaseFragment
import com.dev.qvk.firstflow.core.data.RemoteConfig
import com.dev.qvk.firstflow.core.extension.gone
import com.dev.qvk.firstflow.core.extension.visible
import com.dev.qvk.firstflow.defaultphone.DefaultPhoneActivity
import com.dev.qvk.firstflow.onboarding.nativefullscreen.NativeFullScreenFragment
import com.lorlerix.azura.R
import com.lorlerix.azura.databinding.ActivityOnboardingBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class OnboardingActivity : BaseActivity<ActivityOnboardingBinding>(R.layout.activity_onboarding) {

    override val binding: ActivityOnboardingBinding by viewBinding(ActivityOnboardingBinding::bind)

    /**
     * The ad container and skeleton are passed as lambdas, so the binding is not touched when the
     * wrapper is built.
     */
    private val nativeAdsWrapper: NativeAdsWrapper by lazy {
        NativeAdsWrapper(
            activity = this,
            placement = NativePlacement.ONBOARDING,
            lifecycleOwner = this,
            containerProvider = { binding.flNativeAd },
            skeletonProvider = { binding.shimmerAd.shimmerContainerNative }
        )
    }

    /**
     * With n016 true the positions are 0, 1 onboarding, 2 full-screen native, 3 onboarding, 4
     * full-screen native, 5 onboarding; with it false, positions 0 to 3 are the onboarding pages.
     * The flag is read only once, when this list is first built.
     */
    private val fragments: List<BaseFragment<*>> by lazy {
        buildList {
            add(OnboardingFragment.newInstance(0))
            add(OnboardingFragment.newInstance(1))
            if (RemoteConfig.n016)
                add(NativeFullScreenFragment.newInstance(0))
            add(OnboardingFragment.newInstance(2))
            if (RemoteConfig.n016)
                add(NativeFullScreenFragment.newInstance(1))
            add(OnboardingFragment.newInstance(3))
        }
    }

    /**
     * The adapter gets this same list, so fragments.size is also the pager's page count.
     */
    private val pagerAdapter: OnboardingViewPagerAdapter by lazy {
        OnboardingViewPagerAdapter(this, fragments)
    }

    private val currentItem: Int
        get() = binding.viewPager.currentItem

    override fun getViewInsets(): View? = null

    override fun initView() {
        setupViewPager()
        setupIndicator()
        setupNextButton()
        setupAnimation()
    }

    override fun loadAd() {
        super.loadAd()
        nativeAdsWrapper.setupNativeAd("native_onboarding")
    }

    private fun setupViewPager() {
        binding.viewPager.apply {
            adapter = pagerAdapter
            // Starting at -1 lets the first selection, position 0 included, pass the check, and
            // any repeated call for the same position is ignored.
            var lastSelectedPage = -1
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    if (position != lastSelectedPage) {
                        lastSelectedPage = position
                        updateAnimation(position)
                        updateIndicatorAndButton(position)
                        updateNativeAdVisibility(position)
                        // The work is dispatched rather than run inline, so checkLoadAds reads the
                        // pager's current item when it runs instead of this position.
                        lifecycleScope.launch(Dispatchers.Main) {
                            checkLoadAds()
                        }
                    }
                }
            })
        }
    }

    private fun setupAnimation() {
        // In right-to-left layouts the swipe animation is mirrored so it points the other way, and
        // scaleX 1 restores it.
        if (resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL) {
            binding.lottieSwipe.scaleX = -1f
        } else {
            binding.lottieSwipe.scaleX = 1f
        }
    }

    private fun setupIndicator() {
        if (resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL) {
            binding.foIndicatorView.scaleX = -1f
        } else {
            binding.foIndicatorView.scaleX = 1f
        }
        // One dot for each onboarding page; full-screen native pages get no dot.
        binding.foIndicatorView.setIndicatorMaxCount(4)
    }

    private fun setupNextButton() {
        binding.tvNext.setOnClickListener {
            nextPage()
        }
    }

    private fun updateAnimation(position: Int) {
        // Position 1 is onboarding page 1 in both layouts, so the swipe hint appears only there.
        binding.lottieSwipe.visibility = if (position == 1) View.VISIBLE else View.GONE
        binding.tvSwipe.visibility = if (position == 1) View.VISIBLE else View.GONE
    }

    private fun updateIndicatorAndButton(position: Int) {
        // Pager positions of onboarding pages mapped to indicator dots
        val indicatorPage = if (!RemoteConfig.n016) position else when (position) {
            0, 1 -> position
            3 -> 2
            5 -> 3
            else -> -1
        }

        // A result of -1 for full-screen native pages leaves the previous dot active; for example,
        // going from position 1 to 2 keeps dot 1 lit.
        if (indicatorPage >= 0) {
            binding.foIndicatorView.setIndicatorActive(indicatorPage)
        }
        // The last position is 5 with six pages or 3 with four pages.
        binding.tvNext.setText(if (position == fragments.size - 1) R.string.start else R.string.next)
    }

    private fun checkLoadAds() {
        // Positions 2 and 4 cancel the wrapper's request and hide the tab layout only when
        // showNativeFullScreen is true; every other case shows the tab layout and tops up ads.
        when (currentItem) {
            0 -> {
                binding.llTabLayout.visible()
                requestAds()
            }

            2 -> {
                if (showNativeFullScreen()) {
                    binding.llTabLayout.gone()
                    nativeAdsWrapper.cancelRequest()
                } else {
                    binding.llTabLayout.visible()
                    requestAds()
                }
            }

            4 -> {
                if (showNativeFullScreen()) {
                    binding.llTabLayout.gone()
                    nativeAdsWrapper.cancelRequest()
                } else {
                    binding.llTabLayout.visible()
                    requestAds()
                }
            }

            else -> {
                binding.llTabLayout.visible()
                requestAds()
            }
        }
    }

    private fun updateNativeAdVisibility(position: Int) {
        // Hides both the ad frame and the tab layout on the full-screen native pages, and
        // checkLoadAds later applies the same tab-layout visibility for those positions.
        if (RemoteConfig.n016 && position in listOf(2, 4)) {
            binding.flNativeAd.gone()
            binding.llTabLayout.gone()
        } else {
            binding.flNativeAd.visible()
            binding.llTabLayout.visible()
        }
    }

    private fun showNativeFullScreen(): Boolean {
        return RemoteConfig.n016
    }

    /**
     * If the current index is fragments.size - 1, for example 5 with six pages, this leaves
     * onboarding instead of moving.
     */
    fun nextPage() {
        val nextIndex = binding.viewPager.currentItem
        if (nextIndex < fragments.size - 1) {
            binding.viewPager.currentItem = nextIndex + 1
        } else {
            navigateToPermission()
        }
    }

    private fun navigateToPermission() {
        startNewActivity(DefaultPhoneActivity::class.java, true)
    }

    /**
     * Keeps at least two ads ready: with availableAdCount 0 it preloads 2, with 1 it preloads 1,
     * and with 2 or more it preloads nothing. The count is read after requestAds returns.
     */
    private fun requestAds() {
        nativeAdsWrapper.requestAds()
        val loadedCount = nativeAdsWrapper.availableAdCount
        val needCount = 2
        if (loadedCount < needCount) {
            nativeAdsWrapper.preloadAd(needCount - loadedCount)
        }
    }
}
