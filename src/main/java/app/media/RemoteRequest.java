package app.media;

/** A Roku remote command (an ECP key name, or "Lit_" and a letter), with the Wi-Fi it was made on. */
public class RemoteRequest {
    public final String ssid;
    public final String command;

    public RemoteRequest(String ssid, String command) {
        this.ssid = ssid;
        this.command = command;
    }
}
