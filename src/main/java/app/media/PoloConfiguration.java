package app.media;

/** The encoding chosen for the secret, and the role the client takes. */
public class PoloConfiguration extends ProtoMessage {
    private final PoloEncoding encoding;
    private final PairingOptions.ClientRole clientRole;

    public PoloConfiguration(PoloEncoding encoding, PairingOptions.ClientRole clientRole) {
        this.encoding = encoding;
        this.clientRole = clientRole;
    }

    public PoloEncoding getEncoding() {
        return encoding;
    }

    public PairingOptions.ClientRole getClientRole() {
        return clientRole;
    }
}
