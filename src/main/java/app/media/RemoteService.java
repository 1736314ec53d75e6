package app.media;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * The Roku remote's private-listening service: it keeps the listening state for the Wi-Fi the
 * remote is on, while the remote screen is bound to it.
 */
public class RemoteService extends Service {
    private String wifiSsid;
    private boolean privateListening;

    private final IRemoteService.Stub binder = new IRemoteService.Stub() {
        @Override
        public void setWifiSsid(String ssid) {
            if (ssid != null && !ssid.equals(wifiSsid)) privateListening = false;
            wifiSsid = ssid;
        }

        @Override
        public void startPrivateListening() {
            privateListening = CastSessionManager.getInstance().isDeviceConnected();
        }

        @Override
        public void stopPrivateListening() {
            privateListening = false;
        }

        @Override
        public boolean isPrivateListening() {
            return privateListening;
        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }
}
