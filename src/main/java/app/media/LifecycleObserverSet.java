/*
 * Adapts an AndroidX Lifecycle to Glide's lifecycle interface. The constructor registers the
 * object as an observer, and the annotated handlers fan start, stop and destroy events out to
 * every registered listener. addListener brings a newly added listener up to the current state at
 * once.
 */
package app.media;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.bumptech.glide.manager.LifecycleListener;
import com.bumptech.glide.util.Util;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public final class LifecycleObserverSet implements com.bumptech.glide.manager.Lifecycle, LifecycleObserver {
    public final Set<LifecycleListener> observers = new HashSet<LifecycleListener>();
    public final Lifecycle lifecycle;

    public LifecycleObserverSet(Lifecycle lifecycle) {
        this.lifecycle = lifecycle;
        // Registering here means events arrive even before any listener is added; listeners added
        // later are caught up by addListener.
        lifecycle.addObserver(this);
    }

    @Override
    public void addListener(LifecycleListener listener) {
        // The set ignores a duplicate add, but the catch-up callback below still fires again for a
        // listener that was already present.
        this.observers.add(listener);
        if (this.lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
            listener.onDestroy();
        } else if (this.lifecycle.getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            listener.onStart();
        } else {
            listener.onStop();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy(@NonNull LifecycleOwner owner) {
        // Iterating a snapshot lets a listener add or remove listeners during its callback without
        // breaking this loop.
        Iterator it = Util.getSnapshot(this.observers).iterator();
        while (it.hasNext()) {
            ((LifecycleListener) it.next()).onDestroy();
        }
        owner.getLifecycle().removeObserver(this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart(@NonNull LifecycleOwner owner) {
        Iterator it = Util.getSnapshot(this.observers).iterator();
        while (it.hasNext()) {
            ((LifecycleListener) it.next()).onStart();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStop(@NonNull LifecycleOwner owner) {
        Iterator it = Util.getSnapshot(this.observers).iterator();
        while (it.hasNext()) {
            ((LifecycleListener) it.next()).onStop();
        }
    }

    @Override
    public void removeListener(LifecycleListener listener) {
        this.observers.remove(listener);
    }
}
