package app.media;

/** The server's confirmation of a PoloSecret, with the hash it expected. */
public class PoloSecretAck extends ProtoMessage {
    private final byte[] secret;

    public PoloSecretAck(byte[] secret) {
        this.secret = secret;
    }

    public byte[] getSecret() {
        return secret;
    }
}
