// Stands in for ConnectSDK's DeviceService (not served by any registry): one way of talking to a
// TV. Subclasses speak a protocol; HttpTvService speaks the generic one.
package com.connectsdk.service;

import com.connectsdk.service.command.ServiceCommandError;
import com.connectsdk.service.config.ServiceDescription;

import java.util.List;

public abstract class DeviceService {
    public enum PairingType {
        NONE, FIRST_SCREEN, PIN_CODE, MIXED
    }

    /** How a service reports its connection to the device that owns it (any thread). */
    public interface DeviceServiceListener {
        void onConnectionSuccess(DeviceService service);

        void onPairingRequired(DeviceService service, PairingType pairingType);

        void onConnectionFailure(DeviceService service, ServiceCommandError error);

        void onDisconnect(DeviceService service);
    }

    protected final ServiceDescription serviceDescription;
    protected DeviceServiceListener listener;
    protected PairingType pairingType = PairingType.NONE;
    protected volatile boolean connected;

    protected DeviceService(ServiceDescription serviceDescription) {
        this.serviceDescription = serviceDescription;
    }

    public ServiceDescription getServiceDescription() {
        return serviceDescription;
    }

    public String getServiceName() {
        return serviceDescription.getServiceID();
    }

    public void setListener(DeviceServiceListener listener) {
        this.listener = listener;
    }

    public void setPairingType(PairingType pairingType) {
        this.pairingType = pairingType;
    }

    public boolean isConnected() {
        return connected;
    }

    public abstract void connect();

    public abstract void sendPairingKey(String pairingKey);

    public void disconnect() {
        connected = false;
        if (listener != null) listener.onDisconnect(this);
    }

    /** Capability names this service answers, as hasCapability asks for them. */
    public abstract List<String> getCapabilities();
}
