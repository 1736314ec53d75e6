/*
 * WebViewClient for a DortaLorWebView that keeps the view's load state in step with page events
 * and sends ad clicks out of the view. onPageStarted resets the view's status, onReceivedError
 * sets isReceivedError, and onPageFinished asks the view to check the load through
 * WebViewLoadCallback. Links to the current page's host stay in the WebView. Other http links open
 * in a Custom Tab, and other schemes open through an ACTION_VIEW activity, each counted as a
 * click.
 */
package com.dortalor.sdk.ads;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.ClientCertRequest;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

import androidx.browser.customtabs.CustomTabsIntent;

import com.dortalor.android.sdk.ads.view.DortaLorWebView;

import java.net.URL;

import kotlin.jvm.functions.Function1;

public final class DortaLorWebViewClient extends WebViewClient {
    public final Context context;
    public final DortaLorWebView webView;

    public DortaLorWebViewClient(Context context, DortaLorWebView dortaLorWebView) {
        this.context = context;
        this.webView = dortaLorWebView;
    }

    public final void onPageFinished(WebView webView, String str) {
        super.onPageFinished(webView, str);
        DebugLogger.logMessage("onPageFinished");
        DortaLorWebView dortaLorWebView = this.webView;
        // The callback wraps this same view, so the result of checkLoadUrl is written back to it
        // and passed on to its listener.
        dortaLorWebView.checkLoadUrl(webView, (Function1) new WebViewLoadCallback(dortaLorWebView));
    }

    public final void onPageStarted(WebView webView, String str, Bitmap bitmap) {
        super.onPageStarted(webView, str, bitmap);
        // Called at each page start, before any error or finish event for that page.
        this.webView.resetStatus();
    }

    public final void onReceivedClientCertRequest(WebView view, ClientCertRequest request) {
        super.onReceivedClientCertRequest(view, request);
    }

    public final void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
        super.onReceivedError(webView, webResourceRequest, webResourceError);
        this.webView.isReceivedError = true;
        DebugLogger.logMessage("onReceivedError " + (webResourceRequest != null ? webResourceRequest.getUrl() : null));
    }

    public final WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        return super.shouldInterceptRequest(view, request);
    }

    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        Uri url;
        String host;
        // Returning false lets the WebView load the request itself; this happens whenever the
        // request, its URL or its host is null.
        if (request == null || (url = request.getUrl()) == null || (host = url.getHost()) == null) {
            return false;
        }
        Context context = this.context;
        String scheme2 = request.getUrl().getScheme();
        // Both prefix checks are case-sensitive, so a scheme such as "HTTP" goes to the intent
        // branch below.
        if (StringsKt.startsWith(scheme2, "http", false) || StringsKt.startsWith(request.getUrl().getScheme(), "https", false)) {
            String host2;
            try {
                // If the current page URL is null or malformed, host2 becomes "" and never matches
                // the non-null request host, so the link opens outside the WebView.
                host2 = new URL(view != null ? view.getUrl() : null).getHost();
                Intrinsics.checkNotNull(host2);
            } catch (Exception unused) {
                host2 = "";
            }
            // Example: on a page at a.example, a link to a.example/x stays in the WebView, while a
            // link to b.example opens in a Custom Tab.
            if (Intrinsics.areEqual(host2, host)) {
                return false;
            }
            CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder().build();
            Intrinsics.checkNotNullExpressionValue(customTabsIntent, "build(...)");
            customTabsIntent.launchUrl(context, request.getUrl());
            WebViewListener webViewListener = this.webView.listener;
            if (webViewListener == null) {
                return true;
            }
            webViewListener.onAdClicked();
            return true;
        }
        Intent intent = new Intent("android.intent.action.VIEW", request.getUrl());
        try {
            context.startActivity(intent);
            WebViewListener webViewListener2 = this.webView.listener;
            if (webViewListener2 != null) {
                webViewListener2.onAdClicked();
            }
            // The request counts as handled even when no activity can open it, so the WebView
            // never loads a non-web scheme itself; the click is reported only when startActivity
            // succeeds.
            return true;
        } catch (ActivityNotFoundException unused2) {
            StringBuilder builder = new StringBuilder();
            builder.append("Failed to load URL with scheme: ");
            builder.append(request.getUrl().getScheme());
            return true;
        }
    }
}
