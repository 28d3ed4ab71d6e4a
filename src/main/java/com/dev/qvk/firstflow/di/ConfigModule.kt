/*
 * Koin module that registers configuration singletons: two config data sources, a ConfigRepository
 * whose two constructor arguments Koin resolves by type, and the ads and screen configs taken from
 * FirstFlowApplication.
 */
package com.dev.qvk.firstflow.di

import com.dev.qvk.firstflow.FirstFlowApplication
import com.dev.qvk.firstflow.core.config.FirstFlowAdsConfig
import com.dev.qvk.firstflow.core.config.ScreenConfig
import com.dev.qvk.firstflow.core.data.ConfigRepository
import com.dev.qvk.firstflow.core.data.source.FirebaseConfigDataSource
import com.dev.qvk.firstflow.core.data.source.LocalConfigDataSource
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

/**
 * DI for config: data sources, repository, and FirstFlowAdsConfig and ScreenConfig from Application.
 */
val configModule = module {
    single { FirebaseConfigDataSource() }
    single { LocalConfigDataSource(androidContext()) }
    single { ConfigRepository(get(), get()) }
    single<FirstFlowAdsConfig> { FirstFlowApplication.getAdsConfig() }
    // The cast needs the running Application to be FirstFlowApplication; otherwise resolving
    // ScreenConfig throws ClassCastException.
    single<ScreenConfig> { FirstFlowApplication.getScreenConfig(androidApplication() as FirstFlowApplication) }
}
