/*
 * Lists the outcomes a tracking event can report, each paired with the text it is sent as; every
 * value starts with an underscore, as ActionAdsName's values do.
 */
package com.mivolia.ads.manager.model.dto

/** The outcome a tracking event reports; written from the statuses the ad listeners send. */
enum class StatusAdsResult(var value: String) {
    /**
     * Only value is sent, so a constant can be renamed without changing events, while editing a
     * value changes what is logged.
     */
    LOADED("_loaded"),
    LOAD_FAIL("_load_fail"),
    OPENED("_opened"),
    CLOSE("_close"),
    CLICKED("_clicked"),
    IMPRESSION("_impression"),
    ACTIVITY_DESTROY("_activity_destroy"),
    ADS_LOAD_FAST("_ads_load_fast"),
    ADS_NOT_EXIST("_ads_not_exist"),
    ADS_NOT_VALID("_ads_not_valid"),
    ADS_SHOWING("_ads_showing"),
    ADS_SHOW_FAST("_ads_show_fast"),
    BEFORE_LOAD("_before_load"),
    BEFORE_SHOW("_before_show"),
    EXCEPTION("_exception"),
    EXIST("_exist"),
    ID_ADS_BLANK("_id_ads_blank"),
    NO_INTERNET_OR_PURCHASED("_no_internet_or_purchased"),
    OBJECT_ADS_DISABLE("_object_ads_disable"),
    OBJECT_ADS_EMPTY("_object_ads_empty"),
    PURCHASED("_purchased"),
    REWARDED("_rewarded"),
    SHOWED("_showed"),
    SHOW_FAIL("_show_fail"),
    START_LOAD("_start_load"),
    START_SHOW("_start_show"),
    TIME_OUT("_time_out")
}
