/*
 * Adapts the two-argument AdLoadCallback2 onto an AdLoadListener, forwarding successes and
 * failures. An error carrying the READY_CURRENT_AD code is delivered as onAdLoaded instead of a
 * failure.
 */
package com.google.ik_sdk.loader;

import kotlin.jvm.internal.Intrinsics;

import com.google.ik_sdk.listener.AdLoadCallback2;
import com.google.ik_sdk.listener.AdLoadListener;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode;

public final class SingleAdCallbackAdapter implements AdLoadCallback2 {
    public final AdLoadListener listener;

    public SingleAdCallbackAdapter(AdLoadListener adLoadListener) {
        this.listener = adLoadListener;
    }

    @Override
    public void onAdLoaded(Object obj, String str) {
        // The ad argument is only cast and not forwarded, so a null ad, such as the one
        // SingleAdLoadListener passes, still reaches onAdLoaded.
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
        // An ad that is already loaded counts as a successful load
        if (iKAdError.getCode() == IKSdkErrorCode.READY_CURRENT_AD.getCode()) {
            this.listener.onAdLoaded();
        } else {
            this.listener.onAdLoadFail(iKAdError);
        }
    }
}
