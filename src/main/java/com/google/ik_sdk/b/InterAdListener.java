/*
 * Reacts to ad display events for the interstitial activity. When showing fails, it replaces the
 * countdown with "(X)", stops the activity's countdown timer and clears isBackBlocked so back
 * presses close the screen. When the ad shows, it hides the loading view. Clicks just defer to the
 * interface's default.
 */
package com.google.ik_sdk.b;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import app.media.AdEventListener;
import kotlin.jvm.internal.Intrinsics;
import app.media.Results.Result;
import kotlin.ResultKt;
import kotlin.Unit;

import com.dortalor.android.sdk.R;
import com.dortalor.android.sdk.activity.IkmInterAdActivity;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;

public final class InterAdListener implements AdEventListener {
    public final IkmInterAdActivity activity;
    public final TextView countdownView;

    public InterAdListener(IkmInterAdActivity ikmInterAdActivity, TextView textView) {
        this.activity = ikmInterAdActivity;
        this.countdownView = textView;
    }

    @Override
    public final void onAdClick() {
        // Adds nothing beyond the interface's default click handling.
        AdEventListener.super.onAdClick();
    }

    @Override
    public final void onAdShowFail(IKAdError iKAdError) {
        Intrinsics.checkNotNullParameter(iKAdError, "error");

        TextView textView = this.countdownView;
        if (textView != null) {
            // Shows the same close marker the countdown timer sets when it finishes, so the user
            // sees the same state either way.
            textView.setText("(X)");
        }
        IkmInterAdActivity ikmInterAdActivity = this.activity;
        // Cancelling is wrapped so an exception from the timer cannot skip the flag reset below.
        // The wrapped result is discarded.
        try {
            Result.Companion companion = Result.Companion;
            CountDownTimer countDownTimer = ikmInterAdActivity.countDownTimer;
            Unit unit;
            if (countDownTimer != null) {
                countDownTimer.cancel();
                unit = Unit.INSTANCE;
            } else {
                unit = null;
            }
            Result.success(unit);
        } catch (Throwable th) {
            Result.Companion companion2 = Result.Companion;
            Result.success(ResultKt.createFailure(th));
        }
        // Without this reset, the back callbacks would keep swallowing back presses after a failed
        // show.
        this.activity.isBackBlocked = false;
    }

    @Override
    public final void onAdShowed() {
        IkmInterAdActivity ikmInterAdActivity = this.activity;
        // The loading view is looked up by id on each call, and a missing view is ignored.
        View findViewById = ikmInterAdActivity.findViewById(R.id.interAd_loadingAds);
        if (findViewById != null) {
            findViewById.setVisibility(View.GONE);
        }
    }
}
