/*
 * Network callback that records connectivity in the shared SdkInitializer.enabled flag. It
 * forwards each onAvailable or onLost, with the same Network, to every callback held in
 * SdkInitializer.pendingEvents.
 */
package com.google.ik_sdk.lifecycle;

import android.net.ConnectivityManager;
import android.net.Network;

import kotlin.jvm.internal.Intrinsics;

public final class NetworkStateCallback extends ConnectivityManager.NetworkCallback {
    @Override
    public final void onAvailable(Network network) {
        Intrinsics.checkNotNullParameter(network, "network");
        super.onAvailable(network);
        // The flag is set before forwarding, so any forwarded callback that reads
        // SdkInitializer.enabled already sees the new state.
        SdkInitializer.enabled = true;
        for (ConnectivityManager.NetworkCallback callback : SdkInitializer.pendingEvents) {
            callback.onAvailable(network);
        }
    }

    @Override
    public final void onLost(Network network) {
        Intrinsics.checkNotNullParameter(network, "network");
        super.onLost(network);
        SdkInitializer.enabled = false;
        for (ConnectivityManager.NetworkCallback callback : SdkInitializer.pendingEvents) {
            callback.onLost(network);
        }
    }
}
