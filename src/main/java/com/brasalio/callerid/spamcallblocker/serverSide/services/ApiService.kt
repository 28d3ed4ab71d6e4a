package com.brasalio.callerid.spamcallblocker.serverSide.services

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.brasalio.callerid.spamcallblocker.R
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Builds the Retrofit client for the server named by the base_url string resource. Replies are
 * delivered on the main thread, where callers set LiveData values and touch views.
 */
class ApiService(context: Context) {
    val userApi: UserApi? = Retrofit.Builder()
        .baseUrl(context.getString(R.string.base_url))
        .addConverterFactory(GsonConverterFactory.create())
        .callbackExecutor { Handler(Looper.getMainLooper()).post(it) }
        .build()
        .create(UserApi::class.java)
}
