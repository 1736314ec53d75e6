/*
 * Follows the cause chain through nested CancellationExceptions and returns the first throwable
 * that is not one, or the last one with no cause.
 */
package app.media;

import kotlin.jvm.internal.Intrinsics;
import java.util.concurrent.CancellationException;

public abstract class CancellationExceptionsKt {
    public static final Throwable unwrapCancellation(Throwable throwable) {
        Intrinsics.checkNotNullParameter(throwable, "<this>");
        Throwable current;
        Throwable cause;
        for (current = throwable; current instanceof CancellationException; current = cause) {
            // A self-referencing cause yields the original throwable
            if (Intrinsics.areEqual(current, current.getCause())) {
                return throwable;
            }

            cause = current.getCause();
            if (cause == null) {
                return current;
            }
        }

        // Example: a CancellationException wrapping an IOException returns the IOException. A
        // plain IOException is returned at once.
        return current;
    }
}
