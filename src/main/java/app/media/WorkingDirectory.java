/*
 * Resolves the process's current directory to its canonical path; the IOException that
 * getCanonicalPath can throw propagates to the caller.
 */
package app.media;

import java.io.File;
import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

public abstract class WorkingDirectory {
    public static final String getCanonicalPath2() throws IOException {
        String path = new File(".").getCanonicalPath();
        Intrinsics.checkNotNullExpressionValue(path, "File(\".\").canonicalPath");
        return path;
    }
}
