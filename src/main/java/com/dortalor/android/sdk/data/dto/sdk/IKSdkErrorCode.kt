/*
 * Each entry pairs a fixed numeric code with a readable message, both set at declaration. The 22
 * entries run from 1001 to 1022 with no gap and no repeat.
 */
package com.dortalor.android.sdk.data.dto.sdk

/**
 * Error codes the SDK reports through IKAdError.
 */
enum class IKSdkErrorCode(val code: Int, val message: String) {
    /**
     * Codes are written out rather than taken from the ordinal, yet in this list each code equals
     * 1001 plus the ordinal: LOADING_AD_TIMEOUT is ordinal 15 and code 1016. Reordering entries
     * would not change any code.
     */
    USER_PREMIUM(1001, "User is premium, ads are not loaded"),
    NO_SCREEN_ID_AD(1002, "No ad config for this screen"),
    NOT_VALID_ADS_TO_SHOW(1003, "No valid ad to show"),
    CONTEXT_NOT_VALID(1004, "Context is not valid"),
    NO_AD_FROM_SERVER(1005, "No ad from server"),
    READY_CURRENT_AD(1006, "An ad is already ready"),
    NO_DATA_TO_LOAD_AD(1007, "No data to load ad"),
    DISABLE_SHOW(1008, "Showing ads is disabled"),
    OTHER_ADS_SHOWING(1009, "Another ad is showing"),
    VIEW_GROUP_NULL(1010, "View group is null"),
    VIEW_AD_NULL(1011, "Ad view is null"),
    SHOWING_FAIL(1012, "Showing ad failed"),
    VIEW_GROUP_NOT_VISIBLE(1013, "View group is not visible"),
    UNIT_AD_NOT_VALID(1014, "Ad unit is not valid"),
    AD_NETWORK_NULL(1015, "Ad network is null"),
    LOADING_AD_TIMEOUT(1016, "Loading ad timed out"),
    DISABLE_PRELOAD(1017, "Preload is disabled"),
    SHOW_ADS_FAST(1018, "Ads shown too fast"),
    LOAD_ADS_ERROR(1019, "Loading ads failed"),
    ITEM_AD_BLOCK_SHOW(1020, "Ad item is blocked from showing"),
    RUNNING_EXCEPTION(1021, "Exception while running"),
    /**
     * Nothing checks that codes are unique, so a new entry keeps the run unbroken only with 1023.
     */
    NETWORK_AD_NOT_VALID_TO_LOAD(1022, "Ad network is not valid to load"),
}
