/*
 * Declares a typed catalogue of configuration keys, each pairing a string key name with a default
 * value whose type is fixed by the generic parameter. The keys are singleton objects grouped under
 * Ads. The companion's getAllKeys gathers them into one list so callers can walk every name and
 * default together. A new key must be declared under Ads and also appended to getAllKeys, because
 * that list is written out by hand and nothing checks that the two match.
 */
package com.dev.qvk.firstflow.core.data

/**
 * Being sealed, its subclasses can only be declared in this package and module, so a when over a
 * key can be checked for exhaustiveness. T ties defaultValue to the key's type; for example,
 * NativeSplashTimeout's default 10L is a Long.
 */
sealed class RemoteConfigKey<T>(
    val keyName: String,
    val defaultValue: T
) {
    /**
     * A plain object that serves only as a namespace; it is not itself a key and holds no state.
     */
    object Ads {
        /**
         * Every Boolean key in this group defaults to true, so any lookup that falls back to
         * defaultValue yields true. Being data objects, they get a toString that prints their
         * simple name.
         */
        data object EnableAllAds : RemoteConfigKey<Boolean>("enable_all_ads", true)
        data object A001 : RemoteConfigKey<Boolean>("A001", true)
        data object A002 : RemoteConfigKey<Boolean>("A002", true)
        data object B001 : RemoteConfigKey<Boolean>("B001", true)
        data object B002 : RemoteConfigKey<Boolean>("B002", true)
        data object I001 : RemoteConfigKey<Boolean>("I001", true)
        data object I002 : RemoteConfigKey<Boolean>("I002", true)
        data object I005 : RemoteConfigKey<Boolean>("I005", true)
        data object N001 : RemoteConfigKey<Boolean>("N001", true)
        data object N002 : RemoteConfigKey<Boolean>("N002", true)
        data object N003 : RemoteConfigKey<Boolean>("N003", true)
        data object N004 : RemoteConfigKey<Boolean>("N004", true)
        data object N005 : RemoteConfigKey<Boolean>("N005", true)
        data object N006 : RemoteConfigKey<Boolean>("N006", true)
        data object N007 : RemoteConfigKey<Boolean>("N007", true)
        data object N008 : RemoteConfigKey<Boolean>("N008", true)
        data object N009 : RemoteConfigKey<Boolean>("N009", true)
        data object N010 : RemoteConfigKey<Boolean>("N010", true)
        data object N011 : RemoteConfigKey<Boolean>("N011", true)
        data object N012 : RemoteConfigKey<Boolean>("N012", true)
        data object N013 : RemoteConfigKey<Boolean>("N013", true)
        data object N014 : RemoteConfigKey<Boolean>("N014", true)
        data object N015 : RemoteConfigKey<Boolean>("N015", true)
        data object N016 : RemoteConfigKey<Boolean>("N016", true)
        data object N017 : RemoteConfigKey<Boolean>("N017", true)
        data object N018 : RemoteConfigKey<Boolean>("N018", true)
        data object N019 : RemoteConfigKey<Boolean>("N019", true)
        data object N020 : RemoteConfigKey<Boolean>("N020", true)
        data object N021 : RemoteConfigKey<Boolean>("N021", true)
        data object N022 : RemoteConfigKey<Boolean>("N022", true)
        data object N023 : RemoteConfigKey<Boolean>("N023", true)
        data object N041 : RemoteConfigKey<Boolean>("N041", true)
        data object N042 : RemoteConfigKey<Boolean>("N042", true)
        data object N043 : RemoteConfigKey<Boolean>("N043", true)
        data object N044 : RemoteConfigKey<Boolean>("N044", true)
        data object N045 : RemoteConfigKey<Boolean>("N045", true)
        data object N046 : RemoteConfigKey<Boolean>("N046", true)
        /**
         * This key and the next break the Boolean pattern, so code handling the star-projected
         * list from getAllKeys must check the runtime type of defaultValue.
         */
        data object AdsSplash : RemoteConfigKey<String>("ads_splash", "native_splash")
        data object NativeSplashTimeout : RemoteConfigKey<Long>("native_splash_timeout", 10L)
    }

    companion object {
        /**
         * Builds a new list on each call holding all 39 keys in declaration order, with no
         * duplicates.
         */
        fun getAllKeys(): List<RemoteConfigKey<*>> = listOf(
            Ads.EnableAllAds, 
            Ads.A001, 
            Ads.A002, 
            Ads.B001, 
            Ads.B002, 
            Ads.I001, 
            Ads.I002, 
            Ads.I005,
            Ads.N001, 
            Ads.N002, 
            Ads.N003, 
            Ads.N004, 
            Ads.N005, 
            Ads.N006, 
            Ads.N007, 
            Ads.N008,
            Ads.N009, 
            Ads.N010, 
            Ads.N011, 
            Ads.N012, 
            Ads.N013, 
            Ads.N014, 
            Ads.N015, 
            Ads.N016,
            Ads.N017, 
            Ads.N018, 
            Ads.N019, 
            Ads.N020, 
            Ads.N021, 
            Ads.N022, 
            Ads.N023, 
            Ads.N041,
            Ads.N042, 
            Ads.N043, 
            Ads.N044, 
            Ads.N045, 
            Ads.N046,
            Ads.AdsSplash,
            Ads.NativeSplashTimeout
        )
    }
}
