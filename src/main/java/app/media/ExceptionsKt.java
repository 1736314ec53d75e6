package app.media;

import java.io.PrintWriter;
import java.io.StringWriter;

public abstract class ExceptionsKt {
    public static final void addSuppressedException(Throwable e, Throwable exception) {
        Intrinsics.g(e, "<this>");
        Intrinsics.g(exception, "exception");
        // Throwable.addSuppressed rejects suppressing an exception into itself, so the same object
        // is skipped.
        if (e != exception) {
            e.addSuppressed(exception);
        }
    }

    public static final String stackTraceToString(Throwable e) {
        Intrinsics.g(e, "<this>");
        StringWriter stringWriter = new StringWriter();
        PrintWriter printWriter = new PrintWriter(stringWriter);
        e.printStackTrace(printWriter);
        // Flushes before reading so that buffered text reaches the StringWriter.
        printWriter.flush();
        String string = stringWriter.toString();
        Intrinsics.f(string, "toString(...)");
        return string;
    }
}
