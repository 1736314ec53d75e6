package com.google.ik_sdk.aps;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;

/**
 * Reports a custom event's load failure to the Google mediation callback.
 */
public final class AdErrorHelper {

    public static void notifyLoadFailure(int code, String message, String domain, MediationAdLoadCallback callback) {
        callback.onFailure(new AdError(code, message, domain));
    }
}
