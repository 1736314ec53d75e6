package app.media;

/** The server's acceptance of a PoloConfiguration. */
public class PoloConfigurationAck extends ProtoMessage {
}
