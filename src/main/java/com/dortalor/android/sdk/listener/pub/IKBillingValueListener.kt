package com.dortalor.android.sdk.listener.pub

import com.dortalor.android.sdk.billing.listener.IKBillingValueListenerBase

/**
 * The app's price listener for IKBilling's getPricePurchase and getPriceSubscribe.
 */
interface IKBillingValueListener : IKBillingValueListenerBase
