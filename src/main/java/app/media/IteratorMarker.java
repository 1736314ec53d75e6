package app.media;

import kotlin.jvm.internal.markers.KMappedMarker;

/** kotlin.jvm.internal.markers.KMappedMarker under another name. */
public interface IteratorMarker extends KMappedMarker {
}
