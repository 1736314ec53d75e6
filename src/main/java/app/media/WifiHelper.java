/*
 * Reads the current connection's SSID from WifiManager and strips the quotes Android puts around
 * it. Any step that yields nothing, or a refused permission, gives "".
 */
package app.media;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

/** The name of the Wi-Fi the phone is on, without quotes; "" when unknown. */
public final class WifiHelper {
    private WifiHelper() {
    }

    public static String getSsid(Context context) {
        if (context == null) return "";
        try {
            WifiManager wifi = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            WifiInfo info = wifi == null ? null : wifi.getConnectionInfo();
            String ssid = info == null ? null : info.getSSID();
            // UNKNOWN_SSID is what the system reports when it withholds the name, so it maps to ""
            // just like no connection.
            if (ssid == null || WifiManager.UNKNOWN_SSID.equals(ssid)) return "";
            return ssid.replace("\"", "");
        } catch (SecurityException e) {
            return "";
        }
    }
}
