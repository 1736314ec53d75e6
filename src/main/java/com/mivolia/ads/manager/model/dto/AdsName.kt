/*
 * Pairs five ad networks with lowercase key strings in value.
 */
package com.mivolia.ads.manager.model.dto

enum class AdsName(var value: String) {
    AD_MOB("ads_mob"),
    AD_FAN("ads_fan"),
    AD_IRON("ads_iron"),
    AD_MAX("ads_max"),
    AD_MANAGER("ads_manager")

}
