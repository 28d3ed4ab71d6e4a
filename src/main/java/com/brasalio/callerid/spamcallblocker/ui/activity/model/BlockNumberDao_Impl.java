/*
 * Stores and reads blocked-number rows in the show_caller_blocked_number table through one Room
 * database handle. The constructor builds four reusable write statements once: a replacing insert,
 * an ignoring insert, a delete by id and a delete of every row. Each write method wraps its
 * statement in its own transaction. Each read method acquires a pooled query, binds its arguments,
 * runs it through DBUtil.query and turns cursor rows into ShowCallerIDBlockedNumberModel objects
 * by looking up column indexes by name. getAllLive instead gives the same mapping to the
 * invalidation tracker, which reruns the query whenever the table changes while the LiveData is
 * observed.
 */
package com.brasalio.callerid.spamcallblocker.ui.activity.model;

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

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements BlockNumberDao. Every method except getAllLive and getRequiredConverters calls
 * assertNotSuspendingTransaction before touching the database, so these blocking calls are refused
 * inside a suspending Room transaction.
 */
public final class BlockNumberDao_Impl implements BlockNumberDao {
  /**
   * Database that every adapter, shared statement and query in this class runs against; all of
   * them are created from it in the constructor.
   */
  private final RoomDatabase __db;

  /**
   * Replacing insert used only by insertOrUpdate; a conflicting row is overwritten rather than
   * kept.
   */
  private final EntityInsertionAdapter<ShowCallerIDBlockedNumberModel> __insertionAdapterOfShowCallerIDBlockedNumberModel;

  /**
   * Ignoring insert used only by insertOrIgnore; it binds exactly like the replacing adapter and
   * differs only in the conflict clause.
   */
  private final EntityInsertionAdapter<ShowCallerIDBlockedNumberModel> __insertionAdapterOfShowCallerIDBlockedNumberModel_1;

  /**
   * Delete adapter used only by delete; it matches on id alone.
   */
  private final EntityDeletionOrUpdateAdapter<ShowCallerIDBlockedNumberModel> __deletionAdapterOfShowCallerIDBlockedNumberModel;

  /**
   * Reusable statement holder for deleteAll; deleteAll must release every statement it acquires so
   * the holder can hand the statement out again.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public BlockNumberDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfShowCallerIDBlockedNumberModel = new EntityInsertionAdapter<ShowCallerIDBlockedNumberModel>(__db) {
      @Override
      protected String createQuery() {
        // On a key conflict, OR REPLACE removes the old row and writes this one. nullif(?, 0)
        // sends an id of 0 as NULL, so the table's own key rule supplies the id instead of storing
        // 0. A model with id 0 therefore becomes a new row, while a model with id 7 replaces row
        // 7.
        return "INSERT OR REPLACE INTO `show_caller_blocked_number` (`id`,`userNumber`,`userName`,`blockType`,`currentBlockTime`,`blockedTime`,`blockCounter`,`blockCallsCounter`,`isBlockedBySeries`,`isBlockedBySeriesStart`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt,
          final ShowCallerIDBlockedNumberModel value) {
        // Bind positions 1 to 10 follow the column list in createQuery, so a column added or
        // reordered there must be matched here at the same index.
        stmt.bindLong(1, value.getId());
        stmt.bindString(2, value.getUserNumber());
        stmt.bindString(3, value.getUserName());
        stmt.bindString(4, value.getBlockType());
        stmt.bindLong(5, value.getCurrentBlockTime());
        stmt.bindLong(6, value.getBlockedTime());
        stmt.bindLong(7, value.getBlockCounter());
        stmt.bindLong(8, value.getBlockedCallsCounter());
        // Booleans are stored as the integers 1 and 0. The readers below treat any nonzero value
        // as true, and getSeriesBlocks and getSeriesRecord match the literal 1.
        final int _tmp = value.isBlockedBySeries() ? 1 : 0;
        stmt.bindLong(9, _tmp);
        final int _tmp_1 = value.isBlockedBySeriesStart() ? 1 : 0;
        stmt.bindLong(10, _tmp_1);
      }
    };
    this.__insertionAdapterOfShowCallerIDBlockedNumberModel_1 = new EntityInsertionAdapter<ShowCallerIDBlockedNumberModel>(__db) {
      @Override
      protected String createQuery() {
        // With OR IGNORE, a row whose key already exists is left untouched and nothing is written,
        // so an existing entry keeps its counters and times. The nullif rule for id 0 is the same
        // as in the replacing insert.
        return "INSERT OR IGNORE INTO `show_caller_blocked_number` (`id`,`userNumber`,`userName`,`blockType`,`currentBlockTime`,`blockedTime`,`blockCounter`,`blockCallsCounter`,`isBlockedBySeries`,`isBlockedBySeriesStart`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt,
          final ShowCallerIDBlockedNumberModel value) {
        // Same bind order and the same 1/0 boolean encoding as the replacing adapter, because both
        // statements share one column list.
        stmt.bindLong(1, value.getId());
        stmt.bindString(2, value.getUserNumber());
        stmt.bindString(3, value.getUserName());
        stmt.bindString(4, value.getBlockType());
        stmt.bindLong(5, value.getCurrentBlockTime());
        stmt.bindLong(6, value.getBlockedTime());
        stmt.bindLong(7, value.getBlockCounter());
        stmt.bindLong(8, value.getBlockedCallsCounter());
        final int _tmp = value.isBlockedBySeries() ? 1 : 0;
        stmt.bindLong(9, _tmp);
        final int _tmp_1 = value.isBlockedBySeriesStart() ? 1 : 0;
        stmt.bindLong(10, _tmp_1);
      }
    };
    this.__deletionAdapterOfShowCallerIDBlockedNumberModel = new EntityDeletionOrUpdateAdapter<ShowCallerIDBlockedNumberModel>(__db) {
      @Override
      protected String createQuery() {
        // Only the id of the passed model matters; its other fields are ignored. A model whose id
        // matches no row deletes nothing and raises no error.
        return "DELETE FROM `show_caller_blocked_number` WHERE `id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt,
          final ShowCallerIDBlockedNumberModel value) {
        // The single placeholder receives the model's id. An id of 0 is not rewritten here, so it
        // only matches a row actually stored with id 0.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row of the table is removed in one statement.
        final String _query = "DELETE FROM show_caller_blocked_number";
        return _query;
      }
    };
  }

  @Override
  public void insertOrUpdate(final ShowCallerIDBlockedNumberModel spamNumber) {
    // The transaction is committed only if setTransactionSuccessful is reached. If insert throws,
    // endTransaction in the finally block rolls the write back and the exception propagates.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfShowCallerIDBlockedNumberModel.insert(spamNumber);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertOrIgnore(final ShowCallerIDBlockedNumberModel spamNumber) {
    __db.assertNotSuspendingTransaction();
    // Starts at 0 only so the variable is definitely assigned; the value actually returned always
    // comes from insertAndReturnId.
    long _result = 0L;
    __db.beginTransaction();
    try {
      _result = __insertionAdapterOfShowCallerIDBlockedNumberModel_1.insertAndReturnId(spamNumber);
      __db.setTransactionSuccessful();
      // The return sits inside try, so endTransaction in finally still runs, and commits, after
      // the id has been obtained.
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final ShowCallerIDBlockedNumberModel spamNumber) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows deleted, but that count is discarded, so callers cannot
      // tell whether a row existed.
      __deletionAdapterOfShowCallerIDBlockedNumberModel.handle(spamNumber);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction begins and released in the outer finally.
    // That ordering returns it to the holder even when the delete or endTransaction throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      __db.beginTransaction();
      try {
        // executeUpdateDelete reports how many rows were removed; an already empty table simply
        // removes 0 and is not an error.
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
  public List<ShowCallerIDBlockedNumberModel> getAll() {
    // Reads the whole table with no ORDER BY, so the list follows whatever order SQLite returns
    // rows in.
    final String _sql = "SELECT * FROM show_caller_blocked_number";
    // Acquires a pooled query with zero arguments. It must be released in finally so the pool gets
    // it back on every path.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Passing false keeps the cursor as SQLite returns it, and the null argument means the query
    // cannot be cancelled.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved by name once, before the loop. getColumnIndexOrThrow throws
      // if a column is missing, so a renamed column fails loudly instead of reading the wrong
      // data.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "userNumber");
      final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
      final int _cursorIndexOfBlockType = CursorUtil.getColumnIndexOrThrow(_cursor, "blockType");
      final int _cursorIndexOfCurrentBlockTime = CursorUtil.getColumnIndexOrThrow(_cursor, "currentBlockTime");
      final int _cursorIndexOfBlockedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "blockedTime");
      final int _cursorIndexOfBlockCounter = CursorUtil.getColumnIndexOrThrow(_cursor, "blockCounter");
      final int _cursorIndexOfBlockedCallsCounter = CursorUtil.getColumnIndexOrThrow(_cursor, "blockCallsCounter");
      final int _cursorIndexOfIsBlockedBySeries = CursorUtil.getColumnIndexOrThrow(_cursor, "isBlockedBySeries");
      final int _cursorIndexOfIsBlockedBySeriesStart = CursorUtil.getColumnIndexOrThrow(_cursor, "isBlockedBySeriesStart");
      // The list is sized from the row count. An empty table yields an empty list, never null.
      final List<ShowCallerIDBlockedNumberModel> _result = new ArrayList<ShowCallerIDBlockedNumberModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ShowCallerIDBlockedNumberModel _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpUserNumber;
        // Text columns are checked for NULL first, so a NULL userNumber, userName or blockType
        // reaches the model as a Java null.
        if (_cursor.isNull(_cursorIndexOfUserNumber)) {
          _tmpUserNumber = null;
        } else {
          _tmpUserNumber = _cursor.getString(_cursorIndexOfUserNumber);
        }
        final String _tmpUserName;
        if (_cursor.isNull(_cursorIndexOfUserName)) {
          _tmpUserName = null;
        } else {
          _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
        }
        final String _tmpBlockType;
        if (_cursor.isNull(_cursorIndexOfBlockType)) {
          _tmpBlockType = null;
        } else {
          _tmpBlockType = _cursor.getString(_cursorIndexOfBlockType);
        }
        final long _tmpCurrentBlockTime;
        _tmpCurrentBlockTime = _cursor.getLong(_cursorIndexOfCurrentBlockTime);
        final long _tmpBlockedTime;
        _tmpBlockedTime = _cursor.getLong(_cursorIndexOfBlockedTime);
        final long _tmpBlockCounter;
        _tmpBlockCounter = _cursor.getLong(_cursorIndexOfBlockCounter);
        final long _tmpBlockedCallsCounter;
        _tmpBlockedCallsCounter = _cursor.getLong(_cursorIndexOfBlockedCallsCounter);
        final boolean _tmpIsBlockedBySeries;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsBlockedBySeries);
        // Any nonzero integer reads as true. For example, a stored 1 gives true and a stored 0
        // gives false.
        _tmpIsBlockedBySeries = _tmp != 0;
        final boolean _tmpIsBlockedBySeriesStart;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsBlockedBySeriesStart);
        _tmpIsBlockedBySeriesStart = _tmp_1 != 0;
        // Arguments are passed positionally, so their order must match the model constructor
        // exactly; several adjacent parameters share the long or String type and would not be
        // caught if swapped.
        _item = new ShowCallerIDBlockedNumberModel(_tmpId,_tmpUserNumber,_tmpUserName,_tmpBlockType,_tmpCurrentBlockTime,_tmpBlockedTime,_tmpBlockCounter,_tmpBlockedCallsCounter,_tmpIsBlockedBySeries,_tmpIsBlockedBySeriesStart);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query released whether mapping succeeds or throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ShowCallerIDBlockedNumberModel> getSeriesBlocks() {
    // Returns only rows whose isBlockedBySeries is exactly 1. The insert adapters always write 1
    // for true, so this matches every row saved with the flag set.
    final String _sql = "SELECT * FROM show_caller_blocked_number where isBlockedBySeries=1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The row mapping is identical to getAll; only the WHERE clause differs.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "userNumber");
      final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
      final int _cursorIndexOfBlockType = CursorUtil.getColumnIndexOrThrow(_cursor, "blockType");
      final int _cursorIndexOfCurrentBlockTime = CursorUtil.getColumnIndexOrThrow(_cursor, "currentBlockTime");
      final int _cursorIndexOfBlockedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "blockedTime");
      final int _cursorIndexOfBlockCounter = CursorUtil.getColumnIndexOrThrow(_cursor, "blockCounter");
      final int _cursorIndexOfBlockedCallsCounter = CursorUtil.getColumnIndexOrThrow(_cursor, "blockCallsCounter");
      final int _cursorIndexOfIsBlockedBySeries = CursorUtil.getColumnIndexOrThrow(_cursor, "isBlockedBySeries");
      final int _cursorIndexOfIsBlockedBySeriesStart = CursorUtil.getColumnIndexOrThrow(_cursor, "isBlockedBySeriesStart");
      // A table with no series rows yields an empty list rather than null.
      final List<ShowCallerIDBlockedNumberModel> _result = new ArrayList<ShowCallerIDBlockedNumberModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ShowCallerIDBlockedNumberModel _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpUserNumber;
        if (_cursor.isNull(_cursorIndexOfUserNumber)) {
          _tmpUserNumber = null;
        } else {
          _tmpUserNumber = _cursor.getString(_cursorIndexOfUserNumber);
        }
        final String _tmpUserName;
        if (_cursor.isNull(_cursorIndexOfUserName)) {
          _tmpUserName = null;
        } else {
          _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
        }
        final String _tmpBlockType;
        if (_cursor.isNull(_cursorIndexOfBlockType)) {
          _tmpBlockType = null;
        } else {
          _tmpBlockType = _cursor.getString(_cursorIndexOfBlockType);
        }
        final long _tmpCurrentBlockTime;
        _tmpCurrentBlockTime = _cursor.getLong(_cursorIndexOfCurrentBlockTime);
        final long _tmpBlockedTime;
        _tmpBlockedTime = _cursor.getLong(_cursorIndexOfBlockedTime);
        final long _tmpBlockCounter;
        _tmpBlockCounter = _cursor.getLong(_cursorIndexOfBlockCounter);
        final long _tmpBlockedCallsCounter;
        _tmpBlockedCallsCounter = _cursor.getLong(_cursorIndexOfBlockedCallsCounter);
        final boolean _tmpIsBlockedBySeries;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsBlockedBySeries);
        _tmpIsBlockedBySeries = _tmp != 0;
        final boolean _tmpIsBlockedBySeriesStart;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsBlockedBySeriesStart);
        _tmpIsBlockedBySeriesStart = _tmp_1 != 0;
        _item = new ShowCallerIDBlockedNumberModel(_tmpId,_tmpUserNumber,_tmpUserName,_tmpBlockType,_tmpCurrentBlockTime,_tmpBlockedTime,_tmpBlockCounter,_tmpBlockedCallsCounter,_tmpIsBlockedBySeries,_tmpIsBlockedBySeriesStart);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public ShowCallerIDBlockedNumberModel getSeriesRecord(final String number,
      final boolean blockSeriesType) {
    // Needs all three conditions: a series row, the requested start flag and an exact userNumber
    // match. There is no ORDER BY, so if several rows match, which one comes back first is not
    // defined.
    final String _sql = "SELECT * FROM show_caller_blocked_number where isBlockedBySeries=1 AND isBlockedBySeriesStart=? AND userNumber=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // The boolean is encoded as 1 or 0 to match how the insert adapters store
    // isBlockedBySeriesStart; true selects rows with the flag set.
    final int _tmp = blockSeriesType ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    // The two placeholders are bound in the order they appear in the SQL: the start flag first,
    // then the number.
    _statement.bindString(_argIndex, number);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "userNumber");
      final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
      final int _cursorIndexOfBlockType = CursorUtil.getColumnIndexOrThrow(_cursor, "blockType");
      final int _cursorIndexOfCurrentBlockTime = CursorUtil.getColumnIndexOrThrow(_cursor, "currentBlockTime");
      final int _cursorIndexOfBlockedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "blockedTime");
      final int _cursorIndexOfBlockCounter = CursorUtil.getColumnIndexOrThrow(_cursor, "blockCounter");
      final int _cursorIndexOfBlockedCallsCounter = CursorUtil.getColumnIndexOrThrow(_cursor, "blockCallsCounter");
      final int _cursorIndexOfIsBlockedBySeries = CursorUtil.getColumnIndexOrThrow(_cursor, "isBlockedBySeries");
      final int _cursorIndexOfIsBlockedBySeriesStart = CursorUtil.getColumnIndexOrThrow(_cursor, "isBlockedBySeriesStart");
      final ShowCallerIDBlockedNumberModel _result;
      // Only the first row is mapped, and any further matches are ignored. When no row matches,
      // moveToFirst is false and the method returns null, so callers must check for null.
      if (_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpUserNumber;
        if (_cursor.isNull(_cursorIndexOfUserNumber)) {
          _tmpUserNumber = null;
        } else {
          _tmpUserNumber = _cursor.getString(_cursorIndexOfUserNumber);
        }
        final String _tmpUserName;
        if (_cursor.isNull(_cursorIndexOfUserName)) {
          _tmpUserName = null;
        } else {
          _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
        }
        final String _tmpBlockType;
        if (_cursor.isNull(_cursorIndexOfBlockType)) {
          _tmpBlockType = null;
        } else {
          _tmpBlockType = _cursor.getString(_cursorIndexOfBlockType);
        }
        final long _tmpCurrentBlockTime;
        _tmpCurrentBlockTime = _cursor.getLong(_cursorIndexOfCurrentBlockTime);
        final long _tmpBlockedTime;
        _tmpBlockedTime = _cursor.getLong(_cursorIndexOfBlockedTime);
        final long _tmpBlockCounter;
        _tmpBlockCounter = _cursor.getLong(_cursorIndexOfBlockCounter);
        final long _tmpBlockedCallsCounter;
        _tmpBlockedCallsCounter = _cursor.getLong(_cursorIndexOfBlockedCallsCounter);
        final boolean _tmpIsBlockedBySeries;
        // The local names are shifted to _tmp_1 and _tmp_2 here because _tmp already holds the
        // bound start flag above.
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsBlockedBySeries);
        _tmpIsBlockedBySeries = _tmp_1 != 0;
        final boolean _tmpIsBlockedBySeriesStart;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsBlockedBySeriesStart);
        _tmpIsBlockedBySeriesStart = _tmp_2 != 0;
        _result = new ShowCallerIDBlockedNumberModel(_tmpId,_tmpUserNumber,_tmpUserName,_tmpBlockType,_tmpCurrentBlockTime,_tmpBlockedTime,_tmpBlockCounter,_tmpBlockedCallsCounter,_tmpIsBlockedBySeries,_tmpIsBlockedBySeriesStart);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<ShowCallerIDBlockedNumberModel>> getAllLive() {
    final String _sql = "SELECT * FROM show_caller_blocked_number";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table name tells the invalidation tracker which changes rerun the Callable. false means
    // the query is not wrapped in a transaction. Each time the table changes while the LiveData is
    // active, the Callable runs again and posts a fresh list.
    return __db.getInvalidationTracker().createLiveData(new String[]{"show_caller_blocked_number"}, false, new Callable<List<ShowCallerIDBlockedNumberModel>>() {
      @Override
      public List<ShowCallerIDBlockedNumberModel> call() throws Exception {
        // The same query object is reused on every rerun, so it is not released here; each run
        // opens and maps a new cursor.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUserNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "userNumber");
          final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
          final int _cursorIndexOfBlockType = CursorUtil.getColumnIndexOrThrow(_cursor, "blockType");
          final int _cursorIndexOfCurrentBlockTime = CursorUtil.getColumnIndexOrThrow(_cursor, "currentBlockTime");
          final int _cursorIndexOfBlockedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "blockedTime");
          final int _cursorIndexOfBlockCounter = CursorUtil.getColumnIndexOrThrow(_cursor, "blockCounter");
          final int _cursorIndexOfBlockedCallsCounter = CursorUtil.getColumnIndexOrThrow(_cursor, "blockCallsCounter");
          final int _cursorIndexOfIsBlockedBySeries = CursorUtil.getColumnIndexOrThrow(_cursor, "isBlockedBySeries");
          final int _cursorIndexOfIsBlockedBySeriesStart = CursorUtil.getColumnIndexOrThrow(_cursor, "isBlockedBySeriesStart");
          // As in getAll, an empty table posts an empty list rather than null.
          final List<ShowCallerIDBlockedNumberModel> _result = new ArrayList<ShowCallerIDBlockedNumberModel>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ShowCallerIDBlockedNumberModel _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpUserNumber;
            if (_cursor.isNull(_cursorIndexOfUserNumber)) {
              _tmpUserNumber = null;
            } else {
              _tmpUserNumber = _cursor.getString(_cursorIndexOfUserNumber);
            }
            final String _tmpUserName;
            if (_cursor.isNull(_cursorIndexOfUserName)) {
              _tmpUserName = null;
            } else {
              _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
            }
            final String _tmpBlockType;
            if (_cursor.isNull(_cursorIndexOfBlockType)) {
              _tmpBlockType = null;
            } else {
              _tmpBlockType = _cursor.getString(_cursorIndexOfBlockType);
            }
            final long _tmpCurrentBlockTime;
            _tmpCurrentBlockTime = _cursor.getLong(_cursorIndexOfCurrentBlockTime);
            final long _tmpBlockedTime;
            _tmpBlockedTime = _cursor.getLong(_cursorIndexOfBlockedTime);
            final long _tmpBlockCounter;
            _tmpBlockCounter = _cursor.getLong(_cursorIndexOfBlockCounter);
            final long _tmpBlockedCallsCounter;
            _tmpBlockedCallsCounter = _cursor.getLong(_cursorIndexOfBlockedCallsCounter);
            final boolean _tmpIsBlockedBySeries;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsBlockedBySeries);
            _tmpIsBlockedBySeries = _tmp != 0;
            final boolean _tmpIsBlockedBySeriesStart;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsBlockedBySeriesStart);
            _tmpIsBlockedBySeriesStart = _tmp_1 != 0;
            _item = new ShowCallerIDBlockedNumberModel(_tmpId,_tmpUserNumber,_tmpUserName,_tmpBlockType,_tmpCurrentBlockTime,_tmpBlockedTime,_tmpBlockCounter,_tmpBlockedCallsCounter,_tmpIsBlockedBySeries,_tmpIsBlockedBySeriesStart);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed after each run, because the statement must stay usable for
          // the next invalidation.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query is released only when this Callable is finalized, that is, once the
        // LiveData holding it is garbage collected.
        _statement.release();
      }
    });
  }

  @Override
  public ShowCallerIDBlockedNumberModel getSpecificNumberRecord(final String number,
      final String nationalNumber, final String incomingCode) {
    // Matches a row whose userNumber equals any one of the three supplied forms of the number, so
    // the same entry is found however it was saved. Without ORDER BY, the row returned when
    // several match is not defined.
    final String _sql = "SELECT * FROM show_caller_blocked_number WHERE userNumber=? OR userNumber=? OR userNumber=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // Arguments are bound in placeholder order: number, then nationalNumber, then incomingCode.
    _statement.bindString(_argIndex, number);
    _argIndex = 2;
    _statement.bindString(_argIndex, nationalNumber);
    _argIndex = 3;
    _statement.bindString(_argIndex, incomingCode);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "userNumber");
      final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
      final int _cursorIndexOfBlockType = CursorUtil.getColumnIndexOrThrow(_cursor, "blockType");
      final int _cursorIndexOfCurrentBlockTime = CursorUtil.getColumnIndexOrThrow(_cursor, "currentBlockTime");
      final int _cursorIndexOfBlockedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "blockedTime");
      final int _cursorIndexOfBlockCounter = CursorUtil.getColumnIndexOrThrow(_cursor, "blockCounter");
      final int _cursorIndexOfBlockedCallsCounter = CursorUtil.getColumnIndexOrThrow(_cursor, "blockCallsCounter");
      final int _cursorIndexOfIsBlockedBySeries = CursorUtil.getColumnIndexOrThrow(_cursor, "isBlockedBySeries");
      final int _cursorIndexOfIsBlockedBySeriesStart = CursorUtil.getColumnIndexOrThrow(_cursor, "isBlockedBySeriesStart");
      final ShowCallerIDBlockedNumberModel _result;
      // Returns the first matching row, or null when none of the three forms is stored.
      if (_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpUserNumber;
        if (_cursor.isNull(_cursorIndexOfUserNumber)) {
          _tmpUserNumber = null;
        } else {
          _tmpUserNumber = _cursor.getString(_cursorIndexOfUserNumber);
        }
        final String _tmpUserName;
        if (_cursor.isNull(_cursorIndexOfUserName)) {
          _tmpUserName = null;
        } else {
          _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
        }
        final String _tmpBlockType;
        if (_cursor.isNull(_cursorIndexOfBlockType)) {
          _tmpBlockType = null;
        } else {
          _tmpBlockType = _cursor.getString(_cursorIndexOfBlockType);
        }
        final long _tmpCurrentBlockTime;
        _tmpCurrentBlockTime = _cursor.getLong(_cursorIndexOfCurrentBlockTime);
        final long _tmpBlockedTime;
        _tmpBlockedTime = _cursor.getLong(_cursorIndexOfBlockedTime);
        final long _tmpBlockCounter;
        _tmpBlockCounter = _cursor.getLong(_cursorIndexOfBlockCounter);
        final long _tmpBlockedCallsCounter;
        _tmpBlockedCallsCounter = _cursor.getLong(_cursorIndexOfBlockedCallsCounter);
        final boolean _tmpIsBlockedBySeries;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsBlockedBySeries);
        _tmpIsBlockedBySeries = _tmp != 0;
        final boolean _tmpIsBlockedBySeriesStart;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsBlockedBySeriesStart);
        _tmpIsBlockedBySeriesStart = _tmp_1 != 0;
        _result = new ShowCallerIDBlockedNumberModel(_tmpId,_tmpUserNumber,_tmpUserName,_tmpBlockType,_tmpCurrentBlockTime,_tmpBlockedTime,_tmpBlockCounter,_tmpBlockedCallsCounter,_tmpIsBlockedBySeries,_tmpIsBlockedBySeriesStart);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public ShowCallerIDBlockedNumberModel getSpecificNumberRecord(final String number,
      final String nationalNumber, final String incomingCode, final String fullNumber) {
    // Extends the three-form lookup with fullNumber, compared once by equality and once with LIKE.
    // LIKE treats % and _ as wildcards and ignores ASCII case, so without those characters in
    // fullNumber it matches the same rows as the equality test. If the value holds a %, for
    // example "%1234", it matches any stored number ending in 1234.
    final String _sql = "SELECT * FROM show_caller_blocked_number WHERE userNumber=? OR userNumber=? OR userNumber=? OR userNumber=? OR userNumber Like ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    _statement.bindString(_argIndex, number);
    _argIndex = 2;
    _statement.bindString(_argIndex, nationalNumber);
    _argIndex = 3;
    _statement.bindString(_argIndex, incomingCode);
    _argIndex = 4;
    // fullNumber is bound twice, at positions 4 and 5, because the same value feeds both the
    // equality test and the LIKE pattern.
    _statement.bindString(_argIndex, fullNumber);
    _argIndex = 5;
    _statement.bindString(_argIndex, fullNumber);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "userNumber");
      final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
      final int _cursorIndexOfBlockType = CursorUtil.getColumnIndexOrThrow(_cursor, "blockType");
      final int _cursorIndexOfCurrentBlockTime = CursorUtil.getColumnIndexOrThrow(_cursor, "currentBlockTime");
      final int _cursorIndexOfBlockedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "blockedTime");
      final int _cursorIndexOfBlockCounter = CursorUtil.getColumnIndexOrThrow(_cursor, "blockCounter");
      final int _cursorIndexOfBlockedCallsCounter = CursorUtil.getColumnIndexOrThrow(_cursor, "blockCallsCounter");
      final int _cursorIndexOfIsBlockedBySeries = CursorUtil.getColumnIndexOrThrow(_cursor, "isBlockedBySeries");
      final int _cursorIndexOfIsBlockedBySeriesStart = CursorUtil.getColumnIndexOrThrow(_cursor, "isBlockedBySeriesStart");
      final ShowCallerIDBlockedNumberModel _result;
      // As with the three-argument version, only the first matching row is mapped, and the method
      // returns null when nothing matches.
      if (_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpUserNumber;
        if (_cursor.isNull(_cursorIndexOfUserNumber)) {
          _tmpUserNumber = null;
        } else {
          _tmpUserNumber = _cursor.getString(_cursorIndexOfUserNumber);
        }
        final String _tmpUserName;
        if (_cursor.isNull(_cursorIndexOfUserName)) {
          _tmpUserName = null;
        } else {
          _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
        }
        final String _tmpBlockType;
        if (_cursor.isNull(_cursorIndexOfBlockType)) {
          _tmpBlockType = null;
        } else {
          _tmpBlockType = _cursor.getString(_cursorIndexOfBlockType);
        }
        final long _tmpCurrentBlockTime;
        _tmpCurrentBlockTime = _cursor.getLong(_cursorIndexOfCurrentBlockTime);
        final long _tmpBlockedTime;
        _tmpBlockedTime = _cursor.getLong(_cursorIndexOfBlockedTime);
        final long _tmpBlockCounter;
        _tmpBlockCounter = _cursor.getLong(_cursorIndexOfBlockCounter);
        final long _tmpBlockedCallsCounter;
        _tmpBlockedCallsCounter = _cursor.getLong(_cursorIndexOfBlockedCallsCounter);
        final boolean _tmpIsBlockedBySeries;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsBlockedBySeries);
        _tmpIsBlockedBySeries = _tmp != 0;
        final boolean _tmpIsBlockedBySeriesStart;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsBlockedBySeriesStart);
        _tmpIsBlockedBySeriesStart = _tmp_1 != 0;
        _result = new ShowCallerIDBlockedNumberModel(_tmpId,_tmpUserNumber,_tmpUserName,_tmpBlockType,_tmpCurrentBlockTime,_tmpBlockedTime,_tmpBlockCounter,_tmpBlockedCallsCounter,_tmpIsBlockedBySeries,_tmpIsBlockedBySeriesStart);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns an empty list because every column maps directly to a SQLite integer or text value;
   * the booleans are converted inline as 1 and 0, so no type converter is needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
