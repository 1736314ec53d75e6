/*
 * Holds the state of one mediated banner, which BannerAdListener fills in as events arrive. The
 * load callback and configuration are fixed at construction. The ad callback, view and loaded flag
 * change later. getView always returns a non-null view.
 */
package com.google.ik_sdk.init2;

import android.view.View;
import android.view.ViewGroup;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationBannerAd;
import com.google.android.gms.ads.mediation.MediationBannerAdCallback;
import com.google.android.gms.ads.mediation.MediationBannerAdConfiguration;

public final class MediationBannerAdWrapper implements MediationBannerAd {
    /**
     * Stays null until a load succeeds. Listeners check it before forwarding events.
     */
    public MediationBannerAdCallback adCallback;
    public final MediationBannerAdConfiguration adConfiguration;
    public ViewGroup adView;
    public final MediationAdLoadCallback loadCallback;
    public String placementId;
    public boolean loaded;

    public MediationBannerAdWrapper(MediationBannerAdConfiguration mediationAdConfiguration, MediationAdLoadCallback mediationAdLoadCallback) {
        Intrinsics.checkNotNullParameter(mediationAdConfiguration, "mediationAdConfiguration");
        Intrinsics.checkNotNullParameter(mediationAdLoadCallback, "mediationAdLoadCallback");
        this.adConfiguration = mediationAdConfiguration;
        this.loadCallback = mediationAdLoadCallback;
        // Starts as an empty string rather than null, so readers need no null check.
        this.placementId = "";
    }

    @Override
    public View getView() {
        ViewGroup viewGroup = this.adView;
        // Without an ad view, a new blank View is built from the configuration's context. Each
        // call then returns a different instance.
        if (viewGroup == null) {
            return new View(this.adConfiguration.getContext());
        }
        return viewGroup;
    }
}
