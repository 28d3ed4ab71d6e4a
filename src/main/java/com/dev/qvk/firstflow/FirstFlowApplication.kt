package com.dev.qvk.firstflow

import android.app.Application
import com.dev.qvk.firstflow.core.config.AdsConfigManager
import com.dev.qvk.firstflow.core.config.FirstFlowAdsConfig
import com.dev.qvk.firstflow.core.config.ScreenConfig
import com.dev.qvk.firstflow.di.adsModule
import com.dev.qvk.firstflow.di.configModule
import com.dev.qvk.firstflow.di.dataModule
import com.dev.qvk.firstflow.di.viewModelModule
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin

/**
 * Base application of the first-run flow: the app supplies the screen config, and Koin is started
 * here, before any activity is created.
 */
abstract class FirstFlowApplication : Application() {

    abstract fun getScreenConfig(): ScreenConfig

    override fun onCreate() {
        super.onCreate()
        AdsConfigManager.getInstance().sync(getScreenConfig().isDebugConfig)
        // A Koin left from an earlier Application instance in the same process is replaced.
        stopKoin()
        startKoin {
            androidContext(this@FirstFlowApplication)
            modules(configModule, dataModule, viewModelModule, adsModule)
        }
    }

    companion object {
        fun getAdsConfig(): FirstFlowAdsConfig = AdsConfigManager.getInstance()

        fun getScreenConfig(app: FirstFlowApplication): ScreenConfig = app.getScreenConfig()
    }
}
