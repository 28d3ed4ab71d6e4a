/*
 * Exposes the Koin-injected ConfigRepository through a global object, so callers can read typed
 * config values without holding the repository. Each ad flag combines its own key with the
 * EnableAllAds master switch. Every getter asks the repository again on each access, so it sees
 * the latest remote or local value.
 */
package com.dev.qvk.firstflow.core.data

import kotlinx.coroutines.flow.StateFlow
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

object RemoteConfig : KoinComponent {
    /**
     * Koin resolves this lazily on first use, so ConfigRepository must be registered before any
     * property here is read.
     */
    private val repository: ConfigRepository by inject()

    fun <T> get(key: RemoteConfigKey<T>): T = repository.get(key)

    val configState: StateFlow<Map<String, Any>>
        get() = repository.configState

    /**
     * A false EnableAllAds turns this flag and every flag below off. Because && short-circuits,
     * the master switch is read only when the flag's own key is true.
     */
    val a001: Boolean get() = get(RemoteConfigKey.Ads.A001) && enableAllAds
    val a002: Boolean get() = get(RemoteConfigKey.Ads.A002) && enableAllAds
    val b001: Boolean get() = get(RemoteConfigKey.Ads.B001) && enableAllAds
    val b002: Boolean get() = get(RemoteConfigKey.Ads.B002) && enableAllAds
    val i001: Boolean get() = get(RemoteConfigKey.Ads.I001) && enableAllAds
    val i002: Boolean get() = get(RemoteConfigKey.Ads.I002) && enableAllAds
    val i005: Boolean get() = get(RemoteConfigKey.Ads.I005) && enableAllAds
    val n001: Boolean get() = get(RemoteConfigKey.Ads.N001) && enableAllAds
    val n002: Boolean get() = get(RemoteConfigKey.Ads.N002) && enableAllAds
    val n003: Boolean get() = get(RemoteConfigKey.Ads.N003) && enableAllAds
    val n004: Boolean get() = get(RemoteConfigKey.Ads.N004) && enableAllAds
    val n016: Boolean get() = get(RemoteConfigKey.Ads.N016) && enableAllAds
    val n017: Boolean get() = get(RemoteConfigKey.Ads.N017) && enableAllAds
    val n018: Boolean get() = get(RemoteConfigKey.Ads.N018) && enableAllAds
    val n019: Boolean get() = get(RemoteConfigKey.Ads.N019) && enableAllAds
    val n020: Boolean get() = get(RemoteConfigKey.Ads.N020) && enableAllAds
    val n021: Boolean get() = get(RemoteConfigKey.Ads.N021) && enableAllAds
    val n022: Boolean get() = get(RemoteConfigKey.Ads.N022) && enableAllAds
    val n023: Boolean get() = get(RemoteConfigKey.Ads.N023) && enableAllAds
    val n041: Boolean get() = get(RemoteConfigKey.Ads.N041) && enableAllAds
    val n042: Boolean get() = get(RemoteConfigKey.Ads.N042) && enableAllAds
    val n043: Boolean get() = get(RemoteConfigKey.Ads.N043) && enableAllAds
    val n044: Boolean get() = get(RemoteConfigKey.Ads.N044) && enableAllAds
    val n045: Boolean get() = get(RemoteConfigKey.Ads.N045) && enableAllAds
    val n046: Boolean get() = get(RemoteConfigKey.Ads.N046) && enableAllAds

    val adsSplash: String get() = get(RemoteConfigKey.Ads.AdsSplash)
    /**
     * The fetched value is multiplied by 1000, so a configured 5 returns 5000.
     */
    val nativeSplashTimeoutSeconds: Long get() =
        get(RemoteConfigKey.Ads.NativeSplashTimeout) * 1000L
    val enableAllAds: Boolean get() = get(RemoteConfigKey.Ads.EnableAllAds)
}
