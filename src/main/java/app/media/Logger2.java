package app.media;

import android.util.Log;

/** Debug log of the cast and web-session code, under the tag "Cast68". */
public final class Logger2 {
    private Logger2() {
    }

    public static void log(String message) {
        Log.d("Cast68", String.valueOf(message));
    }
}
