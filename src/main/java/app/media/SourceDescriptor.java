package app.media;

/**
 * Describes the source an SdkConfig applies to; SdkConfig names no member of it.
 */
public interface SourceDescriptor {
}
