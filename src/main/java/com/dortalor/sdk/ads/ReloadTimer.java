/*
 * Base class for a countdown that ticks on the main thread. It defaults to a duration of 30000 ms
 * and a step of 2000 ms, and keeps elapsed time, paused and running flags, and a
 * ReloadTimerHandler bound to the main looper. resume clears the pause flag and posts a fresh
 * tick. The handler then advances elapsed on each tick and asks for a banner reload once it passes
 * duration. The handler casts the timer to AdViewReloader, so only that subclass can run.
 */
package com.dortalor.sdk.ads;

import android.os.Handler;
import android.os.Looper;

import kotlin.jvm.internal.Intrinsics;

public abstract class ReloadTimer {
    public long duration;
    public long elapsed;
    public ReloadTimerHandler handler;
    public boolean paused;
    public boolean running;
    public long step;

    public ReloadTimer() {
        init();
    }

    /**
     * Duration and step are reset only while the timer is not running; the handler is replaced on
     * every call.
     */
    public final void init() {
        if (!this.running) {
            this.duration = 30000L;
        }
        if (!this.running) {
            this.step = 2000L;
        }
        Looper mainLooper = Looper.getMainLooper();
        this.handler = new ReloadTimerHandler(this, mainLooper);
    }

    public final synchronized boolean getIsPaused() {
        return this.paused;
    }

    public final synchronized void pause() {
        setPaused(true);
    }

    // Unpauses and restarts ticking immediately
    public final synchronized void resume() {
        setPaused(false);
        Handler handler = this.handler;
        Intrinsics.checkNotNull(handler);
        // Dropping any pending tick before posting a new one keeps only one tick chain running, so
        // steps are not counted twice.
        handler.removeMessages(1);
        Handler handler2 = this.handler;
        Intrinsics.checkNotNull(handler2);
        Handler handler3 = this.handler;
        Intrinsics.checkNotNull(handler3);
        // Message code 1 is the only one ReloadTimerHandler acts on.
        handler2.sendMessage(handler3.obtainMessage(1));
    }

    public final synchronized void setPaused(boolean z) {
        this.paused = z;
    }
}
