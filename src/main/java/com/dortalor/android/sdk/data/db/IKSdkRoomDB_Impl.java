/*
 * Implements the Room database that holds the SDK's config tables. Room calls createOpenHelper and
 * createInvalidationTracker while it builds the database, clearAllTables empties every table in
 * one transaction, and commonAdsDao hands out one lazily created DAO. The same eighteen table
 * names appear in the invalidation tracker and in the delete list, so a table added to one list
 * must also be added to the other. The static helpers at the end give code outside this class
 * access to the base class's protected callback list, database field and tracker setup.
 */
package com.dortalor.android.sdk.data.db;

import androidx.room.InvalidationTracker;

import androidx.room.DatabaseConfiguration;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.google.ik_sdk.cache.IkSdkDatabase;
import com.google.ik_sdk.cache.RoomOpenDelegate;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class IKSdkRoomDB_Impl extends IKSdkRoomDB {
   /**
    * Volatile so that the unsynchronized first check in commonAdsDao sees a fully built instance
    * published by another thread.
    */
   public volatile IkSdkDatabase ikSdkDatabase;

   @Override
   public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
      // The two hex strings are passed as RoomOpenHelper's identity hashes, which Room checks
      // against the value stored in an existing database file.
      RoomOpenHelper openHelper = new RoomOpenHelper(config, new RoomOpenDelegate(this), "4402e86f0e01afac3bd8725db669ecce", "48be1ed530e63f820fa880a63a00845f");
      // The RoomOpenHelper is the open callback, so the create, upgrade and open events for the
      // file named config.name all pass through Room's schema handling.
      SupportSQLiteOpenHelper.Configuration configuration = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(openHelper).build();
      return config.sqliteOpenHelperFactory.create(configuration);
   }

   @Override
   public final InvalidationTracker createInvalidationTracker() {
      // Both maps are empty: no table shadows another and no views are tracked, so invalidations
      // come only from the eighteen named tables.
      HashMap shadowTables = new HashMap<>(0);
      HashMap viewTables = new HashMap<>(0);
      return new InvalidationTracker(this, shadowTables, viewTables, "ik_sdk_user_billing_config", "ik_sdk_data_o_lc", "ik_prod_first_config", "ik_sdk_open_config", "ik_sdk_banner_config", "ik_sdk_native_config", "ik_sdk_backup_config", "ik_sdk_reward_config", "ik_sdk_inter_config", "ik_prod_open_config", "ik_prod_widget_config", "ik_prod_inter_config", "ik_prod_reward_config", "ik_sdk_gk", "ik_sdk_custom_ncl_config", "ik_sdk_mrec_config", "ik_sdk_banner_inline_config", "ik_sdk_banner_cl_config");
   }

   @Override
   public final Set getRequiredAutoMigrationSpecs() {
      return new HashSet<>();
   }

   @Override
   public final List getAutoMigrations(Map autoMigrationSpecs) {
      return new ArrayList<>();
   }

   @Override
   public final Map getRequiredTypeConverters() {
      HashMap converters = new HashMap<>();
      // The DAO class is mapped to an empty list, which means it needs no type converters.
      converters.put(IKSdkDbDAO.class, Collections.emptyList());
      return converters;
   }

   @Override
   public final void clearAllTables() {
      // Throws when called on the main thread, because the deletes and VACUUM below block on disk
      // work.
      assertNotMainThread();
      SupportSQLiteDatabase database = this.getOpenHelper().getWritableDatabase();

      try {
         // All deletes run in one transaction, so if any statement throws, none of the tables end
         // up emptied.
         this.beginTransaction();
         database.execSQL("DELETE FROM `ik_sdk_user_billing_config`");
         database.execSQL("DELETE FROM `ik_sdk_data_o_lc`");
         database.execSQL("DELETE FROM `ik_prod_first_config`");
         database.execSQL("DELETE FROM `ik_sdk_open_config`");
         database.execSQL("DELETE FROM `ik_sdk_banner_config`");
         database.execSQL("DELETE FROM `ik_sdk_native_config`");
         database.execSQL("DELETE FROM `ik_sdk_backup_config`");
         database.execSQL("DELETE FROM `ik_sdk_reward_config`");
         database.execSQL("DELETE FROM `ik_sdk_inter_config`");
         database.execSQL("DELETE FROM `ik_prod_open_config`");
         database.execSQL("DELETE FROM `ik_prod_widget_config`");
         database.execSQL("DELETE FROM `ik_prod_inter_config`");
         database.execSQL("DELETE FROM `ik_prod_reward_config`");
         database.execSQL("DELETE FROM `ik_sdk_gk`");
         database.execSQL("DELETE FROM `ik_sdk_custom_ncl_config`");
         database.execSQL("DELETE FROM `ik_sdk_mrec_config`");
         database.execSQL("DELETE FROM `ik_sdk_banner_inline_config`");
         database.execSQL("DELETE FROM `ik_sdk_banner_cl_config`");
         this.setTransactionSuccessful();
      } finally {
         this.endTransaction();
         // Runs whether or not the deletes succeeded; the full WAL checkpoint writes logged
         // changes back into the main file before VACUUM shrinks it.
         database.query("PRAGMA wal_checkpoint(FULL)").close();
         // SQLite refuses VACUUM inside a transaction, so when the caller still holds an outer
         // transaction the file is not shrunk.
         if (!database.inTransaction()) {
            database.execSQL("VACUUM");
         }

      }

   }

   @Override
   public final IKSdkDbDAO commonAdsDao() {
      // Double-checked locking: once the DAO exists, the fast path skips the lock, and the second
      // null check inside the lock keeps two threads from each creating one.
      if (this.ikSdkDatabase != null) {
         return this.ikSdkDatabase;
      }
      synchronized (this) {
         if (this.ikSdkDatabase == null) {
            this.ikSdkDatabase = new IkSdkDatabase(this);
         }
         return this.ikSdkDatabase;
      }
   }

   // Static accessors to protected members of the base database class
   public static List getCallbacks(IKSdkRoomDB_Impl impl) {
      return impl.mCallbacks;
   }

   public static void setDatabase(IKSdkRoomDB_Impl impl, SupportSQLiteDatabase database) {
      impl.mDatabase = database;
   }

   /**
    * Returns the same mCallbacks list as getCallbacks and callbackList.
    */
   public static List callbacksOf(IKSdkRoomDB_Impl impl) {
      return impl.mCallbacks;
   }

   public static void initInvalidationTracker(IKSdkRoomDB_Impl impl, SupportSQLiteDatabase database) {
      // Lets outside code run the base class's invalidation tracker setup on a database that is
      // already open.
      impl.internalInitInvalidationTracker(database);
   }

   public static List callbackList(IKSdkRoomDB_Impl impl) {
      return impl.mCallbacks;
   }
}
