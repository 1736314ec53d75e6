package app.media;

/** Hears a pairing session's steps; onSecretRequired runs on the pairing thread and may block. */
public interface PairingListener {
    enum Level {
        DEBUG, INFO, ERROR
    }

    void onSessionStarted(PairingSessionBase session);

    void onSessionEnded(PairingSessionBase session);

    void onSecretRequired(PairingSessionBase session);

    void displaySecret(PairingSessionBase session, byte[] secret);

    void onLogMessage(Level level, String message);
}
