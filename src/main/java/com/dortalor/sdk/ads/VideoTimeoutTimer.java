/*
 * Watchdog for VAST video loading: a 12-second countdown with 2-second ticks that does nothing on
 * each tick.
 */
package com.dortalor.sdk.ads;

import android.content.Context;
import android.os.CountDownTimer;

public final class VideoTimeoutTimer extends CountDownTimer {
    public final VastAdFragment videoView;

    public VideoTimeoutTimer(VastAdFragment vastAdFragment) {
        super(12000L, 2000L);
        this.videoView = vastAdFragment;
    }

    public final void onFinish() {
        // If the video loaded within the 12 seconds nothing happens. Otherwise the timeout is
        // logged as a vast_error and as a Vast event, then handleLoadTimeout runs and the ad is
        // closed, in that order.
        if (this.videoView.isVideoLoaded) {
            return;
        }
        Context context = this.videoView.getContext();
        VastErrorCode errorCode = VastErrorCode.ERROR_NONE;
        VastAdInfo adInfo = this.videoView.adInfo;
        AnalyticsLogger.logVastError(context, "error_video_timeout", "show", adInfo != null ? adInfo.networkName : null);
        VastAdInfo adInfo2 = this.videoView.adInfo;
        AnalyticsLogger.logVastEvent(this.videoView.getContext(), "time_out", adInfo2 != null ? adInfo2.networkName : null, "show");
        VastAdFragment.handleLoadTimeout(this.videoView);
        this.videoView.closeAd();
    }

    public final void onTick(long millisUntilFinished) {
    }
}
