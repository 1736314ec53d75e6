/*
 * Each static method takes a callback and event data and returns at once, so the callback is never
 * invoked and no argument is read. The class has no fields or instance methods.
 */
package app.media;

import android.view.View;

import com.smaato.sdk.richmedia.widget.RichMediaAdContentView;
import com.smaato.sdk.richmedia.widget.RichMediaWebView;

/**
 * No-op handlers for {@link RichMediaAdContentView.Callback} events.
 */
public abstract class RichMediaCallbacks {

    public static void notifyCollapsed(RichMediaAdContentView.Callback callback, RichMediaAdContentView richMediaAdContentView) {
    }

    public static void notifyExpanded(RichMediaAdContentView.Callback callback, RichMediaAdContentView richMediaAdContentView) {
    }

    public static void notifyResized(RichMediaAdContentView.Callback callback, RichMediaAdContentView richMediaAdContentView) {
    }

    public static void notifyShown(RichMediaAdContentView.Callback callback, RichMediaAdContentView richMediaAdContentView) {
    }

    public static void notifyLoaded(RichMediaAdContentView.Callback callback, RichMediaAdContentView richMediaAdContentView) {
    }

    /**
     * The error text is discarded and is neither logged nor forwarded.
     */
    public static void notifyError(RichMediaAdContentView.Callback callback, RichMediaAdContentView richMediaAdContentView, String str) {
    }

    public static void notifyReady(RichMediaAdContentView.Callback callback, RichMediaAdContentView richMediaAdContentView) {
    }

    /**
     * Takes the web view rather than the content view, and ignores it as well.
     */
    public static void notifyWebViewReady(RichMediaAdContentView.Callback callback, RichMediaWebView richMediaWebView) {
    }

    public static void notifyUrlChanged(RichMediaAdContentView.Callback callback, RichMediaAdContentView richMediaAdContentView, String str) {
    }

    public static void notifyMessage(RichMediaAdContentView.Callback callback, String str, String str2) {
    }

    public static void notifyViewAttached(RichMediaAdContentView.Callback callback, View view) {
    }

    public static void notifyViewDetached(RichMediaAdContentView.Callback callback, View view) {
    }

    /**
     * A null Boolean is accepted, because the flag is never read or unboxed.
     */
    public static void notifyVisibilityChanged(RichMediaAdContentView.Callback callback, Boolean bool) {
    }

    /**
     * Close events are dropped like the rest, and nothing here releases the view.
     */
    public static void notifyClosed(RichMediaAdContentView.Callback callback, RichMediaAdContentView richMediaAdContentView) {
    }
}
