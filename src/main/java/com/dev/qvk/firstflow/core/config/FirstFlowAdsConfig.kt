/*
 * Declares 25 ad unit ID slots that AdsConfigManager implements. Each slot is a var, so any code
 * that holds this interface can read or reassign an ID directly, outside of a sync call.
 */
package com.dev.qvk.firstflow.core.config

/**
 * Ad unit IDs for the app's ad placements.
 */
interface FirstFlowAdsConfig {

    var A001: String

    var A002: String

    var B001: String

    var B002: String

    var I001: String

    var I002: String

    var I005: String

    var N001: String

    var N002: String

    var N003: String

    var N004: String

    var N016: String

    var N017: String

    var N018: String

    var N019: String

    var N020: String

    var N021: String

    var N022: String

    var N023: String

    var N041: String

    var N042: String

    var N043: String

    var N044: String

    var N045: String

    var N046: String
}
