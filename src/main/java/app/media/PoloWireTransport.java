/*
 * Converts between the app's Polo message objects and protobuf wire messages carried over one
 * input and one output stream. Sending maps a ProtoMessage to its protobuf form with
 * toProtoMessage, wraps it in an OuterMessage and writes it length-prefixed. Receiving reads one
 * length-prefixed OuterMessage, picks the inner field by its request case number and builds the
 * matching object. Roles and encoding types become small integers and back through paired
 * switches, where unmatched values turn into 0 or an UNKNOWN constant. Both streams are fixed at
 * construction, so every send and receive on one instance uses the same pair.
 */
package app.media;

import com.google.polo.exception.PoloException;
import com.google.polo.wire.protobuf.PoloProto$Configuration;
import com.google.polo.wire.protobuf.PoloProto$ConfigurationAck;
import com.google.polo.wire.protobuf.PoloProto$Options;
import com.google.polo.wire.protobuf.PoloProto$OuterMessage;
import com.google.polo.wire.protobuf.PoloProto$PairingRequest;
import com.google.polo.wire.protobuf.PoloProto$PairingRequestAck;
import com.google.polo.wire.protobuf.PoloProto$Secret;
import com.google.polo.wire.protobuf.PoloProto$SecretAck;
import com.google.protobuf.GeneratedMessageLite;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Set;

/**
 * Concrete {@link ProtoMessageSink} implementation that uses a pair of
 * streams to implement the Polo wire protocol.
 */
public class PoloWireTransport implements ProtoMessageSink {

    public final InputStream inputStream;
    public final OutputStream outputStream;

    public PoloWireTransport(InputStream inputStream,
            OutputStream outputStream) {
        this.inputStream = inputStream;
        this.outputStream = outputStream;
    }

    /**
     * Factory method. Creates a PoloWireTransport using the {@code connection}
     * to provide the streams.
     */
    public static PoloWireTransport create(PoloConnection connection) {
        // The streams are taken from the connection once, here; the connection object itself is
        // not kept.
        return new PoloWireTransport(connection.getInputStream(),
                connection.getOutputStream());
    }

    /**
     * Reads the next length-delimited outer message; null for types fromProtoMessage doesn't map.
     */
    @Override
    public ProtoMessage receive() throws IOException {
        PoloProto$OuterMessage outerMessage = PoloProto$OuterMessage.parseDelimitedFrom(inputStream);
        // Protobuf's parseDelimitedFrom returns null when the stream ends before a new message
        // starts, so this turns a clean end of stream into an EOFException, keeping it apart from
        // the null that fromProtoMessage returns for an unmapped type.
        if (outerMessage == null) throw new java.io.EOFException();
        return fromProtoMessage(outerMessage);
    }

    @Override
    public void send(ProtoMessage message) throws PoloException, IOException {
        // The steps run in order: map, wrap, write. If mapping yields null, wrapOuterMessage
        // throws PoloException, and nothing reaches the stream.
        GeneratedMessageLite wireMessage = toProtoMessage(message);
        PoloProto$OuterMessage outerMessage = wrapOuterMessage(wireMessage);
        writeMessage(outerMessage);
    }

    @Override
    public void onError(Exception e) {
    }

    /**
     * Maps a ProtoMessage to a protobuf message by delegating to the specific
     * toProto*() method for that message type.
     */
    public final GeneratedMessageLite toProtoMessage(ProtoMessage message) {
        if (message instanceof PairingRequest) {
            return toProtoPairingRequest((PairingRequest) message);
        } else if (message instanceof PairingRequestAck) {
            return toProtoPairingRequestAck((PairingRequestAck) message);
        } else if (message instanceof PairingOptions) {
            return toProtoOptions((PairingOptions) message);
        } else if (message instanceof PoloConfiguration) {
            return toProtoConfiguration((PoloConfiguration) message);
        } else if (message instanceof PoloConfigurationAck) {
            return toProtoConfigurationAck((PoloConfigurationAck) message);
        } else if (message instanceof PoloSecret) {
            return toProtoSecret((PoloSecret) message);
        } else if (message instanceof PoloSecretAck) {
            return toProtoSecretAck((PoloSecretAck) message);
        } else {
            // Any other subtype, or null, ends here; send then hands that null to
            // wrapOuterMessage, where no instanceof test matches.
            return null;
        }
    }

    /**
     * Inverse of toProtoEncoding().
     */
    public final PoloEncoding fromProtoEncoding(PoloProto$Options.Encoding wire) {
        // The type starts as ENCODING_UNKNOWN, so any wire value outside 1 to 4 decodes as
        // unknown. That includes 0, which toProtoEncoding writes for unknown types; for example, 2
        // decodes to ENCODING_NUMERIC.
        PoloEncoding.EncodingType type = PoloEncoding.EncodingType.ENCODING_UNKNOWN;
        switch (wire.getType()) {
        case 1:
            type = PoloEncoding.EncodingType.ENCODING_ALPHANUMERIC;
            break;
        case 2:
            type = PoloEncoding.EncodingType.ENCODING_NUMERIC;
            break;
        case 3:
            type = PoloEncoding.EncodingType.ENCODING_HEXADECIMAL;
            break;
        case 4:
            type = PoloEncoding.EncodingType.ENCODING_QRCODE;
            break;
        }
        // The symbol length read from the wire goes into the new PoloEncoding unchanged.
        return new PoloEncoding(type, wire.getSymbolLength());
    }

    /**
     * Unwraps the outer message to determine the type of the actual message,
     * then constructs the matching ProtoMessage. Returns null for message
     * types that are not handled.
     */
    public ProtoMessage fromProtoMessage(PoloProto$OuterMessage wireMessage) {
        // Starts as null, so a request case number with no branch below returns null to receive.
        ProtoMessage message = null;
        // request case numbers of the outer message
        switch (wireMessage.getRequestCase().getNumber()) {
        case 11:
            message = new PairingRequestAck(
                    wireMessage.getPairingRequestAck().getServerName());
            break;
        case 20:
            PairingOptions options = new PairingOptions();
            // For wire values other than 1 or 2, setPreferredRole is not called, so the options
            // keep whatever role PairingOptions starts with.
            switch (wireMessage.getOptions().getPreferredRole()) {
            case 1:
                options.setPreferredRole(PairingOptions.ClientRole.INPUT_DEVICE);
                break;
            case 2:
                options.setPreferredRole(PairingOptions.ClientRole.DISPLAY_DEVICE);
                break;
            }
            // Encodings are added in wire-list order, and each passes through fromProtoEncoding,
            // so an unrecognised type is added as an ENCODING_UNKNOWN entry.
            for (PoloProto$Options.Encoding o :
                wireMessage.getOptions().getInputEncodingsList()) {
                options.addInputEncoding(fromProtoEncoding(o));
            }
            for (PoloProto$Options.Encoding o :
                wireMessage.getOptions().getOutputEncodingsList()) {
                options.addOutputEncoding(fromProtoEncoding(o));
            }
            message = options;
            break;
        case 30:
            PoloEncoding encoding = fromProtoEncoding(
                    wireMessage.getConfiguration().getEncoding());
            // Unlike the options branch, the configuration role falls back explicitly to UNKNOWN
            // for any wire value other than 1 or 2.
            PairingOptions.ClientRole role = PairingOptions.ClientRole.UNKNOWN;
            switch (wireMessage.getConfiguration().getClientRole()) {
            case 1:
                role = PairingOptions.ClientRole.INPUT_DEVICE;
                break;
            case 2:
                role = PairingOptions.ClientRole.DISPLAY_DEVICE;
                break;
            }
            message = new PoloConfiguration(encoding, role);
            break;
        case 31:
            message = new PoloConfigurationAck();
            break;
        case 40:
            // ByteString.toByteArray returns a new array, so the secret's bytes share no storage
            // with the parsed message.
            message = new PoloSecret(
                    wireMessage.getSecret().getSecret().toByteArray());
            break;
        case 41:
            message = new PoloSecretAck(
                    wireMessage.getSecretAck().getSecret().toByteArray());
            break;
        }
        return message;
    }

    /**
     * Maps INPUT_DEVICE to 1 and DISPLAY_DEVICE to 2, the same numbers the case 30 branch decodes.
     * Every other role gives 0, and a null role throws NullPointerException from the enum switch.
     */
    public final int roleToInt(PairingOptions.ClientRole role) {
        int r = 0;
        switch (role) {
        case INPUT_DEVICE:
            r = 1;
            break;
        case DISPLAY_DEVICE:
            r = 2;
            break;
        }
        return r;
    }

    public final PoloProto$Configuration toProtoConfiguration(PoloConfiguration message) {
        PoloProto$Configuration.Builder builder = PoloProto$Configuration.newBuilder();
        builder.b(toProtoEncoding(message.getEncoding()));
        // The role number is boxed before the call; for example, DISPLAY_DEVICE is passed as
        // Integer 2.
        builder.a(Integer.valueOf(roleToInt(message.getClientRole())));
        return builder.build();
    }

    public final PoloProto$ConfigurationAck toProtoConfigurationAck(PoloConfigurationAck message) {
        return PoloProto$ConfigurationAck.newBuilder().build();
    }

    public final PoloProto$Options.Encoding toProtoEncoding(PoloEncoding encoding) {
        PoloProto$Options.Encoding.Builder builder = PoloProto$Options.Encoding.newBuilder();
        // The type stays 0 for ENCODING_UNKNOWN and any other unmatched type, and
        // fromProtoEncoding reads 0 back as ENCODING_UNKNOWN.
        int type = 0;
        switch (encoding.getType()) {
        case ENCODING_ALPHANUMERIC:
            type = 1;
            break;
        case ENCODING_NUMERIC:
            type = 2;
            break;
        case ENCODING_HEXADECIMAL:
            type = 3;
            break;
        case ENCODING_QRCODE:
            type = 4;
            break;
        }
        builder.b(type);
        builder.a(Integer.valueOf(encoding.getSymbolLength()));
        return builder.build();
    }

    public final PoloProto$Options toProtoOptions(PairingOptions message) {
        PoloProto$Options.Builder builder = PoloProto$Options.newBuilder();
        // Uses the same 1 and 2 numbering as roleToInt, but for any other role no builder call is
        // made, instead of passing 0.
        switch (message.getPreferredRole()) {
        case INPUT_DEVICE:
            builder.c(1);
            break;
        case DISPLAY_DEVICE:
            builder.c(2);
            break;
        }
        // The raw set from getInputEncodings is cast unchecked, and elements are converted in the
        // set's own iteration order.
        for (PoloEncoding e : (Set<PoloEncoding>) message.getInputEncodings()) {
            builder.b(toProtoEncoding(e));
        }
        for (PoloEncoding e : (Set<PoloEncoding>) message.getOutputEncodings()) {
            builder.a(toProtoEncoding(e));
        }
        return builder.build();
    }

    public final PoloProto$PairingRequest toProtoPairingRequest(PairingRequest message) {
        PoloProto$PairingRequest.Builder builder =
            PoloProto$PairingRequest.newBuilder();
        // The service name is always passed, but the client name only when hasClientName is true,
        // so a request without one makes no second builder call.
        builder.b(message.getServiceName());
        if (message.hasClientName()) {
            builder.a(message.getClientName());
        }
        return builder.build();
    }

    public final PoloProto$PairingRequestAck toProtoPairingRequestAck(PairingRequestAck message) {
        PoloProto$PairingRequestAck.Builder builder =
            PoloProto$PairingRequestAck.newBuilder();
        // An ack without a server name builds a message with no builder call beyond newBuilder.
        if (message.hasServerName()) {
            builder.a(message.getServerName());
        }
        return builder.build();
    }

    public final PoloProto$Secret toProtoSecret(PoloSecret message) {
        PoloProto$Secret.Builder builder = PoloProto$Secret.newBuilder();
        // ByteString.copyFrom copies the array, so later changes to the PoloSecret's bytes do not
        // alter the built message.
        builder.a(com.google.protobuf.ByteString.copyFrom(
                    message.getSecret()));
        return builder.build();
    }

    public final PoloProto$SecretAck toProtoSecretAck(PoloSecretAck message) {
        PoloProto$SecretAck.Builder builder = PoloProto$SecretAck.newBuilder();
        builder.a(com.google.protobuf.ByteString.copyFrom(
                    message.getSecret()));
        return builder.build();
    }


    /**
     * Constructs an outer message of the appropriate type, containing the
     * given message as an actual message.
     */
    public final PoloProto$OuterMessage wrapOuterMessage(GeneratedMessageLite message)
        throws PoloException {

        PoloProto$OuterMessage.Builder builder =
            PoloProto$OuterMessage.newBuilder();

        // Each inner protobuf type goes to its own builder method, and since these are distinct
        // classes at most one branch matches.
        if (message instanceof PoloProto$Options) {
            builder.c((PoloProto$Options) message);
        } else if (message instanceof PoloProto$PairingRequest) {
            builder.d((PoloProto$PairingRequest) message);
        } else if (message instanceof PoloProto$PairingRequestAck) {
            builder.e((PoloProto$PairingRequestAck) message);
        } else if (message instanceof PoloProto$Configuration) {
            builder.a((PoloProto$Configuration) message);
        } else if (message instanceof PoloProto$ConfigurationAck) {
            builder.b((PoloProto$ConfigurationAck) message);
        } else if (message instanceof PoloProto$Secret) {
            builder.g((PoloProto$Secret) message);
        } else if (message instanceof PoloProto$SecretAck) {
            builder.h((PoloProto$SecretAck) message);
        } else {
            // Also reached for a null message, because instanceof is false for null.
            throw new PoloException("Bad inner message type.");
        }

        // These two calls come after the branch, so they are made with the same arguments whatever
        // the inner type.
        builder.i(200);
        builder.f(2);

        return builder.build();
    }

    public final void writeMessage(PoloProto$OuterMessage wireMessage)
        throws IOException {

        // writeDelimitedTo writes a varint length before the bytes, the framing that
        // parseDelimitedFrom in receive expects. This method does not flush the stream.
        wireMessage.writeDelimitedTo(outputStream);
    }
}
