/*
 * Stores and reads PhoneBean rows through one RoomDatabase, implementing PhoneDao with prepared
 * SQL. The constructor builds four statement holders over that database: an insert and an update
 * that bind all fourteen columns in the same order, a delete keyed on the integer _id, and a
 * delete keyed on the string id column. Each write method checks it is not inside a suspending
 * transaction, opens a transaction, runs its statement for every bean passed, and marks success
 * only if nothing threw, so a failure part way rolls back the whole call. Reads acquire a pooled
 * RoomSQLiteQuery and release it, together with the cursor, in a finally block.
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

import com.alsano.club.module.club.bean.PhoneBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class PhoneDaoImpl implements PhoneDao {
    /**
     * Shared by every adapter and method here; all transactions begin and end on it.
     */
    public final RoomDatabase phoneDatabase;

    /**
     * Binds parameters 1 to 14 in column order: index 9 takes isLock as 1 or 0, index 11 takes
     * status as a number, and each string column binds NULL when its getter returns null.
     */
    public final EntityInsertionAdapter<PhoneBean> phoneInsertionAdapter;

    /**
     * Only the _id of each bean is bound, so the other fields of a bean passed to delete play no
     * part in which row is removed.
     */
    public final EntityDeletionOrUpdateAdapter<PhoneBean> phoneDeletionAdapter;

    /**
     * Binds the same 14 values as the insert, plus the bean's _id again as parameter 15 for the
     * WHERE clause.
     */
    public final EntityDeletionOrUpdateAdapter<PhoneBean> phoneUpdateAdapter;

    /**
     * Targets the string id column, not the integer _id, so one call can remove every row that
     * shares an id value.
     */
    public final SharedSQLiteStatement deletePhoneStatement;

    public PhoneDaoImpl(RoomDatabase database) {
        this.phoneDatabase = database;
        this.phoneInsertionAdapter = new EntityInsertionAdapter<PhoneBean>(database) {
            @Override
            public String createQuery() {
                // nullif(?, 0) turns an _id of 0 into NULL, so a bean left at 0 is not written
                // with key 0; with an integer primary key SQLite then assigns a fresh key, while a
                // nonzero _id is stored as given. OR ABORT makes a constraint clash throw instead
                // of replacing the existing row.
                return "INSERT OR ABORT INTO `PhoneBean` (`_id`,`objectId`,`id`,`name`,`phone`,`code`,`birthday`,`headUrl`,`isLock`,`userId`,`status`,`baseIndexPinyin`,`baseIndexTag`,`suspensionTag`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, PhoneBean value) {
                statement.bindLong(1, value._id);
                if (value.getObjectId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getObjectId());
                }
                if (value.getId() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getId());
                }
                if (value.getName() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.getName());
                }
                if (value.getPhone() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.getPhone());
                }
                if (value.getCode() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, value.getCode());
                }
                if (value.getBirthday() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, value.getBirthday());
                }
                if (value.getHeadUrl() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, value.getHeadUrl());
                }
                // SQLite has no boolean type, so true is stored as 1 and false as 0; getAll reads
                // any nonzero value back as true.
                statement.bindLong(9, value.isLock() ? 1L : 0L);
                if (value.getUserId() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, value.getUserId());
                }
                statement.bindLong(11, value.getStatus());
                if (value.getBaseIndexPinyin() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, value.getBaseIndexPinyin());
                }
                if (value.getBaseIndexTag() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, value.getBaseIndexTag());
                }
                if (value.getSuspensionTag() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, value.getSuspensionTag());
                }
            }
        };
        this.phoneDeletionAdapter = new EntityDeletionOrUpdateAdapter<PhoneBean>(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM `PhoneBean` WHERE `_id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, PhoneBean value) {
                statement.bindLong(1, value._id);
            }
        };
        this.phoneUpdateAdapter = new EntityDeletionOrUpdateAdapter<PhoneBean>(database) {
            @Override
            public String createQuery() {
                // Setting _id to the same value the WHERE clause matches leaves the key unchanged;
                // a bean whose _id matches no row updates nothing and does not throw.
                return "UPDATE OR ABORT `PhoneBean` SET `_id` = ?,`objectId` = ?,`id` = ?,`name` = ?,`phone` = ?,`code` = ?,`birthday` = ?,`headUrl` = ?,`isLock` = ?,`userId` = ?,`status` = ?,`baseIndexPinyin` = ?,`baseIndexTag` = ?,`suspensionTag` = ? WHERE `_id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, PhoneBean value) {
                statement.bindLong(1, value._id);
                if (value.getObjectId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getObjectId());
                }
                if (value.getId() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getId());
                }
                if (value.getName() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.getName());
                }
                if (value.getPhone() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.getPhone());
                }
                if (value.getCode() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, value.getCode());
                }
                if (value.getBirthday() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, value.getBirthday());
                }
                if (value.getHeadUrl() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, value.getHeadUrl());
                }
                statement.bindLong(9, value.isLock() ? 1L : 0L);
                if (value.getUserId() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, value.getUserId());
                }
                statement.bindLong(11, value.getStatus());
                if (value.getBaseIndexPinyin() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, value.getBaseIndexPinyin());
                }
                if (value.getBaseIndexTag() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, value.getBaseIndexTag());
                }
                if (value.getSuspensionTag() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, value.getSuspensionTag());
                }
                // Parameter 15 always equals parameter 1, so this update can change every column
                // except which row carries the key.
                statement.bindLong(15, value._id);
            }
        };
        this.deletePhoneStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // A SharedSQLiteStatement reuses one compiled statement; delete(String) acquires
                // it, binds the id, runs it and hands it back with release.
                return "delete from PhoneBean where id = ?";
            }
        };
    }

    /**
     * Every column here is bound and read as a string, int or boolean directly, so no type
     * converters are required.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public void delete(PhoneBean... bean) {
        // Fails fast when the calling thread is inside a suspending Room transaction, before any
        // transaction is opened here.
        this.phoneDatabase.assertNotSuspendingTransaction();
        this.phoneDatabase.beginTransaction();
        try {
            // Runs the delete once per bean; a bean whose _id matches no row removes nothing and
            // the loop goes on.
            this.phoneDeletionAdapter.handleMultiple(bean);
            // Reached only if every delete succeeded; without it endTransaction rolls all of them
            // back.
            this.phoneDatabase.setTransactionSuccessful();
        } finally {
            this.phoneDatabase.endTransaction();
        }
    }

    @Override
    public void insert(PhoneBean... contact) {
        this.phoneDatabase.assertNotSuspendingTransaction();
        this.phoneDatabase.beginTransaction();
        try {
            // With OR ABORT, one clashing bean throws, setTransactionSuccessful is skipped, and
            // the beans inserted before it in this same call are rolled back too.
            this.phoneInsertionAdapter.insert(contact);
            this.phoneDatabase.setTransactionSuccessful();
        } finally {
            this.phoneDatabase.endTransaction();
        }
    }

    @Override
    public void update(PhoneBean... contact) {
        this.phoneDatabase.assertNotSuspendingTransaction();
        this.phoneDatabase.beginTransaction();
        try {
            // Each bean is matched by its own _id; an empty array runs no statement and commits an
            // empty transaction.
            this.phoneUpdateAdapter.handleMultiple(contact);
            this.phoneDatabase.setTransactionSuccessful();
        } finally {
            this.phoneDatabase.endTransaction();
        }
    }

    @Override
    public void delete(String phoneId) {
        this.phoneDatabase.assertNotSuspendingTransaction();
        SupportSQLiteStatement _stmt = this.deletePhoneStatement.acquire();
        // Binding NULL makes the condition id = NULL, which is never true in SQL, so a null
        // phoneId deletes nothing.
        if (phoneId == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, phoneId);
        }
        // Binding happens before the transaction opens; only the execution itself runs inside it.
        this.phoneDatabase.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.phoneDatabase.setTransactionSuccessful();
        } finally {
            this.phoneDatabase.endTransaction();
            // Placed in finally after endTransaction, so the shared statement goes back to its
            // holder even when the delete throws.
            this.deletePhoneStatement.release(_stmt);
        }
    }

    @Override
    public List<PhoneBean> getAll() {
        // Columns are located by name below, so the read does not depend on the column order that
        // select * returns.
        final String _sql = "select * from PhoneBean";
        // 0 is the number of bind arguments; this pooled query must be released in the finally
        // block below.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.phoneDatabase.assertNotSuspendingTransaction();
        // false means the cursor is not copied into memory first, and null passes no cancellation
        // signal.
        final Cursor _cursor = DBUtil.query(this.phoneDatabase, _statement, false, null);
        try {
            // Each index is looked up once before the loop; getColumnIndexOrThrow throws if the
            // table lacks that column, so a missing field fails here rather than mid-read.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
            final int _cursorIndexOfObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "objectId");
            final int _cursorIndexOfBeanId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
            final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
            final int _cursorIndexOfBirthday = CursorUtil.getColumnIndexOrThrow(_cursor, "birthday");
            final int _cursorIndexOfHeadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "headUrl");
            final int _cursorIndexOfIsLock = CursorUtil.getColumnIndexOrThrow(_cursor, "isLock");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfBaseIndexPinyin = CursorUtil.getColumnIndexOrThrow(_cursor, "baseIndexPinyin");
            final int _cursorIndexOfBaseIndexTag = CursorUtil.getColumnIndexOrThrow(_cursor, "baseIndexTag");
            final int _cursorIndexOfSuspensionTag = CursorUtil.getColumnIndexOrThrow(_cursor, "suspensionTag");
            // Presizing to the row count avoids regrowing the list; an empty table yields an empty
            // list, never null.
            final List<PhoneBean> _result = new ArrayList<PhoneBean>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final PhoneBean _item;
                _item = new PhoneBean();
                final int _tmp;
                // The key is copied straight into the public _id field, the same field the
                // adapters bind from.
                _tmp = _cursor.getInt(_cursorIndexOfId);
                _item._id = _tmp;
                final String _tmpObjectId;
                // Checking isNull first keeps a NULL column as null in the bean instead of
                // depending on what getString returns for it.
                if (_cursor.isNull(_cursorIndexOfObjectId)) {
                    _tmpObjectId = null;
                } else {
                    _tmpObjectId = _cursor.getString(_cursorIndexOfObjectId);
                }
                _item.setObjectId(_tmpObjectId);
                final String _tmpId;
                if (_cursor.isNull(_cursorIndexOfBeanId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getString(_cursorIndexOfBeanId);
                }
                _item.setId(_tmpId);
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                _item.setName(_tmpName);
                final String _tmpPhone;
                if (_cursor.isNull(_cursorIndexOfPhone)) {
                    _tmpPhone = null;
                } else {
                    _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
                }
                _item.setPhone(_tmpPhone);
                final String _tmpCode;
                if (_cursor.isNull(_cursorIndexOfCode)) {
                    _tmpCode = null;
                } else {
                    _tmpCode = _cursor.getString(_cursorIndexOfCode);
                }
                _item.setCode(_tmpCode);
                final String _tmpBirthday;
                if (_cursor.isNull(_cursorIndexOfBirthday)) {
                    _tmpBirthday = null;
                } else {
                    _tmpBirthday = _cursor.getString(_cursorIndexOfBirthday);
                }
                _item.setBirthday(_tmpBirthday);
                final String _tmpHeadUrl;
                if (_cursor.isNull(_cursorIndexOfHeadUrl)) {
                    _tmpHeadUrl = null;
                } else {
                    _tmpHeadUrl = _cursor.getString(_cursorIndexOfHeadUrl);
                }
                _item.setHeadUrl(_tmpHeadUrl);
                final boolean _tmpIsLock;
                final int _tmpIsLockValue;
                _tmpIsLockValue = _cursor.getInt(_cursorIndexOfIsLock);
                // Any nonzero stored value reads as locked: 1 and 2 both become true, only 0
                // becomes false.
                _tmpIsLock = _tmpIsLockValue != 0;
                _item.setLock(_tmpIsLock);
                final String _tmpUserId;
                if (_cursor.isNull(_cursorIndexOfUserId)) {
                    _tmpUserId = null;
                } else {
                    _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
                }
                _item.setUserId(_tmpUserId);
                final int _tmpStatus;
                _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
                _item.setStatus(_tmpStatus);
                final String _tmpBaseIndexPinyin;
                if (_cursor.isNull(_cursorIndexOfBaseIndexPinyin)) {
                    _tmpBaseIndexPinyin = null;
                } else {
                    _tmpBaseIndexPinyin = _cursor.getString(_cursorIndexOfBaseIndexPinyin);
                }
                _item.setBaseIndexPinyin(_tmpBaseIndexPinyin);
                final String _tmpBaseIndexTag;
                if (_cursor.isNull(_cursorIndexOfBaseIndexTag)) {
                    _tmpBaseIndexTag = null;
                } else {
                    _tmpBaseIndexTag = _cursor.getString(_cursorIndexOfBaseIndexTag);
                }
                _item.setBaseIndexTag(_tmpBaseIndexTag);
                final String _tmpSuspensionTag;
                if (_cursor.isNull(_cursorIndexOfSuspensionTag)) {
                    _tmpSuspensionTag = null;
                } else {
                    _tmpSuspensionTag = _cursor.getString(_cursorIndexOfSuspensionTag);
                }
                _item.setSuspensionTag(_tmpSuspensionTag);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Runs even if a read throws, so the cursor is closed and the pooled RoomSQLiteQuery
            // is returned on every path.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public int countById(String moduleId) {
        // count(1) yields exactly one row even when nothing matches, so the else branch below only
        // guards an empty cursor; a null moduleId counts 0 because id = NULL never matches.
        final String _sql = "select count(1) from PhoneBean where id= ?";
        // 1 declares a single bind argument, filled just below.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        if (moduleId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, moduleId);
        }
        this.phoneDatabase.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.phoneDatabase, _statement, false, null);
        try {
            final int _result;
            if (_cursor.moveToFirst()) {
                // Column 0 is the only column, the count itself; for example, three rows with id
                // "a" give 3.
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
