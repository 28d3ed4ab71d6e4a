// Stand-in for Firebase Remote Config's FirebaseRemoteConfigValue (firebase-config, not served): one
// value as text; a key with no value reads as "" (false, 0).
package com.google.firebase.remoteconfig

class FirebaseRemoteConfigValue(private val value: String) {
    fun asBoolean(): Boolean = when {
        value.isEmpty() -> false
        value.lowercase() in TRUE_VALUES -> true
        value.lowercase() in FALSE_VALUES -> false
        else -> throw IllegalArgumentException("[Value: $value] cannot be converted to a boolean.")
    }

    fun asLong(): Long =
        if (value.isEmpty()) 0L
        else value.trim().toLongOrNull()
            ?: throw IllegalArgumentException("[Value: $value] cannot be converted to a long.")

    private companion object {
        val TRUE_VALUES = setOf("1", "true", "t", "yes", "y", "on")
        val FALSE_VALUES = setOf("0", "false", "f", "no", "n", "off")
    }
}
