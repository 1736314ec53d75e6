package app.media.common;

import android.content.Context;

import app.media.CastSessionManager;

import com.connectsdk.device.ConnectableDevice;

/** The connected Roku's ECP address. The system property cast68.roku.port points it at another port. */
public final class DeviceUrls {
    private DeviceUrls() {
    }

    /** "http://TV:8060/", or null with no TV connected. */
    public static String getDeviceURL(Context context) {
        ConnectableDevice device = CastSessionManager.getInstance().getConnectedDevice();
        if (device == null || device.getIpAddress() == null) return null;
        return "http://" + device.getIpAddress() + ":" + System.getProperty("cast68.roku.port", "8060") + "/";
    }
}
