package app.media;

import com.zalsalia.whisperlink.services.WPServer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Utility methods for WhisperLink servers, devices and the registrar.
 */
public abstract class WhisperLinkUtil {

    /**
     * Unregisters a registrar callback.
     *
     * @param callback The callback to unregister.
     */
    public static void unregisterCallback(DeviceCallback callback) {
        // Passes null options, so this behaves exactly like unregisterCallbackWith with no
        // options.
        unregisterCallbackWith(callback, null);
    }

    /**
     * Unregisters a registrar callback with the given options.
     *
     * @param callback The callback to unregister.
     * @param options The options to unregister with, may be null.
     */
    public static void unregisterCallbackWith(DeviceCallback callback, ClientConnection.Options options) {
        // connectRegistrar() connects immediately, so the connection is already open when the try
        // block starts.
        ClientConnection registrar = WhisperLinkUtil.connectRegistrar();
        try {
            Checks.requireNonNull(registrar.getClient());
            throw null;
        } finally {
            // Closing in finally releases the registrar connection even when the body throws.
            registrar.close();
        }
    }

    /**
     * Creates the runnable part of a WhisperLink server.
     *
     * @param serviceName Service name of the server.
     * @param processors The processors for the server; null entries are skipped.
     * @param transportOptions The transport options.
     * @param context The server context, may be null.
     * @return The runnable part of the server.
     */
    public static WPServer.b createServer(String serviceName, ServerProcessor[] processors, int transportOptions,
            ServerContext context) {
        // Null entries are dropped, but a null processors array throws NullPointerException in the
        // for-each.
        List<Processor> listOfProcs = new ArrayList<>();
        for (Processor proc : processors) {
            if (proc != null) {
                listOfProcs.add(proc);
                Log.info("WhisperLinkUtil", "Adding processor to WPServer :" + proc + ": is data provider :" + proc.isDataProvider());
            }
        }
        PlatformAccess.getPlatform();
        throw null;
    }

    /**
     * Returns true only when FlagUtil reports the ConnectionFlags.SUPPORTED bit set in flag.
     */
    public static boolean isSupportedFlag(int flag) {
        return FlagUtil.hasFlag(flag, ConnectionFlags.SUPPORTED);
    }

    /**
     * Creates a WhisperLink server with default transport options.
     *
     * @param serviceName Service name of the server.
     * @param processors The processors for the server; null entries are skipped.
     * @return The server.
     */
    public static WPServer createServer(String serviceName, ServerProcessor[] processors) {
        // Always passes the fixed transport options 10; callers that need other options use the
        // three-argument overload.
        return createServer(serviceName, processors, 10);
    }

    /**
     * Creates a WhisperLink server with the given transport options.
     *
     * @param serviceName Service name of the server.
     * @param processors The processors for the server; null entries are skipped.
     * @param flags transport options
     * @return The server.
     */
    public static WPServer createServer(String serviceName, ServerProcessor[] processors, int flags) {
        // The server context is always null here.
        return createServer2(serviceName, processors, flags, null);
    }

    /**
     * Creates a WhisperLink server with the given transport options and server context.
     *
     * @param serviceName Service name of the server.
     * @param processors  The processors for the server; null entries are skipped.
     * @param flags       the transport flags
     * @param context     context for the server, may be null.
     * @return The server.
     */
    public static WPServer createServer2(String serviceName, ServerProcessor[] processors, int flags, ServerContext context) {
        // This method is named createServer2 because Java cannot overload on return type alone,
        // and a four-argument createServer with the same parameters already returns WPServer.b.
        WPServer.b serverCallable = createServer(serviceName, processors, flags, context);
        return new WPServer(serverCallable);
    }

    public static String deviceToString(DeviceInfo device) {
        return describeDevice(device);
    }

    public static a0.a.a.n.i createStorage(a0.a.a.p.e_2 context) {
        return new a0.a.a.n.b(context, false, true);
    }

    /**
     * Removes a registrar callback.
     *
     * @param callback The callback to remove.
     */
    public static void removeRegistrarCallback(DeviceCallback callback) {
        Log.debug("WhisperLinkUtil", "removing registrar callback");
        // The connection is built directly rather than through connectRegistrar(), so connect() is
        // called exactly once, here, and its result is checked.
        ClientConnection registrar = new ClientConnection(createRegistrarDescriptor(), new RegistrarClientFactory());
        try {
            Checks.requireNonNull(registrar.connect());
            Log.debug("WhisperLinkUtil", "connected to registrar");
            throw null;
        } finally {
            registrar.close();
        }
    }

    /**
     * Connects to the registrar for the given callbacks; a failed connection is logged.
     *
     * @param callbacks The callbacks.
     */
    public static void connectToRegistrar(List<DeviceCallback> callbacks) {
        // Starts as null so finally closes only a connection that was actually created; if
        // connectRegistrar() throws, there is nothing to close.
        ClientConnection registrar = null;
        try {
            registrar = WhisperLinkUtil.connectRegistrar();
            Checks.requireNonNull(registrar.connect());
            throw null;
        } catch (a0.a.a.h ex) {
            // Only a0.a.a.h is caught and logged; any other exception propagates after the
            // connection is closed.
            Log.exception("WhisperLinkUtil", "Could not connect to Registrar", ex);
        } finally {
            if (registrar != null) {
                registrar.close();
            }
        }
    }

    public static DeviceInfo getDeviceByUuid(String uuid) {
        // A null or empty uuid returns null without opening a registrar connection.
        if (StringUtil.isEmpty(uuid)) return null;

        ClientConnection registrar = null;
        DeviceInfo result = null;
        try {
            registrar = WhisperLinkUtil.connectRegistrar();
            Checks.requireNonNull(registrar.getClient());
            result = lookupDevice(uuid, registrar.getClient());
        } catch (a0.a.a.h e) {
            Log.warning("WhisperLinkUtil", "Cannot obtain device object from Registrar, uuid=" + uuid);
        } finally {
            if (registrar != null) {
                registrar.close();
            }
        }
        // Stays null when the registrar throws a0.a.a.h.
        return result;
    }

    /**
     * Looks up a device by its uuid.
     *
     * @return the device found for the uuid
     */
    public static DeviceInfo lookupDevice(String uuid, DeviceFinder device) {
        // device must be non-null because it is dereferenced directly.
        return device.findDevice(uuid);
    }

    /**
     * Creates a Description2 for the Dmgr
     *
     * @return description for Dmgr
     */
    public static Description2 createDmgrDescriptor() {
        Description2 dmgrDescriptor = new Description2();
        dmgrDescriptor.sid = "amzn.dmgr";
        dmgrDescriptor.accessLevel = AccessLevel.DEFAULT.getValue();
        dmgrDescriptor.setVersion((short) 2);
        dmgrDescriptor.setMinSupportedVersion((short) 2);

        return dmgrDescriptor;
    }

    /**
     * Returns the uuid of the local device.
     *
     * @return the local uuid, or null
     */
    public static String getLocalUuid() {
        PlatformAccess.getPlatform();
        return null;
    }

    public static String describeDevice(DeviceInfo device) {
        if (device == null) {
            // A null device yields "[device=null]" instead of throwing.
            return "[device=null]";
        } else {
            return "[device: local=" + isLocalDevice(device) + ", uuid=" + device.getUuid() + "]";
        }
    }

    public static String describeDeviceWithRoutes(DeviceInfo device) {
        if (device == null) {
            return "[device=null]";
        } else {
            StringBuffer result = new StringBuffer(describeDevice(device));
            // Drops the closing "]" so routes go inside the same brackets: "[device: local=false,
            // uuid=X]" becomes "[device: local=false, uuid=X, routes={...}]".
            result.deleteCharAt(result.length() - 1);
            return result.append(", routes=").append(describeRoutes(device.copy().getRoutes()))
                    .append("]").toString();
        }
    }

    public static String describeRoutes(Map routes) {
        if (routes == null) {
            // A null map gives an empty string, so callers can always append the result.
            return "";
        }

        // An "inet" entry must be a Route, or the cast throws ClassCastException; both branches
        // return routes.toString().
        if (routes.containsKey("inet")) {
            ((Route) routes.get("inet")).getAddress();
            return routes.toString();
        } else {
            return routes.toString();
        }
    }

    /**
     * Checks whether the given device is the local device.
     *
     * @param device the device to check
     * @return true if the device is the local device
     */
    public static boolean isLocalDevice(DeviceInfo device) {
        PlatformAccess.getManager();
        return false;
    }

    /**
     * Get the local device
     *
     * @param allowLookupCall whether a lookup is allowed
     * @return The local device, or null
     */
    public static DeviceInfo getLocalDevice(boolean allowLookupCall) {
        PlatformAccess.getPlatform();
        return null;
    }

    /**
     * Creates a connected registrar connection.
     *
     * @return The registrar
     */
    public static ClientConnection connectRegistrar() {
        return connectRegistrar(true);
    }

    /**
     * Creates a registrar connection, connecting it when {@code allowLookupCall} is true.
     *
     * @return The registrar
     */
    public static ClientConnection connectRegistrar(boolean allowLookupCall) {
        // With allowLookupCall false, the connection is returned unconnected, and the caller must
        // connect it before use.
        ClientConnection result = new ClientConnection(
                createRegistrarDescriptor(), new RegistrarClientFactory());
        if (allowLookupCall) {
            result.connect();
        }
        return result;
    }

    public static Description2 createRegistrarDescriptor() {
        Description2 rc = new Description2();
        rc.sid = "amzn.reg";
        // The access level is the raw number 3, unlike createDmgrDescriptor, which uses
        // AccessLevel.DEFAULT; no minimum supported version is set here.
        rc.accessLevel = 3;
        rc.version = (short) 1;
        return rc;
    }

    /**
     * Checks whether the descriptor's sid is a callback name.
     *
     * @param des the descriptor, may be null
     */
    public static boolean isCallbackDescriptor(Description2 des) {
        // A null descriptor is never a callback.
        if (des != null) {
            return isCallbackName(des.getSid());
        }
        return false;
    }

    /**
     * Checks whether the name starts with a callback prefix.
     *
     * @param name the name to check
     */
    public static boolean isCallbackName(String name) {
        if (StringUtil.isEmpty(name)) {
            return false;
        }
        // Both checks are needed because "wlink_cb_" does not start with "cb_"; the match is
        // case-sensitive.
        return name.startsWith("wlink_cb_") || name.startsWith("cb_");
    }

    /**
     * Check if the given protocol should be supported by servers
     *
     * @param protocolId The protocol ID from a URI
     * @return true if the protocol string is supported
     */
    public static boolean isSupportedProtocol(String protocolId) {
        // Unknown ids and null return false; calling equals on the literals keeps null from
        // throwing.
        boolean result = false;

        if ("bp".equals(protocolId)) {
            result = true;
        } else if ("cp".equals(protocolId)) {
            result = true;
        } else if ("jp".equals(protocolId)) {
            result = true;
        } else if ("sjp".equals(protocolId)) {
            // "sjp" is the only protocol rejected with a log message; other unknown ids are
            // rejected silently.
            Log.error("WhisperLinkUtil", "Error, this version of Thrift does not support reading TSimpleJSONProtocol correctly");
            result = false;
        }

        return result;
    }
}
