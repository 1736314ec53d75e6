/*
 * Room DAO over the six ad-configuration tables built by CommonAdsDatabase_Impl: open, banner,
 * full, other, rewarded and user billing. Each table gets the same three kinds of call: a
 * delete-all, REPLACE inserts, and reads either of one row or of the whole table. Since every call
 * here is plain and synchronous, callers must run them off the main thread unless the database
 * allows main-thread queries. A refresh is usually a delete-all for the table followed by an
 * insert-all.
 */
package com.mivolia.ads.manager.model.db;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.mivolia.ads.manager.model.dto.BannerAdsDto;
import com.mivolia.ads.manager.model.dto.FullAdsDto;
import com.mivolia.ads.manager.model.dto.OpenAdsDetails;
import com.mivolia.ads.manager.model.dto.OtherAdsDto;
import com.mivolia.ads.manager.model.dto.RewardedAdsDetails;
import com.mivolia.ads.manager.model.dto.UserBillingDetail;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Dao
public interface CommonAdsDao {

    /**
     * Removes every open-ad row; the idAuto AUTOINCREMENT counter is not reset, so new rows get
     * ids above the old ones.
     */
    @Query("DELETE FROM open_ads_dto")
    void deleteAllOpen();

    /**
     * REPLACE only conflicts when an inserted row's idAuto matches an existing one; that row is
     * then deleted and the new one inserted.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAllOpen(@NotNull List<OpenAdsDetails> openAdsList);
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertOpen(@NotNull OpenAdsDetails openAds);

    /**
     * With a single-object return, Room maps the first row of the result and gives null when the
     * table is empty; with several rows, which one is first is not fixed, as there is no ORDER BY.
     */
    @Query("SELECT * FROM open_ads_dto")
    @Nullable
    OpenAdsDetails getOpenDto();

    /**
     * Same query and return type as getOpenDto, so it also yields at most one row despite its
     * name.
     */
    @Query("SELECT * FROM open_ads_dto")
    @Nullable
    OpenAdsDetails getAllOpen();

    @Query("DELETE FROM banner_ads_dto")
    void deleteAllBanner();

    /**
     * screenName is the primary key, so a list with two entries for one screen leaves only the
     * later one stored.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAllBanner(@NotNull List<BannerAdsDto> bannerAdsList);
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertBanner(@NotNull BannerAdsDto bannerAds);

    /**
     * screenName is the primary key, so this matches at most one row; returns null for an unknown
     * screen.
     */
    @Query("SELECT * FROM banner_ads_dto WHERE screenName = :screenName ")
    @Nullable
    BannerAdsDto getBannerDto(@NotNull String screenName);

    @Query("SELECT * FROM banner_ads_dto")
    @Nullable
    List<BannerAdsDto> getAllBanner();

    @Query("DELETE FROM full_ads_dto")
    void deleteAllFull();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAllFull(@NotNull List<FullAdsDto> fullAdsList);
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertFull(@NotNull FullAdsDto fullAds);

    /**
     * Returns one unordered row, or null when the table is empty, even if several full-ad rows
     * exist.
     */
    @Query("SELECT * FROM full_ads_dto")
    @Nullable
    FullAdsDto getFullDto();

    @Query("SELECT * FROM full_ads_dto")
    @Nullable
    List<FullAdsDto> getAllFull();

    @Query("DELETE FROM other_ads_dto")
    void deleteAllOther();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAllOther(@NotNull List<OtherAdsDto> otherAdsList);
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertOther(@NotNull OtherAdsDto otherAds);

    /**
     * Returns one unordered row, or null when empty; getAllOther returns every row.
     */
    @Query("SELECT * FROM other_ads_dto")
    @Nullable
    OtherAdsDto getOtherDto();

    @Query("SELECT * FROM other_ads_dto")
    @Nullable
    List<OtherAdsDto> getAllOther();

    @Query("DELETE FROM rewarded_ads_dto")
    void deleteAllRewarded();

    /**
     * Rewarded rows are keyed by screenName, so inserting an existing screen's row overwrites its
     * enableAds, adsName, idAds and adsType.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAllRewarded(@NotNull List<RewardedAdsDetails> rewardedAdsList);
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertRewarded(@NotNull RewardedAdsDetails rewardedAdsDetails);

    /**
     * Looks up by the screenName primary key, so it yields one row or null.
     */
    @Query("SELECT * FROM rewarded_ads_dto WHERE screenName = :screenName ")
    @Nullable
    RewardedAdsDetails getRewardedDto(@NotNull String screenName);

    @Query("SELECT * FROM rewarded_ads_dto")
    @Nullable
    List<RewardedAdsDetails> getAllRewarded();

    @Query("DELETE FROM user_billing_ads_dto")
    void deleteAllUserBilling();

    /**
     * orderId is the primary key; a repeated orderId replaces the stored endDate rather than
     * adding a second row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAllUserBilling(@NotNull List<UserBillingDetail> userBillingList);

    /**
     * Matches on the orderId primary key, so it returns one row or null.
     */
    @Query("SELECT * FROM user_billing_ads_dto WHERE orderId = :orderId ")
    @Nullable
    UserBillingDetail getUserBillingDto(@NotNull String orderId);

    @Query("SELECT * FROM user_billing_ads_dto")
    @Nullable
    List<UserBillingDetail> getAllUserBilling();
}
