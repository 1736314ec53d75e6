/*
 * Runs one Roku key request on a background thread and reports the outcome to a TaskCallback on
 * the main thread, wrapping any error in Error.
 */
package app.media;

import android.os.Handler;
import android.os.Looper;

import app.media.common.RokuTask;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Sends one Roku remote request in the background and tells the callback on the main thread. */
public class RemoteCommandTask {
    /**
     * One worker is shared by every task, so requests run one at a time in the order execute was
     * called.
     */
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    /** A failed request: error holds why. */
    public static class Error {
        public final Exception error;

        public Error(Exception error) {
            this.error = error;
        }
    }

    private final PipelineInfo pipeline;
    private final TaskCallback callback;

    public RemoteCommandTask(PipelineInfo pipeline, TaskCallback callback) {
        this.pipeline = pipeline;
        this.callback = callback;
    }

    public void execute(ActionType type) {
        Handler main = new Handler(Looper.getMainLooper());
        EXECUTOR.execute(() -> {
            RokuTask.Result result = KeySendTask.send(null, pipeline, type);
            main.post(() -> {
                if (callback == null) return;
                // A result with no error counts as success; onResult gets the sent type and null.
                if (result.getError() == null) callback.onResult(type, null);
                else callback.onError(new Error(result.getError()));
            });
        });
    }
}
