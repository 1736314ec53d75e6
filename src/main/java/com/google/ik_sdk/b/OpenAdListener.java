/*
 * Handles display events for the app-open ad activity. A failed show clears isBackBlocked and
 * reveals the view passed in. A successful show hides the view with id openAd_loadingAds. Clicks
 * use the interface's default behaviour.
 */
package com.google.ik_sdk.b;

import android.view.View;

import app.media.AdEventListener;
import kotlin.jvm.internal.Intrinsics;

import com.dortalor.android.sdk.R;
import com.dortalor.android.sdk.activity.IkmOpenAdActivity;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;

public final class OpenAdListener implements AdEventListener {
    public final IkmOpenAdActivity activity;
    public final View loadingView;

    public OpenAdListener(IkmOpenAdActivity ikmOpenAdActivity, View view) {
        this.activity = ikmOpenAdActivity;
        this.loadingView = view;
    }

    @Override
    public final void onAdClick() {
        AdEventListener.super.onAdClick();
    }

    @Override
    public final void onAdShowFail(IKAdError iKAdError) {
        Intrinsics.checkNotNullParameter(iKAdError, "error");
        // Clearing the flag lets the back callbacks finish the activity after a failure.
        this.activity.isBackBlocked = false;
        View view = this.loadingView;
        if (view != null) {
            view.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onAdShowed() {
        // Looked up on each call, and skipped if the layout has no such view.
        View findViewById = this.activity.findViewById(R.id.openAd_loadingAds);
        if (findViewById != null) {
            findViewById.setVisibility(View.GONE);
        }
    }
}
