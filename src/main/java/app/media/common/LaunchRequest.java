/*
 * Holds the device base URL and channel id, which RokuTask.run appends unencoded after "launch/".
 */
package app.media.common;

/** ECP launch: POST DEVICE/launch/CHANNEL. */
public class LaunchRequest {
    public final String deviceUrl;
    public final String channelId;

    public LaunchRequest(String deviceUrl, String channelId) {
        this.deviceUrl = deviceUrl;
        this.channelId = channelId;
    }
}
