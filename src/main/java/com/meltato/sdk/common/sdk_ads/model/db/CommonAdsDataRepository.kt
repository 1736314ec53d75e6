/*
 * Keeps the SDK's ad configuration and user billing records in a local database, with each ad kind
 * stored through the DAO and moved onto the IO dispatcher for every call. One repository per
 * process is shared through the companion's lazily created instance. Banner rows, the open-ad
 * record and the default open-ad list also sit in short-lived memory caches that are stamped with
 * the time they were loaded. Most bulk inserts delete the old rows first, and the delete methods
 * for cached kinds also reset their cache, so a read after a write goes back to the database.
 */
package com.meltato.sdk.common.sdk_ads.model.db

import android.content.Context
import sdk.core.utils.SdkUtils
import com.meltato.sdk.common.sdk_ads.BaseSdkApplication
import com.meltato.sdk.common.sdk_ads.model.dto.BannerAdsDto
import com.meltato.sdk.common.sdk_ads.model.dto.FullAdsDto
import com.meltato.sdk.common.sdk_ads.model.dto.OpenAdsDefaultDetails
import com.meltato.sdk.common.sdk_ads.model.dto.OpenAdsDetails
import com.meltato.sdk.common.sdk_ads.model.dto.OpenAdsItemDetails
import com.meltato.sdk.common.sdk_ads.model.dto.OtherAdsDto
import com.meltato.sdk.common.sdk_ads.model.dto.RewardedAdsDetails
import com.meltato.sdk.common.sdk_ads.model.dto.UserBillingDetail
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.concurrent.ConcurrentHashMap

/**
 * Wraps one DAO; the cache fields below belong to the instance, so they are only shared when
 * callers go through getInstance.
 */
class CommonAdsDataRepository(
    private val commonFileDao: CommonAdsDao
) {
    companion object {
        @Volatile
        private var INSTANCE: CommonAdsDataRepository? = null

        /**
         * Uses double-checked locking: the volatile read skips the lock once the instance exists,
         * and the second null check inside the lock stops two threads that race past the first
         * check from building two repositories.
         */
        fun getInstance(context: Context): CommonAdsDataRepository? {
            return INSTANCE
                ?: synchronized(this) {
                    if (INSTANCE == null) {
                        INSTANCE = CommonAdsDataRepository(
                            CommonAdsDatabase.getInstance(context).commonAdsDao()
                        )
                    }
                    INSTANCE
                }
        }

        /**
         * Takes its context from BaseSdkApplication. Any exception while doing so is swallowed by
         * runCatching, and a null application leaves INSTANCE unset, so callers must handle a null
         * result.
         */
        fun getInstance(): CommonAdsDataRepository? {
            return INSTANCE
                ?: synchronized(this) {
                    if (INSTANCE == null) {
                        runCatching {
                            val context = BaseSdkApplication.getInstance().getApplication()
                            INSTANCE = context?.let { CommonAdsDatabase.getInstance(it) }
                                ?.commonAdsDao()
                                ?.let { CommonAdsDataRepository(it) }
                        }
                    }
                    INSTANCE
                }
        }
    }

    // ================= IN-MEMORY CACHE =================

    private var cacheOpenAdsNormal: Pair<Long, OpenAdsDetails?> = Pair(0L, null)
    /**
     * Holds the load time in milliseconds and the loaded list; an empty list is never served from
     * here, so an empty table is queried again on every call.
     */
    private var cacheOpenAdsDefault: Pair<Long, List<OpenAdsDefaultDetails>> = Pair(0L, emptyList())
    /**
     * Keyed by screen name, with each screen having its own load time; the concurrent map lets
     * calls on different IO threads read and write entries without external locking.
     */
    private val cacheBannerByScreen = ConcurrentHashMap<String, Pair<Long, BannerAdsDto>>()

    // ================= FULL =================

    suspend fun getFullDto(): FullAdsDto? = withContext(Dispatchers.IO) {
        commonFileDao.getFullDto()
    }

    suspend fun getAllFull(): List<FullAdsDto> = withContext(Dispatchers.IO) {
        commonFileDao.getAllFull() ?: emptyList()
    }

    /**
     * Deleting first means the table holds just this row afterwards, provided no other write runs
     * in between.
     */
    suspend fun insertFull(fullAdsDto: FullAdsDto) = withContext(Dispatchers.IO) {
        deleteAllFull()
        commonFileDao.insertFull(fullAdsDto)
    }

    suspend fun deleteAllFull() = withContext(Dispatchers.IO) {
        commonFileDao.deleteAllFull()
    }

    // ================= REWARD =================

    suspend fun getRewardedDto(screenName: String): RewardedAdsDetails? = withContext(Dispatchers.IO) {
        commonFileDao.getRewardedDto(screenName)
    }

    suspend fun getAllRewarded(): List<RewardedAdsDetails> = withContext(Dispatchers.IO) {
        commonFileDao.getAllRewarded() ?: emptyList()
    }

    /**
     * Unlike insertAllRewarded, this adds the row without clearing the table first.
     */
    suspend fun insertRewarded(rewardedAdsDetails: RewardedAdsDetails) = withContext(Dispatchers.IO) {
        commonFileDao.insertRewarded(rewardedAdsDetails)
    }

    suspend fun insertAllRewarded(rewardedAdsDetails: List<RewardedAdsDetails>) = withContext(Dispatchers.IO) {
        deleteAllRewarded()
        commonFileDao.insertAllRewarded(rewardedAdsDetails)
    }

    suspend fun deleteAllRewarded() = withContext(Dispatchers.IO) {
        commonFileDao.deleteAllRewarded()
    }

    // ================= BANNER =================

    suspend fun getBannerDto(screenName: String): BannerAdsDto? = withContext(Dispatchers.IO) {
        // Reuse the cached value for up to 50 seconds
        val cached = cacheBannerByScreen[screenName]
        // The cache is served while the entry is under 50,000 ms old: an entry loaded at 1,000,000
        // is returned at 1,049,999 (age 49,999), but at 1,050,000 it is reloaded.
        if (cached != null && System.currentTimeMillis() - cached.first < 50000L) {
            SdkUtils.showLog("cache_cache getBannerDto screen=$screenName:use cache")
            return@withContext cached.second
        }

        try {
            val dto = commonFileDao.getBannerDto(screenName)
            // A null result is not cached, so a screen with no banner hits the DAO on every call.
            if (dto != null) {
                cacheBannerByScreen[screenName] = Pair(
                    System.currentTimeMillis(),
                    dto
                )
            }
            dto
        } catch (e: Exception) {
            null
        }
    }

    suspend fun getAllBanner(): List<BannerAdsDto> = withContext(Dispatchers.IO) {
        commonFileDao.getAllBanner() ?: emptyList()
    }

    /**
     * This does not touch cacheBannerByScreen, so getBannerDto can keep returning the earlier
     * entry for that screen until the entry is 50 seconds old.
     */
    suspend fun insertBanner(bannerAdsDto: BannerAdsDto) = withContext(Dispatchers.IO) {
        commonFileDao.insertBanner(bannerAdsDto)
    }

    suspend fun insertAllBanner(bannerAds: List<BannerAdsDto>) = withContext(Dispatchers.IO) {
        deleteAllBanner()
        commonFileDao.insertAllBanner(bannerAds)
    }

    suspend fun deleteAllBanner() = withContext(Dispatchers.IO) {
        // The cache is cleared before the rows are removed, so later banner reads go back to the
        // DAO.
        cacheBannerByScreen.clear()
        commonFileDao.deleteAllBanner()
    }

    // ================= OPEN =================

    suspend fun getAllOpen(): List<OpenAdsItemDetails?>? = withContext(Dispatchers.IO) {
        commonFileDao.getAllOpen()?.itemAds
    }

    suspend fun getOpenAdsDto(): OpenAdsDetails? = withContext(Dispatchers.IO) {
        // Reuse the cached value for up to 50 seconds
        val currentTime = System.currentTimeMillis()
        // A null record is stored below but never served, so an empty table is read again on every
        // call.
        if (currentTime - cacheOpenAdsNormal.first < 50000L && cacheOpenAdsNormal.second != null) {
            SdkUtils.showLog("cache_cache getOpenAdsDto:use cache")
            return@withContext cacheOpenAdsNormal.second
        }

        val dto = commonFileDao.getOpenDto()
        // The entry is stamped with the time taken before the query ran.
        cacheOpenAdsNormal = Pair(currentTime, dto)
        dto
    }

    suspend fun getOpenAdsItemDto(
        screenName: String
    ): OpenAdsItemDetails? = withContext(Dispatchers.IO) {
        // Reads straight from the DAO and does not use or refresh cacheOpenAdsNormal.
        val cacheAll = commonFileDao.getOpenDto()
        cacheAll?.itemAds?.firstOrNull { it.screenName == screenName }
    }

    suspend fun insertOpen(openAdsDetails: OpenAdsDetails) =
        withContext(Dispatchers.IO) {
            // deleteAllOpen also resets the open-ad cache, so the next getOpenAdsDto reads the
            // newly inserted record.
            deleteAllOpen()
            commonFileDao.insertOpen(openAdsDetails)
        }

    suspend fun insertAllOpen(openAdsDetails: List<OpenAdsDetails?>) =
        withContext(Dispatchers.IO) {
            deleteAllOpen()
            commonFileDao.insertAllOpen(openAdsDetails)
        }

    suspend fun deleteAllOpen() = withContext(Dispatchers.IO) {
        // Reset the cache on delete
        cacheOpenAdsNormal = Pair(0L, null)
        commonFileDao.deleteAllOpen()
    }

    // ================= OPEN DEFAULT =================

    suspend fun getOpenAdsDefaultDto(): OpenAdsDefaultDetails? =
        withContext(Dispatchers.IO) {
            commonFileDao.getOpenDefaultDto()
        }

    suspend fun getAllOpenDefault(): List<OpenAdsDefaultDetails?>? =
        withContext(Dispatchers.IO) {
            // Reuse the cached value for up to 50 seconds
            val currentTime = System.currentTimeMillis()
            // Same 50,000 ms window as the other caches, and a non-empty list is required before
            // the cache is used.
            if (currentTime - cacheOpenAdsDefault.first < 50000L && cacheOpenAdsDefault.second.isNotEmpty()) {
                SdkUtils.showLog("cache_cache getAllOpenDefault:use cache")
                return@withContext cacheOpenAdsDefault.second
            }

            val data = commonFileDao.getAllOpenDefault()
            cacheOpenAdsDefault = Pair(currentTime, data)
            data
        }

    suspend fun deleteAllDefaultOpen() = withContext(Dispatchers.IO) {
        // Reset the cache on delete
        cacheOpenAdsDefault = Pair(0L, emptyList())
        commonFileDao.deleteAllDefaultOpen()
    }

    suspend fun insertOpenDefault(
        openAdsDetails: OpenAdsDefaultDetails
    ) = withContext(Dispatchers.IO) {
        // Clearing first also resets cacheOpenAdsDefault, so the new row is visible at once.
        deleteAllDefaultOpen()
        commonFileDao.insertOpenDefault(openAdsDetails)
    }

    suspend fun insertAllDefaultOpen(
        openAdsDetails: List<OpenAdsDefaultDetails?>
    ) = withContext(Dispatchers.IO) {
        deleteAllDefaultOpen()
        commonFileDao.insertAllOpenDefault(openAdsDetails)
    }

    // ================= OTHER =================

    suspend fun getOtherDto(): OtherAdsDto? = withContext(Dispatchers.IO) {
        commonFileDao.getOtherDto()
    }

    suspend fun getAllOther(): List<OtherAdsDto> = withContext(Dispatchers.IO) {
        commonFileDao.getAllOther() ?: emptyList()
    }

    suspend fun insertOther(otherAdsDto: OtherAdsDto) =
        withContext(Dispatchers.IO) {
            deleteAllOther()
            commonFileDao.insertOther(otherAdsDto)
        }

    /**
     * Unlike insertOther, this adds rows on top of what is already stored.
     */
    suspend fun insertAllOther(list: List<OtherAdsDto?>) =
        withContext(Dispatchers.IO) {
            commonFileDao.insertAllOther(list)
        }

    suspend fun deleteAllOther() = withContext(Dispatchers.IO) {
        commonFileDao.deleteAllOther()
    }

    // ================= USER BILLING =================

    suspend fun getAllUserBilling(): List<UserBillingDetail?>? =
        withContext(Dispatchers.IO) {
            // Turns a null DAO result into an empty list, so this returns non-null even though the
            // declared type allows null.
            commonFileDao.getAllUserBilling() ?: emptyList()
        }

    suspend fun insertAllUserBilling(
        userBillingDetails: List<UserBillingDetail?>
    ) {
        withContext(Dispatchers.IO) {
            // Errors in the delete or the insert are swallowed; if the delete succeeds and the
            // insert throws, the billing table is left empty.
            runCatching {
                deleteAllUserBilling()
                commonFileDao.insertAllUserBilling(userBillingDetails)
            }
        }
    }

    suspend fun deleteAllUserBilling() = withContext(Dispatchers.IO) {
        commonFileDao.deleteAllUserBilling()
    }
}
