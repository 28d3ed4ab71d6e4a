// Stands in for the app's caller-ID server (the REST service behind serverSide.services.UserApi),
// which cannot be had. It keeps everything in memory and answers only from what it was told:
// registered users, synced address books, name suggestions and spam reports.
package stubserver

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.Locale

class ReplacementServer(val port: Int = DEFAULT_PORT) {
    private val gson = Gson()
    private var server: HttpServer? = null

    private var nextUserId = 1
    private val users = LinkedHashMap<Int, JsonObject>()
    /** "ISO2:national digits" of every name given to a number by synced address books. */
    private val contactNames = HashMap<String, MutableList<String>>()
    /** Names proposed through the suggestion call. */
    private val suggestedNames = HashMap<String, MutableList<String>>()
    /** Ids of the users who reported each number as spam. */
    private val spamReporters = HashMap<String, MutableSet<Int>>()

    fun start(): ReplacementServer {
        val http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
        http.createContext("/") { exchange -> handle(exchange) }
        http.start()
        server = http
        return this
    }

    fun stop() {
        server?.stop(0)
        server = null
    }

    private fun handle(exchange: HttpExchange) {
        val reply = try {
            val body = exchange.requestBody.bufferedReader().use { it.readText() }
            val json = if (body.isBlank()) null else JsonParser.parseString(body)
            synchronized(this) { route(exchange.requestMethod, exchange.requestURI.path.trimEnd('/'), json) }
        } catch (e: Exception) {
            Reply(400, error("Bad request: ${e.message}"))
        }
        val bytes = gson.toJson(reply.body).toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        exchange.sendResponseHeaders(reply.code, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    private class Reply(val code: Int, val body: JsonElement)

    private fun route(method: String, path: String, body: JsonElement?): Reply {
        val parts = path.trim('/').split('/')
        return when {
            method == "POST" && path == "/users" -> registerUser(body!!.asJsonObject)
            method == "POST" && path == "/users/find" -> findUser(body!!.asJsonObject)
            method == "POST" && path == "/users/profile-image" -> updateProfileImage(body!!.asJsonObject)
            parts.size == 2 && parts[0] == "users" && parts[1].toIntOrNull() != null -> {
                val id = parts[1].toInt()
                when (method) {
                    "GET" -> userReply(users[id], "User found")
                    "PUT" -> updateUser(id, body!!.asJsonObject)
                    "DELETE" -> userReply(users.remove(id), "Account deleted")
                    else -> Reply(405, error("Method not allowed"))
                }
            }
            method == "POST" && path == "/numbers/search" -> searchNumber(body!!.asJsonObject)
            method == "POST" && path == "/numbers/network" -> networkInfo(body!!.asJsonObject)
            method == "POST" && path == "/numbers/suggestions" -> addSuggestion(body!!.asJsonObject)
            method == "POST" && path == "/numbers/spam" -> addSpam(body!!.asJsonObject)
            method == "POST" && path == "/contacts/sync" -> syncContacts(body!!.asJsonArray)
            else -> Reply(404, error("Not found: $method $path"))
        }
    }

    // ------------------------------------------------------------------ users

    private fun registerUser(user: JsonObject): Reply {
        val key = key(user.str("mobileNumber"), user.str("country"))
            ?: return Reply(200, status(false, "message", "A mobile number and its country are required"))
        findUserId(key)?.let { existing ->
            return Reply(200, status(false, "message", "This number is already registered").apply { add("user", users[existing]) })
        }
        val stored = user.deepCopy()
        val id = nextUserId++
        stored.addProperty("id", id)
        stored.addProperty("country_name", countryName(user.str("country")))
        users[id] = stored
        return Reply(200, status(true, "message", "User registered").apply { add("user", stored) })
    }

    private fun updateUser(id: Int, user: JsonObject): Reply {
        val stored = users[id] ?: return userReply(null, "")
        for ((name, value) in user.entrySet()) if (name != "id") stored.add(name, value)
        stored.addProperty("country_name", countryName(stored.str("country")))
        return userReply(stored, "Profile updated")
    }

    private fun findUser(request: JsonObject): Reply {
        val id = key(request.str("number"), request.str("iso2"))?.let { findUserId(it) }
        return userReply(id?.let { users[it] }, "User found")
    }

    private fun updateProfileImage(request: JsonObject): Reply {
        val user = request.str("user_id").toIntOrNull()?.let { users[it] }
            ?: return Reply(200, status(false, "message", "User not found"))
        user.addProperty("profileUrl", request.str("url"))
        return Reply(200, status(true, "message", "Profile image updated").apply { addProperty("url", request.str("url")) })
    }

    private fun userReply(user: JsonObject?, found: String): Reply =
        if (user == null) Reply(200, status(false, "message", "User not found"))
        else Reply(200, status(true, "message", found).apply { add("user", user) })

    private fun findUserId(key: String): Int? =
        users.entries.firstOrNull { key(it.value.str("mobileNumber"), it.value.str("country")) == key }?.key

    // ------------------------------------------------------------------ numbers

    private fun searchNumber(request: JsonObject): Reply {
        val iso2 = request.str("iso2").uppercase(Locale.ROOT)
        val key = key(request.str("number"), iso2)
            ?: return Reply(200, searchReply(false, false, "A number and its country are required"))
        val userId = findUserId(key)
        val spamCount = spamReporters[key]?.size ?: 0
        val names = (suggestedNames[key].orEmpty() + contactNames[key].orEmpty()).filter { it.isNotBlank() }
        val suggestions = JsonArray()
        names.groupingBy { it.trim() }.eachCount().entries.sortedByDescending { it.value }.forEach {
            suggestions.add(JsonObject().apply {
                addProperty("name", it.key)
                addProperty("count", it.value)
            })
        }
        val topName = suggestions.firstOrNull()?.asJsonObject?.get("name")?.asString ?: ""

        if (userId == null && names.isEmpty() && spamCount == 0) {
            return Reply(200, searchReply(false, false, "Number not found"))
        }
        val reply = searchReply(true, userId != null, if (userId != null) "User found" else "Number found")
        val results = JsonObject().apply { add("suggested_names", suggestions); addProperty("spam_check", spamCount) }
        if (userId != null) {
            val user = users[userId]!!
            val fullName = listOf(user.str("firstName"), user.str("lastName")).filter { it.isNotBlank() }.joinToString(" ")
            reply.add("user_result", JsonObject().apply {
                addProperty("first_name", user.str("firstName"))
                addProperty("last_name", user.str("lastName"))
                addProperty("mobile_number", user.str("mobileNumber"))
                addProperty("email", user.str("email"))
                addProperty("countryName", countryName(user.str("country")))
                addProperty("spam_count", spamCount)
                addProperty("iso2", user.str("country").uppercase(Locale.ROOT))
                addProperty("profile_url", user.str("profileUrl"))
            })
            results.addProperty("filtered_contact_name", fullName)
        } else {
            results.addProperty("filtered_contact_name", topName)
        }
        reply.add("results", results)
        reply.addProperty("location_info", locationInfo(key, iso2))
        return Reply(200, reply)
    }

    private fun networkInfo(request: JsonObject): Reply {
        val iso2 = request.str("iso2").uppercase(Locale.ROOT)
        val key = key(request.str("number"), iso2)
        val reply = JsonObject()
        reply.addProperty("status", key != null)
        if (key != null) reply.addProperty("location_info", locationInfo(key, iso2))
        return Reply(200, reply)
    }

    private fun addSuggestion(request: JsonObject): Reply {
        if (!users.containsKey(request.int("user_id"))) return Reply(200, status(false, "successMessage", ""))
        val key = key(request.str("number"), request.str("iso2"))
        val name = request.str("name").trim()
        if (key == null || name.isEmpty()) return Reply(200, status(false, "successMessage", ""))
        suggestedNames.getOrPut(key) { ArrayList() }.add(name)
        return Reply(200, status(true, "successMessage", "Thanks, your suggestion was saved"))
    }

    private fun addSpam(request: JsonObject): Reply {
        val userId = request.int("user_id")
        val key = key(request.str("number"), request.str("iso2"))
        if (!users.containsKey(userId) || key == null) return Reply(200, status(false, "successMessage", ""))
        val added = spamReporters.getOrPut(key) { HashSet() }.add(userId)
        return Reply(200, status(true, "successMessage",
            if (added) "Number reported as spam" else "You already reported this number"))
    }

    private fun syncContacts(contacts: JsonArray): Reply {
        var count = 0
        for (element in contacts) {
            val contact = element.asJsonObject
            val key = key(contact.str("number"), contact.str("iso2")) ?: continue
            val name = contact.str("name").trim()
            if (name.isEmpty()) continue
            contactNames.getOrPut(key) { ArrayList() }.add(name)
            count++
        }
        return Reply(200, status(true, "successMessage", "$count contacts synced"))
    }

    // ------------------------------------------------------------------ helpers

    /** "Mobile" for a number a user registered with (the app asks for a mobile number). */
    private fun locationInfo(key: String, iso2: String): String {
        val network = if (findUserId(key) != null) "Mobile" else "Unknown network"
        return "$network, ${countryName(iso2)}"
    }

    /** ISO2 plus the national digits without leading zeros, or null when either is missing. */
    private fun key(number: String, iso2: String): String? {
        val digits = number.filter { it.isDigit() }.trimStart('0')
        if (digits.isEmpty() || iso2.isBlank()) return null
        return "${iso2.uppercase(Locale.ROOT)}:$digits"
    }

    private fun countryName(iso2: String): String =
        if (iso2.isBlank()) "" else Locale("", iso2.uppercase(Locale.ROOT)).getDisplayCountry(Locale.ENGLISH)

    private fun status(ok: Boolean, messageKey: String, message: String) = JsonObject().apply {
        addProperty("status", ok)
        addProperty(messageKey, message)
    }

    private fun searchReply(ok: Boolean, appUser: Boolean, message: String) = JsonObject().apply {
        addProperty("status", ok)
        addProperty("appUser", appUser)
        addProperty("message", message)
    }

    private fun error(message: String) = status(false, "message", message)

    private fun JsonObject.str(name: String): String =
        get(name)?.takeUnless { it.isJsonNull }?.asString ?: ""

    private fun JsonObject.int(name: String): Int =
        get(name)?.takeUnless { it.isJsonNull }?.asInt ?: 0

    companion object {
        /** The port named by the app's base_url string resource. */
        const val DEFAULT_PORT = 8089

        @JvmStatic
        fun main(args: Array<String>) {
            val port = args.firstOrNull()?.toInt() ?: DEFAULT_PORT
            ReplacementServer(port).start()
            println("Replacement server listening on http://127.0.0.1:$port/")
        }
    }
}
