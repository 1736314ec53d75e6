package app.media;

import com.google.polo.exception.PoloException;

import java.io.IOException;

/** Carries pairing messages over a connection in one wire format. */
public interface ProtoMessageSink {
    /** The next message from the peer; null when the peer sent a type that is not handled. */
    ProtoMessage receive() throws PoloException, IOException;

    void send(ProtoMessage message) throws PoloException, IOException;

    void onError(Exception e);
}
