/*
 * Stores, edits, deletes and reads picture records in the SQLite table PictureBean, using the Room
 * database passed to the constructor. The constructor builds an insert adapter and an update
 * adapter, both binding all 27 columns of an RPictureBean. It also builds four reusable
 * statements: delete by url, delete below a transfer version, delete every row, and set the lock
 * flag by url. Each write method runs its statement inside a transaction that is marked successful
 * only after the statement returns, so a thrown error rolls the work back. Each read method binds
 * its arguments into a pooled query and copies cursor rows into new RPictureBean objects column by
 * column. It then closes the cursor and releases the query in a finally block.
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

import com.alsano.club.module.removable.bean.RPictureBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Apart from the database handle, an instance keeps only the adapters and shared statements built
 * in the constructor, and none of its methods stores anything else between calls.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PictureDaoImpl implements PictureDao {
  // The database that every method runs against. Transactions begin, succeed and end on it, and
  // each adapter and shared statement below is tied to it at construction.
  public final RoomDatabase __db;

  // Insert adapter whose statement adds one PictureBean row per bean. Only insert uses it, passing
  // it the whole array inside one transaction.
  public final EntityInsertionAdapter<RPictureBean> __insertionAdapterOfRPictureBean;

  // Adapter whose statement rewrites every column of the row whose _id matches the bean. Only
  // update calls it, through handleMultiple.
  public final EntityDeletionOrUpdateAdapter<RPictureBean> __deletionAdapterOfRPictureBean;

  // Reusable statement that removes rows by exact url match. delete(String) acquires it and
  // releases it again.
  public final SharedSQLiteStatement __preparedStmtOfDeleteByUrl;

  // Reusable statement that removes rows whose transferVersion is below a bound. delete(int) is
  // its only user.
  public final SharedSQLiteStatement __preparedStmtOfDeleteOlder;

  // Reusable statement with no parameters that empties the table. delete() is its only user.
  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Reusable statement that sets isLock on the rows with a given url. setLock is its only user.
  public final SharedSQLiteStatement __preparedStmtOfUpdateLock;

  // Builds the adapters and shared statements from the given database. None of them runs SQL here;
  // each only supplies its SQL text through createQuery, and the adapters add binding code, for
  // later calls.
  public PictureDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    // The column list here and the bind indexes in bind must stay in step. Adding or moving a
    // column means changing both the SQL and every bindX call after it, or values land in the
    // wrong columns.
    this.__insertionAdapterOfRPictureBean = new EntityInsertionAdapter<RPictureBean>(__db) {
      @Override
      public String createQuery() {
        // Position 1 is _id and position 27 is desc. nullif(?, 0) stores NULL when the bound _id
        // is 0, which lets SQLite choose a new key if _id is the table's integer primary key; any
        // other _id is inserted as given. OR ABORT makes a constraint failure, such as a clash on
        // an existing key, throw and undo this statement.
        return "INSERT OR ABORT INTO `PictureBean` (`_id`,`tag`,`folderId`,`transferVersion`,`type`,`url`,`name`,`initials`,`size`,`fileTime`,`duration`,`isLock`,`width`,`height`,`mimeType`,`tagId`,`oldParentPath`,`shotTime`,`latitude`,`longitude`,`country`,`province`,`city`,`area`,`title`,`sort`,`desc`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Called by the adapter once for each bean before it executes the INSERT. Indexes are
      // 1-based and must match the placeholder order in createQuery.
      @Override
      public void bind(SupportSQLiteStatement stmt, RPictureBean value) {
        // _id is bound as is, and the nullif in the SQL decides what is stored: _id 0 is stored as
        // NULL, while _id 42 is stored as 42 and fails if row 42 already exists.
        stmt.bindLong(1, value._id);
        // Every nullable text field follows this pattern. A null getter result is bound with
        // bindNull instead of being handed to bindString, so the column holds SQL NULL and reads
        // back as Java null in the query methods.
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
        // transferVersion, bound here at slot 4, is the value that delete(int) compares against
        // and that getTransferVersion reads back.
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
        // SQLite has no boolean type, so the lock flag is stored as integer 1 for true and 0 for
        // false. The read methods turn any nonzero value back into true.
        _tmp = value.isLock() ? 1 : 0;
        stmt.bindLong(12, _tmp);
        // width and height are bound as text, not numbers, so they are stored and read back as
        // strings.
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
        // shotTime is bound at slot 18 as a long. Slots 19 and 20 take latitude and longitude as
        // doubles, so the coordinates keep their fractional part.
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
        // sort, at slot 26, is the integer that getPicturesByFolderOrderBySort orders by, highest
        // first.
        stmt.bindLong(26, value.getSort());
        if (value.getDesc() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getDesc());
        }
      }
    };
    // handleMultiple in update binds each bean into this statement and runs it once per bean.
    this.__deletionAdapterOfRPictureBean = new EntityDeletionOrUpdateAdapter<RPictureBean>(__db) {
      @Override
      public String createQuery() {
        // Overwrites all 27 columns of the row whose _id equals parameter 28. A bean whose _id
        // matches no row changes nothing and raises no error. OR ABORT throws on a constraint
        // failure, which then rolls back update's whole transaction.
        return "UPDATE OR ABORT `PictureBean` SET `_id` = ?,`tag` = ?,`folderId` = ?,`transferVersion` = ?,`type` = ?,`url` = ?,`name` = ?,`initials` = ?,`size` = ?,`fileTime` = ?,`duration` = ?,`isLock` = ?,`width` = ?,`height` = ?,`mimeType` = ?,`tagId` = ?,`oldParentPath` = ?,`shotTime` = ?,`latitude` = ?,`longitude` = ?,`country` = ?,`province` = ?,`city` = ?,`area` = ?,`title` = ?,`sort` = ?,`desc` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RPictureBean value) {
        // Parameters 1 to 27 are bound the same way as in the insert adapter, except that _id has
        // no nullif here. The SET therefore writes back the same _id that the WHERE clause
        // matches.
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
        // Parameter 28 fills the WHERE clause with the same _id bound at slot 1, so the matched
        // row is found and its key stays as it was.
        stmt.bindLong(28, value._id);
      }
    };
    // Exact match on url. A NULL argument makes url = NULL unknown for every row, so nothing is
    // deleted.
    this.__preparedStmtOfDeleteByUrl = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from PictureBean where url = ?";
        return _query;
      }
    };
    // Strict less-than. With a bound of 5, rows with transferVersion 0 to 4 are removed and rows
    // at 5 or above stay.
    this.__preparedStmtOfDeleteOlder = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from PictureBean where transferVersion < ?";
        return _query;
      }
    };
    // There is no WHERE clause, so every row of PictureBean is removed while the table itself
    // stays.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from PictureBean";
        return _query;
      }
    };
    // Changes only isLock. Parameter 1 is the flag as 0 or 1 and parameter 2 is the url; every row
    // carrying that url is changed, not just the first.
    this.__preparedStmtOfUpdateLock = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update PictureBean set isLock=? where url = ? ";
        return _query;
      }
    };
  }

  // The bean's columns map directly to SQLite integer, real and text values, so no type converter
  // class is needed and the list is empty.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Inserts the beans inside one transaction so they are stored together. If the statement throws
  // for any bean, setTransactionSuccessful is skipped and endTransaction rolls back the beans
  // already inserted. An empty array opens and commits a transaction with no rows.
  @Override
  public void insert(final RPictureBean... beans) {
    // Throws if this thread is running inside a suspending Room transaction, whose connection this
    // blocking call must not use. The same check opens every method below.
    __db.assertNotSuspendingTransaction();
    // One transaction around the whole array gives a single commit for all beans instead of one
    // per row.
    __db.beginTransaction();
    try {
      // The adapter binds and runs the INSERT once per bean, in array order.
      __insertionAdapterOfRPictureBean.insert(beans);
      // Marking success before endTransaction is what commits. Without this line, endTransaction
      // would roll back every insert.
      __db.setTransactionSuccessful();
    } finally {
      // Runs even when an insert throws, so the transaction is closed in every case and, when
      // unmarked, rolled back.
      __db.endTransaction();
    }
  }

  // Removes every row whose url equals the argument exactly. More than one row can match, since
  // nothing here limits the count.
  @Override
  public void delete(final String url) {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared compiled statement for this delete. It goes back through
    // release in the finally block so that later calls reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByUrl.acquire();
    int _argIndex = 1;
    // bindString is never given null here. A null url is bound as SQL NULL instead, which matches
    // no row.
    if (url == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, url);
    }
    // Parameters are bound before the transaction opens; only the execution runs inside it.
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of changed rows, but the count is dropped, so
      // callers cannot tell whether any url matched.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction in the same finally block, so a failed delete still returns
      // the statement for the next call.
      __preparedStmtOfDeleteByUrl.release(_stmt);
    }
  }

  // Rewrites each bean's row by _id in one transaction. If any update throws, the earlier updates
  // in the array are rolled back too. Beans with no matching row are skipped without error.
  @Override
  public void update(final RPictureBean... beans) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Binds and runs the UPDATE once per bean, in array order. If two beans share an _id, the
      // later bean's values are the ones left in the row.
      __deletionAdapterOfRPictureBean.handleMultiple(beans);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes rows whose transferVersion is below version; rows equal to or above it remain. Passing
  // the value returned by getTransferVersion keeps only rows at that version or higher.
  @Override
  public void delete(final int version) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOlder.acquire();
    int _argIndex = 1;
    // The int is widened to long for binding. A bound of Integer.MIN_VALUE deletes nothing, and
    // Integer.MAX_VALUE deletes every row with a smaller version.
    _stmt.bindLong(_argIndex, version);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteOlder.release(_stmt);
    }
  }

  // Empties the table in one transaction. If the statement throws, every row stays because the
  // transaction is never marked successful.
  @Override
  public void delete() {
    __db.assertNotSuspendingTransaction();
    // There are no parameters to bind, so the shared statement goes straight from acquire to
    // execution.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Sets the lock flag on every row with the given url. No row changes if the url is absent or
  // null. RPictureBean objects loaded earlier keep their old isLock value until read again.
  @Override
  public void setLock(final String url, final boolean lock) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateLock.acquire();
    int _argIndex = 1;
    final int _tmp;
    _tmp = lock ? 1 : 0;
    // Slot 1 is the flag, converted to 1 or 0 the same way the adapters store isLock, so the read
    // methods see true for 1.
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    // Slot 2 is the url. A null url binds SQL NULL, and the update then touches no row.
    if (url == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, url);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateLock.release(_stmt);
    }
  }

  // Counts all rows in PictureBean, with no filter.
  @Override
  public int count() {
    final String _sql = "select count(1) from PictureBean";
    // Pooled query with zero argument slots. It is released in the finally block so the pool can
    // hand it out again.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The two extra arguments ask for no cursor copy and no cancellation signal. The returned
    // cursor is the caller's to close, which the finally block does.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // count(1) yields exactly one row even for an empty table, so this branch normally reads the
      // count. The else path returns 0 only if no row came back at all.
      if (_cursor.moveToFirst()) {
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

  // Counts rows whose folderId equals either argument. A row is counted once even when both
  // arguments are equal. For arguments a and b, with 3 rows in a and 2 in b, the result is 5.
  @Override
  public int countByFolder(final String ox, final String folderId) {
    // The two placeholders are joined by OR: ox fills the first and folderId the second. A null
    // argument disables its branch, because folderId = NULL is never true.
    final String _sql = "select count(1) from PictureBean where folderId= ? or folderId= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (ox == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, ox);
    }
    _argIndex = 2;
    if (folderId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, folderId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      // The cursor is closed before the pooled query is released, on both the normal and the
      // exception path.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every row in either folder as new RPictureBean objects. There is no ORDER BY, so the
  // order is whatever SQLite returns. When no row matches, the result is an empty list, not null.
  @Override
  public List<RPictureBean> getAllByFolder(final String ox, final String folderId) {
    // Uses the same WHERE text as countByFolder, so with no writes in between, the list size
    // equals countByFolder for the same arguments.
    final String _sql = "select * from PictureBean where folderId= ? or folderId= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (ox == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, ox);
    }
    _argIndex = 2;
    if (folderId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, folderId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop, and a missing column throws
      // here before any row is read. Looking up by name keeps the mapping correct whatever column
      // order select * returns.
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
      final int _cursorIndexOfLock = CursorUtil.getColumnIndexOrThrow(_cursor, "isLock");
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
      // getCount sizes the list to the result, so the list does not regrow while rows are added.
      final List<RPictureBean> _result = new ArrayList<RPictureBean>(_cursor.getCount());
      // moveToNext starts before the first row, so the loop visits each row once and ends at once
      // on an empty cursor.
      while (_cursor.moveToNext()) {
        final RPictureBean _item;
        _item = new RPictureBean();
        // _id is a public field assigned directly; the other columns go through the bean's
        // setters.
        _item._id = _cursor.getInt(_cursorIndexOfId);
        // Each nullable text column is checked with isNull first, so SQL NULL becomes Java null
        // rather than whatever getString would return for it.
        _item.setTag(_cursor.isNull(_cursorIndexOfTag) ? null : _cursor.getString(_cursorIndexOfTag));
        _item.setFolderId(_cursor.isNull(_cursorIndexOfFolderId) ? null : _cursor.getString(_cursorIndexOfFolderId));
        _item.setTransferVersion(_cursor.getInt(_cursorIndexOfTransferVersion));
        _item.setType(_cursor.getInt(_cursorIndexOfType));
        _item.setUrl(_cursor.isNull(_cursorIndexOfUrl) ? null : _cursor.getString(_cursorIndexOfUrl));
        _item.setName(_cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName));
        _item.setInitials(_cursor.isNull(_cursorIndexOfInitials) ? null : _cursor.getString(_cursorIndexOfInitials));
        // size, fileTime and duration are read as longs here, as shotTime is below, matching the
        // bindLong calls in the adapters.
        _item.setSize(_cursor.getLong(_cursorIndexOfSize));
        _item.setFileTime(_cursor.getLong(_cursorIndexOfFileTime));
        _item.setDuration(_cursor.getLong(_cursorIndexOfDuration));
        final boolean _tmpIsLock;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfLock);
        // isLock is read as an int, and any nonzero value becomes true, matching the 1 and 0
        // written by the adapters and setLock.
        _tmpIsLock = _tmp != 0;
        _item.setLock(_tmpIsLock);
        _item.setWidth(_cursor.isNull(_cursorIndexOfWidth) ? null : _cursor.getString(_cursorIndexOfWidth));
        _item.setHeight(_cursor.isNull(_cursorIndexOfHeight) ? null : _cursor.getString(_cursorIndexOfHeight));
        _item.setMimeType(_cursor.isNull(_cursorIndexOfMimeType) ? null : _cursor.getString(_cursorIndexOfMimeType));
        _item.setTagId(_cursor.isNull(_cursorIndexOfTagId) ? null : _cursor.getString(_cursorIndexOfTagId));
        _item.setOldParentPath(_cursor.isNull(_cursorIndexOfOldParentPath) ? null : _cursor.getString(_cursorIndexOfOldParentPath));
        _item.setShotTime(_cursor.getLong(_cursorIndexOfShotTime));
        // latitude and longitude come back as doubles, keeping the fractional part they were bound
        // with.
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

  // Returns one page of either folder's rows. With no ORDER BY, which rows fall on which page
  // depends on SQLite's scan order. pageNum counts from 0: pageNum 0 with pageSize 20 returns the
  // first 20 rows.
  @Override
  public List<RPictureBean> getPicturesByFolderPage(final String ox, final String folderId,
      final int pageNum, final int pageSize) {
    // offset is pageNum * pageSize, row count is pageSize
    final String _sql = "select * from PictureBean where folderId= ? or folderId= ? limit (?) * ?, ?";
    // Five slots in this order: the two folder ids, then the page number and page size that form
    // the offset, then page size again as the row count.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    if (ox == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, ox);
    }
    _argIndex = 2;
    if (folderId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, folderId);
    }
    _argIndex = 3;
    // With pageNum 3 and pageSize 20, slots 3 and 4 make the offset 3 * 20 = 60, so rows 61 to 80
    // come back.
    _statement.bindLong(_argIndex, pageNum);
    _argIndex = 4;
    _statement.bindLong(_argIndex, pageSize);
    _argIndex = 5;
    // pageSize is bound a second time because the SQL uses it in two places and each placeholder
    // needs its own value. A negative value in this last slot lifts SQLite's row limit.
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
      final int _cursorIndexOfLock = CursorUtil.getColumnIndexOrThrow(_cursor, "isLock");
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
      // Rows are mapped as in getAllByFolder; between these list methods only the filter, paging
      // and ordering differ.
      final List<RPictureBean> _result = new ArrayList<RPictureBean>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final RPictureBean _item;
        _item = new RPictureBean();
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
        final boolean _tmpIsLock;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfLock);
        _tmpIsLock = _tmp != 0;
        _item.setLock(_tmpIsLock);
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

  // Uses the same page arithmetic as getPicturesByFolderPage, but sorts by fileTime descending.
  // Larger fileTime values come first, so page 0 holds the highest ones.
  @Override
  public List<RPictureBean> getPicturesByFolderOrderByTime(final String ox, final String folderId,
      final int pageNum, final int pageSize) {
    // ORDER BY runs before LIMIT, so the offset counts into the sorted list: with pageSize 10,
    // page 1 returns the 11th to 20th largest fileTime values. Rows with equal fileTime have no
    // defined order among themselves.
    final String _sql = "select * from PictureBean where folderId= ? or folderId= ? ORDER BY fileTime DESC limit (?) * ?, ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    if (ox == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, ox);
    }
    _argIndex = 2;
    if (folderId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, folderId);
    }
    _argIndex = 3;
    _statement.bindLong(_argIndex, pageNum);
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
      final int _cursorIndexOfLock = CursorUtil.getColumnIndexOrThrow(_cursor, "isLock");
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
      final List<RPictureBean> _result = new ArrayList<RPictureBean>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final RPictureBean _item;
        _item = new RPictureBean();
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
        final boolean _tmpIsLock;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfLock);
        _tmpIsLock = _tmp != 0;
        _item.setLock(_tmpIsLock);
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

  // Returns one page of either folder's rows sorted by size, largest first.
  @Override
  public List<RPictureBean> getPicturesByFolderOrderBySize(final String ox, final String folderId,
      final int pageNum, final int pageSize) {
    // Size is the only sort key, so rows of equal size have no defined order among themselves and
    // can fall on either side of a page boundary.
    final String _sql = "select * from PictureBean where folderId= ? or folderId= ? ORDER BY size DESC limit (?) * ?, ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    if (ox == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, ox);
    }
    _argIndex = 2;
    if (folderId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, folderId);
    }
    _argIndex = 3;
    _statement.bindLong(_argIndex, pageNum);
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
      final int _cursorIndexOfLock = CursorUtil.getColumnIndexOrThrow(_cursor, "isLock");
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
      final List<RPictureBean> _result = new ArrayList<RPictureBean>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final RPictureBean _item;
        _item = new RPictureBean();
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
        final boolean _tmpIsLock;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfLock);
        _tmpIsLock = _tmp != 0;
        _item.setLock(_tmpIsLock);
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

  // Returns one page of either folder's rows ordered for name display. Rows that have initials
  // come first, sorted by initials and then name; rows whose initials are NULL follow, sorted by
  // name.
  @Override
  public List<RPictureBean> getPicturesByFolderOrderByName(final String ox, final String folderId,
      final int pageNum, final int pageSize) {
    // initials is null evaluates to 0 for a set value and 1 for NULL, so sorting on it ascending
    // puts NULL initials last. For example, rows (B, x), (NULL, a) and (A, z), as (initials,
    // name), come out as (A, z), (B, x), (NULL, a). ASC applies to name; the first two keys are
    // ascending by default.
    final String _sql = "select * from PictureBean where folderId= ? or folderId= ? ORDER BY initials is null, initials,name ASC limit (?) * ?, ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    if (ox == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, ox);
    }
    _argIndex = 2;
    if (folderId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, folderId);
    }
    _argIndex = 3;
    _statement.bindLong(_argIndex, pageNum);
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
      final int _cursorIndexOfLock = CursorUtil.getColumnIndexOrThrow(_cursor, "isLock");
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
      final List<RPictureBean> _result = new ArrayList<RPictureBean>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final RPictureBean _item;
        _item = new RPictureBean();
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
        final boolean _tmpIsLock;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfLock);
        _tmpIsLock = _tmp != 0;
        _item.setLock(_tmpIsLock);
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

  // Returns one page of either folder's rows, with the latest shotTime first.
  @Override
  public List<RPictureBean> getPicturesByFolderOrderByShotTime(final String ox,
      final String folderId, final int pageNum, final int pageSize) {
    // This sorts on shotTime while getPicturesByFolderOrderByTime sorts on fileTime, so the same
    // page number can return different rows from the two methods.
    final String _sql = "select * from PictureBean where folderId= ? or folderId= ? ORDER BY shotTime DESC limit (?) * ?, ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    if (ox == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, ox);
    }
    _argIndex = 2;
    if (folderId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, folderId);
    }
    _argIndex = 3;
    _statement.bindLong(_argIndex, pageNum);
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
      final int _cursorIndexOfLock = CursorUtil.getColumnIndexOrThrow(_cursor, "isLock");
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
      final List<RPictureBean> _result = new ArrayList<RPictureBean>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final RPictureBean _item;
        _item = new RPictureBean();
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
        final boolean _tmpIsLock;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfLock);
        _tmpIsLock = _tmp != 0;
        _item.setLock(_tmpIsLock);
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

  // Returns one page of either folder's rows ordered by the integer sort column, highest first.
  // The adapters write that column from getSort.
  @Override
  public List<RPictureBean> getPicturesByFolderOrderBySort(final String ox, final String folderId,
      final int pageNum, final int pageSize) {
    // With sort values 3, 9 and 5 and pageSize 2, page 0 returns 9 and 5, and page 1 returns 3.
    final String _sql = "select * from PictureBean where folderId= ? or folderId= ? ORDER BY sort DESC limit (?) * ?, ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    if (ox == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, ox);
    }
    _argIndex = 2;
    if (folderId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, folderId);
    }
    _argIndex = 3;
    _statement.bindLong(_argIndex, pageNum);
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
      final int _cursorIndexOfLock = CursorUtil.getColumnIndexOrThrow(_cursor, "isLock");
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
      final List<RPictureBean> _result = new ArrayList<RPictureBean>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final RPictureBean _item;
        _item = new RPictureBean();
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
        final boolean _tmpIsLock;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfLock);
        _tmpIsLock = _tmp != 0;
        _item.setLock(_tmpIsLock);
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

  // Returns the first row whose url equals the argument exactly. Returns null when no row matches,
  // which includes a null url.
  @Override
  public RPictureBean getByUrl(final String url) {
    // limit 1 stops after one row. If several rows share a url, which one comes back is not fixed,
    // since there is no ORDER BY.
    final String _sql = "select * from PictureBean where url= ? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (url == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, url);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The column lookups match those of the list methods; only the single-row handling below
      // differs.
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
      final int _cursorIndexOfLock = CursorUtil.getColumnIndexOrThrow(_cursor, "isLock");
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
      final RPictureBean _result;
      // moveToFirst returns false on an empty result, which leads to the null path. Otherwise the
      // single row is mapped into a new bean the same way the list methods map each row.
      if (_cursor.moveToFirst()) {
        _result = new RPictureBean();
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
        final boolean _tmpIsLock;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfLock);
        _tmpIsLock = _tmp != 0;
        _result.setLock(_tmpIsLock);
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
        // Callers get null here, not an empty bean, so they must check for it.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Finds the first row whose url ends with the argument, so a trailing part of a path can locate
  // the full stored url. Returns null if nothing matches or url is null.
  @Override
  public RPictureBean findByUrlLike(final String url) {
    // '%' || ? puts a wildcard in front of the argument. So b/c.jpg matches a stored a/b/c.jpg but
    // not b/c.jpg.bak. A % or _ inside the argument also acts as a wildcard, and SQLite's LIKE
    // ignores ASCII case by default.
    final String _sql = "select * from PictureBean where url like '%' || ? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument makes '%' || NULL evaluate to NULL, so LIKE matches nothing and the method
    // returns null.
    if (url == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, url);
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
      final int _cursorIndexOfLock = CursorUtil.getColumnIndexOrThrow(_cursor, "isLock");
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
      final RPictureBean _result;
      if (_cursor.moveToFirst()) {
        _result = new RPictureBean();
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
        final boolean _tmpIsLock;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfLock);
        _tmpIsLock = _tmp != 0;
        _result.setLock(_tmpIsLock);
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

  // Reads transferVersion from a single row, or returns 0 if the table is empty. With no ORDER BY,
  // the row is whichever one SQLite returns first, so if rows hold different versions, which one
  // is returned is not fixed.
  @Override
  public int getTransferVersion() {
    final String _sql = "select transferVersion from PictureBean  limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // A stored version of 0 and an empty table both give 0, so the result alone cannot tell them
      // apart.
      if (_cursor.moveToFirst()) {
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
}
