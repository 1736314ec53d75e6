/*
 * A Request subtype for an IP address that fixes its method name to DISCOVERY.
 */
package app.media;

public class DiscoveryRequest extends Request {

    public DiscoveryRequest(String ip) {
        super(ip);
    }

    @Override
    public String getMethod() {
        return "DISCOVERY";
    }

    @Override
    public String getPath() {
        return "";
    }
}
