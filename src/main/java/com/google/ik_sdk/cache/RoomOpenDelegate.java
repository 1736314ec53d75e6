/*
 * Gives Room the schema for eighteen tables plus Room's own master table, and the hooks it calls
 * while opening the database file. createAllTables and dropAllTables run raw SQL. onValidateSchema
 * rebuilds the expected shape of each table as TableInfo objects and compares it with what
 * TableInfo.read finds on disk, so the table lists in all three methods must stay in step. The
 * only state is the IKSdkRoomDB_Impl passed to the constructor. Each lifecycle event is routed to
 * that instance's list of RoomDatabase.Callback objects.
 */
package com.google.ik_sdk.cache;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.dortalor.android.sdk.data.db.IKSdkRoomDB_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

/**
 * Open delegate of the SDK's Room database: creates, drops and validates its tables.
 */
public final class RoomOpenDelegate extends RoomOpenHelper.Delegate {

    /**
     * Generated database instance this delegate serves. It is assigned once in the constructor and
     * used to reach its callback list, its connection field and its invalidation tracker.
     */
    public final IKSdkRoomDB_Impl database;

    /**
     * Creates every table. Each statement uses IF NOT EXISTS, so a table that is already present
     * is left as it is rather than causing an error. The column lists here must match the
     * expectations built in onValidateSchema column for column, including each NOT NULL, or
     * validation reports the table as mismatched.
     */
    @Override
    public final void createAllTables(SupportSQLiteDatabase db) {
        // This is the only table with a TEXT primary key and no idAuto column, so rows are keyed
        // by the orderId string instead of a generated number.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ik_sdk_user_billing_config` (`orderId` TEXT NOT NULL, `endDate` TEXT NOT NULL, PRIMARY KEY(`orderId`))");
        // Has the same five nullable columns as the per-format config tables below, plus
        // validDate, which is NOT NULL and so must be given a value on every insert.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ik_sdk_data_o_lc` (`idAuto` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `validDate` TEXT NOT NULL, `loadMode` TEXT, `maxQueue` INTEGER, `label` TEXT, `adapters` TEXT, `mapScreen` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `ik_prod_first_config` (`idAuto` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `adFormat` TEXT, `adNetwork` TEXT, `backupAdFormat` TEXT, `backupAdEnable` INTEGER, `timeOut` INTEGER, `timeExtend` INTEGER, `timeReload` INTEGER, `timeOutSoon` INTEGER, `timeOutWaitLoading` INTEGER, `enableTimeOutWaitLoading` INTEGER, `disableAd` INTEGER, `disableDataLocal` INTEGER, `enableBid` INTEGER)");
        // This is the first of eight tables with one identical six-column layout; they differ only
        // in name.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ik_sdk_open_config` (`idAuto` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `loadMode` TEXT, `maxQueue` INTEGER, `label` TEXT, `adapters` TEXT, `mapScreen` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `ik_sdk_banner_config` (`idAuto` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `loadMode` TEXT, `maxQueue` INTEGER, `label` TEXT, `adapters` TEXT, `mapScreen` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `ik_sdk_native_config` (`idAuto` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `loadMode` TEXT, `maxQueue` INTEGER, `label` TEXT, `adapters` TEXT, `mapScreen` TEXT)");
        // Unlike most tables here, idAuto lacks NOT NULL. onValidateSchema mirrors this with
        // notNull false for this column, so the two must change together.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ik_sdk_backup_config` (`idAuto` INTEGER PRIMARY KEY AUTOINCREMENT, `inter` TEXT, `banner` TEXT, `open` TEXT, `reward` TEXT, `bannerInline` TEXT, `mrec` TEXT, `bannerCollapse` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `ik_sdk_reward_config` (`idAuto` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `loadMode` TEXT, `maxQueue` INTEGER, `label` TEXT, `adapters` TEXT, `mapScreen` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `ik_sdk_inter_config` (`idAuto` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `loadMode` TEXT, `maxQueue` INTEGER, `label` TEXT, `adapters` TEXT, `mapScreen` TEXT)");
        // This table and the three ik_prod tables after it, plus ik_sdk_custom_ncl_config, share
        // one three-column shape: a generated key, label and data.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ik_prod_open_config` (`idAuto` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `label` TEXT, `data` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `ik_prod_widget_config` (`idAuto` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `label` TEXT, `data` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `ik_prod_inter_config` (`idAuto` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `label` TEXT, `data` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `ik_prod_reward_config` (`idAuto` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `label` TEXT, `data` TEXT)");
        // As in ik_sdk_backup_config, idAuto is declared without NOT NULL, and validation expects
        // it nullable.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ik_sdk_gk` (`idAuto` INTEGER PRIMARY KEY AUTOINCREMENT, `inter` TEXT, `banner` TEXT, `open` TEXT, `reward` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `ik_sdk_custom_ncl_config` (`idAuto` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `label` TEXT, `data` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `ik_sdk_mrec_config` (`idAuto` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `loadMode` TEXT, `maxQueue` INTEGER, `label` TEXT, `adapters` TEXT, `mapScreen` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `ik_sdk_banner_inline_config` (`idAuto` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `loadMode` TEXT, `maxQueue` INTEGER, `label` TEXT, `adapters` TEXT, `mapScreen` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `ik_sdk_banner_cl_config` (`idAuto` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `loadMode` TEXT, `maxQueue` INTEGER, `label` TEXT, `adapters` TEXT, `mapScreen` TEXT)");
        // Room's own bookkeeping table, created in the same pass as the entity tables.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps exactly one row under id 42 and overwrites any hash written
        // earlier, so rerunning this method never adds rows. Room reads this row back on later
        // opens to compare it with the identity hash it expects.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '4402e86f0e01afac3bd8725db669ecce')");
    }

    /**
     * Drops all eighteen entity tables, then lets each registered callback react through
     * onDestructiveMigration. room_master_table is not dropped here. Each drop uses IF EXISTS, so
     * a partly created file does not make this throw on a missing table.
     */
    @Override
    public final void dropAllTables(SupportSQLiteDatabase db) {
        // The drop order follows createAllTables. Validation expects no foreign keys on any table,
        // so no drop depends on another having run first.
        db.execSQL("DROP TABLE IF EXISTS `ik_sdk_user_billing_config`");
        db.execSQL("DROP TABLE IF EXISTS `ik_sdk_data_o_lc`");
        db.execSQL("DROP TABLE IF EXISTS `ik_prod_first_config`");
        db.execSQL("DROP TABLE IF EXISTS `ik_sdk_open_config`");
        db.execSQL("DROP TABLE IF EXISTS `ik_sdk_banner_config`");
        db.execSQL("DROP TABLE IF EXISTS `ik_sdk_native_config`");
        db.execSQL("DROP TABLE IF EXISTS `ik_sdk_backup_config`");
        db.execSQL("DROP TABLE IF EXISTS `ik_sdk_reward_config`");
        db.execSQL("DROP TABLE IF EXISTS `ik_sdk_inter_config`");
        db.execSQL("DROP TABLE IF EXISTS `ik_prod_open_config`");
        db.execSQL("DROP TABLE IF EXISTS `ik_prod_widget_config`");
        db.execSQL("DROP TABLE IF EXISTS `ik_prod_inter_config`");
        db.execSQL("DROP TABLE IF EXISTS `ik_prod_reward_config`");
        db.execSQL("DROP TABLE IF EXISTS `ik_sdk_gk`");
        db.execSQL("DROP TABLE IF EXISTS `ik_sdk_custom_ncl_config`");
        db.execSQL("DROP TABLE IF EXISTS `ik_sdk_mrec_config`");
        db.execSQL("DROP TABLE IF EXISTS `ik_sdk_banner_inline_config`");
        db.execSQL("DROP TABLE IF EXISTS `ik_sdk_banner_cl_config`");
        // Callbacks run only after every DROP has executed, so they see the emptied schema. A null
        // list is treated as having no callbacks, and the loop is skipped.
        List list = IKSdkRoomDB_Impl.getCallbacks(this.database);
        if (list != null) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                ((RoomDatabase.Callback) it.next()).onDestructiveMigration(db);
            }
        }
    }

    /**
     * Forwards onCreate to each callback in list order, passing the same connection that was used
     * to build the tables.
     */
    @Override
    public final void onCreate(SupportSQLiteDatabase db) {
        List list = IKSdkRoomDB_Impl.callbacksOf(this.database);
        if (list != null) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                ((RoomDatabase.Callback) it.next()).onCreate(db);
            }
        }
    }

    /**
     * The connection is handed to the database instance first, then the invalidation tracker is
     * set up on that connection. Only after both steps are the callbacks told, so a callback that
     * works through the database finds it already holding this connection.
     */
    @Override
    public final void onOpen(SupportSQLiteDatabase db) {
        IKSdkRoomDB_Impl.setDatabase(this.database, db);
        IKSdkRoomDB_Impl.initInvalidationTracker(this.database, db);
        List list = IKSdkRoomDB_Impl.callbackList(this.database);
        if (list != null) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                ((RoomDatabase.Callback) it.next()).onOpen(db);
            }
        }
    }

    @Override
    public final void onPostMigrate(SupportSQLiteDatabase db) {
    }

    /**
     * Runs DBUtil.dropFtsSyncTriggers before migrations to remove any Room FTS content-sync
     * triggers. The tables created above are all plain tables.
     */
    @Override
    public final void onPreMigrate(SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
    }

    /**
     * Passes 312 to RoomOpenHelper.Delegate as this schema's version. It also keeps the database
     * whose callbacks and state the lifecycle methods use.
     */
    public RoomOpenDelegate(IKSdkRoomDB_Impl iKSdkRoomDB_Impl) {
        super(312);
        this.database = iKSdkRoomDB_Impl;
    }

    /**
     * Checks the eighteen tables in the order createAllTables builds them. For each table it
     * builds an expected TableInfo from Column entries and two empty sets, reads the live table
     * with TableInfo.read, and compares the two with equals. The first mismatch returns an invalid
     * result whose message gives the table, the entity class it maps to, then the expected and
     * found descriptions; later tables are not checked. A valid result is returned only when all
     * eighteen match.
     */
    @Override
    public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // Sized for the two columns of ik_sdk_user_billing_config. Each later block repeats the
        // same build, read and compare pattern with its own map and sets.
        HashMap hashMap = new HashMap(2);
        // The Column arguments used here are name, declared type, notNull, primary key position
        // and default value. Position 1 marks the sole key column and 0 a column outside the key.
        // So orderId is NOT NULL TEXT at key position 1, matching PRIMARY KEY(`orderId`) in
        // createAllTables.
        hashMap.put("orderId", new TableInfo.Column("orderId", "TEXT", true, 1, null, 1));
        hashMap.put("endDate", new TableInfo.Column("endDate", "TEXT", true, 0, null, 1));
        // The two empty sets are the expected foreign keys and indices, so the live table must
        // have neither for equals to hold.
        HashSet hashSet = new HashSet(0);
        HashSet hashSet2 = new HashSet(0);
        TableInfo tableInfo = new TableInfo("ik_sdk_user_billing_config", hashMap, hashSet, hashSet2);
        // Reads the table as it exists in the file. A missing table reads back with no columns, so
        // the comparison below fails rather than throwing.
        TableInfo tableInfoA = TableInfo.read(db, "ik_sdk_user_billing_config");
        if (!tableInfo.equals(tableInfoA)) {
            // Example: if the live endDate column were declared without NOT NULL, its Column would
            // report notNull false and equals would fail here. The message prints both
            // descriptions so the differing column can be spotted.
            return new RoomOpenHelper.ValidationResult(false, "ik_sdk_user_billing_config(com.dortalor.android.sdk.data.dto.sdk.data.UserBillingDetail).\n Expected:\n" + tableInfo + "\n Found:\n" + tableInfoA);
        }
        HashMap hashMap2 = new HashMap(7);
        hashMap2.put("idAuto", new TableInfo.Column("idAuto", "INTEGER", true, 1, null, 1));
        // Besides the key, validDate is the only column here expected to be NOT NULL, matching its
        // declaration in createAllTables.
        hashMap2.put("validDate", new TableInfo.Column("validDate", "TEXT", true, 0, null, 1));
        hashMap2.put("loadMode", new TableInfo.Column("loadMode", "TEXT", false, 0, null, 1));
        // maxQueue is INTEGER here and in createAllTables. Changing the declared type in only one
        // of the two places breaks equality for this table.
        hashMap2.put("maxQueue", new TableInfo.Column("maxQueue", "INTEGER", false, 0, null, 1));
        hashMap2.put("label", new TableInfo.Column("label", "TEXT", false, 0, null, 1));
        hashMap2.put("adapters", new TableInfo.Column("adapters", "TEXT", false, 0, null, 1));
        hashMap2.put("mapScreen", new TableInfo.Column("mapScreen", "TEXT", false, 0, null, 1));
        HashSet hashSet3 = new HashSet(0);
        HashSet hashSet4 = new HashSet(0);
        TableInfo tableInfo2 = new TableInfo("ik_sdk_data_o_lc", hashMap2, hashSet3, hashSet4);
        // Example: a live table lacking validDate reads back six columns against the seven
        // expected, so the maps differ and this block returns invalid.
        TableInfo tableInfoA2 = TableInfo.read(db, "ik_sdk_data_o_lc");
        if (!tableInfo2.equals(tableInfoA2)) {
            return new RoomOpenHelper.ValidationResult(false, "ik_sdk_data_o_lc(com.dortalor.android.sdk.data.dto.sdk.data.IKSdkDataOpLocalDto).\n Expected:\n" + tableInfo2 + "\n Found:\n" + tableInfoA2);
        }
        // Expects fourteen columns, the generated NOT NULL key plus thirteen nullable TEXT or
        // INTEGER columns, each typed exactly as declared for ik_prod_first_config.
        HashMap hashMap3 = new HashMap(14);
        hashMap3.put("idAuto", new TableInfo.Column("idAuto", "INTEGER", true, 1, null, 1));
        hashMap3.put("adFormat", new TableInfo.Column("adFormat", "TEXT", false, 0, null, 1));
        hashMap3.put("adNetwork", new TableInfo.Column("adNetwork", "TEXT", false, 0, null, 1));
        hashMap3.put("backupAdFormat", new TableInfo.Column("backupAdFormat", "TEXT", false, 0, null, 1));
        hashMap3.put("backupAdEnable", new TableInfo.Column("backupAdEnable", "INTEGER", false, 0, null, 1));
        hashMap3.put("timeOut", new TableInfo.Column("timeOut", "INTEGER", false, 0, null, 1));
        hashMap3.put("timeExtend", new TableInfo.Column("timeExtend", "INTEGER", false, 0, null, 1));
        hashMap3.put("timeReload", new TableInfo.Column("timeReload", "INTEGER", false, 0, null, 1));
        hashMap3.put("timeOutSoon", new TableInfo.Column("timeOutSoon", "INTEGER", false, 0, null, 1));
        hashMap3.put("timeOutWaitLoading", new TableInfo.Column("timeOutWaitLoading", "INTEGER", false, 0, null, 1));
        hashMap3.put("enableTimeOutWaitLoading", new TableInfo.Column("enableTimeOutWaitLoading", "INTEGER", false, 0, null, 1));
        hashMap3.put("disableAd", new TableInfo.Column("disableAd", "INTEGER", false, 0, null, 1));
        hashMap3.put("disableDataLocal", new TableInfo.Column("disableDataLocal", "INTEGER", false, 0, null, 1));
        hashMap3.put("enableBid", new TableInfo.Column("enableBid", "INTEGER", false, 0, null, 1));
        HashSet hashSet5 = new HashSet(0);
        HashSet hashSet6 = new HashSet(0);
        TableInfo tableInfo3 = new TableInfo("ik_prod_first_config", hashMap3, hashSet5, hashSet6);
        TableInfo tableInfoA3 = TableInfo.read(db, "ik_prod_first_config");
        if (!tableInfo3.equals(tableInfoA3)) {
            return new RoomOpenHelper.ValidationResult(false, "ik_prod_first_config(com.dortalor.android.sdk.data.dto.sdk.data.IKSdkFirstAdDto).\n Expected:\n" + tableInfo3 + "\n Found:\n" + tableInfoA3);
        }
        // This and seven later blocks check the tables that share the six-column shape of idAuto,
        // loadMode, maxQueue, label, adapters and mapScreen. Only the table name and the entity
        // class in the message differ between them.
        HashMap hashMap4 = new HashMap(6);
        hashMap4.put("idAuto", new TableInfo.Column("idAuto", "INTEGER", true, 1, null, 1));
        hashMap4.put("loadMode", new TableInfo.Column("loadMode", "TEXT", false, 0, null, 1));
        hashMap4.put("maxQueue", new TableInfo.Column("maxQueue", "INTEGER", false, 0, null, 1));
        hashMap4.put("label", new TableInfo.Column("label", "TEXT", false, 0, null, 1));
        hashMap4.put("adapters", new TableInfo.Column("adapters", "TEXT", false, 0, null, 1));
        hashMap4.put("mapScreen", new TableInfo.Column("mapScreen", "TEXT", false, 0, null, 1));
        HashSet hashSet7 = new HashSet(0);
        HashSet hashSet8 = new HashSet(0);
        TableInfo tableInfo4 = new TableInfo("ik_sdk_open_config", hashMap4, hashSet7, hashSet8);
        TableInfo tableInfoA4 = TableInfo.read(db, "ik_sdk_open_config");
        if (!tableInfo4.equals(tableInfoA4)) {
            return new RoomOpenHelper.ValidationResult(false, "ik_sdk_open_config(com.dortalor.android.sdk.data.dto.sdk.data.IKSdkOpenDto).\n Expected:\n" + tableInfo4 + "\n Found:\n" + tableInfoA4);
        }
        HashMap hashMap5 = new HashMap(6);
        hashMap5.put("idAuto", new TableInfo.Column("idAuto", "INTEGER", true, 1, null, 1));
        hashMap5.put("loadMode", new TableInfo.Column("loadMode", "TEXT", false, 0, null, 1));
        hashMap5.put("maxQueue", new TableInfo.Column("maxQueue", "INTEGER", false, 0, null, 1));
        hashMap5.put("label", new TableInfo.Column("label", "TEXT", false, 0, null, 1));
        hashMap5.put("adapters", new TableInfo.Column("adapters", "TEXT", false, 0, null, 1));
        hashMap5.put("mapScreen", new TableInfo.Column("mapScreen", "TEXT", false, 0, null, 1));
        HashSet hashSet9 = new HashSet(0);
        HashSet hashSet10 = new HashSet(0);
        TableInfo tableInfo5 = new TableInfo("ik_sdk_banner_config", hashMap5, hashSet9, hashSet10);
        TableInfo tableInfoA5 = TableInfo.read(db, "ik_sdk_banner_config");
        if (!tableInfo5.equals(tableInfoA5)) {
            return new RoomOpenHelper.ValidationResult(false, "ik_sdk_banner_config(com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBannerDto).\n Expected:\n" + tableInfo5 + "\n Found:\n" + tableInfoA5);
        }
        HashMap hashMap6 = new HashMap(6);
        hashMap6.put("idAuto", new TableInfo.Column("idAuto", "INTEGER", true, 1, null, 1));
        hashMap6.put("loadMode", new TableInfo.Column("loadMode", "TEXT", false, 0, null, 1));
        hashMap6.put("maxQueue", new TableInfo.Column("maxQueue", "INTEGER", false, 0, null, 1));
        hashMap6.put("label", new TableInfo.Column("label", "TEXT", false, 0, null, 1));
        hashMap6.put("adapters", new TableInfo.Column("adapters", "TEXT", false, 0, null, 1));
        hashMap6.put("mapScreen", new TableInfo.Column("mapScreen", "TEXT", false, 0, null, 1));
        HashSet hashSet11 = new HashSet(0);
        HashSet hashSet12 = new HashSet(0);
        TableInfo tableInfo6 = new TableInfo("ik_sdk_native_config", hashMap6, hashSet11, hashSet12);
        TableInfo tableInfoA6 = TableInfo.read(db, "ik_sdk_native_config");
        if (!tableInfo6.equals(tableInfoA6)) {
            return new RoomOpenHelper.ValidationResult(false, "ik_sdk_native_config(com.dortalor.android.sdk.data.dto.sdk.data.IKSdkNativeDto).\n Expected:\n" + tableInfo6 + "\n Found:\n" + tableInfoA6);
        }
        HashMap hashMap7 = new HashMap(8);
        // Here idAuto has notNull false because ik_sdk_backup_config declares it without NOT NULL.
        // Setting it to true would make equals fail against a table built by createAllTables.
        hashMap7.put("idAuto", new TableInfo.Column("idAuto", "INTEGER", false, 1, null, 1));
        hashMap7.put("inter", new TableInfo.Column("inter", "TEXT", false, 0, null, 1));
        hashMap7.put("banner", new TableInfo.Column("banner", "TEXT", false, 0, null, 1));
        hashMap7.put("open", new TableInfo.Column("open", "TEXT", false, 0, null, 1));
        hashMap7.put("reward", new TableInfo.Column("reward", "TEXT", false, 0, null, 1));
        hashMap7.put("bannerInline", new TableInfo.Column("bannerInline", "TEXT", false, 0, null, 1));
        hashMap7.put("mrec", new TableInfo.Column("mrec", "TEXT", false, 0, null, 1));
        hashMap7.put("bannerCollapse", new TableInfo.Column("bannerCollapse", "TEXT", false, 0, null, 1));
        HashSet hashSet13 = new HashSet(0);
        HashSet hashSet14 = new HashSet(0);
        TableInfo tableInfo7 = new TableInfo("ik_sdk_backup_config", hashMap7, hashSet13, hashSet14);
        TableInfo tableInfoA7 = TableInfo.read(db, "ik_sdk_backup_config");
        if (!tableInfo7.equals(tableInfoA7)) {
            return new RoomOpenHelper.ValidationResult(false, "ik_sdk_backup_config(com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBackupAdDto).\n Expected:\n" + tableInfo7 + "\n Found:\n" + tableInfoA7);
        }
        HashMap hashMap8 = new HashMap(6);
        hashMap8.put("idAuto", new TableInfo.Column("idAuto", "INTEGER", true, 1, null, 1));
        hashMap8.put("loadMode", new TableInfo.Column("loadMode", "TEXT", false, 0, null, 1));
        hashMap8.put("maxQueue", new TableInfo.Column("maxQueue", "INTEGER", false, 0, null, 1));
        hashMap8.put("label", new TableInfo.Column("label", "TEXT", false, 0, null, 1));
        hashMap8.put("adapters", new TableInfo.Column("adapters", "TEXT", false, 0, null, 1));
        hashMap8.put("mapScreen", new TableInfo.Column("mapScreen", "TEXT", false, 0, null, 1));
        HashSet hashSet15 = new HashSet(0);
        HashSet hashSet16 = new HashSet(0);
        TableInfo tableInfo8 = new TableInfo("ik_sdk_reward_config", hashMap8, hashSet15, hashSet16);
        TableInfo tableInfoA8 = TableInfo.read(db, "ik_sdk_reward_config");
        if (!tableInfo8.equals(tableInfoA8)) {
            return new RoomOpenHelper.ValidationResult(false, "ik_sdk_reward_config(com.dortalor.android.sdk.data.dto.sdk.data.IKSdkRewardDto).\n Expected:\n" + tableInfo8 + "\n Found:\n" + tableInfoA8);
        }
        HashMap hashMap9 = new HashMap(6);
        hashMap9.put("idAuto", new TableInfo.Column("idAuto", "INTEGER", true, 1, null, 1));
        hashMap9.put("loadMode", new TableInfo.Column("loadMode", "TEXT", false, 0, null, 1));
        hashMap9.put("maxQueue", new TableInfo.Column("maxQueue", "INTEGER", false, 0, null, 1));
        hashMap9.put("label", new TableInfo.Column("label", "TEXT", false, 0, null, 1));
        hashMap9.put("adapters", new TableInfo.Column("adapters", "TEXT", false, 0, null, 1));
        hashMap9.put("mapScreen", new TableInfo.Column("mapScreen", "TEXT", false, 0, null, 1));
        HashSet hashSet17 = new HashSet(0);
        HashSet hashSet18 = new HashSet(0);
        TableInfo tableInfo9 = new TableInfo("ik_sdk_inter_config", hashMap9, hashSet17, hashSet18);
        TableInfo tableInfoA9 = TableInfo.read(db, "ik_sdk_inter_config");
        if (!tableInfo9.equals(tableInfoA9)) {
            return new RoomOpenHelper.ValidationResult(false, "ik_sdk_inter_config(com.dortalor.android.sdk.data.dto.sdk.data.IKSdkInterDto).\n Expected:\n" + tableInfo9 + "\n Found:\n" + tableInfoA9);
        }
        // The next four blocks, and the ik_sdk_custom_ncl_config block further down, expect the
        // three-column label and data shape with a NOT NULL generated key.
        HashMap hashMap10 = new HashMap(3);
        hashMap10.put("idAuto", new TableInfo.Column("idAuto", "INTEGER", true, 1, null, 1));
        hashMap10.put("label", new TableInfo.Column("label", "TEXT", false, 0, null, 1));
        hashMap10.put("data", new TableInfo.Column("data", "TEXT", false, 0, null, 1));
        HashSet hashSet19 = new HashSet(0);
        HashSet hashSet20 = new HashSet(0);
        TableInfo tableInfo10 = new TableInfo("ik_prod_open_config", hashMap10, hashSet19, hashSet20);
        TableInfo tableInfoA10 = TableInfo.read(db, "ik_prod_open_config");
        if (!tableInfo10.equals(tableInfoA10)) {
            return new RoomOpenHelper.ValidationResult(false, "ik_prod_open_config(com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdOpenDto).\n Expected:\n" + tableInfo10 + "\n Found:\n" + tableInfoA10);
        }
        HashMap hashMap11 = new HashMap(3);
        hashMap11.put("idAuto", new TableInfo.Column("idAuto", "INTEGER", true, 1, null, 1));
        hashMap11.put("label", new TableInfo.Column("label", "TEXT", false, 0, null, 1));
        hashMap11.put("data", new TableInfo.Column("data", "TEXT", false, 0, null, 1));
        HashSet hashSet21 = new HashSet(0);
        HashSet hashSet22 = new HashSet(0);
        TableInfo tableInfo11 = new TableInfo("ik_prod_widget_config", hashMap11, hashSet21, hashSet22);
        TableInfo tableInfoA11 = TableInfo.read(db, "ik_prod_widget_config");
        if (!tableInfo11.equals(tableInfoA11)) {
            return new RoomOpenHelper.ValidationResult(false, "ik_prod_widget_config(com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDto).\n Expected:\n" + tableInfo11 + "\n Found:\n" + tableInfoA11);
        }
        HashMap hashMap12 = new HashMap(3);
        hashMap12.put("idAuto", new TableInfo.Column("idAuto", "INTEGER", true, 1, null, 1));
        hashMap12.put("label", new TableInfo.Column("label", "TEXT", false, 0, null, 1));
        hashMap12.put("data", new TableInfo.Column("data", "TEXT", false, 0, null, 1));
        HashSet hashSet23 = new HashSet(0);
        HashSet hashSet24 = new HashSet(0);
        TableInfo tableInfo12 = new TableInfo("ik_prod_inter_config", hashMap12, hashSet23, hashSet24);
        TableInfo tableInfoA12 = TableInfo.read(db, "ik_prod_inter_config");
        if (!tableInfo12.equals(tableInfoA12)) {
            return new RoomOpenHelper.ValidationResult(false, "ik_prod_inter_config(com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdInterDto).\n Expected:\n" + tableInfo12 + "\n Found:\n" + tableInfoA12);
        }
        HashMap hashMap13 = new HashMap(3);
        hashMap13.put("idAuto", new TableInfo.Column("idAuto", "INTEGER", true, 1, null, 1));
        hashMap13.put("label", new TableInfo.Column("label", "TEXT", false, 0, null, 1));
        hashMap13.put("data", new TableInfo.Column("data", "TEXT", false, 0, null, 1));
        HashSet hashSet25 = new HashSet(0);
        HashSet hashSet26 = new HashSet(0);
        TableInfo tableInfo13 = new TableInfo("ik_prod_reward_config", hashMap13, hashSet25, hashSet26);
        TableInfo tableInfoA13 = TableInfo.read(db, "ik_prod_reward_config");
        if (!tableInfo13.equals(tableInfoA13)) {
            return new RoomOpenHelper.ValidationResult(false, "ik_prod_reward_config(com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdRewardDto).\n Expected:\n" + tableInfo13 + "\n Found:\n" + tableInfoA13);
        }
        HashMap hashMap14 = new HashMap(5);
        // As with ik_sdk_backup_config, idAuto is expected nullable here to match its declaration
        // without NOT NULL.
        hashMap14.put("idAuto", new TableInfo.Column("idAuto", "INTEGER", false, 1, null, 1));
        hashMap14.put("inter", new TableInfo.Column("inter", "TEXT", false, 0, null, 1));
        hashMap14.put("banner", new TableInfo.Column("banner", "TEXT", false, 0, null, 1));
        hashMap14.put("open", new TableInfo.Column("open", "TEXT", false, 0, null, 1));
        hashMap14.put("reward", new TableInfo.Column("reward", "TEXT", false, 0, null, 1));
        HashSet hashSet27 = new HashSet(0);
        HashSet hashSet28 = new HashSet(0);
        TableInfo tableInfo14 = new TableInfo("ik_sdk_gk", hashMap14, hashSet27, hashSet28);
        TableInfo tableInfoA14 = TableInfo.read(db, "ik_sdk_gk");
        if (!tableInfo14.equals(tableInfoA14)) {
            return new RoomOpenHelper.ValidationResult(false, "ik_sdk_gk(com.dortalor.android.sdk.data.dto.sdk.IKGkAdDto).\n Expected:\n" + tableInfo14 + "\n Found:\n" + tableInfoA14);
        }
        HashMap hashMap15 = new HashMap(3);
        hashMap15.put("idAuto", new TableInfo.Column("idAuto", "INTEGER", true, 1, null, 1));
        hashMap15.put("label", new TableInfo.Column("label", "TEXT", false, 0, null, 1));
        hashMap15.put("data", new TableInfo.Column("data", "TEXT", false, 0, null, 1));
        HashSet hashSet29 = new HashSet(0);
        HashSet hashSet30 = new HashSet(0);
        TableInfo tableInfo15 = new TableInfo("ik_sdk_custom_ncl_config", hashMap15, hashSet29, hashSet30);
        TableInfo tableInfoA15 = TableInfo.read(db, "ik_sdk_custom_ncl_config");
        if (!tableInfo15.equals(tableInfoA15)) {
            return new RoomOpenHelper.ValidationResult(false, "ik_sdk_custom_ncl_config(com.dortalor.android.sdk.data.dto.sdk.data.IKSdkCustomNCLDto).\n Expected:\n" + tableInfo15 + "\n Found:\n" + tableInfoA15);
        }
        HashMap hashMap16 = new HashMap(6);
        hashMap16.put("idAuto", new TableInfo.Column("idAuto", "INTEGER", true, 1, null, 1));
        hashMap16.put("loadMode", new TableInfo.Column("loadMode", "TEXT", false, 0, null, 1));
        hashMap16.put("maxQueue", new TableInfo.Column("maxQueue", "INTEGER", false, 0, null, 1));
        hashMap16.put("label", new TableInfo.Column("label", "TEXT", false, 0, null, 1));
        hashMap16.put("adapters", new TableInfo.Column("adapters", "TEXT", false, 0, null, 1));
        hashMap16.put("mapScreen", new TableInfo.Column("mapScreen", "TEXT", false, 0, null, 1));
        HashSet hashSet31 = new HashSet(0);
        HashSet hashSet32 = new HashSet(0);
        TableInfo tableInfo16 = new TableInfo("ik_sdk_mrec_config", hashMap16, hashSet31, hashSet32);
        TableInfo tableInfoA16 = TableInfo.read(db, "ik_sdk_mrec_config");
        if (!tableInfo16.equals(tableInfoA16)) {
            return new RoomOpenHelper.ValidationResult(false, "ik_sdk_mrec_config(com.dortalor.android.sdk.data.dto.sdk.data.IKSdkMRECDto).\n Expected:\n" + tableInfo16 + "\n Found:\n" + tableInfoA16);
        }
        HashMap hashMap17 = new HashMap(6);
        hashMap17.put("idAuto", new TableInfo.Column("idAuto", "INTEGER", true, 1, null, 1));
        hashMap17.put("loadMode", new TableInfo.Column("loadMode", "TEXT", false, 0, null, 1));
        hashMap17.put("maxQueue", new TableInfo.Column("maxQueue", "INTEGER", false, 0, null, 1));
        hashMap17.put("label", new TableInfo.Column("label", "TEXT", false, 0, null, 1));
        hashMap17.put("adapters", new TableInfo.Column("adapters", "TEXT", false, 0, null, 1));
        hashMap17.put("mapScreen", new TableInfo.Column("mapScreen", "TEXT", false, 0, null, 1));
        HashSet hashSet33 = new HashSet(0);
        HashSet hashSet34 = new HashSet(0);
        TableInfo tableInfo17 = new TableInfo("ik_sdk_banner_inline_config", hashMap17, hashSet33, hashSet34);
        TableInfo tableInfoA17 = TableInfo.read(db, "ik_sdk_banner_inline_config");
        if (!tableInfo17.equals(tableInfoA17)) {
            return new RoomOpenHelper.ValidationResult(false, "ik_sdk_banner_inline_config(com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBannerInlineDto).\n Expected:\n" + tableInfo17 + "\n Found:\n" + tableInfoA17);
        }
        // The last table checked expects the same six-column shape as the other per-format config
        // tables.
        HashMap hashMap18 = new HashMap(6);
        hashMap18.put("idAuto", new TableInfo.Column("idAuto", "INTEGER", true, 1, null, 1));
        hashMap18.put("loadMode", new TableInfo.Column("loadMode", "TEXT", false, 0, null, 1));
        hashMap18.put("maxQueue", new TableInfo.Column("maxQueue", "INTEGER", false, 0, null, 1));
        hashMap18.put("label", new TableInfo.Column("label", "TEXT", false, 0, null, 1));
        hashMap18.put("adapters", new TableInfo.Column("adapters", "TEXT", false, 0, null, 1));
        hashMap18.put("mapScreen", new TableInfo.Column("mapScreen", "TEXT", false, 0, null, 1));
        HashSet hashSet35 = new HashSet(0);
        HashSet hashSet36 = new HashSet(0);
        TableInfo tableInfo18 = new TableInfo("ik_sdk_banner_cl_config", hashMap18, hashSet35, hashSet36);
        TableInfo tableInfoA18 = TableInfo.read(db, "ik_sdk_banner_cl_config");
        // The test is inverted here. Reaching this line means the seventeen earlier tables all
        // matched, so equality now proves the whole schema valid and yields a result with no
        // message.
        if (tableInfo18.equals(tableInfoA18)) {
            return new RoomOpenHelper.ValidationResult(true, null);
        }
        // A mismatch on the final table reports the same table, entity class and expected and
        // found descriptions as the earlier checks.
        return new RoomOpenHelper.ValidationResult(false, "ik_sdk_banner_cl_config(com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBannerCollapseDto).\n Expected:\n" + tableInfo18 + "\n Found:\n" + tableInfoA18);
    }
}
