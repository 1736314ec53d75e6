/*
 * Holds no state: every member forwards its arguments unchanged to IKBillingController and returns
 * its result, so separate IKBilling instances all act on the same controller. It exposes only
 * pricing, one-time purchase, subscription and the handler listener, a subset of what
 * IKBillingInterface declares.
 */
package com.dortalor.android.sdk.billing

import android.app.Activity
import com.dortalor.android.sdk.listener.pub.IKBillingHandlerListener
import com.dortalor.android.sdk.listener.pub.IKBillingPurchaseListener
import com.dortalor.android.sdk.listener.pub.IKBillingValueListener

/**
 * The SDK's billing as the app injects it (BillingModule): each call goes to IKBillingController.
 */
class IKBilling {
    /**
     * The price reaches the caller through the callback, not through the return value.
     */
    fun getPricePurchase(productId: String, callback: IKBillingValueListener?) =
        IKBillingController.getPricePurchase(productId, callback)

    /**
     * The sale number is passed through untouched; the listener then gets both the plain price and
     * the sale price.
     */
    fun getPricePurchase(productId: String, sale: Int, callback: IKBillingValueListener?) =
        IKBillingController.getPricePurchase(productId, sale, callback)

    fun getPriceSubscribe(productId: String, callback: IKBillingValueListener?) =
        IKBillingController.getPriceSubscribe(productId, callback)

    fun getPriceSubscribe(productId: String, sale: Int, callback: IKBillingValueListener?) =
        IKBillingController.getPriceSubscribe(productId, sale, callback)

    /**
     * The activity may be null here; the controller decides what a null activity leads to.
     */
    fun purchase(activity: Activity?, productId: String, listener: IKBillingPurchaseListener?) =
        IKBillingController.purchase(activity, productId, listener)

    fun subscribe(activity: Activity?, productId: String, listener: IKBillingPurchaseListener?) =
        IKBillingController.subscribe(activity, productId, listener)

    /**
     * removeHandlerListener below is the matching call that takes the handler away again.
     */
    fun setBillingListener(listener: IKBillingHandlerListener) =
        IKBillingController.setBillingListener(listener)

    fun removeHandlerListener() = IKBillingController.removeHandlerListener()

    /** Null until billing is initialized. */
    fun isConnected(): Boolean? = IKBillingController.isConnected
}
