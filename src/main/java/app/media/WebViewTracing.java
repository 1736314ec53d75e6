/*
 * Static pass-throughs to android.webkit calls that give the tracing controller, the WebView class
 * loader and looper, the tracing state, the data directory suffix and a way to stop tracing.
 */
package app.media;

import android.os.Looper;
import android.webkit.TracingController;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.OutputStream;
import java.util.concurrent.Executor;

public abstract class WebViewTracing {
    @NonNull
    public static TracingController getTracingController() {
        return TracingController.getInstance();
    }

    @NonNull
    public static ClassLoader getWebViewClassLoader() {
        return WebView.getWebViewClassLoader();
    }

    @NonNull
    public static Looper getWebViewLooper(@NonNull WebView webView) {
        // This is the looper of the thread that created the WebView, where its methods must be
        // called.
        return webView.getWebViewLooper();
    }

    public static boolean isTracing(@NonNull TracingController tracingController) {
        return tracingController.isTracing();
    }

    /**
     * The platform accepts this only before any WebView is created in the process.
     */
    public static void setDataDirectorySuffix(@NonNull String str) {
        WebView.setDataDirectorySuffix(str);
    }

    /**
     * Returns false if tracing was not active. A null stream discards the trace data, and the
     * executor runs the stream writes.
     */
    public static boolean stopTracing(@NonNull TracingController tracingController, @Nullable OutputStream outputStream, @NonNull Executor executor) {
        return tracingController.stop(outputStream, executor);
    }

    public static void configureTracing(@NonNull TracingController tracingController, @NonNull StartUpConfig webViewStartUpConfig) {
        TracingSetupStart.begin();
        TracingSetupEnd.finish();
        throw null;
    }
}
