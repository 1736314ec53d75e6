/*
 * Keeps AutoCloseable resources, some under string keys and some in an insertion-ordered set, and
 * closes them all at once in closeAll. After closeAll, any resource offered is closed immediately
 * instead of being stored. The volatile isClosed flag gives a lock-free fast path, and each add
 * rechecks it under the lock so a resource arriving during closeAll is still closed.
 */
package app.media;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public final class CloseableRegistry {
    public final Object lock = new Object();
    public final Map<String, AutoCloseable> keyedCloseables = new LinkedHashMap<>();
    public final Set<AutoCloseable> closeables;

    public volatile boolean isClosed;

    public CloseableRegistry() {
        this.closeables = new LinkedHashSet<>();
    }

    public final void addCloseable(AutoCloseable closeable) {
        if (this.isClosed) {
            closeTracked(closeable);
            return;
        }

        synchronized (this.lock) {
            if (!this.isClosed) {
                this.closeables.add(closeable);
                return;
            }
        }

        closeTracked(closeable);
    }

    public final void putCloseable(String key, AutoCloseable closeable) {
        if (this.isClosed) {
            closeTracked(closeable);
            return;
        }

        AutoCloseable previous;
        synchronized (this.lock) {
            // Replacing an entry closes the one it replaced, outside the lock; if closeAll won the
            // race, the new resource itself is closed.
            previous = this.isClosed ? closeable : this.keyedCloseables.put(key, closeable);
        }

        closeTracked(previous);
    }

    public final void closeAll() {
        if (this.isClosed) {
            return;
        }

        // The flag is set before the lock is taken, so adds that start from now on close their
        // resource themselves.
        this.isClosed = true;
        synchronized (this.lock) {
            Iterator<AutoCloseable> iterator = this.keyedCloseables.values().iterator();
            while (iterator.hasNext()) {
                AutoCloseable closeable = iterator.next();
                closeTracked(closeable);
            }

            Iterator<AutoCloseable> setIterator = this.closeables.iterator();
            while (setIterator.hasNext()) {
                AutoCloseable closeable = setIterator.next();
                closeTracked(closeable);
            }

            this.closeables.clear();
        }
    }

    public final void closeTracked(AutoCloseable closeable) {
        if (closeable == null) {
            return;
        }

        // A failing close is rethrown as a RuntimeException; inside closeAll this stops the loop,
        // so later entries are not reached.
        try {
            closeable.close();
        } catch (Exception closeFailure) {
            throw new RuntimeException(closeFailure);
        }
    }

    public final AutoCloseable getCloseable(String key) {
        synchronized (this.lock) {
            return this.keyedCloseables.get(key);
        }
    }
}
