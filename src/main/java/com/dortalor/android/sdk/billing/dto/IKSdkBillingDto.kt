package com.dortalor.android.sdk.billing.dto

/**
 * The billing config of one screen, as the SDK's billing config JSON lists it.
 */
class IKSdkBillingDto(
    val screen: String? = null,
    val data: ArrayList<IKSdkBillingDataDto>? = null,
)
