package app.media;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;

/**
 * Tells whether a TV accepts connections on a port (Samsung's 8002, then its plain port 8001) by
 * opening a TCP connection to it off the main thread. The answer comes on the main thread.
 */
public final class PortChecker {
    private static final int TIMEOUT_MS = 3000;
    private static PortChecker instance;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private PortChecker() {
    }

    public static synchronized PortChecker getInstance(Context context) {
        if (instance == null) {
            instance = new PortChecker();
        }
        return instance;
    }

    /**
     * plain marks the TV's unencrypted port; both kinds are probed the same way.
     */
    public void check(String ip, int port, boolean plain, PortCheckCallbacks.Listener listener) {
        new Thread(() -> {
            try (Socket socket = new Socket()) {
                socket.connect(new InetSocketAddress(ip, port), TIMEOUT_MS);
                mainHandler.post(listener::onSuccess);
            } catch (IOException e) {
                String error = String.valueOf(e.getMessage());
                mainHandler.post(() -> listener.onFailure(error));
            }
        }, "port-check").start();
    }
}
