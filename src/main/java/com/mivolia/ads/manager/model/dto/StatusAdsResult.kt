package com.mivolia.ads.manager.model.dto

/** The outcome a tracking event reports; written from the statuses the ad listeners send. */
enum class StatusAdsResult(var value: String) {
    LOADED("_loaded"),
    LOAD_FAIL("_load_fail"),
    OPENED("_opened"),
    CLOSE("_close"),
    CLICKED("_clicked"),
    IMPRESSION("_impression")
}
