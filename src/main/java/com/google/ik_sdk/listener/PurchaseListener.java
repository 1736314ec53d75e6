package com.google.ik_sdk.listener;

/**
 * BillingListener2 under the name the purchase flows use.
 */
public interface PurchaseListener extends BillingListener2 {
}
