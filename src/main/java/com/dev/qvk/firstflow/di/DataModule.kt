/*
 * Koin module providing a single UserPreferences built on the Android context.
 */
package com.dev.qvk.firstflow.di

import com.dev.qvk.firstflow.core.data.UserPreferences
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

/**
 * DI for data: user preferences.
 */
val dataModule = module {
    single { UserPreferences(androidContext()) }
}
