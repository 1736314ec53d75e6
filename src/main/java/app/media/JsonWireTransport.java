/*
 * Reads and writes pairing messages as length-prefixed JSON over a connection's streams. receive
 * reads the length, then exactly that many bytes, parses the envelope and builds the message for
 * its type number. send works the other way, picking the type number from the message's class. The
 * private helpers map roles, encodings and secrets to and from JSON numbers and hex text.
 */
package app.media;

import com.google.polo.exception.PoloException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * The JSON pairing wire: each message is a 4-byte big-endian length and a UTF-8 JSON object
 * {"protocol_version":1,"status":200,"type":N,"payload":{...}}, with the type numbers and field
 * names of the protocol-buffer wire (PoloWireTransport) and the secrets in hexadecimal.
 */
public class JsonWireTransport implements ProtoMessageSink {
    /**
     * Data streams use big-endian ints, which gives the 4-byte length prefix its byte order.
     */
    public final DataInputStream inputStream;
    public final DataOutputStream outputStream;

    public JsonWireTransport(InputStream inputStream, OutputStream outputStream) {
        this.inputStream = new DataInputStream(inputStream);
        this.outputStream = new DataOutputStream(outputStream);
    }

    public static JsonWireTransport create(PoloConnection connection) {
        return new JsonWireTransport(connection.getInputStream(), connection.getOutputStream());
    }

    @Override
    public ProtoMessage receive() throws PoloException, IOException {
        // readInt waits for four bytes and readFully for the whole body, and a stream that ends
        // early throws EOFException. For example, a prefix of 00 00 00 2A reads a 42-byte body.
        byte[] body = new byte[inputStream.readInt()];
        inputStream.readFully(body);
        try {
            JSONObject outer = new JSONObject(new String(body, StandardCharsets.UTF_8));
            JSONObject p = outer.optJSONObject("payload");
            // A missing payload becomes an empty object, so the opt reads below fall back to their
            // defaults.
            if (p == null) p = new JSONObject();
            // A missing type reads as 0. Like any unlisted number, including 10 for a pairing
            // request, it returns null rather than throwing, so callers must check for null.
            switch (outer.optInt("type")) {
                case 11:
                    return new PairingRequestAck(p.optString("server_name", null));
                case 20:
                    PairingOptions options = new PairingOptions();
                    options.setPreferredRole(role(p.optInt("preferred_role")));
                    JSONArray in = p.optJSONArray("input_encodings");
                    // A missing array adds no encodings; an element that is not an object throws
                    // JSONException, which becomes a PoloException.
                    for (int i = 0; in != null && i < in.length(); i++) options.addInputEncoding(encoding(in.getJSONObject(i)));
                    JSONArray out = p.optJSONArray("output_encodings");
                    for (int i = 0; out != null && i < out.length(); i++) options.addOutputEncoding(encoding(out.getJSONObject(i)));
                    return options;
                case 30:
                    // encoding is required and throws when absent; a missing client_role reads as
                    // 0 and becomes UNKNOWN.
                    return new PoloConfiguration(encoding(p.getJSONObject("encoding")), role(p.optInt("client_role")));
                case 31:
                    return new PoloConfigurationAck();
                case 40:
                    return new PoloSecret(hex(p.getString("secret")));
                case 41:
                    return new PoloSecretAck(hex(p.getString("secret")));
                default:
                    return null;
            }
        } catch (JSONException e) {
            // Only JSON errors are wrapped here; IOExceptions from the streams pass through
            // unchanged.
            throw new PoloException("Bad message: " + e.getMessage());
        }
    }

    @Override
    public void send(ProtoMessage message) throws PoloException, IOException {
        JSONObject p = new JSONObject();
        int type;
        try {
            if (message instanceof PairingRequest) {
                type = 10;
                p.put("service_name", ((PairingRequest) message).getServiceName());
                if (((PairingRequest) message).hasClientName()) p.put("client_name", ((PairingRequest) message).getClientName());
            } else if (message instanceof PairingRequestAck) {
                type = 11;
                p.put("server_name", ((PairingRequestAck) message).getServerName());
            } else if (message instanceof PairingOptions) {
                type = 20;
                PairingOptions options = (PairingOptions) message;
                JSONArray in = new JSONArray();
                for (PoloEncoding e : options.getInputEncodings()) in.put(json(e));
                JSONArray out = new JSONArray();
                for (PoloEncoding e : options.getOutputEncodings()) out.put(json(e));
                // Roles are written as their enum ordinal and read back through role(), so both
                // ends depend on the same enum order.
                p.put("input_encodings", in).put("output_encodings", out).put("preferred_role", options.getPreferredRole().ordinal());
            } else if (message instanceof PoloConfiguration) {
                type = 30;
                p.put("encoding", json(((PoloConfiguration) message).getEncoding()));
                p.put("client_role", ((PoloConfiguration) message).getClientRole().ordinal());
            } else if (message instanceof PoloConfigurationAck) {
                type = 31;
            } else if (message instanceof PoloSecret) {
                type = 40;
                p.put("secret", hex(((PoloSecret) message).getSecret()));
            } else if (message instanceof PoloSecretAck) {
                type = 41;
                p.put("secret", hex(((PoloSecretAck) message).getSecret()));
            } else {
                // Thrown directly rather than wrapped, because the catch below handles only
                // JSONException.
                throw new PoloException("Bad inner message type.");
            }
            // Every frame carries version 1 and status 200; receive reads neither.
            JSONObject outer = new JSONObject().put("protocol_version", 1).put("status", 200).put("type", type).put("payload", p);
            byte[] body = outer.toString().getBytes(StandardCharsets.UTF_8);
            // The prefix counts UTF-8 bytes, not characters: ten ASCII characters plus one "é"
            // make 12 bytes.
            outputStream.writeInt(body.length);
            outputStream.write(body);
            outputStream.flush();
        } catch (JSONException e) {
            throw new PoloException(e.getMessage());
        }
    }

    @Override
    public void onError(Exception e) {
    }

    /** Roles travel as 1 (input device) and 2 (display device), as on the protobuf wire. */
    private static PairingOptions.ClientRole role(int value) {
        // For example, 2 gives values()[2], while 0, 3 or -1 gives UNKNOWN.
        return value == 1 || value == 2 ? PairingOptions.ClientRole.values()[value] : PairingOptions.ClientRole.UNKNOWN;
    }

    /** Encoding types travel as 1 to 4 (alphanumeric, numeric, hexadecimal, QR code), 0 unknown. */
    private static PoloEncoding encoding(JSONObject json) {
        int type = json.optInt("type");
        PoloEncoding.EncodingType[] types = PoloEncoding.EncodingType.values();
        // For example, type 2 gives types[2], while 0 or a number past the last type gives
        // ENCODING_UNKNOWN. A missing symbol_length reads as 0.
        return new PoloEncoding(type > 0 && type < types.length ? types[type] : PoloEncoding.EncodingType.ENCODING_UNKNOWN,
                json.optInt("symbol_length"));
    }

    private static JSONObject json(PoloEncoding encoding) throws JSONException {
        return new JSONObject().put("type", encoding.getType().ordinal()).put("symbol_length", encoding.getSymbolLength());
    }

    private static String hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        // %02x turns each byte, negative ones included, into two lowercase digits: {0x0a, -1}
        // gives "0aff".
        for (byte b : bytes) sb.append(String.format("%02x", b));
        return sb.toString();
    }

    private static byte[] hex(String text) {
        return new PairingSessionBase.HexEncoder().decode(text);
    }
}
