package com.dortalor.android.sdk.listener.keep

/**
 * The app's product ids, by kind, that billing checks when it looks for a purchase.
 */
interface SDKIAPProductIDProvider {
    fun listProductIDsSubscription(): ArrayList<String>
    fun listProductIDsPurchase(): ArrayList<String>
}
