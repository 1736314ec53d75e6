package app.media;

import com.google.polo.exception.PoloException;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.cert.Certificate;
import java.security.interfaces.RSAPublicKey;
import java.util.Arrays;

/**
 * One pairing run over a PairingConnection. The secret the TV shows is a check part followed by a
 * nonce; both ends hash the two certificates' public keys with the nonce, and the check part must
 * match the start of that hash. The hash goes to the TV as the proof.
 */
public abstract class PairingSessionBase {
    public final ProtoMessageSink wire;
    public final PairingConnection connection;
    public final PairingOptions localOptions = new PairingOptions();
    public PoloConfiguration configuration;
    public HexEncoder encoder = new HexEncoder();
    public volatile byte[] proof;
    public volatile boolean torndown;

    protected PairingSessionBase(ProtoMessageSink wire, PairingConnection connection) {
        this.wire = wire;
        this.connection = connection;
    }

    public void addInputEncoding(PoloEncoding encoding) {
        localOptions.addInputEncoding(encoding);
    }

    public void addOutputEncoding(PoloEncoding encoding) {
        localOptions.addOutputEncoding(encoding);
    }

    public HexEncoder getEncoder() {
        return encoder;
    }

    /** Checks the typed secret against both certificates and keeps the proof to send. */
    public void setSecret(byte[] secret) {
        if (configuration == null) throw new IllegalStateException("Not configured.");
        int check = secret.length / 2;
        byte[] hash = hash(connection.getLocalCertificate(), peerCertificate(),
                Arrays.copyOfRange(secret, check, secret.length));
        if (check == 0 || !Arrays.equals(Arrays.copyOf(hash, check), Arrays.copyOf(secret, check))) {
            throw new IllegalArgumentException("Wrong secret.");
        }
        proof = hash;
    }

    /** Ends the run: the connection closes, so a blocked receive returns with an error. */
    public void teardown() {
        torndown = true;
        connection.close();
    }

    /** Runs the whole exchange; true once the TV has accepted the proof. */
    public abstract boolean pair(PairingListener listener);

    public final <T extends ProtoMessage> T expect(Class<T> type) throws PoloException, java.io.IOException {
        ProtoMessage message = wire.receive();
        if (!type.isInstance(message)) {
            throw new PoloException("Expected " + type.getSimpleName() + ", got " + message);
        }
        return type.cast(message);
    }

    public final Certificate peerCertificate() {
        try {
            return connection.getPeerCertificate();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** SHA-256 over the client key's modulus and exponent, the server key's, then the nonce. */
    public static byte[] hash(Certificate client, Certificate server, byte[] nonce) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            for (Certificate c : new Certificate[]{client, server}) {
                RSAPublicKey key = (RSAPublicKey) c.getPublicKey();
                digest.update(unsigned(key.getModulus()));
                digest.update(unsigned(key.getPublicExponent()));
            }
            digest.update(nonce);
            return digest.digest();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] unsigned(BigInteger value) {
        byte[] bytes = value.toByteArray();
        return bytes.length > 1 && bytes[0] == 0 ? Arrays.copyOfRange(bytes, 1, bytes.length) : bytes;
    }

    /** Reads the secret as typed: two hexadecimal digits a byte, either case. */
    public static class HexEncoder {
        public byte[] decode(String code) {
            if (code == null || code.isEmpty() || code.length() % 2 != 0) {
                throw new IllegalArgumentException("Bad secret.");
            }
            byte[] bytes = new byte[code.length() / 2];
            for (int i = 0; i < bytes.length; i++) {
                bytes[i] = (byte) Integer.parseInt(code.substring(2 * i, 2 * i + 2), 16);
            }
            return bytes;
        }
    }
}
