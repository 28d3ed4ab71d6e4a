/*
 * Keeps a config map as a StateFlow that starts from local storage and is replaced by each remote
 * update, which is also written back locally. Single-key reads try the remote source and fall back
 * to local on any exception. waitForConfigFetch lets callers suspend until a remote fetch finishes
 * or the timeout passes.
 */
package com.dev.qvk.firstflow.core.data

import com.dev.qvk.firstflow.core.data.source.FirebaseConfigDataSource
import com.dev.qvk.firstflow.core.data.source.LocalConfigDataSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class ConfigRepository(
    private val remoteSource: FirebaseConfigDataSource,
    private val localSource: LocalConfigDataSource
) {
    private val _configState = MutableStateFlow<Map<String, Any>>(emptyMap())
    val configState = _configState.asStateFlow()
    /**
     * SupervisorJob keeps a failure in one child coroutine from cancelling the others in this
     * scope.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    init {
        _configState.value = localSource.getAll()
        scope.launch {
            remoteSource.observeUpdates().collect { remoteValues ->
                _configState.value = remoteValues
                localSource.updateConfig(remoteValues)
            }
        }
    }

    // Falls back to the locally stored value when the remote source fails.
    fun <T> get(key: RemoteConfigKey<T>): T {
        return try {
            remoteSource.get(key)
        } catch (e: Exception) {
            localSource.get(key)
        }
    }

    suspend fun waitForConfigFetch(timeoutMs: Long = 30_000) {
        remoteSource.fetchWithTimeout(timeoutMs)
    }
}
