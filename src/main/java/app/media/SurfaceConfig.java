package app.media;

import androidx.media3.common.util.Assertions;
import android.view.Surface;

/**
 * Configuration settings for a {@link Surface}.
 */
public final class SurfaceConfig {

    public final Surface surface;
    public final int width;
    public final int height;
    public final int orientationDegrees;

    /**
     * Creates a configuration with an orientation of 0 degrees.
     *
     * @param surface The Surface that has associated settings
     * @param width   The width
     * @param height  The height
     */
    public SurfaceConfig(Surface surface, int width,
                         int height) {
        this(surface, width, height, 0);
    }

    /**
     * Creates a configuration with the given orientation.
     *
     * @param surface            The Surface that has associated settings
     * @param width              The width
     * @param height             The height
     * @param orientationDegrees The orientation in degrees. It must be one of 0, 90, 180 or 270.
     */
    public SurfaceConfig(Surface surface, int width,
                         int height, int orientationDegrees) {
        // Only these four quarter turns pass; values such as 360 or -90 are rejected, not
        // normalized.
        Assertions.checkArgument((orientationDegrees == 0 || orientationDegrees == 90
                || orientationDegrees == 180 || orientationDegrees == 270),
                "orientationDegrees must be 0, 90, 180, or 270");
        this.surface = surface;
        this.width = width;
        this.height = height;
        this.orientationDegrees = orientationDegrees;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SurfaceConfig)) {
            return false;
        }
        SurfaceConfig that = (SurfaceConfig) o;
        // surface must be non-null, since equals and hashCode call methods on it; no constructor
        // checks this.
        return width == that.width
                && height == that.height
                && orientationDegrees == that.orientationDegrees
                && surface.equals(that.surface);
    }

    @Override
    public int hashCode() {
        // Uses the same four fields that equals compares, so equal configs hash alike; e.g.
        // surface hash 0, 1920x1080 at 90 degrees gives ((1920*31+1080)*31)+90 = 1,878,690.
        int result = surface.hashCode();
        result = 31 * result + width;
        result = 31 * result + height;
        result = 31 * result + orientationDegrees;
        return result;
    }
}
