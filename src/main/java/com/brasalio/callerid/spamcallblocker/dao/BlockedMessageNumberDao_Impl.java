/*
 * Room DAO for the message_blocked_numbers table, which has the columns normalize_Number and
 * thread_id. The constructor prepares four statement helpers: a replace-on-conflict insert, an
 * ignore-on-conflict insert, a delete keyed on normalize_Number, and a shared statement that
 * deletes every row. Each write method wraps its statement in a transaction that is marked
 * successful only after the statement runs and is always ended in a finally block. getAll reads
 * the rows once on the calling thread. getAllLive returns LiveData that runs the same query again
 * whenever Room's invalidation tracker reports a change to the table.
 */
package com.brasalio.callerid.spamcallblocker.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.brasalio.callerid.spamcallblocker.commons.msgModel.BlockedMessageNumber;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BlockedMessageNumberDao_Impl implements BlockedMessageNumberDao {
  // Database that supplies the transactions and queries for every method here.
  private final RoomDatabase __db;

  // Backs insertOrUpdate: a row that conflicts on a unique or primary key is overwritten by the
  // new values.
  private final EntityInsertionAdapter<BlockedMessageNumber> __insertionAdapterOfBlockedMessageNumber;

  // Backs insertOrIgnore: a row that conflicts on a key is skipped and the existing row is kept.
  private final EntityInsertionAdapter<BlockedMessageNumber> __insertionAdapterOfBlockedMessageNumber_1;

  // Matches rows only by normalize_Number, so thread_id plays no part in which rows are removed.
  private final EntityDeletionOrUpdateAdapter<BlockedMessageNumber> __deletionAdapterOfBlockedMessageNumber;

  // One compiled DELETE statement that is reused across calls; deleteAll must acquire it before
  // use and release it afterwards.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public BlockedMessageNumberDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBlockedMessageNumber = new EntityInsertionAdapter<BlockedMessageNumber>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `message_blocked_numbers` (`normalize_Number`,`thread_id`) VALUES (?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, BlockedMessageNumber value) {
        // Bind indexes 1 and 2 follow the placeholder order in the column list of the insert
        // query.
        statement.bindString(1, value.getNormalize_Number());
        statement.bindLong(2, value.getThreadId());
      }
    };
    this.__insertionAdapterOfBlockedMessageNumber_1 = new EntityInsertionAdapter<BlockedMessageNumber>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `message_blocked_numbers` (`normalize_Number`,`thread_id`) VALUES (?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, BlockedMessageNumber value) {
        statement.bindString(1, value.getNormalize_Number());
        statement.bindLong(2, value.getThreadId());
      }
    };
    this.__deletionAdapterOfBlockedMessageNumber = new EntityDeletionOrUpdateAdapter<BlockedMessageNumber>(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `message_blocked_numbers` WHERE `normalize_Number` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, BlockedMessageNumber value) {
        statement.bindString(1, value.getNormalize_Number());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM message_blocked_numbers";
        return _query;
      }
    };
  }

  @Override
  public void insertOrUpdate(final BlockedMessageNumber blockedNumber) {
    // Room's guard against running this blocking call inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBlockedMessageNumber.insert(blockedNumber);
      // Without this call, endTransaction rolls the insert back instead of committing it.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertOrIgnore(final BlockedMessageNumber blockedNumber) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The returned value is the new row id, or -1 when the ignore clause skipped a conflicting
      // row.
      long _result = __insertionAdapterOfBlockedMessageNumber_1.insertAndReturnId(blockedNumber);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final BlockedMessageNumber blockedNumber) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The number of deleted rows returned by handle is discarded, so deleting a number that is
      // not stored raises no error.
      __deletionAdapterOfBlockedMessageNumber.handle(blockedNumber);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is released in the outer finally block, so it goes back to the shared holder
    // even when the transaction throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<BlockedMessageNumber> getAll() {
    final String _sql = "SELECT * FROM message_blocked_numbers";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The cursor is closed and the query object released in the finally block below, even if
    // reading a row fails.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfNormalizeNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "normalize_Number");
      final int _cursorIndexOfThreadId = CursorUtil.getColumnIndexOrThrow(_cursor, "thread_id");
      // The list is sized to the row count, so an empty table yields an empty list, never null.
      final List<BlockedMessageNumber> _result = new ArrayList<BlockedMessageNumber>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BlockedMessageNumber _item;
        final String _tmpNormalize_Number;
        // A NULL normalize_Number is passed to the model as null rather than as an empty string.
        if (_cursor.isNull(_cursorIndexOfNormalizeNumber)) {
          _tmpNormalize_Number = null;
        } else {
          _tmpNormalize_Number = _cursor.getString(_cursorIndexOfNormalizeNumber);
        }
        final long _tmpThreadId;
        _tmpThreadId = _cursor.getLong(_cursorIndexOfThreadId);
        _item = new BlockedMessageNumber(_tmpNormalize_Number,_tmpThreadId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<BlockedMessageNumber>> getAllLive() {
    final String _sql = "SELECT * FROM message_blocked_numbers";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The query is re-run each time the tracker reports a write to message_blocked_numbers; false
    // means the query is not run inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"message_blocked_numbers"}, false, new Callable<List<BlockedMessageNumber>>() {
      @Override
      public List<BlockedMessageNumber> call() throws Exception {
        // The same query object is reused on every re-run, so call() closes only the cursor and
        // leaves the query object acquired.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfNormalizeNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "normalize_Number");
          final int _cursorIndexOfThreadId = CursorUtil.getColumnIndexOrThrow(_cursor, "thread_id");
          final List<BlockedMessageNumber> _result = new ArrayList<BlockedMessageNumber>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final BlockedMessageNumber _item;
            final String _tmpNormalize_Number;
            if (_cursor.isNull(_cursorIndexOfNormalizeNumber)) {
              _tmpNormalize_Number = null;
            } else {
              _tmpNormalize_Number = _cursor.getString(_cursorIndexOfNormalizeNumber);
            }
            final long _tmpThreadId;
            _tmpThreadId = _cursor.getLong(_cursorIndexOfThreadId);
            _item = new BlockedMessageNumber(_tmpNormalize_Number,_tmpThreadId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The query object is released only when this callable is garbage-collected, because every
        // LiveData refresh needs it until then.
        _statement.release();
      }
    });
  }

  // No type converters are needed, because both columns map directly to String and long.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
