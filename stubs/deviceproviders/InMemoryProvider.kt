// Stand-in for the device's own content providers (contacts, call log, SMS/MMS threads), which belong to
// the host Android system and are not part of the app. Tests and the start command register it under a
// provider authority; it keeps rows in an in-memory SQLite database, one table per URI path (the path's
// non-numeric segments joined by "_", e.g. content://call_log/calls -> "calls",
// content://com.android.contacts/data/phones -> "data_phones"), with columns made on first insert (INTEGER where the first value is a number, as the
// device's providers declare them).
package deviceproviders

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.database.sqlite.SQLiteDatabase
import android.net.Uri

class InMemoryProvider : ContentProvider() {
    private val db: SQLiteDatabase by lazy { SQLiteDatabase.create(null) }

    override fun onCreate() = true

    private fun table(uri: Uri) = uri.pathSegments.filter { it.toLongOrNull() == null }.joinToString("_").ifEmpty { "root" }

    private fun columns(table: String): Set<String> =
        db.rawQuery("PRAGMA table_info(\"$table\")", null).use { c -> buildSet { while (c.moveToNext()) add(c.getString(1)) } }

    private fun ensure(table: String, values: ContentValues) {
        val existing = columns(table)
        if (existing.isEmpty()) db.execSQL("CREATE TABLE \"$table\" (_id INTEGER PRIMARY KEY AUTOINCREMENT)")
        for (key in values.keySet()) if (key !in existing && key != "_id") db.execSQL("ALTER TABLE \"$table\" ADD COLUMN \"$key\" ${if (values.get(key) is Number) "INTEGER" else ""}")
    }

    /** The id at the end of the URI, if any, narrows the selection to that row. */
    private fun where(uri: Uri, selection: String?): String? {
        val id = uri.lastPathSegment?.toLongOrNull() ?: return selection
        return if (selection.isNullOrEmpty()) "_id = $id" else "($selection) AND _id = $id"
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
        val row = values ?: ContentValues()
        ensure(table(uri), row)
        return ContentUris.withAppendedId(uri, db.insert(table(uri), null, row))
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
