package app.media;

/** The server's answer to a PairingRequest, with its name. */
public class PairingRequestAck extends ProtoMessage {
    private final String serverName;

    public PairingRequestAck(String serverName) {
        this.serverName = serverName;
    }

    public boolean hasServerName() {
        return serverName != null;
    }

    public String getServerName() {
        return serverName;
    }
}
