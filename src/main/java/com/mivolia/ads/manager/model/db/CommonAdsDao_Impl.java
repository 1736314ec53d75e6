package com.mivolia.ads.manager.model.db;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.mivolia.ads.manager.model.converter.AdsDetailConverter;
import com.mivolia.ads.manager.model.converter.BackupDetailConverter;
import com.mivolia.ads.manager.model.converter.FullAdsDetailConverter;
import com.mivolia.ads.manager.model.converter.OpenAdsDetailConverter;
import com.mivolia.ads.manager.model.dto.AdsDetail;
import com.mivolia.ads.manager.model.dto.BackUpAdsDto;
import com.mivolia.ads.manager.model.dto.BannerAdsDto;
import com.meltato.android.sdk.model.dto.FullAdsDetails;
import com.mivolia.ads.manager.model.dto.FullAdsDto;
import com.mivolia.ads.manager.model.dto.OpenAdsDetails;
import com.mivolia.ads.manager.model.dto.OpenAdsItemDetails;
import com.mivolia.ads.manager.model.dto.OtherAdsDto;
import com.mivolia.ads.manager.model.dto.RewardedAdsDetails;
import com.mivolia.ads.manager.model.dto.UserBillingDetail;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Room's generated implementation of CommonAdsDao (Room 2.6 form), which the tree lacked: the
 * tables and columns are CommonAdsDatabase_Impl's, the queries the DAO's own, and the list and
 * JSON columns go through the model/converter classes.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CommonAdsDao_Impl implements CommonAdsDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<BannerAdsDto> __insertionAdapterOfBannerAdsDto;

  private final EntityInsertionAdapter<FullAdsDto> __insertionAdapterOfFullAdsDto;

  private final EntityInsertionAdapter<OpenAdsDetails> __insertionAdapterOfOpenAdsDetails;

  private final EntityInsertionAdapter<OtherAdsDto> __insertionAdapterOfOtherAdsDto;

  private final EntityInsertionAdapter<RewardedAdsDetails> __insertionAdapterOfRewardedAdsDetails;

  private final EntityInsertionAdapter<UserBillingDetail> __insertionAdapterOfUserBillingDetail;

  private final AdsDetailConverter __adsDetailConverter = new AdsDetailConverter();

  private final FullAdsDetailConverter __fullAdsDetailConverter = new FullAdsDetailConverter();

  private final OpenAdsDetailConverter __openAdsDetailConverter = new OpenAdsDetailConverter();

  private final BackupDetailConverter __backupDetailConverter = new BackupDetailConverter();

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllBanner;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllFull;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllOpen;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllOther;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllRewarded;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllUserBilling;

  public CommonAdsDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBannerAdsDto = new EntityInsertionAdapter<BannerAdsDto>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `banner_ads_dto` (`screenName`,`bannerAdsType`,`adsDetails`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final BannerAdsDto entity) {
        statement.bindString(1, entity.getScreenName());
        if (entity.getBannerAdsType() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getBannerAdsType());
        }
        final String _tmp = __adsDetailConverter.fromList(entity.getAdsDetails());
        statement.bindString(3, _tmp);
      }
    };
    this.__insertionAdapterOfFullAdsDto = new EntityInsertionAdapter<FullAdsDto>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `full_ads_dto` (`idAuto`,`startId`,`startAdsName`,`inAppId`,`inAppAdsName`,`fullAdsDetails`,`customAppId`,`customAppAdsName`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final FullAdsDto entity) {
        statement.bindLong(1, entity.getIdAuto());
        statement.bindString(2, entity.getStartId());
        statement.bindString(3, entity.getStartAdsName());
        statement.bindString(4, entity.getInAppId());
        statement.bindString(5, entity.getInAppAdsName());
        final String _tmp = __fullAdsDetailConverter.fromList(entity.getFullAdsDetails());
        statement.bindString(6, _tmp);
        if (entity.getCustomAppId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getCustomAppId());
        }
        if (entity.getCustomAppAdsName() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getCustomAppAdsName());
        }
      }
    };
    this.__insertionAdapterOfOpenAdsDetails = new EntityInsertionAdapter<OpenAdsDetails>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `open_ads_dto` (`idAuto`,`item_ads`,`first_ads_mode`,`in_app_ads_mode`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final OpenAdsDetails entity) {
        statement.bindLong(1, entity.getIdAuto());
        final String _tmp = __openAdsDetailConverter.fromList(entity.getItemAds());
        statement.bindString(2, _tmp);
        statement.bindString(3, entity.getFirstAdsMode());
        statement.bindString(4, entity.getInAppAdsMode());
      }
    };
    this.__insertionAdapterOfOtherAdsDto = new EntityInsertionAdapter<OtherAdsDto>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `other_ads_dto` (`idAuto`,`otherFull`,`otherBanner`,`otherNative`,`otherNativeBanner`,`otherOpen`,`otherReward`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final OtherAdsDto entity) {
        statement.bindLong(1, entity.getIdAuto());
        final String _tmp = entity.getOtherFull() == null ? null : __backupDetailConverter.fromList(entity.getOtherFull());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp);
        }
        final String _tmp_1 = entity.getOtherBanner() == null ? null : __backupDetailConverter.fromList(entity.getOtherBanner());
        if (_tmp_1 == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp_1);
        }
        final String _tmp_2 = entity.getOtherNative() == null ? null : __backupDetailConverter.fromList(entity.getOtherNative());
        if (_tmp_2 == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp_2);
        }
        final String _tmp_3 = entity.getOtherNativeBanner() == null ? null : __backupDetailConverter.fromList(entity.getOtherNativeBanner());
        if (_tmp_3 == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp_3);
        }
        final String _tmp_4 = entity.getOtherOpen() == null ? null : __backupDetailConverter.fromList(entity.getOtherOpen());
        if (_tmp_4 == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmp_4);
        }
        final String _tmp_5 = entity.getOtherReward() == null ? null : __backupDetailConverter.fromList(entity.getOtherReward());
        if (_tmp_5 == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _tmp_5);
        }
      }
    };
    this.__insertionAdapterOfRewardedAdsDetails = new EntityInsertionAdapter<RewardedAdsDetails>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `rewarded_ads_dto` (`enableAds`,`adsName`,`idAds`,`screenName`,`adsType`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final RewardedAdsDetails entity) {
        final int _tmp = entity.getEnableAds() ? 1 : 0;
        statement.bindLong(1, _tmp);
        statement.bindString(2, entity.getAdsName());
        statement.bindString(3, entity.getIdAds());
        statement.bindString(4, entity.getScreenName());
        statement.bindString(5, entity.getAdsType());
      }
    };
    this.__insertionAdapterOfUserBillingDetail = new EntityInsertionAdapter<UserBillingDetail>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `user_billing_ads_dto` (`orderId`,`endDate`) VALUES (?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final UserBillingDetail entity) {
        statement.bindString(1, entity.getOrderId());
        statement.bindString(2, entity.getEndDate());
      }
    };
    this.__preparedStmtOfDeleteAllBanner = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM banner_ads_dto";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllFull = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM full_ads_dto";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllOpen = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM open_ads_dto";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllOther = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM other_ads_dto";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllRewarded = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM rewarded_ads_dto";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllUserBilling = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM user_billing_ads_dto";
        return _query;
      }
    };
  }

  @Override
  public void insertAllOpen(@NotNull final List<OpenAdsDetails> openAdsList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfOpenAdsDetails.insert(openAdsList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOpen(@NotNull final OpenAdsDetails openAds) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfOpenAdsDetails.insert(openAds);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAllBanner(@NotNull final List<BannerAdsDto> bannerAdsList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBannerAdsDto.insert(bannerAdsList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertBanner(@NotNull final BannerAdsDto bannerAds) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBannerAdsDto.insert(bannerAds);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAllFull(@NotNull final List<FullAdsDto> fullAdsList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFullAdsDto.insert(fullAdsList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertFull(@NotNull final FullAdsDto fullAds) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFullAdsDto.insert(fullAds);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAllOther(@NotNull final List<OtherAdsDto> otherAdsList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfOtherAdsDto.insert(otherAdsList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOther(@NotNull final OtherAdsDto otherAds) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfOtherAdsDto.insert(otherAds);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAllRewarded(@NotNull final List<RewardedAdsDetails> rewardedAdsList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRewardedAdsDetails.insert(rewardedAdsList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertRewarded(@NotNull final RewardedAdsDetails rewardedAdsDetails) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRewardedAdsDetails.insert(rewardedAdsDetails);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAllUserBilling(@NotNull final List<UserBillingDetail> userBillingList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserBillingDetail.insert(userBillingList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllOpen() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllOpen.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAllOpen.release(_stmt);
    }
  }

  @Override
  public void deleteAllBanner() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllBanner.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAllBanner.release(_stmt);
    }
  }

  @Override
  public void deleteAllFull() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllFull.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAllFull.release(_stmt);
    }
  }

  @Override
  public void deleteAllOther() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllOther.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAllOther.release(_stmt);
    }
  }

  @Override
  public void deleteAllRewarded() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllRewarded.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAllRewarded.release(_stmt);
    }
  }

  @Override
  public void deleteAllUserBilling() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllUserBilling.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAllUserBilling.release(_stmt);
    }
  }

  @Override
  @Nullable
  public OpenAdsDetails getOpenDto() {
    final String _sql = "SELECT * FROM open_ads_dto";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final OpenAdsDetails _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_OpenAdsDetails(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  @Nullable
  public OpenAdsDetails getAllOpen() {
    final String _sql = "SELECT * FROM open_ads_dto";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final OpenAdsDetails _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_OpenAdsDetails(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  @Nullable
  public BannerAdsDto getBannerDto(@NotNull final String screenName) {
    final String _sql = "SELECT * FROM banner_ads_dto WHERE screenName = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, screenName);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final BannerAdsDto _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_BannerAdsDto(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  @Nullable
  public List<BannerAdsDto> getAllBanner() {
    final String _sql = "SELECT * FROM banner_ads_dto";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<BannerAdsDto> _result = new ArrayList<BannerAdsDto>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_BannerAdsDto(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  @Nullable
  public FullAdsDto getFullDto() {
    final String _sql = "SELECT * FROM full_ads_dto";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final FullAdsDto _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_FullAdsDto(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  @Nullable
  public List<FullAdsDto> getAllFull() {
    final String _sql = "SELECT * FROM full_ads_dto";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<FullAdsDto> _result = new ArrayList<FullAdsDto>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_FullAdsDto(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  @Nullable
  public OtherAdsDto getOtherDto() {
    final String _sql = "SELECT * FROM other_ads_dto";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final OtherAdsDto _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_OtherAdsDto(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  @Nullable
  public List<OtherAdsDto> getAllOther() {
    final String _sql = "SELECT * FROM other_ads_dto";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<OtherAdsDto> _result = new ArrayList<OtherAdsDto>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_OtherAdsDto(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  @Nullable
  public RewardedAdsDetails getRewardedDto(@NotNull final String screenName) {
    final String _sql = "SELECT * FROM rewarded_ads_dto WHERE screenName = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, screenName);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final RewardedAdsDetails _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_RewardedAdsDetails(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  @Nullable
  public List<RewardedAdsDetails> getAllRewarded() {
    final String _sql = "SELECT * FROM rewarded_ads_dto";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<RewardedAdsDetails> _result = new ArrayList<RewardedAdsDetails>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_RewardedAdsDetails(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  @Nullable
  public UserBillingDetail getUserBillingDto(@NotNull final String orderId) {
    final String _sql = "SELECT * FROM user_billing_ads_dto WHERE orderId = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, orderId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final UserBillingDetail _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_UserBillingDetail(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  @Nullable
  public List<UserBillingDetail> getAllUserBilling() {
    final String _sql = "SELECT * FROM user_billing_ads_dto";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<UserBillingDetail> _result = new ArrayList<UserBillingDetail>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_UserBillingDetail(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
  private BannerAdsDto __entityCursorConverter_BannerAdsDto(@NonNull final Cursor cursor) {
    final int _cursorIndexOfScreenName = CursorUtil.getColumnIndexOrThrow(cursor, "screenName");
    final int _cursorIndexOfBannerAdsType = CursorUtil.getColumnIndexOrThrow(cursor, "bannerAdsType");
    final int _cursorIndexOfAdsDetails = CursorUtil.getColumnIndexOrThrow(cursor, "adsDetails");
    final String _tmpScreenName = cursor.getString(_cursorIndexOfScreenName);
    final String _tmpBannerAdsType;
    if (cursor.isNull(_cursorIndexOfBannerAdsType)) {
      _tmpBannerAdsType = null;
    } else {
      _tmpBannerAdsType = cursor.getString(_cursorIndexOfBannerAdsType);
    }
    final List<AdsDetail> _tmpAdsDetails = __adsDetailConverter.toList(cursor.getString(_cursorIndexOfAdsDetails));
    return new BannerAdsDto(_tmpScreenName,_tmpBannerAdsType,_tmpAdsDetails);
  }

  private FullAdsDto __entityCursorConverter_FullAdsDto(@NonNull final Cursor cursor) {
    final int _cursorIndexOfIdAuto = CursorUtil.getColumnIndexOrThrow(cursor, "idAuto");
    final int _cursorIndexOfStartId = CursorUtil.getColumnIndexOrThrow(cursor, "startId");
    final int _cursorIndexOfStartAdsName = CursorUtil.getColumnIndexOrThrow(cursor, "startAdsName");
    final int _cursorIndexOfInAppId = CursorUtil.getColumnIndexOrThrow(cursor, "inAppId");
    final int _cursorIndexOfInAppAdsName = CursorUtil.getColumnIndexOrThrow(cursor, "inAppAdsName");
    final int _cursorIndexOfFullAdsDetails = CursorUtil.getColumnIndexOrThrow(cursor, "fullAdsDetails");
    final int _cursorIndexOfCustomAppId = CursorUtil.getColumnIndexOrThrow(cursor, "customAppId");
    final int _cursorIndexOfCustomAppAdsName = CursorUtil.getColumnIndexOrThrow(cursor, "customAppAdsName");
    final int _tmpIdAuto = cursor.getInt(_cursorIndexOfIdAuto);
    final String _tmpStartId = cursor.getString(_cursorIndexOfStartId);
    final String _tmpStartAdsName = cursor.getString(_cursorIndexOfStartAdsName);
    final String _tmpInAppId = cursor.getString(_cursorIndexOfInAppId);
    final String _tmpInAppAdsName = cursor.getString(_cursorIndexOfInAppAdsName);
    final ArrayList<FullAdsDetails> _tmpFullAdsDetails = __fullAdsDetailConverter.toList(cursor.getString(_cursorIndexOfFullAdsDetails));
    final String _tmpCustomAppId;
    if (cursor.isNull(_cursorIndexOfCustomAppId)) {
      _tmpCustomAppId = null;
    } else {
      _tmpCustomAppId = cursor.getString(_cursorIndexOfCustomAppId);
    }
    final String _tmpCustomAppAdsName;
    if (cursor.isNull(_cursorIndexOfCustomAppAdsName)) {
      _tmpCustomAppAdsName = null;
    } else {
      _tmpCustomAppAdsName = cursor.getString(_cursorIndexOfCustomAppAdsName);
    }
    return new FullAdsDto(_tmpIdAuto,_tmpStartId,_tmpStartAdsName,_tmpInAppId,_tmpInAppAdsName,_tmpFullAdsDetails,_tmpCustomAppId,_tmpCustomAppAdsName);
  }

  private OpenAdsDetails __entityCursorConverter_OpenAdsDetails(@NonNull final Cursor cursor) {
    final int _cursorIndexOfIdAuto = CursorUtil.getColumnIndexOrThrow(cursor, "idAuto");
    final int _cursorIndexOfItemAds = CursorUtil.getColumnIndexOrThrow(cursor, "item_ads");
    final int _cursorIndexOfFirstAdsMode = CursorUtil.getColumnIndexOrThrow(cursor, "first_ads_mode");
    final int _cursorIndexOfInAppAdsMode = CursorUtil.getColumnIndexOrThrow(cursor, "in_app_ads_mode");
    final int _tmpIdAuto = cursor.getInt(_cursorIndexOfIdAuto);
    final List<OpenAdsItemDetails> _tmpItemAds = __openAdsDetailConverter.toList(cursor.getString(_cursorIndexOfItemAds));
    final String _tmpFirstAdsMode = cursor.getString(_cursorIndexOfFirstAdsMode);
    final String _tmpInAppAdsMode = cursor.getString(_cursorIndexOfInAppAdsMode);
    return new OpenAdsDetails(_tmpIdAuto,_tmpItemAds,_tmpFirstAdsMode,_tmpInAppAdsMode);
  }

  private OtherAdsDto __entityCursorConverter_OtherAdsDto(@NonNull final Cursor cursor) {
    final int _cursorIndexOfIdAuto = CursorUtil.getColumnIndexOrThrow(cursor, "idAuto");
    final int _cursorIndexOfOtherFull = CursorUtil.getColumnIndexOrThrow(cursor, "otherFull");
    final int _cursorIndexOfOtherBanner = CursorUtil.getColumnIndexOrThrow(cursor, "otherBanner");
    final int _cursorIndexOfOtherNative = CursorUtil.getColumnIndexOrThrow(cursor, "otherNative");
    final int _cursorIndexOfOtherNativeBanner = CursorUtil.getColumnIndexOrThrow(cursor, "otherNativeBanner");
    final int _cursorIndexOfOtherOpen = CursorUtil.getColumnIndexOrThrow(cursor, "otherOpen");
    final int _cursorIndexOfOtherReward = CursorUtil.getColumnIndexOrThrow(cursor, "otherReward");
    final int _tmpIdAuto = cursor.getInt(_cursorIndexOfIdAuto);
    final BackUpAdsDto _tmpOtherFull;
    if (cursor.isNull(_cursorIndexOfOtherFull)) {
      _tmpOtherFull = null;
    } else {
      _tmpOtherFull = __backupDetailConverter.toList(cursor.getString(_cursorIndexOfOtherFull));
    }
    final BackUpAdsDto _tmpOtherBanner;
    if (cursor.isNull(_cursorIndexOfOtherBanner)) {
      _tmpOtherBanner = null;
    } else {
      _tmpOtherBanner = __backupDetailConverter.toList(cursor.getString(_cursorIndexOfOtherBanner));
    }
    final BackUpAdsDto _tmpOtherNative;
    if (cursor.isNull(_cursorIndexOfOtherNative)) {
      _tmpOtherNative = null;
    } else {
      _tmpOtherNative = __backupDetailConverter.toList(cursor.getString(_cursorIndexOfOtherNative));
    }
    final BackUpAdsDto _tmpOtherNativeBanner;
    if (cursor.isNull(_cursorIndexOfOtherNativeBanner)) {
      _tmpOtherNativeBanner = null;
    } else {
      _tmpOtherNativeBanner = __backupDetailConverter.toList(cursor.getString(_cursorIndexOfOtherNativeBanner));
    }
    final BackUpAdsDto _tmpOtherOpen;
    if (cursor.isNull(_cursorIndexOfOtherOpen)) {
      _tmpOtherOpen = null;
    } else {
      _tmpOtherOpen = __backupDetailConverter.toList(cursor.getString(_cursorIndexOfOtherOpen));
    }
    final BackUpAdsDto _tmpOtherReward;
    if (cursor.isNull(_cursorIndexOfOtherReward)) {
      _tmpOtherReward = null;
    } else {
      _tmpOtherReward = __backupDetailConverter.toList(cursor.getString(_cursorIndexOfOtherReward));
    }
    return new OtherAdsDto(_tmpIdAuto,_tmpOtherFull,_tmpOtherBanner,_tmpOtherNative,_tmpOtherNativeBanner,_tmpOtherOpen,_tmpOtherReward);
  }

  private RewardedAdsDetails __entityCursorConverter_RewardedAdsDetails(@NonNull final Cursor cursor) {
    final int _cursorIndexOfEnableAds = CursorUtil.getColumnIndexOrThrow(cursor, "enableAds");
    final int _cursorIndexOfAdsName = CursorUtil.getColumnIndexOrThrow(cursor, "adsName");
    final int _cursorIndexOfIdAds = CursorUtil.getColumnIndexOrThrow(cursor, "idAds");
    final int _cursorIndexOfScreenName = CursorUtil.getColumnIndexOrThrow(cursor, "screenName");
    final int _cursorIndexOfAdsType = CursorUtil.getColumnIndexOrThrow(cursor, "adsType");
    final boolean _tmpEnableAds = cursor.getInt(_cursorIndexOfEnableAds) != 0;
    final String _tmpAdsName = cursor.getString(_cursorIndexOfAdsName);
    final String _tmpIdAds = cursor.getString(_cursorIndexOfIdAds);
    final String _tmpScreenName = cursor.getString(_cursorIndexOfScreenName);
    final String _tmpAdsType = cursor.getString(_cursorIndexOfAdsType);
    return new RewardedAdsDetails(_tmpEnableAds,_tmpAdsName,_tmpIdAds,_tmpScreenName,_tmpAdsType);
  }

  private UserBillingDetail __entityCursorConverter_UserBillingDetail(@NonNull final Cursor cursor) {
    final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(cursor, "orderId");
    final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(cursor, "endDate");
    final String _tmpOrderId = cursor.getString(_cursorIndexOfOrderId);
    final String _tmpEndDate = cursor.getString(_cursorIndexOfEndDate);
    return new UserBillingDetail(_tmpOrderId,_tmpEndDate);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
