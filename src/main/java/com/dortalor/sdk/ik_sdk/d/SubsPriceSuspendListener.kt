package com.dortalor.sdk.ik_sdk.d

import com.dortalor.android.sdk.billing.listener.IKBillingValueListenerBase

/**
 * The price listener of a subscription queried from a coroutine.
 */
class SubsPriceSuspendListener(callback: IKBillingValueListenerBase?, sale: Int) : SubsPriceListener(callback, sale)
