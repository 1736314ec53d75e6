/*
 * Implements the SDK's config DAO over a Room database, one table per ad format or product config.
 * Writes go through a Room insert adapter where the table has one, else through insertRow, which
 * reflects over the DTO's fields; deletes use shared compiled statements or a plain DELETE. Reads
 * map each cursor row onto the DTO's same-named fields through a Gson JsonObject, so insertRow and
 * query agree on columns via columnFields and on JSON for nested values. Every write runs inside
 * inTransaction.
 */
package com.google.ik_sdk.cache

import android.database.Cursor
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement
import androidx.sqlite.db.SimpleSQLiteQuery
import com.dortalor.android.sdk.data.db.IKSdkDbDAO
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBackupAdDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBannerCollapseDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBannerDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBannerInlineDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkCustomNCLDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkDataOpLocalDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkFirstAdDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkInterDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkMRECDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkNativeDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkOpenDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdInterDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdOpenDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdRewardDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkRewardDto
import com.dortalor.android.sdk.data.dto.sdk.data.UserBillingDetail
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import java.lang.reflect.Modifier

/**
 * The SDK's config DAO over its Room database: each ad format keeps one config row, written through
 * the tables' insert adapters and emptied through their delete statements; list and object
 * columns hold JSON.
 */
class IkSdkDatabase(private val db: RoomDatabase) : IKSdkDbDAO {

    /** Converts a column's list (adapters, map screens, details) to and from its JSON text. */
    class ListConverter {
        /**
         * A null list stays a NULL column; any other list, empty included, becomes Gson's JSON
         * text, so an empty list is stored as [].
         */
        fun fromList(list: List<*>?): String? = list?.let { gson.toJson(it) }
    }

    /** Converts a column's object (one adapter config) to and from its JSON text. */
    class ObjectConverter {
        /**
         * The same rule for one object: null stays NULL, anything else is written as its Gson
         * JSON.
         */
        fun fromObject(value: Any?): String? = value?.let { gson.toJson(it) }
    }

    @JvmField val adaptersConverter = ListConverter()
    @JvmField val mapScreenConverter = ListConverter()
    @JvmField val dataConverter = ListConverter()
    @JvmField val converters = ObjectConverter()

    /**
     * One insert adapter per table, made once with the DAO and reused for each insert; the user
     * billing adapter needs only the database.
     */
    private val openInsert = OpenConfigInsertAdapter(this, db)
    private val interInsert = InterConfigInsertAdapter(this, db)
    private val rewardInsert = RewardConfigInsertAdapter(this, db)
    private val nativeInsert = NativeConfigInsertAdapter(this, db)
    private val bannerInsert = BannerConfigInsertAdapter(this, db)
    private val bannerInlineInsert = BannerInlineInsertAdapter(this, db)
    private val bannerCollapseInsert = BannerCollapseInsertAdapter(this, db)
    private val mrecInsert = MrecConfigInsertAdapter(this, db)
    private val nclInsert = CustomNclInsertAdapter(this, db)
    private val backupInsert = BackupConfigInsertAdapter(this, db)
    private val openDefaultInsert = DataOpLocalInsertAdapter(this, db)
    private val userBillingInsert = UserBillingConfigInsertAdapter(db)

    /**
     * Compiled delete statements shared across calls: delete acquires one and hands it back when
     * done.
     */
    private val deleteFirst = DeleteFirstConfigQuery(db)
    private val deleteOpen = DeleteOpenConfigQuery2(db)
    private val deleteInter = DeleteInterConfigQuery(db)
    private val deleteReward = DeleteRewardConfigQuery(db)
    private val deleteNative = DeleteNativeConfigQuery(db)
    private val deleteBanner = DeleteBannerConfigQuery(db)
    private val deleteProdOpen = DeleteOpenConfigQuery(db)
    private val deleteProdReward = DeleteProdRewardConfigQuery(db)
    private val deleteBackup = BackupConfigDeleteQuery(db)
    private val deleteOpenDefault = DeleteDataOlcQuery(db)
    private val deleteUserBilling = DeleteUserBillingConfigQuery(db)

    /**
     * Each getter returns the table's first row as its DTO, or null when the table is empty;
     * tables with no insert adapter are written through insertRow.
     */
    override fun getSDKFirstAd(): IKSdkFirstAdDto? = first("ik_prod_first_config", IKSdkFirstAdDto::class.java)
    override fun insertSDKFirstAd(dto: IKSdkFirstAdDto) = insertRow("ik_prod_first_config", dto)
    override fun deleteAllSDKFirstAd() = delete(deleteFirst)

    override fun getSDKOpen(): IKSdkOpenDto? = first("ik_sdk_open_config", IKSdkOpenDto::class.java)
    override fun insertSDKOpen(dto: IKSdkOpenDto) = insert(openInsert, dto)
    override fun deleteAllSDKOpen() = delete(deleteOpen)

    override fun getSDKInter(): IKSdkInterDto? = first("ik_sdk_inter_config", IKSdkInterDto::class.java)
    override fun insertSDKInter(dto: IKSdkInterDto) = insert(interInsert, dto)
    override fun deleteAllSDKInter() = delete(deleteInter)

    override fun getSDKReward(): IKSdkRewardDto? = first("ik_sdk_reward_config", IKSdkRewardDto::class.java)
    override fun insertSDKReward(dto: IKSdkRewardDto) = insert(rewardInsert, dto)
    override fun deleteAllSDKReward() = delete(deleteReward)

    override fun getSDKNative(): IKSdkNativeDto? = first("ik_sdk_native_config", IKSdkNativeDto::class.java)
    override fun insertSDKNative(dto: IKSdkNativeDto) = insert(nativeInsert, dto)
    override fun deleteAllSDKNative() = delete(deleteNative)

    override fun getSDKBanner(): IKSdkBannerDto? = first("ik_sdk_banner_config", IKSdkBannerDto::class.java)
    override fun insertSDKBanner(dto: IKSdkBannerDto) = insert(bannerInsert, dto)
    override fun deleteAllSDKBanner() = delete(deleteBanner)

    override fun getSDKBannerInline(): IKSdkBannerInlineDto? =
        first("ik_sdk_banner_inline_config", IKSdkBannerInlineDto::class.java)
    override fun insertSDKBannerInline(dto: IKSdkBannerInlineDto) = insert(bannerInlineInsert, dto)
    /**
     * These tables have no shared delete statement, so deleteAll runs a plain DELETE on them
     * inside a transaction.
     */
    override fun deleteAllSDKBannerInline() = deleteAll("ik_sdk_banner_inline_config")

    override fun getSDKBannerCollapse(): IKSdkBannerCollapseDto? =
        first("ik_sdk_banner_cl_config", IKSdkBannerCollapseDto::class.java)
    override fun insertSDKBannerCollapse(dto: IKSdkBannerCollapseDto) = insert(bannerCollapseInsert, dto)
    override fun deleteAllSDKBannerCollapse() = deleteAll("ik_sdk_banner_cl_config")

    override fun getSDKMREC(): IKSdkMRECDto? = first("ik_sdk_mrec_config", IKSdkMRECDto::class.java)
    override fun insertSDKMREC(dto: IKSdkMRECDto) = insert(mrecInsert, dto)
    override fun deleteAllSDKMREC() = deleteAll("ik_sdk_mrec_config")

    override fun getConfigOpen(): IKSdkProdOpenDto? = first("ik_prod_open_config", IKSdkProdOpenDto::class.java)
    override fun insertConfigOpen(dto: IKSdkProdOpenDto) = insertRow("ik_prod_open_config", dto)
    override fun deleteAllSDKConfigOpen() = delete(deleteProdOpen)

    override fun getConfigInter(): IKSdkProdInterDto? = first("ik_prod_inter_config", IKSdkProdInterDto::class.java)
    override fun insertConfigInter(dto: IKSdkProdInterDto) = insertRow("ik_prod_inter_config", dto)
    override fun deleteAllSDKConfigInter() = deleteAll("ik_prod_inter_config")

    override fun getConfigReward(): IKSdkProdRewardDto? = first("ik_prod_reward_config", IKSdkProdRewardDto::class.java)
    override fun insertConfigReward(dto: IKSdkProdRewardDto) = insertRow("ik_prod_reward_config", dto)
    override fun deleteAllSDKConfigReward() = delete(deleteProdReward)

    override fun getConfigWidget(): IKSdkProdWidgetDto? = first("ik_prod_widget_config", IKSdkProdWidgetDto::class.java)
    override fun insertConfigWidget(dto: IKSdkProdWidgetDto) = insertRow("ik_prod_widget_config", dto)
    override fun deleteAllSDKConfigWidget() = deleteAll("ik_prod_widget_config")

    override fun getConfigNCL(): IKSdkCustomNCLDto? = first("ik_sdk_custom_ncl_config", IKSdkCustomNCLDto::class.java)
    override fun insertConfigNCL(dto: IKSdkCustomNCLDto) = insert(nclInsert, dto)
    override fun deleteAllSDKConfigNCL() = deleteAll("ik_sdk_custom_ncl_config")

    override fun getOtherDto(): IKSdkBackupAdDto? = first("ik_sdk_backup_config", IKSdkBackupAdDto::class.java)
    override fun insertOther(dto: IKSdkBackupAdDto) = insert(backupInsert, dto)
    override fun deleteAllOther() = delete(deleteBackup)

    override fun getAllOpenDefault(): List<IKSdkDataOpLocalDto> = all("ik_sdk_data_o_lc", IKSdkDataOpLocalDto::class.java)
    override fun insertAllOpenDefault(list: List<IKSdkDataOpLocalDto>) = insertAll(openDefaultInsert, list)
    override fun deleteAllDefaultOpen() = delete(deleteOpenDefault)

    override fun getAllUserBilling(): List<UserBillingDetail> = all("ik_sdk_user_billing_config", UserBillingDetail::class.java)
    override fun insertAllUserBilling(list: List<UserBillingDetail>) = insertAll(userBillingInsert, list)
    override fun deleteAllUserBilling() = delete(deleteUserBilling)

    /**
     * The single and the list insert each run in one transaction, so a list is stored whole or not
     * at all.
     */
    private fun <T> insert(adapter: EntityInsertionAdapter<T>, entity: T) = inTransaction { adapter.insert(entity) }

    private fun <T> insertAll(adapter: EntityInsertionAdapter<T>, entities: List<T>) =
        inTransaction { adapter.insert(entities) }

    private fun delete(statement: SharedSQLiteStatement) {
        // acquire and release are paired in try/finally, so a failing delete still returns the
        // shared statement for the next call.
        val stmt = statement.acquire()
        try {
            inTransaction { stmt.executeUpdateDelete() }
        } finally {
            statement.release(stmt)
        }
    }

    /**
     * The table name goes into the SQL text because identifiers cannot be bound; only this class's
     * fixed names reach it.
     */
    private fun deleteAll(table: String) = inTransaction {
        db.openHelper.writableDatabase.execSQL("DELETE FROM `$table`")
    }

    /** Writes the entity's fields into the table's columns of the same names (idAuto 0 is a new row). */
    private fun insertRow(table: String, entity: Any) {
        val fields = columnFields(entity.javaClass)
        // Column names are the field names in columnFields order; the placeholders and args below
        // follow the same order.
        val columns = fields.joinToString(",") { "`${it.name}`" }
        // A 0 idAuto is sent as NULL and any other id is kept, so INSERT OR REPLACE overwrites the
        // row already holding it. Example: idAuto 0, a Boolean true and a list give VALUES
        // (nullif(?, 0),?,?) with args 0, 1 and the list's JSON.
        val marks = fields.joinToString(",") { if (it.name == "idAuto") "nullif(?, 0)" else "?" }
        val args = fields.map { field ->
            when (val value = field.get(entity)) {
                null -> null
                is Boolean -> if (value) 1L else 0L
                is Number, is String -> value
                else -> gson.toJson(value)
            }
        }
        inTransaction {
            db.openHelper.writableDatabase.execSQL(
                "INSERT OR REPLACE INTO `$table` ($columns) VALUES ($marks)", args.toTypedArray()
            )
        }
    }

    /**
     * The transaction is marked successful only after block returns; if block throws,
     * endTransaction rolls the work back and the exception goes on to the caller.
     */
    private fun inTransaction(block: () -> Unit) {
        db.beginTransaction()
        try {
            block()
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }

    /**
     * LIMIT 1 stops at the first row; firstOrNull turns an empty result into null.
     */
    private fun <T> first(table: String, type: Class<T>): T? = query("SELECT * FROM `$table` LIMIT 1", type).firstOrNull()

    private fun <T> all(table: String, type: Class<T>): List<T> = query("SELECT * FROM `$table`", type)

    /** Each row as the DTO: a column goes into the field of the same name (JSON columns parsed). */
    private fun <T> query(sql: String, type: Class<T>): List<T> {
        // Fields are keyed by name, so each cursor column finds its field under the same name
        // insertRow wrote it with.
        val fields = columnFields(type).associateBy { it.name }
        val rows = ArrayList<T>()
        // use closes the cursor even if mapping a row throws.
        db.query(SimpleSQLiteQuery(sql), null).use { cursor ->
            while (cursor.moveToNext()) {
                val json = JsonObject()
                for (index in 0 until cursor.columnCount) {
                    // Columns with no field and NULL cells are left out of the row's JSON, so Gson
                    // treats those fields as it would an absent key.
                    val field = fields[cursor.getColumnName(index)] ?: continue
                    if (cursor.getType(index) == Cursor.FIELD_TYPE_NULL) continue
                    // The field's type picks how the cell is read: a Boolean from the stored 1 or
                    // 0 (any non-zero is true), Int and Long as a long that Gson narrows, anything
                    // else as JSON text, so a list column holding [] becomes an empty array.
                    json.add(field.name, when (field.type) {
                        String::class.java -> JsonPrimitive(cursor.getString(index))
                        java.lang.Boolean::class.java, Boolean::class.javaPrimitiveType -> JsonPrimitive(cursor.getLong(index) != 0L)
                        java.lang.Integer::class.java, Int::class.javaPrimitiveType,
                        java.lang.Long::class.java, Long::class.javaPrimitiveType -> JsonPrimitive(cursor.getLong(index))
                        else -> JsonParser.parseString(cursor.getString(index))
                    })
                }
                rows.add(gson.fromJson(json, type))
            }
        }
        return rows
    }

    /**
     * Static fields (constants) and transient ones are dropped and get no column; isAccessible
     * lets private fields be read and written. Both insertRow and query use this, which keeps
     * write and read columns the same.
     */
    private fun columnFields(type: Class<*>) = type.declaredFields
        .filter { !Modifier.isStatic(it.modifiers) && !Modifier.isTransient(it.modifiers) }
        .onEach { it.isAccessible = true }

    private companion object {
        /**
         * One Gson shared by the converters, insertRow and query; a Gson instance keeps no
         * per-call state and can be shared across threads.
         */
        val gson = Gson()
    }
}
