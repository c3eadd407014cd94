/*
 * Persists picture-folder records in the PictureFolderBean table of a Room database and reads them
 * back as RPictureFolderBean objects. Writes go one of two ways. Entity adapters bind every column
 * of a bean. Shared one-line statements change a single column for the rows matching a path, or
 * drop rows below a transfer version. Each write runs inside its own transaction on the shared
 * database handle. Reads bind their arguments into a pooled query, walk the cursor and copy all
 * fifteen columns into new beans, turning the isLock integer into a boolean and the listTag text
 * into a tag list through ListTagBeanConverters. Each instance method first checks that it is not
 * running inside a suspending transaction, and releases its statement, cursor or query in a
 * finally block.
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

import com.alsano.club.module.club.dao.converter.ListTagBeanConverters;
import com.alsano.club.module.removable.bean.RPictureFolderBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements PictureFolderDao on top of one RoomDatabase. The nine adapter and statement fields
 * are all built in the constructor and then reused by the methods below, so one DAO instance
 * should live as long as its database. The class is final and holds no mutable state of its own
 * beyond these reusable statements.
 */
@SuppressWarnings("unchecked")
public final class PictureFolderDaoImpl implements PictureFolderDao {
  /**
   * The database every method works through: it opens and ends transactions, runs the cursor
   * queries, and is the owner passed to each adapter and shared statement so they compile against
   * the same connection.
   */
  public final RoomDatabase __db;

  /**
   * Writes whole beans with the INSERT built in the constructor; insert() drives it for a varargs
   * batch, one statement execution per bean.
   */
  public final EntityInsertionAdapter<RPictureFolderBean> __insertionAdapterOfRPictureFolderBean;

  /**
   * Deletes whole beans by primary key only; no other field of the passed bean is read.
   */
  public final EntityDeletionOrUpdateAdapter<RPictureFolderBean> __deletionAdapterOfRPictureFolderBean;

  /**
   * Rewrites all fifteen columns of the row whose id equals the bean's id; delete and update share
   * the same adapter base type but differ in their SQL and bindings.
   */
  public final EntityDeletionOrUpdateAdapter<RPictureFolderBean> __updateAdapterOfRPictureFolderBean;

  /**
   * Each SharedSQLiteStatement field wraps one reusable compiled statement. A method takes it with
   * acquire() and must hand it back with release(), or later callers get a fresh statement instead
   * of the shared one.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteByPath;

  /**
   * Backs delete(int), which removes rows by comparing transferVersion rather than by path.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteBeforeVersion;

  /**
   * Backs incrementFolderCount, the only statement here that changes a value relative to what is
   * stored.
   */
  public final SharedSQLiteStatement __preparedStmtOfAddCountByPath;

  /**
   * Backs setBgUrl; the new value is parameter 1 and the path is parameter 2.
   */
  public final SharedSQLiteStatement __preparedStmtOfUpdateBgUrlByPath;

  /**
   * Backs setCount, which overwrites count outright, unlike the additive statement above.
   */
  public final SharedSQLiteStatement __preparedStmtOfUpdateCountByPath;

  /**
   * Backs setLock; the boolean is bound as the integer 1 or 0.
   */
  public final SharedSQLiteStatement __preparedStmtOfUpdateLockByPath;

  /**
   * Builds the adapters and shared statements from SQL text only; Room compiles each one the first
   * time it is acquired, so constructing the DAO does not touch the database file.
   */
  public PictureFolderDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRPictureFolderBean = new EntityInsertionAdapter<RPictureFolderBean>(__db) {
      @Override
      public String createQuery() {
        // The column list fixes the bind order used just below: index 1 is id, index 15 is
        // listTag. nullif(?, 0) sends an id of 0 as SQL NULL, so a new bean whose id was never set
        // leaves key assignment to the database; an id of 7 is written as 7. OR ABORT makes a
        // constraint clash throw instead of replacing the old row.
        return "INSERT OR ABORT INTO `PictureFolderBean` (`id`,`bgUrl`,`count`,`path`,`name`,`folderType`,`isLock`,`time`,`initials`,`sort`,`sortType`,`tagId`,`tagSort`,`transferVersion`,`listTag`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RPictureFolderBean value) {
        // The id field is read directly rather than through a getter, and is bound as a long. It
        // reaches the nullif check in the SQL above, which is where 0 is turned into NULL.
        stmt.bindLong(1, value.id);
        // Each nullable text column is split into bindNull and bindString because the Android bind
        // call does not accept a Java null string; the same pattern repeats for path, name,
        // initials and tagId.
        if (value.getBgUrl() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBgUrl());
        }
        // count, folderType, sortType and transferVersion come from int getters and time, sort and
        // tagSort from long getters; the read methods below use getInt and getLong to match, so
        // changing a getter type means changing both sides.
        stmt.bindLong(3, value.getCount());
        if (value.getPath() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPath());
        }
        if (value.getName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getName());
        }
        stmt.bindLong(6, value.getFolderType());
        final int _tmp;
        // SQLite has no boolean type, so isLock is stored as 1 for true and 0 for false; the
        // readers turn any nonzero value back into true.
        _tmp = value.isLock() ? 1 : 0;
        stmt.bindLong(7, _tmp);
        stmt.bindLong(8, value.getTime());
        if (value.getInitials() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getInitials());
        }
        stmt.bindLong(10, value.getSort());
        stmt.bindLong(11, value.getSortType());
        if (value.getTagId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getTagId());
        }
        stmt.bindLong(13, value.getTagSort());
        stmt.bindLong(14, value.getTransferVersion());
        // The tag list is stored as one text column. Whatever serializeTags returns is written as
        // is, and a null result becomes SQL NULL, which the readers hand back to parseTags as a
        // null string.
        final String _tmp_1 = ListTagBeanConverters.serializeTags(value.getListTag());
        if (_tmp_1 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp_1);
        }
      }
    };
    this.__deletionAdapterOfRPictureFolderBean = new EntityDeletionOrUpdateAdapter<RPictureFolderBean>(__db) {
      @Override
      public String createQuery() {
        // Only the primary key decides which row goes; a bean with matching id but different other
        // fields is still deleted.
        return "DELETE FROM `PictureFolderBean` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RPictureFolderBean value) {
        // Binding the id alone means a bean that was never inserted (id 0) simply matches no row,
        // assuming no stored row has id 0.
        stmt.bindLong(1, value.id);
      }
    };
    this.__updateAdapterOfRPictureFolderBean = new EntityDeletionOrUpdateAdapter<RPictureFolderBean>(__db) {
      @Override
      public String createQuery() {
        // The id is both set and matched, with index 1 for SET and index 16 for WHERE, so an
        // update never moves a row to another key. OR ABORT makes a clash with a uniqueness rule
        // throw rather than overwrite.
        return "UPDATE OR ABORT `PictureFolderBean` SET `id` = ?,`bgUrl` = ?,`count` = ?,`path` = ?,`name` = ?,`folderType` = ?,`isLock` = ?,`time` = ?,`initials` = ?,`sort` = ?,`sortType` = ?,`tagId` = ?,`tagSort` = ?,`transferVersion` = ?,`listTag` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RPictureFolderBean value) {
        // Indexes 1 to 15 mirror the insert binding exactly, so a column added to one adapter must
        // be added to the other in the same position.
        stmt.bindLong(1, value.id);
        if (value.getBgUrl() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBgUrl());
        }
        stmt.bindLong(3, value.getCount());
        if (value.getPath() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPath());
        }
        if (value.getName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getName());
        }
        stmt.bindLong(6, value.getFolderType());
        final int _tmp;
        _tmp = value.isLock() ? 1 : 0;
        stmt.bindLong(7, _tmp);
        stmt.bindLong(8, value.getTime());
        if (value.getInitials() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getInitials());
        }
        stmt.bindLong(10, value.getSort());
        stmt.bindLong(11, value.getSortType());
        if (value.getTagId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getTagId());
        }
        stmt.bindLong(13, value.getTagSort());
        stmt.bindLong(14, value.getTransferVersion());
        final String _tmp_1 = ListTagBeanConverters.serializeTags(value.getListTag());
        if (_tmp_1 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp_1);
        }
        // Parameter 16 is the WHERE clause. Because it is bound from the same field as parameter
        // 1, a bean whose id no row has updates nothing and raises no error.
        stmt.bindLong(16, value.id);
      }
    };
    this.__preparedStmtOfDeleteByPath = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches with plain equality. In SQL a comparison with NULL is never true, so
        // delete(null) removes no rows, even rows whose path is NULL.
        final String _query = "delete from PictureFolderBean where path = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteBeforeVersion = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Strictly less than, so the given version itself survives. For example, rows with
        // transferVersion 1, 2, 3 and 4 and an argument of 3 leave rows 3 and 4.
        final String _query = "delete from PictureFolderBean where transferVersion < ?";
        return _query;
      }
    };
    this.__preparedStmtOfAddCountByPath = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Adds to the stored value inside SQLite, so two calls each adding 2 to a count of 5 yield
        // 9 without either caller reading the row first. A negative argument lowers the count, and
        // nothing here stops it going below zero.
        final String _query = "update PictureFolderBean set count=count+? where path = ? ";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateBgUrlByPath = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Parameter order is value first, path second; the binding code in setBgUrl follows that
        // order.
        final String _query = "update PictureFolderBean set bgUrl=? where path = ? ";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateCountByPath = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Overwrites count. Every row sharing the path gets the same value, because the WHERE
        // matches on path rather than id.
        final String _query = "update PictureFolderBean set count=? where path = ? ";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateLockByPath = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Writes the lock flag for every row with the path; the flag arrives already converted to
        // 1 or 0.
        final String _query = "update PictureFolderBean set isLock=? where path = ? ";
        return _query;
      }
    };
  }

  /**
   * Inserts all given beans in one transaction. If the second of three beans clashes, OR ABORT
   * throws, setTransactionSuccessful is skipped and endTransaction rolls back the first as well,
   * so the batch lands whole or not at all. The exception reaches the caller.
   */
  @Override
  public void insert(RPictureFolderBean... rFolderBean) {
    // Fails fast if this blocking call is made from inside a suspending Room transaction, where it
    // could deadlock or run outside that transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRPictureFolderBean.insert(rFolderBean);
      // Marks the work for commit. Without this line endTransaction would roll everything back
      // even when no error occurred.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Removes each given bean by id inside one transaction. handleMultiple returns how many rows
   * went, but this method discards that number, so a caller cannot tell whether any bean matched.
   */
  @Override
  public void delete(RPictureFolderBean... rFolderBean) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An empty varargs call still opens and commits an empty transaction.
      __deletionAdapterOfRPictureFolderBean.handleMultiple(rFolderBean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Rewrites each given bean by id in one transaction; an exception on any bean rolls back the
   * updates already made in the same call.
   */
  @Override
  public void update(RPictureFolderBean... rFolderBean) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // As with delete, the affected-row count is dropped, so updating a bean that has no stored
      // row succeeds silently.
      __updateAdapterOfRPictureFolderBean.handleMultiple(rFolderBean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes every row whose path equals the argument. The statement is taken from the shared field
   * and must go back through release in the finally block.
   */
  @Override
  public void delete(String path) {
    __db.assertNotSuspendingTransaction();
    // acquire() hands out the one compiled statement when it is free; the matching release() below
    // lets the next caller reuse it instead of compiling anew.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByPath.acquire();
    int _argIndex = 1;
    if (path == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, path);
    }
    // Arguments are bound before the transaction opens; only the execution itself is inside the
    // transaction, and the binding has no effect on stored data.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release comes after endTransaction in the same finally, so the statement is returned
      // whether the update committed or threw.
      __preparedStmtOfDeleteByPath.release(_stmt);
    }
  }

  /**
   * Purges rows left from older transfers: anything with a transferVersion below the argument is
   * deleted in one statement.
   */
  @Override
  public void delete(int version) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBeforeVersion.acquire();
    int _argIndex = 1;
    // The int is widened to long for binding; SQLite compares it numerically with the stored
    // integer.
    _stmt.bindLong(_argIndex, version);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteBeforeVersion.release(_stmt);
    }
  }

  /**
   * Adds count to the stored count of the rows with this path. A path with no row changes nothing:
   * this method does not create the row.
   */
  @Override
  public void incrementFolderCount(String path, int count) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfAddCountByPath.acquire();
    int _argIndex = 1;
    // count must go to index 1 and path to index 2 because the SQL reads "count=count+? where path
    // = ?"; swapping them would compare paths with a number.
    _stmt.bindLong(_argIndex, count);
    _argIndex = 2;
    if (path == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, path);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfAddCountByPath.release(_stmt);
    }
  }

  /**
   * Replaces the background URL for the rows with this path. Passing null for bgUrl clears the
   * column to SQL NULL, and the readers then return a null URL.
   */
  @Override
  public void setBgUrl(String path, String bgUrl) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateBgUrlByPath.acquire();
    int _argIndex = 1;
    // bgUrl is nullable, so it uses the same bindNull branch as path.
    if (bgUrl == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, bgUrl);
    }
    _argIndex = 2;
    if (path == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, path);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateBgUrlByPath.release(_stmt);
    }
  }

  /**
   * Sets count to an absolute value. Use incrementFolderCount instead when the change must build
   * on the stored value without a prior read.
   */
  @Override
  public void setCount(String path, int count) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCountByPath.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, count);
    _argIndex = 2;
    if (path == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, path);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateCountByPath.release(_stmt);
    }
  }

  /**
   * Locks or unlocks the rows with this path; the boolean is converted to 1 or 0 before binding
   * because the column is read back as an integer.
   */
  @Override
  public void setLock(String path, boolean lock) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateLockByPath.acquire();
    int _argIndex = 1;
    final int _tmp;
    _tmp = lock ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    if (path == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, path);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateLockByPath.release(_stmt);
    }
  }

  /**
   * Loads every row in whatever order SQLite returns them, since the query has no ORDER BY. An
   * empty table gives an empty list, never null.
   */
  @Override
  public List<RPictureFolderBean> getAll() {
    final String _sql = "select * from PictureFolderBean";
    // Takes a query object from Room's pool sized for zero arguments; the release in the finally
    // block returns it so the pool does not drain.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Passing false asks DBUtil not to copy the cursor into memory first, so rows are read
    // straight from the database cursor.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name before the loop, so the mapping keeps working
      // if the table's column order changes; a missing column throws here before any bean is
      // built.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfBgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "bgUrl");
      final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfFolderType = CursorUtil.getColumnIndexOrThrow(_cursor, "folderType");
      final int _cursorIndexOfLock = CursorUtil.getColumnIndexOrThrow(_cursor, "isLock");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfInitials = CursorUtil.getColumnIndexOrThrow(_cursor, "initials");
      final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
      final int _cursorIndexOfSortType = CursorUtil.getColumnIndexOrThrow(_cursor, "sortType");
      final int _cursorIndexOfTagId = CursorUtil.getColumnIndexOrThrow(_cursor, "tagId");
      final int _cursorIndexOfTagSort = CursorUtil.getColumnIndexOrThrow(_cursor, "tagSort");
      final int _cursorIndexOfTransferVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "transferVersion");
      final int _cursorIndexOfListTag = CursorUtil.getColumnIndexOrThrow(_cursor, "listTag");
      // Sized from the cursor's row count so the list does not grow while filling.
      final List<RPictureFolderBean> _result = new ArrayList<RPictureFolderBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RPictureFolderBean _item;
        // Each row gets a new bean; the setters below fill it field by field, and id is set
        // directly on the field just as it was read in the write adapters.
        _item = new RPictureFolderBean();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.id = _tmpId;
        final String _tmpBgUrl;
        // Nullable text columns are tested with isNull so SQL NULL becomes a Java null.
        if (_cursor.isNull(_cursorIndexOfBgUrl)) {
          _tmpBgUrl = null;
        } else {
          _tmpBgUrl = _cursor.getString(_cursorIndexOfBgUrl);
        }
        _item.setBgUrl(_tmpBgUrl);
        final int _tmpCount;
        _tmpCount = _cursor.getInt(_cursorIndexOfCount);
        _item.setCount(_tmpCount);
        final String _tmpPath;
        if (_cursor.isNull(_cursorIndexOfPath)) {
          _tmpPath = null;
        } else {
          _tmpPath = _cursor.getString(_cursorIndexOfPath);
        }
        _item.setPath(_tmpPath);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        final int _tmpFolderType;
        _tmpFolderType = _cursor.getInt(_cursorIndexOfFolderType);
        _item.setFolderType(_tmpFolderType);
        final boolean _tmpLock;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfLock);
        // Any nonzero stored value counts as locked, so 1 and 2 both give true and only 0 gives
        // false.
        _tmpLock = _tmp != 0;
        _item.setLock(_tmpLock);
        final long _tmpTime;
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        _item.setTime(_tmpTime);
        final String _tmpInitials;
        if (_cursor.isNull(_cursorIndexOfInitials)) {
          _tmpInitials = null;
        } else {
          _tmpInitials = _cursor.getString(_cursorIndexOfInitials);
        }
        _item.setInitials(_tmpInitials);
        final long _tmpSort;
        _tmpSort = _cursor.getLong(_cursorIndexOfSort);
        _item.setSort(_tmpSort);
        final int _tmpSortType;
        _tmpSortType = _cursor.getInt(_cursorIndexOfSortType);
        _item.setSortType(_tmpSortType);
        final String _tmpTagId;
        if (_cursor.isNull(_cursorIndexOfTagId)) {
          _tmpTagId = null;
        } else {
          _tmpTagId = _cursor.getString(_cursorIndexOfTagId);
        }
        _item.setTagId(_tmpTagId);
        final long _tmpTagSort;
        _tmpTagSort = _cursor.getLong(_cursorIndexOfTagSort);
        _item.setTagSort(_tmpTagSort);
        final int _tmpTransferVersion;
        _tmpTransferVersion = _cursor.getInt(_cursorIndexOfTransferVersion);
        _item.setTransferVersion(_tmpTransferVersion);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfListTag)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfListTag);
        }
        // parseTags receives the raw column text, or null when the column is NULL; its result is
        // set as the list without a further check here.
        _item.setListTag(ListTagBeanConverters.parseTags(_tmp_1));
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query object goes back to the pool, and both happen in
      // finally so an exception while mapping a row leaks neither.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the bean for a path, or null when no row matches. The query has no LIMIT; if several
   * rows share the path only the first is mapped, and which one is first is up to SQLite.
   */
  @Override
  public RPictureFolderBean getFolderByPath(String path) {
    // Plain equality, so a null path matches nothing and yields null rather than rows with a NULL
    // path.
    final String _sql = "select * from PictureFolderBean  where path = ?";
    // The pool entry is requested with room for one argument, matching the single placeholder.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (path == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, path);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfBgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "bgUrl");
      final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfFolderType = CursorUtil.getColumnIndexOrThrow(_cursor, "folderType");
      final int _cursorIndexOfLock = CursorUtil.getColumnIndexOrThrow(_cursor, "isLock");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfInitials = CursorUtil.getColumnIndexOrThrow(_cursor, "initials");
      final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
      final int _cursorIndexOfSortType = CursorUtil.getColumnIndexOrThrow(_cursor, "sortType");
      final int _cursorIndexOfTagId = CursorUtil.getColumnIndexOrThrow(_cursor, "tagId");
      final int _cursorIndexOfTagSort = CursorUtil.getColumnIndexOrThrow(_cursor, "tagSort");
      final int _cursorIndexOfTransferVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "transferVersion");
      final int _cursorIndexOfListTag = CursorUtil.getColumnIndexOrThrow(_cursor, "listTag");
      final RPictureFolderBean _result;
      // moveToFirst returns false on an empty result, which is how the null return arises; callers
      // must check for null before use.
      if(_cursor.moveToFirst()) {
        _result = new RPictureFolderBean();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.id = _tmpId;
        final String _tmpBgUrl;
        if (_cursor.isNull(_cursorIndexOfBgUrl)) {
          _tmpBgUrl = null;
        } else {
          _tmpBgUrl = _cursor.getString(_cursorIndexOfBgUrl);
        }
        _result.setBgUrl(_tmpBgUrl);
        final int _tmpCount;
        _tmpCount = _cursor.getInt(_cursorIndexOfCount);
        _result.setCount(_tmpCount);
        final String _tmpPath;
        if (_cursor.isNull(_cursorIndexOfPath)) {
          _tmpPath = null;
        } else {
          _tmpPath = _cursor.getString(_cursorIndexOfPath);
        }
        _result.setPath(_tmpPath);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _result.setName(_tmpName);
        final int _tmpFolderType;
        _tmpFolderType = _cursor.getInt(_cursorIndexOfFolderType);
        _result.setFolderType(_tmpFolderType);
        final boolean _tmpLock;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfLock);
        _tmpLock = _tmp != 0;
        _result.setLock(_tmpLock);
        final long _tmpTime;
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        _result.setTime(_tmpTime);
        final String _tmpInitials;
        if (_cursor.isNull(_cursorIndexOfInitials)) {
          _tmpInitials = null;
        } else {
          _tmpInitials = _cursor.getString(_cursorIndexOfInitials);
        }
        _result.setInitials(_tmpInitials);
        final long _tmpSort;
        _tmpSort = _cursor.getLong(_cursorIndexOfSort);
        _result.setSort(_tmpSort);
        final int _tmpSortType;
        _tmpSortType = _cursor.getInt(_cursorIndexOfSortType);
        _result.setSortType(_tmpSortType);
        final String _tmpTagId;
        if (_cursor.isNull(_cursorIndexOfTagId)) {
          _tmpTagId = null;
        } else {
          _tmpTagId = _cursor.getString(_cursorIndexOfTagId);
        }
        _result.setTagId(_tmpTagId);
        final long _tmpTagSort;
        _tmpTagSort = _cursor.getLong(_cursorIndexOfTagSort);
        _result.setTagSort(_tmpTagSort);
        final int _tmpTransferVersion;
        _tmpTransferVersion = _cursor.getInt(_cursorIndexOfTransferVersion);
        _result.setTransferVersion(_tmpTransferVersion);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfListTag)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfListTag);
        }
        _result.setListTag(ListTagBeanConverters.parseTags(_tmp_1));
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
   * Finds one folder whose path ends with the given text, or null if none does.
   */
  @Override
  public RPictureFolderBean findByPathLike(String path) {
    // The pattern is '%' followed by the argument, so the argument must match the end of the
    // stored path: with an argument of "/Camera", "/sd/DCIM/Camera" matches but "/Camera/old" does
    // not. % or _ inside the argument act as wildcards too. A null argument makes the pattern
    // NULL, so nothing matches.
    final String _sql = "select * from PictureFolderBean where path like '%' || ? limit 1";
    // LIMIT 1 means at most one row; with several matching paths the one returned is not defined,
    // because there is no ORDER BY.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (path == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, path);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfBgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "bgUrl");
      final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfFolderType = CursorUtil.getColumnIndexOrThrow(_cursor, "folderType");
      final int _cursorIndexOfLock = CursorUtil.getColumnIndexOrThrow(_cursor, "isLock");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfInitials = CursorUtil.getColumnIndexOrThrow(_cursor, "initials");
      final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
      final int _cursorIndexOfSortType = CursorUtil.getColumnIndexOrThrow(_cursor, "sortType");
      final int _cursorIndexOfTagId = CursorUtil.getColumnIndexOrThrow(_cursor, "tagId");
      final int _cursorIndexOfTagSort = CursorUtil.getColumnIndexOrThrow(_cursor, "tagSort");
      final int _cursorIndexOfTransferVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "transferVersion");
      final int _cursorIndexOfListTag = CursorUtil.getColumnIndexOrThrow(_cursor, "listTag");
      final RPictureFolderBean _result;
      // When a row exists it is mapped exactly as in getFolderByPath; otherwise the method returns
      // null.
      if(_cursor.moveToFirst()) {
        _result = new RPictureFolderBean();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.id = _tmpId;
        final String _tmpBgUrl;
        if (_cursor.isNull(_cursorIndexOfBgUrl)) {
          _tmpBgUrl = null;
        } else {
          _tmpBgUrl = _cursor.getString(_cursorIndexOfBgUrl);
        }
        _result.setBgUrl(_tmpBgUrl);
        final int _tmpCount;
        _tmpCount = _cursor.getInt(_cursorIndexOfCount);
        _result.setCount(_tmpCount);
        final String _tmpPath;
        if (_cursor.isNull(_cursorIndexOfPath)) {
          _tmpPath = null;
        } else {
          _tmpPath = _cursor.getString(_cursorIndexOfPath);
        }
        _result.setPath(_tmpPath);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _result.setName(_tmpName);
        final int _tmpFolderType;
        _tmpFolderType = _cursor.getInt(_cursorIndexOfFolderType);
        _result.setFolderType(_tmpFolderType);
        final boolean _tmpLock;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfLock);
        _tmpLock = _tmp != 0;
        _result.setLock(_tmpLock);
        final long _tmpTime;
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        _result.setTime(_tmpTime);
        final String _tmpInitials;
        if (_cursor.isNull(_cursorIndexOfInitials)) {
          _tmpInitials = null;
        } else {
          _tmpInitials = _cursor.getString(_cursorIndexOfInitials);
        }
        _result.setInitials(_tmpInitials);
        final long _tmpSort;
        _tmpSort = _cursor.getLong(_cursorIndexOfSort);
        _result.setSort(_tmpSort);
        final int _tmpSortType;
        _tmpSortType = _cursor.getInt(_cursorIndexOfSortType);
        _result.setSortType(_tmpSortType);
        final String _tmpTagId;
        if (_cursor.isNull(_cursorIndexOfTagId)) {
          _tmpTagId = null;
        } else {
          _tmpTagId = _cursor.getString(_cursorIndexOfTagId);
        }
        _result.setTagId(_tmpTagId);
        final long _tmpTagSort;
        _tmpTagSort = _cursor.getLong(_cursorIndexOfTagSort);
        _result.setTagSort(_tmpTagSort);
        final int _tmpTransferVersion;
        _tmpTransferVersion = _cursor.getInt(_cursorIndexOfTransferVersion);
        _result.setTransferVersion(_tmpTransferVersion);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfListTag)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfListTag);
        }
        _result.setListTag(ListTagBeanConverters.parseTags(_tmp_1));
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
   * Lists every folder with the highest sort value first.
   */
  @Override
  public List<RPictureFolderBean> getAllOrderBySort() {
    // Descending by sort; rows with equal sort values come back in an order SQLite does not
    // define.
    final String _sql = "select * from PictureFolderBean ORDER BY sort DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfBgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "bgUrl");
      final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfFolderType = CursorUtil.getColumnIndexOrThrow(_cursor, "folderType");
      final int _cursorIndexOfLock = CursorUtil.getColumnIndexOrThrow(_cursor, "isLock");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfInitials = CursorUtil.getColumnIndexOrThrow(_cursor, "initials");
      final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
      final int _cursorIndexOfSortType = CursorUtil.getColumnIndexOrThrow(_cursor, "sortType");
      final int _cursorIndexOfTagId = CursorUtil.getColumnIndexOrThrow(_cursor, "tagId");
      final int _cursorIndexOfTagSort = CursorUtil.getColumnIndexOrThrow(_cursor, "tagSort");
      final int _cursorIndexOfTransferVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "transferVersion");
      final int _cursorIndexOfListTag = CursorUtil.getColumnIndexOrThrow(_cursor, "listTag");
      // Rows are appended in cursor order, so the list keeps the descending sort of the query.
      final List<RPictureFolderBean> _result = new ArrayList<RPictureFolderBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RPictureFolderBean _item;
        _item = new RPictureFolderBean();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.id = _tmpId;
        final String _tmpBgUrl;
        if (_cursor.isNull(_cursorIndexOfBgUrl)) {
          _tmpBgUrl = null;
        } else {
          _tmpBgUrl = _cursor.getString(_cursorIndexOfBgUrl);
        }
        _item.setBgUrl(_tmpBgUrl);
        final int _tmpCount;
        _tmpCount = _cursor.getInt(_cursorIndexOfCount);
        _item.setCount(_tmpCount);
        final String _tmpPath;
        if (_cursor.isNull(_cursorIndexOfPath)) {
          _tmpPath = null;
        } else {
          _tmpPath = _cursor.getString(_cursorIndexOfPath);
        }
        _item.setPath(_tmpPath);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        final int _tmpFolderType;
        _tmpFolderType = _cursor.getInt(_cursorIndexOfFolderType);
        _item.setFolderType(_tmpFolderType);
        final boolean _tmpLock;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfLock);
        _tmpLock = _tmp != 0;
        _item.setLock(_tmpLock);
        final long _tmpTime;
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        _item.setTime(_tmpTime);
        final String _tmpInitials;
        if (_cursor.isNull(_cursorIndexOfInitials)) {
          _tmpInitials = null;
        } else {
          _tmpInitials = _cursor.getString(_cursorIndexOfInitials);
        }
        _item.setInitials(_tmpInitials);
        final long _tmpSort;
        _tmpSort = _cursor.getLong(_cursorIndexOfSort);
        _item.setSort(_tmpSort);
        final int _tmpSortType;
        _tmpSortType = _cursor.getInt(_cursorIndexOfSortType);
        _item.setSortType(_tmpSortType);
        final String _tmpTagId;
        if (_cursor.isNull(_cursorIndexOfTagId)) {
          _tmpTagId = null;
        } else {
          _tmpTagId = _cursor.getString(_cursorIndexOfTagId);
        }
        _item.setTagId(_tmpTagId);
        final long _tmpTagSort;
        _tmpTagSort = _cursor.getLong(_cursorIndexOfTagSort);
        _item.setTagSort(_tmpTagSort);
        final int _tmpTransferVersion;
        _tmpTransferVersion = _cursor.getInt(_cursorIndexOfTransferVersion);
        _item.setTransferVersion(_tmpTransferVersion);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfListTag)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfListTag);
        }
        _item.setListTag(ListTagBeanConverters.parseTags(_tmp_1));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Lists every folder ordered by initials, with folders that have no initials at the end.
   */
  @Override
  public List<RPictureFolderBean> getNameList() {
    // "initials is null" yields 0 for present values and 1 for NULL, so NULLs sort after all
    // others; ties are then broken by initials ascending. For initials "B", NULL and "A" the order
    // is A, B, NULL.
    final String _sql = "select * from PictureFolderBean ORDER BY initials is null, initials ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfBgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "bgUrl");
      final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfFolderType = CursorUtil.getColumnIndexOrThrow(_cursor, "folderType");
      final int _cursorIndexOfLock = CursorUtil.getColumnIndexOrThrow(_cursor, "isLock");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfInitials = CursorUtil.getColumnIndexOrThrow(_cursor, "initials");
      final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
      final int _cursorIndexOfSortType = CursorUtil.getColumnIndexOrThrow(_cursor, "sortType");
      final int _cursorIndexOfTagId = CursorUtil.getColumnIndexOrThrow(_cursor, "tagId");
      final int _cursorIndexOfTagSort = CursorUtil.getColumnIndexOrThrow(_cursor, "tagSort");
      final int _cursorIndexOfTransferVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "transferVersion");
      final int _cursorIndexOfListTag = CursorUtil.getColumnIndexOrThrow(_cursor, "listTag");
      // The list is filled in cursor order, so the NULL-last ordering from the query carries
      // through to the caller.
      final List<RPictureFolderBean> _result = new ArrayList<RPictureFolderBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RPictureFolderBean _item;
        _item = new RPictureFolderBean();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.id = _tmpId;
        final String _tmpBgUrl;
        if (_cursor.isNull(_cursorIndexOfBgUrl)) {
          _tmpBgUrl = null;
        } else {
          _tmpBgUrl = _cursor.getString(_cursorIndexOfBgUrl);
        }
        _item.setBgUrl(_tmpBgUrl);
        final int _tmpCount;
        _tmpCount = _cursor.getInt(_cursorIndexOfCount);
        _item.setCount(_tmpCount);
        final String _tmpPath;
        if (_cursor.isNull(_cursorIndexOfPath)) {
          _tmpPath = null;
        } else {
          _tmpPath = _cursor.getString(_cursorIndexOfPath);
        }
        _item.setPath(_tmpPath);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        final int _tmpFolderType;
        _tmpFolderType = _cursor.getInt(_cursorIndexOfFolderType);
        _item.setFolderType(_tmpFolderType);
        final boolean _tmpLock;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfLock);
        _tmpLock = _tmp != 0;
        _item.setLock(_tmpLock);
        final long _tmpTime;
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        _item.setTime(_tmpTime);
        final String _tmpInitials;
        if (_cursor.isNull(_cursorIndexOfInitials)) {
          _tmpInitials = null;
        } else {
          _tmpInitials = _cursor.getString(_cursorIndexOfInitials);
        }
        _item.setInitials(_tmpInitials);
        final long _tmpSort;
        _tmpSort = _cursor.getLong(_cursorIndexOfSort);
        _item.setSort(_tmpSort);
        final int _tmpSortType;
        _tmpSortType = _cursor.getInt(_cursorIndexOfSortType);
        _item.setSortType(_tmpSortType);
        final String _tmpTagId;
        if (_cursor.isNull(_cursorIndexOfTagId)) {
          _tmpTagId = null;
        } else {
          _tmpTagId = _cursor.getString(_cursorIndexOfTagId);
        }
        _item.setTagId(_tmpTagId);
        final long _tmpTagSort;
        _tmpTagSort = _cursor.getLong(_cursorIndexOfTagSort);
        _item.setTagSort(_tmpTagSort);
        final int _tmpTransferVersion;
        _tmpTransferVersion = _cursor.getInt(_cursorIndexOfTransferVersion);
        _item.setTransferVersion(_tmpTransferVersion);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfListTag)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfListTag);
        }
        _item.setListTag(ListTagBeanConverters.parseTags(_tmp_1));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Lists the folders carrying one tag id, unordered. A null tagId gives an empty list, because
   * equality with NULL is never true.
   */
  @Override
  public List<RPictureFolderBean> getByTagId(String tagId) {
    final String _sql = "select * from PictureFolderBean where tagId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (tagId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, tagId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfBgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "bgUrl");
      final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfFolderType = CursorUtil.getColumnIndexOrThrow(_cursor, "folderType");
      final int _cursorIndexOfLock = CursorUtil.getColumnIndexOrThrow(_cursor, "isLock");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfInitials = CursorUtil.getColumnIndexOrThrow(_cursor, "initials");
      final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
      final int _cursorIndexOfSortType = CursorUtil.getColumnIndexOrThrow(_cursor, "sortType");
      final int _cursorIndexOfTagId = CursorUtil.getColumnIndexOrThrow(_cursor, "tagId");
      final int _cursorIndexOfTagSort = CursorUtil.getColumnIndexOrThrow(_cursor, "tagSort");
      final int _cursorIndexOfTransferVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "transferVersion");
      final int _cursorIndexOfListTag = CursorUtil.getColumnIndexOrThrow(_cursor, "listTag");
      // An unknown tag id yields an empty list, not null.
      final List<RPictureFolderBean> _result = new ArrayList<RPictureFolderBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RPictureFolderBean _item;
        _item = new RPictureFolderBean();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.id = _tmpId;
        final String _tmpBgUrl;
        if (_cursor.isNull(_cursorIndexOfBgUrl)) {
          _tmpBgUrl = null;
        } else {
          _tmpBgUrl = _cursor.getString(_cursorIndexOfBgUrl);
        }
        _item.setBgUrl(_tmpBgUrl);
        final int _tmpCount;
        _tmpCount = _cursor.getInt(_cursorIndexOfCount);
        _item.setCount(_tmpCount);
        final String _tmpPath;
        if (_cursor.isNull(_cursorIndexOfPath)) {
          _tmpPath = null;
        } else {
          _tmpPath = _cursor.getString(_cursorIndexOfPath);
        }
        _item.setPath(_tmpPath);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        final int _tmpFolderType;
        _tmpFolderType = _cursor.getInt(_cursorIndexOfFolderType);
        _item.setFolderType(_tmpFolderType);
        final boolean _tmpLock;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfLock);
        _tmpLock = _tmp != 0;
        _item.setLock(_tmpLock);
        final long _tmpTime;
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        _item.setTime(_tmpTime);
        final String _tmpInitials;
        if (_cursor.isNull(_cursorIndexOfInitials)) {
          _tmpInitials = null;
        } else {
          _tmpInitials = _cursor.getString(_cursorIndexOfInitials);
        }
        _item.setInitials(_tmpInitials);
        final long _tmpSort;
        _tmpSort = _cursor.getLong(_cursorIndexOfSort);
        _item.setSort(_tmpSort);
        final int _tmpSortType;
        _tmpSortType = _cursor.getInt(_cursorIndexOfSortType);
        _item.setSortType(_tmpSortType);
        final String _tmpTagId;
        if (_cursor.isNull(_cursorIndexOfTagId)) {
          _tmpTagId = null;
        } else {
          _tmpTagId = _cursor.getString(_cursorIndexOfTagId);
        }
        _item.setTagId(_tmpTagId);
        final long _tmpTagSort;
        _tmpTagSort = _cursor.getLong(_cursorIndexOfTagSort);
        _item.setTagSort(_tmpTagSort);
        final int _tmpTransferVersion;
        _tmpTransferVersion = _cursor.getInt(_cursorIndexOfTransferVersion);
        _item.setTransferVersion(_tmpTransferVersion);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfListTag)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfListTag);
        }
        _item.setListTag(ListTagBeanConverters.parseTags(_tmp_1));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Same filter as getByTagId, but ordered by initials with NULL initials last, like getNameList.
   */
  @Override
  public List<RPictureFolderBean> getByTagIdOrderByInitials(String tagId) {
    // The WHERE narrows to one tag first, then the two-key ORDER BY sorts within it.
    final String _sql = "select * from PictureFolderBean where tagId = ? ORDER BY initials is null, initials ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (tagId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, tagId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfBgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "bgUrl");
      final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfFolderType = CursorUtil.getColumnIndexOrThrow(_cursor, "folderType");
      final int _cursorIndexOfLock = CursorUtil.getColumnIndexOrThrow(_cursor, "isLock");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfInitials = CursorUtil.getColumnIndexOrThrow(_cursor, "initials");
      final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
      final int _cursorIndexOfSortType = CursorUtil.getColumnIndexOrThrow(_cursor, "sortType");
      final int _cursorIndexOfTagId = CursorUtil.getColumnIndexOrThrow(_cursor, "tagId");
      final int _cursorIndexOfTagSort = CursorUtil.getColumnIndexOrThrow(_cursor, "tagSort");
      final int _cursorIndexOfTransferVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "transferVersion");
      final int _cursorIndexOfListTag = CursorUtil.getColumnIndexOrThrow(_cursor, "listTag");
      // The result list follows the cursor, so the initials ordering is kept.
      final List<RPictureFolderBean> _result = new ArrayList<RPictureFolderBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RPictureFolderBean _item;
        _item = new RPictureFolderBean();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.id = _tmpId;
        final String _tmpBgUrl;
        if (_cursor.isNull(_cursorIndexOfBgUrl)) {
          _tmpBgUrl = null;
        } else {
          _tmpBgUrl = _cursor.getString(_cursorIndexOfBgUrl);
        }
        _item.setBgUrl(_tmpBgUrl);
        final int _tmpCount;
        _tmpCount = _cursor.getInt(_cursorIndexOfCount);
        _item.setCount(_tmpCount);
        final String _tmpPath;
        if (_cursor.isNull(_cursorIndexOfPath)) {
          _tmpPath = null;
        } else {
          _tmpPath = _cursor.getString(_cursorIndexOfPath);
        }
        _item.setPath(_tmpPath);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        final int _tmpFolderType;
        _tmpFolderType = _cursor.getInt(_cursorIndexOfFolderType);
        _item.setFolderType(_tmpFolderType);
        final boolean _tmpLock;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfLock);
        _tmpLock = _tmp != 0;
        _item.setLock(_tmpLock);
        final long _tmpTime;
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        _item.setTime(_tmpTime);
        final String _tmpInitials;
        if (_cursor.isNull(_cursorIndexOfInitials)) {
          _tmpInitials = null;
        } else {
          _tmpInitials = _cursor.getString(_cursorIndexOfInitials);
        }
        _item.setInitials(_tmpInitials);
        final long _tmpSort;
        _tmpSort = _cursor.getLong(_cursorIndexOfSort);
        _item.setSort(_tmpSort);
        final int _tmpSortType;
        _tmpSortType = _cursor.getInt(_cursorIndexOfSortType);
        _item.setSortType(_tmpSortType);
        final String _tmpTagId;
        if (_cursor.isNull(_cursorIndexOfTagId)) {
          _tmpTagId = null;
        } else {
          _tmpTagId = _cursor.getString(_cursorIndexOfTagId);
        }
        _item.setTagId(_tmpTagId);
        final long _tmpTagSort;
        _tmpTagSort = _cursor.getLong(_cursorIndexOfTagSort);
        _item.setTagSort(_tmpTagSort);
        final int _tmpTransferVersion;
        _tmpTransferVersion = _cursor.getInt(_cursorIndexOfTransferVersion);
        _item.setTransferVersion(_tmpTransferVersion);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfListTag)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfListTag);
        }
        _item.setListTag(ListTagBeanConverters.parseTags(_tmp_1));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Same filter as getByTagId, ordered by tagSort with the largest value first.
   */
  @Override
  public List<RPictureFolderBean> getByTagIdOrderByTagSort(String tagId) {
    // Ordering by tagSort, not by sort, lets a folder hold a separate position within its tag;
    // equal tagSort values come back in an undefined order.
    final String _sql = "select * from PictureFolderBean where tagId = ? ORDER BY tagSort DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (tagId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, tagId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfBgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "bgUrl");
      final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfFolderType = CursorUtil.getColumnIndexOrThrow(_cursor, "folderType");
      final int _cursorIndexOfLock = CursorUtil.getColumnIndexOrThrow(_cursor, "isLock");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfInitials = CursorUtil.getColumnIndexOrThrow(_cursor, "initials");
      final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
      final int _cursorIndexOfSortType = CursorUtil.getColumnIndexOrThrow(_cursor, "sortType");
      final int _cursorIndexOfTagId = CursorUtil.getColumnIndexOrThrow(_cursor, "tagId");
      final int _cursorIndexOfTagSort = CursorUtil.getColumnIndexOrThrow(_cursor, "tagSort");
      final int _cursorIndexOfTransferVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "transferVersion");
      final int _cursorIndexOfListTag = CursorUtil.getColumnIndexOrThrow(_cursor, "listTag");
      // Appending in cursor order keeps the descending tagSort order.
      final List<RPictureFolderBean> _result = new ArrayList<RPictureFolderBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RPictureFolderBean _item;
        _item = new RPictureFolderBean();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.id = _tmpId;
        final String _tmpBgUrl;
        if (_cursor.isNull(_cursorIndexOfBgUrl)) {
          _tmpBgUrl = null;
        } else {
          _tmpBgUrl = _cursor.getString(_cursorIndexOfBgUrl);
        }
        _item.setBgUrl(_tmpBgUrl);
        final int _tmpCount;
        _tmpCount = _cursor.getInt(_cursorIndexOfCount);
        _item.setCount(_tmpCount);
        final String _tmpPath;
        if (_cursor.isNull(_cursorIndexOfPath)) {
          _tmpPath = null;
        } else {
          _tmpPath = _cursor.getString(_cursorIndexOfPath);
        }
        _item.setPath(_tmpPath);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        final int _tmpFolderType;
        _tmpFolderType = _cursor.getInt(_cursorIndexOfFolderType);
        _item.setFolderType(_tmpFolderType);
        final boolean _tmpLock;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfLock);
        _tmpLock = _tmp != 0;
        _item.setLock(_tmpLock);
        final long _tmpTime;
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        _item.setTime(_tmpTime);
        final String _tmpInitials;
        if (_cursor.isNull(_cursorIndexOfInitials)) {
          _tmpInitials = null;
        } else {
          _tmpInitials = _cursor.getString(_cursorIndexOfInitials);
        }
        _item.setInitials(_tmpInitials);
        final long _tmpSort;
        _tmpSort = _cursor.getLong(_cursorIndexOfSort);
        _item.setSort(_tmpSort);
        final int _tmpSortType;
        _tmpSortType = _cursor.getInt(_cursorIndexOfSortType);
        _item.setSortType(_tmpSortType);
        final String _tmpTagId;
        if (_cursor.isNull(_cursorIndexOfTagId)) {
          _tmpTagId = null;
        } else {
          _tmpTagId = _cursor.getString(_cursorIndexOfTagId);
        }
        _item.setTagId(_tmpTagId);
        final long _tmpTagSort;
        _tmpTagSort = _cursor.getLong(_cursorIndexOfTagSort);
        _item.setTagSort(_tmpTagSort);
        final int _tmpTransferVersion;
        _tmpTransferVersion = _cursor.getInt(_cursorIndexOfTransferVersion);
        _item.setTransferVersion(_tmpTransferVersion);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfListTag)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfListTag);
        }
        _item.setListTag(ListTagBeanConverters.parseTags(_tmp_1));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the first folder with this exact path, or null. It maps rows like getFolderByPath, but
   * LIMIT 1 stops SQLite after one match.
   */
  @Override
  public RPictureFolderBean getByPath(String path) {
    // A null path matches no row, as with the other equality lookups.
    final String _sql = "select * from PictureFolderBean where path = ? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (path == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, path);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfBgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "bgUrl");
      final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfFolderType = CursorUtil.getColumnIndexOrThrow(_cursor, "folderType");
      final int _cursorIndexOfLock = CursorUtil.getColumnIndexOrThrow(_cursor, "isLock");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfInitials = CursorUtil.getColumnIndexOrThrow(_cursor, "initials");
      final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
      final int _cursorIndexOfSortType = CursorUtil.getColumnIndexOrThrow(_cursor, "sortType");
      final int _cursorIndexOfTagId = CursorUtil.getColumnIndexOrThrow(_cursor, "tagId");
      final int _cursorIndexOfTagSort = CursorUtil.getColumnIndexOrThrow(_cursor, "tagSort");
      final int _cursorIndexOfTransferVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "transferVersion");
      final int _cursorIndexOfListTag = CursorUtil.getColumnIndexOrThrow(_cursor, "listTag");
      final RPictureFolderBean _result;
      // With LIMIT 1 the cursor holds zero or one row, so this test alone decides between a bean
      // and null.
      if(_cursor.moveToFirst()) {
        _result = new RPictureFolderBean();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.id = _tmpId;
        final String _tmpBgUrl;
        if (_cursor.isNull(_cursorIndexOfBgUrl)) {
          _tmpBgUrl = null;
        } else {
          _tmpBgUrl = _cursor.getString(_cursorIndexOfBgUrl);
        }
        _result.setBgUrl(_tmpBgUrl);
        final int _tmpCount;
        _tmpCount = _cursor.getInt(_cursorIndexOfCount);
        _result.setCount(_tmpCount);
        final String _tmpPath;
        if (_cursor.isNull(_cursorIndexOfPath)) {
          _tmpPath = null;
        } else {
          _tmpPath = _cursor.getString(_cursorIndexOfPath);
        }
        _result.setPath(_tmpPath);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _result.setName(_tmpName);
        final int _tmpFolderType;
        _tmpFolderType = _cursor.getInt(_cursorIndexOfFolderType);
        _result.setFolderType(_tmpFolderType);
        final boolean _tmpLock;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfLock);
        _tmpLock = _tmp != 0;
        _result.setLock(_tmpLock);
        final long _tmpTime;
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        _result.setTime(_tmpTime);
        final String _tmpInitials;
        if (_cursor.isNull(_cursorIndexOfInitials)) {
          _tmpInitials = null;
        } else {
          _tmpInitials = _cursor.getString(_cursorIndexOfInitials);
        }
        _result.setInitials(_tmpInitials);
        final long _tmpSort;
        _tmpSort = _cursor.getLong(_cursorIndexOfSort);
        _result.setSort(_tmpSort);
        final int _tmpSortType;
        _tmpSortType = _cursor.getInt(_cursorIndexOfSortType);
        _result.setSortType(_tmpSortType);
        final String _tmpTagId;
        if (_cursor.isNull(_cursorIndexOfTagId)) {
          _tmpTagId = null;
        } else {
          _tmpTagId = _cursor.getString(_cursorIndexOfTagId);
        }
        _result.setTagId(_tmpTagId);
        final long _tmpTagSort;
        _tmpTagSort = _cursor.getLong(_cursorIndexOfTagSort);
        _result.setTagSort(_tmpTagSort);
        final int _tmpTransferVersion;
        _tmpTransferVersion = _cursor.getInt(_cursorIndexOfTransferVersion);
        _result.setTransferVersion(_tmpTransferVersion);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfListTag)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfListTag);
        }
        _result.setListTag(ListTagBeanConverters.parseTags(_tmp_1));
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
   * Returns the number of stored folders.
   */
  @Override
  public int count() {
    // count(1) counts rows, including rows with NULL columns.
    final String _sql = "select count(1) from PictureFolderBean";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // An aggregate without GROUP BY still returns one row, so the fallback to 0 is taken only if
      // the cursor turns out empty.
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
   * Reads transferVersion from a single row and returns it, or 0 when the table is empty. With no
   * ORDER BY the row is whichever SQLite returns first.
   */
  @Override
  public int getTransferVersion() {
    // Only one column is selected, which is why the cursor is read at index 0 rather than by name.
    final String _sql = "select transferVersion from PictureFolderBean  limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // An empty table gives 0, which a caller cannot tell apart from a row whose stored version
      // is 0.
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
   * Returns an empty list, so Room supplies no type-converter instances for this DAO; the tag
   * conversion above is done by direct static calls instead.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
