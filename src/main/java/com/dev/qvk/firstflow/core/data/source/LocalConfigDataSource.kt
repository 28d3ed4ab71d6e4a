/*
 * Stores config values in a private SharedPreferences file and reads them back typed by each
 * RemoteConfigKey's default value. updateConfig writes whatever map it is given. get picks its
 * getter from the type of key.defaultValue, so a stored value must have the same type as that
 * default.
 */
package com.dev.qvk.firstflow.core.data.source

import android.content.Context
import com.dev.qvk.firstflow.core.data.RemoteConfigKey

/**
 * Last config values received, kept for the next start; a key never stored reads as its default.
 */
class LocalConfigDataSource(context: Context) {
    private val preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    /**
     * Every known key appears in the result, either stored or defaulted.
     */
    fun getAll(): Map<String, Any> =
        RemoteConfigKey.getAllKeys().associate { key -> key.keyName to (get(key) as Any) }

    fun updateConfig(values: Map<String, Any>) {
        val editor = preferences.edit()
        // Values other than Boolean, Long and Int, including Float and Double, are stored as their
        // toString text.
        values.forEach { (name, value) ->
            when (value) {
                is Boolean -> editor.putBoolean(name, value)
                is Long -> editor.putLong(name, value)
                is Int -> editor.putInt(name, value)
                else -> editor.putString(name, value.toString())
            }
        }
        // apply writes to disk in the background, but reads in this process see the new values at
        // once.
        editor.apply()
    }

    @Suppress("UNCHECKED_CAST")
    fun <T> get(key: RemoteConfigKey<T>): T {
        if (!preferences.contains(key.keyName)) return key.defaultValue
        return when (key.defaultValue) {
            is Boolean -> preferences.getBoolean(key.keyName, key.defaultValue)
            is Long -> preferences.getLong(key.keyName, key.defaultValue)
            is Int -> preferences.getInt(key.keyName, key.defaultValue)
            else -> preferences.getString(key.keyName, key.defaultValue.toString())
        } as T
    }

    companion object {
        private const val PREFS_NAME = "first_flow_remote_config"
    }
}
