/*
 * Maps PictureFolderBean objects to and from one SQLite table through Room, using one insert
 * adapter, one id-based delete adapter, one id-based update adapter and six shared statements, all
 * built in the constructor against the same database. Whole-bean writes go through the adapters,
 * which bind all 15 columns by position. Path, count, lock, cover and version writes bind two or
 * fewer arguments into one of the shared statements. Reads build a RoomSQLiteQuery, run it and
 * copy each row field by field into a new bean, turning isLock back into a boolean and listTag
 * back into a list through ListTagBeanConverters. That row mapping is written out again in every
 * row-returning method, so a column added to the table has to be added to each copy and to both
 * write adapters.
 */
package app.club.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.alsano.club.module.club.bean.PictureFolderBean;
import com.alsano.club.module.club.dao.converter.ListTagBeanConverters;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Data access for the PictureFolderBean table. Every write runs in its own transaction and every
 * read closes its cursor and releases its query in a finally block, so a thrown exception leaves
 * neither an open transaction nor a held statement.
 */
@SuppressWarnings("unchecked")
public final class PictureFolderDaoImpl implements PictureFolderDao {
  /**
   * The database that every adapter, statement and query in this class runs against; all
   * transactions begin and end on it.
   */
  public final RoomDatabase __db;

  /**
   * Inserts whole beans; one shared adapter serves every call to insert.
   */
  public final EntityInsertionAdapter<PictureFolderBean> __insertionAdapterOfPictureFolderBean;

  /**
   * Deletes rows by id only; every other field of the passed bean is ignored.
   */
  public final EntityDeletionOrUpdateAdapter<PictureFolderBean> __deletionAdapterOfPictureFolderBean;

  /**
   * Rewrites all 15 columns of the row whose id matches, so each field is replaced by whatever the
   * bean holds, nulls and zeros included. An update is never a partial patch.
   */
  public final EntityDeletionOrUpdateAdapter<PictureFolderBean> __updateAdapterOfPictureFolderBean;

  /**
   * Each SharedSQLiteStatement is compiled once and reused. A method must acquire it before
   * binding and release it afterwards, so two callers never bind into the same statement at the
   * same time.
   */
  public final SharedSQLiteStatement __preparedStmtOfUpdateLockStatement;

  /**
   * Sets count outright for rows with a given path; the statement below it adds to count instead.
   */
  public final SharedSQLiteStatement __preparedStmtOfUpdateCountStatement;

  /**
   * Adds a bound amount to count for rows with a given path; incrementCount is its only user in
   * this class.
   */
  public final SharedSQLiteStatement __preparedStmtOfIncreaseCountStatement;

  /**
   * Replaces bgUrl for rows with a given path; used by setBgUrl.
   */
  public final SharedSQLiteStatement __preparedStmtOfUpdateBgUrlStatement;

  /**
   * Backs delete(String): removes every row whose path equals the argument.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteByPathStatement;

  /**
   * Backs delete(int): removes every row whose transferVersion is below the argument.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteOlderStatement;

  /**
   * Only creates the adapters and statements. None of their SQL reaches the database until a
   * method below acquires one of them.
   */
  public PictureFolderDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    // Binds all 15 columns of one bean per row; insert hands its whole array to this single
    // adapter.
    this.__insertionAdapterOfPictureFolderBean = new EntityInsertionAdapter<PictureFolderBean>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns a fresh rowid. A bean whose
        // id was never set is inserted as a new row, while a non-zero id is written as given. OR
        // ABORT makes a conflicting row throw instead of replacing the existing one.
        return "INSERT OR ABORT INTO `PictureFolderBean` (`id`,`bgUrl`,`count`,`path`,`name`,`folderType`,`isLock`,`time`,`initials`,`sort`,`sortType`,`tagId`,`tagSort`,`transferVersion`,`listTag`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PictureFolderBean value) {
        // Binding positions must follow the column list in the query above: 1 is id through 15
        // listTag. Reordering either one without the other writes values into the wrong columns.
        stmt.bindLong(1, value.id);
        // Each nullable text field is checked first because bindString does not accept null, so
        // NULL is bound in its place.
        if (value.getBgUrl() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBgUrl());
        }
        // count is an int widened to long; every numeric column here goes through bindLong,
        // whatever its Java type.
        stmt.bindLong(3, value.getCount());
        // path is the key that all statement-based writes and findByPath match on. A null path is
        // stored as NULL, which none of those equality lookups can find afterwards.
        if (value.getPath() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPath());
        }
        // name is stored as given. No read in this class filters or sorts on it; findByNameLike
        // matches on path, not name.
        if (value.getName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getName());
        }
        // folderType is stored as the bare integer the bean holds, with no conversion in either
        // direction.
        stmt.bindLong(6, value.getFolderType());
        final int _tmp;
        // The boolean is stored as the integer 1 or 0, and the readers below turn any non-zero
        // value back into true.
        _tmp = value.isLock() ? 1 : 0;
        stmt.bindLong(7, _tmp);
        // time is a long bound unchanged, so the full 64-bit value comes back through getLong in
        // the readers.
        stmt.bindLong(8, value.getTime());
        // initials drives the order of getNameList and getByTagSortedByInitials; a null here
        // places the row last in both.
        if (value.getInitials() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getInitials());
        }
        // sort feeds the ORDER BY sort DESC of getAllSortedBySort and is stored exactly as the
        // bean holds it.
        stmt.bindLong(10, value.getSort());
        stmt.bindLong(11, value.getSortType());
        // tagId is what getAllByTag and the two tag-sorted reads filter on with equality, so a
        // folder stored with a null tagId never appears in those lists.
        if (value.getTagId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getTagId());
        }
        // tagSort feeds the descending order of getByTagSortedByTagSort.
        stmt.bindLong(13, value.getTagSort());
        // transferVersion is compared by delete(int) and read back by getTransferVersion.
        stmt.bindLong(14, value.getTransferVersion());
        // The tag list is stored as a single string column. A null result from the serializer is
        // stored as SQL NULL.
        final String _tmp_1 = ListTagBeanConverters.serializeTags(value.getListTag());
        if (_tmp_1 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp_1);
        }
      }
    };
    // Used by the bean delete; position 1, the id, is the only value bound.
    this.__deletionAdapterOfPictureFolderBean = new EntityDeletionOrUpdateAdapter<PictureFolderBean>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched by id only, so a bean whose id does not match a stored row deletes
        // nothing.
        return "DELETE FROM `PictureFolderBean` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PictureFolderBean value) {
        stmt.bindLong(1, value.id);
      }
    };
    // Used by update. It uses the same column order and null handling as the insert adapter, plus
    // the id bound a second time for the WHERE clause.
    this.__updateAdapterOfPictureFolderBean = new EntityDeletionOrUpdateAdapter<PictureFolderBean>(__db) {
      @Override
      public String createQuery() {
        // id is both set (position 1) and matched (position 16). Because both come from the same
        // value.id, the row keeps its key. OR ABORT throws on a constraint conflict rather than
        // skipping the row.
        return "UPDATE OR ABORT `PictureFolderBean` SET `id` = ?,`bgUrl` = ?,`count` = ?,`path` = ?,`name` = ?,`folderType` = ?,`isLock` = ?,`time` = ?,`initials` = ?,`sort` = ?,`sortType` = ?,`tagId` = ?,`tagSort` = ?,`transferVersion` = ?,`listTag` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PictureFolderBean value) {
        // Positions 1 to 15 mirror the insert adapter exactly. Changing a bind here without the
        // same change there makes inserted and updated rows differ.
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
        // Same 1 or 0 encoding as the insert, so both write paths store the lock identically.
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
        // Uses the same serializer as the insert, so an updated tag list reads back in the same
        // format as an inserted one.
        final String _tmp_1 = ListTagBeanConverters.serializeTags(value.getListTag());
        if (_tmp_1 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp_1);
        }
        // The WHERE id, which must be bound after the 15 SET values.
        stmt.bindLong(16, value.id);
      }
    };
    // Backs setLockByPath; the isLock value is bound as position 1 and the path as position 2.
    this.__preparedStmtOfUpdateLockStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Rows are matched by path. Every row sharing a path is changed, and a NULL path matches
        // no row because "= NULL" is never true in SQL.
        final String _query = "update PictureFolderBean set isLock=? where path = ? ";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateCountStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Sets count to the bound value. For example, a stored 5 with 2 bound becomes 2, where
        // incrementCount with 2 would give 7.
        final String _query = "update PictureFolderBean set count=? where path = ? ";
        return _query;
      }
    };
    this.__preparedStmtOfIncreaseCountStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Adds to the stored value rather than replacing it, so a negative argument decreases the
        // count. For example, a stored 5 with an argument of -2 becomes 3.
        final String _query = "update PictureFolderBean set count=count+? where path = ? ";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateBgUrlStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Sets bgUrl on every row with the exact path; binding NULL clears it.
        final String _query = "update PictureFolderBean set bgUrl=? where path = ? ";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByPathStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // path must equal the argument exactly, with no wildcards, unlike the LIKE match in
        // findByNameLike.
        final String _query = "delete from PictureFolderBean where path = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteOlderStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Strictly less than: rows whose transferVersion equals the argument are kept.
        final String _query = "delete from PictureFolderBean where transferVersion < ?";
        return _query;
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    // Empty because ListTagBeanConverters is called statically below rather than registered as a
    // type converter.
    return Collections.emptyList();
  }

  /**
   * insert returns nothing and does not write the new row id back, so a bean inserted with id 0
   * still holds 0 afterwards. To update or delete it by id, read it back first, for example with
   * findByPath.
   */
  @Override
  public void insert(final PictureFolderBean... pictureFolders) {
    // Blocking calls are refused while a suspending transaction is active on this thread, instead
    // of deadlocking.
    __db.assertNotSuspendingTransaction();
    // The transaction is opened only after the check above, so a refused call leaves no
    // transaction behind.
    __db.beginTransaction();
    try {
      // All beans go in one transaction. If any insert aborts, the exception skips
      // setTransactionSuccessful and endTransaction rolls back the whole batch, including rows
      // that were already inserted.
      __insertionAdapterOfPictureFolderBean.insert(pictureFolders);
      // Reached only when every insert succeeded; endTransaction then commits instead of rolling
      // back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Matches each bean to its row by id. An empty array runs an empty transaction and changes
   * nothing.
   */
  @Override
  public void update(final PictureFolderBean... pictureFolders) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Rows with no matching id are skipped without error; only a constraint conflict rolls back
      // the batch.
      __updateAdapterOfPictureFolderBean.handleMultiple(pictureFolders);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Removes each bean's row by id in one transaction. A bean with no stored row is skipped, while
   * an exception from any delete rolls back the whole batch.
   */
  @Override
  public void delete(final PictureFolderBean... pictureFolders) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfPictureFolderBean.handleMultiple(pictureFolders);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Sets the lock flag on every row with this exact path. Nothing tells the caller how many rows
   * matched, and a path with no row returns normally.
   */
  @Override
  public void setLockByPath(final String path, final boolean isLock) {
    __db.assertNotSuspendingTransaction();
    // Binding happens before the transaction starts. Release happens in the finally block after
    // endTransaction, so the statement returns to the pool even when the update throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateLockStatement.acquire();
    // Argument indexes follow the ? marks of the query: 1 for isLock and 2 for path.
    int _argIndex = 1;
    final int _tmp;
    // Encoded as 1 or 0, the same form the insert and update adapters store, so the readers decode
    // it the same way.
    _tmp = isLock ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    // A null path is bound as NULL, which matches no row, so the call changes nothing.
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
      __preparedStmtOfUpdateLockStatement.release(_stmt);
    }
  }

  /**
   * Overwrites count on every row with the path, without reading the old value.
   */
  @Override
  public void setCount(final String path, final int count) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCountStatement.acquire();
    int _argIndex = 1;
    // Position 1 takes the new count and position 2 the path.
    _stmt.bindLong(_argIndex, count);
    _argIndex = 2;
    // As in setLockByPath, a null path binds NULL and updates no row.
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
      __preparedStmtOfUpdateCountStatement.release(_stmt);
    }
  }

  /**
   * Adjusts count by a signed amount; for example, a stored 5 with count 3 becomes 8.
   */
  @Override
  public void incrementCount(final String path, final int count) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfIncreaseCountStatement.acquire();
    int _argIndex = 1;
    // count is widened to long for binding, so any int value is accepted unchanged.
    _stmt.bindLong(_argIndex, count);
    _argIndex = 2;
    if (path == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, path);
    }
    __db.beginTransaction();
    try {
      // The addition runs inside SQLite as one statement, so the old value is never read into Java
      // and written back.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfIncreaseCountStatement.release(_stmt);
    }
  }

  /**
   * The parameters arrive as path then bgUrl, but bgUrl is bound first because it comes first in
   * the query.
   */
  @Override
  public void setBgUrl(final String path, final String bgUrl) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateBgUrlStatement.acquire();
    int _argIndex = 1;
    // A null bgUrl clears the column for the matching rows.
    if (bgUrl == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, bgUrl);
    }
    _argIndex = 2;
    if (path == null) {
      // A null path binds NULL and updates no row, even when bgUrl is set.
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
      __preparedStmtOfUpdateBgUrlStatement.release(_stmt);
    }
  }

  /**
   * The parameter is compared against path, not name. All rows with that path are deleted.
   */
  @Override
  public void delete(final String name) {
    __db.assertNotSuspendingTransaction();
    // Uses the delete-by-path statement, whose single ? is compared with path.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByPathStatement.acquire();
    int _argIndex = 1;
    // A null name binds NULL and deletes nothing.
    if (name == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, name);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByPathStatement.release(_stmt);
    }
  }

  /**
   * Chosen over the other delete overloads by its int parameter; it removes rows by
   * transferVersion, not by id or path.
   */
  @Override
  public void delete(final int transferVersion) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOlderStatement.acquire();
    int _argIndex = 1;
    // Removes every row whose transferVersion is below this value. Passing 0 keeps rows with
    // version 0 and higher.
    _stmt.bindLong(_argIndex, transferVersion);
    __db.beginTransaction();
    try {
      // One statement removes all the older rows together; if it fails, the rollback keeps them
      // all.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteOlderStatement.release(_stmt);
    }
  }

  /**
   * Returns every row as a newly built bean, in whatever order SQLite yields them; an empty table
   * gives an empty list.
   */
  @Override
  public List<PictureFolderBean> getAllFolders() {
    // Without an ORDER BY, row order is whatever SQLite returns and should not be relied on.
    final String _sql = "select * from PictureFolderBean";
    // The 0 is the number of ? arguments. The query comes from a shared pool and is handed back by
    // release in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The cursor is not cancellable and is read directly, without being copied into memory first.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name, and the lookup throws if one is missing. A schema change
      // that drops a column fails here rather than reading a wrong index.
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
      // Presized to the row count; an empty table yields an empty list, never null.
      final List<PictureFolderBean> _result = new ArrayList<PictureFolderBean>(_cursor.getCount());
      // The cursor starts before the first row, so the loop visits every row once and ends when
      // the cursor runs out.
      while(_cursor.moveToNext()) {
        final PictureFolderBean _item;
        _item = new PictureFolderBean();
        // id is read with getInt, so a stored rowid above the int range would be truncated.
        _item.id = _cursor.getInt(_cursorIndexOfId);
        final String _tmpBgUrl;
        // Nullable text columns are checked first so that NULL stays null instead of becoming a
        // string.
        if (_cursor.isNull(_cursorIndexOfBgUrl)) {
          _tmpBgUrl = null;
        } else {
          _tmpBgUrl = _cursor.getString(_cursorIndexOfBgUrl);
        }
        _item.setBgUrl(_tmpBgUrl);
        final int _tmpCount;
        // count is read with getInt to match the int it was bound from.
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
        // Any non-zero stored value reads as locked.
        _tmpLock = _tmp != 0;
        _item.setLock(_tmpLock);
        final long _tmpTime;
        // time is read with getLong, so the 64-bit value written by the adapters comes back whole.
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
        // sort and tagSort are read as long and sortType and transferVersion as int, matching how
        // the bean receives them.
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
        // parseTags receives null when the column is NULL; what it returns then is up to that
        // converter.
        _item.setListTag(ListTagBeanConverters.parseTags(_tmp_1));
        // Every row becomes a separate bean, so changing one returned bean does not touch another
        // bean or the table.
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query is released, and both happen even if a column lookup
      // or a converter throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<PictureFolderBean> getNameList() {
    // "initials is null" sorts false (0) before true (1), so rows with initials come first,
    // alphabetically, and rows without initials come last. For example, B, A, NULL is returned as
    // A, B, NULL.
    final String _sql = "select * from PictureFolderBean ORDER BY initials is null, initials ASC";
    // There are no arguments to bind, so the argument count is 0.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The query runs on the calling thread, which blocks until the cursor is returned.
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
      // Rows are added in cursor order and no sorting happens in Java, so the SQL ORDER BY alone
      // decides the order of the list.
      final List<PictureFolderBean> _result = new ArrayList<PictureFolderBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PictureFolderBean _item;
        _item = new PictureFolderBean();
        _item.id = _cursor.getInt(_cursorIndexOfId);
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
        // initials is read back as stored, so the rows that sorted last carry a null here.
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
      // Empty when the table is empty, never null.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<PictureFolderBean> getAllByTag(final String tagId) {
    // A null tagId matches nothing, since "= NULL" is never true. Untagged rows cannot be fetched
    // through this method.
    final String _sql = "select * from PictureFolderBean where tagId = ?";
    // The 1 declares the single ? argument, which is bound just below, before the query runs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null tagId is still bound, as NULL, so the query runs and returns an empty list rather
    // than failing.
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
      // Sized from the matching rows only, not the whole table.
      final List<PictureFolderBean> _result = new ArrayList<PictureFolderBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PictureFolderBean _item;
        _item = new PictureFolderBean();
        _item.id = _cursor.getInt(_cursorIndexOfId);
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
        // Every returned row carries the requested tagId, since rows were matched on it with
        // equality.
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
      // There is no ORDER BY, so the order of this list is not defined.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<PictureFolderBean> getByTagSortedByInitials(final String tag) {
    // Same nulls-last ordering on initials as getNameList, restricted to one tag.
    final String _sql = "select * from PictureFolderBean where tagId = ? ORDER BY initials is null, initials ASC";
    // One argument, the tag, which is bound below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null tag binds NULL and gives an empty list.
    if (tag == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, tag);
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
      final List<PictureFolderBean> _result = new ArrayList<PictureFolderBean>(_cursor.getCount());
      // For example, tagged rows with initials C, NULL and A come back as A, C, NULL.
      while(_cursor.moveToNext()) {
        final PictureFolderBean _item;
        _item = new PictureFolderBean();
        _item.id = _cursor.getInt(_cursorIndexOfId);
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
        // Rows are appended in cursor order, which keeps the SQL ordering in the list.
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<PictureFolderBean> getByTagSortedByTagSort(final String tag) {
    // Highest tagSort first. Ties come back in no defined order.
    final String _sql = "select * from PictureFolderBean where tagId = ? ORDER BY tagSort DESC";
    // One argument, the tag; the ordering needs no binding.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null tag binds NULL and gives an empty list.
    if (tag == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, tag);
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
      final List<PictureFolderBean> _result = new ArrayList<PictureFolderBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PictureFolderBean _item;
        _item = new PictureFolderBean();
        _item.id = _cursor.getInt(_cursorIndexOfId);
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
        // tagSort is the value the ORDER BY used; rows holding 9, 3 and 5 come back as 9, 5, 3.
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
      // Empty when no row has the tag.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<PictureFolderBean> getAllSortedBySort() {
    // Highest sort first. Ties come back in no defined order.
    final String _sql = "select * from PictureFolderBean ORDER BY sort DESC";
    // There are no arguments to bind.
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
      // Covers the whole table, untagged rows included, unlike the tag-filtered reads.
      final List<PictureFolderBean> _result = new ArrayList<PictureFolderBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PictureFolderBean _item;
        _item = new PictureFolderBean();
        _item.id = _cursor.getInt(_cursorIndexOfId);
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
        // sort decides the order; rows holding 20, 5 and 12 come back as 20, 12, 5.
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
   * Counts every row in the table, whatever its path, tag or version.
   */
  @Override
  public int count() {
    final String _sql = "select count(1) from PictureFolderBean";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // count(1) always yields one row; the fallback to 0 only guards the cursor.
      if (_cursor.moveToFirst()) {
        // Column 0 is the count, the only column in the result.
        _result = _cursor.getInt(0);
      } else {
        // Taken only if the cursor has no row.
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getTransferVersion() {
    // Reads transferVersion from an arbitrary single row, since there is no ORDER BY. It returns 0
    // for an empty table, and also when the stored value is NULL, because getInt reads NULL as 0.
    final String _sql = "select transferVersion from PictureFolderBean  limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        // Column 0 is transferVersion, the only selected column.
        _result = _cursor.getInt(0);
      } else {
        // Reached only when the table has no rows.
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public PictureFolderBean findByPath(final String path) {
    // If several rows share a path, only one is returned, and which one is not defined. null means
    // no row matched.
    final String _sql = "select * from PictureFolderBean where path = ? limit 1";
    // One argument, the path, which is bound just below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null path binds NULL, so no row matches and the method returns null.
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
      final PictureFolderBean _result;
      // Returns null rather than throwing when no row matches.
      if (_cursor.moveToFirst()) {
        // A bean is built only when a row exists; the fields are then mapped the same way as in
        // the list reads.
        _result = new PictureFolderBean();
        _result.id = _cursor.getInt(_cursorIndexOfId);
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
        // Tags go through the same converter as in the list reads.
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

  @Override
  public PictureFolderBean getByPath(final String path) {
    // There is no limit, but only the first row of the cursor is read. This behaves like
    // findByPath and returns null when nothing matches.
    final String _sql = "select * from PictureFolderBean  where path = ?";
    // One argument, the path; the SQL places no limit on the number of rows matched.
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
      final PictureFolderBean _result;
      // Rows after the first are never read, and closing the cursor discards them.
      if (_cursor.moveToFirst()) {
        _result = new PictureFolderBean();
        _result.id = _cursor.getInt(_cursorIndexOfId);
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

  @Override
  public PictureFolderBean findByNameLike(final String pathKey) {
    // The key is matched as a suffix of path: the key "/a" matches "x/a" but not "x/a/b". A % or _
    // inside the key acts as a wildcard. For ASCII, LIKE in SQLite ignores case. A null key gives
    // a NULL pattern and matches nothing.
    final String _sql = "select * from PictureFolderBean where path like '%' || ? limit 1";
    // One argument, the path key, which is joined to the % in SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (pathKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      // The key is bound as a value, not written into the SQL text; for the key "/a" the pattern
      // becomes "%/a".
      _statement.bindString(_argIndex, pathKey);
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
      final PictureFolderBean _result;
      // Takes the first row the cursor yields. With no ORDER BY, which match comes first is not
      // defined when several paths end with the key.
      if (_cursor.moveToFirst()) {
        _result = new PictureFolderBean();
        _result.id = _cursor.getInt(_cursorIndexOfId);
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
      // null when no path ends with the key.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
