/*
 * Wraps a WebView message port that comes either from the Android framework or from a
 * support-library boundary interface, and converts port arrays and messages between the two. A
 * port built from the boundary side gets its framework port lazily through WebFeatureProvider on
 * the first getPort call and caches it in mFrameworksPort. The static helpers map arrays element
 * by element and pass null arrays through as null.
 */
package app.media;

import android.webkit.WebMessage;
import android.webkit.WebMessagePort;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;

import org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface;
import org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil;

public class WebMessagePortCompat extends WebMessagePortBase {
    public WebMessagePortBoundaryInterface mBoundaryInterface;
    public WebMessagePort mFrameworksPort;

    /**
     * getMessagePort is called on each element, so elements must be non-null; a zero-length array
     * yields a zero-length result.
     */
    public static WebMessagePort[] toPlatformPorts(WebMessagePortBase[] webMessagePortBaseArr) {
        if (webMessagePortBaseArr == null) {
            return null;
        }
        int length = webMessagePortBaseArr.length;
        WebMessagePort[] webMessagePortArr = new WebMessagePort[length];
        for (int i = 0; i < length; i++) {
            webMessagePortArr[i] = webMessagePortBaseArr[i].getMessagePort();
        }
        return webMessagePortArr;
    }

    public static WebMessagePortBase[] fromPlatformPorts(WebMessagePort[] webMessagePortArr) {
        if (webMessagePortArr == null) {
            return null;
        }
        WebMessagePortBase[] webMessagePortBaseArr = new WebMessagePortBase[webMessagePortArr.length];
        for (int i = 0; i < webMessagePortArr.length; i++) {
            webMessagePortBaseArr[i] = new WebMessagePortCompat(webMessagePortArr[i]);
        }
        return webMessagePortBaseArr;
    }

    public static CompatMessage convertMessage(WebMessage webMessage) {
        return MessageConverter.convert(webMessage);
    }

    public WebMessagePortCompat(WebMessagePort webMessagePort) {
        this.mFrameworksPort = webMessagePort;
    }

    /**
     * The handler is turned into a boundary-interface proxy; mFrameworksPort stays null until
     * getPort fills it.
     */
    public WebMessagePortCompat(InvocationHandler invocationHandler) {
        this.mBoundaryInterface = BoundaryInterfaceReflectionUtil.castToSuppLibClass(WebMessagePortBoundaryInterface.class, invocationHandler);
    }

    /**
     * Proxy.getInvocationHandler recovers the handler behind the boundary proxy so the provider
     * can build a framework port from it; later calls reuse the cached port.
     */
    public final WebMessagePort getPort() {
        if (this.mFrameworksPort == null) {
            this.mFrameworksPort = WebFeatureProvider.getInstance().createPort(Proxy.getInvocationHandler(this.mBoundaryInterface));
        }
        return this.mFrameworksPort;
    }

    @Override
    public WebMessagePort getMessagePort() {
        return getPort();
    }
}
