package com.mivolia.ads.manager.model.dto

/** Whether a tracked ad step loads, shows, or loads and shows. */
enum class ActionWithAds(var value: String) {
    LOAD_ADS("load_ads"),
    SHOW_ADS("show_ads"),
    LOAD_AND_SHOW_ADS("load_and_show_ads")
}
