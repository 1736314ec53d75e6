package com.google.ik_sdk.listener;

/**
 * A listener handed to a native load request. It has no calls of its own: the request's callbacks
 * cast it to NativeAdLoadListener to deliver the result.
 */
public interface AdLoadRequestListener {
}
