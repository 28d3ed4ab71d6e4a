/*
 * Base fragment that pads a root view by window insets. Once the view exists, it runs the
 * subclass's updateUI and then loadAds.
 */
package com.dev.qvk.firstflow.core.base

import android.os.Bundle
import android.view.View

import androidx.annotation.LayoutRes
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

import com.dev.qvk.firstflow.core.data.UserPreferences

import org.koin.android.ext.android.inject

abstract class BaseFragment<VB : ViewBinding>(@LayoutRes contentLayoutId: Int) :
    Fragment(contentLayoutId) {

    abstract val binding: VB

    val userPreferences: UserPreferences by inject()

    abstract fun updateUI(
        view: View,
        savedInstanceState: Bundle?
    )


    /**
     * With isDisplayCutout true, only the system bar insets are padded; otherwise the cutout
     * insets are added too. The insets are passed on unconsumed.
     */
    private fun setViewInsets(view: View?, isDisplayCutout: Boolean = false) {
        view?.let { root ->
            ViewCompat.setOnApplyWindowInsetsListener(root) { v, insets ->
                val bars = insets.getInsets(
                    if (isDisplayCutout) WindowInsetsCompat.Type.systemBars()
                    else WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.displayCutout()
                )
                v.setPadding(bars.left, bars.top, bars.right, bars.bottom)
                insets
            }
        }
    }

    open fun getViewInsets(): View = binding.root

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The insets listener is set first, then updateUI and loadAds run in that order.
        setViewInsets(getViewInsets(), isDisplayCutout())
        updateUI(view, savedInstanceState)
        loadAds()
    }

    /**
     * Load quảng cáo — override nếu fragment cần.
     */
    open fun loadAds() {}

    open fun isDisplayCutout(): Boolean = false
}
