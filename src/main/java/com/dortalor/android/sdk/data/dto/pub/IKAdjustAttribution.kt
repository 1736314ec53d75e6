/*
 * A plain holder of nullable fields; each one stays null until something sets it.
 */
package com.dortalor.android.sdk.data.dto.pub

/**
 * Install attribution as reported by the attribution SDK.
 */
class IKAdjustAttribution {
    var trackerToken: String? = null
    var trackerName: String? = null
    var network: String? = null
    var campaign: String? = null
    var adgroup: String? = null
    var creative: String? = null
    var clickLabel: String? = null
    var adid: String? = null
    var costType: String? = null
    /**
     * Null, not zero, when no cost is set, so a missing cost can be told from a cost of zero.
     */
    var costAmount: Double? = null
    var costCurrency: String? = null
    var fbInstallReferrer: String? = null
}
