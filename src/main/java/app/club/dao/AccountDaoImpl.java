/*
 * Implements AccountDao on Room for the AccountBean table. The constructor builds three entity
 * adapters and one shared statement, each pairing SQL text with a binder. Every write method wraps
 * its adapter or statement in a database transaction so a batch commits or rolls back as a whole.
 * Reads acquire a pooled RoomSQLiteQuery, run it through DBUtil, map cursor columns by name onto
 * new beans, and release the cursor and query in finally. Column order in each SQL string must
 * match the bind positions in its binder.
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

import com.alsano.club.module.club.bean.AccountBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class AccountDaoImpl implements AccountDao {
    /**
     * Database that every adapter and query runs against; it also supplies the transaction calls
     * used by the write methods.
     */
    public final RoomDatabase __db;
    /**
     * Deletes by _id only, one statement run per bean.
     */
    public final EntityDeletionOrUpdateAdapter<AccountBean> __deletionAdapterOfAccountBean;
    /**
     * Inserts a whole bean; the binder below defines which value goes to which column.
     */
    public final EntityInsertionAdapter<AccountBean> __insertionAdapterOfAccountBean;
    /**
     * Reusable compiled delete keyed on the id column, not on _id; each use must acquire it and
     * release it back.
     */
    public final SharedSQLiteStatement __preparedStmtOfDelete;
    /**
     * Rewrites every column of the row whose _id equals the bean's _id.
     */
    public final EntityDeletionOrUpdateAdapter<AccountBean> __updateAdapterOfAccountBean;

    /**
     * Only stores the database and builds the adapters; no SQL runs here.
     */
    public AccountDaoImpl(RoomDatabase database) {
        this.__db = database;
        this.__insertionAdapterOfAccountBean = new EntityInsertionAdapter<AccountBean>(database) {

            @Override
            public String createQuery() {
                // nullif(?, 0) turns a _id of 0 into NULL so SQLite chooses the key for a new row,
                // while a nonzero _id is written as given. OR ABORT makes a constraint clash, such
                // as a duplicate _id, throw and undo this statement.
                return "INSERT OR ABORT INTO `AccountBean` (`_id`,`objectId`,`id`,`name`,`account`,`password`,`headUrl`,`isLock`,`userId`,`status`,`baseIndexPinyin`,`baseIndexTag`,`suspensionTag`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override // androidx.room.EntityInsertionAdapter
            public void bind(SupportSQLiteStatement stmt, AccountBean value) {
                // Always bound, even when 0, so nullif in the SQL can map 0 to NULL.
                stmt.bindLong(1, (long) value._id);
                if (value.getObjectId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getObjectId());
                }
                if (value.getId() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getId());
                }
                if (value.getName() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getName());
                }
                if (value.getAccount() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getAccount());
                }
                if (value.getPassword() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getPassword());
                }
                if (value.getHeadUrl() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getHeadUrl());
                }
                // Booleans are stored as integers: true becomes 1 and false becomes 0; getAll maps
                // any nonzero value back to true.
                stmt.bindLong(8, (long) (value.isLock() ? 1 : 0));
                if (value.getUserId() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getUserId());
                }
                stmt.bindLong(10, (long) value.getStatus());
                if (value.getBaseIndexPinyin() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getBaseIndexPinyin());
                }
                if (value.getBaseIndexTag() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getBaseIndexTag());
                }
                if (value.getSuspensionTag() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getSuspensionTag());
                }
            }
        };
        this.__deletionAdapterOfAccountBean = new EntityDeletionOrUpdateAdapter<AccountBean>(database) {

            @Override
            public String createQuery() {
                // Only the key identifies the row, so the bean's other fields may differ from what
                // is stored.
                return "DELETE FROM `AccountBean` WHERE `_id` = ?";
            }

            @Override // androidx.room.EntityDeletionOrUpdateAdapter
            public void bind(SupportSQLiteStatement stmt, AccountBean value) {
                stmt.bindLong(1, (long) value._id);
            }
        };
        this.__updateAdapterOfAccountBean = new EntityDeletionOrUpdateAdapter<AccountBean>(database) {

            @Override
            public String createQuery() {
                // Both the SET list and the WHERE clause take _id from the same bean, so an update
                // never moves a row to a new key. If no row has that _id, nothing changes.
                return "UPDATE OR ABORT `AccountBean` SET `_id` = ?,`objectId` = ?,`id` = ?,`name` = ?,`account` = ?,`password` = ?,`headUrl` = ?,`isLock` = ?,`userId` = ?,`status` = ?,`baseIndexPinyin` = ?,`baseIndexTag` = ?,`suspensionTag` = ? WHERE `_id` = ?";
            }

            @Override // androidx.room.EntityDeletionOrUpdateAdapter
            public void bind(SupportSQLiteStatement stmt, AccountBean value) {
                stmt.bindLong(1, (long) value._id);
                if (value.getObjectId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getObjectId());
                }
                if (value.getId() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getId());
                }
                if (value.getName() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getName());
                }
                if (value.getAccount() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getAccount());
                }
                if (value.getPassword() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getPassword());
                }
                if (value.getHeadUrl() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getHeadUrl());
                }
                stmt.bindLong(8, (long) (value.isLock() ? 1 : 0));
                if (value.getUserId() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getUserId());
                }
                stmt.bindLong(10, (long) value.getStatus());
                if (value.getBaseIndexPinyin() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getBaseIndexPinyin());
                }
                if (value.getBaseIndexTag() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getBaseIndexTag());
                }
                if (value.getSuspensionTag() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getSuspensionTag());
                }
                // Binds the WHERE key; a bean whose _id matches no row is skipped without error.
                stmt.bindLong(14, (long) value._id);
            }
        };
        this.__preparedStmtOfDelete = new SharedSQLiteStatement(database) {

            @Override
            public String createQuery() {
                // Targets the id column, so every row sharing that id is removed, not just one.
                return "delete from AccountBean where id = ?";
            }
        };
    }

    @Override // app.club.dao.AccountDao
    public void insert(AccountBean... beans) {
        // Room guard that throws when a suspending transaction is active but this thread does not
        // hold it.
        this.__db.assertNotSuspendingTransaction();
        // One transaction covers the whole array. If the third of five beans aborts,
        // setTransactionSuccessful is skipped and endTransaction rolls back the first two as well.
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfAccountBean.insert(beans);
            this.__db.setTransactionSuccessful();
        } finally {
            // Runs on success and on exception; without a prior setTransactionSuccessful it rolls
            // the work back.
            this.__db.endTransaction();
        }
    }

    @Override // app.club.dao.AccountDao
    public void delete(AccountBean... beans) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // Runs the delete once per bean inside the same transaction; an empty array changes
            // nothing.
            this.__deletionAdapterOfAccountBean.handleMultiple(beans);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override // app.club.dao.AccountDao
    public void update(AccountBean... beans) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // Each bean becomes one UPDATE keyed by its own _id, all inside this single
            // transaction.
            this.__updateAdapterOfAccountBean.handleMultiple(beans);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override // app.club.dao.AccountDao
    public void delete(String id) {
        this.__db.assertNotSuspendingTransaction();
        // Borrows the shared statement; it must be handed back through release so the compiled
        // statement can be reused.
        SupportSQLiteStatement _stmt = this.__preparedStmtOfDelete.acquire();
        // A null id binds SQL NULL, and id = NULL is never true in SQL, so nothing is deleted.
        if (id == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, id);
        }
        // Binding happens before the transaction opens; only the execution runs inside it.
        this.__db.beginTransaction();
        try {
            // Removes every row whose id matches; zero matches is not an error.
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            // Released after endTransaction, and also on exception, which returns the statement to
            // the shared slot.
            this.__preparedStmtOfDelete.release(_stmt);
        }
    }

    @Override // app.club.dao.AccountDao
    public List<AccountBean> getAll() {
        // Takes no bind arguments; the pooled query object is released in finally.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from AccountBean", 0);
        this.__db.assertNotSuspendingTransaction();
        // false skips copying the cursor into memory, and null means no cancellation signal.
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            // Indexes are resolved once by column name, so the table's column order does not
            // matter; a missing column throws.
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
            int _cursorIndexOfObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "objectId");
            // Index of the id column, distinct from the _id index above.
            int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            int _cursorIndexOfAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "account");
            int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
            int _cursorIndexOfHeadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "headUrl");
            int _cursorIndexOfIsLock = CursorUtil.getColumnIndexOrThrow(_cursor, "isLock");
            int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
            int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            int _cursorIndexOfBaseIndexPinyin = CursorUtil.getColumnIndexOrThrow(_cursor, "baseIndexPinyin");
            int _cursorIndexOfBaseIndexTag = CursorUtil.getColumnIndexOrThrow(_cursor, "baseIndexTag");
            int _cursorIndexOfSuspensionTag = CursorUtil.getColumnIndexOrThrow(_cursor, "suspensionTag");
            // Sized to the row count up front; an empty table yields an empty list, never null.
            List<AccountBean> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                AccountBean _item = new AccountBean();
                // _id, isLock and status are primitive columns, read without a null check.
                _item._id = _cursor.getInt(_cursorIndexOfId);
                // Each nullable string is checked first, so a stored NULL comes back as a Java
                // null.
                _item.setObjectId(_cursor.isNull(_cursorIndexOfObjectId) ? null : _cursor.getString(_cursorIndexOfObjectId));
                _item.setId(_cursor.isNull(_cursorIndexOfAccountId) ? null : _cursor.getString(_cursorIndexOfAccountId));
                _item.setName(_cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName));
                _item.setAccount(_cursor.isNull(_cursorIndexOfAccount) ? null : _cursor.getString(_cursorIndexOfAccount));
                _item.setPassword(_cursor.isNull(_cursorIndexOfPassword) ? null : _cursor.getString(_cursorIndexOfPassword));
                _item.setHeadUrl(_cursor.isNull(_cursorIndexOfHeadUrl) ? null : _cursor.getString(_cursorIndexOfHeadUrl));
                // Any nonzero value reads as true, matching the 1/0 that the binders write.
                _item.setLock(_cursor.getInt(_cursorIndexOfIsLock) != 0);
                _item.setUserId(_cursor.isNull(_cursorIndexOfUserId) ? null : _cursor.getString(_cursorIndexOfUserId));
                _item.setStatus(_cursor.getInt(_cursorIndexOfStatus));
                _item.setBaseIndexPinyin(_cursor.isNull(_cursorIndexOfBaseIndexPinyin) ? null : _cursor.getString(_cursorIndexOfBaseIndexPinyin));
                _item.setBaseIndexTag(_cursor.isNull(_cursorIndexOfBaseIndexTag) ? null : _cursor.getString(_cursorIndexOfBaseIndexTag));
                _item.setSuspensionTag(_cursor.isNull(_cursorIndexOfSuspensionTag) ? null : _cursor.getString(_cursorIndexOfSuspensionTag));
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed and the pooled query released even if mapping throws.
            _cursor.close();
            _statement.release();
        }
    }

    @Override // app.club.dao.AccountDao
    public int countById(String id) {
        int _result;
        // One bind argument, for the id placeholder.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select count(1) from AccountBean where id= ?", 1);
        // A null id makes the WHERE test unknown for every row, so the count is 0.
        if (id == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, id);
        }
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            // count(1) always returns exactly one row, so this branch is the normal path; the 0
            // fallback only covers an empty cursor. Example: three rows with id "a" give 3.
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

    /**
     * No TypeConverter classes are needed, because every mapped field is a string, int or boolean.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
