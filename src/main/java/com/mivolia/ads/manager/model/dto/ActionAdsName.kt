package com.mivolia.ads.manager.model.dto

/** The ad action a tracking event is about; value is the event's action name. */
enum class ActionAdsName(var value: String) {
    FULL("_force_ads"),
    NATIVE("_ads_native"),
    NATIVE_BANNER("_ads_native_banner"),
    REWARDED("_ads_reward"),
    BANNER("_ads_banner"),
    OPEN("_ads_open"),
    REWARDED_INTERSTITIAL("_ads_reward_inter"),
    LOAD_FLURRY("_load_flurry"),
    LOAD_OPEN("_load_open")
}
