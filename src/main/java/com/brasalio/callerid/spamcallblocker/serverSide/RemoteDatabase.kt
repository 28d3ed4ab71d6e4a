package com.brasalio.callerid.spamcallblocker.serverSide

import android.content.Context
import android.util.Log
import com.brasalio.callerid.spamcallblocker.serverSide.models.SuccessResponseModel
import com.brasalio.callerid.spamcallblocker.serverSide.models.contacts.SyncContactModel
import com.brasalio.callerid.spamcallblocker.serverSide.models.searchNumber.SearchNumberModel
import com.brasalio.callerid.spamcallblocker.serverSide.models.searchNumber.SearchedNumberResponseObject
import com.brasalio.callerid.spamcallblocker.serverSide.models.searchNumber.SuggestionModel
import com.brasalio.callerid.spamcallblocker.serverSide.models.spam.AddSpamModel
import com.brasalio.callerid.spamcallblocker.serverSide.services.ApiService
import com.brasalio.callerid.spamcallblocker.serverSide.services.UserApi
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The number calls of the server. Every callback runs on the main thread (ApiService delivers
 * there), so callers may touch views in it.
 */
object RemoteDatabase {
    private const val TAG = "RemoteDatabase"
    private var apiService: ApiService? = null

    private fun api(context: Context): UserApi? {
        val service = apiService ?: ApiService(context.applicationContext).also { apiService = it }
        return service.userApi
    }

    /**
     * Hands the body of a 2xx reply to callback, or null when the request failed or the server
     * answered with another status.
     */
    private fun <T> enqueue(call: Call<T>?, callback: (T?) -> Unit) {
        if (call == null) {
            callback(null)
            return
        }
        call.enqueue(object : Callback<T> {
            override fun onResponse(call: Call<T>, response: Response<T>) {
                if (!response.isSuccessful) Log.d(TAG, "${call.request().url()}: HTTP ${response.code()}")
                callback(if (response.isSuccessful) response.body() else null)
            }

            override fun onFailure(call: Call<T>, t: Throwable) {
                Log.d(TAG, "${call.request().url()}: ${t.message}")
                callback(null)
            }
        })
    }

    /** The search screen's lookup: null when the server could not be asked. */
    fun searchNumberServer(
        context: Context,
        model: SearchNumberModel,
        callback: (SearchedNumberResponseObject?) -> Unit
    ) {
        enqueue(api(context)?.searchNumber(model), callback)
    }

    /** The lookup of detail screens, call lists and overlays: a failed request gives status false. */
    fun searchNumber(
        context: Context,
        model: SearchNumberModel,
        callback: (SearchedNumberResponseObject) -> Unit
    ) {
        enqueue(api(context)?.searchNumber(model)) {
            callback(it ?: SearchedNumberResponseObject(false, false, null, null, null, null))
        }
    }

    /** "network, country" of the number, or null. */
    fun getNetworkInfo(context: Context, model: SearchNumberModel, callback: (String?) -> Unit) {
        enqueue(api(context)?.getNetworkInfo(model)) { callback(if (it?.status == true) it.location_info else null) }
    }

    fun addNumberSuggestion(
        context: Context,
        model: SuggestionModel,
        callback: (SuccessResponseModel?) -> Unit
    ) {
        enqueue(api(context)?.addNumberSuggestion(model), callback)
    }

    fun addSpamNumber(context: Context, model: AddSpamModel, callback: (SuccessResponseModel) -> Unit) {
        enqueue(api(context)?.addSpamNumber(model)) { callback(it ?: SuccessResponseModel(false, "")) }
    }

    fun syncContacts(
        context: Context,
        contacts: List<SyncContactModel>,
        callback: (SuccessResponseModel) -> Unit
    ) {
        enqueue(api(context)?.syncContacts(contacts)) { callback(it ?: SuccessResponseModel(false, "")) }
    }
}
