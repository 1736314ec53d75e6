/*
 * Declares the whole billing contract: setup and release, price and product lookups, purchase and
 * subscription flows, purchase history, stored purchase records and listener registration. Each
 * price lookup comes in four forms, with or without a sale value and plain or suspend. Every one
 * of them returns Unit, so a price arrives only through the callback it is given. The suspend
 * forms differ only in letting a coroutine wait on the call.
 */
package com.dortalor.android.sdk.billing.listener

import android.app.Activity
import android.content.Context
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.dortalor.android.sdk.billing.dto.IKSdkBillingDataDto
import com.dortalor.android.sdk.billing.dto.SdkProductDetails
import com.dortalor.android.sdk.listener.keep.SDKIAPProductIDProvider
import com.dortalor.android.sdk.listener.pub.IKBillingDetailListener
import com.dortalor.android.sdk.listener.pub.IKBillingHandlerListener
import com.dortalor.android.sdk.listener.pub.IKBillingInitialListener
import com.dortalor.android.sdk.listener.pub.IKBillingListener
import com.dortalor.android.sdk.listener.pub.IKBillingPurchaseListener
import com.dortalor.android.sdk.listener.pub.IKNewBillingHandlerListener
import com.dortalor.sdk.ik_sdk.f.PurchasesUpdatedListener

/**
 * The SDK's billing API, as IKBillingController offers it.
 */
interface IKBillingInterface {
    /**
     * A plain Boolean, while isConnected below is nullable and so has a third, unknown state.
     */
    fun checkInitialized(): Boolean
    fun getBillingClient(): BillingClient?
    suspend fun getListConfigData(screen: String): ArrayList<IKSdkBillingDataDto>?
    fun getPricePurchase(productId: String, sale: Int, callback: IKBillingValueListenerBase?)
    fun getPricePurchase(productId: String, callback: IKBillingValueListenerBase?)
    suspend fun getPricePurchaseAsync(productId: String, sale: Int, callback: IKBillingValueListenerBase?)
    suspend fun getPricePurchaseAsync(productId: String, callback: IKBillingValueListenerBase?)
    fun getPriceSubscribe(productId: String, sale: Int, callback: IKBillingValueListenerBase?)
    fun getPriceSubscribe(productId: String, callback: IKBillingValueListenerBase?)
    suspend fun getPriceSubscribeAsync(productId: String, sale: Int, callback: IKBillingValueListenerBase?)
    suspend fun getPriceSubscribeAsync(productId: String, callback: IKBillingValueListenerBase?)
    /**
     * Both detail lookups yield an SdkProductDetails, which prices a subscription by its first
     * offer's first pricing phase; the callback type lets the result be null.
     */
    fun getPurchaseDetail(productId: String, callback: IKBillingDetailListener<SdkProductDetails?>?)
    fun getSubscriptionDetail(productId: String, callback: IKBillingDetailListener<SdkProductDetails?>?)
    fun handlePurchase(activity: Activity, productId: String, listener: IKBillingPurchaseListener?)
    fun initBilling(context: Context, provider: SDKIAPProductIDProvider?, callback: IKBillingInitialListener?)
    fun initBilling(context: Context, provider: SDKIAPProductIDProvider?)
    /**
     * Null is a state of its own here, distinct from false.
     */
    val isConnected: Boolean?
    fun isFeatureSupported(summary: String): BillingResult?
    fun isIabServiceAvailable(context: Context?): Boolean
    /**
     * Null is a third outcome beside true and false, so null should not be read as "not
     * purchased".
     */
    suspend fun isProductPurchased(productId: String): Boolean?
    suspend fun isProductSubscribed(productId: String): Boolean?
    fun purchase(activity: Activity?, productId: String, listener: IKBillingPurchaseListener?)
    fun purchase(activity: Activity?, productId: String, listener: IKBillingPurchaseListener?, hasBuyMultipleTime: Boolean)
    fun purchaseMultipleTime(activity: Activity?, productId: String, listener: IKBillingPurchaseListener?)
    /**
     * History is read per product type, one call for one-time products and one for subscriptions;
     * each answers through IKOnQueryHistoryListener with either the records or an IKBillingError.
     */
    fun queryPurchaseHistoryAsync(listener: IKOnQueryHistoryListener)
    fun querySubHistoryAsync(listener: IKOnQueryHistoryListener)
    fun reCheckIAP(listener: IKBillingListener?, hasDelay: Boolean)
    fun reCheckIAP(listener: IKBillingListener?)
    fun release()
    fun removeHandlerListener()
    fun removePurchaseData(productId: String)
    fun savePurchaseData(productId: String, productType: String)
    fun setAutoSavePurchaseData(value: Boolean)
    fun setBillingInitialListener(listener: IKBillingInitialListener?)
    /**
     * The two overloads take different handler types, and Kotlin picks one by the argument's
     * static type, so an object implementing both needs a cast.
     */
    fun setBillingListener(listener: IKBillingHandlerListener)
    fun setBillingListener(listener: IKNewBillingHandlerListener)
    fun setDebugMode(value: Boolean)
    fun setFirstIapStatusListeners(listener: IKBillingListener?)
    /**
     * This PurchasesUpdatedListener comes from com.dortalor.sdk.ik_sdk.f, not from Play Billing,
     * despite the shared name.
     */
    fun setPurchasesUpdatedListener(callback: PurchasesUpdatedListener?)
    fun subscribe(activity: Activity?, productId: String, listener: IKBillingPurchaseListener?)
    fun updateBillingProvider(provider: SDKIAPProductIDProvider?)
    /**
     * Takes the current subscription's id and the id to move to; no purchase token is passed.
     */
    fun updateSubscription(activity: Activity?, oldProductId: String, productId: String, listener: IKBillingPurchaseListener?)
}
