// Stand-in for Firebase App Check's PlayIntegrityAppCheckProviderFactory (firebase-appcheck-playintegrity, not served).
package com.google.firebase.appcheck.playintegrity

import com.google.firebase.appcheck.AppCheckProviderFactory

/**
 * One shared factory that makes no App Check provider, unlike Firebase's factory, which supplies a
 * provider that gets tokens through Play Integrity.
 */
class PlayIntegrityAppCheckProviderFactory private constructor() : AppCheckProviderFactory {
    companion object {
        private val instance = PlayIntegrityAppCheckProviderFactory()

        @JvmStatic
        fun getInstance(): PlayIntegrityAppCheckProviderFactory = instance
    }
}
