/*
 * Room database for one history table. createOpenHelper builds the SQLite helper, whose delegate
 * creates, drops, opens and validates the schema. The other methods supply the invalidation
 * tracker, a full table wipe and a lazily created DAO. On first open the delegate creates the
 * table, a unique index on linkUrl and the master table that holds the identity hash. On later
 * opens Room compares the stored hash and, through onValidateSchema, the actual columns against
 * the expected ones.
 */
package com.seltarix.cast68.db.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.media.HistoryBrowserDaoImpl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class HistoryDatabase_Impl extends HistoryDatabase {
  /**
   * volatile lets the unsynchronized first check in historyBrowserDao see a DAO that another
   * thread has published.
   */
  public volatile HistoryBrowserDao _historyBrowserDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // 1 is the schema version Room compares with the version stored in the database file.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `history_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT NOT NULL, `linkUrl` TEXT NOT NULL, `type` INTEGER NOT NULL, `date` TEXT NOT NULL)");
        // The unique index means no two rows can hold the same linkUrl.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_history_table_linkUrl` ON `history_table` (`linkUrl`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row 42 records the schema's identity hash. It must stay equal to the first hash string
        // passed to RoomOpenHelper below, or the stored schema is treated as different.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '7d427da476b118ec79ac3ede168ae169')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `history_table`");
        // Registered callbacks are told about the destructive drop; mCallbacks is null when none
        // were added.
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
        // The opened database is stored and the invalidation tracker set up on it before user
        // callbacks run, so those callbacks see a ready database.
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
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsHistoryBrowser = new HashMap<String, TableInfo.Column>(5);
        // The fourth argument is the primary-key position: 1 for id and 0 for every column outside
        // the key.
        _columnsHistoryBrowser.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsHistoryBrowser.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
        _columnsHistoryBrowser.put("linkUrl", new TableInfo.Column("linkUrl", "TEXT", true, 0, null, 1));
        _columnsHistoryBrowser.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, 1));
        _columnsHistoryBrowser.put("date", new TableInfo.Column("date", "TEXT", true, 0, null, 1));
        final HashSet _foreignKeysHistoryBrowser = new HashSet(0);
        final HashSet _indicesHistoryBrowser = new HashSet(1);
        _indicesHistoryBrowser.add(new TableInfo.Index("index_history_table_linkUrl", true, Arrays.asList("linkUrl"), Arrays.asList("ASC")));
        final TableInfo _infoHistoryBrowser = new TableInfo("history_table", _columnsHistoryBrowser, _foreignKeysHistoryBrowser, _indicesHistoryBrowser);
        final TableInfo _existingHistoryBrowser = TableInfo.read(_db, "history_table");
        // Any difference in columns, types, nullability, key positions or the index fails
        // validation, and the message shows the expected and found descriptions together.
        if (!_infoHistoryBrowser.equals(_existingHistoryBrowser)) {
          return new RoomOpenHelper.ValidationResult(false, "history_table(com.seltarix.cast68.db.dto.HistoryBrowser).\n"
                  + " Expected:\n" + _infoHistoryBrowser + "\n"
                  + " Found:\n" + _existingHistoryBrowser);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "7d427da476b118ec79ac3ede168ae169", "38f141e7b9924cbc594051ebe4a5c60e");
    final SupportSQLiteOpenHelper.Configuration.Builder _sqliteConfigBuilder = SupportSQLiteOpenHelper.Configuration.builder(config.context);
    _sqliteConfigBuilder.name(config.name).callback(_openCallback);
    return config.sqliteOpenHelperFactory.create(_sqliteConfigBuilder.build());
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only history_table is observed. There are no shadow tables or views to map.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "history_table");
  }

  @Override
  public void clearAllTables() {
    // The delete blocks on disk I/O, so a call from the main thread is refused.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `history_table`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, the WAL checkpoint writes pending pages back to the main file.
      // VACUUM runs only outside a transaction, because SQLite rejects it inside one, and it
      // shrinks the file after the delete.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public List getAutoMigrations(Map autoMigrationSpecsMap) {
    return new ArrayList<>();
  }

  @Override
  public Set getRequiredAutoMigrationSpecs() {
    final Set _autoMigrationSpecsSet = new HashSet();
    return _autoMigrationSpecsSet;
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Room uses this map to check that the converters the DAO needs were supplied to the database
    // builder.
    _typeConvertersMap.put(HistoryBrowserDao.class, HistoryBrowserDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public HistoryBrowserDao historyBrowserDao() {
    // Double-checked locking: the outer check skips the lock once the DAO exists, and the inner
    // check stops two threads that both saw null from creating two DAOs.
    if (_historyBrowserDao != null) {
      return _historyBrowserDao;
    } else {
      synchronized(this) {
        if(_historyBrowserDao == null) {
          _historyBrowserDao = new HistoryBrowserDaoImpl(this);
        }
        return _historyBrowserDao;
      }
    }
  }
}
