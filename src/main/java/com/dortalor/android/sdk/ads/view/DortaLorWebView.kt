/*
 * Hosts one ad in a WebView, loaded either from an HTML string (setHtml) or a URL (setUrl), and
 * reports ad events to a WebViewListener. Each loader clears the error, loaded and impression
 * flags and records which kind of load ran. checkImpression and onAttachedToWindow read those
 * flags to fire onAdShown at most once per load, and checkLoadUrl reads them to decide whether the
 * page has content. The constructor applies the settings and installs the client, and destroy
 * clears the listener and flags.
 */
package com.dortalor.android.sdk.ads.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebView
import com.dortalor.sdk.ads.DebugLogger
import com.dortalor.sdk.ads.DortaLorWebViewClient
import com.dortalor.sdk.ads.WebViewListener
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * WebView chuyên dụng cho quảng cáo.
 */
@SuppressLint("SetJavaScriptEnabled")
open class DortaLorWebView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : WebView(context, attrs) {

    /**
     * Receives onAdShown and onAdClosed; it is nulled by destroy so no more callbacks are sent
     * after teardown.
     */
    @JvmField
    var listener: WebViewListener? = null
    /**
     * Read by checkImpression and onVisibilityChanged as a precondition; it is cleared by
     * resetStatus, destroy and both loaders.
     */
    @JvmField
    var isLoaded = false
    /**
     * True after setUrl and false after setHtml; it picks the branch in checkLoadUrl and
     * checkImpression.
     */
    private var isUrlLoad = false
    @JvmField
    var isReceivedError = false
    /**
     * Atomic so that compareAndSet lets only the first qualifying checkImpression call report a
     * shown ad.
     */
    private val isImpression = AtomicBoolean(false)
    /**
     * Captured once at construction; onConfigurationChanged compares against it.
     */
    private var currentOrientation = context.resources.configuration.orientation

    init {
        // Settings are applied before the client is installed, so they are in place before any
        // load.
        setupSettings()
        webViewClient = DortaLorWebViewClient(context, this)
    }

    @SuppressLint("SetJavaScriptEnabled")
    fun setupSettings() {
        settings.apply {
            javaScriptEnabled = true
            javaScriptCanOpenWindowsAutomatically = true
            builtInZoomControls = false
            setLightTouchEnabled(false)
            
            loadsImagesAutomatically = true
            
            useWideViewPort = false 
            mediaPlaybackRequiresUserGesture = true
            domStorageEnabled = true
            
            // Cho phép Mixed Content
            mixedContentMode = android.webkit.WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
            
            // Chặn truy cập file và content
            allowFileAccess = false
            allowContentAccess = false
            allowFileAccessFromFileURLs = false
            allowUniversalAccessFromFileURLs = false
        }
        
        // Cho phép cookie bên thứ ba
        CookieManager.getInstance().apply {
            setAcceptThirdPartyCookies(this@DortaLorWebView, true)
        }
        
        setHorizontalScrollbarOverlay(false)
        isHorizontalScrollBarEnabled = false
        setVerticalScrollbarOverlay(false)
        isVerticalScrollBarEnabled = false
        scrollBarStyle = SCROLLBARS_INSIDE_OVERLAY
    }

    /**
     * An HTML load reports true at once. A URL load with no view reports false. Otherwise the page
     * is asked whether its body has any markup.
     */
    fun checkLoadUrl(webView: WebView?, loaded: (Boolean) -> Unit) {
        if (!isUrlLoad) {
            DebugLogger.logMessage("loaded.invoke(true)")
            loaded(true)
        } else if (webView == null) {
            loaded(false)
        } else {
            // evaluateJavascript is called on the main dispatcher, and its callback receives the
            // result as a JSON string, so only the literal "true" counts as loaded.
            CoroutineScope(Dispatchers.Main).launch {
                // Kiểm tra trang đã có nội dung hay chưa
                webView.evaluateJavascript("(function() { return document.body != null && document.body.innerHTML.length > 0; })();") { result ->
                    loaded(result == "true")
                }
            }
        }
    }

    fun resetStatus() {
        isReceivedError = false
        isLoaded = false
        isImpression.set(false)
    }

    /**
     * All three of loaded, visible and attached must hold before the single compareAndSet claim is
     * tried.
     */
    fun checkImpression() {
        if (isLoaded && visibility == VISIBLE && isAttachedToWindow) {
            if (isImpression.compareAndSet(false, true)) {
                // A URL load reports shown even after an error; an HTML load reports shown only if
                // no error was received.
                if (isUrlLoad) {
                    listener?.onAdShown()
                } else if (!isReceivedError) {
                    listener?.onAdShown()
                }
            }
        }
    }

    override fun destroy() {
        super.destroy()
        DebugLogger.logMessage("destroy")
        listener = null
        isLoaded = false
        isReceivedError = false
        isImpression.set(false)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        DebugLogger.logMessage("onAttachedToWindow")
        checkImpression()
    }

    override fun onConfigurationChanged(newConfig: android.content.res.Configuration?) {
        super.onConfigurationChanged(newConfig)
        // A null configuration or a changed orientation, such as portrait to landscape, destroys
        // the view.
        if (newConfig == null || newConfig.orientation != currentOrientation) {
            DebugLogger.logMessage("onConfigurationChanged")
            destroy()
        }
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        if (isLoaded && this.visibility == VISIBLE && isAttachedToWindow) {
            listener?.onAdClosed()
            checkImpression()
        }
    }

    fun setHtml(body: String) {
        DebugLogger.logMessage("setHtml $body")
        isReceivedError = false
        isLoaded = false
        isImpression.set(false)
        isUrlLoad = false

        val adHtml = if (body.isNotEmpty()) {
            // Control characters and spaces are stripped from both ends, so "  <html>x" becomes
            // "<html>x" and is used as is, while "<p>x</p>" gets wrapped.
            val trimmed = body.trim { it <= ' ' }
            if (trimmed.startsWith("<html>")) {
                trimmed
            } else {
                // Bọc trong thẻ html/body không padding, margin
                "<html><body style='padding:0;margin:0;'>$trimmed</body></html>"
            }
        } else {
            // Empty input is passed through unchanged without a wrapper.
            body
        }

        loadDataWithBaseURL("", adHtml, "text/html", "UTF-8", "")
    }

    fun setUrl(url: String) {
        DebugLogger.logMessage("setUrl $url")
        isReceivedError = false
        isLoaded = false
        isImpression.set(false)
        // Marks the load as URL-based, so checkLoadUrl will query the page content.
        isUrlLoad = true

        loadUrl(url)
    }

    fun setActionListener(listener: WebViewListener?) {
        this.listener = listener
    }
}
