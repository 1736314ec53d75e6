package com.dortalor.android.sdk.data.dto

/**
 * The ad networks the SDK loads from; value is the name the remote config uses.
 */
enum class AdNetwork(val value: String) {
    AD_MOB("admob"),
    AD_MANAGER("ad_manager"),
    AD_IK("ik"),
    AD_MAX("max"),
    AD_FAIR_BID("fairBid"),
}
