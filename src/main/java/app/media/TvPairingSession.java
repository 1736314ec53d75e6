/*
 * Runs the phone's half of pairing in a fixed order: request and ack, option exchange,
 * configuration and ack, then the secret. Each step sends a message, then calls expect for the
 * reply type it needs next. The listener hears the start and end around the whole run and is asked
 * for the secret in between. After that, a torn-down session or a null proof ends the run with
 * false.
 */
package app.media;

import java.util.Arrays;

/**
 * The phone's side of pairing with a TV: it asks to pair, offers its encodings, takes the input
 * role (the TV shows the secret, the user types it), and sends the proof of the typed secret.
 */
public class TvPairingSession extends PairingSessionBase {
    public final String serviceName;
    public final String clientName;
    public final boolean protocolBuffers;

    public TvPairingSession(ProtoMessageSink wire, PairingConnection connection, String serviceName,
                            String clientName, boolean protocolBuffers) {
        super(wire, connection);
        this.serviceName = serviceName;
        this.clientName = clientName;
        this.protocolBuffers = protocolBuffers;
        localOptions.setPreferredRole(PairingOptions.ClientRole.INPUT_DEVICE);
    }

    @Override
    public boolean pair(PairingListener listener) {
        listener.onSessionStarted(this);
        try {
            wire.send(new PairingRequest(serviceName, clientName));
            expect(PairingRequestAck.class);
            wire.send(localOptions);
            PairingOptions tv = expect(PairingOptions.class);
            PoloEncoding encoding = null;
            // The first of the local input encodings that the TV also lists as an output wins, so
            // the order of localOptions sets the preference.
            for (PoloEncoding e : localOptions.getInputEncodings()) {
                if (tv.getOutputEncodings().contains(e)) {
                    encoding = e;
                    break;
                }
            }
            if (encoding == null) {
                listener.onLogMessage(PairingListener.Level.ERROR, "No common encoding.");
                return false;
            }
            configuration = new PoloConfiguration(encoding, PairingOptions.ClientRole.INPUT_DEVICE);
            wire.send(configuration);
            expect(PoloConfigurationAck.class);
            listener.onSecretRequired(this);
            if (torndown || proof == null) return false;
            wire.send(new PoloSecret(proof));
            // Pairing succeeds only when the TV's ack carries the same bytes as the proof that was
            // sent.
            return Arrays.equals(expect(PoloSecretAck.class).getSecret(), proof);
        } catch (Exception e) {
            // Any failure goes to the wire and to the log, and the run returns false; finally
            // still reports the end.
            wire.onError(e);
            listener.onLogMessage(PairingListener.Level.ERROR, String.valueOf(e));
            return false;
        } finally {
            listener.onSessionEnded(this);
        }
    }
}
