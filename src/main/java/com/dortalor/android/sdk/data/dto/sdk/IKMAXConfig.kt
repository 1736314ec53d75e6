package com.dortalor.android.sdk.data.dto.sdk

/**
 * Extra bidder slot ids for AppLovin MAX, per bidder name.
 */
class IKMAXConfig(
    var name: String? = null,
    var inter: String? = null,
    var reward: String? = null,
    var banner: String? = null,
)
