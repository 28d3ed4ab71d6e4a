// Stand-in for the device's own content providers (contacts, call log, SMS/MMS threads), which belong to
// the host Android system and are not part of the app. Tests and the start command register it under a
// provider authority; it keeps rows in an in-memory SQLite database, one table per URI path (the path's
// non-numeric segments joined by "_", e.g. content://call_log/calls -> "calls",
// content://com.android.contacts/data/phones -> "data_phones"), with columns made on first insert (INTEGER where the first value is a number, as the
// device's providers declare them). As on the device, content://sms/inbox and /sent are the one sms table seen
// through its type column, a message with no thread joins its address's thread, and a Phone data row inserted
// through content://com.android.contacts/data also answers Phone.CONTENT_URI with its contact's name.
package deviceproviders

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.database.Cursor
import android.database.DatabaseUtils
import android.database.MatrixCursor
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.provider.ContactsContract.CommonDataKinds.Phone
import android.provider.ContactsContract.CommonDataKinds.StructuredName
import android.telephony.PhoneNumberUtils

class InMemoryProvider : ContentProvider() {
    private val db: SQLiteDatabase by lazy { SQLiteDatabase.create(null) }

    override fun onCreate() = true

    /** The SMS box (1 inbox, 2 sent) that content://sms/inbox or /sent stands for. */
    private fun box(uri: Uri): Int? = if (uri.authority == "sms") mapOf("inbox" to 1, "sent" to 2)[uri.pathSegments.firstOrNull()] else null

    private fun table(uri: Uri) = if (box(uri) != null) "root" else uri.pathSegments.filter { it.toLongOrNull() == null }.joinToString("_").ifEmpty { "root" }

    private fun columns(table: String): Set<String> =
        db.rawQuery("PRAGMA table_info(\"$table\")", null).use { c -> buildSet { while (c.moveToNext()) add(c.getString(1)) } }

    private fun ensure(table: String, values: ContentValues) {
        val existing = columns(table)
        if (existing.isEmpty()) db.execSQL("CREATE TABLE \"$table\" (_id INTEGER PRIMARY KEY AUTOINCREMENT)")
        for (key in values.keySet()) if (key !in existing && key != "_id") db.execSQL("ALTER TABLE \"$table\" ADD COLUMN \"$key\" ${if (values.get(key) is Number) "INTEGER" else ""}")
    }

    /** The SMS box, or else the id at the end of the URI, if any, narrows the selection. */
    private fun where(uri: Uri, selection: String?): String? {
        val narrow = box(uri)?.let { "type = $it" } ?: uri.lastPathSegment?.toLongOrNull()?.let { "_id = $it" } ?: return selection
        return if (selection.isNullOrEmpty()) narrow else "($selection) AND $narrow"
    }

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?): Cursor {
        val table = table(uri)
        val known = columns(table)
        if (known.isEmpty()) return MatrixCursor(projection ?: arrayOf("_id"))
        // Columns the rows never had read as null, as a provider without that data would give them.
        val select = (projection ?: known.toTypedArray()).map { if (it in known || it.contains('(')) it else "NULL AS \"$it\"" }
        return db.query(table, select.toTypedArray(), where(uri, selection), selectionArgs, null, null, sortOrder)
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri {
        val row = ContentValues(values ?: ContentValues())
        box(uri)?.let { row.put("type", it) }
        if (uri.authority == "sms" && row.get("thread_id") == null) row.put("thread_id", threadOf(row.getAsString("address")))
        ensure(table(uri), row)
        val id = db.insert(table(uri), null, row)
        if (table(uri) == "data" && row.getAsString("mimetype") == Phone.CONTENT_ITEM_TYPE) insert(Phone.CONTENT_URI, phoneOf(row))
        return ContentUris.withAppendedId(uri, id)
    }

    /** The thread of the address's earlier messages, else a new one. */
    private fun threadOf(address: String?): Long {
        if (!columns("root").containsAll(listOf("thread_id", "address"))) return 1
        db.rawQuery("SELECT thread_id FROM root WHERE address = ? AND thread_id IS NOT NULL", arrayOf(address ?: "")).use { if (it.moveToFirst()) return it.getLong(0) }
        return DatabaseUtils.longForQuery(db, "SELECT COALESCE(MAX(thread_id), 0) + 1 FROM root", null)
    }

    /** A Phone data row as Phone.CONTENT_URI shows it: its raw contact is its contact, named by its StructuredName row. */
    private fun phoneOf(data: ContentValues) = ContentValues().apply {
        val contact = data.getAsLong(Phone.RAW_CONTACT_ID)
        val name = db.rawQuery("SELECT * FROM data WHERE raw_contact_id = ? AND mimetype = ?", arrayOf("$contact", StructuredName.CONTENT_ITEM_TYPE)).use {
            if (!it.moveToFirst()) null else listOf(StructuredName.GIVEN_NAME, StructuredName.FAMILY_NAME)
                .mapNotNull { column -> it.getColumnIndex(column).takeIf { i -> i >= 0 }?.let(it::getString) }.joinToString(" ").trim()
        }
        put(Phone.CONTACT_ID, contact); put(Phone.RAW_CONTACT_ID, contact); put(Phone.DISPLAY_NAME, name)
        put(Phone.NUMBER, data.getAsString(Phone.NUMBER)); put(Phone.NORMALIZED_NUMBER, PhoneNumberUtils.normalizeNumber(data.getAsString(Phone.NUMBER) ?: ""))
        put(Phone.TYPE, data.getAsInteger(Phone.TYPE)); put(Phone.STARRED, 0); putNull(Phone.PHOTO_URI)
    }

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?): Int {
        if (values == null || columns(table(uri)).isEmpty()) return 0
        ensure(table(uri), values)
        return db.update(table(uri), values, where(uri, selection), selectionArgs)
    }

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int =
        if (columns(table(uri)).isEmpty()) 0 else db.delete(table(uri), where(uri, selection), selectionArgs)

    override fun getType(uri: Uri): String? = null
}
