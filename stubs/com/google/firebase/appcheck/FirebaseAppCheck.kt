// Stand-in for Firebase App Check's FirebaseAppCheck (firebase-appcheck, not served): keeps the
// installed provider factory; no attestation is ever requested.
package com.google.firebase.appcheck

class FirebaseAppCheck private constructor() {
    private var providerFactory: AppCheckProviderFactory? = null

    fun installAppCheckProviderFactory(factory: AppCheckProviderFactory) {
        providerFactory = factory
    }

    companion object {
        private val instance = FirebaseAppCheck()

        @JvmStatic
        fun getInstance(): FirebaseAppCheck = instance
    }
}
