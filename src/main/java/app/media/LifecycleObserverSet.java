package app.media;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public final class LifecycleObserverSet implements ListenerRegistry, LifecycleEventTarget {
    /**
     * A HashSet keeps one entry per listener, but re-adding an existing listener still replays the
     * state callback.
     */
    public final Set<LifecycleAwareListener> observers = new HashSet<LifecycleAwareListener>();
    public final Lifecycle lifecycle;

    public LifecycleObserverSet(Lifecycle lifecycle) {
        this.lifecycle = lifecycle;
        lifecycle.addObserver(this);
    }

    @Override
    public void addListener(LifecycleAwareListener listener) {
        // Replays the current state to a newly added listener so it catches up; states below
        // STARTED are reported as onStop.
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
    public void onDestroy(@NonNull LifecycleSource owner) {
        Iterator it = ThreadUtil.getSnapshot(this.observers).iterator();
        while (it.hasNext()) {
            ((LifecycleAwareListener) it.next()).onDestroy();
        }
        // Detaches from the lifecycle after the last dispatch; the listeners themselves stay in
        // the set.
        owner.getLifecycle().removeObserver(this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart(@NonNull LifecycleSource owner) {
        Iterator it = ThreadUtil.getSnapshot(this.observers).iterator();
        while (it.hasNext()) {
            ((LifecycleAwareListener) it.next()).onStart();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStop(@NonNull LifecycleSource owner) {
        Iterator it = ThreadUtil.getSnapshot(this.observers).iterator();
        while (it.hasNext()) {
            ((LifecycleAwareListener) it.next()).onStop();
        }
    }

    @Override
    public void removeListener(LifecycleAwareListener listener) {
        // Removing an unknown listener does nothing.
        this.observers.remove(listener);
    }
}
