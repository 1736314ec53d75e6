/*
 * Callbacks for a DortaLorWebView; onLoad receives the outcome of the load check.
 */
package com.dortalor.sdk.ads;

public interface WebViewListener {
    void onAdClicked();

    void onAdClosed();

    void onAdShown();

    void onLoad(boolean loaded);
}
