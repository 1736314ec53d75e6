/*
 * Counts down an ad's display time in one-second ticks. Each tick writes the whole seconds left
 * into an optional text view. When time runs out it shows "(X)" and clears the activity's
 * back-block flag, so back presses can close the screen.
 */
package com.google.ik_sdk.b;

import android.os.CountDownTimer;
import android.widget.TextView;

import app.media.LongHolder;

import com.dortalor.android.sdk.activity.IkmInterAdActivity;

public final class AdCountdownTimer extends CountDownTimer {
    public final TextView countdownView;
    public final IkmInterAdActivity activity;

    public AdCountdownTimer(LongHolder durationHolder, TextView textView, IkmInterAdActivity ikmInterAdActivity) {
        // The tick interval is fixed at 1000 ms. The holder's value is the total length, in
        // milliseconds as CountDownTimer expects.
        super(durationHolder.value, 1000L);
        this.countdownView = textView;
        this.activity = ikmInterAdActivity;
    }

    @Override
    public final void onFinish() {
        TextView textView = this.countdownView;
        if (textView != null) {
            textView.setText("(X)");
        }
        this.activity.isBackBlocked = false;
    }

    @Override
    public final void onTick(long j) {
        TextView textView = this.countdownView;
        if (textView != null) {
            // Integer division truncates, so 4999 ms remaining shows "4".
            textView.setText(String.valueOf(j / 1000));
        }
    }
}
