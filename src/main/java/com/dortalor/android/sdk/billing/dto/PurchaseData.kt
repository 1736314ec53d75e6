package com.dortalor.android.sdk.billing.dto

import java.util.Date

/**
 * The fields of a Play purchase that the billing code reads, taken from the purchase's JSON.
 */
class PurchaseData(
    val orderId: String?,
    val productId: String?,
    val purchaseTime: Date?,
    val purchaseToken: String?,
)
