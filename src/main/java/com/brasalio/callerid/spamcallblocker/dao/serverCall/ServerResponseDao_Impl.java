/*
 * Stores server lookup results for phone numbers in the server_response table and reads them back
 * as ServerNumberResponseModel objects. Two insertion adapters share one column binding but differ
 * in how they handle a conflicting row: insertOrUpdate replaces it, and insertOrIgnore keeps it.
 * The two delete methods reuse precompiled statements, acquiring one before each call and
 * releasing it after. Each write runs inside its own transaction on the shared RoomDatabase. Reads
 * map each cursor row column by column, and the shared Converters instance turns the user_result
 * and results columns between JSON text and model objects.
 */
package com.brasalio.callerid.spamcallblocker.dao.serverCall;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.brasalio.callerid.spamcallblocker.commons.msgUtil.Converters;
import com.brasalio.callerid.spamcallblocker.serverSide.models.searchNumber.AppUserResponseModel;
import com.brasalio.callerid.spamcallblocker.serverSide.models.searchNumber.ResultsModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class ServerResponseDao_Impl implements ServerResponseDao {
  /**
   * Database that every statement and transaction in this class runs on.
   */
  private final RoomDatabase __db;

  /**
   * Writer used by insertOrUpdate; its statement replaces a row that conflicts with the new one.
   */
  private final EntityInsertionAdapter<ServerNumberResponseModel> __insertionAdapterOfServerNumberResponseModel;

  /**
   * Writer used by insertOrIgnore; it binds the columns the same way as the other adapter, but a
   * conflicting row is left untouched and the new one is dropped.
   */
  private final EntityInsertionAdapter<ServerNumberResponseModel> __insertionAdapterOfServerNumberResponseModel_1;

  /**
   * Reusable compiled statement for deleting one row by id; each caller must release it after use
   * so the next acquire can hand it out again.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Converts the nested model columns to and from JSON strings for both writes and reads.
   */
  private final Converters __converters = new Converters();

  public ServerResponseDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfServerNumberResponseModel = new EntityInsertionAdapter<ServerNumberResponseModel>(__db) {
      @Override
      protected String createQuery() {
        // The eight placeholders match bind positions 1 to 8. nullif(?, 0) sends NULL for an id of
        // 0 and the value itself otherwise, so id 0 binds NULL while id 7 binds 7.
        return "INSERT OR REPLACE INTO `server_response` (`phoneNumber`,`status`,`appUser`,`message`,`user_result`,`results`,`location_info`,`id`) VALUES (?,?,?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, ServerNumberResponseModel value) {
        stmt.bindString(1, value.getPhoneNumber());
        // SQLite has no boolean type, so flags are stored as 1 for true and 0 for false; the
        // readers map any nonzero value back to true.
        final int _tmp = value.getStatus() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        final int _tmp_1 = value.getAppUser() ? 1 : 0;
        stmt.bindLong(3, _tmp_1);
        stmt.bindString(4, value.getMessage());
        // The nested user_result and results objects are each stored as JSON text in one column.
        final String _tmp_2 = __converters.AppUserResponseModelToJson(value.getUser_result());
        stmt.bindString(5, _tmp_2);
        final String _tmp_3 = __converters.ResultsModelToJson(value.getResults());
        stmt.bindString(6, _tmp_3);
        // location_info is the only column bound as NULL when the value is absent; the readers
        // turn a NULL back into null.
        if (value.getLocation_info() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getLocation_info());
        }
        stmt.bindLong(8, value.getId());
      }
    };
    this.__insertionAdapterOfServerNumberResponseModel_1 = new EntityInsertionAdapter<ServerNumberResponseModel>(__db) {
      @Override
      protected String createQuery() {
        // Same columns and nullif id handling as the replace adapter; only the conflict clause
        // differs.
        return "INSERT OR IGNORE INTO `server_response` (`phoneNumber`,`status`,`appUser`,`message`,`user_result`,`results`,`location_info`,`id`) VALUES (?,?,?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, ServerNumberResponseModel value) {
        stmt.bindString(1, value.getPhoneNumber());
        final int _tmp = value.getStatus() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        final int _tmp_1 = value.getAppUser() ? 1 : 0;
        stmt.bindLong(3, _tmp_1);
        stmt.bindString(4, value.getMessage());
        final String _tmp_2 = __converters.AppUserResponseModelToJson(value.getUser_result());
        stmt.bindString(5, _tmp_2);
        final String _tmp_3 = __converters.ResultsModelToJson(value.getResults());
        stmt.bindString(6, _tmp_3);
        if (value.getLocation_info() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getLocation_info());
        }
        stmt.bindLong(8, value.getId());
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM server_response WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM server_response";
        return _query;
      }
    };
  }

  @Override
  public long insertOrUpdate(final ServerNumberResponseModel responseModel) {
    // Rejects a call made from inside a suspending transaction, then wraps the single insert in
    // its own transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The result is the row id of the inserted row.
      long _result = __insertionAdapterOfServerNumberResponseModel.insertAndReturnId(responseModel);
      // Marking success before endTransaction is what commits the insert; if the insert throws,
      // this line is skipped and endTransaction rolls back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertOrIgnore(final ServerNumberResponseModel responseModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // When an existing row causes the insert to be ignored, nothing is written and the returned
      // id is -1 rather than a row id.
      long _result = __insertionAdapterOfServerNumberResponseModel_1.insertAndReturnId(responseModel);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final long id) {
    __db.assertNotSuspendingTransaction();
    // Takes the shared compiled statement instead of compiling the DELETE on every call.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    // An id that matches no row deletes nothing and raises no error.
    _stmt.bindLong(_argIndex, id);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Released in the outer finally so the statement is handed back even when the delete or the
      // transaction fails.
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      __db.beginTransaction();
      try {
        // There is no WHERE clause, so every row in server_response is removed in one transaction.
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
  public List<ServerNumberResponseModel> getAll() {
    final String _sql = "SELECT * FROM server_response";
    // No bound arguments; an empty table gives an empty list, not null.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs the query without a cancellation signal and without first copying the cursor into
    // memory.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop; a missing column throws
      // IllegalArgumentException instead of reading the wrong index.
      final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfAppUser = CursorUtil.getColumnIndexOrThrow(_cursor, "appUser");
      final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
      final int _cursorIndexOfUserResult = CursorUtil.getColumnIndexOrThrow(_cursor, "user_result");
      final int _cursorIndexOfResults = CursorUtil.getColumnIndexOrThrow(_cursor, "results");
      final int _cursorIndexOfLocationInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "location_info");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      // Presized to the row count so the list does not have to grow while rows are added.
      final List<ServerNumberResponseModel> _result = new ArrayList<ServerNumberResponseModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ServerNumberResponseModel _item;
        final String _tmpPhoneNumber;
        _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
        final boolean _tmpStatus;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfStatus);
        _tmpStatus = _tmp != 0;
        final boolean _tmpAppUser;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfAppUser);
        _tmpAppUser = _tmp_1 != 0;
        final String _tmpMessage;
        _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
        final AppUserResponseModel _tmpUser_result;
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfUserResult);
        // The stored JSON text is parsed back into the nested model; the same happens for results
        // below.
        _tmpUser_result = __converters.jsonToAppUserResponseModel(_tmp_2);
        final ResultsModel _tmpResults;
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfResults);
        _tmpResults = __converters.jsonToResultsModel(_tmp_3);
        final String _tmpLocation_info;
        // Checks for NULL explicitly so an absent location stays null in the model.
        if (_cursor.isNull(_cursorIndexOfLocationInfo)) {
          _tmpLocation_info = null;
        } else {
          _tmpLocation_info = _cursor.getString(_cursorIndexOfLocationInfo);
        }
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        // The constructor arguments follow the same column order the adapters bind: phone number,
        // status, app-user flag, message, user result, results, location, id.
        _item = new ServerNumberResponseModel(_tmpPhoneNumber,_tmpStatus,_tmpAppUser,_tmpMessage,_tmpUser_result,_tmpResults,_tmpLocation_info,_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query object released even when mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public ServerNumberResponseModel getResponseByPhoneNumber(final String phoneNumber) {
    final String _sql = "SELECT * FROM server_response WHERE phoneNumber = ?";
    // One argument slot for the phone number; matching is exact string equality, so the same
    // number in a different format does not match.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, phoneNumber);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfAppUser = CursorUtil.getColumnIndexOrThrow(_cursor, "appUser");
      final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
      final int _cursorIndexOfUserResult = CursorUtil.getColumnIndexOrThrow(_cursor, "user_result");
      final int _cursorIndexOfResults = CursorUtil.getColumnIndexOrThrow(_cursor, "results");
      final int _cursorIndexOfLocationInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "location_info");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final ServerNumberResponseModel _result;
      // Only the first matching row is mapped. If several rows share the phone number, the rest
      // are ignored, and no ORDER BY decides which row comes first.
      if (_cursor.moveToFirst()) {
        final String _tmpPhoneNumber;
        _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
        final boolean _tmpStatus;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfStatus);
        _tmpStatus = _tmp != 0;
        final boolean _tmpAppUser;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfAppUser);
        _tmpAppUser = _tmp_1 != 0;
        final String _tmpMessage;
        _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
        final AppUserResponseModel _tmpUser_result;
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfUserResult);
        _tmpUser_result = __converters.jsonToAppUserResponseModel(_tmp_2);
        final ResultsModel _tmpResults;
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfResults);
        _tmpResults = __converters.jsonToResultsModel(_tmp_3);
        final String _tmpLocation_info;
        if (_cursor.isNull(_cursorIndexOfLocationInfo)) {
          _tmpLocation_info = null;
        } else {
          _tmpLocation_info = _cursor.getString(_cursorIndexOfLocationInfo);
        }
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result = new ServerNumberResponseModel(_tmpPhoneNumber,_tmpStatus,_tmpAppUser,_tmpMessage,_tmpUser_result,_tmpResults,_tmpLocation_info,_tmpId);
      } else {
        // No matching row yields null, so callers must check the result before using it.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    // Returns an empty list, so no converter classes are reported as required.
    return Collections.emptyList();
  }
}
