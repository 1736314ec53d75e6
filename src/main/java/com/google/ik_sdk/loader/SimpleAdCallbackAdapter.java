/*
 * Adapts the two-argument AdLoadCallback2 onto an AdLoadListener and forwards every outcome
 * without changing it. Unlike SingleAdCallbackAdapter, a READY_CURRENT_AD error still arrives as a
 * failure.
 */
package com.google.ik_sdk.loader;

import kotlin.jvm.internal.Intrinsics;

import com.google.ik_sdk.listener.AdLoadCallback2;
import com.google.ik_sdk.listener.AdLoadListener;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;

public final class SimpleAdCallbackAdapter implements AdLoadCallback2 {
    public final AdLoadListener listener;

    public SimpleAdCallbackAdapter(AdLoadListener adLoadListener) {
        this.listener = adLoadListener;
    }

    @Override
    public void onAdLoaded(Object obj, String str) {
        // The ad argument is only cast, never forwarded. A null passes the cast, while a non-null
        // object of another type throws ClassCastException.
        IKSdkBaseLoadedAd iKSdkBaseLoadedAd = (IKSdkBaseLoadedAd) obj;
        Intrinsics.checkNotNullParameter(str, "adNetwork");
        this.listener.onAdLoaded();
    }

    @Override
    public void onAdLoadFailed(Object obj, String str) {
        // A null error passes the cast but fails the non-null check below.
        IKAdError iKAdError = (IKAdError) obj;
        Intrinsics.checkNotNullParameter(str, "adNetwork");
        Intrinsics.checkNotNullParameter(iKAdError, "error");
        this.listener.onAdLoadFail(iKAdError);
    }
}
