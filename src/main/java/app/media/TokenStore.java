package app.media;

import android.content.Context;

import com.connectsdk.device.ConnectableDevice;

/** The address requests to the connected TV go to (its IP); null with no TV connected. */
public final class TokenStore {
    private TokenStore() {
    }

    public static String getToken(Context context) {
        ConnectableDevice device = CastSessionManager.getInstance().getConnectedDevice();
        return device == null ? null : device.getIpAddress();
    }
}
