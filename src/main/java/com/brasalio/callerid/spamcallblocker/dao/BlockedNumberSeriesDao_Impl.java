/*
 * Room DAO for the blocked_number_series table, which stores a Prefix enum and a number string.
 * The enum is written as its constant name through __Prefix_enumToString and read back through
 * __Prefix_stringToEnum. For example, STARTSWITH is stored as the text "STARTSWITH" and turned
 * back into Prefix.STARTSWITH on every read. The write methods run one prepared statement each
 * inside a transaction that commits only after the statement succeeds. getAll reads the table
 * once, while getAllLive returns LiveData that is requeried whenever the table changes.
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

import com.brasalio.callerid.spamcallblocker.commons.msgModel.BlockedNumberSeriesModel;
import com.brasalio.callerid.spamcallblocker.commons.msgModel.Prefix;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BlockedNumberSeriesDao_Impl implements BlockedNumberSeriesDao {
  // Database that supplies the transactions and queries for every method here.
  private final RoomDatabase __db;

  // Backs insertOrUpdate: a row that conflicts on a key has its prefix and number replaced.
  private final EntityInsertionAdapter<BlockedNumberSeriesModel> __insertionAdapterOfBlockedNumberSeriesModel;

  // Backs insertOrIgnore: a conflicting row is skipped and the stored row stays unchanged.
  private final EntityInsertionAdapter<BlockedNumberSeriesModel> __insertionAdapterOfBlockedNumberSeriesModel_1;

  // Deletes by number alone, so every row with that number is removed whatever its prefix is; for
  // example, deleting a model with ENDWITH and "123" also removes a stored STARTSWITH "123" row.
  private final EntityDeletionOrUpdateAdapter<BlockedNumberSeriesModel> __deletionAdapterOfBlockedNumberSeriesModel;

  // Shared DELETE statement that deleteAll must acquire before use and release afterwards.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public BlockedNumberSeriesDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBlockedNumberSeriesModel = new EntityInsertionAdapter<BlockedNumberSeriesModel>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `blocked_number_series` (`prefix`,`number`) VALUES (?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, BlockedNumberSeriesModel value) {
        final String _tmp;
        // The prefix is turned into text before binding because the column stores the enum name,
        // not its ordinal.
        _tmp = __Prefix_enumToString(value.getPrefix());
        statement.bindString(1, _tmp);
        statement.bindString(2, value.getUser_number());
      }
    };
    this.__insertionAdapterOfBlockedNumberSeriesModel_1 = new EntityInsertionAdapter<BlockedNumberSeriesModel>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `blocked_number_series` (`prefix`,`number`) VALUES (?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, BlockedNumberSeriesModel value) {
        final String _tmp;
        _tmp = __Prefix_enumToString(value.getPrefix());
        statement.bindString(1, _tmp);
        statement.bindString(2, value.getUser_number());
      }
    };
    this.__deletionAdapterOfBlockedNumberSeriesModel = new EntityDeletionOrUpdateAdapter<BlockedNumberSeriesModel>(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `blocked_number_series` WHERE `number` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, BlockedNumberSeriesModel value) {
        statement.bindString(1, value.getUser_number());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM blocked_number_series";
        return _query;
      }
    };
  }

  @Override
  public void insertOrUpdate(final BlockedNumberSeriesModel blockedNumberSeriesModel) {
    // Room's guard against running this blocking call inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBlockedNumberSeriesModel.insert(blockedNumberSeriesModel);
      // Marks the insert for commit; if the insert throws, this call is skipped and endTransaction
      // rolls the insert back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertOrIgnore(final BlockedNumberSeriesModel blockedNumberSeriesModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The returned value is the inserted row id, or -1 when the ignore clause skipped the row.
      long _result = __insertionAdapterOfBlockedNumberSeriesModel_1.insertAndReturnId(blockedNumberSeriesModel);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final BlockedNumberSeriesModel blockedNumberSeriesModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count of deleted rows is discarded, so deleting a number that is not stored completes
      // silently.
      __deletionAdapterOfBlockedNumberSeriesModel.handle(blockedNumberSeriesModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is released in the outer finally block, so it goes back to the shared holder
    // even if the delete or the commit fails.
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
  public List<BlockedNumberSeriesModel> getAll() {
    final String _sql = "SELECT * FROM blocked_number_series";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The cursor and the query object are freed in the finally block, even when a conversion
    // throws partway through the rows.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPrefix = CursorUtil.getColumnIndexOrThrow(_cursor, "prefix");
      final int _cursorIndexOfUserNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
      // The list is sized to the row count, so an empty table yields an empty list.
      final List<BlockedNumberSeriesModel> _result = new ArrayList<BlockedNumberSeriesModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BlockedNumberSeriesModel _item;
        final Prefix _tmpPrefix;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfPrefix)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfPrefix);
        }
        // The prefix text is converted before the model is built, so a row holding any text other
        // than the two known names makes the whole read throw.
        _tmpPrefix = __Prefix_stringToEnum(_tmp);
        final String _tmpUser_number;
        // A NULL number column is passed to the model as null.
        if (_cursor.isNull(_cursorIndexOfUserNumber)) {
          _tmpUser_number = null;
        } else {
          _tmpUser_number = _cursor.getString(_cursorIndexOfUserNumber);
        }
        _item = new BlockedNumberSeriesModel(_tmpPrefix,_tmpUser_number);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<BlockedNumberSeriesModel>> getAllLive() {
    final String _sql = "SELECT * FROM blocked_number_series";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The query is re-run each time the invalidation tracker reports a write to
    // blocked_number_series; false means the query is not run inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"blocked_number_series"}, false, new Callable<List<BlockedNumberSeriesModel>>() {
      @Override
      public List<BlockedNumberSeriesModel> call() throws Exception {
        // The same query object is reused on every refresh, so only the cursor is closed here.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfPrefix = CursorUtil.getColumnIndexOrThrow(_cursor, "prefix");
          final int _cursorIndexOfUserNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
          final List<BlockedNumberSeriesModel> _result = new ArrayList<BlockedNumberSeriesModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final BlockedNumberSeriesModel _item;
            final Prefix _tmpPrefix;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfPrefix)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfPrefix);
            }
            _tmpPrefix = __Prefix_stringToEnum(_tmp);
            final String _tmpUser_number;
            if (_cursor.isNull(_cursorIndexOfUserNumber)) {
              _tmpUser_number = null;
            } else {
              _tmpUser_number = _cursor.getString(_cursorIndexOfUserNumber);
            }
            _item = new BlockedNumberSeriesModel(_tmpPrefix,_tmpUser_number);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The query object is released only when the callable is garbage-collected, because every
        // LiveData refresh needs it until then.
        _statement.release();
      }
    });
  }

  // No type converters are needed, because the Prefix mapping is handled by the two private helper
  // methods below.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Maps each Prefix constant to its stored name. A null prefix makes the switch throw
  // NullPointerException, and a constant missing from the cases makes it throw
  // IllegalArgumentException.
  private String __Prefix_enumToString(final Prefix _value) {
    switch (_value) {
      case STARTSWITH: return "STARTSWITH";
      case ENDWITH: return "ENDWITH";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  // Inverse of __Prefix_enumToString. "ENDWITH" becomes Prefix.ENDWITH, a null value makes the
  // string switch throw NullPointerException, and any other text throws IllegalArgumentException
  // naming that text.
  private Prefix __Prefix_stringToEnum(final String _value) {
    switch (_value) {
      case "STARTSWITH": return Prefix.STARTSWITH;
      case "ENDWITH": return Prefix.ENDWITH;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }
}
