package com.dortalor.sdk.ik_sdk.d

import com.dortalor.android.sdk.billing.listener.IKBillingValueListenerBase

/**
 * The price listener of a one-time product.
 */
class InAppPriceCallback(callback: IKBillingValueListenerBase?, sale: Int) : SubsPriceListener(callback, sale)
