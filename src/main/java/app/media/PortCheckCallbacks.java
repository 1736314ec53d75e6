package app.media;

/**
 * The answer of a PortChecker check.
 */
public interface PortCheckCallbacks {
    interface Listener {
        void onSuccess();

        void onFailure(String error);
    }
}
