/*
 * Wraps a TLS socket for a pairing session. The constructor runs the handshake at once, so the
 * streams and session certificates are ready afterwards. The first certificate of each side's
 * chain stands for that end. close ignores errors.
 */
package app.media;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.cert.Certificate;

import javax.net.ssl.SSLSocket;

/** A pairing session's TLS socket, with the certificates of both ends that the secret is bound to. */
public class PairingConnection implements PoloConnection {
    public final SSLSocket socket;
    public final boolean isServer;
    public final InputStream inputStream;
    public final OutputStream outputStream;

    public PairingConnection(SSLSocket socket, boolean isServer) throws IOException {
        this.socket = socket;
        this.isServer = isServer;
        // The handshake runs before the streams are taken, so the certificates read later come
        // from a finished session. A failed handshake throws from the constructor.
        socket.startHandshake();
        this.inputStream = socket.getInputStream();
        this.outputStream = socket.getOutputStream();
    }

    public static PairingConnection create(SSLSocket socket, boolean isServer) throws IOException {
        return new PairingConnection(socket, isServer);
    }

    @Override
    public InputStream getInputStream() {
        return inputStream;
    }

    @Override
    public OutputStream getOutputStream() {
        return outputStream;
    }

    public Certificate getLocalCertificate() {
        // Index 0 is the end's own certificate, the head of its chain.
        return socket.getSession().getLocalCertificates()[0];
    }

    public Certificate getPeerCertificate() throws IOException {
        return socket.getSession().getPeerCertificates()[0];
    }

    public void close() {
        try {
            // Errors on closing are dropped, so close never throws.
            socket.close();
        } catch (IOException ignored) {
        }
    }
}
