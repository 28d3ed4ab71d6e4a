// Stand-in for Firebase Remote Config's FirebaseRemoteConfig (firebase-config, not served). There is
// no server to fetch from: every value is the default set for its key (setDefaultsAsync), else the
// type's empty value; a fetch completes at once with nothing new activated, so its listeners run.
package com.google.firebase.remoteconfig

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class FirebaseRemoteConfig private constructor() {
    private val defaults = HashMap<String, String>()

    fun getValue(key: String): FirebaseRemoteConfigValue = FirebaseRemoteConfigValue(getString(key))

    fun getString(key: String): String = synchronized(defaults) { defaults[key] } ?: ""

    fun fetchAndActivate(): Task<Boolean> = Tasks.forResult(false)

    fun setDefaultsAsync(defaults: Map<String, Any>): Task<Void?> {
        synchronized(this.defaults) {
            this.defaults.clear()
            defaults.forEach { (key, value) -> this.defaults[key] = value.toString() }
        }
        return Tasks.forResult(null)
    }

    companion object {
        private val instance = FirebaseRemoteConfig()

        @JvmStatic
        fun getInstance(): FirebaseRemoteConfig = instance
    }
}
