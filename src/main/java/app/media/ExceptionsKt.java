/*
 * Throwable helpers that attach a suppressed exception and render a full stack trace as a string.
 */
package app.media;

import java.io.PrintWriter;
import java.io.StringWriter;
import kotlin.jvm.internal.Intrinsics;

public abstract class ExceptionsKt {
    public static final void addSuppressedException(Throwable e, Throwable exception) {
        Intrinsics.checkNotNullParameter(e, "<this>");
        Intrinsics.checkNotNullParameter(exception, "exception");
        // Throwable.addSuppressed throws IllegalArgumentException when given the throwable itself,
        // so self-suppression is skipped without error.
        if (e != exception) {
            e.addSuppressed(exception);
        }
    }

    public static final String stackTraceToString(Throwable e) {
        Intrinsics.checkNotNullParameter(e, "<this>");
        StringWriter stringWriter = new StringWriter();
        PrintWriter printWriter = new PrintWriter(stringWriter);
        e.printStackTrace(printWriter);
        // Flushes the PrintWriter so everything printed has reached the StringWriter before it is
        // read.
        printWriter.flush();
        String string = stringWriter.toString();
        Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
        return string;
    }
}
