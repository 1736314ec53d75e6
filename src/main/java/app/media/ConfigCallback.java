package app.media;

import com.google.android.gms.tasks.Task;

/**
 * Told when a remote config fetch ends: onComplete with the fetch's task (successful or not), and
 * onError as well when it failed.
 */
public interface ConfigCallback {

    void onComplete(Task<?> task);

    default void onError(Exception error) {
    }
}
