// Stands in for ConnectSDK's ConnectableDevice (not served by any registry): one TV found on the
// network, with the services it declared. Connecting connects every service; the outcome reaches
// the listeners on the main thread.
package com.connectsdk.device;

import com.connectsdk.core.Util;
import com.connectsdk.service.DeviceService;
import com.connectsdk.service.command.ServiceCommandError;
import com.connectsdk.service.config.ServiceDescription;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ConnectableDevice implements DeviceService.DeviceServiceListener {
    private final String id;
    private volatile String ipAddress;
    private volatile String friendlyName;
    private volatile String modelName;
    private final List<DeviceService> services = new CopyOnWriteArrayList<>();
    private final List<ConnectableDeviceListener> listeners = new CopyOnWriteArrayList<>();

    public ConnectableDevice(String id, String ipAddress, String friendlyName, String modelName,
                             List<DeviceService> services) {
        this.id = id;
        update(ipAddress, friendlyName, modelName, services);
    }

    /** Takes a newer description of the same TV; a live connection keeps its services. */
    public void update(String ipAddress, String friendlyName, String modelName, List<DeviceService> services) {
        this.ipAddress = ipAddress;
        this.friendlyName = friendlyName;
        this.modelName = modelName;
        if (isConnected()) return;
        this.services.clear();
        this.services.addAll(services);
    }

    public String getId() {
        return id;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public String getFriendlyName() {
        return friendlyName;
    }

    public String getModelName() {
        return modelName;
    }

    /** The names of the TV's services, joined with ", " (null when it declared none). */
    public String getConnectedServiceNames() {
        if (services.isEmpty()) return null;
        List<String> names = new ArrayList<>();
        for (DeviceService service : services) names.add(service.getServiceName());
        return String.join(", ", names);
    }

    public String getServiceId() {
        return getConnectedServiceNames();
    }

    public ServiceDescription getServiceDescription() {
        return services.isEmpty() ? null : services.get(0).getServiceDescription();
    }

    public DeviceService getServiceByName(String name) {
        for (DeviceService service : services) {
            if (service.getServiceName().equals(name)) return service;
        }
        return null;
    }

    /**
     * Returns the first service that is an instance of the capability, whereas ConnectSDK picks
     * the service with the highest priority level for it.
     */
    public <T> T getCapability(Class<T> capability) {
        for (DeviceService service : services) {
            if (capability.isInstance(service)) return capability.cast(service);
        }
        return null;
    }

    public boolean hasCapability(String capability) {
        for (DeviceService service : services) {
            if (service.getCapabilities().contains(capability)) return true;
        }
        return false;
    }

    public void addListener(ConnectableDeviceListener listener) {
        if (!listeners.contains(listener)) listeners.add(listener);
    }

    public void removeListener(ConnectableDeviceListener listener) {
        listeners.remove(listener);
    }

    public void setPairingType(DeviceService.PairingType pairingType) {
        for (DeviceService service : services) service.setPairingType(pairingType);
    }

    public void connect() {
        for (DeviceService service : services) {
            service.setListener(this);
            service.connect();
        }
    }

    public void sendPairingKey(String pairingKey) {
        for (DeviceService service : services) {
            if (!service.isConnected()) service.sendPairingKey(pairingKey);
        }
    }

    public void disconnect() {
        for (DeviceService service : services) {
            if (service.isConnected()) service.disconnect();
        }
    }

    public boolean isConnected() {
        if (services.isEmpty()) return false;
        for (DeviceService service : services) {
            if (!service.isConnected()) return false;
        }
        return true;
    }

    @Override
    public void onConnectionSuccess(DeviceService service) {
        if (!isConnected()) return;
        Util.runOnUI(() -> {
            for (ConnectableDeviceListener listener : listeners) listener.onDeviceReady(this);
        });
    }

    @Override
    public void onPairingRequired(DeviceService service, DeviceService.PairingType pairingType) {
        Util.runOnUI(() -> {
            for (ConnectableDeviceListener listener : listeners) listener.onPairingRequired(this, service, pairingType);
        });
    }

    @Override
    public void onConnectionFailure(DeviceService service, ServiceCommandError error) {
        Util.runOnUI(() -> {
            for (ConnectableDeviceListener listener : listeners) listener.onConnectionFailed(this, error);
        });
    }

    @Override
    public void onDisconnect(DeviceService service) {
        for (DeviceService other : services) {
            if (other.isConnected()) return;
        }
        Util.runOnUI(() -> {
            for (ConnectableDeviceListener listener : listeners) listener.onDeviceDisconnected(this);
        });
    }
}
