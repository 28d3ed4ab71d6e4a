// Stand-in for Firebase Cloud Messaging's FirebaseMessaging: the host has no Google Play services to
// register with, so the token task completes without a token (SERVICE_NOT_AVAILABLE).
package com.google.firebase.messaging

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.io.IOException

class FirebaseMessaging private constructor() {
    val token: Task<String>
        get() = Tasks.forException(IOException("SERVICE_NOT_AVAILABLE"))

    companion object {
        private val instance = FirebaseMessaging()

        @JvmStatic
        fun getInstance(): FirebaseMessaging = instance
    }
}
