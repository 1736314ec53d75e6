/*
 * A load listener that only writes debug logs under the IKMRECController_ tag. It logs a loaded
 * message on success and the error on failure, and does not pass either outcome on.
 */
package com.google.ik_sdk.mrec;

import com.google.ik_sdk.listener.AdLoadListener;
import com.google.ik_sdk.lifecycle.DebugLog;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;

public final class MrecAdLoadListener implements AdLoadListener {
    public MrecAdLoadListener() {}

    @Override
    public final void onAdLoaded() {
        DebugLog.logWhenEnabled("IKMRECController_", ShowNormalAdLoadedLog.INSTANCE);
    }

    @Override
    public final void onAdLoadFail(IKAdError error) {
        DebugLog.logWhenEnabled("IKMRECController_", new ShowNormalShowFailErrorLog(error));
    }
}
