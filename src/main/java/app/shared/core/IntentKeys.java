package app.shared.core;

/**
 * Names of the intent extras the older screens pass each other.
 */
public final class IntentKeys {
    private IntentKeys() {
    }

    /** Set by a home-screen shortcut: leaving the screen goes back to the home screen. */
    public static String returnToMainKey() {
        return "FROM_SHORTCUT";
    }
}
