/*
 * Stores and reads ad settings (open, rewarded, full, banner, other) and user billing entries
 * through CommonAdsDao, running every DAO call on Dispatchers.IO so it can be called from any
 * coroutine. Most single and bulk inserts first call the matching deleteAll method, so the table
 * ends up holding only the new data. insertAllOther, insertRewarded and insertBanner add rows
 * without clearing. List getters turn a null DAO result into an empty list, and one shared
 * instance comes from getInstance.
 */
package com.mivolia.ads.manager.model.db

import android.content.Context
import com.mivolia.ads.manager.model.dto.BannerAdsDto
import com.mivolia.ads.manager.model.dto.FullAdsDto
import com.mivolia.ads.manager.model.dto.OpenAdsDetails
import com.mivolia.ads.manager.model.dto.OpenAdsItemDetails
import com.mivolia.ads.manager.model.dto.OtherAdsDto
import com.mivolia.ads.manager.model.dto.RewardedAdsDetails
import com.mivolia.ads.manager.model.dto.UserBillingDetail
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CommonAdsDataRepository(
    private val commonFileDao: CommonAdsDao
) {

    /**
     * Unlike insertOther, existing rows are kept, so repeated calls add more entries.
     */
    suspend fun insertAllOther(listDto: List<OtherAdsDto>) {
        withContext(Dispatchers.IO) {
            commonFileDao.insertAllOther(listDto)
        }
    }

    /**
     * Clears the table first, so only this entry is left stored afterwards.
     */
    suspend fun insertOther(dto: OtherAdsDto) {
        withContext(Dispatchers.IO) {
            // The nested withContext in deleteAllOther is already on IO here, so it does not
            // switch threads, and the delete finishes before the insert starts.
            deleteAllOther()
            commonFileDao.insertOther(dto)
        }
    }

    suspend fun deleteAllOther() {
        withContext(Dispatchers.IO) {
            commonFileDao.deleteAllOther()
        }
    }


    suspend fun insertOpen(dto: OpenAdsDetails) {
        withContext(Dispatchers.IO) {
            deleteAllOpen()
            commonFileDao.insertOpen(dto)
        }
    }

    suspend fun insertAllOpen(listDto: List<OpenAdsDetails>) {
        withContext(Dispatchers.IO) {
            deleteAllOpen()
            commonFileDao.insertAllOpen(listDto)
        }
    }

    suspend fun deleteAllOpen() {
        withContext(Dispatchers.IO) {
            commonFileDao.deleteAllOpen()
        }
    }

    suspend fun getOpenAdsDto(): OpenAdsDetails? {
        return withContext(Dispatchers.IO) {
            commonFileDao.getOpenDto()
        }
    }

    /**
     * Reads the stored open-ads row and returns the first item whose screenName matches exactly.
     * It returns null when no row exists, when itemAds is null, or when nothing matches. For
     * example, if the items are for "home" and "splash", the screenName "splash" returns the
     * second item.
     */
    suspend fun getOpenAdsItemDto(screenName: String): OpenAdsItemDetails? {
        return withContext(Dispatchers.IO) {
            commonFileDao.getOpenDto()?.itemAds?.firstOrNull { it.screenName == screenName }
        }
    }

    /**
     * Adds without clearing, unlike insertAllRewarded, which replaces the whole table.
     */
    suspend fun insertRewarded(dto: RewardedAdsDetails) {
        withContext(Dispatchers.IO) {
            commonFileDao.insertRewarded(dto)
        }
    }

    suspend fun getRewardedDto(screenName: String): RewardedAdsDetails? {
        return withContext(Dispatchers.IO) {
            commonFileDao.getRewardedDto(screenName)
        }
    }


    suspend fun insertAllRewarded(listDto: List<RewardedAdsDetails>) {
        withContext(Dispatchers.IO) {
            deleteAllRewarded()
            commonFileDao.insertAllRewarded(listDto)
        }
    }


    suspend fun deleteAllRewarded() {
        withContext(Dispatchers.IO) {
            commonFileDao.deleteAllRewarded()
        }
    }

    suspend fun insertFull(dto: FullAdsDto) {
        withContext(Dispatchers.IO) {
            deleteAllFull()
            commonFileDao.insertFull(dto)
        }
    }

    suspend fun getFullDto(): FullAdsDto? {
        return withContext(Dispatchers.IO) {
            commonFileDao.getFullDto()
        }
    }

    suspend fun deleteAllFull() {
        withContext(Dispatchers.IO) {
            commonFileDao.deleteAllFull()
        }
    }

    suspend fun insertAllBanner(listDto: List<BannerAdsDto>) {
        withContext(Dispatchers.IO) {
            deleteAllBanner()
            commonFileDao.insertAllBanner(listDto)
        }
    }

    /**
     * Adds without clearing; insertAllBanner is the variant that replaces existing rows.
     */
    suspend fun insertBanner(dto: BannerAdsDto) {
        withContext(Dispatchers.IO) {
            commonFileDao.insertBanner(dto)
        }
    }

    suspend fun getBannerDto(screenName: String): BannerAdsDto? {
        return withContext(Dispatchers.IO) {
            commonFileDao.getBannerDto(screenName)
        }
    }

    suspend fun deleteAllBanner() {
        withContext(Dispatchers.IO) {
            commonFileDao.deleteAllBanner()
        }
    }

    suspend fun insertAllUserBilling(listDto: List<UserBillingDetail>) {
        withContext(Dispatchers.IO) {
            deleteAllUserBilling()
            commonFileDao.insertAllUserBilling(listDto)
        }
    }

    suspend fun getOtherDto(): OtherAdsDto? {
        return withContext(Dispatchers.IO) {
            commonFileDao.getOtherDto()
        }
    }

    suspend fun deleteAllUserBilling() {
        withContext(Dispatchers.IO) {
            commonFileDao.deleteAllUserBilling()
        }
    }

    /**
     * Returns the item list of the stored open-ads row, or null when there is none. Unlike the
     * other getAll methods, it does not fall back to an empty list.
     */
    suspend fun getAllOpen(): List<OpenAdsItemDetails>? {
        return withContext(Dispatchers.IO) {
            commonFileDao.getAllOpen()?.itemAds
        }
    }

    /**
     * A null result from the DAO becomes an empty list, so callers can iterate without checking
     * for null.
     */
    suspend fun getAllRewarded(): List<RewardedAdsDetails> {
        return withContext(Dispatchers.IO) {
            commonFileDao.getAllRewarded() ?: emptyList()
        }
    }

    suspend fun getAllFull(): List<FullAdsDto> {
        return withContext(Dispatchers.IO) {
            commonFileDao.getAllFull() ?: emptyList()
        }
    }

    suspend fun getAllOther(): List<OtherAdsDto> {
        return withContext(Dispatchers.IO) {
            commonFileDao.getAllOther() ?: emptyList()
        }
    }

    suspend fun getAllBanner(): List<BannerAdsDto> {
        return withContext(Dispatchers.IO) {
            commonFileDao.getAllBanner() ?: emptyList()
        }
    }

    suspend fun getAllUserBilling(): List<UserBillingDetail> {
        return withContext(Dispatchers.IO) {
            commonFileDao.getAllUserBilling() ?: emptyList()
        }
    }

    companion object {
        /**
         * Volatile makes the instance written by one thread visible to threads reading it outside
         * the lock.
         */
        @Volatile
        private var instance: CommonAdsDataRepository? = null

        fun getInstance(context: Context): CommonAdsDataRepository? {
            return instance ?: synchronized(this) {
                // Checked again under the lock so that two threads which both saw null do not each
                // build a repository. The later thread reuses the instance the first one created.
                if (instance == null) {
                    val db = CommonAdsDatabase.getInstance(context)
                    instance = CommonAdsDataRepository(db.commonAdsDao())
                }
                instance
            }
        }
    }
}
