package com.google.ik_sdk.listener;

/**
 * BillingListener2 under the name BillingListenerAdapter uses.
 */
public interface BillingResultListener extends BillingListener2 {
}
