// Stand-in for Firebase Authentication's FirebaseAuth (firebase-auth, not served): no one is ever
// signed in here.
package com.google.firebase.auth

class FirebaseAuth private constructor() {
    companion object {
        private val instance = FirebaseAuth()

        @JvmStatic
        fun getInstance(): FirebaseAuth = instance
    }
}
