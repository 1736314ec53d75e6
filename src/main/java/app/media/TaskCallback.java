package app.media;

/** Hears how a RemoteCommandTask ended, on the main thread. */
public interface TaskCallback {
    void onResult(ActionType actionType, RemoteCommandTask.Error error);

    void onError(RemoteCommandTask.Error error);
}
