package app.media;

import kotlin.jvm.internal.Intrinsics;
import java.io.File;

public abstract class FileWalkKt extends FilesBase {
    /**
     * Both arguments pass the not-null checks before the walk is built.
     */
    public static final FileWalk walk(File $this$walk, WalkDirection direction) {
        Intrinsics.checkNotNullParameter($this$walk, "<this>");
        Intrinsics.checkNotNullParameter(direction, "direction");
        return new FileWalk($this$walk, direction);
    }

    /**
     * Shorthand for walk with WalkDirection.BOTTOM_UP.
     */
    public static final FileWalk walkBottomUp(File $this$walkBottomUp) {
        Intrinsics.checkNotNullParameter($this$walkBottomUp, "<this>");
        return walk($this$walkBottomUp, WalkDirection.BOTTOM_UP);
    }
}
