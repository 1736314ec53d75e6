/*
 * Java form of Kotlin's File.walk extensions. walk checks both arguments for null and wraps the
 * file in a FileTreeWalk. walkBottomUp delegates to walk with the bottom-up direction.
 */
package app.media;

import kotlin.jvm.internal.Intrinsics;
import java.io.File;
import kotlin.io.FileTreeWalk;
import kotlin.io.FileWalkDirection;

public abstract class FileWalkKt {
    /**
     * A null file or direction throws before the FileTreeWalk is built. No files are visited until
     * the returned sequence is iterated.
     */
    public static final FileTreeWalk walk(File $this$walk, FileWalkDirection direction) {
        Intrinsics.checkNotNullParameter($this$walk, "<this>");
        Intrinsics.checkNotNullParameter(direction, "direction");
        return new FileTreeWalk($this$walk, direction);
    }

    /**
     * Shorthand for walk with FileWalkDirection.BOTTOM_UP.
     */
    public static final FileTreeWalk walkBottomUp(File $this$walkBottomUp) {
        Intrinsics.checkNotNullParameter($this$walkBottomUp, "<this>");
        return walk($this$walkBottomUp, FileWalkDirection.BOTTOM_UP);
    }
}
