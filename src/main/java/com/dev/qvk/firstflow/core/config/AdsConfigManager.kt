/*
 * Holds one shared, mutable set of ad unit ID strings behind the FirstFlowAdsConfig interface,
 * reached through the top-level config property or getInstance(). Every property starts at a
 * placeholder string until sync(isDebug) runs and overwrites all 25 of them with either the debug
 * set or the production set. Callers should call sync before reading any ID so they get the set
 * they chose. Because the object is a process-wide singleton, every reader sees the values from
 * the latest sync or direct assignment.
 */
package com.dev.qvk.firstflow.core.config

/**
 * Resolves to the singleton on first access, so config and getInstance() are the same object, and
 * a sync through either is seen through the other.
 */
val config: FirstFlowAdsConfig by lazy { AdsConfigManager.getInstance() }

/**
 * The private constructor leaves getInstance as the only way to create an instance.
 */
class AdsConfigManager private constructor() : FirstFlowAdsConfig {

    /**
     * These initial values match what syncWithProductionConfig assigns, so an instance that was
     * never synced reads the same as one after sync(false).
     */
    override var A001: String = "YOUR_AD_UNIT_ID_A001"
    override var A002: String = "YOUR_AD_UNIT_ID_A002"

    override var B001: String = "YOUR_AD_UNIT_ID_B001"
    override var B002: String = "YOUR_AD_UNIT_ID_B002"

    override var I001: String = "YOUR_AD_UNIT_ID_I001"
    override var I002: String = "YOUR_AD_UNIT_ID_I002"
    override var I005: String = "YOUR_AD_UNIT_ID_I005"

    override var N001: String = "YOUR_AD_UNIT_ID_N001"
    override var N002: String = "YOUR_AD_UNIT_ID_N002"
    override var N003: String = "YOUR_AD_UNIT_ID_N003"
    override var N004: String = "YOUR_AD_UNIT_ID_N004"

    override var N016: String = "YOUR_AD_UNIT_ID_N016"
    override var N017: String = "YOUR_AD_UNIT_ID_N017"
    override var N018: String = "YOUR_AD_UNIT_ID_N018"
    override var N019: String = "YOUR_AD_UNIT_ID_N019"
    override var N020: String = "YOUR_AD_UNIT_ID_N020"
    override var N021: String = "YOUR_AD_UNIT_ID_N021"
    override var N022: String = "YOUR_AD_UNIT_ID_N022"
    override var N023: String = "YOUR_AD_UNIT_ID_N023"

    override var N041: String = "YOUR_AD_UNIT_ID_N041"
    override var N042: String = "YOUR_AD_UNIT_ID_N042"
    override var N043: String = "YOUR_AD_UNIT_ID_N043"
    override var N044: String = "YOUR_AD_UNIT_ID_N044"
    override var N045: String = "YOUR_AD_UNIT_ID_N045"
    override var N046: String = "YOUR_AD_UNIT_ID_N046"

    private fun syncWithDebugConfig() {
        A001 = "ca-app-pub-3940256099942544/9257395921"
        A002 = "ca-app-pub-3940256099942544/9257395921"

        B001 = "YOUR_AD_UNIT_ID_B001"
        B002 = "YOUR_AD_UNIT_ID_B001"

        I001 = "ca-app-pub-3940256099942544/1033173712"
        I002 = "ca-app-pub-3940256099942544/1033173712"
        I005 = "ca-app-pub-3940256099942544/1033173712"

        N001 = "ca-app-pub-3940256099942544/2247696110"
        N002 = "ca-app-pub-3940256099942544/2247696110"
        N003 = "ca-app-pub-3940256099942544/2247696110"
        N004 = "ca-app-pub-3940256099942544/2247696110"

        N016 = "ca-app-pub-3940256099942544/2247696110"
        N017 = "ca-app-pub-3940256099942544/2247696110"
        N018 = "ca-app-pub-3940256099942544/2247696110"
        N019 = "ca-app-pub-3940256099942544/2247696110"
        N020 = "ca-app-pub-3940256099942544/2247696110"
        N021 = "ca-app-pub-3940256099942544/2247696110"
        N022 = "ca-app-pub-3940256099942544/2247696110"
        N023 = "ca-app-pub-3940256099942544/2247696110"

        N041 = "ca-app-pub-3940256099942544/2247696110"
        N042 = "ca-app-pub-3940256099942544/2247696110"
        N043 = "ca-app-pub-3940256099942544/2247696110"
        N044 = "ca-app-pub-3940256099942544/2247696110"
        N045 = "ca-app-pub-3940256099942544/2247696110"
        N046 = "ca-app-pub-3940256099942544/2247696110"
    }

    /**
     * Restores one distinct placeholder per slot, the same strings the property initializers use.
     */
    private fun syncWithProductionConfig() {
        A001 = "YOUR_AD_UNIT_ID_A001"
        A002 = "YOUR_AD_UNIT_ID_A002"

        B001 = "YOUR_AD_UNIT_ID_B001"
        B002 = "YOUR_AD_UNIT_ID_B002"

        I001 = "YOUR_AD_UNIT_ID_I001"
        I002 = "YOUR_AD_UNIT_ID_I002"
        I005 = "YOUR_AD_UNIT_ID_I005"

        N001 = "YOUR_AD_UNIT_ID_N001"
        N002 = "YOUR_AD_UNIT_ID_N002"
        N003 = "YOUR_AD_UNIT_ID_N003"
        N004 = "YOUR_AD_UNIT_ID_N004"

        N016 = "YOUR_AD_UNIT_ID_N016"
        N017 = "YOUR_AD_UNIT_ID_N017"
        N018 = "YOUR_AD_UNIT_ID_N018"
        N019 = "YOUR_AD_UNIT_ID_N019"
        N020 = "YOUR_AD_UNIT_ID_N020"
        N021 = "YOUR_AD_UNIT_ID_N021"
        N022 = "YOUR_AD_UNIT_ID_N022"
        N023 = "YOUR_AD_UNIT_ID_N023"

        N041 = "YOUR_AD_UNIT_ID_N041"
        N042 = "YOUR_AD_UNIT_ID_N042"
        N043 = "YOUR_AD_UNIT_ID_N043"
        N044 = "YOUR_AD_UNIT_ID_N044"
        N045 = "YOUR_AD_UNIT_ID_N045"
        N046 = "YOUR_AD_UNIT_ID_N046"
    }

    /**
     * Each call replaces all 25 values, so the latest call wins, and any earlier direct assignment
     * to a property is lost. For example, sync(true) followed by sync(false) puts A001 back to its
     * initial string.
     */
    fun sync(isDebug: Boolean) {
        if (isDebug) {
            syncWithDebugConfig()
        } else {
            syncWithProductionConfig()
        }
    }

    companion object {
        /**
         * Volatile makes a finished instance visible to threads that take the unsynchronized fast
         * path in getInstance.
         */
        @Volatile
        private var instance: AdsConfigManager? = null

        fun getInstance(): AdsConfigManager {
            // The second null check inside the lock stops two threads that both saw null from each
            // creating an instance.
            return instance ?: synchronized(this) {
                instance ?: AdsConfigManager().also { instance = it }
            }
        }
    }
}
