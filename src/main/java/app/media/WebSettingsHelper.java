package app.media;

import android.webkit.WebSettings;

public abstract class WebSettingsHelper {
    /**
     * Tries the framework path first, then the WebView provider, and throws an unsupported-feature
     * exception when neither is available.
     */
    public static void setForceDark(WebSettings webSettings, int forceDarkMode) {
        WebFeature.FeatureFlag featureFlag = WebFeatureRegistry.forceDark;
        if (featureFlag.isFrameworkSupported()) {
            WebForceDarkLegacy.setForceDarkMode(webSettings, forceDarkMode);
        } else if (featureFlag.isWebViewSupported()) {
            getForceDarkController(webSettings).setForceDarkMode(forceDarkMode);
        } else {
            throw WebFeatureRegistry.createUnsupportedException();
        }
    }

    public static ForceDarkController getForceDarkController(WebSettings webSettings) {
        return WebFeatureProvider.getInstance().getForceDarkController(webSettings);
    }
}
