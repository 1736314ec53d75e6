package com.dortalor.android.sdk.billing.dto

import org.json.JSONObject
import java.util.Date

/**
 * One purchase as Play reports it: the purchase JSON (responseData) and its signature.
 * purchaseData is parsed from the JSON; it is null when the JSON does not parse.
 */
class PurchaseInfo(val responseData: String, val signature: String?) {

    val purchaseData: PurchaseData? = parse(responseData)

    private fun parse(json: String): PurchaseData? = try {
        val obj = JSONObject(json)
        val time = obj.optLong("purchaseTime", 0L)
        PurchaseData(
            orderId = obj.optString("orderId").ifEmpty { null },
            productId = obj.optString("productId").ifEmpty { null },
            purchaseTime = if (time > 0L) Date(time) else null,
            purchaseToken = obj.optString("purchaseToken").ifEmpty { obj.optString("token") }.ifEmpty { null },
        )
    } catch (e: Exception) {
        null
    }
}
