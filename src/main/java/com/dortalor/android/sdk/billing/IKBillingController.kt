package com.dortalor.android.sdk.billing

import android.app.Activity
import android.content.Context
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.google.gson.reflect.TypeToken
import com.dortalor.android.sdk.billing.dto.IKSdkBillingDataDto
import com.dortalor.android.sdk.billing.dto.IKSdkBillingDto
import com.dortalor.android.sdk.billing.dto.SdkProductDetails
import com.dortalor.android.sdk.billing.listener.IKBillingInterface
import com.dortalor.android.sdk.billing.listener.IKBillingValueListenerBase
import com.dortalor.android.sdk.billing.listener.IKOnQueryHistoryListener
import com.dortalor.android.sdk.core.SDKDataHolder
import com.dortalor.android.sdk.data.dto.pub.IKBillingError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBillingErrorCode
import com.dortalor.android.sdk.listener.keep.SDKIAPProductIDProvider
import com.dortalor.android.sdk.listener.pub.IKBillingDetailListener
import com.dortalor.android.sdk.listener.pub.IKBillingHandlerListener
import com.dortalor.android.sdk.listener.pub.IKBillingInitialListener
import com.dortalor.android.sdk.listener.pub.IKBillingListener
import com.dortalor.android.sdk.listener.pub.IKBillingPurchaseListener
import com.dortalor.android.sdk.listener.pub.IKNewBillingHandlerListener
import com.dortalor.sdk.ik_sdk.d.BillingChecker
import com.dortalor.sdk.ik_sdk.d.BillingHolder
import com.dortalor.sdk.ik_sdk.d.BillingSettings
import com.dortalor.sdk.ik_sdk.d.HandlerListenerAdapter
import com.dortalor.sdk.ik_sdk.d.InAppPriceCallback
import com.dortalor.sdk.ik_sdk.d.NewHandlerListenerAdapter
import com.dortalor.sdk.ik_sdk.d.SubsPriceListener
import com.dortalor.sdk.ik_sdk.d.SubsPriceRelay
import com.dortalor.sdk.ik_sdk.d.SubsPriceSuspendListener
import com.dortalor.sdk.ik_sdk.f.PurchasesUpdatedListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object IKBillingController : IKBillingInterface {
    /**
     * Check billing has been initialized
     * @return false only when the billing connection exists but has no client yet
     */
    override fun checkInitialized(): Boolean {
        val connection = BillingHolder.billingConnection
        // The holder field is read once, so the null check and the client check both see the same
        // connection even if the field is reassigned meanwhile.
        return connection == null || connection.billingClient != null
    }

    /**
     * Get play billing library client
     * @return BillingClient instance. manual release when don't use it any more.
     */
    override fun getBillingClient(): BillingClient? {
        return BillingHolder.billingConnection?.billingClient
    }

    /**
     * Get the billing config data of a screen.
     *
     * @param screen screen name to look up
     * @return list [IKSdkBillingDataDto], empty when nothing is configured
     */
    override suspend fun getListConfigData(screen: String): ArrayList<IKSdkBillingDataDto>? {
        val configJson = BillingHolder.getBillingConfigData()
        // A null or blank config returns an empty list without trying to parse it.
        if (configJson.isNullOrBlank()) {
            return ArrayList()
        }
        // A parse error or a wrong top-level type is caught here and becomes null, so bad config
        // gives an empty result and never an exception.
        val dataList = runCatching {
            SDKDataHolder.getObjectSdk<ArrayList<IKSdkBillingDto>>(
                configJson,
                object : TypeToken<ArrayList<IKSdkBillingDto>>() {}.type
            ) as ArrayList<IKSdkBillingDto>? ?: ArrayList()
        }.getOrNull()
        // If several entries share the same screen, the first one wins. No match, or a match with
        // null data, gives an empty list, so this never returns null.
        val dto = (dataList ?: ArrayList()).firstOrNull { it.screen == screen }
        return dto?.data ?: ArrayList()
    }

    /**
     * Get formatted purchases price by ProductDetails
     *
     * @param productId product id
     * @param sale sale value for the price
     * @param callback to get the price
     */
    override fun getPricePurchase(
        productId: String,
        sale: Int,
        callback: IKBillingValueListenerBase?
    ) {
        BillingHolder.getPricePurchase(productId, sale, callback)
    }

    /**
     * Get formatted purchases price by ProductDetails
     *
     * @param productId product id
     * @param callback to get the price
     */
    override fun getPricePurchase(
        productId: String,
        callback: IKBillingValueListenerBase?
    ) {
        // A sale value of 0 is passed when no sale is given.
        BillingHolder.getPricePurchase(productId, 0, callback)
    }

    /**
     * Get formatted purchases price by ProductDetails in suspend mode
     *
     * @param productId product id
     * @param sale sale value for the price
     * @param callback to get the price
     */
    override suspend fun getPricePurchaseAsync(
        productId: String,
        sale: Int,
        callback: IKBillingValueListenerBase?
    ) {
        val priceCallback = InAppPriceCallback(callback, sale)
        // The wrapper is built before switching dispatchers; only the query itself runs on
        // Dispatchers.IO.
        withContext(Dispatchers.IO) {
            BillingHolder.queryInAppPrice(productId, priceCallback)
        }
    }

    /**
     * Get formatted purchases price by ProductDetails in suspend mode
     *
     * @param productId product id
     * @param callback to get the price
     */
    override suspend fun getPricePurchaseAsync(
        productId: String,
        callback: IKBillingValueListenerBase?
    ) {
        // A sale value of 0 is passed when no sale is given.
        val priceCallback = InAppPriceCallback(callback, 0)
        withContext(Dispatchers.IO) {
            BillingHolder.queryInAppPrice(productId, priceCallback)
        }
    }

    /**
     * Get formatted subscriptions price by ProductDetails
     *
     * @param productId product id
     * @param sale sale value for the price
     * @param callback to get the price
     */
    override fun getPriceSubscribe(
        productId: String,
        sale: Int,
        callback: IKBillingValueListenerBase?
    ) {
        BillingHolder.getPriceSubscribe(productId, SubsPriceListener(callback, sale))
    }

    /**
     * Get formatted subscriptions price by ProductDetails
     *
     * @param productId product id
     * @param callback to get the price
     */
    override fun getPriceSubscribe(
        productId: String,
        callback: IKBillingValueListenerBase?
    ) {
        // A sale value of 0 is passed when no sale is given.
        BillingHolder.getPriceSubscribe(productId, SubsPriceListener(callback, 0))
    }

    /**
     * Get formatted subscriptions price by ProductDetails in suspend mode.
     * Does nothing when billing is not initialized.
     *
     * @param productId  product id
     * @param sale       sale value for the price
     * @param callback   to get the price
     */
    override suspend fun getPriceSubscribeAsync(
        productId: String,
        sale: Int,
        callback: IKBillingValueListenerBase?
    ) {
        val priceListener = SubsPriceSuspendListener(callback, sale)
        // With no connection this returns without ever calling the callback, so a caller waiting
        // on it gets no answer at all.
        val connection = BillingHolder.billingConnection ?: return
        val relay = SubsPriceRelay(BillingHolder, priceListener)
        // The query runs on Dispatchers.IO, and this function suspends until queryProductPrice
        // returns.
        withContext(Dispatchers.IO) {
            // "subs" is the Play Billing product type for subscriptions, the value of
            // BillingClient.ProductType.SUBS.
            connection.queryProductPrice("subs", productId, relay)
        }
    }

    /**
     * Get formatted subscriptions price by ProductDetails in suspend mode.
     * Does nothing when billing is not initialized.
     *
     * @param productId  product id
     * @param callback   to get the price
     */
    override suspend fun getPriceSubscribeAsync(
        productId: String,
        callback: IKBillingValueListenerBase?
    ) {
        val priceListener = SubsPriceSuspendListener(callback, 0)
        // Same rule as the overload above: no connection means the callback is never called.
        val connection = BillingHolder.billingConnection ?: return
        val relay = SubsPriceRelay(BillingHolder, priceListener)
        withContext(Dispatchers.IO) {
            connection.queryProductPrice("subs", productId, relay)
        }
    }

    /**
     * Get purchases details of product
     *
     * @param productId product id
     * @param callback to get the details
     */
    override fun getPurchaseDetail(
        productId: String,
        callback: IKBillingDetailListener<SdkProductDetails?>?
    ) {
        BillingHolder.getPurchaseDetail(productId, callback)
    }

    /**
     * Get subscriptions details of product
     *
     * @param productId product id
     * @param callback  to get the details
     */
    override fun getSubscriptionDetail(
        productId: String,
        callback: IKBillingDetailListener<SdkProductDetails?>?
    ) {
        BillingHolder.getSubscriptionDetail(productId, callback)
    }

    /**
     * Handle the purchase process of a product
     *
     * @param activity  caller activity
     * @param productId product id
     * @param listener  to get callback after purchase
     */
    override fun handlePurchase(
        activity: Activity,
        productId: String,
        listener: IKBillingPurchaseListener?
    ) {
        BillingHolder.handlePurchase(activity, productId, listener)
    }

    /**
     * Initialize billing library to use fast and listen payment state
     *
     * @param context caller context
     * @param provider product id provider for store
     * @param callback callback for init state
     */
    override fun initBilling(
        context: Context,
        provider: SDKIAPProductIDProvider?,
        callback: IKBillingInitialListener?
    ) {
        BillingHolder.initBilling(context, provider, callback)
    }

    /**
     * Initialize billing library without init callback
     *
     * @param context caller context
     * @param provider product id provider for store
     */
    override fun initBilling(
        context: Context,
        provider: SDKIAPProductIDProvider?
    ) {
        BillingHolder.initBilling(context, provider, null)
    }

    /**
     * Check billing connection state
     *
     * @return connection state, or null when billing is not initialized
     */
    override val isConnected: Boolean?
        get() = BillingHolder.billingConnection?.isReady()

    /**
     * Check feature support
     */
    override fun isFeatureSupported(summary: String): BillingResult? {
        // Returns null when there is no connection or no client yet. The summary is passed through
        // as the Play Billing feature type string.
        return BillingHolder.billingConnection?.billingClient?.isFeatureSupported(summary)
    }

    /**
     * Check service availability before init
     */
    override fun isIabServiceAvailable(context: Context?): Boolean {
        // A null context gives false without consulting the checker.
        return if (context == null) false else BillingChecker.isIabServiceAvailable(context)
    }

    /**
     * Check product has been purchased
     *
     * @param productId product id
     * @return true: user is purchased the product with normal state
     */
    override suspend fun isProductPurchased(productId: String): Boolean? {
        return BillingHolder.isProductPurchased(productId)
    }

    /**
     * check product has been subscribed
     *
     * @param productId product id
     * @return true: user is subscribed the sub with normal state
     */
    override suspend fun isProductSubscribed(productId: String): Boolean? {
        return BillingHolder.isProductSubscribed(productId)
    }

    /**
     * Purchases product with product id
     *
     * @param activity  caller activity
     * @param productId product id
     * @param listener  to get callback after purchase
     */
    override fun purchase(
        activity: Activity?,
        productId: String,
        listener: IKBillingPurchaseListener?
    ) {
        BillingHolder.purchase(activity, productId, listener)
    }

    /**
     * Purchases product with product id
     *
     * @param activity           caller activity
     * @param productId          product id
     * @param listener           to get callback after purchase
     * @param hasBuyMultipleTime true: user can buy multiple time
     */
    override fun purchase(
        activity: Activity?,
        productId: String,
        listener: IKBillingPurchaseListener?,
        hasBuyMultipleTime: Boolean
    ) {
        BillingHolder.purchase(activity, productId, listener, hasBuyMultipleTime)
    }

    /**
     * Purchases product with product id with consumeable time
     *
     * @param activity  caller activity
     * @param productId product id
     * @param listener  to get callback after purchase
     */
    override fun purchaseMultipleTime(
        activity: Activity?,
        productId: String,
        listener: IKBillingPurchaseListener?
    ) {
        BillingHolder.purchaseMultipleTime(activity, productId, listener)
    }

    /**
     * Query in-app purchase history
     *
     * @param listener gets the history, or a failure when billing is not initialized
     */
    override fun queryPurchaseHistoryAsync(listener: IKOnQueryHistoryListener) {
        val connection = BillingHolder.billingConnection
        // With no connection, the failure is reported at once on the calling thread instead of
        // through an async query.
        if (connection == null) {
            listener.onFailure(IKBillingError(IKSdkBillingErrorCode.BILLING_ERROR_INITIALIZE_PURCHASE))
        } else {
            // "inapp" is the Play Billing product type for one-time products, the value of
            // BillingClient.ProductType.INAPP.
            connection.queryHistory(listener, "inapp")
        }
    }

    /**
     * Query subs history
     *
     * @param listener gets the history, or a failure when billing is not initialized
     */
    override fun querySubHistoryAsync(listener: IKOnQueryHistoryListener) {
        val connection = BillingHolder.billingConnection
        if (connection == null) {
            listener.onFailure(IKBillingError(IKSdkBillingErrorCode.BILLING_ERROR_INITIALIZE_PURCHASE))
        } else {
            // "subs" is the Play Billing product type for subscriptions, the value of
            // BillingClient.ProductType.SUBS.
            connection.queryHistory(listener, "subs")
        }
    }

    /**
     * Manual re-check purchases and subscriptions status
     *
     * @param listener to get sub state
     * @param hasDelay whether to delay the check
     */
    override fun reCheckIAP(listener: IKBillingListener?, hasDelay: Boolean) {
        BillingHolder.reCheckIAP(listener, hasDelay)
    }

    /**
     * Manual re-check purchases and subscriptions status without delay
     *
     * @param listener to get sub state
     */
    override fun reCheckIAP(listener: IKBillingListener?) {
        // The overload without hasDelay always checks without delay.
        BillingHolder.reCheckIAP(listener, false)
    }

    /**
     * Release billing after finish it
     */
    override fun release() {
        // Without a connection there is nothing to release.
        val connection = BillingHolder.billingConnection ?: return
        // endConnection is only called on a ready connection. The connection object and its client
        // are not cleared here, so later calls still find a connection.
        if (connection.isReady()) {
            connection.billingClient?.endConnection()
        }
        // The listener is cleared whether or not the connection was ready.
        connection.connectionListener = null
    }

    /**
     * Remove handle listener
     */
    override fun removeHandlerListener() {
        // This clears whichever adapter was set by either setBillingListener overload.
        BillingHolder.handlerListener = null
    }

    /**
     * Remove Purchase data, only when auto save is turned off
     */
    override fun removePurchaseData(productId: String) {
        val connection = BillingHolder.billingConnection ?: return
        // With auto-save on, nothing is removed. Otherwise the id is removed from both stores
        // because the product type is not known here.
        if (!BillingSettings.autoSavePurchaseData) {
            connection.inAppStore.remove(productId)
            connection.subsStore.remove(productId)
        }
    }

    /**
     * Save product purchase data manually
     *
     * @param productId   product id
     * @param productType product type
     */
    override fun savePurchaseData(productId: String, productType: String) {
        // Saving runs on BillingHolder.scope, so this returns before the data is stored, and a
        // failure is not reported to the caller.
        BillingHolder.scope.launch {
            BillingSettings.savePurchaseData(productId, productType)
        }
    }

    /**
     * Auto save product purchase data when call purchase process
     *
     * @param value true for auto saved
     */
    override fun setAutoSavePurchaseData(value: Boolean) {
        BillingSettings.autoSavePurchaseData = value
    }

    /**
     * Set initialize listener to get init state
     *
     * @param listener to get callback
     */
    override fun setBillingInitialListener(listener: IKBillingInitialListener?) {
        BillingHolder.initialListener = listener
    }

    /**
     * Set callback handle after the purchase/subscribe is event
     *
     * @param listener to get callback
     */
    override fun setBillingListener(listener: IKBillingHandlerListener) {
        // Only one handler listener is held. Setting either listener kind replaces the one set
        // before.
        BillingHolder.handlerListener = HandlerListenerAdapter(listener)
    }

    /**
     * Set callback handle after the purchase/subscribe is event
     *
     * @param listener to get callback
     */
    override fun setBillingListener(listener: IKNewBillingHandlerListener) {
        BillingHolder.handlerListener = NewHandlerListenerAdapter(listener)
    }

    /**
     * Set debug mode for billing library
     *
     * @param value true to enable debug mode
     */
    override fun setDebugMode(value: Boolean) {
        BillingHolder.isDebugMode = value
    }

    /**
     * Register first iap/sub status listener
     */
    override fun setFirstIapStatusListeners(listener: IKBillingListener?) {
        BillingHolder.firstIapStatusListener = listener
    }

    /**
     * Register the purchases updated listener of the billing holder
     *
     * @param callback not used
     */
    override fun setPurchasesUpdatedListener(callback: PurchasesUpdatedListener?) {
        BillingHolder.setPurchasesUpdatedListener()
    }

    /**
     * Subscribe by product id, check user has subscribed success
     *
     * @param activity  caller activity
     * @param productId product id
     * @param listener  to get callback after subscribe process finished
     */
    override fun subscribe(
        activity: Activity?,
        productId: String,
        listener: IKBillingPurchaseListener?
    ) {
        BillingHolder.subscribe(activity, productId, listener)
    }

    /**
     * Update provider IAP
     *
     * @param provider of product id
     */
    override fun updateBillingProvider(provider: SDKIAPProductIDProvider?) {
        BillingSettings.productIdProvider = provider
    }

    /**
     * Handle update subs: upgrade/downgrade plan
     *
     * @param activity     caller activity
     * @param oldProductId old plan id
     * @param productId    new plan id
     * @param listener     get result of purchase process
     */
    override fun updateSubscription(
        activity: Activity?,
        oldProductId: String,
        productId: String,
        listener: IKBillingPurchaseListener?
    ) {
        BillingHolder.updateSubscription(activity, oldProductId, productId, listener)
    }
}
