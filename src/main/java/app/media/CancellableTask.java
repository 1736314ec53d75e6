/*
 * Wraps a Runnable so it can run on an executor while a DisposableContainer tracks it and
 * Disposable can cancel it. The three array slots hold the container, the scheduled Future and the
 * running thread. The container and future slots move by compare-and-set to sentinels, so run,
 * attachFuture and dispose may race from different threads. attachFuture is meant to be called
 * after scheduling, and if dispose came first it cancels the future at once.
 */
package app.media;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.disposables.DisposableContainer;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicReferenceArray;

public final class CancellableTask extends AtomicReferenceArray
        implements Runnable, Callable, Disposable {

    /**
     * The sentinels are compared by identity, and once a slot holds one it is never changed again.
     */
    public static final Object DISPOSED_SENTINEL = new Object();
    public static final Object CANCEL_PENDING_SENTINEL = new Object();
    public static final Object CANCEL_INTERRUPT_SENTINEL = new Object();
    public static final Object FINISHED_SENTINEL = new Object();

    static final int INDEX_DISPOSER = 0;
    static final int INDEX_FUTURE = 1;
    static final int INDEX_THREAD = 2;

    public final Runnable runnable;

    public CancellableTask(Runnable runnable, DisposableContainer disposer) {
        super(3);
        this.runnable = runnable;
        // A null disposer is allowed, and both dispose and run then skip the delete call.
        lazySet(INDEX_DISPOSER, disposer);
    }

    /**
     * Attaches the future of the scheduled work, cancelling it right away if this task was already disposed.
     */
    public void attachFuture(Future<?> f) {
        // Retries until the future is stored or a sentinel is seen, and a finished task simply
        // drops the future.
        for (; ; ) {
            Object o = get(INDEX_FUTURE);
            if (o == FINISHED_SENTINEL) {
                return;
            } else if (o == CANCEL_PENDING_SENTINEL) {
                // The pending sentinel is set only when dispose was called from the thread running
                // the task, so no interrupt is requested.
                f.cancel(false);
                return;
            } else if (o == CANCEL_INTERRUPT_SENTINEL) {
                f.cancel(true);
                return;
            }
            if (compareAndSet(INDEX_FUTURE, o, f)) {
                return;
            }
        }
    }

    @Override
    public void dispose() {
        for (; ; ) {
            Object current = get(INDEX_FUTURE);
            // If the task is already finished or cancelled there is nothing to cancel, but the
            // disposer slot below is still handled.
            if (current == FINISHED_SENTINEL || current == CANCEL_PENDING_SENTINEL || current == CANCEL_INTERRUPT_SENTINEL) {
                break;
            }
            // interrupt only when disposed from a thread other than the one running the task
            boolean interrupt = get(INDEX_THREAD) != Thread.currentThread();
            Object next = interrupt ? CANCEL_INTERRUPT_SENTINEL : CANCEL_PENDING_SENTINEL;
            if (compareAndSet(INDEX_FUTURE, current, next)) {
                // current is null when dispose runs before attachFuture, and attachFuture then
                // sees the sentinel and cancels the future itself.
                if (current != null) {
                    ((Future<?>) current).cancel(interrupt);
                }
                break;
            }
        }
        for (; ; ) {
            Object current = get(INDEX_DISPOSER);
            if (current == FINISHED_SENTINEL || current == DISPOSED_SENTINEL || current == null) {
                return;
            }
            // The compare-and-set makes sure delete(this) is called at most once, even when
            // dispose races with run.
            if (compareAndSet(INDEX_DISPOSER, current, DISPOSED_SENTINEL)) {
                ((DisposableContainer) current).delete(this);
                return;
            }
        }
    }


    @Override
    public boolean isDisposed() {
        Object o = get(INDEX_DISPOSER);
        // FINISHED counts as disposed, so a completed task reports isDisposed as true.
        return o == DISPOSED_SENTINEL || o == FINISHED_SENTINEL;
    }

    @Override
    public void run() {
        // Records the running thread so that dispose can tell whether it is being called from
        // inside the task.
        lazySet(INDEX_THREAD, Thread.currentThread());
        try {
            runnable.run();
        } catch (Throwable ex) {
            // Failures go to RxJavaPlugins and are not rethrown to the executor.
            RxJavaPlugins.onError(ex);
        } finally {
            // Cleared so that later dispose calls no longer see this thread as the one running the
            // task.
            lazySet(INDEX_THREAD, null);

            Object disposer = get(INDEX_DISPOSER);
            // Moves the disposer slot to FINISHED unless dispose got there first, then removes
            // this task from its container. With a null disposer the compare-and-set still
            // succeeds, but no delete is made.
            if (disposer != DISPOSED_SENTINEL && compareAndSet(INDEX_DISPOSER, disposer, FINISHED_SENTINEL) && disposer != null) {
                ((DisposableContainer) disposer).delete(this);
            }
            for (; ; ) {
                Object current = get(INDEX_FUTURE);
                // A cancel sentinel left by dispose is kept, so the future slot still records the
                // cancellation.
                if (current == CANCEL_PENDING_SENTINEL || current == CANCEL_INTERRUPT_SENTINEL) {
                    break;
                }
                // Otherwise FINISHED replaces the future or null, so a later attachFuture drops
                // its future.
                if (compareAndSet(INDEX_FUTURE, current, FINISHED_SENTINEL)) {
                    break;
                }
            }
        }
    }

    @Override
    public Object call() {
        // Runs the task through Callable with a null result, because errors are already routed to
        // RxJavaPlugins inside run.
        run();
        return null;
    }
}
