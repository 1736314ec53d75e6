/*
 * Receives FairBid's mediation start outcome and updates the flags FairBidHelper shares. Either
 * outcome clears initializing, and only success sets started, so after a failure
 * FairBidHelper.start passes both of its guards and starts again.
 */
package com.google.ik_sdk.init;

import kotlin.jvm.internal.Intrinsics;

import com.fyber.fairbid.ads.FairBidListener;
import com.fyber.fairbid.ads.mediation.MediatedNetwork;
import com.google.ik_sdk.lifecycle.DebugLog;

public final class FairBidMediationListener implements FairBidListener {

    @Override
    public final void mediationFailedToStart(String str, int i) {
        Intrinsics.checkNotNullParameter(str, "errorMessage");
        // Clearing here with started still false is what lets the next start call retry.
        FairBidHelper.initializing.set(false);
        DebugLog.log("IKFairBidHelper", new LogMediationFailedToStart(str));
    }

    @Override
    public final void mediationStarted() {
        FairBidHelper.initializing.set(false);
        FairBidHelper.started = true;
        FairBidHelper.started = true;
        DebugLog.log("IKFairBidHelper", LogMediationStarted.INSTANCE);
    }

    @Override
    public final void onNetworkFailedToStart(MediatedNetwork mediatedNetwork, String str) {
        Intrinsics.checkNotNullParameter(mediatedNetwork, "network");
        Intrinsics.checkNotNullParameter(str, "errorMessage");
    }

    @Override
    public final void onNetworkStarted(MediatedNetwork mediatedNetwork) {
        Intrinsics.checkNotNullParameter(mediatedNetwork, "network");
    }
}
