/*
 * Declares Room's reads, writes and clears for the seven ad configuration tables of the database:
 * open, open default, banner, full, user billing, rewarded and other. Each table has a bulk
 * insert, a delete-all and at least one read; all but user billing also have a single-object
 * insert. None of the methods is suspending or asynchronous, so with the database built as shown
 * they must run off the main thread, where Room refuses queries.
 */
package com.meltato.sdk.common.sdk_ads.model.db;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.meltato.sdk.common.sdk_ads.model.dto.BannerAdsDto;
import com.meltato.sdk.common.sdk_ads.model.dto.FullAdsDto;
import com.meltato.sdk.common.sdk_ads.model.dto.OpenAdsDefaultDetails;
import com.meltato.sdk.common.sdk_ads.model.dto.OpenAdsDetails;
import com.meltato.sdk.common.sdk_ads.model.dto.OtherAdsDto;
import com.meltato.sdk.common.sdk_ads.model.dto.RewardedAdsDetails;
import com.meltato.sdk.common.sdk_ads.model.dto.UserBillingDetail;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Dao
public interface CommonAdsDao {
    /**
     * onConflict = 1 is Room's REPLACE strategy: a row whose primary key already exists is removed
     * and the new one written, instead of the insert failing. Every insert here uses it.
     */
    @Insert(onConflict = 1)
    void insertAllOpenDefault(@NotNull List<OpenAdsDefaultDetails> list);

    @Insert(onConflict = 1)
    void insertAllOpen(@NotNull List<? extends OpenAdsDetails> list);

    /**
     * A single-object return with no WHERE gives the first row Room reads, in no set order, or
     * null on an empty table; getAllOpen runs the same query and returns the same way.
     */
    @Nullable
    @Query("SELECT * FROM open_ads_dto")
    OpenAdsDetails getOpenDto();

    @NotNull
    @Query("SELECT * FROM open_ads_default_dto")
    List<OpenAdsDefaultDetails> getAllOpenDefault();

    @Nullable
    @Query("SELECT * FROM open_ads_default_dto")
    OpenAdsDefaultDetails getOpenDefaultDto();

    @Query("DELETE FROM open_ads_default_dto")
    void deleteAllDefaultOpen();

    @Nullable
    @Query("SELECT * FROM open_ads_dto")
    OpenAdsDetails getAllOpen();

    @Query("DELETE FROM open_ads_dto")
    void deleteAllOpen();

    @Insert(onConflict = 1)
    void insertAllBanner(@NotNull List<BannerAdsDto> list);

    /**
     * Matches on screenName; if several rows share it only the first is returned, and null if none
     * does.
     */
    @Nullable
    @Query("SELECT * FROM banner_ads_dto WHERE screenName = :screenName")
    BannerAdsDto getBannerDto(@NotNull String screenName);

    /**
     * Room fills the list with every row and gives an empty list, not null, when the table is
     * empty.
     */
    @Nullable
    @Query("SELECT * FROM banner_ads_dto")
    List<BannerAdsDto> getAllBanner();

    @Query("DELETE FROM banner_ads_dto")
    void deleteAllBanner();

    @Insert(onConflict = 1)
    void insertAllFull(@NotNull List<FullAdsDto> list);

    @Nullable
    @Query("SELECT * FROM full_ads_dto")
    FullAdsDto getFullDto();

    @Nullable
    @Query("SELECT * FROM full_ads_dto")
    List<FullAdsDto> getAllFull();

    @Query("DELETE FROM full_ads_dto")
    void deleteAllFull();

    @Insert(onConflict = 1)
    void insertAllUserBilling(@NotNull List<UserBillingDetail> list);

    @Nullable
    @Query("SELECT * FROM user_billing_ads_dto")
    List<UserBillingDetail> getAllUserBilling();

    /**
     * Looks up one billing record by orderId; null when no row has that id.
     */
    @Nullable
    @Query("SELECT * FROM user_billing_ads_dto WHERE orderId = :orderId")
    UserBillingDetail getUserBillingDto(@NotNull String orderId);

    @Query("DELETE FROM user_billing_ads_dto")
    void deleteAllUserBilling();

    @Insert(onConflict = 1)
    void insertAllRewarded(@NotNull List<RewardedAdsDetails> list);

    @Nullable
    @Query("SELECT * FROM rewarded_ads_dto WHERE screenName = :screenName")
    RewardedAdsDetails getRewardedDto(@NotNull String screenName);

    @Nullable
    @Query("SELECT * FROM rewarded_ads_dto")
    List<RewardedAdsDetails> getAllRewarded();

    @Query("DELETE FROM rewarded_ads_dto")
    void deleteAllRewarded();

    @Insert(onConflict = 1)
    void insertAllOther(@NotNull List<OtherAdsDto> list);

    @Nullable
    @Query("SELECT * FROM other_ads_dto")
    OtherAdsDto getOtherDto();

    @Nullable
    @Query("SELECT * FROM other_ads_dto")
    List<OtherAdsDto> getAllOther();

    @Query("DELETE FROM other_ads_dto")
    void deleteAllOther();

    @Insert(onConflict = 1)
    void insertOpenDefault(@NotNull OpenAdsDefaultDetails openAdsDefaultDetails);

    @Insert(onConflict = 1)
    void insertOpen(@NotNull OpenAdsDetails openAdsDetails);

    @Insert(onConflict = 1)
    void insertRewarded(@NotNull RewardedAdsDetails rewardedAdsDetails);

    @Insert(onConflict = 1)
    void insertFull(@NotNull FullAdsDto fullAdsDto);

    @Insert(onConflict = 1)
    void insertOther(@NotNull OtherAdsDto otherAdsDto);

    @Insert(onConflict = 1)
    void insertBanner(@NotNull BannerAdsDto bannerAdsDto);
}
