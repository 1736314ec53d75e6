/*
 * Counts down six seconds, writing the whole seconds left into the fragment's time text (5999 ms
 * left shows 5), and finishes the ad at zero.
 */
package com.dortalor.sdk.ads;

import android.os.CountDownTimer;

public final class AdCountdownTimer extends CountDownTimer {

   public final  VastAdFragment fragment;
    public AdCountdownTimer(VastAdFragment fragment) {

        super(6000L, 1000L);
         this.fragment=fragment;
    }
    @Override
    public void onTick(long l) {
        fragment.getBindings().timeText.setText(String.valueOf(l/ 1000));
    }

    @Override
    public void onFinish() {

        fragment.finishAd();
    }

}
