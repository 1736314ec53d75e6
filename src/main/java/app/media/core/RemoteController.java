/*
 * Keeps one websocket per controller. connect opens wss, adding any token saved in shared
 * preferences under token_HOST, and the first failure of that socket starts one plain ws attempt.
 * connected becomes true only when the TV sends ms.channel.connect, and sendKey drops keys until
 * then. A token in that event is saved for the next connect. An unauthorized event, a failure or a
 * close clears connected.
 */
package app.media.core;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.cert.X509Certificate;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import org.json.JSONObject;

/**
 * A Samsung TV's remote channel: a websocket to wss://TV:8002 (with the token the TV handed out
 * the first time), falling back to ws://TV:8001. Keys go as ms.remote.control clicks. The system
 * properties cast68.samsung.wssPort and cast68.samsung.wsPort point it at other ports.
 */
public class RemoteController {
    private static final String PREFS = "samsung_remote";

    private final Context context;
    private final String host;
    private final String name;
    private final OkHttpClient client;
    /**
     * connected and triedPlain are written on OkHttp's websocket threads and read on the caller's
     * thread.
     */
    private volatile WebSocket socket;
    private volatile boolean connected;
    private volatile boolean triedPlain;

    public RemoteController(Context context, String host, String name) {
        this.context = context;
        this.host = host;
        // A null name falls back to a fixed label, so path never encodes null.
        this.name = name == null ? "Cast68 Remote" : name;
        this.client = trustingClient();
    }

    public String getHost() {
        return host;
    }

    public boolean isConnected() {
        return connected;
    }

    public void connect() {
        // Reset so that a failing wss socket from this connect gets its single plain fallback
        // again.
        triedPlain = false;
        String token = prefs() == null ? "" : prefs().getString("token_" + host, "");
        String url = "wss://" + host + ":" + System.getProperty("cast68.samsung.wssPort", "8002") + path()
                + (token.isEmpty() ? "" : "&token=" + token);
        open(url);
    }

    private void connectPlain() {
        triedPlain = true;
        open("ws://" + host + ":" + System.getProperty("cast68.samsung.wsPort", "8001") + path());
    }

    private String path() {
        // NO_WRAP keeps the Base64 free of line breaks, which would otherwise end up inside the
        // URL.
        String encoded = Base64.encodeToString(name.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
        return "/api/v2/channels/samsung.remote.control?name=" + encoded;
    }

    private void open(String url) {
        // Replacing socket first means a late onFailure from an older socket sees webSocket !=
        // socket and starts no fallback.
        socket = client.newWebSocket(new Request.Builder().url(url).build(), new WebSocketListener() {
            @Override
            public void onMessage(WebSocket webSocket, String text) {
                try {
                    JSONObject message = new JSONObject(text);
                    // A connect event sets connected, and a non-empty data.token is stored under
                    // token_HOST. A missing or empty token leaves the saved one as it was.
                    if ("ms.channel.connect".equals(message.optString("event"))) {
                        connected = true;
                        JSONObject data = message.optJSONObject("data");
                        String token = data == null ? "" : data.optString("token", "");
                        if (!token.isEmpty() && prefs() != null) prefs().edit().putString("token_" + host, token).apply();
                    } else if ("ms.channel.unauthorized".equals(message.optString("event"))) {
                        connected = false;
                    }
                } catch (Exception e) {
                    // Text that is not JSON, and events not handled above, leave the state
                    // unchanged.
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(WebSocket webSocket, Throwable t, Response response) {
                connected = false;
                // Falls back at most once per connect and only for the current socket; a later
                // failure of the ws socket just leaves connected false.
                if (!triedPlain && webSocket == socket) connectPlain();
            }

            @Override
            public void onClosed(WebSocket webSocket, int code, String reason) {
                connected = false;
            }
        });
    }

    /** Sends one key: an app key code (KEYCODE_VOLUME_UP...) becomes the TV's name for it (KEY_VOLUP...). */
    public void sendKey(String code) {
        WebSocket ws = socket;
        // Keys pressed before the TV confirms the channel, or after a close, are dropped without
        // notice.
        if (ws == null || !connected) return;
        try {
            JSONObject params = new JSONObject()
                    .put("Cmd", "Click")
                    .put("DataOfCmd", samsungKey(code))
                    .put("Option", "false")
                    .put("TypeOfRemote", "SendRemoteKey");
            // Example: KEYCODE_VOLUME_UP goes out as method ms.remote.control with Cmd Click,
            // DataOfCmd KEY_VOLUP, Option "false" and TypeOfRemote SendRemoteKey.
            ws.send(new JSONObject().put("method", "ms.remote.control").put("params", params).toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void disconnect() {
        connected = false;
        // Clearing connected first stops sendKey at once, before the TV acknowledges the close.
        if (socket != null) socket.close(1000, "bye");
        socket = null;
    }

    static String samsungKey(String code) {
        if (code == null) return "";
        if (code.startsWith("KEY_")) return code;
        switch (code) {
            case "KEYCODE_DPAD_CENTER":
            case "KEYCODE_ENTER": return "KEY_ENTER";
            case "KEYCODE_BACK": return "KEY_RETURN";
            case "KEYCODE_ESCAPE": return "KEY_EXIT";
            case "KEYCODE_SETTINGS": return "KEY_TOOLS";
            case "KEYCODE_VOLUME_UP": return "KEY_VOLUP";
            case "KEYCODE_VOLUME_DOWN": return "KEY_VOLDOWN";
            case "KEYCODE_VOLUME_MUTE": return "KEY_MUTE";
            case "KEYCODE_CHANNEL_UP": return "KEY_CHUP";
            case "KEYCODE_CHANNEL_DOWN": return "KEY_CHDOWN";
            case "KEYCODE_MEDIA_RECORD": return "KEY_REC";
            case "KEYCODE_PROG_RED": return "KEY_RED";
            case "KEYCODE_PROG_GREEN": return "KEY_GREEN";
            case "KEYCODE_PROG_YELLOW": return "KEY_YELLOW";
            case "KEYCODE_PROG_BLUE": return "KEY_CYAN";
            default:
                // Unlisted codes lose KEYCODE_ and DPAD_: KEYCODE_DPAD_UP becomes KEY_UP, and
                // KEYCODE_HOME becomes KEY_HOME.
                return "KEY_" + code.replace("KEYCODE_", "").replace("DPAD_", "");
        }
    }

    private SharedPreferences prefs() {
        // A null context gives null, which connect and onMessage check, so no token is read or
        // stored then.
        return context == null ? null : context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** Samsung TVs present a self-signed certificate on 8002. */
    @SuppressLint("CustomX509TrustManager")
    private static OkHttpClient trustingClient() {
        // The five-second connect timeout limits how long a wss attempt can hang before onFailure
        // starts the ws fallback.
        OkHttpClient.Builder builder = new OkHttpClient.Builder().connectTimeout(5, TimeUnit.SECONDS);
        try {
            X509TrustManager trustAll = new X509TrustManager() {
                @Override
                public void checkClientTrusted(X509Certificate[] chain, String authType) {
                }

                @Override
                public void checkServerTrusted(X509Certificate[] chain, String authType) {
                }

                @Override
                public X509Certificate[] getAcceptedIssuers() {
                    return new X509Certificate[0];
                }
            };
            SSLContext ssl = SSLContext.getInstance("TLS");
            ssl.init(null, new TrustManager[]{trustAll}, null);
            builder.sslSocketFactory(ssl.getSocketFactory(), trustAll).hostnameVerifier((h, s) -> true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return builder.build();
    }
}
