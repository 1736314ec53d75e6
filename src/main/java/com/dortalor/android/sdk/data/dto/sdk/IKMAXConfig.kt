package com.dortalor.android.sdk.data.dto.sdk

/**
 * A bidder AppLovin MAX works with: its name, app key and slot ids.
 */
class IKMAXConfig(
    var name: String? = null,
    var appKey: String? = null,
    var inter: String? = null,
    var reward: String? = null,
    var banner: String? = null,
)
