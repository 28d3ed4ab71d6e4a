package com.dev.qvk.firstflow.core.data.source

import com.dev.qvk.firstflow.core.data.RemoteConfigKey
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.coroutines.resume

/**
 * Config values from Firebase Remote Config, read by key name.
 */
class FirebaseConfigDataSource {
    private val remoteConfig: FirebaseRemoteConfig by lazy { FirebaseRemoteConfig.getInstance() }
    private val updates = MutableSharedFlow<Map<String, Any>>(replay = 1)

    /**
     * Throws when the remote side has no value for the key, so the caller falls back to the
     * local store.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> get(key: RemoteConfigKey<T>): T {
        val raw = remoteConfig.getString(key.keyName)
        val value: Any? = when (key.defaultValue) {
            is Boolean -> raw.lowercase().toBooleanStrictOrNull()
            is Long -> raw.toLongOrNull()
            else -> raw.ifEmpty { null }
        }
        return (value ?: throw NoSuchElementException("No remote value for ${key.keyName}")) as T
    }

    /**
     * Emits the keys the remote side has values for, after each completed fetch.
     */
    fun observeUpdates(): Flow<Map<String, Any>> = updates

    /**
     * Fetches and activates; returns when the fetch ends or after timeoutMs, whichever is first.
     */
    suspend fun fetchWithTimeout(timeoutMs: Long) {
        val fetched = withTimeoutOrNull(timeoutMs) {
            suspendCancellableCoroutine<Boolean> { continuation ->
                remoteConfig.fetchAndActivate().addOnCompleteListener { task ->
                    if (continuation.isActive) continuation.resume(task.isSuccessful)
                }
            }
        }
        if (fetched != true) return
        val values = RemoteConfigKey.getAllKeys().mapNotNull { key ->
            runCatching { key.keyName to (get(key) as Any) }.getOrNull()
        }.toMap()
        if (values.isNotEmpty()) updates.tryEmit(values)
    }
}
