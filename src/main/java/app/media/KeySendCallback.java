package app.media;

/** Hears whether RemoteConnection got a key to the Android TV. */
public interface KeySendCallback {
    void onSent(RemoteKey key);

    void onFailed(RemoteKey key);
}
