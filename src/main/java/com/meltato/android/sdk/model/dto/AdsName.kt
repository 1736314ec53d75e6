/*
 * Pairs each ad source constant with a string value.
 */
package com.meltato.android.sdk.model.dto

enum class AdsName(var value: String) {
    AD_MOB("ads_mob"),
    AD_MAX("ads_max"),
    AD_MANAGER("ads_manager"),
    ADMOB_MEDIATION("admob_mediation"),
    ADMOB_FLR("admob_flr"),
    ADMANAGER_MEDIATION("admanager_mediation"),
    /**
     * Unlike the other values, this one is uppercase and equals the constant name.
     */
    ADMANAGER_FLR("ADMANAGER_FLR"),
    AD_IRON("ads_iron")
}
