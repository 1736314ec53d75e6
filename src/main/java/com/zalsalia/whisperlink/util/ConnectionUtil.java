/*
 * Pushes the local device's registered services to a remote device. getLocalDeviceServices reads
 * the services and the local device from the registrar, and exchangeServices connects to the
 * remote device manager with a ten-second timeout and calls exchangeDeviceServices with the
 * explorer behind the given transport. Each connection opened here is closed before returning, and
 * TException failures yield false or null instead of propagating.
 */
package com.zalsalia.whisperlink.util;

import org.apache.thrift.TException;

import com.zalsalia.whisperlink.service.Description;
import com.zalsalia.whisperlink.service.Device;
import com.zalsalia.whisperlink.service.DeviceManager;
import com.zalsalia.whisperlink.service.DeviceServices;
import com.zalsalia.whisperlink.service.Registrar;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class ConnectionUtil {
    /**
     * Ten seconds as milliseconds (10000), passed to connect as the app-local timeout.
     */
    public static final long SERVICE_EXCHANGE_TIMEOUT = TimeUnit.SECONDS.toMillis(10);

    /**
     * Returns false without connecting when the device or transport id is missing, no explorer
     * matches the id, or there are no local services; true only when the remote call completes.
     */
    public static boolean exchangeServices(Device device, String transportId) {
        if (device == null || StringUtil.isEmpty(transportId)) {
            return false;
        }
        String explorerId = TransportUtil.getExplorerIdByTransportId(transportId);
        if (StringUtil.isEmpty(explorerId)) {
            return false;
        }
        DeviceServices localServices = getLocalDeviceServices();
        if (localServices == null) {
            return false;
        }
        // Fresh connection to the device manager service, closed in finally on every path.
        Connection<DeviceManager.Iface, ?> connection = new Connection<>(device, WhisperLinkUtil.getDeviceManagerServiceDescription(), new DeviceManager.Client.Factory());
        try {
            ((DeviceManager.Iface) connection.connect((int) SERVICE_EXCHANGE_TIMEOUT)).exchangeDeviceServices(localServices, explorerId);
            return true;
        } catch (TException e) {
            return false;
        } finally {
            connection.close();
        }
    }

    /**
     * Returns null if there are no registered services, the local device is unknown, or the call
     * fails with TException. The registrar connection is closed on every path, and other throwables
     * propagate after the close.
     */
    public static DeviceServices getLocalDeviceServices() {
        Connection<Registrar.Iface, ?> registrarConnection = null;
        try {
            registrarConnection = WhisperLinkUtil.getRegistrarConnection();
            Registrar.Iface client = registrarConnection.getClient();
            List<Description> services = client.getLocalRegisteredServices();
            if (services == null || services.isEmpty()) {
                if (registrarConnection != null) {
                    registrarConnection.close();
                }
                return null;
            }
            Device localDevice = client.getDevice(WhisperLinkUtil.getLocalDeviceUUID());
            if (localDevice == null) {
                if (registrarConnection != null) {
                    registrarConnection.close();
                }
                return null;
            }
            DeviceServices deviceServices = new DeviceServices(localDevice, services);
            if (registrarConnection != null) {
                registrarConnection.close();
            }
            return deviceServices;
        } catch (TException e) {
            if (registrarConnection != null) {
                registrarConnection.close();
            }
            return null;
        } catch (Throwable th) {
            if (registrarConnection != null) {
                registrarConnection.close();
            }
            throw th;
        }
    }
}
