/*
 * Static default callbacks for an ExoTrackSelection. Enable, disable and play-when-ready changes
 * do nothing.
 */
package app.media;

import com.google.android.exoplayer2.source.chunk.Chunk;
import com.google.android.exoplayer2.trackselection.ExoTrackSelection;

import java.util.List;

public abstract class TrackSelectionNoOps {
    public static void onEnable(ExoTrackSelection exoTrackSelection) {
    }

    public static void onPlayWhenReadyChanged(ExoTrackSelection exoTrackSelection, boolean z) {
    }

    public static boolean shouldCancelChunkLoad(ExoTrackSelection exoTrackSelection, long j, Chunk chunk, List list) {
        // Always false, so an ongoing chunk load is never cancelled, whatever the playback
        // position, chunk or queue.
        return false;
    }

    public static void onDisable(ExoTrackSelection exoTrackSelection) {
    }
}
