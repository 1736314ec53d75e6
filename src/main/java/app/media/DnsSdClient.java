/*
 * Abstract DNS-SD client API: callers add or remove listeners per service type, request details
 * for one instance with a timeout, and close the client through Closeable. create is its only
 * factory; it returns a DnsSdClientImpl bound to the given address and name and passes on any
 * IOException.
 */
package app.media;

import java.io.Closeable;
import java.io.IOException;
import java.net.InetAddress;

public abstract class DnsSdClient implements Closeable {

    public interface Callback2 {}

    public abstract void addServiceListener(String serviceType, ServiceListener listener);
    public abstract void removeServiceListener(String serviceType, ServiceListener listener);
    public abstract void requestServiceInfo(String serviceType, String instance, long timeoutMillis);

    public static DnsSdClient create(InetAddress listenAddress, String name) throws IOException {
        return new DnsSdClientImpl(listenAddress, name);
    }
}
