/*
 * Runs ReloadTimer on the main looper using messages with code 1. While elapsed is at most
 * duration, each tick reports the remaining time, adds step to elapsed and posts the next tick
 * step ms later. Once elapsed passes duration, the handler clears running, drops pending ticks and
 * asks the controller to reload the banner. A tick that arrives while paused is dropped and not
 * reposted, so ticking stops until resume posts one.
 */
package com.dortalor.sdk.ads;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import kotlin.jvm.internal.Intrinsics;

public final class ReloadTimerHandler extends Handler {
    public final ReloadTimer timer;

    public ReloadTimerHandler(ReloadTimer reloadTimer, Looper looper) {
        super(looper);
        this.timer = reloadTimer;
    }

    @Override
    public final void handleMessage(Message message) {
        Intrinsics.checkNotNullParameter(message, "msg");
        super.handleMessage(message);
        // Other message codes and paused timers end here without posting a new tick.
        if (message.what != 1 || this.timer.paused) {
            return;
        }
        ReloadTimer reloadTimer = this.timer;
        long j = reloadTimer.elapsed;
        // Tick every step until the duration has passed, then reload
        if (j <= reloadTimer.duration) {
            AdViewReloader adViewReloader = (AdViewReloader) reloadTimer;
            // With 30000 and 2000, ticks at elapsed 0, 2000 and so on up to 30000 report 30000
            // down to 0; the next tick, at 32000, triggers the reload.
            adViewReloader.logReload(adViewReloader.duration - j);
            ReloadTimer reloadTimer2 = this.timer;
            reloadTimer2.elapsed += reloadTimer2.step;
            Handler handler = reloadTimer2.handler;
            Intrinsics.checkNotNull(handler);
            sendMessageDelayed(handler.obtainMessage(1), this.timer.step);
            return;
        }
        // elapsed is left unchanged here; only running is cleared before the reload.
        reloadTimer.running = false;
        Handler handler2 = reloadTimer.handler;
        Intrinsics.checkNotNull(handler2);
        handler2.removeMessages(1);
        AdViewReloader adViewReloader2 = (AdViewReloader) this.timer;
        DebugLogger.logMessage("reload");
        adViewReloader2.controller.reloadBannerAd(adViewReloader2.adView);
    }
}
