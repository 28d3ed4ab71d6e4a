package com.brasalio.callerid.spamcallblocker.ui.activity

import com.brasalio.callerid.spamcallblocker.CallsTestSupport
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import org.junit.Assert.assertTrue
import stubserver.ReplacementServer

/** Talks to the replacement server as another client would, and waits for the app's replies. */
object ServerTestSupport {
    fun post(path: String, json: String): JsonObject {
        val body = RequestBody.create(MediaType.parse("application/json"), json)
        val request = Request.Builder().url("http://127.0.0.1:${ReplacementServer.DEFAULT_PORT}/$path").post(body).build()
        return OkHttpClient().newCall(request).execute().use { JsonParser.parseString(it.body()!!.string()).asJsonObject }
    }

    fun registerUser(first: String, number: String, iso2: String = "US"): Int =
        post("users", """{"firstName":"$first","mobileNumber":"$number","country":"$iso2"}""")
            .getAsJsonObject("user").get("id").asInt

    /** What the server answers for a number: the "results" part of a search. */
    fun known(number: String, iso2: String = "US"): JsonObject? =
        post("numbers/search", """{"number":"$number","iso2":"$iso2"}""").getAsJsonObject("results")

    /** Runs the main looper, letting network and background work finish, until [condition] holds (10 s at most). */
    fun waitUntil(condition: () -> Boolean) = assertTrue(CallsTestSupport.waitUntil(condition))
}
