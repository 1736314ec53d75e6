/*
 * Stores and loads ad settings and billing records in six SQLite tables through Room, mapping each
 * entity to the columns of one table. Writes bind entity fields by position into INSERT OR REPLACE
 * statements, and list-valued fields pass through a converter that turns them into one text
 * column. Reads walk a cursor, look up each column by name, and rebuild entities through their
 * constructors, sending the same text columns back through the same converter instances. Each
 * write and each bulk delete runs in its own transaction, and every read releases its cursor and
 * pooled query object in a finally block, so no call depends on another having run first.
 */
package com.mivolia.ads.manager.model.db;

import android.database.Cursor;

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

/**
 * Room DAO over six tables. For each table it offers insert or replace, delete all, read all,
 * and a read that returns the first row or null. Reads and writes use the same converters so
 * stored text round-trips.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CommonAdsDao_Impl implements CommonAdsDao {
  // The database every transaction, query and statement here runs against; the constructor hands
  // it to each insertion adapter and shared statement so they compile their SQL on this
  // connection.
  private final RoomDatabase __db;

  // Each insertion adapter holds one INSERT OR REPLACE statement and a bind step; the positions
  // bound in bind must match the column list in createQuery one for one, so adding or reordering a
  // column means changing both together.
  private final EntityInsertionAdapter<BannerAdsDto> __insertionAdapterOfBannerAdsDto;

  private final EntityInsertionAdapter<FullAdsDto> __insertionAdapterOfFullAdsDto;

  private final EntityInsertionAdapter<OpenAdsDetails> __insertionAdapterOfOpenAdsDetails;

  private final EntityInsertionAdapter<OtherAdsDto> __insertionAdapterOfOtherAdsDto;

  private final EntityInsertionAdapter<RewardedAdsDetails> __insertionAdapterOfRewardedAdsDetails;

  private final EntityInsertionAdapter<UserBillingDetail> __insertionAdapterOfUserBillingDetail;

  // The converters are fields rather than per-call objects, and the same instance serves both the
  // bind step and the read path for its table, so text written by fromList is parsed back by
  // toList of the same converter.
  private final AdsDetailConverter __adsDetailConverter = new AdsDetailConverter();

  private final FullAdsDetailConverter __fullAdsDetailConverter = new FullAdsDetailConverter();

  private final OpenAdsDetailConverter __openAdsDetailConverter = new OpenAdsDetailConverter();

  private final BackupDetailConverter __backupDetailConverter = new BackupDetailConverter();

  // Each delete statement is a SharedSQLiteStatement, so acquire hands back a compiled statement
  // that release returns for reuse by the next delete call on the same table.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllBanner;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllFull;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllOpen;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllOther;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllRewarded;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllUserBilling;

  // Only builds the adapters and statements and keeps the database reference; the SQL comes from
  // each createQuery override and nothing is run against the database here.
  public CommonAdsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBannerAdsDto = new EntityInsertionAdapter<BannerAdsDto>(__db) {
      @Override
      public String createQuery() {
        // Three columns, bound at positions 1 to 3; with OR REPLACE, a new row that clashes with
        // an existing one on a unique or primary key replaces that row instead of failing the
        // insert.
        return "INSERT OR REPLACE INTO `banner_ads_dto` (`screenName`,`bannerAdsType`,`adsDetails`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BannerAdsDto value) {
        // Each nullable string is checked first because bindString does not accept null; bindNull
        // stores SQL NULL, which the read path turns back into a null field.
        if (value.getScreenName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getScreenName());
        }
        if (value.getBannerAdsType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBannerAdsType());
        }
        // The whole adsDetails list is stored as one string made by the converter; when the
        // converter returns null the column is written as NULL, and reads hand that NULL straight
        // back to toList.
        final String _tmp = __adsDetailConverter.fromList(value.getAdsDetails());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
      }
    };
    this.__insertionAdapterOfFullAdsDto = new EntityInsertionAdapter<FullAdsDto>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a bound idAuto of 0 into NULL and leaves any other value unchanged,
        // so an entity with idAuto 0 is stored with NULL in that column while idAuto 7 is stored
        // as 7 and, under OR REPLACE, displaces a row that clashes with 7 on a unique key.
        return "INSERT OR REPLACE INTO `full_ads_dto` (`idAuto`,`startId`,`startAdsName`,`inAppId`,`inAppAdsName`,`fullAdsDetails`,`customAppId`,`customAppAdsName`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FullAdsDto value) {
        // idAuto is bound as a plain number with no null check; the 0 case is handled by nullif in
        // the query, not here.
        stmt.bindLong(1, value.getIdAuto());
        if (value.getStartId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getStartId());
        }
        if (value.getStartAdsName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getStartAdsName());
        }
        if (value.getInAppId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getInAppId());
        }
        if (value.getInAppAdsName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getInAppAdsName());
        }
        // The list of FullAdsDetails is flattened to one text column at position 6, between the
        // in-app and custom-app fields, matching the column order in the query.
        final String _tmp = __fullAdsDetailConverter.fromList(value.getFullAdsDetails());
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp);
        }
        if (value.getCustomAppId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCustomAppId());
        }
        if (value.getCustomAppAdsName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCustomAppAdsName());
        }
      }
    };
    this.__insertionAdapterOfOpenAdsDetails = new EntityInsertionAdapter<OpenAdsDetails>(__db) {
      @Override
      public String createQuery() {
        // Same nullif rule as the full-ads table: an idAuto of 0 is stored as NULL, any other
        // value as given; the column names here use underscores, and the read path looks up those
        // same names.
        return "INSERT OR REPLACE INTO `open_ads_dto` (`idAuto`,`item_ads`,`first_ads_mode`,`in_app_ads_mode`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OpenAdsDetails value) {
        // idAuto goes to position 1 unconditionally; the converted item list follows at position 2
        // and the two mode strings at 3 and 4.
        stmt.bindLong(1, value.getIdAuto());
        // The item list is serialized to one text column.
        final String _tmp = __openAdsDetailConverter.fromList(value.getItemAds());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        if (value.getFirstAdsMode() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFirstAdsMode());
        }
        if (value.getInAppAdsMode() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getInAppAdsMode());
        }
      }
    };
    this.__insertionAdapterOfOtherAdsDto = new EntityInsertionAdapter<OtherAdsDto>(__db) {
      @Override
      public String createQuery() {
        // Seven columns: idAuto through nullif, then six list columns that all share one converter
        // type.
        return "INSERT OR REPLACE INTO `other_ads_dto` (`idAuto`,`otherFull`,`otherBanner`,`otherNative`,`otherNativeBanner`,`otherOpen`,`otherReward`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OtherAdsDto value) {
        stmt.bindLong(1, value.getIdAuto());
        // Each of the six lists is converted separately with the same backup converter and bound
        // at positions 2 to 7 in the order of the column list; a null converter result becomes SQL
        // NULL for that column only.
        final String _tmp = __backupDetailConverter.fromList(value.getOtherFull());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        final String _tmp_1 = __backupDetailConverter.fromList(value.getOtherBanner());
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp_1);
        }
        final String _tmp_2 = __backupDetailConverter.fromList(value.getOtherNative());
        if (_tmp_2 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_2);
        }
        final String _tmp_3 = __backupDetailConverter.fromList(value.getOtherNativeBanner());
        if (_tmp_3 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_3);
        }
        final String _tmp_4 = __backupDetailConverter.fromList(value.getOtherOpen());
        if (_tmp_4 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_4);
        }
        final String _tmp_5 = __backupDetailConverter.fromList(value.getOtherReward());
        if (_tmp_5 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_5);
        }
      }
    };
    this.__insertionAdapterOfRewardedAdsDetails = new EntityInsertionAdapter<RewardedAdsDetails>(__db) {
      @Override
      public String createQuery() {
        // This table has no idAuto column, so nothing passes through nullif; all five values are
        // bound as given.
        return "INSERT OR REPLACE INTO `rewarded_ads_dto` (`enableAds`,`adsName`,`idAds`,`screenName`,`adsType`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RewardedAdsDetails value) {
        // The boolean is stored as an integer, true as 1 and false as 0; the read path maps any
        // nonzero value back to true.
        final int _tmp = value.getEnableAds() ? 1 : 0;
        stmt.bindLong(1, _tmp);
        if (value.getAdsName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAdsName());
        }
        if (value.getIdAds() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getIdAds());
        }
        if (value.getScreenName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getScreenName());
        }
        if (value.getAdsType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAdsType());
        }
      }
    };
    this.__insertionAdapterOfUserBillingDetail = new EntityInsertionAdapter<UserBillingDetail>(__db) {
      @Override
      public String createQuery() {
        // Two string columns only; a null orderId or endDate is stored as NULL.
        return "INSERT OR REPLACE INTO `user_billing_ads_dto` (`orderId`,`endDate`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserBillingDetail value) {
        if (value.getOrderId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getOrderId());
        }
        if (value.getEndDate() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getEndDate());
        }
      }
    };
    // These deletes carry no WHERE clause, so each one empties its whole table; none of them takes
    // a bound argument.
    this.__preparedStmtOfDeleteAllBanner = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM banner_ads_dto";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllFull = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM full_ads_dto";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllOpen = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM open_ads_dto";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllOther = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM other_ads_dto";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllRewarded = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM rewarded_ads_dto";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllUserBilling = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM user_billing_ads_dto";
        return _query;
      }
    };
  }

  // Wraps a single insert in a transaction; with OR REPLACE, a row that clashes on a unique key is
  // overwritten rather than causing an error.
  @Override
  public void insertBanner(final BannerAdsDto bannerDto) {
    // Room throws here if the calling thread is already inside a suspending transaction, which
    // keeps this blocking call from running on that path.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBannerAdsDto.insert(bannerDto);
      // Reached only if the insert did not throw; if it did, endTransaction in the finally block
      // closes the transaction without this mark and the work is rolled back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // All rows of the list go in under one transaction, so either every row is written or, if one
  // fails, none are; an empty list writes nothing and the transaction still commits.
  @Override
  public void insertAllBanner(final List<BannerAdsDto> bannerDto) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBannerAdsDto.insert(bannerDto);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Single-row insert into the full-ads table; an idAuto of 0 on the entity is stored as NULL
  // through the nullif in the query.
  @Override
  public void insertFull(final FullAdsDto fullDto) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFullAdsDto.insert(fullDto);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts the whole list in one transaction, each element bound and executed in turn through the
  // same adapter.
  @Override
  public void insertAllFull(final List<FullAdsDto> fullDto) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFullAdsDto.insert(fullDto);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Single-row insert into the open-ads table, following the same begin, mark, end sequence as the
  // other inserts.
  @Override
  public void insertOpen(final OpenAdsDetails openDto) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfOpenAdsDetails.insert(openDto);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Writes every element in one transaction; elements whose idAuto is 0 each go in with NULL in
  // that column.
  @Override
  public void insertAllOpen(final List<OpenAdsDetails> openDto) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfOpenAdsDetails.insert(openDto);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Single-row insert into the other-ads table, with each of the six lists converted to text
  // before binding.
  @Override
  public void insertOther(final OtherAdsDto otherDto) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfOtherAdsDto.insert(otherDto);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Bulk form of insertOther; a failure on any element rolls back the elements already written in
  // this call.
  @Override
  public void insertAllOther(final List<OtherAdsDto> otherDto) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfOtherAdsDto.insert(otherDto);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Single-row insert into the rewarded table; the boolean field is stored as 1 or 0.
  @Override
  public void insertRewarded(final RewardedAdsDetails rewardDto) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRewardedAdsDetails.insert(rewardDto);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Bulk form of insertRewarded, all elements committed together or not at all.
  @Override
  public void insertAllRewarded(final List<RewardedAdsDetails> rewardDto) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRewardedAdsDetails.insert(rewardDto);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Writes all billing records in one transaction; unlike the other tables, no single-record
  // insert is offered for this one.
  @Override
  public void insertAllUserBilling(final List<UserBillingDetail> userBillingDto) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserBillingDetail.insert(userBillingDto);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Empties the banner table; the statement is acquired before the transaction begins and released
  // only after it ends, so it is never returned for reuse while still in use.
  @Override
  public void deleteAllBanner() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllBanner.acquire();
    __db.beginTransaction();
    try {
      // The count of deleted rows that executeUpdateDelete returns is not used; deleting from an
      // empty table simply removes zero rows.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction inside the same finally block, so the statement goes back
      // for reuse even when the delete throws.
      __preparedStmtOfDeleteAllBanner.release(_stmt);
    }
  }

  // Empties the full-ads table with the same acquire, transaction, release order as
  // deleteAllBanner.
  @Override
  public void deleteAllFull() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllFull.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllFull.release(_stmt);
    }
  }

  // Empties the open-ads table; after this call getOpenDto and getAllOpen return null until a new
  // row is inserted.
  @Override
  public void deleteAllOpen() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllOpen.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllOpen.release(_stmt);
    }
  }

  // Empties the other-ads table; getOtherDto then returns null and getAllOther an empty list.
  @Override
  public void deleteAllOther() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllOther.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllOther.release(_stmt);
    }
  }

  // Empties the rewarded table, after which getRewardedDto returns null for any screen name.
  @Override
  public void deleteAllRewarded() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllRewarded.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllRewarded.release(_stmt);
    }
  }

  // Empties the billing table; the statement is released in the finally block even if the delete
  // fails.
  @Override
  public void deleteAllUserBilling() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllUserBilling.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllUserBilling.release(_stmt);
    }
  }

  // Reads every banner row into a new list in cursor order; an empty table gives an empty list,
  // never null.
  @Override
  public List<BannerAdsDto> getAllBanner() {
    final String _sql = "SELECT * FROM banner_ads_dto";
    // Takes a query object from Room's pool with zero bound arguments; it must be released after
    // use, which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs the query without copying the cursor and without a cancellation signal, so the cursor
    // stays open until the finally block closes it.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name once, before the loop, and reused for every row; a missing
      // column throws here instead of reading the wrong field later.
      final int _cursorIndexOfScreenName = CursorUtil.getColumnIndexOrThrow(_cursor, "screenName");
      final int _cursorIndexOfBannerAdsType = CursorUtil.getColumnIndexOrThrow(_cursor, "bannerAdsType");
      final int _cursorIndexOfAdsDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "adsDetails");
      // The list is sized to the row count up front; for three rows it starts with room for three
      // and needs no growth while filling.
      final List<BannerAdsDto> _result = new ArrayList<BannerAdsDto>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BannerAdsDto _item;
        final String _tmpScreenName;
        if (_cursor.isNull(_cursorIndexOfScreenName)) {
          _tmpScreenName = null;
        } else {
          _tmpScreenName = _cursor.getString(_cursorIndexOfScreenName);
        }
        final String _tmpBannerAdsType;
        if (_cursor.isNull(_cursorIndexOfBannerAdsType)) {
          _tmpBannerAdsType = null;
        } else {
          _tmpBannerAdsType = _cursor.getString(_cursorIndexOfBannerAdsType);
        }
        final List<AdsDetail> _tmpAdsDetails;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfAdsDetails)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfAdsDetails);
        }
        // The stored text, or null for a NULL column, goes to the same converter that wrote it,
        // and its result becomes the entity's list as returned.
        _tmpAdsDetails = __adsDetailConverter.toList(_tmp);
        _item = new BannerAdsDto(_tmpScreenName,_tmpBannerAdsType,_tmpAdsDetails);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query object goes back to the pool, on both the normal
      // return path and when an exception is thrown.
      _cursor.close();
      _statement.release();
    }
  }

  // Reads all full-ads rows, rebuilding each entity with its eight values in constructor order.
  @Override
  public List<FullAdsDto> getAllFull() {
    final String _sql = "SELECT * FROM full_ads_dto";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfIdAuto = CursorUtil.getColumnIndexOrThrow(_cursor, "idAuto");
      final int _cursorIndexOfStartId = CursorUtil.getColumnIndexOrThrow(_cursor, "startId");
      final int _cursorIndexOfStartAdsName = CursorUtil.getColumnIndexOrThrow(_cursor, "startAdsName");
      final int _cursorIndexOfInAppId = CursorUtil.getColumnIndexOrThrow(_cursor, "inAppId");
      final int _cursorIndexOfInAppAdsName = CursorUtil.getColumnIndexOrThrow(_cursor, "inAppAdsName");
      final int _cursorIndexOfFullAdsDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "fullAdsDetails");
      final int _cursorIndexOfCustomAppId = CursorUtil.getColumnIndexOrThrow(_cursor, "customAppId");
      final int _cursorIndexOfCustomAppAdsName = CursorUtil.getColumnIndexOrThrow(_cursor, "customAppAdsName");
      final List<FullAdsDto> _result = new ArrayList<FullAdsDto>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FullAdsDto _item;
        final int _tmpIdAuto;
        // idAuto is read as an int with no null check, unlike the string columns, which go through
        // isNull before getString.
        _tmpIdAuto = _cursor.getInt(_cursorIndexOfIdAuto);
        final String _tmpStartId;
        if (_cursor.isNull(_cursorIndexOfStartId)) {
          _tmpStartId = null;
        } else {
          _tmpStartId = _cursor.getString(_cursorIndexOfStartId);
        }
        final String _tmpStartAdsName;
        if (_cursor.isNull(_cursorIndexOfStartAdsName)) {
          _tmpStartAdsName = null;
        } else {
          _tmpStartAdsName = _cursor.getString(_cursorIndexOfStartAdsName);
        }
        final String _tmpInAppId;
        if (_cursor.isNull(_cursorIndexOfInAppId)) {
          _tmpInAppId = null;
        } else {
          _tmpInAppId = _cursor.getString(_cursorIndexOfInAppId);
        }
        final String _tmpInAppAdsName;
        if (_cursor.isNull(_cursorIndexOfInAppAdsName)) {
          _tmpInAppAdsName = null;
        } else {
          _tmpInAppAdsName = _cursor.getString(_cursorIndexOfInAppAdsName);
        }
        final ArrayList<FullAdsDetails> _tmpFullAdsDetails;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfFullAdsDetails)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfFullAdsDetails);
        }
        // The fullAdsDetails text is turned back into a list by the converter that produced it on
        // insert.
        _tmpFullAdsDetails = __fullAdsDetailConverter.toList(_tmp);
        final String _tmpCustomAppId;
        if (_cursor.isNull(_cursorIndexOfCustomAppId)) {
          _tmpCustomAppId = null;
        } else {
          _tmpCustomAppId = _cursor.getString(_cursorIndexOfCustomAppId);
        }
        final String _tmpCustomAppAdsName;
        if (_cursor.isNull(_cursorIndexOfCustomAppAdsName)) {
          _tmpCustomAppAdsName = null;
        } else {
          _tmpCustomAppAdsName = _cursor.getString(_cursorIndexOfCustomAppAdsName);
        }
        _item = new FullAdsDto(_tmpIdAuto,_tmpStartId,_tmpStartAdsName,_tmpInAppId,_tmpInAppAdsName,_tmpFullAdsDetails,_tmpCustomAppId,_tmpCustomAppAdsName);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Reads the open-ads table but builds only the first row, returning null when the table is
  // empty; it returns the same result as getOpenDto.
  @Override
  public OpenAdsDetails getAllOpen() {
    final String _sql = "SELECT * FROM open_ads_dto";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfIdAuto = CursorUtil.getColumnIndexOrThrow(_cursor, "idAuto");
      final int _cursorIndexOfItemAds = CursorUtil.getColumnIndexOrThrow(_cursor, "item_ads");
      final int _cursorIndexOfFirstAdsMode = CursorUtil.getColumnIndexOrThrow(_cursor, "first_ads_mode");
      final int _cursorIndexOfInAppAdsMode = CursorUtil.getColumnIndexOrThrow(_cursor, "in_app_ads_mode");
      final OpenAdsDetails _result;
      // moveToFirst returns false on an empty result, which leads to the null branch below; any
      // rows after the first are ignored.
      if(_cursor.moveToFirst()) {
        final int _tmpIdAuto;
        _tmpIdAuto = _cursor.getInt(_cursorIndexOfIdAuto);
        final List<OpenAdsItemDetails> _tmpItemAds;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfItemAds)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfItemAds);
        }
        _tmpItemAds = __openAdsDetailConverter.toList(_tmp);
        final String _tmpFirstAdsMode;
        if (_cursor.isNull(_cursorIndexOfFirstAdsMode)) {
          _tmpFirstAdsMode = null;
        } else {
          _tmpFirstAdsMode = _cursor.getString(_cursorIndexOfFirstAdsMode);
        }
        final String _tmpInAppAdsMode;
        if (_cursor.isNull(_cursorIndexOfInAppAdsMode)) {
          _tmpInAppAdsMode = null;
        } else {
          _tmpInAppAdsMode = _cursor.getString(_cursorIndexOfInAppAdsMode);
        }
        _result = new OpenAdsDetails(_tmpIdAuto,_tmpItemAds,_tmpFirstAdsMode,_tmpInAppAdsMode);
      } else {
        // An empty table is reported as null rather than as an object with empty fields, so
        // callers must check for null.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Reads every other-ads row; each row's six text columns go through the backup converter
  // separately.
  @Override
  public List<OtherAdsDto> getAllOther() {
    final String _sql = "SELECT * FROM other_ads_dto";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfIdAuto = CursorUtil.getColumnIndexOrThrow(_cursor, "idAuto");
      final int _cursorIndexOfOtherFull = CursorUtil.getColumnIndexOrThrow(_cursor, "otherFull");
      final int _cursorIndexOfOtherBanner = CursorUtil.getColumnIndexOrThrow(_cursor, "otherBanner");
      final int _cursorIndexOfOtherNative = CursorUtil.getColumnIndexOrThrow(_cursor, "otherNative");
      final int _cursorIndexOfOtherNativeBanner = CursorUtil.getColumnIndexOrThrow(_cursor, "otherNativeBanner");
      final int _cursorIndexOfOtherOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "otherOpen");
      final int _cursorIndexOfOtherReward = CursorUtil.getColumnIndexOrThrow(_cursor, "otherReward");
      final List<OtherAdsDto> _result = new ArrayList<OtherAdsDto>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final OtherAdsDto _item;
        final int _tmpIdAuto;
        _tmpIdAuto = _cursor.getInt(_cursorIndexOfIdAuto);
        final BackUpAdsDto _tmpOtherFull;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfOtherFull)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfOtherFull);
        }
        // A NULL column reaches toList as null, so what the entity receives in that case depends
        // entirely on the converter.
        _tmpOtherFull = __backupDetailConverter.toList(_tmp);
        final BackUpAdsDto _tmpOtherBanner;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfOtherBanner)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfOtherBanner);
        }
        _tmpOtherBanner = __backupDetailConverter.toList(_tmp_1);
        final BackUpAdsDto _tmpOtherNative;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfOtherNative)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfOtherNative);
        }
        _tmpOtherNative = __backupDetailConverter.toList(_tmp_2);
        final BackUpAdsDto _tmpOtherNativeBanner;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfOtherNativeBanner)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfOtherNativeBanner);
        }
        _tmpOtherNativeBanner = __backupDetailConverter.toList(_tmp_3);
        final BackUpAdsDto _tmpOtherOpen;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfOtherOpen)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfOtherOpen);
        }
        _tmpOtherOpen = __backupDetailConverter.toList(_tmp_4);
        final BackUpAdsDto _tmpOtherReward;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfOtherReward)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfOtherReward);
        }
        _tmpOtherReward = __backupDetailConverter.toList(_tmp_5);
        _item = new OtherAdsDto(_tmpIdAuto,_tmpOtherFull,_tmpOtherBanner,_tmpOtherNative,_tmpOtherNativeBanner,_tmpOtherOpen,_tmpOtherReward);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Reads every rewarded row, restoring the boolean from its stored integer.
  @Override
  public List<RewardedAdsDetails> getAllRewarded() {
    final String _sql = "SELECT * FROM rewarded_ads_dto";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfEnableAds = CursorUtil.getColumnIndexOrThrow(_cursor, "enableAds");
      final int _cursorIndexOfAdsName = CursorUtil.getColumnIndexOrThrow(_cursor, "adsName");
      final int _cursorIndexOfIdAds = CursorUtil.getColumnIndexOrThrow(_cursor, "idAds");
      final int _cursorIndexOfScreenName = CursorUtil.getColumnIndexOrThrow(_cursor, "screenName");
      final int _cursorIndexOfAdsType = CursorUtil.getColumnIndexOrThrow(_cursor, "adsType");
      final List<RewardedAdsDetails> _result = new ArrayList<RewardedAdsDetails>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RewardedAdsDetails _item;
        final boolean _tmpEnableAds;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfEnableAds);
        // Any nonzero integer counts as true, so a stored 1 gives true and 0 gives false, matching
        // the 1 or 0 that the bind step writes.
        _tmpEnableAds = _tmp != 0;
        final String _tmpAdsName;
        if (_cursor.isNull(_cursorIndexOfAdsName)) {
          _tmpAdsName = null;
        } else {
          _tmpAdsName = _cursor.getString(_cursorIndexOfAdsName);
        }
        final String _tmpIdAds;
        if (_cursor.isNull(_cursorIndexOfIdAds)) {
          _tmpIdAds = null;
        } else {
          _tmpIdAds = _cursor.getString(_cursorIndexOfIdAds);
        }
        final String _tmpScreenName;
        if (_cursor.isNull(_cursorIndexOfScreenName)) {
          _tmpScreenName = null;
        } else {
          _tmpScreenName = _cursor.getString(_cursorIndexOfScreenName);
        }
        final String _tmpAdsType;
        if (_cursor.isNull(_cursorIndexOfAdsType)) {
          _tmpAdsType = null;
        } else {
          _tmpAdsType = _cursor.getString(_cursorIndexOfAdsType);
        }
        _item = new RewardedAdsDetails(_tmpEnableAds,_tmpAdsName,_tmpIdAds,_tmpScreenName,_tmpAdsType);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Reads every billing row as a pair of orderId and endDate strings, in cursor order.
  @Override
  public List<UserBillingDetail> getAllUserBilling() {
    final String _sql = "SELECT * FROM user_billing_ads_dto";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "orderId");
      final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
      final List<UserBillingDetail> _result = new ArrayList<UserBillingDetail>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final UserBillingDetail _item;
        final String _tmpOrderId;
        if (_cursor.isNull(_cursorIndexOfOrderId)) {
          _tmpOrderId = null;
        } else {
          _tmpOrderId = _cursor.getString(_cursorIndexOfOrderId);
        }
        final String _tmpEndDate;
        if (_cursor.isNull(_cursorIndexOfEndDate)) {
          _tmpEndDate = null;
        } else {
          _tmpEndDate = _cursor.getString(_cursorIndexOfEndDate);
        }
        _item = new UserBillingDetail(_tmpOrderId,_tmpEndDate);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Looks up a banner row by screen name and returns the first match, or null when none matches.
  @Override
  public BannerAdsDto getBannerDto(final String screenName) {
    final String _sql = "SELECT * FROM banner_ads_dto WHERE screenName = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument is bound as SQL NULL, and screenName = NULL is never true in SQL, so a null
    // screen name finds no row and the method returns null.
    if (screenName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, screenName);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfScreenName = CursorUtil.getColumnIndexOrThrow(_cursor, "screenName");
      final int _cursorIndexOfBannerAdsType = CursorUtil.getColumnIndexOrThrow(_cursor, "bannerAdsType");
      final int _cursorIndexOfAdsDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "adsDetails");
      final BannerAdsDto _result;
      // If several rows share the same screen name, only the one the cursor yields first is
      // returned.
      if(_cursor.moveToFirst()) {
        final String _tmpScreenName;
        if (_cursor.isNull(_cursorIndexOfScreenName)) {
          _tmpScreenName = null;
        } else {
          _tmpScreenName = _cursor.getString(_cursorIndexOfScreenName);
        }
        final String _tmpBannerAdsType;
        if (_cursor.isNull(_cursorIndexOfBannerAdsType)) {
          _tmpBannerAdsType = null;
        } else {
          _tmpBannerAdsType = _cursor.getString(_cursorIndexOfBannerAdsType);
        }
        final List<AdsDetail> _tmpAdsDetails;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfAdsDetails)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfAdsDetails);
        }
        _tmpAdsDetails = __adsDetailConverter.toList(_tmp);
        _result = new BannerAdsDto(_tmpScreenName,_tmpBannerAdsType,_tmpAdsDetails);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Has no WHERE or ORDER BY, so it returns whichever row SQLite yields first, or null for an
  // empty table.
  @Override
  public FullAdsDto getFullDto() {
    final String _sql = "SELECT * FROM full_ads_dto";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfIdAuto = CursorUtil.getColumnIndexOrThrow(_cursor, "idAuto");
      final int _cursorIndexOfStartId = CursorUtil.getColumnIndexOrThrow(_cursor, "startId");
      final int _cursorIndexOfStartAdsName = CursorUtil.getColumnIndexOrThrow(_cursor, "startAdsName");
      final int _cursorIndexOfInAppId = CursorUtil.getColumnIndexOrThrow(_cursor, "inAppId");
      final int _cursorIndexOfInAppAdsName = CursorUtil.getColumnIndexOrThrow(_cursor, "inAppAdsName");
      final int _cursorIndexOfFullAdsDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "fullAdsDetails");
      final int _cursorIndexOfCustomAppId = CursorUtil.getColumnIndexOrThrow(_cursor, "customAppId");
      final int _cursorIndexOfCustomAppAdsName = CursorUtil.getColumnIndexOrThrow(_cursor, "customAppAdsName");
      final FullAdsDto _result;
      if(_cursor.moveToFirst()) {
        final int _tmpIdAuto;
        _tmpIdAuto = _cursor.getInt(_cursorIndexOfIdAuto);
        final String _tmpStartId;
        if (_cursor.isNull(_cursorIndexOfStartId)) {
          _tmpStartId = null;
        } else {
          _tmpStartId = _cursor.getString(_cursorIndexOfStartId);
        }
        final String _tmpStartAdsName;
        if (_cursor.isNull(_cursorIndexOfStartAdsName)) {
          _tmpStartAdsName = null;
        } else {
          _tmpStartAdsName = _cursor.getString(_cursorIndexOfStartAdsName);
        }
        final String _tmpInAppId;
        if (_cursor.isNull(_cursorIndexOfInAppId)) {
          _tmpInAppId = null;
        } else {
          _tmpInAppId = _cursor.getString(_cursorIndexOfInAppId);
        }
        final String _tmpInAppAdsName;
        if (_cursor.isNull(_cursorIndexOfInAppAdsName)) {
          _tmpInAppAdsName = null;
        } else {
          _tmpInAppAdsName = _cursor.getString(_cursorIndexOfInAppAdsName);
        }
        final ArrayList<FullAdsDetails> _tmpFullAdsDetails;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfFullAdsDetails)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfFullAdsDetails);
        }
        _tmpFullAdsDetails = __fullAdsDetailConverter.toList(_tmp);
        final String _tmpCustomAppId;
        if (_cursor.isNull(_cursorIndexOfCustomAppId)) {
          _tmpCustomAppId = null;
        } else {
          _tmpCustomAppId = _cursor.getString(_cursorIndexOfCustomAppId);
        }
        final String _tmpCustomAppAdsName;
        if (_cursor.isNull(_cursorIndexOfCustomAppAdsName)) {
          _tmpCustomAppAdsName = null;
        } else {
          _tmpCustomAppAdsName = _cursor.getString(_cursorIndexOfCustomAppAdsName);
        }
        _result = new FullAdsDto(_tmpIdAuto,_tmpStartId,_tmpStartAdsName,_tmpInAppId,_tmpInAppAdsName,_tmpFullAdsDetails,_tmpCustomAppId,_tmpCustomAppAdsName);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Same query and mapping as getAllOpen: the first row of the open-ads table, or null.
  @Override
  public OpenAdsDetails getOpenDto() {
    final String _sql = "SELECT * FROM open_ads_dto";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfIdAuto = CursorUtil.getColumnIndexOrThrow(_cursor, "idAuto");
      final int _cursorIndexOfItemAds = CursorUtil.getColumnIndexOrThrow(_cursor, "item_ads");
      final int _cursorIndexOfFirstAdsMode = CursorUtil.getColumnIndexOrThrow(_cursor, "first_ads_mode");
      final int _cursorIndexOfInAppAdsMode = CursorUtil.getColumnIndexOrThrow(_cursor, "in_app_ads_mode");
      final OpenAdsDetails _result;
      if(_cursor.moveToFirst()) {
        final int _tmpIdAuto;
        _tmpIdAuto = _cursor.getInt(_cursorIndexOfIdAuto);
        final List<OpenAdsItemDetails> _tmpItemAds;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfItemAds)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfItemAds);
        }
        _tmpItemAds = __openAdsDetailConverter.toList(_tmp);
        final String _tmpFirstAdsMode;
        if (_cursor.isNull(_cursorIndexOfFirstAdsMode)) {
          _tmpFirstAdsMode = null;
        } else {
          _tmpFirstAdsMode = _cursor.getString(_cursorIndexOfFirstAdsMode);
        }
        final String _tmpInAppAdsMode;
        if (_cursor.isNull(_cursorIndexOfInAppAdsMode)) {
          _tmpInAppAdsMode = null;
        } else {
          _tmpInAppAdsMode = _cursor.getString(_cursorIndexOfInAppAdsMode);
        }
        _result = new OpenAdsDetails(_tmpIdAuto,_tmpItemAds,_tmpFirstAdsMode,_tmpInAppAdsMode);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the first other-ads row with all six lists converted back, or null when the table has
  // no rows.
  @Override
  public OtherAdsDto getOtherDto() {
    final String _sql = "SELECT * FROM other_ads_dto";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfIdAuto = CursorUtil.getColumnIndexOrThrow(_cursor, "idAuto");
      final int _cursorIndexOfOtherFull = CursorUtil.getColumnIndexOrThrow(_cursor, "otherFull");
      final int _cursorIndexOfOtherBanner = CursorUtil.getColumnIndexOrThrow(_cursor, "otherBanner");
      final int _cursorIndexOfOtherNative = CursorUtil.getColumnIndexOrThrow(_cursor, "otherNative");
      final int _cursorIndexOfOtherNativeBanner = CursorUtil.getColumnIndexOrThrow(_cursor, "otherNativeBanner");
      final int _cursorIndexOfOtherOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "otherOpen");
      final int _cursorIndexOfOtherReward = CursorUtil.getColumnIndexOrThrow(_cursor, "otherReward");
      final OtherAdsDto _result;
      if(_cursor.moveToFirst()) {
        final int _tmpIdAuto;
        _tmpIdAuto = _cursor.getInt(_cursorIndexOfIdAuto);
        final BackUpAdsDto _tmpOtherFull;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfOtherFull)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfOtherFull);
        }
        _tmpOtherFull = __backupDetailConverter.toList(_tmp);
        final BackUpAdsDto _tmpOtherBanner;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfOtherBanner)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfOtherBanner);
        }
        _tmpOtherBanner = __backupDetailConverter.toList(_tmp_1);
        final BackUpAdsDto _tmpOtherNative;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfOtherNative)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfOtherNative);
        }
        _tmpOtherNative = __backupDetailConverter.toList(_tmp_2);
        final BackUpAdsDto _tmpOtherNativeBanner;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfOtherNativeBanner)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfOtherNativeBanner);
        }
        _tmpOtherNativeBanner = __backupDetailConverter.toList(_tmp_3);
        final BackUpAdsDto _tmpOtherOpen;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfOtherOpen)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfOtherOpen);
        }
        _tmpOtherOpen = __backupDetailConverter.toList(_tmp_4);
        final BackUpAdsDto _tmpOtherReward;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfOtherReward)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfOtherReward);
        }
        _tmpOtherReward = __backupDetailConverter.toList(_tmp_5);
        _result = new OtherAdsDto(_tmpIdAuto,_tmpOtherFull,_tmpOtherBanner,_tmpOtherNative,_tmpOtherNativeBanner,_tmpOtherOpen,_tmpOtherReward);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Finds the rewarded entry for one screen name; like getBannerDto, a null name matches nothing
  // and the result is null.
  @Override
  public RewardedAdsDetails getRewardedDto(final String screenName) {
    final String _sql = "SELECT * FROM rewarded_ads_dto WHERE screenName = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (screenName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, screenName);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfEnableAds = CursorUtil.getColumnIndexOrThrow(_cursor, "enableAds");
      final int _cursorIndexOfAdsName = CursorUtil.getColumnIndexOrThrow(_cursor, "adsName");
      final int _cursorIndexOfIdAds = CursorUtil.getColumnIndexOrThrow(_cursor, "idAds");
      final int _cursorIndexOfScreenName = CursorUtil.getColumnIndexOrThrow(_cursor, "screenName");
      final int _cursorIndexOfAdsType = CursorUtil.getColumnIndexOrThrow(_cursor, "adsType");
      final RewardedAdsDetails _result;
      if(_cursor.moveToFirst()) {
        final boolean _tmpEnableAds;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfEnableAds);
        // The same nonzero test as in getAllRewarded, so a single entry and the full list agree on
        // the flag.
        _tmpEnableAds = _tmp != 0;
        final String _tmpAdsName;
        if (_cursor.isNull(_cursorIndexOfAdsName)) {
          _tmpAdsName = null;
        } else {
          _tmpAdsName = _cursor.getString(_cursorIndexOfAdsName);
        }
        final String _tmpIdAds;
        if (_cursor.isNull(_cursorIndexOfIdAds)) {
          _tmpIdAds = null;
        } else {
          _tmpIdAds = _cursor.getString(_cursorIndexOfIdAds);
        }
        final String _tmpScreenName;
        if (_cursor.isNull(_cursorIndexOfScreenName)) {
          _tmpScreenName = null;
        } else {
          _tmpScreenName = _cursor.getString(_cursorIndexOfScreenName);
        }
        final String _tmpAdsType;
        if (_cursor.isNull(_cursorIndexOfAdsType)) {
          _tmpAdsType = null;
        } else {
          _tmpAdsType = _cursor.getString(_cursorIndexOfAdsType);
        }
        _result = new RewardedAdsDetails(_tmpEnableAds,_tmpAdsName,_tmpIdAds,_tmpScreenName,_tmpAdsType);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Looks up one billing record by orderId, returning the first match or null.
  @Override
  public UserBillingDetail getUserBillingDto(final String orderId) {
    final String _sql = "SELECT * FROM user_billing_ads_dto WHERE orderId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null orderId is bound as NULL and, since orderId = NULL is never true, no row can match
    // and the result is null.
    if (orderId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, orderId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "orderId");
      final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
      final UserBillingDetail _result;
      if(_cursor.moveToFirst()) {
        final String _tmpOrderId;
        if (_cursor.isNull(_cursorIndexOfOrderId)) {
          _tmpOrderId = null;
        } else {
          _tmpOrderId = _cursor.getString(_cursorIndexOfOrderId);
        }
        final String _tmpEndDate;
        if (_cursor.isNull(_cursorIndexOfEndDate)) {
          _tmpEndDate = null;
        } else {
          _tmpEndDate = _cursor.getString(_cursorIndexOfEndDate);
        }
        _result = new UserBillingDetail(_tmpOrderId,_tmpEndDate);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list because the four converters are constructed directly as fields of this
  // class rather than supplied to it.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
