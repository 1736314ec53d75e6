/*
 * Serves the SDK's ad configurations from an in-memory cache, loading each one on demand and
 * writing some of them back. Each getter reads a (load time, value) pair from ConfigStore through
 * f(). Only when that value is null does it build a job with this repository, run it through
 * reload(), store the timestamped result in the same slot via ConfigSlots and return it. The
 * ByScreen lookups pick one entry from a loaded config, the save and clear methods move to
 * Dispatchers.IO, and the companion hands out one shared instance.
 */
package com.google.ik_sdk.cache

import com.dortalor.android.sdk.data.db.IKSdkDbDAO
import com.dortalor.android.sdk.data.dto.pub.IKAdFormat
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBannerCollapseDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBannerDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBannerInlineDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkCustomNCLDetailDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkCustomNCLDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkDataOpLocalDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkFirstAdDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkInterDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkMRECDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkNativeDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkOpenDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdInterDetailDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdInterDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdOpenDetailDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdOpenDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdRewardDetailDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdRewardDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkRewardDto
import com.dortalor.android.sdk.data.dto.sdk.data.UserBillingDetail
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Each config getter returns the value cached in ConfigStore, or loads it once and stores the result.
class AdConfigRepository(
    roomDB: IKSdkDbDAO
) {
    /**
     * A public JVM field: getListUserBilling and saveRewardConfig call it directly, and every job
     * built below is handed the repository it belongs to.
     */
    @JvmField
    val dao: IKSdkDbDAO = roomDB

    suspend fun getCommonFiles(): List<*>? {
        // A cached hit returns without suspending. A slot whose value is null, whether never
        // loaded or loaded as null, triggers a fresh load on every call.
        return ConfigStore.defaultConfig.f()
            ?: ConfigSlots.run {
                // run makes the slot names resolve against ConfigSlots, so this assignment
                // replaces the shared pair in ConfigStore. The new pair gets a fresh load time
                // even when the loaded value is null.
                defaultConfig = defaultConfig.reload(GetAllOpenDefaultJob(this@AdConfigRepository, null))
                defaultConfig.f()
            }
    }

    suspend fun getProdInterConfig(): IKSdkProdInterDto? {
        // The prod inter config is kept in the interConfig slot, separate from getInterConfig,
        // which uses otherConfig.
        return ConfigStore.interConfig.f()
            ?: ConfigSlots.run {
                interConfig = interConfig.reload(ProdInterConfigBlock(this@AdConfigRepository, null))
                interConfig.f()
            }
    }

    suspend fun getProdInterDetailByScreen(screnName: String): IKSdkProdInterDetailDto? {
        return try {
            // firstOrNull returns the first entry whose screenName matches, so later entries with
            // a duplicate screen name are never reached. A missing config, null data or no match
            // all give null.
            getProdInterConfig()?.data?.firstOrNull { it.screenName == screnName }
        } catch (_: Throwable) {
            // Any Throwable from loading or from the unchecked slot cast ends here, so callers
            // cannot tell a failure from an absent screen.
            null
        }
    }

    suspend fun getProdOpenConfig(): IKSdkProdOpenDto? {
        return ConfigStore.openConfig.f()
            ?: ConfigSlots.run {
                openConfig = openConfig.reload(ConfigOpenFetcher(this@AdConfigRepository, null))
                openConfig.f()
            }
    }

    suspend fun getProdOpenDetailByScreen(screnName: String): IKSdkProdOpenDetailDto? {
        return try {
            getProdOpenConfig()?.data?.firstOrNull { it.screenName == screnName }
        } catch (_: Throwable) {
            null
        }
    }

    suspend fun getProdRewardConfig(): IKSdkProdRewardDto? {
        return ConfigStore.rewardConfig.f()
            ?: ConfigSlots.run {
                rewardConfig = rewardConfig.reload(ConfigRewardFetcher(this@AdConfigRepository, null))
                rewardConfig.f()
            }
    }

    suspend fun getProdRewardDetailByScreen(screnName: String): IKSdkProdRewardDetailDto? {
        return try {
            getProdRewardConfig()?.data?.firstOrNull { it.screenName == screnName }
        } catch (_: Throwable) {
            null
        }
    }

    suspend fun getProdWidgetConfig(): IKSdkProdWidgetDto? {
        return ConfigStore.widgetConfig.f()
            ?: ConfigSlots.run {
                widgetConfig = widgetConfig.reload(GetConfigWidgetAction(this@AdConfigRepository, null))
                widgetConfig.f()
            }
    }

    suspend fun getProdWidgetDetailByScreen(screnName: String): IKSdkProdWidgetDetailDto? {
        return try {
            getProdWidgetConfig()?.data?.firstOrNull { it.screenName == screnName }
        } catch (_: Throwable) {
            null
        }
    }

    suspend fun getProdWidgetDetailByScreenAndFormat(
        adFormat: IKAdFormat,
        screnName: String
    ): IKSdkProdWidgetDetailDto? {
        return try {
            getProdWidgetConfig()?.data?.firstOrNull {
                // Both keys must match. adFormat is compared with the format's value, so an entry
                // for the right screen but another format is skipped and the search goes on.
                it.screenName == screnName && it.adFormat == adFormat.value
            }
        } catch (_: Throwable) {
            null
        }
    }

    suspend fun getBannerConfig(): IKSdkBannerDto? {
        return ConfigStore.bannerConfig.f()
            ?: ConfigSlots.run {
                bannerConfig = bannerConfig.reload(GetSdkBannerAction(this@AdConfigRepository, null))
                bannerConfig.f()
            }
    }

    suspend fun getBannerCollapseConfig(): IKSdkBannerCollapseDto? {
        return ConfigStore.bannerCollapseConfig.f()
            ?: ConfigSlots.run {
                bannerCollapseConfig = bannerCollapseConfig.reload(GetBannerCollapseJob(this@AdConfigRepository, null))
                bannerCollapseConfig.f()
            }
    }

    suspend fun getBannerInlineConfig(): IKSdkBannerInlineDto? {
        // The inline banner config lives in the adFormatConfig slot. Slot names differ from getter
        // names here, so match getters to slots by this code rather than by name.
        return ConfigStore.adFormatConfig.f()
            ?: ConfigSlots.run {
                adFormatConfig = adFormatConfig.reload(GetBannerInlineJob(this@AdConfigRepository, null))
                adFormatConfig.f()
            }
    }

    suspend fun getFirstAdConfig(): IKSdkFirstAdDto? {
        // The first-ad config is kept in the nativeConfig slot, while getNativeConfig uses
        // gkConfig.
        return ConfigStore.nativeConfig.f()
            ?: ConfigSlots.run {
                nativeConfig = nativeConfig.reload(GetFirstAdJob(this@AdConfigRepository, null))
                nativeConfig.f()
            }
    }

    suspend fun getInterConfig(): IKSdkInterDto? {
        // Uses the otherConfig slot.
        return ConfigStore.otherConfig.f()
            ?: ConfigSlots.run {
                otherConfig = otherConfig.reload(InterConfigBlock(this@AdConfigRepository, null))
                otherConfig.f()
            }
    }

    suspend fun getMrecConfig(): IKSdkMRECDto? {
        // The MREC config is kept in the interDetailConfig slot.
        return ConfigStore.interDetailConfig.f()
            ?: ConfigSlots.run {
                interDetailConfig = interDetailConfig
                    .reload(MrecConfigBlock(this@AdConfigRepository, null))
                interDetailConfig.f()
            }
    }

    suspend fun getNativeConfig(): IKSdkNativeDto? {
        // Uses the gkConfig slot.
        return ConfigStore.gkConfig.f()
            ?: ConfigSlots.run {
                gkConfig = gkConfig.reload(NativeConfigBlock(this@AdConfigRepository, null))
                gkConfig.f()
            }
    }

    suspend fun getOpenConfig(): IKSdkOpenDto? {
        // Uses the dataOlcConfig slot.
        return ConfigStore.dataOlcConfig.f()
            ?: ConfigSlots.run {
                dataOlcConfig =
                    dataOlcConfig.reload(SdkOpenFetcher(this@AdConfigRepository, null))
                dataOlcConfig.f()
            }
    }

    suspend fun getRewardConfig(): IKSdkRewardDto? {
        // Shares the userBillingConfig slot with saveRewardConfig. After a save, this getter
        // returns the saved dto without loading it again.
        return ConfigStore.userBillingConfig.f()
            ?: ConfigSlots.run {
                userBillingConfig = userBillingConfig
                    .reload(SdkRewardFetcher(this@AdConfigRepository, null))
                userBillingConfig.f()
            }
    }

    suspend fun getCustomNclConfig(): IKSdkCustomNCLDto? {
        // Its detail lookup below scans this config's data by screen name.
        return ConfigStore.nclConfig.f()
            ?: ConfigSlots.run {
                nclConfig = nclConfig
                    .reload(CustomNclConfigBlock(this@AdConfigRepository, null))
                nclConfig.f()
            }
    }

    suspend fun getCustomNclDetailByScreen(screnName: String): IKSdkCustomNCLDetailDto? {
        return try {
            getCustomNclConfig()?.data?.firstOrNull { it.screenName == screnName }
        } catch (_: Throwable) {
            null
        }
    }

    /** Purchases recorded in the config DB; empty when none. */
    fun getListUserBilling(): List<UserBillingDetail>? = dao.getAllUserBilling()

    /** Replaces the stored widget config with this one (on the IO dispatcher: Room refuses the main thread). */
    suspend fun saveWidgetConfig(dto: IKSdkProdWidgetDto) = withContext(Dispatchers.IO) {
        runJob(SaveWidgetConfigAction(this@AdConfigRepository, dto, null))
    }

    /** Replaces the stored reward config with this one. */
    suspend fun saveRewardConfig(dto: IKSdkRewardDto) = withContext(Dispatchers.IO) {
        // Deleting before inserting leaves the table holding only this dto. The slot is set
        // between the two calls, so readers see the new value at once. If insert throws, the slot
        // still holds the dto while the table may be left empty.
        dao.deleteAllSDKReward()
        ConfigStore.userBillingConfig = Pair(System.currentTimeMillis(), dto)
        dao.insertSDKReward(dto)
    }

    /** Drops the local default open ads list. */
    suspend fun clearDefaultOpen() = withContext(Dispatchers.IO) {
        runJob(ClearDefaultOpenJob(this@AdConfigRepository, null))
    }

    /** Replaces the local default open ads list with these entries. */
    suspend fun updateOpenAdsCache(list: List<*>) {
        // filterIsInstance keeps only IKSdkDataOpLocalDto elements and drops nulls and other
        // types, so [dto, "x", null] becomes [dto]. Unlike the save and clear methods, this one
        // does not switch dispatcher itself.
        OpenAdsCacheUpdater(this, list.filterIsInstance<IKSdkDataOpLocalDto>()).update()
    }

    companion object {
        /**
         * Volatile, so a value assigned on one thread is seen by getInstance on other threads.
         */
        @Volatile
        @JvmField
        var instance: AdConfigRepository? = null

        /** The shared repository, built from the application's database on first use. */
        @JvmStatic
        fun getInstance(): AdConfigRepository? = instance ?: RepositoryProvider().repository

        /**
         * This alias always goes through getInstance, so it gets the same fallback to
         * RepositoryProvider whenever instance is null.
         */
        val repository: AdConfigRepository?
            get() = getInstance()
    }

}

/**
 * The (load time, value) slots of [ConfigStore], as properties for the getters above.
 */
private object ConfigSlots {
    /**
     * Each slot forwards reads and writes to ConfigStore and holds no state of its own.
     */
    var defaultConfig: Pair<*, *>
        get() = ConfigStore.defaultConfig
        set(value) {
            ConfigStore.defaultConfig = value
        }

    var interConfig: Pair<*, *>
        get() = ConfigStore.interConfig
        set(value) {
            ConfigStore.interConfig = value
        }

    var openConfig: Pair<*, *>
        get() = ConfigStore.openConfig
        set(value) {
            ConfigStore.openConfig = value
        }

    var rewardConfig: Pair<*, *>
        get() = ConfigStore.rewardConfig
        set(value) {
            ConfigStore.rewardConfig = value
        }

    var widgetConfig: Pair<*, *>
        get() = ConfigStore.widgetConfig
        set(value) {
            ConfigStore.widgetConfig = value
        }

    var bannerConfig: Pair<*, *>
        get() = ConfigStore.bannerConfig
        set(value) {
            ConfigStore.bannerConfig = value
        }

    var bannerCollapseConfig: Pair<*, *>
        get() = ConfigStore.bannerCollapseConfig
        set(value) {
            ConfigStore.bannerCollapseConfig = value
        }

    var adFormatConfig: Pair<*, *>
        get() = ConfigStore.adFormatConfig
        set(value) {
            ConfigStore.adFormatConfig = value
        }

    var nativeConfig: Pair<*, *>
        get() = ConfigStore.nativeConfig
        set(value) {
            ConfigStore.nativeConfig = value
        }

    var otherConfig: Pair<*, *>
        get() = ConfigStore.otherConfig
        set(value) {
            ConfigStore.otherConfig = value
        }

    var interDetailConfig: Pair<*, *>
        get() = ConfigStore.interDetailConfig
        set(value) {
            ConfigStore.interDetailConfig = value
        }

    var gkConfig: Pair<*, *>
        get() = ConfigStore.gkConfig
        set(value) {
            ConfigStore.gkConfig = value
        }

    var dataOlcConfig: Pair<*, *>
        get() = ConfigStore.dataOlcConfig
        set(value) {
            ConfigStore.dataOlcConfig = value
        }

    var userBillingConfig: Pair<*, *>
        get() = ConfigStore.userBillingConfig
        set(value) {
            ConfigStore.userBillingConfig = value
        }

    var nclConfig: Pair<*, *>
        get() = ConfigStore.nclConfig
        set(value) {
            ConfigStore.nclConfig = value
        }
}

/** The slot's value, or null while it is not loaded. */
@Suppress("UNCHECKED_CAST")
private fun <T> Pair<*, *>?.f(): T? = this?.second as T?

/**
 * Runs one of the DAO jobs above (a one-argument suspend block) on Dispatchers.Default and returns
 * the slot stamped with the load time.
 */
@Suppress("UNCHECKED_CAST")
private suspend fun Pair<*, *>.reload(job: Function1<*, *>): Pair<Long, Any?> {
    // A one-argument suspend block can be called as a plain function taking a Continuation. The
    // cast is unchecked, so a job of any other shape fails only when it is invoked on the next
    // lines.
    val block = job as Function1<Continuation<Any?>, Any?>
    val value = withContext(Dispatchers.Default) {
        // If the block returns COROUTINE_SUSPENDED, the coroutine suspends until the block resumes
        // the continuation. Any other return value is the loaded value itself and is passed
        // straight back.
        suspendCoroutineUninterceptedOrReturn { continuation -> block.invoke(continuation) }
    }
    // The time is taken after the load finishes, so it marks when the value arrived, not when the
    // request began.
    return Pair(System.currentTimeMillis(), value)
}

