/*
 * Room database implementation for the single LocalConfigBean table. createOpenHelper builds the
 * open-helper callback that creates, drops, opens and validates the schema at version 3.
 * Validation compares the expected columns with the table on disk and fails with both listings on
 * a mismatch. The invalidation tracker watches LocalConfigBean, and LocalConfigDao() hands out one
 * lazily created DAO per database.
 */
package com.base.dao;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ConfigAppDatabase_Impl extends ConfigAppDatabase {
  // Cached DAO, created on first use; volatile for the unsynchronized fast path in
  // LocalConfigDao().
  private volatile LocalConfigDao _localConfigDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 3 is the schema version RoomOpenHelper compares with the stored version to decide
    // whether to create or migrate.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(3) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Column types and NOT NULL flags must match onValidateSchema below, or opening an
        // existing database fails validation.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `LocalConfigBean` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `lockPassword` TEXT, `pretendPassword` TEXT, `lockPicture` INTEGER NOT NULL, `listPretendType` TEXT, `alonePassword` TEXT, `alonePasswordRestTime` INTEGER NOT NULL, `alonePasswordCount` INTEGER NOT NULL, `retrievePhone` TEXT, `createTime` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Stores the schema identity hash in room_master_table's single row; it must equal the
        // hash passed to RoomOpenHelper below for later opens to succeed.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd6ab7ac2fb9d88a18bee5369d38cfa05')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops all data; the registered callbacks are then told a destructive migration happened.
        _db.execSQL("DROP TABLE IF EXISTS `LocalConfigBean`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The database is saved and the invalidation tracker set up before user callbacks run, so
        // callbacks that query or observe see a ready database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Run before migrations so triggers tied to tables being changed do not interfere.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The expected schema. For _id the primary-key position is 1 and NOT NULL is true,
        // matching the AUTOINCREMENT primary key in createAllTables.
        final HashMap<String, TableInfo.Column> _columnsLocalConfigBean = new HashMap<String, TableInfo.Column>(10);
        _columnsLocalConfigBean.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalConfigBean.put("lockPassword", new TableInfo.Column("lockPassword", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalConfigBean.put("pretendPassword", new TableInfo.Column("pretendPassword", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalConfigBean.put("lockPicture", new TableInfo.Column("lockPicture", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalConfigBean.put("listPretendType", new TableInfo.Column("listPretendType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalConfigBean.put("alonePassword", new TableInfo.Column("alonePassword", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalConfigBean.put("alonePasswordRestTime", new TableInfo.Column("alonePasswordRestTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalConfigBean.put("alonePasswordCount", new TableInfo.Column("alonePasswordCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalConfigBean.put("retrievePhone", new TableInfo.Column("retrievePhone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalConfigBean.put("createTime", new TableInfo.Column("createTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLocalConfigBean = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLocalConfigBean = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLocalConfigBean = new TableInfo("LocalConfigBean", _columnsLocalConfigBean, _foreignKeysLocalConfigBean, _indicesLocalConfigBean);
        final TableInfo _existingLocalConfigBean = TableInfo.read(_db, "LocalConfigBean");
        // Any difference in columns, foreign keys or indices rejects the database, and the message
        // lists both the expected and the found table for diagnosis.
        if (!_infoLocalConfigBean.equals(_existingLocalConfigBean)) {
          return new RoomOpenHelper.ValidationResult(false, "LocalConfigBean(com.base.bean.LocalConfigBean).\n"
                  + " Expected:\n" + _infoLocalConfigBean + "\n"
                  + " Found:\n" + _existingLocalConfigBean);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "d6ab7ac2fb9d88a18bee5369d38cfa05", "d8b5ca299b269f29060a3a1426f6d577");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // No shadow tables or views; LocalConfigBean is the only table whose changes notify observers.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "LocalConfigBean");
  }

  @Override
  public void clearAllTables() {
    // Blocking database work is not allowed on the main thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The delete runs in its own transaction.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `LocalConfigBean`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction the WAL is checkpointed and the file compacted; VACUUM is skipped
      // when an outer transaction is still open, because SQLite rejects it inside a transaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Converters the DAO needs must be supplied when the database is built.
    _typeConvertersMap.put(LocalConfigDao.class, LocalConfigDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No automatic migrations are defined, so upgrades depend on migrations supplied to the
    // builder.
    return Arrays.asList();
  }

  @Override
  public LocalConfigDao LocalConfigDao() {
    if (_localConfigDao != null) {
      return _localConfigDao;
    } else {
      // Double-checked: the lock is taken only while the DAO is still unset, and each caller gets
      // the same instance.
      synchronized(this) {
        if(_localConfigDao == null) {
          _localConfigDao = new LocalConfigDao_Impl(this);
        }
        return _localConfigDao;
      }
    }
  }
}
