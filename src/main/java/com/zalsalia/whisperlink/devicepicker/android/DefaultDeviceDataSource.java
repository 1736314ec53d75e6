/*
 * Keeps a map from device UUID to a service ID that can reach that device, fills it by querying
 * the registrar, and publishes changes to registered observers. setUp and tearDown post tasks to
 * the WP thread that set the ready flag and start or stop a callback server registered with the
 * registrar. While the source is not ready, refresh requests only set a flag, so the next setUp
 * performs the fill. Filling runs on the WP thread: it rebuilds the map, notifies observers, then
 * checks connectivity of the listed devices. A device is kept only if one of its routes uses an
 * allowed transport whose external channel reports ready.
 */
package com.zalsalia.whisperlink.devicepicker.android;

import org.apache.thrift.TException;
import org.apache.thrift.server.TServer;

import com.zalsalia.whisperlink.platform.PlatformManager;
import com.zalsalia.whisperlink.service.Device;
import com.zalsalia.whisperlink.service.Registrar;
import com.zalsalia.whisperlink.services.WPProcessor;
import com.zalsalia.whisperlink.services.WPServer;
import com.zalsalia.whisperlink.transport.TExternalCommunicationChannelFactory;
import com.zalsalia.whisperlink.util.Connection;
import com.zalsalia.whisperlink.util.Log;
import com.zalsalia.whisperlink.util.SimpleFilter$ServiceIdFilter;
import com.zalsalia.whisperlink.util.StringUtil;
import com.zalsalia.whisperlink.util.ThreadUtils;
import com.zalsalia.whisperlink.util.WhisperLinkUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class DefaultDeviceDataSource implements DeviceDataSource {
    private static final String TAG = "DefaultDeviceDataSource";

    /**
     * Transport names a device route must use for the device to be kept; it starts as "inet" and
     * "cloud" and is replaced through setTransports.
     */
    public final Set<String> supportedTransports;
    /**
     * Keyed by device UUID. An empty-string value means no specific sid, as for devices found
     * without a filter or the local device added by showLocalDevice.
     */
    public final Map<String, String> deviceToSidMap;
    /**
     * Null or empty means the registrar is asked for all known devices; otherwise it is asked once
     * per sid, in list order.
     */
    public final List<String> filterSids;

    /**
     * Copy-on-write so notifyChanged can iterate while observers are added or removed.
     */
    public final List<DeviceDataSourceObserver> observerList;
    public boolean showLocalDevice;

    public WPServer mCallbackHandler;
    public RegistrarCB mRegistrarCB;

    /**
     * Volatile because the posted setUp and tearDown tasks write it and refreshDeviceDataList
     * reads it on the caller's thread.
     */
    public volatile boolean isWhisperPlayReady;
    /**
     * Starts true so the first setUp fills the list; tearDown and a refresh made while not ready
     * set it again.
     */
    public volatile boolean isFillDataListRequired;

    public DefaultDeviceDataSource(List<String> filterSids) {
        this.filterSids = filterSids;
        this.observerList = new CopyOnWriteArrayList<DeviceDataSourceObserver>();
        this.deviceToSidMap = new ConcurrentHashMap<String, String>();
        this.supportedTransports = new HashSet<String>();

        setUpDefaultTransports();
        isWhisperPlayReady = false;
        isFillDataListRequired = true;
    }

    @Override
    public void addObserver(DeviceDataSourceObserver observer) {
        // The same observer is added only once (compared with equals), so it gets one update per
        // change.
        if (!observerList.contains(observer)) {
            observerList.add(observer);
        }
    }

    public void removeObserver(DeviceDataSourceObserver observer) {
        observerList.remove(observer);
    }

    @Override
    public List<Device> getDevices() {
        // UUIDs that WhisperLinkUtil.getDevice cannot resolve are dropped, and because the devices
        // come from a HashSet their order is not stable.
        List<Device> devices = new ArrayList<Device>(getDevices(deviceToSidMap.keySet()));
        int index = -1;
        for (int i = 0; i < devices.size(); i++)
            if (WhisperLinkUtil.isLocalDevice(devices.get(i))) {
                index = i;
                break;
            }

        // Move the local device to the front of the list
        if (index >= 0) {
            // Only the first local device found is moved; for example [A, L, B] gives index 1, and
            // removing then inserting at 0 yields [L, A, B].
            devices.add(0, devices.remove(index));
        }
        return devices;
    }

    /**
     * @deprecated The service ID is given when the DefaultDeviceDataSource is created.
     */
    @Deprecated
    public void setServiceIds(List<String> sids) {
        // The argument is ignored; this only refreshes using the sids given to the constructor.
        refreshDeviceDataList();
    }

    public List<String> getServiceIds() {
        if (filterSids == null) return null;
        // A copy is returned, and null stays null, which matches the key the cache stores for
        // unfiltered sources.
        return new ArrayList<String>(filterSids);
    }

    /**
     * Called when WhisperPlay is ready, turn on callback server and fill up data list
     */
    public void setUp() {
        ThreadUtils.postToWPThread("DefaultDeviceDataSource_setup", new Runnable() {
            @Override
            public void run() {
                Log.debug(TAG, "setUp");
                // Ready is set before the server starts and the fill runs, so refresh calls from
                // now on fill directly instead of deferring.
                isWhisperPlayReady = true;
                startRegistrarCallbackServer();
                if (isFillDataListRequired) {
                    fillDataList();
                    isFillDataListRequired = false;
                }
            }
        });
    }

    /**
     * Called when WhisperPlay is not ready, turn off callback server and clean up
     */
    public void tearDown() {
        ThreadUtils.postToWPThread("DefaultDeviceDataSource_tearDn", new Runnable() {
            @Override
            public void run() {
                Log.debug(TAG, "tearDown");
                isWhisperPlayReady = false;
                stopRegistrarCallbackServer();
                // Forces a refill on the next setUp, since the list may be out of date once
                // callbacks stop arriving.
                isFillDataListRequired = true;
            }
        });
    }

    public void refreshDeviceDataList() {
        // Uses the same instance lock as the map swap in fillDeviceList and setTransports.
        synchronized (DefaultDeviceDataSource.this) {
            if (isWhisperPlayReady) {
                // The fill is only posted to the WP thread, so this returns before the map
                // changes.
                fillDataList();
            } else {
                isFillDataListRequired = true;
            }
        }
    }

    public void showLocalDevice(boolean showLocalDevice) {
        this.showLocalDevice = showLocalDevice;
    }

    /**
     * @param deviceUUID device uuid to look for.
     * @return a sid that can be used to access this device.
     */
    public String getDevicePrimarySid(String deviceUUID) {
        if (StringUtil.isEmpty(deviceUUID)) return null;

        String sid = deviceToSidMap.get(deviceUUID);
        // A stored empty sid becomes null here, and an unknown UUID also yields null.
        return "".equals(sid) ? null : sid;
    }

    public void notifyChanged() {
        // Each observer receives this source and runs on the calling thread, which is the WP
        // thread after a fill.
        for (DeviceDataSourceObserver ddso : observerList)
            ddso.update(this);
    }

    private void fillDataList() {
        ThreadUtils.postToWPThread("DefaultDeviceDataSource_fill", new Runnable() {
            @Override
            public void run() {
                // The map is rebuilt before observers are told, and the connectivity check then
                // runs on the new list, with the local device first.
                fillDeviceList(filterSids);
                notifyChanged();
                WhisperLinkUtil.verifyConnectivity(getDevices());
            }
        });
    }

    private void fillDeviceList(List<String> sids) {
        Log.debug(TAG, "fillDeviceList");
        // The registrar query runs outside the lock, so only the swap below holds it.
        Map<String, String> devices = getDeviceToServiceMapFromRegistrar(sids);

        synchronized (this) {
            // The map is replaced as a whole on each fill, so devices the registrar no longer
            // reports drop out.
            deviceToSidMap.clear();
            deviceToSidMap.putAll(devices);
            // The local device is added with an empty sid only when the registrar did not already
            // return it, so a registrar sid takes precedence.
            if (showLocalDevice && !deviceToSidMap.containsKey(WhisperLinkUtil.getLocalDeviceUUID())) {
                deviceToSidMap.put(WhisperLinkUtil.getLocalDeviceUUID(), "");
            }
        }
        Log.debug(TAG, "Devices running, count=" + deviceToSidMap.size());
    }

    /**
     * @return A map of device's UUID to a sid that can be used to access this device.
     */
    private Map<String, String> getDeviceToServiceMapFromRegistrar(List<String> sids) {
        Map<String, String> devices = new HashMap<String, String>();
        Connection<Registrar.Iface, Registrar.Client> connection = null;

        try {
            connection = WhisperLinkUtil.getRegistrarConnection();
            // Without filters, every known device that can be reached is stored with an empty sid.
            if (sids == null || sids.isEmpty()) {
                List<Device> results = connection.getClient().getKnownDevices(null);
                for (Device device : results) {
                    if (shallAddDevice(devices, device)) {
                        devices.put(device.getUuid(), "");
                    }
                }
            } else {
                // A device that matches several sids keeps the first one in list order; for
                // example, with sids [s1, s2] and device D offering both, D maps to s1, because
                // shallAddDevice rejects UUIDs already present.
                for (String sid : sids) {
                    List<Device> results = connection.getClient().getKnownDevices(new SimpleFilter$ServiceIdFilter(sid));
                    for (Device device : results) {
                        if (shallAddDevice(devices, device)) {
                            devices.put(device.getUuid(), sid);
                        }
                    }
                }
            }
        } catch (TException e) {
            // On failure, whatever was collected so far (possibly nothing) is returned, and the
            // fill then replaces the map with it.
            Log.error(TAG, "Exception when filling device list:", e);
        } finally {
            // The connection is null if getRegistrarConnection itself threw, so only an opened
            // connection is closed.
            if (connection != null) {
                connection.close();
            }
        }
        return devices;
    }

    public boolean isDeviceConnectableOnSupportedTransports(Device device) {
        // A null device, or one with no routes, cannot be connected.
        if (device == null || device.getRoutesSize() == 0)
            return false;
        // Returns true as soon as any route key is allowed and ready; for example, routes {inet,
        // bt} with inet allowed and ready gives true.
        for (String transport : device.getRoutes().keySet())
            if (supportedTransports.contains(transport) && isTransportReadyForConnection(transport))
                return true;
        return false;
    }

    public boolean isSameServiceIds(List<String> services) {
        // Null and empty count as the same on both sides.
        if ((filterSids == null || filterSids.isEmpty()) &&
                (services == null || services.isEmpty()))
            return true;

        // Otherwise List.equals decides, so order matters: [a, b] and [b, a] differ.
        if (filterSids == null || !filterSids.equals(services))
            return false;

        return true;
    }

    /**
     * Configure the transports which may be used for connecting context and service provider.
     * If the set is null, default values are used.
     *
     * @param transports set of allowed transports, can be null.
     */
    public final void setTransports(Set<String> transports) {
        synchronized (this) {
            // The new set replaces the old one rather than merging with it; null restores inet and
            // cloud.
            this.supportedTransports.clear();
            if (transports == null)
                setUpDefaultTransports();
            else
                this.supportedTransports.addAll(transports);
        }
    }

    private boolean isTransportReadyForConnection(String transportName) {
        PlatformManager pm = PlatformManager.getPlatformManager();
        // With no platform manager, or no channel registered under that name, the transport counts
        // as not ready.
        TExternalCommunicationChannelFactory channel = pm == null ? null : pm.getExternalChannel(transportName);
        return (channel != null && channel.isChannelReady());
    }

    private void setUpDefaultTransports() {
        supportedTransports.add("inet");
        supportedTransports.add("cloud");
    }

    private Set<Device> getDevices(Set<String> uuids) {
        Set<Device> devices = new HashSet<Device>();
        for (String uuid : uuids) {
            Device d = WhisperLinkUtil.getDevice(uuid);
            if (d != null)
                devices.add(d);
        }
        return devices;
    }

    private boolean shallAddDevice(Map<String, String> devices, Device device) {
        // The UUID check comes first, so a device already mapped keeps its earlier sid.
        return !devices.containsKey(device.getUuid()) && isDeviceConnectableOnSupportedTransports(device);
    }

    private void startRegistrarCallbackServer() {
        // The server and RegistrarCB are created once and reused across setUp and tearDown cycles;
        // later calls only restart the server.
        if (mCallbackHandler == null) {
            mCallbackHandler = WhisperLinkUtil.createDefaultServer(TAG, new WPProcessor[]{mRegistrarCB = new RegistrarCB(this)});
        }

        // The cast succeeds only if the server object is a TServer.
        if (!((TServer) mCallbackHandler).isServing()) {
            try {
                Log.debug(TAG, "setUp - starting callback:" + mCallbackHandler);
                mCallbackHandler.start();
                // The callback is registered with the registrar only after the server has started,
                // so it points at a live server.
                WhisperLinkUtil.addRegistrarCallback(mRegistrarCB.getRegisteredCallback());
            } catch (TException e) {
                // Oops. Registrar is down after "got service up" notification
                Log.error(TAG, "Internal Error. Registrar down after got service up notification.", e);
            }
        }
    }

    private void stopRegistrarCallbackServer() {
        // Does nothing if setUp never created the server; a failure to remove the callback is
        // logged and the server is still stopped.
        if (mCallbackHandler != null) {
            Log.debug(TAG, "tearDown - regular tearDown");
            try {
                WhisperLinkUtil.removeRegistrarCallback(mRegistrarCB.getRegisteredCallback());
            } catch (TException e) {
                Log.error(TAG, "exception in tearDown", e);
            }
            Log.debug(TAG, "tearDown - stopping callback:" + mCallbackHandler);
            mCallbackHandler.stop();
        }
    }
}
