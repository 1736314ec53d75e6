/*
 * Static helpers for one registrar service, the local platform and Thrift. Each method that talks
 * to the registrar gets a Connection from getRegistrarConnection, makes one client call, and
 * closes the connection in a finally block. Some of these methods rethrow TException and others
 * log it and return null or nothing. The other methods build a default WPServer from processors,
 * map short protocol codes to Thrift protocols, format devices for logs, test security bit fields
 * and pass platform questions to PlatformManager.
 */
package com.zalsalia.whisperlink.util;

import org.apache.thrift.TException;
import org.apache.thrift.protocol.TBinaryProtocol;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TJSONProtocol;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.transport.TTransport;

import com.zalsalia.whisperlink.platform.PlatformManager;
import com.zalsalia.whisperlink.platform.feature.DataExporterFactory;
import com.zalsalia.whisperlink.service.AccessLevel;
import com.zalsalia.whisperlink.service.Description;
import com.zalsalia.whisperlink.service.DescriptionFilter;
import com.zalsalia.whisperlink.service.Device;
import com.zalsalia.whisperlink.service.DeviceCallback;
import com.zalsalia.whisperlink.service.Dictionary;
import com.zalsalia.whisperlink.service.Registrar.Client;
import com.zalsalia.whisperlink.service.Registrar.Iface;
import com.zalsalia.whisperlink.service.Route;
import com.zalsalia.whisperlink.service.Security;
import com.zalsalia.whisperlink.services.WPProcessor;
import com.zalsalia.whisperlink.services.WPServer;
import com.zalsalia.whisperlink.services.datatransfer.DataReaderFactory;
import com.zalsalia.whisperlink.transport.TWhisperLinkHTTPResponseHeaderProtocol;
import com.zalsalia.whisperlink.transport.TWhisperLinkTransport;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class WhisperLinkUtil {
    /**
     * Same as the two-argument form with no completion handler.
     */
    public static void addRegistrarCallback(DeviceCallback subscriber) throws TException {
        addRegistrarCallback(subscriber, null);
    }

    /**
     * The connection is already connected when returned, and the handler runs with its client
     * before the finally block closes it. A TException from the listener call or the connect
     * propagates, but the connection is still closed.
     */
    public static void addRegistrarCallback(DeviceCallback subscriber, Connection.ConnectCompleteHandler<Iface> connectSuccess) throws TException {
        Connection<Iface, Client> connection = getRegistrarConnection();
        try {
            connection.getClient().addRegistrarListener(subscriber);
            if (connectSuccess != null) {
                connectSuccess.connectSuccess(connection.getClient());
            }
        } finally {
            connection.close();
        }
    }

    /**
     * Null entries are skipped and each kept processor is logged. If the platform supports
     * DataExporterFactory, one more processor built from the processors array and factory is
     * appended, unless the build returns null. Thread count and name go straight into the Args.
     */
    public static WPServer.Args buildDefaultServerArgs(String name, WPProcessor[] processors, int maxWorkerThreads, DataReaderFactory factory) {
        List<WPProcessor> providers = new ArrayList<>();
        String str = "WhisperLinkUtil";
        for (WPProcessor prov : processors) {
            if (prov != null) {
                providers.add(prov);
                Log.info(str, "Adding processor to WPServer :" + prov + ": is data provider :" + prov.isDataProvider());
            }
        }
        if (PlatformManager.getPlatformManager().isFeatureSupported(DataExporterFactory.class)) {
            WPProcessor dataProvider = PlatformManager.getPlatformManager().getFeature(DataExporterFactory.class).buildExporterService(processors, factory);
            if (dataProvider != null) {
                providers.add(dataProvider);
            }
        }
        return new WPServer.Args(providers).maxWorkerThreads(maxWorkerThreads).name(name);
    }

    /**
     * Tests whether the EXTERNAL_ENCRYPTION flag is set in the security bit field.
     */
    public static boolean connectionRequiresEncryption(int security) {
        return ThriftEnumBitFieldUtil.contains(security, Security.EXTERNAL_ENCRYPTION);
    }

    public static TProtocol convertStringToProtocol(String protocol, TTransport transport) {
        // An empty code returns null. An unsupported code also returns null; for "sjp",
        // isProtocolSupported logs an error first.
        if (StringUtil.isEmpty(protocol) || !isProtocolSupported(protocol)) {
            return null;
        }
        if ("bp".equals(protocol)) {
            // Same settings as getDefaultProtocol: Thrift's strictRead off and strictWrite on.
            return new TBinaryProtocol(transport, false, true);
        }
        if ("cp".equals(protocol)) {
            return new TCompactProtocol(transport, -1L);
        }
        if ("jp".equals(protocol)) {
            return new TJSONProtocol(transport);
        }
        return null;
    }

    public static WPServer createDefaultServer(String name, WPProcessor[] processors) {
        // Uses a default of 10 worker threads.
        return createDefaultServer(name, processors, 10);
    }

    public static WPServer createDefaultServer(String name, WPProcessor[] processors, int maxWorkerThreads) {
        // No DataReaderFactory, so any data exporter is built with a null factory.
        return createDefaultServer(name, processors, maxWorkerThreads, null);
    }

    public static WPServer createDefaultServer(String name, WPProcessor[] processors, int maxWorkerThreads, DataReaderFactory factory) {
        return new WPServer(buildDefaultServerArgs(name, processors, maxWorkerThreads, factory));
    }

    /**
     * Walks ExInfo, then capabilities, then entries, returning null at the first missing level. An
     * empty value under the key is also returned as null, so callers see only null or a non-empty
     * string.
     */
    public static String getAmazonDeviceType(Device device) {
        if (device.getExInfo() == null) {
            return null;
        }
        Dictionary dictionary = device.getExInfo().getCapabilities();
        if (dictionary == null) {
            return null;
        }
        Map<String, String> entries = dictionary.getEntries();
        if (entries == null) {
            return null;
        }
        String typeValue = entries.get("dev.amazon.device.type");
        return StringUtil.isEmpty(typeValue) ? null : typeValue;
    }

    public static TProtocol getDefaultProtocol(TTransport transport) {
        return new TBinaryProtocol(transport, false, true);
    }

    /**
     * An empty uuid returns null without contacting the registrar. A TException is logged and
     * gives null, and the connection is closed only if it was opened.
     */
    public static Device getDevice(String uuid) {
        if (StringUtil.isEmpty(uuid)) {
            return null;
        }
        Connection<Iface, Client> connection = null;
        Device device = null;
        try {
            connection = getRegistrarConnection();
            device = getDevice(uuid, connection.getClient());
        } catch (TException e) {
            Log.warning("WhisperLinkUtil", "Cannot obtain device object from Registrar, uuid=" + uuid);
        } finally {
            if (connection != null) {
                connection.close();
            }
        }
        return device;
    }

    /**
     * Uses a client the caller already holds and neither connects nor closes it; exceptions
     * propagate.
     */
    public static Device getDevice(String uuid, Iface client) throws TException {
        return client.getDevice(uuid);
    }

    /**
     * Description with a fixed sid, AccessLevel.ALL, and both version and minimum supported
     * version set to 2.
     */
    public static Description getDeviceManagerServiceDescription() {
        Description d = new Description();
        d.sid = "amzn.dmgr";
        d.accessLevel = AccessLevel.ALL.getValue();
        d.setVersion((short) 2);
        d.setMinSupportedVersion((short) 2);
        return d;
    }

    /**
     * Example output: "[device: local=false, uuid=abc]"; a null device gives "[device=null]".
     */
    public static String getFormattedDeviceUuid(Device device) {
        if (device == null) {
            return "[device=null]";
        }
        return "[device: local=" + isLocalDevice(device) + ", uuid=" + device.getUuid() + "]";
    }

    public static String getFormattedDeviceUuidAndRoutes(Device device) {
        if (device == null) {
            return "[device=null]";
        }
        StringBuffer b = new StringBuffer(getFormattedDeviceUuid(device));
        // Drops the closing "]" of the uuid form so routes can be added inside the same brackets,
        // giving "[device: local=false, uuid=abc, routes={...}]".
        b.deleteCharAt(b.length() - 1);
        // getLogSafeRoutes unsets the inet URI on the route it is handed, so it is given the
        // routes of device.deepCopy() rather than of device.
        b.append(", routes=").append(getLogSafeRoutes(device.deepCopy().getRoutes())).append("]");
        return b.toString();
    }

    /**
     * Returns null when no PlatformManager is available.
     */
    public static Device getLocalDevice(boolean isDiscoverable) {
        PlatformManager pm = PlatformManager.getPlatformManager();
        if (pm != null) {
            return pm.getLocalDevice(isDiscoverable);
        }
        return null;
    }

    /**
     * Returns null when no PlatformManager is available.
     */
    public static String getLocalDeviceUUID() {
        PlatformManager pm = PlatformManager.getPlatformManager();
        if (pm != null) {
            return pm.getLocalDeviceUUID();
        }
        return null;
    }

    // Clears the URI of the "inet" route in the given map so the routes can be logged.
    public static String getLogSafeRoutes(Map<String, Route> routes) {
        // A null map gives an empty string rather than "null".
        if (routes == null) {
            return "";
        }
        if (!routes.containsKey("inet")) {
            return routes.toString();
        }
        // This changes the Route object inside the caller's map, not a copy.
        routes.get("inet").unsetUri();
        return routes.toString();
    }

    public static Connection<Iface, Client> getRegistrarConnection() throws TException {
        // Returns an already connected connection; the caller must close it.
        return getRegistrarConnection(true);
    }

    /**
     * With doConnection false, the caller must call connect() before using the client and must
     * still close the connection.
     */
    public static Connection<Iface, Client> getRegistrarConnection(boolean doConnection) throws TException {
        Connection<Iface, Client> connection = new Connection(getRegistrarServiceDescription(), new Client.Factory());
        if (doConnection) {
            connection.connect();
        }
        return connection;
    }

    /**
     * Unlike the device manager description, this one sets version 1 and no minimum supported
     * version.
     */
    public static Description getRegistrarServiceDescription() {
        Description d = new Description();
        d.sid = "amzn.reg";
        d.accessLevel = 3;
        d.version = (short) 1;
        return d;
    }

    /**
     * The header protocol must wrap the raw transport. Passing a TWhisperLinkTransport throws a
     * TException instead of building one.
     */
    public static TProtocol getWhisperLinkHeaderOutputProtocol(TTransport rawTransport) throws TException {
        if (!(rawTransport instanceof TWhisperLinkTransport)) {
            return new TWhisperLinkHTTPResponseHeaderProtocol(rawTransport);
        }
        throw new TException("Must use base layer transport for reading and writing response headers");
    }

    /**
     * A null description is never a callback.
     */
    public static boolean isCallback(Description desc) {
        if (desc != null) {
            return isCallback(desc.getSid());
        }
        return false;
    }

    /**
     * True only for non-empty sids starting with "wlink_cb_" or "cb_". For example, "cb_x" gives
     * true and "svc_cb_x" gives false.
     */
    public static boolean isCallback(String sid) {
        if (StringUtil.isEmpty(sid) || (!sid.startsWith("wlink_cb_") && !sid.startsWith("cb_"))) {
            return false;
        }
        return true;
    }

    /**
     * Gets the platform through getPlatform() rather than getPlatformManager(), and returns false
     * when it is null.
     */
    public static boolean isLocalDevice(Device device) {
        PlatformManager pm = PlatformManager.getPlatform();
        if (pm != null) {
            return pm.isLocalDevice(device);
        }
        return false;
    }

    /**
     * Only "bp", "cp" and "jp" are supported. "sjp" is rejected like any unknown code, but with a
     * logged error.
     */
    public static boolean isProtocolSupported(String protocol) {
        if ("bp".equals(protocol) || "cp".equals(protocol) || "jp".equals(protocol)) {
            return true;
        }
        if ("sjp".equals(protocol)) {
            Log.error("WhisperLinkUtil", "Error, this version of Thrift does not support reading TSimpleJSONProtocol correctly");
        }
        return false;
    }

    /**
     * Kept only as an alias that delegates to getFormattedDeviceUuid.
     */
    @Deprecated
    public static String printDeviceUuid(Device device) {
        return getFormattedDeviceUuid(device);
    }

    /**
     * Checks the filter's device before opening any connection. The result is non-null only when
     * exactly one description matches. No match, several matches or a registrar failure all give
     * null, and the failure is logged.
     */
    public static Description quickDescriptionLookup(DescriptionFilter filter) {
        if (filter.getDevice() == null) {
            throw new IllegalArgumentException("Filter must specify device for description lookup");
        }
        Connection<Iface, Client> connection = null;
        List<Description> descList = null;
        try {
            connection = getRegistrarConnection();
            descList = connection.getClient().getFilteredServices(filter);
        } catch (TException e) {
            Log.error("WhisperLinkUtil", "Failed to get Registrar Connection in description lookup", e);
        } finally {
            if (connection != null) {
                connection.close();
            }
        }
        return (descList == null || descList.size() != 1) ? null : descList.get(0);
    }

    /**
     * Builds the connection directly and uses the client returned by connect(). A failure
     * propagates after the finally block closes the connection.
     */
    public static void removeRegistrarCallback(DeviceCallback subscriber) throws TException {
        Log.debug("WhisperLinkUtil", "removing registrar callback");
        Connection<Iface, Client> connection = new Connection(getRegistrarServiceDescription(), new Client.Factory());
        try {
            Iface client = connection.connect();
            Log.debug("WhisperLinkUtil", "connected to registrar");
            client.removeRegistrarListener(subscriber);
        } finally {
            connection.close();
        }
    }

    public static boolean serviceRequiresInternalEncryption(int security) {
        return ThriftEnumBitFieldUtil.contains(security, Security.INTERNAL_ENCRYPTION);
    }

    /**
     * Errors are logged, not thrown, so callers get no signal of failure. The call goes through
     * the client returned by connect().
     */
    public static void verifyConnectivity(List<Device> devices) {
        Connection<Iface, Client> connection = null;
        try {
            connection = getRegistrarConnection();
            connection.connect().verifyConnectivity(devices);
        } catch (TException e) {
            Log.error("WhisperLinkUtil", "Could not connect to Registrar", e);
        } finally {
            if (connection != null) {
                connection.close();
            }
        }
    }

    /**
     * An empty deviceId does nothing. Registrar errors are logged with the id, and the connection
     * is closed if it was opened.
     */
    public static void whisperlinkConsumerInit(String deviceId) {
        if (!StringUtil.isEmpty(deviceId)) {
            Connection<Iface, Client> connection = null;
            try {
                connection = getRegistrarConnection();
                connection.getClient().whisperlinkConsumerInit(deviceId);
            } catch (TException e) {
                Log.error("WhisperLinkUtil", "Exception when initializing whisperlink consumer :" + deviceId, e);
            } finally {
                if (connection != null) {
                    connection.close();
                }
            }
        }
    }
}
