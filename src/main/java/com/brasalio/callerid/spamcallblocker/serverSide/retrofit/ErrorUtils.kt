package com.brasalio.callerid.spamcallblocker.serverSide.retrofit

import com.brasalio.callerid.spamcallblocker.serverSide.models.ErrorModel
import com.google.gson.Gson
import com.google.gson.JsonObject
import retrofit2.Response

object ErrorUtils {
    /**
     * Reads the "message" of a JSON error body. A body that is empty or not JSON gives the HTTP
     * status message instead.
     */
    fun parseError(response: Response<*>): ErrorModel {
        val message = try {
            val body = response.errorBody()?.string()
            Gson().fromJson(body, JsonObject::class.java)?.get("message")?.asString
        } catch (e: Exception) {
            null
        }
        return ErrorModel(response.code(), message ?: response.message())
    }
}
