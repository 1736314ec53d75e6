/*
 * Implements the Room database behind CommonAdsDatabase, holding seven ad tables plus Room's own
 * master table. createOpenHelper builds a RoomOpenHelper delegate that creates, drops and checks
 * those tables, then hands it to the SQLite helper factory from the configuration. The same seven
 * table names appear in createAllTables, dropAllTables, onValidateSchema,
 * createInvalidationTracker and clearAllTables. A schema change must therefore touch all five
 * places, plus the identity hash written to room_master_table and passed to RoomOpenHelper.
 * commonAdsDao lazily builds one DAO instance and passes it this database.
 */
package com.meltato.sdk.common.sdk_ads.model.db;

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

/**
 * Concrete database whose table layout is fixed in SQL strings below and must agree with the
 * entity classes named in the validation messages.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CommonAdsDatabase_Impl extends CommonAdsDatabase {
  // Volatile so a DAO published by one thread inside the synchronized block is fully visible to
  // threads that read it on the unlocked fast path of commonAdsDao.
  private volatile CommonAdsDao _commonAdsDao;

  @NonNull
  @Override
  public SupportSQLiteOpenHelper createOpenHelper(@NonNull DatabaseConfiguration configuration) {
    // The 201 passed to the delegate is the schema version Room compares against the stored
    // database version to decide between create, migrate or destructive rebuild. The two hash
    // strings at the end are the identity hash and the legacy hash. The first must equal the value
    // inserted into room_master_table, or opening fails.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(201) {
      @Override
      public void createAllTables(@NonNull SupportSQLiteDatabase _db) {
        // screenName is the primary key, so each screen holds at most one banner row and a second
        // insert for the same screen hits a key conflict. Only bannerAdsType and the two
        // loadCustom columns accept NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `banner_ads_dto` (`screenName` TEXT NOT NULL, `bannerAdsType` TEXT, `adsDetails` TEXT NOT NULL, `loadCustomMode` TEXT, `loadCustomInAppMode` TEXT, `isCollapseBanner` INTEGER NOT NULL, PRIMARY KEY(`screenName`))");
        // idAuto uses AUTOINCREMENT, so SQLite assigns ever-increasing ids and does not reuse the
        // ids of deleted rows.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `full_ads_dto` (`idAuto` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `startId` TEXT NOT NULL, `startAdsName` TEXT NOT NULL, `inAppId` TEXT NOT NULL, `inAppAdsName` TEXT NOT NULL, `fullAdsDetails` TEXT NOT NULL, `customAppId` TEXT, `customAppAdsName` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `open_ads_dto` (`idAuto` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `item_ads` TEXT NOT NULL, `first_ads_mode` TEXT NOT NULL, `in_app_ads_mode` TEXT NOT NULL, `expired_date` TEXT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `other_ads_dto` (`idAuto` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `otherFull` TEXT, `otherBanner` TEXT, `otherNative` TEXT, `otherNativeBanner` TEXT, `otherOpen` TEXT, `otherReward` TEXT)");
        // Like banner_ads_dto, this table is keyed by screenName, giving one rewarded entry per
        // screen.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `rewarded_ads_dto` (`enableAds` INTEGER NOT NULL, `adsName` TEXT NOT NULL, `idAds` TEXT NOT NULL, `screenName` TEXT NOT NULL, `adsType` TEXT NOT NULL, PRIMARY KEY(`screenName`))");
        // orderId is the key, so each billing order is stored once together with its endDate text.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `user_billing_ads_dto` (`orderId` TEXT NOT NULL, `endDate` TEXT NOT NULL, PRIMARY KEY(`orderId`))");
        // The column order differs from open_ads_dto (validDate and adsName come first), but
        // TableInfo comparison matches columns by name, so the order does not affect validation.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `open_ads_default_dto` (`validDate` TEXT NOT NULL, `adsName` TEXT NOT NULL, `idAuto` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `item_ads` TEXT NOT NULL, `first_ads_mode` TEXT NOT NULL, `in_app_ads_mode` TEXT NOT NULL, `expired_date` TEXT NOT NULL)");
        // Room's bookkeeping table holds a single row whose identity_hash is checked on every open
        // to detect a schema that no longer matches this class.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps exactly one row at id 42 even if createAllTables runs again
        // after a destructive rebuild.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd2aee908d26ffd220ca2d735a9b7187f')");
      }

      @Override
      public void dropAllTables(@NonNull SupportSQLiteDatabase _db) {
        // IF EXISTS lets a destructive migration run against a partial or older schema without
        // failing on a missing table.
        _db.execSQL("DROP TABLE IF EXISTS `banner_ads_dto`");
        _db.execSQL("DROP TABLE IF EXISTS `full_ads_dto`");
        _db.execSQL("DROP TABLE IF EXISTS `open_ads_dto`");
        _db.execSQL("DROP TABLE IF EXISTS `other_ads_dto`");
        _db.execSQL("DROP TABLE IF EXISTS `rewarded_ads_dto`");
        _db.execSQL("DROP TABLE IF EXISTS `user_billing_ads_dto`");
        _db.execSQL("DROP TABLE IF EXISTS `open_ads_default_dto`");
        // mCallbacks is null when the builder registered no callbacks. Callbacks are told only
        // after every table is gone.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull SupportSQLiteDatabase _db) {
        // The tables already exist by this point because createAllTables runs first, so callbacks
        // see a complete empty schema.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull SupportSQLiteDatabase _db) {
        // mDatabase is assigned before the invalidation tracker starts and before callbacks run,
        // because both may query through this database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull SupportSQLiteDatabase _db) {
        // This database defines no FTS tables, so this call normally has nothing to remove. It
        // still runs before any migration step.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Nothing needs to run after migrations, because this database has no FTS sync triggers to
      // restore.
      @Override
      public void onPostMigrate(@NonNull SupportSQLiteDatabase _db) {
      }

      // Compares each table's expected layout against the layout SQLite reports through
      // TableInfo.read. It returns a failure naming the first mismatched table with both layouts
      // in the message, and returns success only when all seven tables match.
      @NonNull
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsBannerAdsDto = new HashMap<String, TableInfo.Column>(6);
        // Column arguments are name, affinity, notNull, primary-key position and default. A
        // position of 1 marks the first (here the only) key column, 0 marks a non-key column, and
        // the null default means no DEFAULT clause is expected.
        _columnsBannerAdsDto.put("screenName", new TableInfo.Column("screenName", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBannerAdsDto.put("bannerAdsType", new TableInfo.Column("bannerAdsType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBannerAdsDto.put("adsDetails", new TableInfo.Column("adsDetails", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBannerAdsDto.put("loadCustomMode", new TableInfo.Column("loadCustomMode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBannerAdsDto.put("loadCustomInAppMode", new TableInfo.Column("loadCustomInAppMode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBannerAdsDto.put("isCollapseBanner", new TableInfo.Column("isCollapseBanner", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty sets declare that the table must have no foreign keys and no indices; an extra
        // index created by hand would make validation fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysBannerAdsDto = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBannerAdsDto = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBannerAdsDto = new TableInfo("banner_ads_dto", _columnsBannerAdsDto, _foreignKeysBannerAdsDto, _indicesBannerAdsDto);
        final TableInfo _existingBannerAdsDto = TableInfo.read(_db, "banner_ads_dto");
        // TableInfo.equals checks the table name, the columns (by name, affinity, nullability and
        // key position), the foreign keys and, when both sides list them, the indices.
        if (!_infoBannerAdsDto.equals(_existingBannerAdsDto)) {
          return new RoomOpenHelper.ValidationResult(false, "banner_ads_dto(com.meltato.sdk.common.sdk_ads.model.dto.BannerAdsDto).\n"
                  + " Expected:\n" + _infoBannerAdsDto + "\n"
                  + " Found:\n" + _existingBannerAdsDto);
        }
        final HashMap<String, TableInfo.Column> _columnsFullAdsDto = new HashMap<String, TableInfo.Column>(8);
        // Declared notNull even though the CREATE statement only says INTEGER PRIMARY KEY. It
        // matches because the SQL also carries NOT NULL.
        _columnsFullAdsDto.put("idAuto", new TableInfo.Column("idAuto", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFullAdsDto.put("startId", new TableInfo.Column("startId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFullAdsDto.put("startAdsName", new TableInfo.Column("startAdsName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFullAdsDto.put("inAppId", new TableInfo.Column("inAppId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFullAdsDto.put("inAppAdsName", new TableInfo.Column("inAppAdsName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFullAdsDto.put("fullAdsDetails", new TableInfo.Column("fullAdsDetails", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFullAdsDto.put("customAppId", new TableInfo.Column("customAppId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFullAdsDto.put("customAppAdsName", new TableInfo.Column("customAppAdsName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFullAdsDto = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFullAdsDto = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFullAdsDto = new TableInfo("full_ads_dto", _columnsFullAdsDto, _foreignKeysFullAdsDto, _indicesFullAdsDto);
        final TableInfo _existingFullAdsDto = TableInfo.read(_db, "full_ads_dto");
        if (!_infoFullAdsDto.equals(_existingFullAdsDto)) {
          return new RoomOpenHelper.ValidationResult(false, "full_ads_dto(com.meltato.sdk.common.sdk_ads.model.dto.FullAdsDto).\n"
                  + " Expected:\n" + _infoFullAdsDto + "\n"
                  + " Found:\n" + _existingFullAdsDto);
        }
        final HashMap<String, TableInfo.Column> _columnsOpenAdsDto = new HashMap<String, TableInfo.Column>(5);
        _columnsOpenAdsDto.put("idAuto", new TableInfo.Column("idAuto", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOpenAdsDto.put("item_ads", new TableInfo.Column("item_ads", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOpenAdsDto.put("first_ads_mode", new TableInfo.Column("first_ads_mode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOpenAdsDto.put("in_app_ads_mode", new TableInfo.Column("in_app_ads_mode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOpenAdsDto.put("expired_date", new TableInfo.Column("expired_date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOpenAdsDto = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOpenAdsDto = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOpenAdsDto = new TableInfo("open_ads_dto", _columnsOpenAdsDto, _foreignKeysOpenAdsDto, _indicesOpenAdsDto);
        final TableInfo _existingOpenAdsDto = TableInfo.read(_db, "open_ads_dto");
        if (!_infoOpenAdsDto.equals(_existingOpenAdsDto)) {
          return new RoomOpenHelper.ValidationResult(false, "open_ads_dto(com.meltato.sdk.common.sdk_ads.model.dto.OpenAdsDetails).\n"
                  + " Expected:\n" + _infoOpenAdsDto + "\n"
                  + " Found:\n" + _existingOpenAdsDto);
        }
        final HashMap<String, TableInfo.Column> _columnsOtherAdsDto = new HashMap<String, TableInfo.Column>(7);
        _columnsOtherAdsDto.put("idAuto", new TableInfo.Column("idAuto", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOtherAdsDto.put("otherFull", new TableInfo.Column("otherFull", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOtherAdsDto.put("otherBanner", new TableInfo.Column("otherBanner", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOtherAdsDto.put("otherNative", new TableInfo.Column("otherNative", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOtherAdsDto.put("otherNativeBanner", new TableInfo.Column("otherNativeBanner", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOtherAdsDto.put("otherOpen", new TableInfo.Column("otherOpen", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOtherAdsDto.put("otherReward", new TableInfo.Column("otherReward", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOtherAdsDto = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOtherAdsDto = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOtherAdsDto = new TableInfo("other_ads_dto", _columnsOtherAdsDto, _foreignKeysOtherAdsDto, _indicesOtherAdsDto);
        final TableInfo _existingOtherAdsDto = TableInfo.read(_db, "other_ads_dto");
        if (!_infoOtherAdsDto.equals(_existingOtherAdsDto)) {
          return new RoomOpenHelper.ValidationResult(false, "other_ads_dto(com.meltato.sdk.common.sdk_ads.model.dto.OtherAdsDto).\n"
                  + " Expected:\n" + _infoOtherAdsDto + "\n"
                  + " Found:\n" + _existingOtherAdsDto);
        }
        final HashMap<String, TableInfo.Column> _columnsRewardedAdsDto = new HashMap<String, TableInfo.Column>(5);
        _columnsRewardedAdsDto.put("enableAds", new TableInfo.Column("enableAds", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRewardedAdsDto.put("adsName", new TableInfo.Column("adsName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRewardedAdsDto.put("idAds", new TableInfo.Column("idAds", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // screenName is the key even though it is declared fourth; the key position (1), not the
        // column order, is what gets compared.
        _columnsRewardedAdsDto.put("screenName", new TableInfo.Column("screenName", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRewardedAdsDto.put("adsType", new TableInfo.Column("adsType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRewardedAdsDto = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRewardedAdsDto = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRewardedAdsDto = new TableInfo("rewarded_ads_dto", _columnsRewardedAdsDto, _foreignKeysRewardedAdsDto, _indicesRewardedAdsDto);
        final TableInfo _existingRewardedAdsDto = TableInfo.read(_db, "rewarded_ads_dto");
        if (!_infoRewardedAdsDto.equals(_existingRewardedAdsDto)) {
          return new RoomOpenHelper.ValidationResult(false, "rewarded_ads_dto(com.meltato.sdk.common.sdk_ads.model.dto.RewardedAdsDetails).\n"
                  + " Expected:\n" + _infoRewardedAdsDto + "\n"
                  + " Found:\n" + _existingRewardedAdsDto);
        }
        final HashMap<String, TableInfo.Column> _columnsUserBillingAdsDto = new HashMap<String, TableInfo.Column>(2);
        _columnsUserBillingAdsDto.put("orderId", new TableInfo.Column("orderId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserBillingAdsDto.put("endDate", new TableInfo.Column("endDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserBillingAdsDto = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserBillingAdsDto = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserBillingAdsDto = new TableInfo("user_billing_ads_dto", _columnsUserBillingAdsDto, _foreignKeysUserBillingAdsDto, _indicesUserBillingAdsDto);
        final TableInfo _existingUserBillingAdsDto = TableInfo.read(_db, "user_billing_ads_dto");
        if (!_infoUserBillingAdsDto.equals(_existingUserBillingAdsDto)) {
          return new RoomOpenHelper.ValidationResult(false, "user_billing_ads_dto(com.meltato.sdk.common.sdk_ads.model.dto.UserBillingDetail).\n"
                  + " Expected:\n" + _infoUserBillingAdsDto + "\n"
                  + " Found:\n" + _existingUserBillingAdsDto);
        }
        final HashMap<String, TableInfo.Column> _columnsOpenAdsDefaultDto = new HashMap<String, TableInfo.Column>(7);
        _columnsOpenAdsDefaultDto.put("validDate", new TableInfo.Column("validDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOpenAdsDefaultDto.put("adsName", new TableInfo.Column("adsName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // idAuto is the third column in the CREATE statement but still key position 1, so moving
        // it would not break validation as long as it stays the key.
        _columnsOpenAdsDefaultDto.put("idAuto", new TableInfo.Column("idAuto", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOpenAdsDefaultDto.put("item_ads", new TableInfo.Column("item_ads", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOpenAdsDefaultDto.put("first_ads_mode", new TableInfo.Column("first_ads_mode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOpenAdsDefaultDto.put("in_app_ads_mode", new TableInfo.Column("in_app_ads_mode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOpenAdsDefaultDto.put("expired_date", new TableInfo.Column("expired_date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOpenAdsDefaultDto = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOpenAdsDefaultDto = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOpenAdsDefaultDto = new TableInfo("open_ads_default_dto", _columnsOpenAdsDefaultDto, _foreignKeysOpenAdsDefaultDto, _indicesOpenAdsDefaultDto);
        final TableInfo _existingOpenAdsDefaultDto = TableInfo.read(_db, "open_ads_default_dto");
        if (!_infoOpenAdsDefaultDto.equals(_existingOpenAdsDefaultDto)) {
          return new RoomOpenHelper.ValidationResult(false, "open_ads_default_dto(com.meltato.sdk.common.sdk_ads.model.dto.OpenAdsDefaultDetails).\n"
                  + " Expected:\n" + _infoOpenAdsDefaultDto + "\n"
                  + " Found:\n" + _existingOpenAdsDefaultDto);
        }
        // Reached only when every one of the seven comparisons above matched.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "d2aee908d26ffd220ca2d735a9b7187f", "3982daa4c8e0f48cce06f586c9428f62");
    // The file name comes from the configuration. A null name gives an in-memory database under
    // the standard SQLiteOpenHelper rules.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory carried in DatabaseConfiguration decides which concrete SupportSQLiteOpenHelper
    // backs the database; this class only supplies the name and callback.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @NonNull
  @Override
  public InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because there are no FTS shadow tables and no views. Only the seven
    // listed tables are observed, so a table left off this list would not trigger LiveData or Flow
    // refreshes.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "banner_ads_dto","full_ads_dto","open_ads_dto","other_ads_dto","rewarded_ads_dto","user_billing_ads_dto","open_ads_default_dto");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless the builder allowed main-thread queries, since
    // deleting and vacuuming can block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All seven deletes share one transaction, so a failure part way through rolls back and
      // leaves every table as it was.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `banner_ads_dto`");
      _db.execSQL("DELETE FROM `full_ads_dto`");
      _db.execSQL("DELETE FROM `open_ads_dto`");
      _db.execSQL("DELETE FROM `other_ads_dto`");
      _db.execSQL("DELETE FROM `rewarded_ads_dto`");
      _db.execSQL("DELETE FROM `user_billing_ads_dto`");
      _db.execSQL("DELETE FROM `open_ads_default_dto`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs after endTransaction so the committed deletes are checkpointed from the write-ahead
      // log into the main file. The returned cursor is closed at once because only the side effect
      // matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction in SQLite, so it is skipped when the caller opened
      // an outer transaction that is still active.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @NonNull
  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Keyed by DAO class so Room can check that every converter the DAO needs was supplied to the
    // builder before the DAO is used.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(CommonAdsDao.class, CommonAdsDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @NonNull
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Empty because no auto-migration specs are declared for this database.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @NonNull
  @Override
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // No auto-migrations exist, so version changes rely on manual migrations or destructive
    // rebuilds configured on the builder.
    return Arrays.asList();
  }

  // Double-checked lazy creation: the unlocked read serves the common case. The second null check
  // under the lock ensures that two racing first callers still share one CommonAdsDao_Impl.
  @Override
  public CommonAdsDao commonAdsDao() {
    if (_commonAdsDao != null) {
      return _commonAdsDao;
    } else {
      synchronized(this) {
        if(_commonAdsDao == null) {
          _commonAdsDao = new CommonAdsDao_Impl(this);
        }
        return _commonAdsDao;
      }
    }
  }
}
