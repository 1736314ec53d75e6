/*
 * run turns a request object into an ECP URL, and send makes the HTTP call and wraps the status,
 * the body or the exception in a Result. execute does both on a shared thread pool and then posts
 * the Result to the main looper. There a null error goes to onSuccess and anything else goes to
 * onFail. run and send can also be called directly, blocking the caller's thread.
 */
package app.media.common;

import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Sends one ECP request to a Roku (keypress, launch, query) on a background thread and reports
 * the result to the listener on the main thread.
 */
public class RokuTask {
    /**
     * With a cached pool, a burst of requests gets parallel threads, so requests sent close
     * together may reach the TV out of order.
     */
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    /** How a request ended: the HTTP status and body, or the error. */
    public static class Result {
        public final int status;
        public final String body;
        public final Exception error;

        public Result(int status, String body, Exception error) {
            this.status = status;
            this.body = body;
            this.error = error;
        }

        public Exception getError() {
            return error;
        }
    }

    private final PipelineRequest pipeline;
    private final BaseRequestListener listener;

    public RokuTask(PipelineRequest pipeline, BaseRequestListener listener) {
        this.pipeline = pipeline;
        this.listener = listener;
    }

    public void execute(RokuRequestType type) {
        // Bound to the main looper, so listener callbacks run on the UI thread whichever thread
        // called execute.
        Handler main = new Handler(Looper.getMainLooper());
        EXECUTOR.execute(() -> {
            Result result = run(pipeline.request, type);
            main.post(() -> {
                // With a null listener the HTTP call still happens, but nobody hears how it ended.
                if (listener == null) return;
                if (result.error == null) listener.onSuccess(type, result);
                else listener.onFail(result);
            });
        });
    }

    /** Runs the request on this thread. */
    public static Result run(Object request, RokuRequestType type) {
        String url;
        String method = "POST";
        if (request instanceof KeypressRequest) {
            KeypressRequest r = (KeypressRequest) request;
            url = r.deviceUrl + "keypress/" + encodeKey(r.key);
        } else if (request instanceof LaunchRequest) {
            LaunchRequest r = (LaunchRequest) request;
            url = r.deviceUrl + "launch/" + r.channelId;
        } else if (request instanceof QueryActiveAppRequest) {
            // One request class serves both queries: the type alone chooses query/apps or
            // query/active-app, and both are sent as GET.
            url = ((QueryActiveAppRequest) request).deviceUrl + (type == RokuRequestType.query_apps ? "query/apps" : "query/active-app");
            method = "GET";
        } else {
            // An unknown object fails without touching the network, with status 0 like every other
            // error that is not an HTTP one.
            return new Result(0, null, new IllegalArgumentException("not an ECP request: " + request));
        }
        return send(method, url);
    }

    /** "Lit_a" keeps its letter URL-encoded (callers may encode it already, as "%20"). */
    static String encodeKey(String key) {
        // Example: "Lit_a b" becomes "Lit_a%20b", because URLEncoder's "+" is turned into %20.
        // "Lit_%20" passes unchanged. Keys without the Lit_ prefix are never touched.
        if (key.startsWith("Lit_") && key.length() > 4 && !key.substring(4).startsWith("%")) {
            return "Lit_" + URLEncoder.encode(key.substring(4), StandardCharsets.UTF_8).replace("+", "%20");
        }
        return key;
    }

    public static Result send(String method, String url) {
        // A URL starting with "null" comes from joining a null deviceUrl, as getDeviceURL gives
        // when no TV is connected.
        if (url == null || url.startsWith("null")) return new Result(0, null, new IllegalStateException("no Roku connected"));
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestMethod(method);
            connection.setConnectTimeout(5000);
            connection.setReadTimeout(5000);
            if ("POST".equals(method)) {
                connection.setDoOutput(true);
                // Opening and closing the output stream sends an empty body, so the POST goes out
                // with no payload.
                connection.getOutputStream().close();
            }
            int status = connection.getResponseCode();
            // For statuses of 400 and above the body comes from the error stream, which may be
            // null; the body is then "".
            InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            if (in != null) {
                in.transferTo(out);
                in.close();
            }
            String body = out.toString(StandardCharsets.UTF_8.name());
            // A 3xx response is read from the input stream but still counts as an error; only a
            // status below 300 succeeds.
            return new Result(status, body, status < 300 ? null : new java.io.IOException("HTTP " + status));
        } catch (Exception e) {
            return new Result(0, null, e);
        } finally {
            if (connection != null) connection.disconnect();
        }
    }
}
