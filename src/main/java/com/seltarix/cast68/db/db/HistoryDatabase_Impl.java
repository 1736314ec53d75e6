package com.seltarix.cast68.db.db;

import androidx.room.InvalidationTracker;

import app.media.DatabaseConfig;
import app.media.DbUtils;
import app.media.HistoryBrowserDaoImpl;
import app.media.SchemaOpenHelper;
import app.media.SqlDatabase;
import app.media.SqlOpenHelper;
import app.media.TableSchema;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class HistoryDatabase_Impl extends HistoryDatabase {
  public volatile HistoryBrowserDao _historyBrowserDao;

  @Override
  public SqlOpenHelper createOpenHelper(DatabaseConfig config) {
    // The 1 is the schema version. Raising it without a migration makes opening an existing
    // database depend on how the config handles missing migrations.
    final SchemaOpenHelper _openCallback = new SchemaOpenHelper(config, new SchemaOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SqlDatabase _db) {
        _db.execSql("CREATE TABLE IF NOT EXISTS `history_browser` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT NOT NULL, `linkUrl` TEXT NOT NULL, `type` INTEGER NOT NULL, `date` TEXT NOT NULL)");
        _db.execSql("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row 42 records the schema's identity hash. It must stay equal to the first hash string
        // passed to SchemaOpenHelper below, or the stored schema is treated as different.
        _db.execSql("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '7d427da476b118ec79ac3ede168ae169')");
      }

      @Override
      public void dropAllTables(SqlDatabase _db) {
        _db.execSql("DROP TABLE IF EXISTS `history_browser`");
        // Callbacks run only after the table is dropped, so they see the emptied schema.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SqlDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SqlDatabase _db) {
        // mDatabase is assigned before the invalidation tracker is set up and before user
        // callbacks run, so both work against the opened database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SqlDatabase _db) {
        DbUtils.prepareMigration(_db);
      }

      @Override
      public void onPostMigrate(SqlDatabase _db) {
      }

      @Override
      public SchemaOpenHelper.ValidationResult onValidateSchema(SqlDatabase _db) {
        final HashMap<String, TableSchema.Column> _columnsHistoryBrowser = new HashMap<String, TableSchema.Column>(5);
        // Each Column mirrors the CREATE TABLE above. All five are NOT NULL (true), and only id
        // has 1 in the fourth argument, matching its PRIMARY KEY.
        _columnsHistoryBrowser.put("id", new TableSchema.Column("id", "INTEGER", true, 1, null, 1));
        _columnsHistoryBrowser.put("title", new TableSchema.Column("title", "TEXT", true, 0, null, 1));
        _columnsHistoryBrowser.put("linkUrl", new TableSchema.Column("linkUrl", "TEXT", true, 0, null, 1));
        _columnsHistoryBrowser.put("type", new TableSchema.Column("type", "INTEGER", true, 0, null, 1));
        _columnsHistoryBrowser.put("date", new TableSchema.Column("date", "TEXT", true, 0, null, 1));
        final HashSet _foreignKeysHistoryBrowser = new HashSet(0);
        final HashSet _indicesHistoryBrowser = new HashSet(0);
        final TableSchema _infoHistoryBrowser = new TableSchema("history_browser", _columnsHistoryBrowser, _foreignKeysHistoryBrowser, _indicesHistoryBrowser);
        final TableSchema _existingHistoryBrowser = TableSchema.read(_db, "history_browser");
        // Any difference in columns, foreign keys or indices fails validation. The message shows
        // both the expected and the found schema.
        if (!_infoHistoryBrowser.equals(_existingHistoryBrowser)) {
          return new SchemaOpenHelper.ValidationResult(false, "history_browser(com.seltarix.cast68.db.dto.HistoryBrowser).\n"
                  + " Expected:\n" + _infoHistoryBrowser + "\n"
                  + " Found:\n" + _existingHistoryBrowser);
        }
        return new SchemaOpenHelper.ValidationResult(true, null);
      }
    }, "7d427da476b118ec79ac3ede168ae169", "38f141e7b9924cbc594051ebe4a5c60e");
    final SqlOpenHelper.Configuration.Builder _sqliteConfigBuilder = SqlOpenHelper.Configuration.builder(config.context);
    _sqliteConfigBuilder.name(config.name).callback(_openCallback);
    return config.openHelperFactory.create(_sqliteConfigBuilder.build());
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only history_browser is observed. There are no shadow tables or views to map.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "history_browser");
  }

  @Override
  public void clearAllTables() {
    // Must not run on the main thread; the call below asserts this.
    super.assertNotMainThread();
    final SqlDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSql("DELETE FROM `history_browser`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint runs after endTransaction so the deletes are flushed from the WAL. VACUUM
      // runs only outside a transaction, because SQLite rejects it inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSql("VACUUM");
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
    _typeConvertersMap.put(HistoryBrowserDao.class, HistoryBrowserDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public HistoryBrowserDao historyBrowserDao() {
    // Double-checked locking. The volatile field lets the unlocked read see a fully built DAO, and
    // the locked recheck ensures only one DAO is created per database.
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
