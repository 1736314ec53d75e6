/*
 * The DAO behind IKSdkRoomDB, where each ad format and each production config kind has its own
 * get, insert and deleteAll trio. Single-object getters serve the per-format configs, and two list
 * tables hold the default open ads and user billing details. Nothing in the interface ties an
 * insert to its deleteAll, so the caller decides whether a table is cleared before new data goes
 * in.
 */
package com.dortalor.android.sdk.data.db;

import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBackupAdDto;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBannerCollapseDto;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBannerDto;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBannerInlineDto;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkCustomNCLDto;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkDataOpLocalDto;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkFirstAdDto;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkInterDto;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkMRECDto;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkNativeDto;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkOpenDto;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdInterDto;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdOpenDto;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdRewardDto;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDto;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkRewardDto;
import com.dortalor.android.sdk.data.dto.sdk.data.UserBillingDetail;

import java.util.List;

/**
 * Access to the SDK's cached ad config tables: one row per format config, read whole and
 * replaced whole.
 */
public interface IKSdkDbDAO {
    IKSdkFirstAdDto getSDKFirstAd();

    void insertSDKFirstAd(IKSdkFirstAdDto dto);

    void deleteAllSDKFirstAd();

    IKSdkOpenDto getSDKOpen();

    void insertSDKOpen(IKSdkOpenDto dto);

    void deleteAllSDKOpen();

    IKSdkInterDto getSDKInter();

    void insertSDKInter(IKSdkInterDto dto);

    void deleteAllSDKInter();

    IKSdkRewardDto getSDKReward();

    void insertSDKReward(IKSdkRewardDto dto);

    void deleteAllSDKReward();

    IKSdkNativeDto getSDKNative();

    void insertSDKNative(IKSdkNativeDto dto);

    void deleteAllSDKNative();

    IKSdkBannerDto getSDKBanner();

    void insertSDKBanner(IKSdkBannerDto dto);

    void deleteAllSDKBanner();

    IKSdkBannerInlineDto getSDKBannerInline();

    void insertSDKBannerInline(IKSdkBannerInlineDto dto);

    void deleteAllSDKBannerInline();

    IKSdkBannerCollapseDto getSDKBannerCollapse();

    void insertSDKBannerCollapse(IKSdkBannerCollapseDto dto);

    void deleteAllSDKBannerCollapse();

    IKSdkMRECDto getSDKMREC();

    void insertSDKMREC(IKSdkMRECDto dto);

    void deleteAllSDKMREC();

    /**
     * The getConfig group reads the Prod DTOs and getConfigNCL reads IKSdkCustomNCLDto, while the
     * getSDK group above reads the per-format DTOs.
     */
    IKSdkProdOpenDto getConfigOpen();

    void insertConfigOpen(IKSdkProdOpenDto dto);

    void deleteAllSDKConfigOpen();

    IKSdkProdInterDto getConfigInter();

    void insertConfigInter(IKSdkProdInterDto dto);

    void deleteAllSDKConfigInter();

    IKSdkProdRewardDto getConfigReward();

    void insertConfigReward(IKSdkProdRewardDto dto);

    void deleteAllSDKConfigReward();

    IKSdkProdWidgetDto getConfigWidget();

    void insertConfigWidget(IKSdkProdWidgetDto dto);

    void deleteAllSDKConfigWidget();

    IKSdkCustomNCLDto getConfigNCL();

    void insertConfigNCL(IKSdkCustomNCLDto dto);

    void deleteAllSDKConfigNCL();

    /**
     * The backup ad config goes through the Other methods, which use the names getOtherDto,
     * insertOther and deleteAllOther.
     */
    IKSdkBackupAdDto getOtherDto();

    void insertOther(IKSdkBackupAdDto dto);

    void deleteAllOther();

    /**
     * Holds IKSdkDataOpLocalDto entries, the same element type that OenDataTypeToken tells Gson to
     * parse from sdk_data_o_lc.
     */
    List<IKSdkDataOpLocalDto> getAllOpenDefault();

    /**
     * The wildcard type accepts a list of any IKSdkDataOpLocalDto subtype.
     */
    void insertAllOpenDefault(List<? extends IKSdkDataOpLocalDto> list);

    void deleteAllDefaultOpen();

    /**
     * A whole list is read and written in one call, like the default open ads table.
     */
    List<UserBillingDetail> getAllUserBilling();

    void insertAllUserBilling(List<? extends UserBillingDetail> list);

    void deleteAllUserBilling();
}
