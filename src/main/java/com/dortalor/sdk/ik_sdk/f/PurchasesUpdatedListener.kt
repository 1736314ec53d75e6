package com.dortalor.sdk.ik_sdk.f

/**
 * The SDK's name for Play Billing's purchases-updated callback.
 */
interface PurchasesUpdatedListener : com.android.billingclient.api.PurchasesUpdatedListener
