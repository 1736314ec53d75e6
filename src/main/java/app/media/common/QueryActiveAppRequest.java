package app.media.common;

/** ECP query/active-app; the channel named is the one the caller waits for. */
public class QueryActiveAppRequest {
    public final String deviceUrl;
    public final String channelId;

    public QueryActiveAppRequest(String deviceUrl, String channelId) {
        this.deviceUrl = deviceUrl;
        this.channelId = channelId;
    }
}
