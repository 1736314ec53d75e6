package app.media;

/** A remote screen's answer to a key sent to the Android TV: it went, or it didn't. */
public interface RemoteKeyListener extends KeySendCallback {
    void onSuccess(RemoteKey commandKey);

    void onFailure(RemoteKey commandKey);

    @Override
    default void onSent(RemoteKey key) {
        onSuccess(key);
    }

    @Override
    default void onFailed(RemoteKey key) {
        onFailure(key);
    }
}
