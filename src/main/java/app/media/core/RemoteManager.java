package app.media.core;

import android.content.Context;

import app.media.CastSessionManager;

import com.connectsdk.device.ConnectableDevice;

/**
 * Holds the Samsung remote connection of the connected TV. connect() opens it; getController()
 * answers it, or null while none was opened for the connected TV.
 */
public final class RemoteManager {
    private static RemoteManager instance;

    private final Context context;
    private RemoteController controller;

    private RemoteManager(Context context) {
        this.context = context;
    }

    public static synchronized RemoteManager getInstance(Context context) {
        if (instance == null) {
            instance = new RemoteManager(context == null ? null : context.getApplicationContext());
        }
        return instance;
    }

    /** Opens the remote connection to the device (closing one to another TV); does nothing for null. */
    public synchronized RemoteController connect(ConnectableDevice device) {
        if (device == null || device.getIpAddress() == null) return null;
        if (controller != null && device.getIpAddress().equals(controller.getHost())) {
            if (!controller.isConnected()) controller.connect();
            return controller;
        }
        if (controller != null) controller.disconnect();
        controller = new RemoteController(context, device.getIpAddress(), device.getFriendlyName());
        controller.connect();
        return controller;
    }

    public synchronized RemoteController getController() {
        ConnectableDevice device = CastSessionManager.getInstance().getConnectedDevice();
        if (controller != null && (device == null || !controller.getHost().equals(device.getIpAddress()))) {
            return null;
        }
        return controller;
    }

    public synchronized void disconnect() {
        if (controller != null) controller.disconnect();
        controller = null;
    }
}
