// Stand-in for an Android TV's remote service (no Android TV can be had here): two TLS servers on
// 127.0.0.1 with a self-signed key made at start. The pairing port takes any client certificate and
// runs the pairing exchange (protocol buffers, or the JSON wire when built with protocolBuffers
// false): it shows a code in `pin` (a check byte of the hash of both keys and the nonce, then the
// nonce, in hexadecimal) and, given the matching proof, remembers the client's certificate. The
// remote port takes paired certificates only; it configures the client, makes it active, pings it,
// and puts each key it receives in `events` ("19 down", "19 up") and, once released, its key code
// in tv.keys. Point the app at it with -Dcast68.atv.remotePort=<port()> and
// -Dcast68.atv.pairPort=<pairPort()>.
package standin.tv;

import com.google.polo.wire.protobuf.PoloProto$ConfigurationAck;
import com.google.polo.wire.protobuf.PoloProto$Options;
import com.google.polo.wire.protobuf.PoloProto$OuterMessage;
import com.google.polo.wire.protobuf.PoloProto$PairingRequestAck;
import com.google.polo.wire.protobuf.PoloProto$SecretAck;
import com.google.polo.wire.protobuf.RemoteProto$Configure;
import com.google.polo.wire.protobuf.RemoteProto$DeviceInfo;
import com.google.polo.wire.protobuf.RemoteProto$PingRequest;
import com.google.polo.wire.protobuf.RemoteProto$RemoteMessage;
import com.google.polo.wire.protobuf.RemoteProto$SetActive;
import com.google.protobuf.ByteString;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.security.interfaces.RSAPublicKey;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLServerSocket;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

/**
 * Unlike a real Android TV, which puts the pairing code on its screen and acts on the keys it
 * gets, this one only records them. It also keeps paired clients in memory alone, so a new
 * instance forgets every pairing.
 */
public final class AndroidTvRemote {
    private static final char[] PASSWORD = "standin".toCharArray();

    private final StandInTv tv;
    private final boolean protocolBuffers;
    private final SSLServerSocket remote;
    private final SSLServerSocket pairing;
    private final List<byte[]> paired = new CopyOnWriteArrayList<>();
    /** The code shown on the screen while pairing; null before. */
    public volatile String pin;
    /** Each key event received: the key code and "down" or "up". */
    public final List<String> events = new CopyOnWriteArrayList<>();
    /** The client's model as it introduced itself on the remote port. */
    public volatile String clientModel;
    public volatile int pingAnswer;

    public AndroidTvRemote(StandInTv tv, boolean protocolBuffers) throws IOException, GeneralSecurityException {
        this.tv = tv;
        this.protocolBuffers = protocolBuffers;
        // Each instance makes a new RSA key and certificate, where a real TV keeps one identity. A
        // client that paired before, or pinned the old certificate, meets a different server key,
        // and the key feeds the pairing hash.
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048);
        KeyPair keyPair = generator.generateKeyPair();
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        keyStore.load(null, null);
        keyStore.setKeyEntry("tv", keyPair.getPrivate(), PASSWORD, new Certificate[]{selfSigned(keyPair)});
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(keyStore, PASSWORD);
        remote = server(keys, true);
        pairing = server(keys, false);
        start(remote, this::serveRemote, "standin-atv-remote");
        start(pairing, this::servePairing, "standin-atv-pairing");
    }

    public int port() {
        return remote.getLocalPort();
    }

    public int pairPort() {
        return pairing.getLocalPort();
    }

    public void stop() throws IOException {
        remote.close();
        pairing.close();
    }

    private SSLServerSocket server(KeyManagerFactory keys, boolean pairedOnly) throws IOException, GeneralSecurityException {
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(keys.getKeyManagers(), new TrustManager[]{new X509TrustManager() {
            @Override
            public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
                if (!pairedOnly) return;
                for (byte[] known : paired) if (Arrays.equals(known, chain[0].getEncoded())) return;
                throw new CertificateException("not paired");
            }

            @Override
            public void checkServerTrusted(X509Certificate[] chain, String authType) {
            }

            @Override
            public X509Certificate[] getAcceptedIssuers() {
                return new X509Certificate[0];
            }
        }}, new SecureRandom());
        SSLServerSocket server = (SSLServerSocket) context.getServerSocketFactory().createServerSocket(0, 5, InetAddress.getLoopbackAddress());
        server.setNeedClientAuth(true);
        return server;
    }

    private interface Handler {
        void serve(SSLSocket socket) throws Exception;
    }

    private static void start(SSLServerSocket server, Handler handler, String name) {
        Thread accept = new Thread(() -> {
            while (!server.isClosed()) {
                try {
                    SSLSocket socket = (SSLSocket) server.accept();
                    Thread t = new Thread(() -> {
                        try (SSLSocket s = socket) {
                            s.startHandshake();
                            handler.serve(s);
                        } catch (Exception ignored) {
                            // the client went away, or wasn't paired
                        }
                    }, name + "-client");
                    t.setDaemon(true);
                    t.start();
                } catch (IOException e) {
                    return;
                }
            }
        }, name);
        accept.setDaemon(true);
        accept.start();
    }

    // ---- pairing ----

    private void servePairing(SSLSocket socket) throws Exception {
        Certificate client = socket.getSession().getPeerCertificates()[0];
        Certificate own = socket.getSession().getLocalCertificates()[0];
        InputStream in = socket.getInputStream();
        OutputStream out = socket.getOutputStream();
        byte[] proof = null;
        while (true) {
            JSONObject message = read(in);
            if (message == null) return;
            JSONObject payload = message.optJSONObject("payload");
            switch (message.getInt("type")) {
                case 10:
                    tv.client = payload.optString("client_name", payload.optString("service_name"));
                    write(out, 11, new JSONObject().put("server_name", tv.friendlyName));
                    break;
                case 20:
                    JSONArray shown = new JSONArray()
                            .put(new JSONObject().put("type", 3).put("symbol_length", 4))
                            .put(new JSONObject().put("type", 3).put("symbol_length", 6));
                    write(out, 20, new JSONObject().put("input_encodings", new JSONArray())
                            .put("output_encodings", shown).put("preferred_role", 2));
                    break;
                case 30:
                    int length = payload.getJSONObject("encoding").getInt("symbol_length") / 2;
                    byte[] nonce = new byte[length - length / 2];
                    new SecureRandom().nextBytes(nonce);
                    proof = hash(client, own, nonce);
                    byte[] code = Arrays.copyOf(Arrays.copyOf(proof, length / 2), length);
                    System.arraycopy(nonce, 0, code, length / 2, nonce.length);
                    pin = hex(code).toUpperCase(Locale.US);
                    write(out, 31, new JSONObject());
                    break;
                case 40:
                    byte[] secret = unhex(payload.getString("secret"));
                    if (proof == null || !Arrays.equals(secret, proof)) {
                        write(out, 0, null);
                        return;
                    }
                    paired.add(client.getEncoded());
                    write(out, 41, new JSONObject().put("secret", hex(proof)));
                    break;
                default:
                    write(out, 0, null);
                    return;
            }
        }
    }

    /** SHA-256 over the client key's modulus and exponent, the TV key's, then the nonce. */
    private static byte[] hash(Certificate client, Certificate own, byte[] nonce) throws GeneralSecurityException {
        MessageDigest digest = MessageDigest.getInstance("SHA-256");
        for (Certificate c : new Certificate[]{client, own}) {
            RSAPublicKey key = (RSAPublicKey) c.getPublicKey();
            digest.update(unsigned(key.getModulus()));
            digest.update(unsigned(key.getPublicExponent()));
        }
        digest.update(nonce);
        return digest.digest();
    }

    private static byte[] unsigned(BigInteger value) {
        byte[] bytes = value.toByteArray();
        return bytes.length > 1 && bytes[0] == 0 ? Arrays.copyOfRange(bytes, 1, bytes.length) : bytes;
    }

    /** The next pairing message as {"type":N,"status":S,"payload":{...}}; null at the end. */
    private JSONObject read(InputStream in) throws IOException, JSONException {
        if (!protocolBuffers) {
            DataInputStream data = new DataInputStream(in);
            int first = data.read();
            if (first < 0) return null;
            byte[] body = new byte[(first << 24) | (data.readUnsignedByte() << 16) | data.readUnsignedShort()];
            data.readFully(body);
            return new JSONObject(new String(body, StandardCharsets.UTF_8));
        }
        PoloProto$OuterMessage message = PoloProto$OuterMessage.parseDelimitedFrom(in);
        if (message == null) return null;
        JSONObject payload = new JSONObject();
        switch (message.getRequestCase()) {
            case PAIRING_REQUEST:
                payload.put("service_name", message.getPairingRequest().getServiceName())
                        .put("client_name", message.getPairingRequest().getClientName());
                break;
            case CONFIGURATION:
                PoloProto$Options.Encoding encoding = message.getConfiguration().getEncoding();
                payload.put("encoding", new JSONObject().put("type", encoding.getType())
                        .put("symbol_length", encoding.getSymbolLength()));
                break;
            case SECRET:
                payload.put("secret", hex(message.getSecret().getSecret().toByteArray()));
                break;
            default:
                break;
        }
        return new JSONObject().put("type", message.getRequestCase().getNumber())
                .put("status", message.getStatus()).put("payload", payload);
    }

    /** Sends one pairing message; type 0 sends a bare error status. */
    private void write(OutputStream out, int type, JSONObject payload) throws IOException, JSONException {
        int status = type == 0 ? 400 : 200;
        if (!protocolBuffers) {
            JSONObject outer = new JSONObject().put("protocol_version", 1).put("status", status);
            if (type != 0) outer.put("type", type).put("payload", payload);
            byte[] body = outer.toString().getBytes(StandardCharsets.UTF_8);
            DataOutputStream data = new DataOutputStream(out);
            data.writeInt(body.length);
            data.write(body);
            data.flush();
            return;
        }
        PoloProto$OuterMessage.Builder builder = PoloProto$OuterMessage.newBuilder().f(2).i(status);
        if (type == 11) {
            builder.e(PoloProto$PairingRequestAck.newBuilder().a(payload.getString("server_name")).build());
        } else if (type == 20) {
            PoloProto$Options.Builder options = PoloProto$Options.newBuilder().c(payload.getInt("preferred_role"));
            JSONArray shown = payload.getJSONArray("output_encodings");
            for (int i = 0; i < shown.length(); i++) {
                options.a(PoloProto$Options.Encoding.newBuilder().b(shown.getJSONObject(i).getInt("type"))
                        .a(shown.getJSONObject(i).getInt("symbol_length")).build());
            }
            builder.c(options.build());
        } else if (type == 31) {
            builder.b(PoloProto$ConfigurationAck.newBuilder().build());
        } else if (type == 41) {
            builder.h(PoloProto$SecretAck.newBuilder().a(ByteString.copyFrom(unhex(payload.getString("secret")))).build());
        }
        builder.build().writeDelimitedTo(out);
        out.flush();
    }

    // ---- remote ----

    private void serveRemote(SSLSocket socket) throws IOException {
        InputStream in = socket.getInputStream();
        OutputStream out = socket.getOutputStream();
        tv.connected = true;
        if (!protocolBuffers) {
            // frames of a version byte, a type byte, a 4-byte length and the payload
            DataInputStream data = new DataInputStream(in);
            while (data.read() >= 0) {
                int type = data.readUnsignedByte();
                byte[] payload = new byte[data.readInt()];
                data.readFully(payload);
                if (type == 2) {
                    DataInputStream event = new DataInputStream(new ByteArrayInputStream(payload));
                    int action = event.readInt();
                    key(event.readInt(), action == 0);
                } else if (type == 32) {
                    clientModel = new String(payload, 5, payload.length - 5, StandardCharsets.UTF_8);
                }
            }
            return;
        }
        send(out, RemoteProto$RemoteMessage.newBuilder().a(RemoteProto$Configure.newBuilder().a(622)
                .b(RemoteProto$DeviceInfo.newBuilder().b(tv.modelName).f(tv.manufacturer).build()).build()));
        while (true) {
            RemoteProto$RemoteMessage message = RemoteProto$RemoteMessage.parseDelimitedFrom(in);
            if (message == null) return;
            switch (message.getRequestCase()) {
                case CONFIGURE:
                    clientModel = message.getConfigure().getDeviceInfo().getModel();
                    send(out, RemoteProto$RemoteMessage.newBuilder().d(RemoteProto$SetActive.newBuilder().a(622).build()));
                    break;
                case SET_ACTIVE:
                    send(out, RemoteProto$RemoteMessage.newBuilder().e(RemoteProto$PingRequest.newBuilder().a(7).build()));
                    break;
                case PING_RESPONSE:
                    pingAnswer = message.getPingResponse().getVal1();
                    break;
                case KEY_INJECT:
                    key(message.getKeyInject().getKeyCode(), message.getKeyInject().getDirection() == 1);
                    break;
                default:
                    break;
            }
        }
    }

    private static void send(OutputStream out, RemoteProto$RemoteMessage.a message) throws IOException {
        message.build().writeDelimitedTo(out);
        out.flush();
    }

    private void key(int keyCode, boolean down) {
        events.add(keyCode + (down ? " down" : " up"));
        if (!down) tv.keys.add(String.valueOf(keyCode));
    }

    // ---- helpers ----

    private static String hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) sb.append(String.format("%02x", b));
        return sb.toString();
    }

    private static byte[] unhex(String text) {
        byte[] bytes = new byte[text.length() / 2];
        for (int i = 0; i < bytes.length; i++) bytes[i] = (byte) Integer.parseInt(text.substring(2 * i, 2 * i + 2), 16);
        return bytes;
    }

    /** A self-signed X.509 certificate (SHA256withRSA) for the key pair, valid for a year. */
    private static Certificate selfSigned(KeyPair keyPair) throws GeneralSecurityException {
        byte[] algorithm = der(0x30, der(0x06, new byte[]{42, -122, 72, -122, -9, 13, 1, 1, 11}), der(0x05));
        byte[] name = der(0x30, der(0x31, der(0x30, der(0x06, new byte[]{85, 4, 3}),
                der(0x0c, "stand-in android tv".getBytes(StandardCharsets.UTF_8)))));
        long now = System.currentTimeMillis();
        byte[] validity = der(0x30, time(now - 86_400_000L), time(now + 365L * 86_400_000L));
        byte[] tbs = der(0x30, der(0xa0, der(0x02, new byte[]{2})), der(0x02, new byte[]{1}),
                algorithm, name, validity, name, keyPair.getPublic().getEncoded());
        Signature signature = Signature.getInstance("SHA256withRSA");
        signature.initSign(keyPair.getPrivate());
        signature.update(tbs);
        byte[] signed = signature.sign();
        byte[] bits = new byte[signed.length + 1];
        System.arraycopy(signed, 0, bits, 1, signed.length);
        return CertificateFactory.getInstance("X.509").generateCertificate(
                new ByteArrayInputStream(der(0x30, tbs, algorithm, der(0x03, bits))));
    }

    private static byte[] time(long millis) {
        SimpleDateFormat format = new SimpleDateFormat("yyMMddHHmmss'Z'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return der(0x17, format.format(new Date(millis)).getBytes(StandardCharsets.US_ASCII));
    }

    private static byte[] der(int tag, byte[]... parts) {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        for (byte[] part : parts) body.write(part, 0, part.length);
        int length = body.size();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(tag);
        if (length < 128) {
            out.write(length);
        } else {
            int bytes = length < 256 ? 1 : 2;
            out.write(0x80 | bytes);
            for (int i = bytes - 1; i >= 0; i--) out.write(length >> (8 * i));
        }
        out.write(body.toByteArray(), 0, length);
        return out.toByteArray();
    }
}
