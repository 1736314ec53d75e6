package com.dortalor.android.sdk.billing.dto

/**
 * One entry of a screen's billing config.
 */
class IKSdkBillingDataDto
