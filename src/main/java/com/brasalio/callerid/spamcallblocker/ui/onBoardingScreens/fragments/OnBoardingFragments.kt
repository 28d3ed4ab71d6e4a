/*
 * Defines the onboarding pages as thin fragments over generated view bindings. OnBoardingPage
 * takes a binding's inflate function and returns its root from onCreateView, and each numbered
 * subclass only names its binding. The binding is not kept, so a page holds no view reference.
 */
package com.brasalio.callerid.spamcallblocker.ui.onBoardingScreens.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.brasalio.callerid.spamcallblocker.databinding.FragmentOnboarding1Binding
import com.brasalio.callerid.spamcallblocker.databinding.FragmentOnboarding2Binding
import com.brasalio.callerid.spamcallblocker.databinding.FragmentOnboarding3Binding
import com.brasalio.callerid.spamcallblocker.ui.fragment.BaseFragment

/**
 * One page of OnBoardingPagerAdapter: its picture and texts come from the layout it inflates.
 */
abstract class OnBoardingPage(
    private val inflate: (LayoutInflater, ViewGroup?, Boolean) -> ViewBinding
) : BaseFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment manager adds the returned view to the
        // container itself.
        return inflate(inflater, container, false).root
    }
}

class OnBoardingFragment1 : OnBoardingPage(FragmentOnboarding1Binding::inflate)

class OnBoardingFragment2 : OnBoardingPage(FragmentOnboarding2Binding::inflate)

class OnBoardingFragment3 : OnBoardingPage(FragmentOnboarding3Binding::inflate)
