package com.google.ik_sdk.cache;

import app.media.c41;
import app.media.kw7;
import app.media.rt7;
import app.media.xx6;
import app.media.zx6;

import com.dortalor.android.sdk.data.db.IKSdkRoomDB_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

/**
 * Open delegate of the SDK's Room database: creates, drops and validates its tables.
 */
public final class RoomOpenDelegate extends zx6.b {

    /**
     * This is set once in the constructor. Every lifecycle method reads its callback lists through
     * it.
     */
    public final IKSdkRoomDB_Impl database;

    @Override
    public final void createAllTables(rt7 db) {
        // Each CREATE statement must give exactly the columns, types, nullability and primary key
        // that onValidateSchema expects for the same table. Change both together, or validation
        // returns a failure naming that table. Because of IF NOT EXISTS, a table that already
        // exists is left untouched, even if its layout is out of date. Here orderId is the primary
        // key, so the table holds at most one row per orderId, and endDate may not be null.
        db.Q("CREATE TABLE IF NOT EXISTS `ik_sdk_user_billing_config` (`orderId` TEXT NOT NULL, `endDate` TEXT NOT NULL, PRIMARY KEY(`orderId`))");
        // Apart from idAuto, validDate is the only NOT NULL column in this table, so SQLite
        // rejects a row without it. The other five columns repeat the per-format config tables.
        db.Q("CREATE TABLE IF NOT EXISTS `ik_sdk_data_o_lc` (`idAuto` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `validDate` TEXT NOT NULL, `loadMode` TEXT, `maxQueue` INTEGER, `label` TEXT, `adapters` TEXT, `mapScreen` TEXT)");
        db.Q("CREATE TABLE IF NOT EXISTS `ik_prod_first_config` (`idAuto` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `adFormat` TEXT, `adNetwork` TEXT, `backupAdFormat` TEXT, `backupAdEnable` INTEGER, `timeOut` INTEGER, `timeExtend` INTEGER, `timeReload` INTEGER, `timeOutSoon` INTEGER, `timeOutWaitLoading` INTEGER, `enableTimeOutWaitLoading` INTEGER, `disableAd` INTEGER, `disableDataLocal` INTEGER, `enableBid` INTEGER)");
        db.Q("CREATE TABLE IF NOT EXISTS `ik_sdk_open_config` (`idAuto` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `loadMode` TEXT, `maxQueue` INTEGER, `label` TEXT, `adapters` TEXT, `mapScreen` TEXT)");
        db.Q("CREATE TABLE IF NOT EXISTS `ik_sdk_banner_config` (`idAuto` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `loadMode` TEXT, `maxQueue` INTEGER, `label` TEXT, `adapters` TEXT, `mapScreen` TEXT)");
        db.Q("CREATE TABLE IF NOT EXISTS `ik_sdk_native_config` (`idAuto` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `loadMode` TEXT, `maxQueue` INTEGER, `label` TEXT, `adapters` TEXT, `mapScreen` TEXT)");
        // Unlike most tables, idAuto here has no NOT NULL. Its expectation in onValidateSchema
        // passes false as the third argument, where the NOT NULL tables pass true.
        db.Q("CREATE TABLE IF NOT EXISTS `ik_sdk_backup_config` (`idAuto` INTEGER PRIMARY KEY AUTOINCREMENT, `inter` TEXT, `banner` TEXT, `open` TEXT, `reward` TEXT, `bannerInline` TEXT, `mrec` TEXT, `bannerCollapse` TEXT)");
        db.Q("CREATE TABLE IF NOT EXISTS `ik_sdk_reward_config` (`idAuto` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `loadMode` TEXT, `maxQueue` INTEGER, `label` TEXT, `adapters` TEXT, `mapScreen` TEXT)");
        db.Q("CREATE TABLE IF NOT EXISTS `ik_sdk_inter_config` (`idAuto` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `loadMode` TEXT, `maxQueue` INTEGER, `label` TEXT, `adapters` TEXT, `mapScreen` TEXT)");
        db.Q("CREATE TABLE IF NOT EXISTS `ik_prod_open_config` (`idAuto` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `label` TEXT, `data` TEXT)");
        db.Q("CREATE TABLE IF NOT EXISTS `ik_prod_widget_config` (`idAuto` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `label` TEXT, `data` TEXT)");
        db.Q("CREATE TABLE IF NOT EXISTS `ik_prod_inter_config` (`idAuto` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `label` TEXT, `data` TEXT)");
        db.Q("CREATE TABLE IF NOT EXISTS `ik_prod_reward_config` (`idAuto` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `label` TEXT, `data` TEXT)");
        // Like ik_sdk_backup_config, idAuto here has no NOT NULL. The expectation for ik_sdk_gk
        // passes false as the third argument to match.
        db.Q("CREATE TABLE IF NOT EXISTS `ik_sdk_gk` (`idAuto` INTEGER PRIMARY KEY AUTOINCREMENT, `inter` TEXT, `banner` TEXT, `open` TEXT, `reward` TEXT)");
        db.Q("CREATE TABLE IF NOT EXISTS `ik_sdk_custom_ncl_config` (`idAuto` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `label` TEXT, `data` TEXT)");
        db.Q("CREATE TABLE IF NOT EXISTS `ik_sdk_mrec_config` (`idAuto` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `loadMode` TEXT, `maxQueue` INTEGER, `label` TEXT, `adapters` TEXT, `mapScreen` TEXT)");
        db.Q("CREATE TABLE IF NOT EXISTS `ik_sdk_banner_inline_config` (`idAuto` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `loadMode` TEXT, `maxQueue` INTEGER, `label` TEXT, `adapters` TEXT, `mapScreen` TEXT)");
        db.Q("CREATE TABLE IF NOT EXISTS `ik_sdk_banner_cl_config` (`idAuto` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `loadMode` TEXT, `maxQueue` INTEGER, `label` TEXT, `adapters` TEXT, `mapScreen` TEXT)");
        // dropAllTables never drops room_master_table, so it survives a drop-and-recreate. Its row
        // is rewritten by the next statement.
        db.Q("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed id 42 keeps room_master_table at a single row. Running
        // createAllTables again overwrites the stored value instead of adding a second row.
        db.Q("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '4402e86f0e01afac3bd8725db669ecce')");
    }

    @Override
    public final void dropAllTables(rt7 db) {
        // This drops the same 18 tables createAllTables makes, in the same order. A new table
        // needs a line here, a CREATE statement and a check in onValidateSchema.
        db.Q("DROP TABLE IF EXISTS `ik_sdk_user_billing_config`");
        db.Q("DROP TABLE IF EXISTS `ik_sdk_data_o_lc`");
        db.Q("DROP TABLE IF EXISTS `ik_prod_first_config`");
        db.Q("DROP TABLE IF EXISTS `ik_sdk_open_config`");
        db.Q("DROP TABLE IF EXISTS `ik_sdk_banner_config`");
        db.Q("DROP TABLE IF EXISTS `ik_sdk_native_config`");
        db.Q("DROP TABLE IF EXISTS `ik_sdk_backup_config`");
        db.Q("DROP TABLE IF EXISTS `ik_sdk_reward_config`");
        db.Q("DROP TABLE IF EXISTS `ik_sdk_inter_config`");
        db.Q("DROP TABLE IF EXISTS `ik_prod_open_config`");
        db.Q("DROP TABLE IF EXISTS `ik_prod_widget_config`");
        db.Q("DROP TABLE IF EXISTS `ik_prod_inter_config`");
        db.Q("DROP TABLE IF EXISTS `ik_prod_reward_config`");
        db.Q("DROP TABLE IF EXISTS `ik_sdk_gk`");
        db.Q("DROP TABLE IF EXISTS `ik_sdk_custom_ncl_config`");
        db.Q("DROP TABLE IF EXISTS `ik_sdk_mrec_config`");
        db.Q("DROP TABLE IF EXISTS `ik_sdk_banner_inline_config`");
        db.Q("DROP TABLE IF EXISTS `ik_sdk_banner_cl_config`");
        // The drop callbacks run only after every table is gone. A null list skips them; otherwise
        // they are invoked in list order.
        List list = IKSdkRoomDB_Impl.getCallbacksOnDrop(this.database);
        if (list != null) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                ((xx6.b) it.next()).b(db);
            }
        }
    }

    @Override
    public final void onCreate(rt7 db) {
        // A null list skips the create callbacks; otherwise each one is invoked in list order with
        // the same db.
        List list = IKSdkRoomDB_Impl.getCallbacksOnCreate(this.database);
        if (list != null) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                ((xx6.b) it.next()).a(db);
            }
        }
    }

    @Override
    public final void onOpen(rt7 db) {
        // The database is attached and the invalidation tracker initialized before any open
        // callback runs, so callbacks see both already in place. Moving the callback loop above
        // these two calls would break that.
        IKSdkRoomDB_Impl.attachDatabase(this.database, db);
        IKSdkRoomDB_Impl.initInvalidationTracker(this.database, db);
        // A null list skips the open callbacks; otherwise they run in list order.
        List list = IKSdkRoomDB_Impl.getCallbacksOnOpen(this.database);
        if (list != null) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                ((xx6.b) it.next()).c(db);
            }
        }
    }

    @Override
    public final void onPostMigrate(rt7 db) {
    }

    @Override
    public final void onPreMigrate(rt7 db) {
        c41.a(db);
    }

    /**
     * The given database instance is kept for the lifetime of this delegate and is the source of
     * every callback list used above.
     */
    public RoomOpenDelegate(IKSdkRoomDB_Impl iKSdkRoomDB_Impl) {
        super(312);
        this.database = iKSdkRoomDB_Impl;
    }

    @Override
    public final zx6.c onValidateSchema(rt7 db) {
        // The capacity passed to each HashMap equals that table's column count, 2 here. It only
        // sizes the map initially, so a wrong number changes growth and nothing else.
        HashMap hashMap = new HashMap(2);
        // The expectation with 1 in the fourth argument is the column declared PRIMARY KEY in
        // createAllTables. Every other column gets 0.
        hashMap.put("orderId", new kw7.a("orderId", "TEXT", true, 1, null, 1));
        hashMap.put("endDate", new kw7.a("endDate", "TEXT", true, 0, null, 1));
        HashSet hashSet = new HashSet(0);
        HashSet hashSet2 = new HashSet(0);
        kw7 tableInfo = new kw7("ik_sdk_user_billing_config", hashMap, hashSet, hashSet2);
        // Tables are checked in the same order createAllTables creates them, and the first
        // mismatch returns at once. The failure message therefore names only that table, and later
        // tables are not checked.
        kw7 tableInfoA = kw7.a(db, "ik_sdk_user_billing_config");
        if (!tableInfo.equals(tableInfoA)) {
            // The message gives the table name, the entity class in parentheses, then the expected
            // and found layouts. The class name is a plain string literal, so it has to be edited
            // by hand if the class is renamed or moved.
            return new zx6.c(false, "ik_sdk_user_billing_config(com.dortalor.android.sdk.data.dto.sdk.data.UserBillingDetail).\n Expected:\n" + tableInfo + "\n Found:\n" + tableInfoA);
        }
        HashMap hashMap2 = new HashMap(7);
        hashMap2.put("idAuto", new kw7.a("idAuto", "INTEGER", true, 1, null, 1));
        // validDate is the only non-key column expected with true in the third argument, matching
        // its NOT NULL in the DDL. All the other non-key columns pass false.
        hashMap2.put("validDate", new kw7.a("validDate", "TEXT", true, 0, null, 1));
        hashMap2.put("loadMode", new kw7.a("loadMode", "TEXT", false, 0, null, 1));
        hashMap2.put("maxQueue", new kw7.a("maxQueue", "INTEGER", false, 0, null, 1));
        hashMap2.put("label", new kw7.a("label", "TEXT", false, 0, null, 1));
        hashMap2.put("adapters", new kw7.a("adapters", "TEXT", false, 0, null, 1));
        hashMap2.put("mapScreen", new kw7.a("mapScreen", "TEXT", false, 0, null, 1));
        HashSet hashSet3 = new HashSet(0);
        HashSet hashSet4 = new HashSet(0);
        kw7 tableInfo2 = new kw7("ik_sdk_data_o_lc", hashMap2, hashSet3, hashSet4);
        kw7 tableInfoA2 = kw7.a(db, "ik_sdk_data_o_lc");
        if (!tableInfo2.equals(tableInfoA2)) {
            return new zx6.c(false, "ik_sdk_data_o_lc(com.dortalor.android.sdk.data.dto.sdk.data.IKSdkDataOpLocalDto).\n Expected:\n" + tableInfo2 + "\n Found:\n" + tableInfoA2);
        }
        // This table has 14 columns. Every column except idAuto is expected nullable, as in its
        // CREATE statement.
        HashMap hashMap3 = new HashMap(14);
        hashMap3.put("idAuto", new kw7.a("idAuto", "INTEGER", true, 1, null, 1));
        hashMap3.put("adFormat", new kw7.a("adFormat", "TEXT", false, 0, null, 1));
        hashMap3.put("adNetwork", new kw7.a("adNetwork", "TEXT", false, 0, null, 1));
        hashMap3.put("backupAdFormat", new kw7.a("backupAdFormat", "TEXT", false, 0, null, 1));
        hashMap3.put("backupAdEnable", new kw7.a("backupAdEnable", "INTEGER", false, 0, null, 1));
        hashMap3.put("timeOut", new kw7.a("timeOut", "INTEGER", false, 0, null, 1));
        hashMap3.put("timeExtend", new kw7.a("timeExtend", "INTEGER", false, 0, null, 1));
        hashMap3.put("timeReload", new kw7.a("timeReload", "INTEGER", false, 0, null, 1));
        hashMap3.put("timeOutSoon", new kw7.a("timeOutSoon", "INTEGER", false, 0, null, 1));
        hashMap3.put("timeOutWaitLoading", new kw7.a("timeOutWaitLoading", "INTEGER", false, 0, null, 1));
        hashMap3.put("enableTimeOutWaitLoading", new kw7.a("enableTimeOutWaitLoading", "INTEGER", false, 0, null, 1));
        hashMap3.put("disableAd", new kw7.a("disableAd", "INTEGER", false, 0, null, 1));
        hashMap3.put("disableDataLocal", new kw7.a("disableDataLocal", "INTEGER", false, 0, null, 1));
        hashMap3.put("enableBid", new kw7.a("enableBid", "INTEGER", false, 0, null, 1));
        HashSet hashSet5 = new HashSet(0);
        HashSet hashSet6 = new HashSet(0);
        kw7 tableInfo3 = new kw7("ik_prod_first_config", hashMap3, hashSet5, hashSet6);
        kw7 tableInfoA3 = kw7.a(db, "ik_prod_first_config");
        if (!tableInfo3.equals(tableInfoA3)) {
            return new zx6.c(false, "ik_prod_first_config(com.dortalor.android.sdk.data.dto.sdk.data.IKSdkFirstAdDto).\n Expected:\n" + tableInfo3 + "\n Found:\n" + tableInfoA3);
        }
        // The six config tables checked from here on share the same six-column layout. A change to
        // one CREATE statement must be mirrored only in that table's own block.
        HashMap hashMap4 = new HashMap(6);
        hashMap4.put("idAuto", new kw7.a("idAuto", "INTEGER", true, 1, null, 1));
        hashMap4.put("loadMode", new kw7.a("loadMode", "TEXT", false, 0, null, 1));
        hashMap4.put("maxQueue", new kw7.a("maxQueue", "INTEGER", false, 0, null, 1));
        hashMap4.put("label", new kw7.a("label", "TEXT", false, 0, null, 1));
        hashMap4.put("adapters", new kw7.a("adapters", "TEXT", false, 0, null, 1));
        hashMap4.put("mapScreen", new kw7.a("mapScreen", "TEXT", false, 0, null, 1));
        HashSet hashSet7 = new HashSet(0);
        HashSet hashSet8 = new HashSet(0);
        kw7 tableInfo4 = new kw7("ik_sdk_open_config", hashMap4, hashSet7, hashSet8);
        kw7 tableInfoA4 = kw7.a(db, "ik_sdk_open_config");
        if (!tableInfo4.equals(tableInfoA4)) {
            return new zx6.c(false, "ik_sdk_open_config(com.dortalor.android.sdk.data.dto.sdk.data.IKSdkOpenDto).\n Expected:\n" + tableInfo4 + "\n Found:\n" + tableInfoA4);
        }
        HashMap hashMap5 = new HashMap(6);
        hashMap5.put("idAuto", new kw7.a("idAuto", "INTEGER", true, 1, null, 1));
        hashMap5.put("loadMode", new kw7.a("loadMode", "TEXT", false, 0, null, 1));
        hashMap5.put("maxQueue", new kw7.a("maxQueue", "INTEGER", false, 0, null, 1));
        hashMap5.put("label", new kw7.a("label", "TEXT", false, 0, null, 1));
        hashMap5.put("adapters", new kw7.a("adapters", "TEXT", false, 0, null, 1));
        hashMap5.put("mapScreen", new kw7.a("mapScreen", "TEXT", false, 0, null, 1));
        HashSet hashSet9 = new HashSet(0);
        HashSet hashSet10 = new HashSet(0);
        kw7 tableInfo5 = new kw7("ik_sdk_banner_config", hashMap5, hashSet9, hashSet10);
        kw7 tableInfoA5 = kw7.a(db, "ik_sdk_banner_config");
        if (!tableInfo5.equals(tableInfoA5)) {
            return new zx6.c(false, "ik_sdk_banner_config(com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBannerDto).\n Expected:\n" + tableInfo5 + "\n Found:\n" + tableInfoA5);
        }
        HashMap hashMap6 = new HashMap(6);
        hashMap6.put("idAuto", new kw7.a("idAuto", "INTEGER", true, 1, null, 1));
        hashMap6.put("loadMode", new kw7.a("loadMode", "TEXT", false, 0, null, 1));
        hashMap6.put("maxQueue", new kw7.a("maxQueue", "INTEGER", false, 0, null, 1));
        hashMap6.put("label", new kw7.a("label", "TEXT", false, 0, null, 1));
        hashMap6.put("adapters", new kw7.a("adapters", "TEXT", false, 0, null, 1));
        hashMap6.put("mapScreen", new kw7.a("mapScreen", "TEXT", false, 0, null, 1));
        HashSet hashSet11 = new HashSet(0);
        HashSet hashSet12 = new HashSet(0);
        kw7 tableInfo6 = new kw7("ik_sdk_native_config", hashMap6, hashSet11, hashSet12);
        kw7 tableInfoA6 = kw7.a(db, "ik_sdk_native_config");
        if (!tableInfo6.equals(tableInfoA6)) {
            return new zx6.c(false, "ik_sdk_native_config(com.dortalor.android.sdk.data.dto.sdk.data.IKSdkNativeDto).\n Expected:\n" + tableInfo6 + "\n Found:\n" + tableInfoA6);
        }
        HashMap hashMap7 = new HashMap(8);
        // The third argument is false here, unlike the other idAuto entries, to match the
        // ik_sdk_backup_config DDL, which omits NOT NULL on idAuto.
        hashMap7.put("idAuto", new kw7.a("idAuto", "INTEGER", false, 1, null, 1));
        hashMap7.put("inter", new kw7.a("inter", "TEXT", false, 0, null, 1));
        hashMap7.put("banner", new kw7.a("banner", "TEXT", false, 0, null, 1));
        hashMap7.put("open", new kw7.a("open", "TEXT", false, 0, null, 1));
        hashMap7.put("reward", new kw7.a("reward", "TEXT", false, 0, null, 1));
        hashMap7.put("bannerInline", new kw7.a("bannerInline", "TEXT", false, 0, null, 1));
        hashMap7.put("mrec", new kw7.a("mrec", "TEXT", false, 0, null, 1));
        hashMap7.put("bannerCollapse", new kw7.a("bannerCollapse", "TEXT", false, 0, null, 1));
        HashSet hashSet13 = new HashSet(0);
        HashSet hashSet14 = new HashSet(0);
        kw7 tableInfo7 = new kw7("ik_sdk_backup_config", hashMap7, hashSet13, hashSet14);
        kw7 tableInfoA7 = kw7.a(db, "ik_sdk_backup_config");
        if (!tableInfo7.equals(tableInfoA7)) {
            return new zx6.c(false, "ik_sdk_backup_config(com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBackupAdDto).\n Expected:\n" + tableInfo7 + "\n Found:\n" + tableInfoA7);
        }
        HashMap hashMap8 = new HashMap(6);
        hashMap8.put("idAuto", new kw7.a("idAuto", "INTEGER", true, 1, null, 1));
        hashMap8.put("loadMode", new kw7.a("loadMode", "TEXT", false, 0, null, 1));
        hashMap8.put("maxQueue", new kw7.a("maxQueue", "INTEGER", false, 0, null, 1));
        hashMap8.put("label", new kw7.a("label", "TEXT", false, 0, null, 1));
        hashMap8.put("adapters", new kw7.a("adapters", "TEXT", false, 0, null, 1));
        hashMap8.put("mapScreen", new kw7.a("mapScreen", "TEXT", false, 0, null, 1));
        HashSet hashSet15 = new HashSet(0);
        HashSet hashSet16 = new HashSet(0);
        kw7 tableInfo8 = new kw7("ik_sdk_reward_config", hashMap8, hashSet15, hashSet16);
        kw7 tableInfoA8 = kw7.a(db, "ik_sdk_reward_config");
        if (!tableInfo8.equals(tableInfoA8)) {
            return new zx6.c(false, "ik_sdk_reward_config(com.dortalor.android.sdk.data.dto.sdk.data.IKSdkRewardDto).\n Expected:\n" + tableInfo8 + "\n Found:\n" + tableInfoA8);
        }
        HashMap hashMap9 = new HashMap(6);
        hashMap9.put("idAuto", new kw7.a("idAuto", "INTEGER", true, 1, null, 1));
        hashMap9.put("loadMode", new kw7.a("loadMode", "TEXT", false, 0, null, 1));
        hashMap9.put("maxQueue", new kw7.a("maxQueue", "INTEGER", false, 0, null, 1));
        hashMap9.put("label", new kw7.a("label", "TEXT", false, 0, null, 1));
        hashMap9.put("adapters", new kw7.a("adapters", "TEXT", false, 0, null, 1));
        hashMap9.put("mapScreen", new kw7.a("mapScreen", "TEXT", false, 0, null, 1));
        HashSet hashSet17 = new HashSet(0);
        HashSet hashSet18 = new HashSet(0);
        kw7 tableInfo9 = new kw7("ik_sdk_inter_config", hashMap9, hashSet17, hashSet18);
        kw7 tableInfoA9 = kw7.a(db, "ik_sdk_inter_config");
        if (!tableInfo9.equals(tableInfoA9)) {
            return new zx6.c(false, "ik_sdk_inter_config(com.dortalor.android.sdk.data.dto.sdk.data.IKSdkInterDto).\n Expected:\n" + tableInfo9 + "\n Found:\n" + tableInfoA9);
        }
        // The three label/data tables all use the same three-column layout with a NOT NULL idAuto,
        // matching their CREATE statements.
        HashMap hashMap10 = new HashMap(3);
        hashMap10.put("idAuto", new kw7.a("idAuto", "INTEGER", true, 1, null, 1));
        hashMap10.put("label", new kw7.a("label", "TEXT", false, 0, null, 1));
        hashMap10.put("data", new kw7.a("data", "TEXT", false, 0, null, 1));
        HashSet hashSet19 = new HashSet(0);
        HashSet hashSet20 = new HashSet(0);
        kw7 tableInfo10 = new kw7("ik_prod_open_config", hashMap10, hashSet19, hashSet20);
        kw7 tableInfoA10 = kw7.a(db, "ik_prod_open_config");
        if (!tableInfo10.equals(tableInfoA10)) {
            return new zx6.c(false, "ik_prod_open_config(com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdOpenDto).\n Expected:\n" + tableInfo10 + "\n Found:\n" + tableInfoA10);
        }
        HashMap hashMap11 = new HashMap(3);
        hashMap11.put("idAuto", new kw7.a("idAuto", "INTEGER", true, 1, null, 1));
        hashMap11.put("label", new kw7.a("label", "TEXT", false, 0, null, 1));
        hashMap11.put("data", new kw7.a("data", "TEXT", false, 0, null, 1));
        HashSet hashSet21 = new HashSet(0);
        HashSet hashSet22 = new HashSet(0);
        kw7 tableInfo11 = new kw7("ik_prod_widget_config", hashMap11, hashSet21, hashSet22);
        kw7 tableInfoA11 = kw7.a(db, "ik_prod_widget_config");
        if (!tableInfo11.equals(tableInfoA11)) {
            return new zx6.c(false, "ik_prod_widget_config(com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDto).\n Expected:\n" + tableInfo11 + "\n Found:\n" + tableInfoA11);
        }
        HashMap hashMap12 = new HashMap(3);
        hashMap12.put("idAuto", new kw7.a("idAuto", "INTEGER", true, 1, null, 1));
        hashMap12.put("label", new kw7.a("label", "TEXT", false, 0, null, 1));
        hashMap12.put("data", new kw7.a("data", "TEXT", false, 0, null, 1));
        HashSet hashSet23 = new HashSet(0);
        HashSet hashSet24 = new HashSet(0);
        kw7 tableInfo12 = new kw7("ik_prod_inter_config", hashMap12, hashSet23, hashSet24);
        kw7 tableInfoA12 = kw7.a(db, "ik_prod_inter_config");
        if (!tableInfo12.equals(tableInfoA12)) {
            return new zx6.c(false, "ik_prod_inter_config(com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdInterDto).\n Expected:\n" + tableInfo12 + "\n Found:\n" + tableInfoA12);
        }
        HashMap hashMap13 = new HashMap(3);
        hashMap13.put("idAuto", new kw7.a("idAuto", "INTEGER", true, 1, null, 1));
        hashMap13.put("label", new kw7.a("label", "TEXT", false, 0, null, 1));
        hashMap13.put("data", new kw7.a("data", "TEXT", false, 0, null, 1));
        HashSet hashSet25 = new HashSet(0);
        HashSet hashSet26 = new HashSet(0);
        kw7 tableInfo13 = new kw7("ik_prod_reward_config", hashMap13, hashSet25, hashSet26);
        kw7 tableInfoA13 = kw7.a(db, "ik_prod_reward_config");
        if (!tableInfo13.equals(tableInfoA13)) {
            return new zx6.c(false, "ik_prod_reward_config(com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdRewardDto).\n Expected:\n" + tableInfo13 + "\n Found:\n" + tableInfoA13);
        }
        HashMap hashMap14 = new HashMap(5);
        // The third argument is false here as well, to match the ik_sdk_gk DDL, which declares
        // idAuto without NOT NULL.
        hashMap14.put("idAuto", new kw7.a("idAuto", "INTEGER", false, 1, null, 1));
        hashMap14.put("inter", new kw7.a("inter", "TEXT", false, 0, null, 1));
        hashMap14.put("banner", new kw7.a("banner", "TEXT", false, 0, null, 1));
        hashMap14.put("open", new kw7.a("open", "TEXT", false, 0, null, 1));
        hashMap14.put("reward", new kw7.a("reward", "TEXT", false, 0, null, 1));
        HashSet hashSet27 = new HashSet(0);
        HashSet hashSet28 = new HashSet(0);
        kw7 tableInfo14 = new kw7("ik_sdk_gk", hashMap14, hashSet27, hashSet28);
        kw7 tableInfoA14 = kw7.a(db, "ik_sdk_gk");
        if (!tableInfo14.equals(tableInfoA14)) {
            return new zx6.c(false, "ik_sdk_gk(com.dortalor.android.sdk.data.dto.sdk.IKGkAdDto).\n Expected:\n" + tableInfo14 + "\n Found:\n" + tableInfoA14);
        }
        HashMap hashMap15 = new HashMap(3);
        hashMap15.put("idAuto", new kw7.a("idAuto", "INTEGER", true, 1, null, 1));
        hashMap15.put("label", new kw7.a("label", "TEXT", false, 0, null, 1));
        hashMap15.put("data", new kw7.a("data", "TEXT", false, 0, null, 1));
        HashSet hashSet29 = new HashSet(0);
        HashSet hashSet30 = new HashSet(0);
        kw7 tableInfo15 = new kw7("ik_sdk_custom_ncl_config", hashMap15, hashSet29, hashSet30);
        kw7 tableInfoA15 = kw7.a(db, "ik_sdk_custom_ncl_config");
        if (!tableInfo15.equals(tableInfoA15)) {
            return new zx6.c(false, "ik_sdk_custom_ncl_config(com.dortalor.android.sdk.data.dto.sdk.data.IKSdkCustomNCLDto).\n Expected:\n" + tableInfo15 + "\n Found:\n" + tableInfoA15);
        }
        HashMap hashMap16 = new HashMap(6);
        hashMap16.put("idAuto", new kw7.a("idAuto", "INTEGER", true, 1, null, 1));
        hashMap16.put("loadMode", new kw7.a("loadMode", "TEXT", false, 0, null, 1));
        hashMap16.put("maxQueue", new kw7.a("maxQueue", "INTEGER", false, 0, null, 1));
        hashMap16.put("label", new kw7.a("label", "TEXT", false, 0, null, 1));
        hashMap16.put("adapters", new kw7.a("adapters", "TEXT", false, 0, null, 1));
        hashMap16.put("mapScreen", new kw7.a("mapScreen", "TEXT", false, 0, null, 1));
        HashSet hashSet31 = new HashSet(0);
        HashSet hashSet32 = new HashSet(0);
        kw7 tableInfo16 = new kw7("ik_sdk_mrec_config", hashMap16, hashSet31, hashSet32);
        kw7 tableInfoA16 = kw7.a(db, "ik_sdk_mrec_config");
        if (!tableInfo16.equals(tableInfoA16)) {
            return new zx6.c(false, "ik_sdk_mrec_config(com.dortalor.android.sdk.data.dto.sdk.data.IKSdkMRECDto).\n Expected:\n" + tableInfo16 + "\n Found:\n" + tableInfoA16);
        }
        HashMap hashMap17 = new HashMap(6);
        hashMap17.put("idAuto", new kw7.a("idAuto", "INTEGER", true, 1, null, 1));
        hashMap17.put("loadMode", new kw7.a("loadMode", "TEXT", false, 0, null, 1));
        hashMap17.put("maxQueue", new kw7.a("maxQueue", "INTEGER", false, 0, null, 1));
        hashMap17.put("label", new kw7.a("label", "TEXT", false, 0, null, 1));
        hashMap17.put("adapters", new kw7.a("adapters", "TEXT", false, 0, null, 1));
        hashMap17.put("mapScreen", new kw7.a("mapScreen", "TEXT", false, 0, null, 1));
        HashSet hashSet33 = new HashSet(0);
        HashSet hashSet34 = new HashSet(0);
        kw7 tableInfo17 = new kw7("ik_sdk_banner_inline_config", hashMap17, hashSet33, hashSet34);
        kw7 tableInfoA17 = kw7.a(db, "ik_sdk_banner_inline_config");
        if (!tableInfo17.equals(tableInfoA17)) {
            return new zx6.c(false, "ik_sdk_banner_inline_config(com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBannerInlineDto).\n Expected:\n" + tableInfo17 + "\n Found:\n" + tableInfoA17);
        }
        HashMap hashMap18 = new HashMap(6);
        hashMap18.put("idAuto", new kw7.a("idAuto", "INTEGER", true, 1, null, 1));
        hashMap18.put("loadMode", new kw7.a("loadMode", "TEXT", false, 0, null, 1));
        hashMap18.put("maxQueue", new kw7.a("maxQueue", "INTEGER", false, 0, null, 1));
        hashMap18.put("label", new kw7.a("label", "TEXT", false, 0, null, 1));
        hashMap18.put("adapters", new kw7.a("adapters", "TEXT", false, 0, null, 1));
        hashMap18.put("mapScreen", new kw7.a("mapScreen", "TEXT", false, 0, null, 1));
        HashSet hashSet35 = new HashSet(0);
        HashSet hashSet36 = new HashSet(0);
        kw7 tableInfo18 = new kw7("ik_sdk_banner_cl_config", hashMap18, hashSet35, hashSet36);
        kw7 tableInfoA18 = kw7.a(db, "ik_sdk_banner_cl_config");
        // This last check is inverted. A match here is the only path that returns success, with a
        // null message, and it is reached only when all 18 tables have matched.
        if (tableInfo18.equals(tableInfoA18)) {
            return new zx6.c(true, null);
        }
        return new zx6.c(false, "ik_sdk_banner_cl_config(com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBannerCollapseDto).\n Expected:\n" + tableInfo18 + "\n Found:\n" + tableInfoA18);
    }
}
