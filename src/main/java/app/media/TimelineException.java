/*
 * Unchecked exception carrying a message and, optionally, the exception that caused it.
 */
package app.media;

import androidx.annotation.NonNull;

public final class TimelineException extends RuntimeException {

    public TimelineException(@NonNull final String message) {
        super(message);
    }

    public TimelineException(@NonNull final String message, final Exception cause) {
        super(message, cause);
    }

}
