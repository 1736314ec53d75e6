package com.dortalor.android.sdk.data.dto.pub

/**
 * A product the user holds: its id and its kind ("subscription" or "inapp"), as the purchase
 * check stores it.
 */
class SdkIapPackageDto(val productId: String, val type: String)
