/*
 * Sets the WebView force-dark mode through the framework API when FORCE_DARK is supported there.
 * Otherwise it uses the WebView provider's compat settings adapter. When neither supports the
 * feature, it throws UnsupportedOperationException.
 */
package app.media;

import android.webkit.WebSettings;

import androidx.webkit.internal.ApiFeature;
import androidx.webkit.internal.ApiHelperForQ;
import androidx.webkit.internal.WebSettingsAdapter;
import androidx.webkit.internal.WebViewFeatureInternal;
import androidx.webkit.internal.WebViewGlueCommunicator;

public abstract class WebSettingsHelper {
    public static void setForceDark(WebSettings webSettings, int forceDarkMode) {
        ApiFeature.Q featureFlag = WebViewFeatureInternal.FORCE_DARK;
        if (featureFlag.isSupportedByFramework()) {
            ApiHelperForQ.setForceDark(webSettings, forceDarkMode);
        } else if (featureFlag.isSupportedByWebView()) {
            getForceDarkController(webSettings).setForceDark(forceDarkMode);
        } else {
            throw WebViewFeatureInternal.getUnsupportedOperationException();
        }
    }

    /**
     * Converts platform WebSettings to the compat adapter through the glue communicator's
     * converter. setForceDark calls it only after the WebView provider reported support.
     */
    public static WebSettingsAdapter getForceDarkController(WebSettings webSettings) {
        return WebViewGlueCommunicator.getCompatConverter().convertSettings(webSettings);
    }
}
