package app.media;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Registers the phone with a TV of the PIN kind (Sony): actRegister on /sony/accessControl.
 * Without a password the TV shows a PIN and answers 401; sent again with that PIN (basic auth) it
 * answers 200. The port is cast68.sony.port (80), as for SonyRemoteManager. Answers come on the
 * main thread: onResult(true) registered, onResult(false) a PIN is needed or was wrong, onClosed
 * the TV turned the request down, onError the TV could not be reached.
 */
public final class PairingManager {
    public interface Callback {
        void onResult(boolean success);

        void onError(boolean result);

        void onClosed();
    }

    /** The client id the TV lists the phone under. */
    public static final String PAIRING_SERVICE = "cast68:remote";
    public static final PairingManager instance = new PairingManager();

    private final Handler main = new Handler(Looper.getMainLooper());

    private PairingManager() {
    }

    public void connect(Context context, String password, String service, String ip, Callback callback) {
        new Thread(() -> {
            int status;
            try {
                status = register(password, service, ip);
            } catch (IOException e) {
                status = -1;
            }
            int answer = status;
            main.post(() -> {
                if (answer == -1) callback.onError(false);
                else if (answer >= 200 && answer < 300) callback.onResult(true);
                else if (answer == 401) callback.onResult(false);
                else callback.onClosed();
            });
        }, "pairing").start();
    }

    private static int register(String password, String service, String ip) throws IOException {
        URL url = new URL("http://" + ip + ":" + System.getProperty("cast68.sony.port", "80") + "/sony/accessControl");
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        try {
            connection.setRequestMethod("POST");
            connection.setConnectTimeout(5000);
            connection.setReadTimeout(5000);
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json; charset=UTF-8");
            if (password != null) {
                String auth = Base64.encodeToString((":" + password).getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
                connection.setRequestProperty("Authorization", "Basic " + auth);
            }
            String body = "{\"method\":\"actRegister\",\"params\":[{\"clientid\":\"" + service + "\",\"nickname\":\""
                    + android.os.Build.MODEL + "\",\"level\":\"private\"},[{\"value\":\"yes\",\"function\":\"WOL\"}]],"
                    + "\"id\":8,\"version\":\"1.0\"}";
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
            return connection.getResponseCode();
        } finally {
            connection.disconnect();
        }
    }
}
