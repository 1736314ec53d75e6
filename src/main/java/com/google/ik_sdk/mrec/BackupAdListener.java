/*
 * Wraps a caller's show callback for a backup ad. Each show outcome is logged under the
 * IKMRECController_ tag and forwarded to the wrapped callback when there is one, and then the
 * stored job is passed to AdLoader2.cancelJob. Clicks are only forwarded.
 */
package com.google.ik_sdk.mrec;

import com.google.ik_sdk.listener.AdShowCallback;
import com.google.ik_sdk.loader.AdLoader2;
import com.google.ik_sdk.lifecycle.DebugLog;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;

import kotlinx.coroutines.Job;

public final class BackupAdListener implements AdShowCallback {
    public final AdShowCallback listener;
    public final Job job;

    public BackupAdListener(AdShowCallback adShowCallback) {
        this.listener = adShowCallback;
        // This is the only constructor and it sets job to null, so every cancelJob call in this
        // class receives null.
        this.job = null;
    }

    @Override
    public final void onAdShowed(IKSdkBaseLoadedAd adData) {
        // Logging runs before forwarding, so the entry is written even when the wrapped callback
        // is null.
        DebugLog.logWhenEnabled("IKMRECController_", ShowNetworkBackupShowedLog.INSTANCE);
        AdShowCallback adShowCallback = listener;
        if (adShowCallback != null) {
            adShowCallback.onAdShowed(adData);
        }
        AdLoader2.Companion.cancelJob(job);
    }

    @Override
    public final void onAdShowFail(IKAdError error) {
        DebugLog.logWhenEnabled("IKMRECController_", new ShowNetworkBackupFailLog(error));
        AdShowCallback adShowCallback = listener;
        if (adShowCallback != null) {
            adShowCallback.onAdShowFail(error);
        }
        AdLoader2.Companion.cancelJob(job);
    }

    @Override
    public final void onAdClick() {
        AdShowCallback adShowCallback = listener;
        if (adShowCallback != null) {
            adShowCallback.onAdClick();
        }
    }
}
