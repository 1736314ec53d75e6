package com.google.ik_sdk.listener;

/**
 * Told how a load ends: the loaded ad, or the error (an IKAdError), each with the network's name.
 */
public interface AdLoadCallback2 {
    void onAdLoaded(Object ad, String adNetwork);

    void onAdLoadFailed(Object error, String adNetwork);
}
