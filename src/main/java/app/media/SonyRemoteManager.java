/*
 * Sends one IRCC key to the Sony TV whose address TokenStore returns, as a SOAP POST on one
 * background thread, and reports the HTTP outcome to a KeyCallback on the main thread.
 * SonyRequestTask also uses post for its JSON requests.
 */
package app.media;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Sends IRCC keys to the connected Sony TV (SOAP X_SendIRCC to /sony/IRCC, with the TV's
 * pre-shared key). The system properties cast68.sony.port and cast68.sony.psk set the port (80)
 * and the key ("0000").
 */
public final class SonyRemoteManager {
    /** onStart: the TV took the key; onSuccess: no TV answers, connect again; onFailure: it refused. */
    public interface KeyCallback {
        void onSuccess();

        void onFailure();

        void onStart();
    }

    private static SonyRemoteManager instance;
    /**
     * A single thread, so keys reach the TV in the order they were sent.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final Handler main = new Handler(Looper.getMainLooper());

    public static synchronized SonyRemoteManager getInstance() {
        if (instance == null) instance = new SonyRemoteManager();
        return instance;
    }

    public void sendKey(String code, KeyCallback callback) {
        // Read once on the calling thread before the work is queued; a null host skips the request
        // and reports status 0.
        String host = TokenStore.getToken(null);
        executor.execute(() -> {
            int status;
            try {
                String body = "<?xml version=\"1.0\"?><s:Envelope xmlns:s=\"http://schemas.xmlsoap.org/soap/envelope/\""
                        + " s:encodingStyle=\"http://schemas.xmlsoap.org/soap/encoding/\"><s:Body>"
                        + "<u:X_SendIRCC xmlns:u=\"urn:schemas-sony-com:service:IRCC:1\"><IRCCCode>" + code
                        + "</IRCCCode></u:X_SendIRCC></s:Body></s:Envelope>";
                // Status 0 means no answer: no host, or an IOException such as a timeout. Any HTTP
                // status, even an error one, is kept as returned.
                status = host == null ? 0 : post(host, SonyUrl.IRCC.getUrl(), "text/xml; charset=UTF-8",
                        "\"urn:schemas-sony-com:service:IRCC:1#X_SendIRCC\"", body);
            } catch (IOException e) {
                status = 0;
            }
            int answer = status;
            main.post(() -> {
                if (callback == null) return;
                // Follows the callback names as they stand: 2xx calls onStart, 0 calls onSuccess,
                // and any other status, such as 403, calls onFailure.
                if (answer >= 200 && answer < 300) callback.onStart();
                else if (answer == 0) callback.onSuccess();
                else callback.onFailure();
            });
        });
    }

    /**
     * Posts body to host, port and path with 5-second connect and read timeouts and the pre-shared
     * key header, and returns the response status. SOAPACTION is set only when soapAction is
     * non-null.
     */
    static int post(String host, String path, String contentType, String soapAction, String body) throws IOException {
        URL url = new URL("http://" + host + ":" + System.getProperty("cast68.sony.port", "80") + path);
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        try {
            connection.setRequestMethod("POST");
            connection.setConnectTimeout(5000);
            connection.setReadTimeout(5000);
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", contentType);
            connection.setRequestProperty("X-Auth-PSK", System.getProperty("cast68.sony.psk", "0000"));
            if (soapAction != null) connection.setRequestProperty("SOAPACTION", soapAction);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
            return connection.getResponseCode();
        } finally {
            // Runs whether the post returned a status or threw, so the connection is released in
            // both cases.
            connection.disconnect();
        }
    }
}
