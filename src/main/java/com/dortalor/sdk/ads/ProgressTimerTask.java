/*
 * Timer task that hops to the fragment's activity UI thread on each run to update the ad's
 * progress bar and fire VAST quartile events. Progress is the current position as a percentage of
 * the duration captured when the task was scheduled. Each time it reaches the next multiple of 25,
 * the fragment's quartile counter fires start, firstQuartile, midpoint or thirdQuartile and moves
 * up by one.
 */
package com.dortalor.sdk.ads;

import android.app.Activity;
import android.os.Build;

import androidx.media3.common.Player;

import java.util.TimerTask;

public final class ProgressTimerTask extends TimerTask {
    public static void updateProgress(VastAdFragment fragment, int duration, ProgressTimerTask task) {
        int currentProgress;
        try {
            Player player = fragment.getBindings().playerView.getPlayer();
            int position = (int) NullSafeKt.orZero(player != null ? Long.valueOf(player.getCurrentPosition()) : null);
            // A position of 0 skips the tick, so the start event waits until playback has actually
            // moved.
            if (position == 0) {
                return;
            }
            // For example, 7500 ms into a 30000 ms ad gives 25, which meets quartile 1's
            // threshold; a zero duration throws here, and the catch cancels the task.
            currentProgress = (position * 100) / duration;
        } catch (Exception e) {
            DebugLogger.logError("VAST_TAG mediaPlayer.getCurrentPosition exception: " + e.getMessage());
            task.cancel();
            return;
        }
        if (Build.VERSION.SDK_INT >= 24) {
            fragment.getBindings().progressBar.setProgress(currentProgress,true);
        } else {
            fragment.getBindings().progressBar.setProgress(currentProgress);
        }
        fragment.refreshUi();
        // At most one quartile moves up per tick, even when progress has jumped past several
        // thresholds; the rest follow on later ticks.
        if (currentProgress >= fragment.getQuartile() * 25) {
            switch (fragment.getQuartile()) {
                case 0:
                    fragment.trackQuartile(QuartileEvent.start);
                    break;
                case 1:
                    fragment.trackQuartile(QuartileEvent.firstQuartile);
                    break;
                case 2:
                    fragment.trackQuartile(QuartileEvent.midpoint);
                    break;
                case 3:
                    fragment.trackQuartile(QuartileEvent.thirdQuartile);
                    break;
            }
            // Counter values above 3 match no case and only move up; complete is sent by the
            // player listener on ENDED instead.
            fragment.setQuartile(fragment.getQuartile() + 1);
        }
    }

    public final VastAdFragment fragment;
    public final int duration;

    public ProgressTimerTask(VastAdFragment fragment,int i) {
        super();
        this.fragment=fragment;
        this.duration=i;
    }
    public void run() {
        Activity it = fragment.getActivity();
        // A fragment with no activity drops the tick without cancelling the task, so later ticks
        // try again.
        if (it != null) {
            it.runOnUiThread(() -> updateProgress(fragment, this.duration, ProgressTimerTask.this));
        }
    }
}
