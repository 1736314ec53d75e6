package app.media;

/** The client's opening message: the service it wants to pair with and its own name. */
public class PairingRequest extends ProtoMessage {
    private final String serviceName;
    private final String clientName;

    public PairingRequest(String serviceName, String clientName) {
        this.serviceName = serviceName;
        this.clientName = clientName;
    }

    public String getServiceName() {
        return serviceName;
    }

    public boolean hasClientName() {
        return clientName != null;
    }

    public String getClientName() {
        return clientName;
    }
}
