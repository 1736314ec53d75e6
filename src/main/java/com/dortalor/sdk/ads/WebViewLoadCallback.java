/*
 * Receives the result of DortaLorWebView.checkLoadUrl as a Boolean and applies it to the view.
 */
package com.dortalor.sdk.ads;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import com.dortalor.android.sdk.ads.view.DortaLorWebView;

public final class WebViewLoadCallback extends Lambda<Object> implements Function1<Object, Object> {
    public final DortaLorWebView webView;

    public WebViewLoadCallback(DortaLorWebView dortaLorWebView) {
        super(1);
        this.webView = dortaLorWebView;
    }

    public final void onLoadResult(boolean loaded) {
        // isLoaded is stored for both outcomes, but only a successful load makes the view visible
        // and checks the impression, and both happen before the listener is told.
        webView.isLoaded = loaded;
        if (loaded) {
            WebViewExtensionsKt.makeVisible(webView);
            webView.checkImpression();
        }
        DebugLogger.logMessage("listener?.onLoad(loaded) " + String.valueOf(webView.listener));
        WebViewListener listener = webView.listener;
        if (listener != null) {
            listener.onLoad(loaded);
        }
    }

    @Override
    public final Object invoke(Object p0) {
        // The argument must be a non-null Boolean; anything else throws on the cast or the
        // unboxing.
        onLoadResult(((Boolean) p0).booleanValue());
        return Unit.INSTANCE;
    }
}
