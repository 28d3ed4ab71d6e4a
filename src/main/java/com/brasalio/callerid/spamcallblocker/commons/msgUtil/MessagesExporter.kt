/*
 * Exports every SMS thread as JSON and reports success or failure through the callback instead of
 * throwing.
 */
package com.brasalio.callerid.spamcallblocker.commons.msgUtil

import android.app.Activity
import com.brasalio.callerid.spamcallblocker.commons.getConversations
import com.brasalio.callerid.spamcallblocker.commons.getMessages
import com.google.gson.Gson
import java.io.OutputStream

/**
 * Writes every SMS of every thread as one JSON array to the given stream.
 */
class MessagesExporter(private val activity: Activity) {
    enum class ExportResult { EXPORT_OK, EXPORT_FAIL }

    fun exportMessages(outputStream: OutputStream?, callback: (ExportResult) -> Unit) {
        // A null stream fails at once, and nothing is read.
        if (outputStream == null) {
            callback(ExportResult.EXPORT_FAIL)
            return
        }
        try {
            // Loads all messages into memory before writing; any exception, whether from the
            // queries or from writing, is reported as EXPORT_FAIL.
            val messages = activity.getConversations().flatMap { activity.getMessages(it.threadId, false) }
            // use closes the writer, which also closes the caller's stream.
            outputStream.bufferedWriter().use { it.write(Gson().toJson(messages)) }
            callback(ExportResult.EXPORT_OK)
        } catch (e: Exception) {
            callback(ExportResult.EXPORT_FAIL)
        }
    }
}
