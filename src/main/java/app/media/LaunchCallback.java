package app.media;

/** The outcome of a {@link WebAppLauncher} launch. */
public interface LaunchCallback {
    void onError();

    void onResult(boolean success);
}
