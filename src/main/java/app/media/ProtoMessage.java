package app.media;

/** One message of the pairing protocol, whatever wire format carries it. */
public abstract class ProtoMessage {
}
