package app.media;

/** The wire formats a pairing session can speak. */
public enum PairingWireFormat {
    JSON, PROTOCOL_BUFFERS;

    public ProtoMessageSink createWire(PoloConnection connection) {
        return this == JSON ? JsonWireTransport.create(connection) : PoloWireTransport.create(connection);
    }
}
