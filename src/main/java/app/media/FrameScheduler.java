/*
 * Runs registered callbacks on Choreographer frames, optionally holding each one back until a
 * delay has passed. Each thread gets its own scheduler through a ThreadLocal. Posting into an
 * empty list asks the dispatcher for a frame; FrameTick then runs every due callback and asks for
 * another frame while any remain, so frames stop being requested once the list empties. Removal
 * only nulls a slot, and the list is compacted after each run.
 */
package app.media;

import android.os.SystemClock;
import android.view.Choreographer;

import androidx.collection.SimpleArrayMap;

import java.util.ArrayList;

/**
 * Binds callbacks to frame events.
 */
public class FrameScheduler {
    /**
     * Holds one scheduler per thread, created lazily by getInstance.
     */
    public static final ThreadLocal<FrameScheduler> instances =
            new ThreadLocal<>();

    public Dispatcher dispatcher;
    /**
     * Maps a callback to the uptime in milliseconds before which it must not run; callbacks
     * without an entry run on every frame.
     */
    public final SimpleArrayMap delayedCallbacks =
            new SimpleArrayMap();
    public final ArrayList<TimedCallback> callbacks =
            new ArrayList<>();
    public final FrameTick tick = new FrameTick();

    public long lastFrameTime = 0;
    public boolean needsCleanup = false;

    public static FrameScheduler getInstance() {
        if (instances.get() == null) {
            instances.set(new FrameScheduler());
        }
        return instances.get();
    }

    public FrameScheduler() {
    }

    public void postCallback(TimedCallback callback, long delayMs) {
        // An empty list means no frame is pending, so one is requested before the callback is
        // added.
        if (callbacks.size() == 0) {
            getDispatcher().dispatch();
        }
        if (!callbacks.contains(callback)) {
            callbacks.add(callback);
        }
        // A delay of zero or less stores no deadline; a delay of 100 ms posted at uptime 5000
        // stores 5100.
        if (delayMs > 0L) {
            delayedCallbacks.put(callback, SystemClock.uptimeMillis() + delayMs);
        }
    }

    public void removeCallback(TimedCallback callback) {
        delayedCallbacks.remove(callback);
        int index = callbacks.indexOf(callback);
        if (index >= 0) {
            // Nulls the slot instead of removing it, so indices stay stable if this runs during
            // the loop in runCallbacks; removeNulls compacts the list later.
            callbacks.set(index, null);
            needsCleanup = true;
        }
    }

    public final void removeNulls() {
        if (needsCleanup) {
            // Walks backwards so removing an entry does not shift the entries still to be checked.
            for (int index = callbacks.size() - 1; index >= 0; index--) {
                if (callbacks.get(index) == null) {
                    callbacks.remove(index);
                }
            }
            needsCleanup = false;
        }
    }

    public Dispatcher getDispatcher() {
        if (dispatcher == null) {
            dispatcher = new ChoreographerDispatcher(tick);
        }
        return dispatcher;
    }

    public void runCallbacks(long time) {
        final long now = SystemClock.uptimeMillis();
        // Reads size on every pass, so callbacks added during the loop can also run in this same
        // frame.
        for (int i = 0; i < callbacks.size(); i++) {
            TimedCallback callback = callbacks.get(i);
            if (callback != null && isDue(callback, now) && callback.onFrame(time)) {
            }
        }
        removeNulls();
    }

    public final boolean isDue(TimedCallback callback, long now) {
        Long time = (Long) delayedCallbacks.get(callback);
        if (time == null) {
            return true;
        } else if (time < now) {
            delayedCallbacks.remove(callback);
            return true;
        }
        return false;
    }

    public class FrameTick {
        public void onTick() {
            lastFrameTime = SystemClock.uptimeMillis();
            runCallbacks(lastFrameTime);
            // Keeps requesting frames for as long as callbacks remain registered.
            if (callbacks.size() > 0) {
                getDispatcher().dispatch();
            }
        }
    }

    public static abstract class Dispatcher {
        public final FrameTick tick;

        public Dispatcher(FrameTick tick) {
            this.tick = tick;
        }

        public abstract void dispatch();
    }

    public static class ChoreographerDispatcher extends Dispatcher {
        /**
         * Posts the same frame callback on each dispatch; every frame it receives runs onTick.
         */
        public final Choreographer choreographer = Choreographer.getInstance();
        public final Choreographer.FrameCallback frameCallback =
                new Choreographer.FrameCallback() {
                    @Override
                    public void doFrame(long frameTimeNanos) {
                        tick.onTick();
                    }
                };

        public ChoreographerDispatcher(FrameTick tick) {
            super(tick);
        }

        @Override
        public void dispatch() {
            choreographer.postFrameCallback(frameCallback);
        }
    }

    /**
     * Callback interface for a frame event.
     */
    public interface TimedCallback {
        /**
         * Callback for a frame event.
         *
         * @param frameTimeMillis The uptime in milliseconds when the frame was handled.
         */
        public boolean onFrame(long frameTimeMillis);
    }
}
