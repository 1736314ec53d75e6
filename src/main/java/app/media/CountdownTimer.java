package app.media;

/**
 * The loading dialog's timer of a full-screen ad show: started when the ad is prepared (the
 * caller shows its loading dialog), cancelled or released when the ad shows, fails or is
 * dismissed (the caller hides the dialog). timeMillis is how long the SDK waits for it.
 */
public abstract class CountdownTimer {
    private final long timeMillis;
    private boolean running;

    public CountdownTimer(long timeMillis) {
        this.timeMillis = timeMillis;
    }

    public void onShowLoading() {
    }

    public void onHideLoading() {
    }

    public void onStart() {
    }

    public void onFinish() {
    }

    public final long getTimeMillis() {
        return timeMillis;
    }

    public final long duration() {
        return timeMillis;
    }

    public final long getDelayMillis() {
        return timeMillis;
    }

    /** How long the caller's loading is shown. */
    public final long elapsedTime() {
        return timeMillis;
    }

    public final void start() {
        running = true;
        onShowLoading();
        onStart();
    }

    public final void hideLoading() {
        onHideLoading();
    }

    public final void cancel() {
        release();
    }

    public final void release() {
        if (!running) {
            return;
        }
        running = false;
        onHideLoading();
        onFinish();
    }
}
