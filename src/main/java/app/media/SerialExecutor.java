/*
 * Runs submitted tasks one at a time, in submission order, on a wrapped executor. execute queues a
 * wrapper around each task so that when it finishes, even by throwing, the next queued task is
 * handed over; active holds the task currently given to the executor, and all queue and active
 * access is guarded by lock.
 */
package app.media;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import kotlin.jvm.internal.Intrinsics;

public final class SerialExecutor implements Executor {
    public Runnable active;
    public final Executor executor;
    public final Object lock;
    public final ArrayDeque tasks;

    public SerialExecutor(Executor executor) {
        Intrinsics.checkNotNullParameter(executor, "executor");
        this.executor = executor;
        this.tasks = new ArrayDeque();
        this.lock = new Object();
    }

    /**
     * Sets active to null when the queue is empty, which lets the next execute call restart the
     * chain.
     */
    public final void scheduleNext() {
        synchronized (this.lock) {
            Object next = tasks.poll();
            Runnable runnable = (Runnable) next;
            this.active = runnable;
            if (next != null) {
                this.executor.execute(runnable);
            }
        }
    }

    @Override
    public void execute(final Runnable runnable) {
        Intrinsics.checkNotNullParameter(runnable, "command");
        synchronized (this.lock) {
            final SerialExecutor self = this;
            // Queues a wrapper rather than the task itself, so that finishing the task triggers
            // scheduleNext.
            this.tasks.offer((Runnable) () -> SerialExecutor.runAndScheduleNext(runnable, self));
            // Starts only when nothing is running; otherwise the running task's finally block
            // picks this one up.
            if (this.active == null) {
                scheduleNext();
            }
        }
    }

    // Runs the task, then hands the next queued task to the executor
    public static final void runAndScheduleNext(Runnable runnable, SerialExecutor serialExecutor) {
        Intrinsics.checkNotNullParameter(runnable, "$command");
        Intrinsics.checkNotNullParameter(serialExecutor, "this$0");
        try {
            runnable.run();
        } finally {
            serialExecutor.scheduleNext();
        }
    }
}
