package app.media;

/** The client's proof of the typed secret: a hash of both certificates and the secret's nonce. */
public class PoloSecret extends ProtoMessage {
    private final byte[] secret;

    public PoloSecret(byte[] secret) {
        this.secret = secret;
    }

    public byte[] getSecret() {
        return secret;
    }
}
