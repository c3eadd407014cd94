/*
 * Implements the LocalConfigDao interface over a Room database for the LocalConfigBean table,
 * mapping each bean field to a column in both directions. Writes go through three entity adapters
 * or four reusable single-row update statements. Each write runs inside its own transaction, so a
 * varargs batch is applied all-or-nothing. Reads run a query, map the first cursor row, and fall
 * back to null or 0 when no row matches. The integer list column passes through
 * ListIntegerConverters as JSON, and the boolean is stored as 1 or 0.
 */
package com.base.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.base.bean.LocalConfigBean;
import com.base.dao.converter.ListIntegerConverters;

import java.util.Collections;
import java.util.List;

/**
 * All fields are final and built once in the constructor from the one database handle, so the
 * adapters and statements here always run against the database this instance was created with.
 */
@SuppressWarnings("unchecked")
public final class LocalConfigDao_Impl implements LocalConfigDao {
  /**
   * The database every adapter and query runs against; its beginTransaction,
   * setTransactionSuccessful and endTransaction calls bracket every write.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<LocalConfigBean> __insertionAdapterOfLocalConfigBean;

  /**
   * Deletes by primary key only, so the other fields of a passed bean are never read.
   */
  private final EntityDeletionOrUpdateAdapter<LocalConfigBean> __deletionAdapterOfLocalConfigBean;

  /**
   * Binds all ten columns plus the _id a second time for the WHERE clause.
   */
  private final EntityDeletionOrUpdateAdapter<LocalConfigBean> __updateAdapterOfLocalConfigBean;

  /**
   * Each shared statement below is handed out by acquire and must be released in a finally block
   * so the next caller can reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfSavePassword;

  private final SharedSQLiteStatement __preparedStmtOfRestTime;

  private final SharedSQLiteStatement __preparedStmtOfRestPassword;

  private final SharedSQLiteStatement __preparedStmtOfIncrementCount;

  /**
   * Builds every adapter and statement up front; Room compiles their SQL when a statement is first
   * acquired.
   */
  public LocalConfigDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLocalConfigBean = new EntityInsertionAdapter<LocalConfigBean>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an _id of 0 into NULL, so a bean whose id is still 0 gets a key
        // assigned by SQLite when _id is an integer primary key. OR ABORT makes a key conflict
        // throw, which leaves the surrounding transaction unmarked and rolls back the whole batch.
        return "INSERT OR ABORT INTO `LocalConfigBean` (`_id`,`lockPassword`,`pretendPassword`,`lockPicture`,`listPretendType`,`alonePassword`,`alonePasswordRestTime`,`alonePasswordCount`,`retrievePhone`,`createTime`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LocalConfigBean value) {
        // Bind positions follow the column list above, so changing the SQL column order means
        // renumbering every bind here and in the update adapter.
        stmt.bindLong(1, value.get_id());
        // Nullable strings are bound as NULL explicitly because bindString does not accept null.
        if (value.getLockPassword() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLockPassword());
        }
        if (value.getPretendPassword() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPretendPassword());
        }
        final int _tmp;
        // SQLite has no boolean type, so true is stored as 1 and false as 0; get() turns any
        // non-zero value back into true.
        _tmp = value.isLockPicture() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        final String _tmp_1;
        // The integer list is stored as a JSON string, and a null result from the converter is
        // written as NULL.
        _tmp_1 = ListIntegerConverters.toJson(value.getListPretendType());
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_1);
        }
        if (value.getAlonePassword() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAlonePassword());
        }
        // Primitive long and int fields cannot be null, so they bind directly without a null
        // check.
        stmt.bindLong(7, value.getAlonePasswordRestTime());
        stmt.bindLong(8, value.getAlonePasswordCount());
        if (value.getRetrievePhone() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getRetrievePhone());
        }
        stmt.bindLong(10, value.getCreateTime());
      }
    };
    this.__deletionAdapterOfLocalConfigBean = new EntityDeletionOrUpdateAdapter<LocalConfigBean>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `LocalConfigBean` WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LocalConfigBean value) {
        // Only the key is bound, so a bean carrying just the right _id is enough to delete its
        // row.
        stmt.bindLong(1, value.get_id());
      }
    };
    this.__updateAdapterOfLocalConfigBean = new EntityDeletionOrUpdateAdapter<LocalConfigBean>(__db) {
      @Override
      public String createQuery() {
        // _id appears in both SET and WHERE with the same value, so the row keeps its key. A bean
        // whose id matches no row updates nothing and raises no error.
        return "UPDATE OR ABORT `LocalConfigBean` SET `_id` = ?,`lockPassword` = ?,`pretendPassword` = ?,`lockPicture` = ?,`listPretendType` = ?,`alonePassword` = ?,`alonePasswordRestTime` = ?,`alonePasswordCount` = ?,`retrievePhone` = ?,`createTime` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LocalConfigBean value) {
        stmt.bindLong(1, value.get_id());
        if (value.getLockPassword() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLockPassword());
        }
        if (value.getPretendPassword() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPretendPassword());
        }
        final int _tmp;
        _tmp = value.isLockPicture() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        final String _tmp_1;
        _tmp_1 = ListIntegerConverters.toJson(value.getListPretendType());
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_1);
        }
        if (value.getAlonePassword() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAlonePassword());
        }
        stmt.bindLong(7, value.getAlonePasswordRestTime());
        stmt.bindLong(8, value.getAlonePasswordCount());
        if (value.getRetrievePhone() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getRetrievePhone());
        }
        stmt.bindLong(10, value.getCreateTime());
        // Parameter 11 is the WHERE key and repeats the _id bound as parameter 1.
        stmt.bindLong(11, value.get_id());
      }
    };
    this.__preparedStmtOfSavePassword = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Replaces alonePassword and clears alonePasswordRestTime to 0 in one statement, so no
        // reader sees the new password paired with the old time.
        final String _query = "update LocalConfigBean set alonePassword=? , alonePasswordRestTime = 0 where _id = ? ";
        return _query;
      }
    };
    this.__preparedStmtOfRestTime = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Sets alonePasswordRestTime to 0 for the given row; only the id is bound.
        final String _query = "update LocalConfigBean set alonePasswordRestTime=0 , alonePasswordRestTime = 0 where _id = ? ";
        return _query;
      }
    };
    this.__preparedStmtOfRestPassword = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Writes a caller-supplied alonePasswordRestTime, bound as parameter 1 ahead of the id.
        final String _query = "update LocalConfigBean set alonePasswordRestTime = ? where _id = ? ";
        return _query;
      }
    };
    this.__preparedStmtOfIncrementCount = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The addition happens inside SQL, so reading and writing the counter is a single
        // statement. For example, a count of 2 with increment 1 becomes 3, and a negative
        // increment lowers it.
        final String _query = "update LocalConfigBean set alonePasswordCount=alonePasswordCount+? where _id = ? ";
        return _query;
      }
    };
  }

  @Override
  public void insert(LocalConfigBean... bean) {
    // Room's check that this blocking call is not made from inside a suspending transaction
    // context; it throws before any statement runs.
    __db.assertNotSuspendingTransaction();
    // One transaction spans every bean in the array, so if any insert aborts, endTransaction rolls
    // back the ones already inserted.
    __db.beginTransaction();
    try {
      __insertionAdapterOfLocalConfigBean.insert(bean);
      // Reached only when every insert succeeded; without this call, endTransaction would roll
      // everything back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(LocalConfigBean... bean) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the DELETE once per bean. Its row count is not returned to the caller,
      // so beans with unknown ids pass silently.
      __deletionAdapterOfLocalConfigBean.handleMultiple(bean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(LocalConfigBean... bean) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Uses the same batching as delete, with one UPDATE per bean inside the single transaction.
      __updateAdapterOfLocalConfigBean.handleMultiple(bean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void savePassword(int id, String newPassword) {
    __db.assertNotSuspendingTransaction();
    // acquire returns the shared compiled statement, and each bind overwrites the previous call's
    // values, so every placeholder is bound before executing.
    final SupportSQLiteStatement _stmt = __preparedStmtOfSavePassword.acquire();
    int _argIndex = 1;
    // A null password is stored as NULL rather than rejected.
    if (newPassword == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, newPassword);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The statement is released after the transaction ends, even when the update throws, so it
      // can be acquired again.
      __preparedStmtOfSavePassword.release(_stmt);
    }
  }

  @Override
  public void restTime(int id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRestTime.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfRestTime.release(_stmt);
    }
  }

  @Override
  public void restPassword(int id, long time) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRestPassword.acquire();
    int _argIndex = 1;
    // time goes to parameter 1 and id to parameter 2, matching the order of the placeholders in
    // the SQL.
    _stmt.bindLong(_argIndex, time);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfRestPassword.release(_stmt);
    }
  }

  @Override
  public void incrementCount(int id, int increment) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfIncrementCount.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, increment);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      // An id that matches no row changes nothing, and the call reports nothing either way.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfIncrementCount.release(_stmt);
    }
  }

  @Override
  public LocalConfigBean get() {
    // With no ORDER BY, SQLite decides which row comes back when the table holds several.
    final String _sql = "select * from LocalConfigBean limit 1";
    // The query takes no arguments; the acquired query object is returned to Room's pool in the
    // finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name, so the mapping survives select * column order, and a
      // missing column throws instead of reading the wrong field.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfLockPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "lockPassword");
      final int _cursorIndexOfPretendPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "pretendPassword");
      final int _cursorIndexOfLockPicture = CursorUtil.getColumnIndexOrThrow(_cursor, "lockPicture");
      final int _cursorIndexOfListPretendType = CursorUtil.getColumnIndexOrThrow(_cursor, "listPretendType");
      final int _cursorIndexOfAlonePassword = CursorUtil.getColumnIndexOrThrow(_cursor, "alonePassword");
      final int _cursorIndexOfAlonePasswordRestTime = CursorUtil.getColumnIndexOrThrow(_cursor, "alonePasswordRestTime");
      final int _cursorIndexOfAlonePasswordCount = CursorUtil.getColumnIndexOrThrow(_cursor, "alonePasswordCount");
      final int _cursorIndexOfRetrievePhone = CursorUtil.getColumnIndexOrThrow(_cursor, "retrievePhone");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final LocalConfigBean _result;
      // An empty table yields null, so callers must handle a missing configuration row.
      if(_cursor.moveToFirst()) {
        _result = new LocalConfigBean();
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfId);
        _result.set_id(_tmp);
        final String _tmpLockPassword;
        if (_cursor.isNull(_cursorIndexOfLockPassword)) {
          _tmpLockPassword = null;
        } else {
          _tmpLockPassword = _cursor.getString(_cursorIndexOfLockPassword);
        }
        _result.setLockPassword(_tmpLockPassword);
        final String _tmpPretendPassword;
        if (_cursor.isNull(_cursorIndexOfPretendPassword)) {
          _tmpPretendPassword = null;
        } else {
          _tmpPretendPassword = _cursor.getString(_cursorIndexOfPretendPassword);
        }
        _result.setPretendPassword(_tmpPretendPassword);
        final boolean _tmpLockPicture;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfLockPicture);
        // Any non-zero value counts as true, mirroring the 1 or 0 written by the adapters.
        _tmpLockPicture = _tmp_1 != 0;
        _result.setLockPicture(_tmpLockPicture);
        final List<Integer> _tmpListPretendType;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfListPretendType)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfListPretendType);
        }
        // fromJson receives null when the column is NULL, so what the bean gets then depends on
        // the converter.
        _tmpListPretendType = ListIntegerConverters.fromJson(_tmp_2);
        _result.setListPretendType(_tmpListPretendType);
        final String _tmpAlonePassword;
        if (_cursor.isNull(_cursorIndexOfAlonePassword)) {
          _tmpAlonePassword = null;
        } else {
          _tmpAlonePassword = _cursor.getString(_cursorIndexOfAlonePassword);
        }
        _result.setAlonePassword(_tmpAlonePassword);
        final long _tmpAlonePasswordRestTime;
        _tmpAlonePasswordRestTime = _cursor.getLong(_cursorIndexOfAlonePasswordRestTime);
        _result.setAlonePasswordRestTime(_tmpAlonePasswordRestTime);
        final int _tmpAlonePasswordCount;
        _tmpAlonePasswordCount = _cursor.getInt(_cursorIndexOfAlonePasswordCount);
        _result.setAlonePasswordCount(_tmpAlonePasswordCount);
        final String _tmpRetrievePhone;
        if (_cursor.isNull(_cursorIndexOfRetrievePhone)) {
          _tmpRetrievePhone = null;
        } else {
          _tmpRetrievePhone = _cursor.getString(_cursorIndexOfRetrievePhone);
        }
        _result.setRetrievePhone(_tmpRetrievePhone);
        final long _tmpCreateTime;
        _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
        _result.setCreateTime(_tmpCreateTime);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the query released even when mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getCreateTime(int id) {
    // Returns 0 when no row has this id, which callers cannot tell apart from a stored createTime
    // of 0.
    final String _sql = "select createTime from LocalConfigBean where _id = ?  limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        // Column 0 is the only selected column.
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getPasswordCount(int id) {
    // As with getCreateTime, a missing row yields 0, the same value as a counter that was never
    // incremented.
    final String _sql = "select alonePasswordCount from LocalConfigBean where _id = ?  limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int count() {
    // count(1) returns exactly one row even for an empty table, so the 0 from the query itself
    // covers the empty case and the fallback below is only a guard.
    final String _sql = "select count(1) from LocalConfigBean";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * No converter instances are registered because ListIntegerConverters is called only through
   * static methods.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
