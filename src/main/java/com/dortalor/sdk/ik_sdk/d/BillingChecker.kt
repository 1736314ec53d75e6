package com.dortalor.sdk.ik_sdk.d

import android.content.Context
import com.google.ik_sdk.billing.BillingAvailability

/**
 * Whether the Play Store's billing service exists on this device.
 */
object BillingChecker {
    fun isIabServiceAvailable(context: Context): Boolean = BillingAvailability.isBillingServiceAvailable(context)
}
