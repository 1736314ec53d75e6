/*
 * Forwards WebView operations, adding and removing named message listeners and muting audio, to a
 * support-library boundary interface supplied at construction.
 */
package app.media;

import androidx.webkit.WebViewCompat;
import androidx.webkit.internal.WebMessageListenerAdapter;

import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;
import org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil;

public class WebViewProviderCompat {
    public WebViewProviderBoundaryInterface mBoundaryInterface;

    public WebViewProviderCompat(WebViewProviderBoundaryInterface webViewProviderBoundaryInterface) {
        this.mBoundaryInterface = webViewProviderBoundaryInterface;
    }

    /**
     * The listener is wrapped in WebMessageListenerAdapter and exposed as an InvocationHandler,
     * the form the boundary interface accepts; str is the same name later passed to
     * removeMessageListener.
     */
    public void addMessageListener(String str, String[] strArr, WebViewCompat.WebMessageListener listener) {
        this.mBoundaryInterface.addWebMessageListener(str, strArr, BoundaryInterfaceReflectionUtil.createInvocationHandlerFor(new WebMessageListenerAdapter(listener)));
    }

    public void removeMessageListener(String str) {
        this.mBoundaryInterface.removeWebMessageListener(str);
    }

    public void setAudioMuted(boolean z) {
        this.mBoundaryInterface.setAudioMuted(z);
    }
}
