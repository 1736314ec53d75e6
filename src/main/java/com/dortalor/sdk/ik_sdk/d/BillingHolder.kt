/*
 * Keeps one Play Billing connection for the SDK and routes purchase, price, detail and IAP-status
 * calls through it. initBilling creates the BillingManager once and wires it to connectionEvents,
 * which forwards each event to whichever initial, handler and first-IAP-status listeners are set
 * at that moment. Purchase and status results are posted to the main thread through onMain on a
 * shared supervisor scope. Purchases go through buy, which refuses a product already owned unless
 * it is to be consumed. PurchaseOutcome relays each result and consumes the product when buy asks
 * it to.
 */
package com.dortalor.sdk.ik_sdk.d

import android.app.Activity
import android.content.Context
import app.media.BillingManager
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.dortalor.android.sdk.billing.dto.PurchaseInfo
import com.dortalor.android.sdk.billing.dto.SdkProductDetails
import com.dortalor.android.sdk.billing.listener.IKBillingValueListenerBase
import com.dortalor.android.sdk.data.dto.pub.IKBillingError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBillingErrorCode
import com.dortalor.android.sdk.listener.keep.SDKIAPProductIDProvider
import com.dortalor.android.sdk.listener.pub.IKBillingDetailListener
import com.dortalor.android.sdk.listener.pub.IKBillingInitialListener
import com.dortalor.android.sdk.listener.pub.IKBillingListener
import com.dortalor.android.sdk.listener.pub.IKBillingPurchaseListener
import com.google.ik_sdk.billing.BillingCallback
import com.google.ik_sdk.billing.ProductsListener
import com.google.ik_sdk.listener.BillingListener
import com.google.ik_sdk.listener.BillingListener2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The state behind IKBillingController: its own Play Billing connection (a BillingManager), the
 * app's listeners, and the purchase, price and IAP-check calls made on that connection. Before
 * initBilling there is no connection, and every call answers with
 * BILLING_ERROR_INITIALIZE_PURCHASE.
 */
object BillingHolder {
    var billingConnection: BillingManager? = null

    /** The app's billing listener, adapted to the connection's events. */
    var handlerListener: BillingListener? = null
    var initialListener: IKBillingInitialListener? = null
    var firstIapStatusListener: IKBillingListener? = null
    var isDebugMode: Boolean = false

    /**
     * SupervisorJob keeps one failed child from cancelling the scope, so later reCheckIAP and
     * onMain launches still run. Nothing in this object cancels the scope.
     */
    val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    /** The connection's events, handed to whichever app listeners are set when they happen. */
    private val connectionEvents = object : BillingListener {
        override fun onBillingInitialized() {
            initialListener?.onBillingInitialized()
            handlerListener?.onBillingInitialized()
            // Once connected, a first-IAP-status listener that is set gets a status check right
            // away, without the 2-second delay.
            firstIapStatusListener?.let { reCheckIAP(it, false) }
        }

        override fun onPurchaseHistoryRestored() {
            handlerListener?.onPurchaseHistoryRestored()
        }

        override fun onPurchase(productId: String, purchaseInfo: PurchaseInfo?) {
            handlerListener?.onPurchase(productId, purchaseInfo)
        }

        override fun onBillingFail(error: IKSdkBillingErrorCode, throwable: Throwable?) {
            // A connection failure reaches the initial listener as well, so initBilling's callback
            // hears about a failed connect as well as a successful one.
            initialListener?.onBillingError(IKBillingError(error))
            handlerListener?.onBillingFail(error, throwable)
        }
    }

    fun getBillingConfigData(): String? = BillingSettings.billingConfigData

    fun initBilling(context: Context, provider: SDKIAPProductIDProvider?, callback: IKBillingInitialListener?) {
        // Null arguments keep the earlier provider and listener, so a later call with nulls does
        // not clear them.
        if (provider != null) BillingSettings.productIdProvider = provider
        if (callback != null) initialListener = callback
        // The connection is created once and reused. A later initBilling with another context
        // keeps the first BillingManager and only reconnects when isConnected is false.
        val connection = billingConnection ?: BillingManager(context, connectionEvents).also { billingConnection = it }
        if (!connection.isConnected()) connection.connect()
    }

    /** Makes sure the connection's Play client, with its purchases-updated listener, exists. */
    fun setPurchasesUpdatedListener() {
        // Does nothing before initBilling, and an existing client is not rebuilt.
        billingConnection?.let { if (it.client == null) it.connect() }
    }

    fun getPricePurchase(productId: String, sale: Int, callback: IKBillingValueListenerBase?) {
        // InAppPriceCallback wraps the app listener together with the sale value. The query itself
        // is the same one queryInAppPrice makes.
        queryInAppPrice(productId, InAppPriceCallback(callback, sale))
    }

    fun queryInAppPrice(productId: String, callback: ProductsListener) {
        val connection = billingConnection
        // Without a connection, the listener gets the error code's message string, not an
        // IKBillingError.
        if (connection == null) callback.onError(IKSdkBillingErrorCode.BILLING_ERROR_INITIALIZE_PURCHASE.message)
        else connection.queryProductPrice(BillingClient.ProductType.INAPP, productId, callback)
    }

    fun getPriceSubscribe(productId: String, listener: SubsPriceListener) {
        val connection = billingConnection
        if (connection == null) listener.onError(IKSdkBillingErrorCode.BILLING_ERROR_INITIALIZE_PURCHASE.message)
        else connection.queryProductPrice(BillingClient.ProductType.SUBS, productId, SubsPriceRelay(this, listener))
    }

    fun getPurchaseDetail(productId: String, callback: IKBillingDetailListener<SdkProductDetails?>?) =
        queryDetail(BillingClient.ProductType.INAPP, productId, callback)

    fun getSubscriptionDetail(productId: String, callback: IKBillingDetailListener<SdkProductDetails?>?) =
        queryDetail(BillingClient.ProductType.SUBS, productId, callback)

    /**
     * Serves both the purchase and the subscription detail calls, which differ only in the product
     * type passed to the query.
     */
    private fun queryDetail(type: String, productId: String, callback: IKBillingDetailListener<SdkProductDetails?>?) {
        val connection = billingConnection
        if (connection == null) {
            callback?.onError(IKBillingError(IKSdkBillingErrorCode.BILLING_ERROR_INITIALIZE_PURCHASE))
            return
        }
        connection.queryProductPrice(type, productId, object : ProductsListener {
            override fun onResult(products: List<*>?) {
                // Only the first returned product is passed on. An empty or null list, or an item
                // of another type, gives onResult(null) rather than onError.
                callback?.onResult(products?.firstOrNull() as? SdkProductDetails)
            }

            override fun onError(error: String?) {
                // Every query error becomes BILLING_PRODUCT_NOT_FOUND, carrying the query's
                // message or an empty string.
                callback?.onError(IKBillingError(IKSdkBillingErrorCode.BILLING_PRODUCT_NOT_FOUND.code, error ?: ""))
            }
        })
    }

    /** Buys or subscribes, by the kind the app's product ids list the product as. */
    fun handlePurchase(activity: Activity, productId: String, listener: IKBillingPurchaseListener?) {
        // An id not in the subscription list is bought as a one-time product. When no provider is
        // set, every id is.
        if (BillingSettings.productIdProvider?.listProductIDsSubscription()?.contains(productId) == true) {
            subscribe(activity, productId, listener)
        } else {
            purchase(activity, productId, listener)
        }
    }

    /**
     * Null means there is no connection, which is distinct from false.
     */
    suspend fun isProductPurchased(productId: String): Boolean? = billingConnection?.isInAppAvailable(productId)

    suspend fun isProductSubscribed(productId: String): Boolean? = billingConnection?.isSubAvailable(productId)

    fun purchase(activity: Activity?, productId: String, listener: IKBillingPurchaseListener?) =
        purchase(activity, productId, listener, false)

    /**
     * hasBuyMultipleTime becomes buy's consume flag.
     */
    fun purchase(activity: Activity?, productId: String, listener: IKBillingPurchaseListener?, hasBuyMultipleTime: Boolean) =
        buy(activity, productId, BillingClient.ProductType.INAPP, listener, hasBuyMultipleTime)

    /** Buys a product that is used up on purchase, so it can be bought again. */
    fun purchaseMultipleTime(activity: Activity?, productId: String, listener: IKBillingPurchaseListener?) =
        purchase(activity, productId, listener, true)

    fun subscribe(activity: Activity?, productId: String, listener: IKBillingPurchaseListener?) =
        buy(activity, productId, BillingClient.ProductType.SUBS, listener, false)

    /** Replaces a subscription by another, prorating the time left. */
    fun updateSubscription(activity: Activity?, oldProductId: String, productId: String, listener: IKBillingPurchaseListener?) {
        val connection = billingConnection
        if (connection == null) {
            // Unlike buy, this passes a null activity on to the connection rather than rejecting
            // it here. The outcome is never consumed.
            onMain { listener?.onBillingFail(productId, IKBillingError(IKSdkBillingErrorCode.BILLING_ERROR_INITIALIZE_PURCHASE)) }
            return
        }
        connection.updateSubscription(
            activity, oldProductId, productId,
            BillingFlowParams.SubscriptionUpdateParams.ReplacementMode.WITH_TIME_PRORATION,
            PurchaseOutcome(listener, null)
        )
    }

    private fun buy(activity: Activity?, productId: String, type: String, listener: IKBillingPurchaseListener?, consume: Boolean) {
        val connection = billingConnection
        // The checks run in order: no connection, then no activity, then ownership. Example: a
        // non-consumable id already held as a subscription answers onProductAlreadyPurchased
        // without opening the purchase flow, even when requested through purchase rather than
        // subscribe.
        when {
            connection == null ->
                onMain { listener?.onBillingFail(productId, IKBillingError(IKSdkBillingErrorCode.BILLING_ERROR_INITIALIZE_PURCHASE)) }
            activity == null ->
                onMain { listener?.onBillingFail(productId, IKBillingError(IKSdkBillingErrorCode.BILLING_CONTEXT_NOT_VALID)) }
            // Consumable purchases skip the ownership check, so a product still held can be
            // requested again. PurchaseOutcome then receives the connection so it can consume the
            // product.
            !consume && (connection.isInAppAvailable(productId) || connection.isSubAvailable(productId)) ->
                onMain { listener?.onProductAlreadyPurchased(productId) }
            else ->
                connection.requestPurchase(activity, productId, type, PurchaseOutcome(listener, if (consume) connection else null))
        }
    }

    /**
     * Checks, after reloading the owned purchases from Play, whether one of the app's products
     * (all products when the app lists none) is bought or subscribed.
     */
    fun reCheckIAP(listener: IKBillingListener?, hasDelay: Boolean) {
        scope.launch {
            // With hasDelay, the check waits RECHECK_DELAY, 2000 ms, before reading the
            // connection, so a connection made during that wait is used.
            if (hasDelay) delay(RECHECK_DELAY)
            val connection = billingConnection
            if (connection == null) {
                onMain { listener?.onBillingFail(IKBillingError(IKSdkBillingErrorCode.BILLING_ERROR_INITIALIZE_PURCHASE)) }
                return@launch
            }
            // Results arrive only through this callback. A failed reload passes its own error code
            // on, not BILLING_PRODUCT_NOT_FOUND.
            connection.setPendingCallback(object : BillingCallback {
                override fun onReady() {
                    val provider = BillingSettings.productIdProvider
                    val owned = if (provider == null) {
                        // Example: with no provider, a single held subscription of any id makes
                        // owned true.
                        connection.inAppStore.isNotEmpty() || connection.subsStore.isNotEmpty()
                    } else {
                        // Subscriptions are checked first, and any() stops at the first hit. Empty
                        // lists on both sides give false.
                        provider.listProductIDsSubscription().any { connection.isSubAvailable(it) } ||
                            provider.listProductIDsPurchase().any { connection.isInAppAvailable(it) }
                    }
                    onMain {
                        if (owned) listener?.onBillingSuccess()
                        else listener?.onBillingFail(IKBillingError(IKSdkBillingErrorCode.BILLING_PRODUCT_NOT_FOUND))
                    }
                }

                override fun onFailed(error: IKSdkBillingErrorCode) {
                    onMain { listener?.onBillingFail(IKBillingError(error)) }
                }
            })
        }
    }

    private fun onMain(block: () -> Unit) {
        // Listener calls go through the main dispatcher so app code can touch views. They run
        // after the calling code returns, not inline.
        scope.launch(Dispatchers.Main) { block() }
    }

    /** The outcome of one purchase, handed to the app's listener on the main thread. */
    private class PurchaseOutcome(
        private val listener: IKBillingPurchaseListener?,
        private val consumeOn: BillingManager?,
    ) : BillingListener2 {
        override fun onBillingSuccess(productId: String) {
            // Consuming happens before success is posted, and only when buy passed the connection,
            // which is the multiple-time purchase case.
            consumeOn?.consumePurchase(productId)
            onMain { listener?.onBillingSuccess(productId) }
        }

        override fun onBillingFail(productId: String, error: IKSdkBillingErrorCode) {
            onMain { listener?.onBillingFail(productId, IKBillingError(error)) }
        }
    }

    /**
     * Milliseconds, read only by reCheckIAP when hasDelay is true.
     */
    private const val RECHECK_DELAY = 2000L
}
