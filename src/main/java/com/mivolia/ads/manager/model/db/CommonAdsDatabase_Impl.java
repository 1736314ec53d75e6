/*
 * Room database implementation for the six ad-configuration tables at schema version 2. It builds
 * the SQLite open helper, whose delegate creates, drops and validates the tables, and it hands out
 * one lazily built CommonAdsDao_Impl. On open, the delegate stores the connection and starts the
 * invalidation tracker before user callbacks run. onValidateSchema compares each table's actual
 * layout with the expected one, so a mismatch makes Room reject the file with a message naming
 * that table. clearAllTables empties all six tables in one transaction, then checkpoints and
 * compacts the file.
 */
package com.mivolia.ads.manager.model.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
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
public final class CommonAdsDatabase_Impl extends CommonAdsDatabase {

    // Cached DAO; volatile so the double-checked lock in commonAdsDao publishes a fully built
    // instance to other threads.
    private volatile CommonAdsDao _commonAdsDao;

    // Wires the schema delegate into the configured SQLite helper factory; the database file
    // itself is not opened until a readable or writable database is first requested.
    @NonNull
    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(@NonNull DatabaseConfiguration configuration) {
        // The 2 passed to the delegate is the schema version; opening an older file triggers the
        // migration path, and opening a newer one is refused unless the configuration allows
        // otherwise.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
            @Override
            public void createAllTables(@NonNull SupportSQLiteDatabase _db) {
                // Banner and rewarded tables use screenName as a natural primary key, so each
                // screen has at most one row; the other four ad tables use an AUTOINCREMENT idAuto
                // instead.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `banner_ads_dto` (`screenName` TEXT NOT NULL, `bannerAdsType` TEXT, `adsDetails` TEXT NOT NULL, PRIMARY KEY(`screenName`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `full_ads_dto` (`idAuto` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `startId` TEXT NOT NULL, `startAdsName` TEXT NOT NULL, `inAppId` TEXT NOT NULL, `inAppAdsName` TEXT NOT NULL, `fullAdsDetails` TEXT NOT NULL, `customAppId` TEXT, `customAppAdsName` TEXT)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `open_ads_dto` (`idAuto` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `item_ads` TEXT NOT NULL, `first_ads_mode` TEXT NOT NULL, `in_app_ads_mode` TEXT NOT NULL)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `other_ads_dto` (`idAuto` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `otherFull` TEXT, `otherBanner` TEXT, `otherNative` TEXT, `otherNativeBanner` TEXT, `otherOpen` TEXT, `otherReward` TEXT)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `rewarded_ads_dto` (`enableAds` INTEGER NOT NULL, `adsName` TEXT NOT NULL, `idAds` TEXT NOT NULL, `screenName` TEXT NOT NULL, `adsType` TEXT NOT NULL, PRIMARY KEY(`screenName`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `user_billing_ads_dto` (`orderId` TEXT NOT NULL, `endDate` TEXT NOT NULL, PRIMARY KEY(`orderId`))");
                // room_master_table holds the schema identity hash in its single row (id 42); Room
                // compares it on open with the identity hash passed to RoomOpenHelper below, and
                // the two strings are identical here.
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c80bed62737fee2405f2b0bf5e835be7')");
            }

            @Override
            public void dropAllTables(@NonNull SupportSQLiteDatabase _db) {
                // Drops only the six entity tables; room_master_table is left and overwritten by
                // the INSERT OR REPLACE when createAllTables runs again.
                _db.execSQL("DROP TABLE IF EXISTS `banner_ads_dto`");
                _db.execSQL("DROP TABLE IF EXISTS `full_ads_dto`");
                _db.execSQL("DROP TABLE IF EXISTS `open_ads_dto`");
                _db.execSQL("DROP TABLE IF EXISTS `other_ads_dto`");
                _db.execSQL("DROP TABLE IF EXISTS `rewarded_ads_dto`");
                _db.execSQL("DROP TABLE IF EXISTS `user_billing_ads_dto`");
                // Registered callbacks are told the data was wiped by a destructive migration;
                // mCallbacks may be null when none were added to the builder.
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onDestructiveMigration(_db);
                    }
                }
            }

            @Override
            public void onCreate(@NonNull SupportSQLiteDatabase _db) {
                // Runs after the tables are first created, so user callbacks can seed data into an
                // existing schema.
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(@NonNull SupportSQLiteDatabase _db) {
                // The connection must be stored and the invalidation tracker started before user
                // onOpen callbacks run, so queries made from those callbacks are tracked.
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
                // Clears full-text-search sync triggers before a migration; there are no FTS
                // tables here, so this has no effect for this schema.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public void onPostMigrate(@NonNull SupportSQLiteDatabase _db) {
            }

            @NonNull
            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(
                    @NonNull SupportSQLiteDatabase _db) {
                // Each Column takes name, type, not-null flag, primary-key position (0 means not
                // part of the key) and default; for example screenName is TEXT, not null, position
                // 1, while bannerAdsType is nullable with position 0.
                final HashMap<String, TableInfo.Column> _columnsBannerAdsDto = new HashMap<String, TableInfo.Column>(3);
                _columnsBannerAdsDto.put("screenName", new TableInfo.Column("screenName", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBannerAdsDto.put("bannerAdsType", new TableInfo.Column("bannerAdsType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBannerAdsDto.put("adsDetails", new TableInfo.Column("adsDetails", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysBannerAdsDto = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesBannerAdsDto = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoBannerAdsDto = new TableInfo("banner_ads_dto", _columnsBannerAdsDto, _foreignKeysBannerAdsDto, _indicesBannerAdsDto);
                // Reads the table's real layout from SQLite; equals must match every column,
                // foreign key and index, so an extra or renamed column in the file fails
                // validation.
                final TableInfo _existingBannerAdsDto = TableInfo.read(_db, "banner_ads_dto");
                if (!_infoBannerAdsDto.equals(_existingBannerAdsDto)) {
                    return new RoomOpenHelper.ValidationResult(false, "banner_ads_dto(com.mivolia.ads.manager.model.dto.BannerAdsDto).\n"
                            + " Expected:\n" + _infoBannerAdsDto + "\n"
                            + " Found:\n" + _existingBannerAdsDto);
                }
                // Every column in full_ads_dto is NOT NULL except customAppId and
                // customAppAdsName; the expected set must match the CREATE TABLE statement column
                // for column.
                final HashMap<String, TableInfo.Column> _columnsFullAdsDto = new HashMap<String, TableInfo.Column>(8);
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
                    return new RoomOpenHelper.ValidationResult(false, "full_ads_dto(com.mivolia.ads.manager.model.dto.FullAdsDto).\n"
                            + " Expected:\n" + _infoFullAdsDto + "\n"
                            + " Found:\n" + _existingFullAdsDto);
                }
                // The open-ads columns use snake_case names, which must match the create statement
                // exactly for the equality check to pass.
                final HashMap<String, TableInfo.Column> _columnsOpenAdsDto = new HashMap<String, TableInfo.Column>(4);
                _columnsOpenAdsDto.put("idAuto", new TableInfo.Column("idAuto", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsOpenAdsDto.put("item_ads", new TableInfo.Column("item_ads", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsOpenAdsDto.put("first_ads_mode", new TableInfo.Column("first_ads_mode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsOpenAdsDto.put("in_app_ads_mode", new TableInfo.Column("in_app_ads_mode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysOpenAdsDto = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesOpenAdsDto = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoOpenAdsDto = new TableInfo("open_ads_dto", _columnsOpenAdsDto, _foreignKeysOpenAdsDto, _indicesOpenAdsDto);
                final TableInfo _existingOpenAdsDto = TableInfo.read(_db, "open_ads_dto");
                if (!_infoOpenAdsDto.equals(_existingOpenAdsDto)) {
                    return new RoomOpenHelper.ValidationResult(false, "open_ads_dto(com.mivolia.ads.manager.model.dto.OpenAdsDetails).\n"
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
                    return new RoomOpenHelper.ValidationResult(false, "other_ads_dto(com.mivolia.ads.manager.model.dto.OtherAdsDto).\n"
                            + " Expected:\n" + _infoOtherAdsDto + "\n"
                            + " Found:\n" + _existingOtherAdsDto);
                }
                // enableAds is stored as INTEGER NOT NULL; screenName, not the first column,
                // carries primary-key position 1.
                final HashMap<String, TableInfo.Column> _columnsRewardedAdsDto = new HashMap<String, TableInfo.Column>(5);
                _columnsRewardedAdsDto.put("enableAds", new TableInfo.Column("enableAds", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRewardedAdsDto.put("adsName", new TableInfo.Column("adsName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRewardedAdsDto.put("idAds", new TableInfo.Column("idAds", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRewardedAdsDto.put("screenName", new TableInfo.Column("screenName", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRewardedAdsDto.put("adsType", new TableInfo.Column("adsType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysRewardedAdsDto = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesRewardedAdsDto = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoRewardedAdsDto = new TableInfo("rewarded_ads_dto", _columnsRewardedAdsDto, _foreignKeysRewardedAdsDto, _indicesRewardedAdsDto);
                final TableInfo _existingRewardedAdsDto = TableInfo.read(_db, "rewarded_ads_dto");
                if (!_infoRewardedAdsDto.equals(_existingRewardedAdsDto)) {
                    return new RoomOpenHelper.ValidationResult(false, "rewarded_ads_dto(com.mivolia.ads.manager.model.dto.RewardedAdsDetails).\n"
                            + " Expected:\n" + _infoRewardedAdsDto + "\n"
                            + " Found:\n" + _existingRewardedAdsDto);
                }
                // Billing rows need both orderId, the key, and endDate to be non-null.
                final HashMap<String, TableInfo.Column> _columnsUserBillingAdsDto = new HashMap<String, TableInfo.Column>(2);
                _columnsUserBillingAdsDto.put("orderId", new TableInfo.Column("orderId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserBillingAdsDto.put("endDate", new TableInfo.Column("endDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysUserBillingAdsDto = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesUserBillingAdsDto = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoUserBillingAdsDto = new TableInfo("user_billing_ads_dto", _columnsUserBillingAdsDto, _foreignKeysUserBillingAdsDto, _indicesUserBillingAdsDto);
                final TableInfo _existingUserBillingAdsDto = TableInfo.read(_db, "user_billing_ads_dto");
                if (!_infoUserBillingAdsDto.equals(_existingUserBillingAdsDto)) {
                    return new RoomOpenHelper.ValidationResult(false, "user_billing_ads_dto(com.mivolia.ads.manager.model.dto.UserBillingDetail).\n"
                            + " Expected:\n" + _infoUserBillingAdsDto + "\n"
                            + " Found:\n" + _existingUserBillingAdsDto);
                }
                // Reached only when all six tables matched; the first mismatch above returns
                // early, so the error names only that table.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "c80bed62737fee2405f2b0bf5e835be7", "3f6dae38b71d167ceffbfba69fde1e3f");
        // Uses the database name from the builder configuration; the chosen helper factory decides
        // how the file is opened.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @NonNull
    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // No FTS shadow tables and no views, so both maps are empty and only the six named tables
        // are watched for changes.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // Any write to one of these tables notifies observers, such as LiveData queries,
        // registered on that table.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "banner_ads_dto","full_ads_dto","open_ads_dto","other_ads_dto","rewarded_ads_dto","user_billing_ads_dto");
    }

    // Empties every table but keeps the schema and room_master_table.
    @Override
    public void clearAllTables() {
        // Rejects calls on the main thread unless main-thread queries were allowed on the builder.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // All six deletes commit together; if any fails, setTransactionSuccessful is skipped
            // and endTransaction rolls back every delete.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `banner_ads_dto`");
            _db.execSQL("DELETE FROM `full_ads_dto`");
            _db.execSQL("DELETE FROM `open_ads_dto`");
            _db.execSQL("DELETE FROM `other_ads_dto`");
            _db.execSQL("DELETE FROM `rewarded_ads_dto`");
            _db.execSQL("DELETE FROM `user_billing_ads_dto`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // Runs even after a rollback; the full checkpoint moves write-ahead-log pages into the
            // main file so the VACUUM below can reclaim the freed space.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM fails inside a transaction, so it is skipped when the caller had already
            // opened an outer transaction and the table deletes are nested in it.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    // Maps each DAO to the type converters it needs, so Room can check that every one was
    // supplied.
    @NonNull
    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(CommonAdsDao.class, CommonAdsDao_Impl.getRequiredConverters());
        return _typeConvertersMap;
    }

    @NonNull
    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // No auto-migration specs are needed, so the set is empty.
        final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
        return _autoMigrationSpecsSet;
    }

    @NonNull
    @Override
    public List<Migration> getAutoMigrations(
            @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        // No auto-migrations are declared, so any version change relies on manual migrations or a
        // destructive rebuild.
        return Arrays.asList();
    }

    // Double-checked locking: the unlocked read is the fast path, and the second null check inside
    // the lock stops two threads from each building a DAO.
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
