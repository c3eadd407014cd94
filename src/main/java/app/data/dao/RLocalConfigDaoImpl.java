/*
 * Implements RLocalConfigDao on Room's runtime. Three entity adapters handle whole-row insert,
 * update and delete, four shared statements handle the single-column updates, and two reads run
 * raw queries through cursors. Every write checks that it is not inside a suspending transaction,
 * opens a transaction, runs, marks success and ends it in finally. Shared statements are bound
 * before the transaction opens and released after it ends. The column order in each SQL string
 * must match the bind indexes and the cursor reads, so a new column means changes in all three
 * places.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.base.dao.converter.ListIntegerConverters;
import com.alsano.club.module.removable.bean.RLocalConfigBean;

import java.util.Collections;
import java.util.List;

/**
 * Room DAO for the single RLocalConfigBean row; every write runs in its own transaction.
 */
public final class RLocalConfigDaoImpl implements RLocalConfigDao {
  /**
   * Every adapter and statement below is built against this database in the constructor.
   */
  public final RoomDatabase database;

  /**
   * The insert SQL is compiled once and reused; each bean is bound into it in turn.
   */
  public final EntityInsertionAdapter<RLocalConfigBean> insertionAdapter;

  /**
   * Binds only _id, so the other fields of a bean passed to delete need not match the stored row.
   */
  public final EntityDeletionOrUpdateAdapter<RLocalConfigBean> deletionAdapter;

  /**
   * Rewrites every column of the row whose _id equals the bean's.
   */
  public final EntityDeletionOrUpdateAdapter<RLocalConfigBean> updateAdapter;

  /**
   * Each shared statement is acquired and released on every call, so one compiled statement serves
   * repeated calls.
   */
  public final SharedSQLiteStatement savePasswordStatement;

  public final SharedSQLiteStatement restTimeStatement;

  /**
   * Sets alonePasswordRestTime to a value from the caller, unlike restTimeStatement, which sets it
   * to 0.
   */
  public final SharedSQLiteStatement restPasswordStatement;

  public final SharedSQLiteStatement incrementCountStatement;

  public RLocalConfigDaoImpl(RoomDatabase database) {
    this.database = database;
    // This bind and the update adapter's bind write the same nine values in the same order; only
    // the update adds the WHERE _id value at index 10.
    this.insertionAdapter = new EntityInsertionAdapter<RLocalConfigBean>(database) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so an unsaved bean gets a new rowid; an
        // existing id that clashes aborts the insert.
        return "INSERT OR ABORT INTO `LocalConfigBean` (`_id`,`lockPassword`,`pretendPassword`,`lockPicture`,`listPretendType`,`alonePassword`,`alonePasswordRestTime`,`alonePasswordCount`,`retrievePhone`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RLocalConfigBean value) {
        // Bind indexes 1 to 9 must follow the column order in the insert query above.
        stmt.bindLong(1, value.get_id());
        // Null strings are bound as SQL NULL rather than empty text, and get() reads them back as
        // null.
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
        // Booleans are stored as 1 or 0; reads treat any nonzero as true.
        _tmp = value.isLockPicture() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        final String _tmp_1;
        // The pretend type list is stored as JSON text; a null result is stored as NULL.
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
        // The rest time and the count are primitives, so they are always bound as numbers and
        // never as NULL.
        stmt.bindLong(7, value.getAlonePasswordRestTime());
        stmt.bindLong(8, value.getAlonePasswordCount());
        if (value.getRetrievePhone() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getRetrievePhone());
        }
      }
    };
    this.deletionAdapter = new EntityDeletionOrUpdateAdapter<RLocalConfigBean>(database) {
      @Override
      public String createQuery() {
        return "DELETE FROM `LocalConfigBean` WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RLocalConfigBean value) {
        stmt.bindLong(1, value.get_id());
      }
    };
    // Mirrors the insert binding, so a field added to one must be added to the other at the same
    // index.
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<RLocalConfigBean>(database) {
      @Override
      public String createQuery() {
        // The id is both set and matched, so updates never move a row to another id.
        return "UPDATE OR ABORT `LocalConfigBean` SET `_id` = ?,`lockPassword` = ?,`pretendPassword` = ?,`lockPicture` = ?,`listPretendType` = ?,`alonePassword` = ?,`alonePasswordRestTime` = ?,`alonePasswordCount` = ?,`retrievePhone` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RLocalConfigBean value) {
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
        // Index 10 fills the WHERE _id placeholder.
        stmt.bindLong(10, value.get_id());
      }
    };
    // The SQL strings below repeat the interface's @Query text with ? in place of named
    // parameters, in the same order as the method arguments.
    this.savePasswordStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String _query = "update LocalConfigBean set alonePassword=? , alonePasswordRestTime = 0 where _id = ? ";
        return _query;
      }
    };
    this.restTimeStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        // Sets the same column twice, so the count is not reset here.
        final String _query = "update LocalConfigBean set alonePasswordRestTime=0 , alonePasswordRestTime = 0 where _id = ? ";
        return _query;
      }
    };
    // The rest time is bound first and the id second, matching the order of the placeholders.
    this.restPasswordStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String _query = "update LocalConfigBean set alonePasswordRestTime = ? where _id = ? ";
        return _query;
      }
    };
    this.incrementCountStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String _query = "update LocalConfigBean set alonePasswordCount=alonePasswordCount+? where _id = ? ";
        return _query;
      }
    };
  }

  @Override
  public void delete(final RLocalConfigBean... users) {
    // Room throws here if called inside a suspending transaction.
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // All beans are written in one transaction, so a failure rolls back the whole batch.
      deletionAdapter.handleMultiple(users);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  /**
   * Beans whose _id matches no row are skipped without error, and the transaction still commits.
   */
  @Override
  public void update(final RLocalConfigBean... users) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      updateAdapter.handleMultiple(users);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  /**
   * The adapter uses INSERT OR ABORT, so one clashing id throws out of this method. endTransaction
   * then runs without a success mark, and none of the beans passed in are kept.
   */
  @Override
  public void insert(final RLocalConfigBean... uses) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      insertionAdapter.insert(uses);
      // An exception thrown before this line leaves the transaction unmarked, so endTransaction
      // rolls it back.
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  /**
   * password may be null, which stores NULL in the column while still setting the rest time to 0.
   */
  @Override
  public void savePassword(int id, String password) {
    database.assertNotSuspendingTransaction();
    // Shared statements are reused, so they are always released in finally, after the transaction
    // ends.
    final SupportSQLiteStatement _stmt = savePasswordStatement.acquire();
    int _argIndex = 1;
    if (password == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, password);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, id);
    database.beginTransaction();
    try {
      // The returned row count is discarded, so an _id that matches no row goes unnoticed.
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      savePasswordStatement.release(_stmt);
    }
  }

  /**
   * Only the id is bound, because the SQL sets constant values.
   */
  @Override
  public void restTime(int id) {
    database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = restTimeStatement.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      restTimeStatement.release(_stmt);
    }
  }

  @Override
  public void restPassword(int id, long alonePasswordRestTime) {
    database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = restPasswordStatement.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, alonePasswordRestTime);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, id);
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      restPasswordStatement.release(_stmt);
    }
  }

  /**
   * The SQL applies no lower bound, so an increment of -5 on a stored count of 2 leaves -3.
   */
  @Override
  public void incrementCount(int id, int incrementCount) {
    database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = incrementCountStatement.acquire();
    int _argIndex = 1;
    // Example: a stored count of 2 with incrementCount 1 becomes 3.
    _stmt.bindLong(_argIndex, incrementCount);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, id);
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      incrementCountStatement.release(_stmt);
    }
  }

  /**
   * Unlike the writes, the reads use a pooled RoomSQLiteQuery and no transaction; the cursor is
   * closed and the query released in finally.
   */
  @Override
  public int getPasswordCount(int id) {
    final String _sql = "select alonePasswordCount from LocalConfigBean where _id = ?  limit 1";
    // The 1 is the number of bind arguments in _sql.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _result;
      // Returns 0 when no row has this id, the same as a stored count of 0.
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
   * Column indexes are looked up by name, so a missing column throws before any value is read.
   */
  @Override
  public RLocalConfigBean get() {
    final String _sql = "select * from LocalConfigBean limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfLockPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "lockPassword");
      final int _cursorIndexOfPretendPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "pretendPassword");
      final int _cursorIndexOfLockPicture = CursorUtil.getColumnIndexOrThrow(_cursor, "lockPicture");
      final int _cursorIndexOfListPretendType = CursorUtil.getColumnIndexOrThrow(_cursor, "listPretendType");
      final int _cursorIndexOfAlonePassword = CursorUtil.getColumnIndexOrThrow(_cursor, "alonePassword");
      final int _cursorIndexOfAlonePasswordRestTime = CursorUtil.getColumnIndexOrThrow(_cursor, "alonePasswordRestTime");
      final int _cursorIndexOfAlonePasswordCount = CursorUtil.getColumnIndexOrThrow(_cursor, "alonePasswordCount");
      final int _cursorIndexOfRetrievePhone = CursorUtil.getColumnIndexOrThrow(_cursor, "retrievePhone");
      final RLocalConfigBean _result;
      // Returns null when the table is empty, so callers must insert a row first.
      if(_cursor.moveToFirst()) {
        // A new bean is filled through setters, with each field read by the index found above
        // rather than by its position in the SELECT.
        _result = new RLocalConfigBean();
        _result.set_id(_cursor.getInt(_cursorIndexOfId));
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
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfLockPicture);
        // Any nonzero stored value reads as true.
        _tmpLockPicture = _tmp != 0;
        _result.setLockPicture(_tmpLockPicture);
        final List<Integer> _tmpListPretendType;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfListPretendType)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfListPretendType);
        }
        // fromJson receives null for a NULL column, and whatever it returns for that case is set
        // on the bean unchanged.
        _tmpListPretendType = ListIntegerConverters.fromJson(_tmp_1);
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
   * This DAO needs no extra type converters.
   */
  public static List<Class<?>> getRequiredConverters() {
    // Collections.emptyList returns a shared immutable list.
    return Collections.emptyList();
  }
}
