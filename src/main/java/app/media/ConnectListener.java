package app.media;

/** What a socket-relay connection ({@link SocketManager#connect}) reports. */
public interface ConnectListener {
    /** The relay's answer: whether the other side took the message. */
    void onConnectResult(boolean success);

    void onConnectFailed();

    void onDisconnected();
}
