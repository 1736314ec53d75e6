package app.media;

/**
 * Counts the remote-control key presses the TV answered, while the app runs.
 */
public final class RemoteControlHelper {
    private static int successCount;

    private RemoteControlHelper() {
    }

    public static void onResponseSuccess() {
        successCount++;
    }
}
