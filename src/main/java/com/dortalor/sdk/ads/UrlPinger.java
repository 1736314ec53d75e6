/*
 * Thread that sends one GET request to a URL and only logs the response code or the error. Nothing
 * is returned to the caller and every exception is caught inside run. It must be started with
 * start() to run off the calling thread.
 */
package com.dortalor.sdk.ads;

import java.net.HttpURLConnection;
import java.net.URL;

public final class UrlPinger extends Thread {
    public final String url;

    public UrlPinger(String str) {
        this.url = str;
    }

    // Fires a GET request at the URL and only logs the response code
    @Override
    public final void run() {
        HttpURLConnection httpURLConnection = null;
        try {
            DebugLogger.logWarning("com.dortalor.sdk.ads.xconnection to URL:" + this.url);
            URL url = new URL(this.url);
            // setFollowRedirects is static and changes redirect handling for every
            // HttpURLConnection created afterwards in the process.
            HttpURLConnection.setFollowRedirects(true);
            httpURLConnection = (HttpURLConnection) url.openConnection();
            // Only the connect timeout is set; reading the response uses the default timeout.
            httpURLConnection.setConnectTimeout(5000);
            httpURLConnection.setRequestProperty("Connection", "close");
            httpURLConnection.setRequestMethod("GET");
            // getResponseCode is the call that actually sends the request and waits for the status
            // line.
            DebugLogger.logWarning("com.dortalor.sdk.ads.xresponse code:" + httpURLConnection.getResponseCode() + ", for URL:" + this.url);
        } catch (Exception e) {
            DebugLogger.logError("com.dortalor.sdk.ads.x" + this.url + ": " + e.getMessage() + ':' + e);
        } finally {
            if (httpURLConnection != null) {
                try {
                    // Errors while disconnecting are ignored so that the cleanup step cannot
                    // throw.
                    httpURLConnection.disconnect();
                } catch (Exception unused) {
                }
            }
        }
    }
}
