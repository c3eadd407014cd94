/*
 * Stores and reads PictureBean rows in an SQLite table named PictureBean through Room, mapping 27
 * columns to and from the bean's getters and setters. The constructor builds insert and update
 * adapters and four shared write statements, all bound to one RoomDatabase. Each write method runs
 * its work inside a transaction that commits only if execution reaches setTransactionSuccessful.
 * Each read method borrows a pooled RoomSQLiteQuery, opens a cursor, and copies rows into new
 * beans by column name. It then closes the cursor and returns the query in a finally block. Most
 * reads filter on one of two folderId values; the paged ones differ only in ORDER BY and use page
 * times pageSize as the row offset.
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

import com.alsano.club.module.club.bean.PictureBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements PictureDao with blocking calls: each public method runs its SQL on the calling thread
 * and returns only after SQLite finishes, so results are complete values, not observable streams.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PictureDaoImpl implements PictureDao {
  // The database that every statement and query here runs against, and whose transactions the
  // write methods begin and end.
  public final RoomDatabase __db;

  // Binds one bean into the INSERT OR ABORT statement and executes it once per bean; only insert()
  // uses it.
  public final EntityInsertionAdapter<PictureBean> __insertionAdapterOfPictureBean;

  // Binds one bean into a full-row UPDATE keyed on _id; only update() uses it.
  public final EntityDeletionOrUpdateAdapter<PictureBean> __updateAdapterOfPictureBean;

  // Reusable compiled DELETE by exact url; delete(String) borrows it and returns it when done.
  public final SharedSQLiteStatement __preparedStmtOfDeleteByUrl;

  // Reusable compiled DELETE of rows below a given transferVersion, borrowed by delete(int).
  public final SharedSQLiteStatement __preparedStmtOfDeleteByTransferVersion;

  // Reusable compiled DELETE with no filter, borrowed by delete() to empty the table.
  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Reusable compiled UPDATE of the isLock flag by url, borrowed by setLockByUrl.
  public final SharedSQLiteStatement __preparedStmtOfUpdateLock;

  // Builds every adapter and shared statement up front against the same database. Each one only
  // holds its SQL text here; Room compiles it when it is first acquired, so constructing the DAO
  // does not itself run SQL.
  public PictureDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    // The anonymous subclass supplies the INSERT text and the bean-to-parameter mapping. Room
    // reuses the one compiled statement for every bean in a batch, rebinding it each time.
    this.__insertionAdapterOfPictureBean = new EntityInsertionAdapter<PictureBean>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation, such as a duplicate key, throw and abort this
        // statement instead of replacing or skipping the row. nullif(?, 0) turns an _id of 0 into
        // NULL; when _id is the table's integer primary key, SQLite then assigns a new key. Any
        // other _id is inserted as given. The bean's own _id field is not updated with the
        // assigned key.
        return "INSERT OR ABORT INTO `PictureBean` (`_id`,`tag`,`folderId`,`transferVersion`,`type`,`url`,`name`,`initials`,`size`,`fileTime`,`duration`,`isLock`,`width`,`height`,`mimeType`,`tagId`,`oldParentPath`,`shotTime`,`latitude`,`longitude`,`country`,`province`,`city`,`area`,`title`,`sort`,`desc`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PictureBean value) {
        stmt.bindLong(1, value._id);
        // Nullable strings are bound as SQL NULL explicitly, because
        // SupportSQLiteStatement.bindString does not accept a null value.
        if (value.getTag() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTag());
        }
        if (value.getFolderId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFolderId());
        }
        // Numeric fields are bound without a null check, so each stored bean always gives these
        // columns a number.
        stmt.bindLong(4, value.getTransferVersion());
        stmt.bindLong(5, value.getType());
        if (value.getUrl() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUrl());
        }
        if (value.getName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getName());
        }
        if (value.getInitials() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getInitials());
        }
        stmt.bindLong(9, value.getSize());
        stmt.bindLong(10, value.getFileTime());
        stmt.bindLong(11, value.getDuration());
        final int _tmp;
        // The boolean is stored as 1 or 0; the read methods turn any non-zero value back into
        // true.
        _tmp = value.isLock() ? 1 : 0;
        stmt.bindLong(12, _tmp);
        // Width and height are bound as text, matching the String getters here and the getString
        // calls the read methods use for them.
        if (value.getWidth() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getWidth());
        }
        if (value.getHeight() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getHeight());
        }
        if (value.getMimeType() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getMimeType());
        }
        if (value.getTagId() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getTagId());
        }
        if (value.getOldParentPath() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getOldParentPath());
        }
        stmt.bindLong(18, value.getShotTime());
        // bindDouble keeps fractional coordinates, which bindLong would truncate.
        stmt.bindDouble(19, value.getLatitude());
        stmt.bindDouble(20, value.getLongitude());
        if (value.getCountry() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getCountry());
        }
        if (value.getProvince() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getProvince());
        }
        if (value.getCity() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getCity());
        }
        if (value.getArea() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getArea());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getTitle());
        }
        // This value is what getPageSortedBySort orders by, largest first.
        stmt.bindLong(26, value.getSort());
        if (value.getDesc() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getDesc());
        }
      }
    };
    // The anonymous subclass supplies the UPDATE text and binds one bean per execution; update()
    // runs it for each bean in turn.
    this.__updateAdapterOfPictureBean = new EntityDeletionOrUpdateAdapter<PictureBean>(__db) {
      @Override
      public String createQuery() {
        // The SET list repeats the insert's column order, so parameters 1 to 27 bind the same way,
        // and a 28th placeholder picks the row. A bean whose _id matches no row changes nothing
        // and raises no error; OR ABORT turns a constraint conflict into an exception.
        return "UPDATE OR ABORT `PictureBean` SET `_id` = ?,`tag` = ?,`folderId` = ?,`transferVersion` = ?,`type` = ?,`url` = ?,`name` = ?,`initials` = ?,`size` = ?,`fileTime` = ?,`duration` = ?,`isLock` = ?,`width` = ?,`height` = ?,`mimeType` = ?,`tagId` = ?,`oldParentPath` = ?,`shotTime` = ?,`latitude` = ?,`longitude` = ?,`country` = ?,`province` = ?,`city` = ?,`area` = ?,`title` = ?,`sort` = ?,`desc` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PictureBean value) {
        // _id is set to the same value the WHERE clause matches on, so an update rewrites the
        // other 26 columns but never moves a row to a different key.
        stmt.bindLong(1, value._id);
        if (value.getTag() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTag());
        }
        if (value.getFolderId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFolderId());
        }
        stmt.bindLong(4, value.getTransferVersion());
        stmt.bindLong(5, value.getType());
        if (value.getUrl() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUrl());
        }
        if (value.getName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getName());
        }
        if (value.getInitials() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getInitials());
        }
        stmt.bindLong(9, value.getSize());
        stmt.bindLong(10, value.getFileTime());
        stmt.bindLong(11, value.getDuration());
        final int _tmp;
        _tmp = value.isLock() ? 1 : 0;
        stmt.bindLong(12, _tmp);
        if (value.getWidth() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getWidth());
        }
        if (value.getHeight() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getHeight());
        }
        if (value.getMimeType() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getMimeType());
        }
        if (value.getTagId() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getTagId());
        }
        if (value.getOldParentPath() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getOldParentPath());
        }
        stmt.bindLong(18, value.getShotTime());
        stmt.bindDouble(19, value.getLatitude());
        stmt.bindDouble(20, value.getLongitude());
        if (value.getCountry() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getCountry());
        }
        if (value.getProvince() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getProvince());
        }
        if (value.getCity() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getCity());
        }
        if (value.getArea() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getArea());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getTitle());
        }
        stmt.bindLong(26, value.getSort());
        if (value.getDesc() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getDesc());
        }
        // Parameter 28 feeds WHERE `_id` = ?. With no nullif here, a bean whose _id is 0 only
        // updates a row whose key is 0.
        stmt.bindLong(28, value._id);
      }
    };
    // Removes every row whose url is equal to the argument, not just the first.
    this.__preparedStmtOfDeleteByUrl = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from PictureBean where url = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByTransferVersion = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The comparison is strict: binding 3 removes rows at transferVersion 0, 1 and 2 and keeps
        // rows at 3 and above.
        final String _query = "delete from PictureBean where transferVersion < ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so a single execution empties the whole table.
        final String _query = "delete from PictureBean";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateLock = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The flag is the first placeholder and the url the second, which is the order
        // setLockByUrl binds them in. Every row sharing that url gets the same flag.
        final String _query = "update PictureBean set isLock=? where url = ? ";
        return _query;
      }
    };
  }

  // This DAO needs no type converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insert(final PictureBean... picture) {
    // Room's check that this blocking call is not made from within a suspending transaction; it
    // throws rather than proceed.
    __db.assertNotSuspendingTransaction();
    // The transaction begins before the try so that the endTransaction in finally always pairs
    // with a transaction that was actually opened.
    __db.beginTransaction();
    try {
      // The adapter binds and runs its shared statement once per bean in array order. A conflict
      // raised by OR ABORT surfaces here as an exception and skips the next line.
      __insertionAdapterOfPictureBean.insert(picture);
      // Marks the transaction for commit; execution reaches this only after every bean was
      // inserted.
      __db.setTransactionSuccessful();
    } finally {
      // Commits if the transaction was marked successful, otherwise rolls back every row this call
      // inserted; any exception then keeps propagating to the caller.
      __db.endTransaction();
    }
  }

  @Override
  public void update(final PictureBean... picture) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple returns how many rows changed, but this method discards it, so the caller
      // cannot tell whether any bean matched a row.
      __updateAdapterOfPictureBean.handleMultiple(picture);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final String url) {
    __db.assertNotSuspendingTransaction();
    // Borrows the shared compiled DELETE. It has to be handed back with release, which the finally
    // block does even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByUrl.acquire();
    if (url == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, url);
    }
    // The single DELETE runs in its own transaction so it commits as one unit, like the other
    // write methods.
    __db.beginTransaction();
    try {
      // The number of deleted rows returned here is not used.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction, which frees the statement so the next call to this method
      // can reuse it.
      __preparedStmtOfDeleteByUrl.release(_stmt);
    }
  }

  @Override
  public void delete(final int transferVersion) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByTransferVersion.acquire();
    _stmt.bindLong(1, transferVersion);
    __db.beginTransaction();
    try {
      // Runs the strict less-than DELETE; its row count is not used.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByTransferVersion.release(_stmt);
    }
  }

  @Override
  public void delete() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // The DELETE has no parameters, so the borrowed statement is executed without any binding.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void setLockByUrl(final String url, final boolean isLock) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateLock.acquire();
    // _argIndex follows the placeholder order in the UPDATE: 1 is the flag, 2 is the url.
    int _argIndex = 1;
    final int _tmp;
    // Uses the same 1/0 encoding the insert and update adapters use for isLock.
    _tmp = isLock ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    if (url == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, url);
    }
    __db.beginTransaction();
    try {
      // Returns how many rows were locked or unlocked; the count is dropped.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Returns the statement to the shared slot once the transaction is closed, whether it
      // committed or rolled back.
      __preparedStmtOfUpdateLock.release(_stmt);
    }
  }

  @Override
  public PictureBean findByUrl(final String url) {
    final String _sql = "select * from PictureBean where url= ? limit 1";
    // Takes a pooled query object with room for one argument. The release() in the finally block
    // returns it to the pool, so it must not be used after that.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (url == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, url);
    }
    __db.assertNotSuspendingTransaction();
    // Runs the query on the calling thread. Passing false asks DBUtil not to copy the cursor into
    // memory, and null means no cancellation signal, so the cursor stays open until it is closed
    // below.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are found by name because select * returns them in table order. A missing column
      // throws IllegalArgumentException before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(_cursor, "tag");
      final int _cursorIndexOfFolderId = CursorUtil.getColumnIndexOrThrow(_cursor, "folderId");
      final int _cursorIndexOfTransferVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "transferVersion");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfInitials = CursorUtil.getColumnIndexOrThrow(_cursor, "initials");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
      final int _cursorIndexOfFileTime = CursorUtil.getColumnIndexOrThrow(_cursor, "fileTime");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfIsLock = CursorUtil.getColumnIndexOrThrow(_cursor, "isLock");
      final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
      final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
      final int _cursorIndexOfMimeType = CursorUtil.getColumnIndexOrThrow(_cursor, "mimeType");
      final int _cursorIndexOfTagId = CursorUtil.getColumnIndexOrThrow(_cursor, "tagId");
      final int _cursorIndexOfOldParentPath = CursorUtil.getColumnIndexOrThrow(_cursor, "oldParentPath");
      final int _cursorIndexOfShotTime = CursorUtil.getColumnIndexOrThrow(_cursor, "shotTime");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
      final int _cursorIndexOfProvince = CursorUtil.getColumnIndexOrThrow(_cursor, "province");
      final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
      final int _cursorIndexOfArea = CursorUtil.getColumnIndexOrThrow(_cursor, "area");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
      final int _cursorIndexOfDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "desc");
      final PictureBean _result;
      // moveToFirst is false for an empty result, which leads to the null branch.
      if(_cursor.moveToFirst()) {
        _result = new PictureBean();
        // Each column is read with the getter that matches how it was bound: strings through
        // getString guarded by isNull, and numbers through getInt, getLong or getDouble.
        _result._id = _cursor.getInt(_cursorIndexOfId);
        // The isNull check keeps a NULL column as Java null on the bean.
        _result.setTag(_cursor.isNull(_cursorIndexOfTag) ? null : _cursor.getString(_cursorIndexOfTag));
        _result.setFolderId(_cursor.isNull(_cursorIndexOfFolderId) ? null : _cursor.getString(_cursorIndexOfFolderId));
        _result.setTransferVersion(_cursor.getInt(_cursorIndexOfTransferVersion));
        _result.setType(_cursor.getInt(_cursorIndexOfType));
        _result.setUrl(_cursor.isNull(_cursorIndexOfUrl) ? null : _cursor.getString(_cursorIndexOfUrl));
        _result.setName(_cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName));
        _result.setInitials(_cursor.isNull(_cursorIndexOfInitials) ? null : _cursor.getString(_cursorIndexOfInitials));
        _result.setSize(_cursor.getLong(_cursorIndexOfSize));
        _result.setFileTime(_cursor.getLong(_cursorIndexOfFileTime));
        _result.setDuration(_cursor.getLong(_cursorIndexOfDuration));
        final int _tmp;
        // Any non-zero stored value becomes true, not only 1; for example, a stored 2 reads as
        // locked.
        _tmp = _cursor.getInt(_cursorIndexOfIsLock);
        _result.setLock(_tmp != 0);
        _result.setWidth(_cursor.isNull(_cursorIndexOfWidth) ? null : _cursor.getString(_cursorIndexOfWidth));
        _result.setHeight(_cursor.isNull(_cursorIndexOfHeight) ? null : _cursor.getString(_cursorIndexOfHeight));
        _result.setMimeType(_cursor.isNull(_cursorIndexOfMimeType) ? null : _cursor.getString(_cursorIndexOfMimeType));
        _result.setTagId(_cursor.isNull(_cursorIndexOfTagId) ? null : _cursor.getString(_cursorIndexOfTagId));
        _result.setOldParentPath(_cursor.isNull(_cursorIndexOfOldParentPath) ? null : _cursor.getString(_cursorIndexOfOldParentPath));
        _result.setShotTime(_cursor.getLong(_cursorIndexOfShotTime));
        _result.setLatitude(_cursor.getDouble(_cursorIndexOfLatitude));
        _result.setLongitude(_cursor.getDouble(_cursorIndexOfLongitude));
        _result.setCountry(_cursor.isNull(_cursorIndexOfCountry) ? null : _cursor.getString(_cursorIndexOfCountry));
        _result.setProvince(_cursor.isNull(_cursorIndexOfProvince) ? null : _cursor.getString(_cursorIndexOfProvince));
        _result.setCity(_cursor.isNull(_cursorIndexOfCity) ? null : _cursor.getString(_cursorIndexOfCity));
        _result.setArea(_cursor.isNull(_cursorIndexOfArea) ? null : _cursor.getString(_cursorIndexOfArea));
        _result.setTitle(_cursor.isNull(_cursorIndexOfTitle) ? null : _cursor.getString(_cursorIndexOfTitle));
        _result.setSort(_cursor.getInt(_cursorIndexOfSort));
        _result.setDesc(_cursor.isNull(_cursorIndexOfDesc) ? null : _cursor.getString(_cursorIndexOfDesc));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the query object goes back to the pool. Both steps run even if
      // mapping the row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public PictureBean findByNameLike(final String name) {
    // The argument is joined onto the wildcard inside SQL, so a % or _ within it also acts as a
    // wildcard. SQLite's LIKE also ignores ASCII letter case by default.
    final String _sql = "select * from PictureBean where url like '%' || ? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument makes the concatenation NULL, LIKE then yields NULL, no row matches, and the
    // method returns null.
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(_cursor, "tag");
      final int _cursorIndexOfFolderId = CursorUtil.getColumnIndexOrThrow(_cursor, "folderId");
      final int _cursorIndexOfTransferVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "transferVersion");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfInitials = CursorUtil.getColumnIndexOrThrow(_cursor, "initials");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
      final int _cursorIndexOfFileTime = CursorUtil.getColumnIndexOrThrow(_cursor, "fileTime");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfIsLock = CursorUtil.getColumnIndexOrThrow(_cursor, "isLock");
      final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
      final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
      final int _cursorIndexOfMimeType = CursorUtil.getColumnIndexOrThrow(_cursor, "mimeType");
      final int _cursorIndexOfTagId = CursorUtil.getColumnIndexOrThrow(_cursor, "tagId");
      final int _cursorIndexOfOldParentPath = CursorUtil.getColumnIndexOrThrow(_cursor, "oldParentPath");
      final int _cursorIndexOfShotTime = CursorUtil.getColumnIndexOrThrow(_cursor, "shotTime");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
      final int _cursorIndexOfProvince = CursorUtil.getColumnIndexOrThrow(_cursor, "province");
      final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
      final int _cursorIndexOfArea = CursorUtil.getColumnIndexOrThrow(_cursor, "area");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
      final int _cursorIndexOfDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "desc");
      final PictureBean _result;
      // Maps the single row the same way findByUrl does, or falls through to null when the cursor
      // is empty.
      if(_cursor.moveToFirst()) {
        _result = new PictureBean();
        _result._id = _cursor.getInt(_cursorIndexOfId);
        _result.setTag(_cursor.isNull(_cursorIndexOfTag) ? null : _cursor.getString(_cursorIndexOfTag));
        _result.setFolderId(_cursor.isNull(_cursorIndexOfFolderId) ? null : _cursor.getString(_cursorIndexOfFolderId));
        _result.setTransferVersion(_cursor.getInt(_cursorIndexOfTransferVersion));
        _result.setType(_cursor.getInt(_cursorIndexOfType));
        _result.setUrl(_cursor.isNull(_cursorIndexOfUrl) ? null : _cursor.getString(_cursorIndexOfUrl));
        _result.setName(_cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName));
        _result.setInitials(_cursor.isNull(_cursorIndexOfInitials) ? null : _cursor.getString(_cursorIndexOfInitials));
        _result.setSize(_cursor.getLong(_cursorIndexOfSize));
        _result.setFileTime(_cursor.getLong(_cursorIndexOfFileTime));
        _result.setDuration(_cursor.getLong(_cursorIndexOfDuration));
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsLock);
        _result.setLock(_tmp != 0);
        _result.setWidth(_cursor.isNull(_cursorIndexOfWidth) ? null : _cursor.getString(_cursorIndexOfWidth));
        _result.setHeight(_cursor.isNull(_cursorIndexOfHeight) ? null : _cursor.getString(_cursorIndexOfHeight));
        _result.setMimeType(_cursor.isNull(_cursorIndexOfMimeType) ? null : _cursor.getString(_cursorIndexOfMimeType));
        _result.setTagId(_cursor.isNull(_cursorIndexOfTagId) ? null : _cursor.getString(_cursorIndexOfTagId));
        _result.setOldParentPath(_cursor.isNull(_cursorIndexOfOldParentPath) ? null : _cursor.getString(_cursorIndexOfOldParentPath));
        _result.setShotTime(_cursor.getLong(_cursorIndexOfShotTime));
        _result.setLatitude(_cursor.getDouble(_cursorIndexOfLatitude));
        _result.setLongitude(_cursor.getDouble(_cursorIndexOfLongitude));
        _result.setCountry(_cursor.isNull(_cursorIndexOfCountry) ? null : _cursor.getString(_cursorIndexOfCountry));
        _result.setProvince(_cursor.isNull(_cursorIndexOfProvince) ? null : _cursor.getString(_cursorIndexOfProvince));
        _result.setCity(_cursor.isNull(_cursorIndexOfCity) ? null : _cursor.getString(_cursorIndexOfCity));
        _result.setArea(_cursor.isNull(_cursorIndexOfArea) ? null : _cursor.getString(_cursorIndexOfArea));
        _result.setTitle(_cursor.isNull(_cursorIndexOfTitle) ? null : _cursor.getString(_cursorIndexOfTitle));
        _result.setSort(_cursor.getInt(_cursorIndexOfSort));
        _result.setDesc(_cursor.isNull(_cursorIndexOfDesc) ? null : _cursor.getString(_cursorIndexOfDesc));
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
  public int getTransferVersion() {
    final String _sql = "select transferVersion from PictureBean  limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        // Reads the only selected column by position 0, as no column lookup by name is needed.
        _result = _cursor.getInt(0);
      } else {
        // An empty table gives 0, the same as a table whose row holds version 0, so a caller
        // cannot tell these two cases apart from this value.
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
    final String _sql = "select count(1) from PictureBean";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // An aggregate with no GROUP BY returns exactly one row, so on an empty table this branch
      // runs and reads a count of 0.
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
  public int countByFolders(String folderId, String otherFolderId) {
    final String _sql = "select count(1) from PictureBean where folderId= ? or folderId= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (folderId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, folderId);
    }
    // The second folder id takes placeholder 2 and gets the same null handling as the first.
    _argIndex = 2;
    if (otherFolderId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, otherFolderId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        // The single aggregate row holds the count in column 0.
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
  public List<PictureBean> getPageOfFolders(String folderId, String otherFolderId, int page, int pageSize) {
    // In SQLite, LIMIT a, b skips a rows and returns at most b. Here a is page * pageSize and b is
    // pageSize, so page 2 with pageSize 20 skips 40 rows and returns rows 41 to 60. A page past
    // the end returns an empty list.
    final String _sql = "select * from PictureBean where folderId= ? or folderId= ? limit (?) * ?, ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    if (folderId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, folderId);
    }
    _argIndex = 2;
    if (otherFolderId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, otherFolderId);
    }
    _argIndex = 3;
    // page binds the parenthesized first factor of the offset.
    _statement.bindLong(_argIndex, page);
    _argIndex = 4;
    // pageSize is bound twice, as the offset multiplier (4) and as the row limit (5). Both come
    // from the same argument, so consecutive pages neither overlap nor leave gaps.
    _statement.bindLong(_argIndex, pageSize);
    _argIndex = 5;
    // SQLite treats a negative limit as no limit and a negative offset as zero, so a negative
    // pageSize does not yield an empty page.
    _statement.bindLong(_argIndex, pageSize);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(_cursor, "tag");
      final int _cursorIndexOfFolderId = CursorUtil.getColumnIndexOrThrow(_cursor, "folderId");
      final int _cursorIndexOfTransferVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "transferVersion");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfInitials = CursorUtil.getColumnIndexOrThrow(_cursor, "initials");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
      final int _cursorIndexOfFileTime = CursorUtil.getColumnIndexOrThrow(_cursor, "fileTime");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfIsLock = CursorUtil.getColumnIndexOrThrow(_cursor, "isLock");
      final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
      final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
      final int _cursorIndexOfMimeType = CursorUtil.getColumnIndexOrThrow(_cursor, "mimeType");
      final int _cursorIndexOfTagId = CursorUtil.getColumnIndexOrThrow(_cursor, "tagId");
      final int _cursorIndexOfOldParentPath = CursorUtil.getColumnIndexOrThrow(_cursor, "oldParentPath");
      final int _cursorIndexOfShotTime = CursorUtil.getColumnIndexOrThrow(_cursor, "shotTime");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
      final int _cursorIndexOfProvince = CursorUtil.getColumnIndexOrThrow(_cursor, "province");
      final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
      final int _cursorIndexOfArea = CursorUtil.getColumnIndexOrThrow(_cursor, "area");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
      final int _cursorIndexOfDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "desc");
      // Presizes the list from the cursor's row count, which is at most pageSize here, so adding
      // rows does not regrow it.
      final List<PictureBean> _result = new ArrayList<PictureBean>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits every row, the first
      // included, and stops after the last.
      while (_cursor.moveToNext()) {
        final PictureBean _item;
        _item = new PictureBean();
        _item._id = _cursor.getInt(_cursorIndexOfId);
        _item.setTag(_cursor.isNull(_cursorIndexOfTag) ? null : _cursor.getString(_cursorIndexOfTag));
        _item.setFolderId(_cursor.isNull(_cursorIndexOfFolderId) ? null : _cursor.getString(_cursorIndexOfFolderId));
        _item.setTransferVersion(_cursor.getInt(_cursorIndexOfTransferVersion));
        _item.setType(_cursor.getInt(_cursorIndexOfType));
        _item.setUrl(_cursor.isNull(_cursorIndexOfUrl) ? null : _cursor.getString(_cursorIndexOfUrl));
        _item.setName(_cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName));
        _item.setInitials(_cursor.isNull(_cursorIndexOfInitials) ? null : _cursor.getString(_cursorIndexOfInitials));
        _item.setSize(_cursor.getLong(_cursorIndexOfSize));
        _item.setFileTime(_cursor.getLong(_cursorIndexOfFileTime));
        _item.setDuration(_cursor.getLong(_cursorIndexOfDuration));
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsLock);
        _item.setLock(_tmp != 0);
        _item.setWidth(_cursor.isNull(_cursorIndexOfWidth) ? null : _cursor.getString(_cursorIndexOfWidth));
        _item.setHeight(_cursor.isNull(_cursorIndexOfHeight) ? null : _cursor.getString(_cursorIndexOfHeight));
        _item.setMimeType(_cursor.isNull(_cursorIndexOfMimeType) ? null : _cursor.getString(_cursorIndexOfMimeType));
        _item.setTagId(_cursor.isNull(_cursorIndexOfTagId) ? null : _cursor.getString(_cursorIndexOfTagId));
        _item.setOldParentPath(_cursor.isNull(_cursorIndexOfOldParentPath) ? null : _cursor.getString(_cursorIndexOfOldParentPath));
        _item.setShotTime(_cursor.getLong(_cursorIndexOfShotTime));
        _item.setLatitude(_cursor.getDouble(_cursorIndexOfLatitude));
        _item.setLongitude(_cursor.getDouble(_cursorIndexOfLongitude));
        _item.setCountry(_cursor.isNull(_cursorIndexOfCountry) ? null : _cursor.getString(_cursorIndexOfCountry));
        _item.setProvince(_cursor.isNull(_cursorIndexOfProvince) ? null : _cursor.getString(_cursorIndexOfProvince));
        _item.setCity(_cursor.isNull(_cursorIndexOfCity) ? null : _cursor.getString(_cursorIndexOfCity));
        _item.setArea(_cursor.isNull(_cursorIndexOfArea) ? null : _cursor.getString(_cursorIndexOfArea));
        _item.setTitle(_cursor.isNull(_cursorIndexOfTitle) ? null : _cursor.getString(_cursorIndexOfTitle));
        _item.setSort(_cursor.getInt(_cursorIndexOfSort));
        _item.setDesc(_cursor.isNull(_cursorIndexOfDesc) ? null : _cursor.getString(_cursorIndexOfDesc));
        // Each row becomes a separate bean; the list keeps cursor order.
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<PictureBean> getPageByFolders(String folderId, String otherFolderId, int page, int pageSize) {
    // Rows with equal fileTime have no fixed order among themselves, so such ties may fall on
    // different pages between calls.
    final String _sql = "select * from PictureBean where folderId= ? or folderId= ? ORDER BY fileTime DESC limit (?) * ?, ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    if (folderId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, folderId);
    }
    _argIndex = 2;
    if (otherFolderId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, otherFolderId);
    }
    _argIndex = 3;
    // Placeholders 3 to 5 are page, pageSize and pageSize again, as in getPageOfFolders.
    _statement.bindLong(_argIndex, page);
    _argIndex = 4;
    _statement.bindLong(_argIndex, pageSize);
    _argIndex = 5;
    _statement.bindLong(_argIndex, pageSize);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(_cursor, "tag");
      final int _cursorIndexOfFolderId = CursorUtil.getColumnIndexOrThrow(_cursor, "folderId");
      final int _cursorIndexOfTransferVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "transferVersion");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfInitials = CursorUtil.getColumnIndexOrThrow(_cursor, "initials");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
      final int _cursorIndexOfFileTime = CursorUtil.getColumnIndexOrThrow(_cursor, "fileTime");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfIsLock = CursorUtil.getColumnIndexOrThrow(_cursor, "isLock");
      final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
      final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
      final int _cursorIndexOfMimeType = CursorUtil.getColumnIndexOrThrow(_cursor, "mimeType");
      final int _cursorIndexOfTagId = CursorUtil.getColumnIndexOrThrow(_cursor, "tagId");
      final int _cursorIndexOfOldParentPath = CursorUtil.getColumnIndexOrThrow(_cursor, "oldParentPath");
      final int _cursorIndexOfShotTime = CursorUtil.getColumnIndexOrThrow(_cursor, "shotTime");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
      final int _cursorIndexOfProvince = CursorUtil.getColumnIndexOrThrow(_cursor, "province");
      final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
      final int _cursorIndexOfArea = CursorUtil.getColumnIndexOrThrow(_cursor, "area");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
      final int _cursorIndexOfDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "desc");
      // Maps each row exactly as the other list queries do, into a new bean per row.
      final List<PictureBean> _result = new ArrayList<PictureBean>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PictureBean _item;
        _item = new PictureBean();
        _item._id = _cursor.getInt(_cursorIndexOfId);
        _item.setTag(_cursor.isNull(_cursorIndexOfTag) ? null : _cursor.getString(_cursorIndexOfTag));
        _item.setFolderId(_cursor.isNull(_cursorIndexOfFolderId) ? null : _cursor.getString(_cursorIndexOfFolderId));
        _item.setTransferVersion(_cursor.getInt(_cursorIndexOfTransferVersion));
        _item.setType(_cursor.getInt(_cursorIndexOfType));
        _item.setUrl(_cursor.isNull(_cursorIndexOfUrl) ? null : _cursor.getString(_cursorIndexOfUrl));
        _item.setName(_cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName));
        _item.setInitials(_cursor.isNull(_cursorIndexOfInitials) ? null : _cursor.getString(_cursorIndexOfInitials));
        _item.setSize(_cursor.getLong(_cursorIndexOfSize));
        _item.setFileTime(_cursor.getLong(_cursorIndexOfFileTime));
        _item.setDuration(_cursor.getLong(_cursorIndexOfDuration));
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsLock);
        _item.setLock(_tmp != 0);
        _item.setWidth(_cursor.isNull(_cursorIndexOfWidth) ? null : _cursor.getString(_cursorIndexOfWidth));
        _item.setHeight(_cursor.isNull(_cursorIndexOfHeight) ? null : _cursor.getString(_cursorIndexOfHeight));
        _item.setMimeType(_cursor.isNull(_cursorIndexOfMimeType) ? null : _cursor.getString(_cursorIndexOfMimeType));
        _item.setTagId(_cursor.isNull(_cursorIndexOfTagId) ? null : _cursor.getString(_cursorIndexOfTagId));
        _item.setOldParentPath(_cursor.isNull(_cursorIndexOfOldParentPath) ? null : _cursor.getString(_cursorIndexOfOldParentPath));
        _item.setShotTime(_cursor.getLong(_cursorIndexOfShotTime));
        _item.setLatitude(_cursor.getDouble(_cursorIndexOfLatitude));
        _item.setLongitude(_cursor.getDouble(_cursorIndexOfLongitude));
        _item.setCountry(_cursor.isNull(_cursorIndexOfCountry) ? null : _cursor.getString(_cursorIndexOfCountry));
        _item.setProvince(_cursor.isNull(_cursorIndexOfProvince) ? null : _cursor.getString(_cursorIndexOfProvince));
        _item.setCity(_cursor.isNull(_cursorIndexOfCity) ? null : _cursor.getString(_cursorIndexOfCity));
        _item.setArea(_cursor.isNull(_cursorIndexOfArea) ? null : _cursor.getString(_cursorIndexOfArea));
        _item.setTitle(_cursor.isNull(_cursorIndexOfTitle) ? null : _cursor.getString(_cursorIndexOfTitle));
        _item.setSort(_cursor.getInt(_cursorIndexOfSort));
        _item.setDesc(_cursor.isNull(_cursorIndexOfDesc) ? null : _cursor.getString(_cursorIndexOfDesc));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<PictureBean> getByFolders(String folderId, String otherFolderId) {
    final String _sql = "select * from PictureBean where folderId= ? or folderId= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (folderId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, folderId);
    }
    _argIndex = 2;
    if (otherFolderId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, otherFolderId);
    }
    // The same blocking-call guard runs after binding, before the cursor is opened.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(_cursor, "tag");
      final int _cursorIndexOfFolderId = CursorUtil.getColumnIndexOrThrow(_cursor, "folderId");
      final int _cursorIndexOfTransferVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "transferVersion");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfInitials = CursorUtil.getColumnIndexOrThrow(_cursor, "initials");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
      final int _cursorIndexOfFileTime = CursorUtil.getColumnIndexOrThrow(_cursor, "fileTime");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfIsLock = CursorUtil.getColumnIndexOrThrow(_cursor, "isLock");
      final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
      final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
      final int _cursorIndexOfMimeType = CursorUtil.getColumnIndexOrThrow(_cursor, "mimeType");
      final int _cursorIndexOfTagId = CursorUtil.getColumnIndexOrThrow(_cursor, "tagId");
      final int _cursorIndexOfOldParentPath = CursorUtil.getColumnIndexOrThrow(_cursor, "oldParentPath");
      final int _cursorIndexOfShotTime = CursorUtil.getColumnIndexOrThrow(_cursor, "shotTime");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
      final int _cursorIndexOfProvince = CursorUtil.getColumnIndexOrThrow(_cursor, "province");
      final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
      final int _cursorIndexOfArea = CursorUtil.getColumnIndexOrThrow(_cursor, "area");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
      final int _cursorIndexOfDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "desc");
      // This list grows to every matching row, since no page limit applies here.
      final List<PictureBean> _result = new ArrayList<PictureBean>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PictureBean _item;
        _item = new PictureBean();
        _item._id = _cursor.getInt(_cursorIndexOfId);
        _item.setTag(_cursor.isNull(_cursorIndexOfTag) ? null : _cursor.getString(_cursorIndexOfTag));
        _item.setFolderId(_cursor.isNull(_cursorIndexOfFolderId) ? null : _cursor.getString(_cursorIndexOfFolderId));
        _item.setTransferVersion(_cursor.getInt(_cursorIndexOfTransferVersion));
        _item.setType(_cursor.getInt(_cursorIndexOfType));
        _item.setUrl(_cursor.isNull(_cursorIndexOfUrl) ? null : _cursor.getString(_cursorIndexOfUrl));
        _item.setName(_cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName));
        _item.setInitials(_cursor.isNull(_cursorIndexOfInitials) ? null : _cursor.getString(_cursorIndexOfInitials));
        _item.setSize(_cursor.getLong(_cursorIndexOfSize));
        _item.setFileTime(_cursor.getLong(_cursorIndexOfFileTime));
        _item.setDuration(_cursor.getLong(_cursorIndexOfDuration));
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsLock);
        _item.setLock(_tmp != 0);
        _item.setWidth(_cursor.isNull(_cursorIndexOfWidth) ? null : _cursor.getString(_cursorIndexOfWidth));
        _item.setHeight(_cursor.isNull(_cursorIndexOfHeight) ? null : _cursor.getString(_cursorIndexOfHeight));
        _item.setMimeType(_cursor.isNull(_cursorIndexOfMimeType) ? null : _cursor.getString(_cursorIndexOfMimeType));
        _item.setTagId(_cursor.isNull(_cursorIndexOfTagId) ? null : _cursor.getString(_cursorIndexOfTagId));
        _item.setOldParentPath(_cursor.isNull(_cursorIndexOfOldParentPath) ? null : _cursor.getString(_cursorIndexOfOldParentPath));
        _item.setShotTime(_cursor.getLong(_cursorIndexOfShotTime));
        _item.setLatitude(_cursor.getDouble(_cursorIndexOfLatitude));
        _item.setLongitude(_cursor.getDouble(_cursorIndexOfLongitude));
        _item.setCountry(_cursor.isNull(_cursorIndexOfCountry) ? null : _cursor.getString(_cursorIndexOfCountry));
        _item.setProvince(_cursor.isNull(_cursorIndexOfProvince) ? null : _cursor.getString(_cursorIndexOfProvince));
        _item.setCity(_cursor.isNull(_cursorIndexOfCity) ? null : _cursor.getString(_cursorIndexOfCity));
        _item.setArea(_cursor.isNull(_cursorIndexOfArea) ? null : _cursor.getString(_cursorIndexOfArea));
        _item.setTitle(_cursor.isNull(_cursorIndexOfTitle) ? null : _cursor.getString(_cursorIndexOfTitle));
        _item.setSort(_cursor.getInt(_cursorIndexOfSort));
        _item.setDesc(_cursor.isNull(_cursorIndexOfDesc) ? null : _cursor.getString(_cursorIndexOfDesc));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<PictureBean> getPageSortedBySort(String folderId, String otherFolderId, int page, int pageSize) {
    // Only the ORDER BY differs from getPageByFolders; placeholders 1 to 5 bind the same values.
    final String _sql = "select * from PictureBean where folderId= ? or folderId= ? ORDER BY sort DESC limit (?) * ?, ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    if (folderId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, folderId);
    }
    _argIndex = 2;
    if (otherFolderId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, otherFolderId);
    }
    _argIndex = 3;
    // page only scales the offset, so page 1 with pageSize 10 starts at the eleventh row in sort
    // order.
    _statement.bindLong(_argIndex, page);
    _argIndex = 4;
    _statement.bindLong(_argIndex, pageSize);
    _argIndex = 5;
    _statement.bindLong(_argIndex, pageSize);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(_cursor, "tag");
      final int _cursorIndexOfFolderId = CursorUtil.getColumnIndexOrThrow(_cursor, "folderId");
      final int _cursorIndexOfTransferVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "transferVersion");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfInitials = CursorUtil.getColumnIndexOrThrow(_cursor, "initials");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
      final int _cursorIndexOfFileTime = CursorUtil.getColumnIndexOrThrow(_cursor, "fileTime");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfIsLock = CursorUtil.getColumnIndexOrThrow(_cursor, "isLock");
      final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
      final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
      final int _cursorIndexOfMimeType = CursorUtil.getColumnIndexOrThrow(_cursor, "mimeType");
      final int _cursorIndexOfTagId = CursorUtil.getColumnIndexOrThrow(_cursor, "tagId");
      final int _cursorIndexOfOldParentPath = CursorUtil.getColumnIndexOrThrow(_cursor, "oldParentPath");
      final int _cursorIndexOfShotTime = CursorUtil.getColumnIndexOrThrow(_cursor, "shotTime");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
      final int _cursorIndexOfProvince = CursorUtil.getColumnIndexOrThrow(_cursor, "province");
      final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
      final int _cursorIndexOfArea = CursorUtil.getColumnIndexOrThrow(_cursor, "area");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
      final int _cursorIndexOfDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "desc");
      // The sort value is read back with getInt into each bean along with the other columns.
      final List<PictureBean> _result = new ArrayList<PictureBean>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PictureBean _item;
        _item = new PictureBean();
        _item._id = _cursor.getInt(_cursorIndexOfId);
        _item.setTag(_cursor.isNull(_cursorIndexOfTag) ? null : _cursor.getString(_cursorIndexOfTag));
        _item.setFolderId(_cursor.isNull(_cursorIndexOfFolderId) ? null : _cursor.getString(_cursorIndexOfFolderId));
        _item.setTransferVersion(_cursor.getInt(_cursorIndexOfTransferVersion));
        _item.setType(_cursor.getInt(_cursorIndexOfType));
        _item.setUrl(_cursor.isNull(_cursorIndexOfUrl) ? null : _cursor.getString(_cursorIndexOfUrl));
        _item.setName(_cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName));
        _item.setInitials(_cursor.isNull(_cursorIndexOfInitials) ? null : _cursor.getString(_cursorIndexOfInitials));
        _item.setSize(_cursor.getLong(_cursorIndexOfSize));
        _item.setFileTime(_cursor.getLong(_cursorIndexOfFileTime));
        _item.setDuration(_cursor.getLong(_cursorIndexOfDuration));
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsLock);
        _item.setLock(_tmp != 0);
        _item.setWidth(_cursor.isNull(_cursorIndexOfWidth) ? null : _cursor.getString(_cursorIndexOfWidth));
        _item.setHeight(_cursor.isNull(_cursorIndexOfHeight) ? null : _cursor.getString(_cursorIndexOfHeight));
        _item.setMimeType(_cursor.isNull(_cursorIndexOfMimeType) ? null : _cursor.getString(_cursorIndexOfMimeType));
        _item.setTagId(_cursor.isNull(_cursorIndexOfTagId) ? null : _cursor.getString(_cursorIndexOfTagId));
        _item.setOldParentPath(_cursor.isNull(_cursorIndexOfOldParentPath) ? null : _cursor.getString(_cursorIndexOfOldParentPath));
        _item.setShotTime(_cursor.getLong(_cursorIndexOfShotTime));
        _item.setLatitude(_cursor.getDouble(_cursorIndexOfLatitude));
        _item.setLongitude(_cursor.getDouble(_cursorIndexOfLongitude));
        _item.setCountry(_cursor.isNull(_cursorIndexOfCountry) ? null : _cursor.getString(_cursorIndexOfCountry));
        _item.setProvince(_cursor.isNull(_cursorIndexOfProvince) ? null : _cursor.getString(_cursorIndexOfProvince));
        _item.setCity(_cursor.isNull(_cursorIndexOfCity) ? null : _cursor.getString(_cursorIndexOfCity));
        _item.setArea(_cursor.isNull(_cursorIndexOfArea) ? null : _cursor.getString(_cursorIndexOfArea));
        _item.setTitle(_cursor.isNull(_cursorIndexOfTitle) ? null : _cursor.getString(_cursorIndexOfTitle));
        _item.setSort(_cursor.getInt(_cursorIndexOfSort));
        _item.setDesc(_cursor.isNull(_cursorIndexOfDesc) ? null : _cursor.getString(_cursorIndexOfDesc));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<PictureBean> getPageSortedBySize(String folderId, String otherFolderId, int page, int pageSize) {
    // ORDER BY is applied before LIMIT, so each page is a slice of the whole sorted result, not a
    // sort within one page.
    final String _sql = "select * from PictureBean where folderId= ? or folderId= ? ORDER BY size DESC limit (?) * ?, ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    if (folderId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, folderId);
    }
    _argIndex = 2;
    if (otherFolderId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, otherFolderId);
    }
    _argIndex = 3;
    // page and pageSize feed the offset as page * pageSize, for example 3 * 25 = 75 rows skipped.
    _statement.bindLong(_argIndex, page);
    _argIndex = 4;
    _statement.bindLong(_argIndex, pageSize);
    _argIndex = 5;
    _statement.bindLong(_argIndex, pageSize);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(_cursor, "tag");
      final int _cursorIndexOfFolderId = CursorUtil.getColumnIndexOrThrow(_cursor, "folderId");
      final int _cursorIndexOfTransferVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "transferVersion");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfInitials = CursorUtil.getColumnIndexOrThrow(_cursor, "initials");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
      final int _cursorIndexOfFileTime = CursorUtil.getColumnIndexOrThrow(_cursor, "fileTime");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfIsLock = CursorUtil.getColumnIndexOrThrow(_cursor, "isLock");
      final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
      final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
      final int _cursorIndexOfMimeType = CursorUtil.getColumnIndexOrThrow(_cursor, "mimeType");
      final int _cursorIndexOfTagId = CursorUtil.getColumnIndexOrThrow(_cursor, "tagId");
      final int _cursorIndexOfOldParentPath = CursorUtil.getColumnIndexOrThrow(_cursor, "oldParentPath");
      final int _cursorIndexOfShotTime = CursorUtil.getColumnIndexOrThrow(_cursor, "shotTime");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
      final int _cursorIndexOfProvince = CursorUtil.getColumnIndexOrThrow(_cursor, "province");
      final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
      final int _cursorIndexOfArea = CursorUtil.getColumnIndexOrThrow(_cursor, "area");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
      final int _cursorIndexOfDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "desc");
      final List<PictureBean> _result = new ArrayList<PictureBean>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PictureBean _item;
        _item = new PictureBean();
        _item._id = _cursor.getInt(_cursorIndexOfId);
        _item.setTag(_cursor.isNull(_cursorIndexOfTag) ? null : _cursor.getString(_cursorIndexOfTag));
        _item.setFolderId(_cursor.isNull(_cursorIndexOfFolderId) ? null : _cursor.getString(_cursorIndexOfFolderId));
        _item.setTransferVersion(_cursor.getInt(_cursorIndexOfTransferVersion));
        _item.setType(_cursor.getInt(_cursorIndexOfType));
        _item.setUrl(_cursor.isNull(_cursorIndexOfUrl) ? null : _cursor.getString(_cursorIndexOfUrl));
        _item.setName(_cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName));
        _item.setInitials(_cursor.isNull(_cursorIndexOfInitials) ? null : _cursor.getString(_cursorIndexOfInitials));
        _item.setSize(_cursor.getLong(_cursorIndexOfSize));
        _item.setFileTime(_cursor.getLong(_cursorIndexOfFileTime));
        _item.setDuration(_cursor.getLong(_cursorIndexOfDuration));
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsLock);
        _item.setLock(_tmp != 0);
        _item.setWidth(_cursor.isNull(_cursorIndexOfWidth) ? null : _cursor.getString(_cursorIndexOfWidth));
        _item.setHeight(_cursor.isNull(_cursorIndexOfHeight) ? null : _cursor.getString(_cursorIndexOfHeight));
        _item.setMimeType(_cursor.isNull(_cursorIndexOfMimeType) ? null : _cursor.getString(_cursorIndexOfMimeType));
        _item.setTagId(_cursor.isNull(_cursorIndexOfTagId) ? null : _cursor.getString(_cursorIndexOfTagId));
        _item.setOldParentPath(_cursor.isNull(_cursorIndexOfOldParentPath) ? null : _cursor.getString(_cursorIndexOfOldParentPath));
        _item.setShotTime(_cursor.getLong(_cursorIndexOfShotTime));
        _item.setLatitude(_cursor.getDouble(_cursorIndexOfLatitude));
        _item.setLongitude(_cursor.getDouble(_cursorIndexOfLongitude));
        _item.setCountry(_cursor.isNull(_cursorIndexOfCountry) ? null : _cursor.getString(_cursorIndexOfCountry));
        _item.setProvince(_cursor.isNull(_cursorIndexOfProvince) ? null : _cursor.getString(_cursorIndexOfProvince));
        _item.setCity(_cursor.isNull(_cursorIndexOfCity) ? null : _cursor.getString(_cursorIndexOfCity));
        _item.setArea(_cursor.isNull(_cursorIndexOfArea) ? null : _cursor.getString(_cursorIndexOfArea));
        _item.setTitle(_cursor.isNull(_cursorIndexOfTitle) ? null : _cursor.getString(_cursorIndexOfTitle));
        _item.setSort(_cursor.getInt(_cursorIndexOfSort));
        _item.setDesc(_cursor.isNull(_cursorIndexOfDesc) ? null : _cursor.getString(_cursorIndexOfDesc));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<PictureBean> getPageSortedByShotTime(String folderId, String otherFolderId, int page, int pageSize) {
    // Rows that share a shotTime value have no fixed order among themselves, so ties may fall on
    // different pages between calls.
    final String _sql = "select * from PictureBean where folderId= ? or folderId= ? ORDER BY shotTime DESC limit (?) * ?, ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    if (folderId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, folderId);
    }
    _argIndex = 2;
    if (otherFolderId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, otherFolderId);
    }
    _argIndex = 3;
    // A page of 0 gives an offset of 0, so the first call returns the rows with the highest
    // shotTime.
    _statement.bindLong(_argIndex, page);
    _argIndex = 4;
    _statement.bindLong(_argIndex, pageSize);
    _argIndex = 5;
    _statement.bindLong(_argIndex, pageSize);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(_cursor, "tag");
      final int _cursorIndexOfFolderId = CursorUtil.getColumnIndexOrThrow(_cursor, "folderId");
      final int _cursorIndexOfTransferVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "transferVersion");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfInitials = CursorUtil.getColumnIndexOrThrow(_cursor, "initials");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
      final int _cursorIndexOfFileTime = CursorUtil.getColumnIndexOrThrow(_cursor, "fileTime");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfIsLock = CursorUtil.getColumnIndexOrThrow(_cursor, "isLock");
      final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
      final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
      final int _cursorIndexOfMimeType = CursorUtil.getColumnIndexOrThrow(_cursor, "mimeType");
      final int _cursorIndexOfTagId = CursorUtil.getColumnIndexOrThrow(_cursor, "tagId");
      final int _cursorIndexOfOldParentPath = CursorUtil.getColumnIndexOrThrow(_cursor, "oldParentPath");
      final int _cursorIndexOfShotTime = CursorUtil.getColumnIndexOrThrow(_cursor, "shotTime");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
      final int _cursorIndexOfProvince = CursorUtil.getColumnIndexOrThrow(_cursor, "province");
      final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
      final int _cursorIndexOfArea = CursorUtil.getColumnIndexOrThrow(_cursor, "area");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
      final int _cursorIndexOfDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "desc");
      // Sized from the cursor's row count, which the LIMIT keeps at or below pageSize.
      final List<PictureBean> _result = new ArrayList<PictureBean>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PictureBean _item;
        _item = new PictureBean();
        _item._id = _cursor.getInt(_cursorIndexOfId);
        _item.setTag(_cursor.isNull(_cursorIndexOfTag) ? null : _cursor.getString(_cursorIndexOfTag));
        _item.setFolderId(_cursor.isNull(_cursorIndexOfFolderId) ? null : _cursor.getString(_cursorIndexOfFolderId));
        _item.setTransferVersion(_cursor.getInt(_cursorIndexOfTransferVersion));
        _item.setType(_cursor.getInt(_cursorIndexOfType));
        _item.setUrl(_cursor.isNull(_cursorIndexOfUrl) ? null : _cursor.getString(_cursorIndexOfUrl));
        _item.setName(_cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName));
        _item.setInitials(_cursor.isNull(_cursorIndexOfInitials) ? null : _cursor.getString(_cursorIndexOfInitials));
        _item.setSize(_cursor.getLong(_cursorIndexOfSize));
        _item.setFileTime(_cursor.getLong(_cursorIndexOfFileTime));
        _item.setDuration(_cursor.getLong(_cursorIndexOfDuration));
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsLock);
        _item.setLock(_tmp != 0);
        _item.setWidth(_cursor.isNull(_cursorIndexOfWidth) ? null : _cursor.getString(_cursorIndexOfWidth));
        _item.setHeight(_cursor.isNull(_cursorIndexOfHeight) ? null : _cursor.getString(_cursorIndexOfHeight));
        _item.setMimeType(_cursor.isNull(_cursorIndexOfMimeType) ? null : _cursor.getString(_cursorIndexOfMimeType));
        _item.setTagId(_cursor.isNull(_cursorIndexOfTagId) ? null : _cursor.getString(_cursorIndexOfTagId));
        _item.setOldParentPath(_cursor.isNull(_cursorIndexOfOldParentPath) ? null : _cursor.getString(_cursorIndexOfOldParentPath));
        _item.setShotTime(_cursor.getLong(_cursorIndexOfShotTime));
        _item.setLatitude(_cursor.getDouble(_cursorIndexOfLatitude));
        _item.setLongitude(_cursor.getDouble(_cursorIndexOfLongitude));
        _item.setCountry(_cursor.isNull(_cursorIndexOfCountry) ? null : _cursor.getString(_cursorIndexOfCountry));
        _item.setProvince(_cursor.isNull(_cursorIndexOfProvince) ? null : _cursor.getString(_cursorIndexOfProvince));
        _item.setCity(_cursor.isNull(_cursorIndexOfCity) ? null : _cursor.getString(_cursorIndexOfCity));
        _item.setArea(_cursor.isNull(_cursorIndexOfArea) ? null : _cursor.getString(_cursorIndexOfArea));
        _item.setTitle(_cursor.isNull(_cursorIndexOfTitle) ? null : _cursor.getString(_cursorIndexOfTitle));
        _item.setSort(_cursor.getInt(_cursorIndexOfSort));
        _item.setDesc(_cursor.isNull(_cursorIndexOfDesc) ? null : _cursor.getString(_cursorIndexOfDesc));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<PictureBean> getPageSortedByInitials(String folderId, String otherFolderId, int page, int pageSize) {
    // initials is null is 0 for a value and 1 for NULL, so NULL rows sort last; after that come
    // initials ascending and then name ascending. For example, (B, bob), (NULL, zed), (A, ann),
    // (A, al) come out as (A, al), (A, ann), (B, bob), (NULL, zed).
    final String _sql = "select * from PictureBean where folderId= ? or folderId= ? ORDER BY initials is null, initials, name ASC limit (?) * ?, ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    if (folderId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, folderId);
    }
    _argIndex = 2;
    if (otherFolderId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, otherFolderId);
    }
    _argIndex = 3;
    // Paging works on this three-key order: page 1 with pageSize 2 returns the third and fourth
    // rows of the example order.
    _statement.bindLong(_argIndex, page);
    _argIndex = 4;
    _statement.bindLong(_argIndex, pageSize);
    _argIndex = 5;
    _statement.bindLong(_argIndex, pageSize);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(_cursor, "tag");
      final int _cursorIndexOfFolderId = CursorUtil.getColumnIndexOrThrow(_cursor, "folderId");
      final int _cursorIndexOfTransferVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "transferVersion");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfInitials = CursorUtil.getColumnIndexOrThrow(_cursor, "initials");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
      final int _cursorIndexOfFileTime = CursorUtil.getColumnIndexOrThrow(_cursor, "fileTime");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfIsLock = CursorUtil.getColumnIndexOrThrow(_cursor, "isLock");
      final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
      final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
      final int _cursorIndexOfMimeType = CursorUtil.getColumnIndexOrThrow(_cursor, "mimeType");
      final int _cursorIndexOfTagId = CursorUtil.getColumnIndexOrThrow(_cursor, "tagId");
      final int _cursorIndexOfOldParentPath = CursorUtil.getColumnIndexOrThrow(_cursor, "oldParentPath");
      final int _cursorIndexOfShotTime = CursorUtil.getColumnIndexOrThrow(_cursor, "shotTime");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
      final int _cursorIndexOfProvince = CursorUtil.getColumnIndexOrThrow(_cursor, "province");
      final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
      final int _cursorIndexOfArea = CursorUtil.getColumnIndexOrThrow(_cursor, "area");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
      final int _cursorIndexOfDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "desc");
      // Presized from the cursor's row count, which the LIMIT keeps at or below pageSize.
      final List<PictureBean> _result = new ArrayList<PictureBean>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PictureBean _item;
        _item = new PictureBean();
        _item._id = _cursor.getInt(_cursorIndexOfId);
        _item.setTag(_cursor.isNull(_cursorIndexOfTag) ? null : _cursor.getString(_cursorIndexOfTag));
        _item.setFolderId(_cursor.isNull(_cursorIndexOfFolderId) ? null : _cursor.getString(_cursorIndexOfFolderId));
        _item.setTransferVersion(_cursor.getInt(_cursorIndexOfTransferVersion));
        _item.setType(_cursor.getInt(_cursorIndexOfType));
        _item.setUrl(_cursor.isNull(_cursorIndexOfUrl) ? null : _cursor.getString(_cursorIndexOfUrl));
        _item.setName(_cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName));
        _item.setInitials(_cursor.isNull(_cursorIndexOfInitials) ? null : _cursor.getString(_cursorIndexOfInitials));
        _item.setSize(_cursor.getLong(_cursorIndexOfSize));
        _item.setFileTime(_cursor.getLong(_cursorIndexOfFileTime));
        _item.setDuration(_cursor.getLong(_cursorIndexOfDuration));
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsLock);
        _item.setLock(_tmp != 0);
        _item.setWidth(_cursor.isNull(_cursorIndexOfWidth) ? null : _cursor.getString(_cursorIndexOfWidth));
        _item.setHeight(_cursor.isNull(_cursorIndexOfHeight) ? null : _cursor.getString(_cursorIndexOfHeight));
        _item.setMimeType(_cursor.isNull(_cursorIndexOfMimeType) ? null : _cursor.getString(_cursorIndexOfMimeType));
        _item.setTagId(_cursor.isNull(_cursorIndexOfTagId) ? null : _cursor.getString(_cursorIndexOfTagId));
        _item.setOldParentPath(_cursor.isNull(_cursorIndexOfOldParentPath) ? null : _cursor.getString(_cursorIndexOfOldParentPath));
        _item.setShotTime(_cursor.getLong(_cursorIndexOfShotTime));
        _item.setLatitude(_cursor.getDouble(_cursorIndexOfLatitude));
        _item.setLongitude(_cursor.getDouble(_cursorIndexOfLongitude));
        _item.setCountry(_cursor.isNull(_cursorIndexOfCountry) ? null : _cursor.getString(_cursorIndexOfCountry));
        _item.setProvince(_cursor.isNull(_cursorIndexOfProvince) ? null : _cursor.getString(_cursorIndexOfProvince));
        _item.setCity(_cursor.isNull(_cursorIndexOfCity) ? null : _cursor.getString(_cursorIndexOfCity));
        _item.setArea(_cursor.isNull(_cursorIndexOfArea) ? null : _cursor.getString(_cursorIndexOfArea));
        _item.setTitle(_cursor.isNull(_cursorIndexOfTitle) ? null : _cursor.getString(_cursorIndexOfTitle));
        _item.setSort(_cursor.getInt(_cursorIndexOfSort));
        _item.setDesc(_cursor.isNull(_cursorIndexOfDesc) ? null : _cursor.getString(_cursorIndexOfDesc));
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and returning the query to the pool happen whether mapping succeeds or
      // throws, as in every read method.
      _cursor.close();
      _statement.release();
    }
  }
}
