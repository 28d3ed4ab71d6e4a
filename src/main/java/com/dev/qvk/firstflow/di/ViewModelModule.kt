/*
 * Koin module declaring the splash and onboarding ViewModels through Koin's viewModel definitions.
 */
package com.dev.qvk.firstflow.di

import com.dev.qvk.firstflow.onboarding.OnboardingViewModel
import com.dev.qvk.firstflow.splash.SplashViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * DI for ViewModels.
 */
val viewModelModule = module {
    // Koin resolves SplashViewModel's one constructor argument by type from the loaded modules.
    viewModel { SplashViewModel(get()) }
    viewModel { OnboardingViewModel() }
}
