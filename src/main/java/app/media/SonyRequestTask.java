/*
 * Sends text to a Sony TV as a JSON setTextForm call. The text comes from the command URL's query
 * and goes to the URL's path through SonyRemoteManager.post, and the callback hears the outcome on
 * the main thread.
 */
package app.media;

import android.os.Handler;
import android.os.Looper;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONObject;

/** Sends one text request to the Sony TV in the background (setTextForm on its appControl API). */
public class SonyRequestTask {
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    /** status: the HTTP status, or the error. */
    public static class Result {
        public final Object status;

        public Result(Object status) {
            this.status = status;
        }
    }

    private final SonyRequest request;
    private final SonyRequestCallback callback;

    public SonyRequestTask(SonyRequest request, SonyRequestCallback callback) {
        this.request = request;
        this.callback = callback;
    }

    public void execute(SonyRequestType type) {
        Handler main = new Handler(Looper.getMainLooper());
        EXECUTOR.execute(() -> {
            Result result;
            int status = 0;
            try {
                String url = request.command.url;
                // The URL must carry "?setTextForm=", and q + 13 skips that marker. For
                // "/sony/appControl?setTextForm=hello%20tv" the text is "hello tv" and the posted
                // path is "/sony/appControl".
                int q = url.indexOf("?setTextForm=");
                String text = URLDecoder.decode(url.substring(q + 13), StandardCharsets.UTF_8.name());
                String body = new JSONObject().put("method", "setTextForm").put("version", "1.0").put("id", 601)
                        .put("params", new JSONArray().put(text)).toString();
                status = SonyRemoteManager.post(request.command.token, url.substring(0, q), "application/json", null, body);
                result = new Result(status);
            } catch (Exception e) {
                result = new Result(e);
            }
            Result done = result;
            // status stays 0 when anything throws, so both an exception and a non-2xx status reach
            // onError. Result then holds the exception or the Integer status.
            boolean ok = status >= 200 && status < 300;
            main.post(() -> {
                if (callback == null) return;
                if (ok) callback.onComplete(type, done);
                else callback.onError(done);
            });
        });
    }
}
