/*
 * Holds the device base URL and key name that RokuTask.run joins into DEVICE + "keypress/" + KEY.
 */
package app.media.common;

/** ECP keypress: POST DEVICE/keypress/KEY. */
public class KeypressRequest {
    public final String deviceUrl;
    public final String key;

    public KeypressRequest(String deviceUrl, String key) {
        this.deviceUrl = deviceUrl;
        this.key = key;
    }
}
