package app.media;

/**
 * What a GlCoreHolder holds; GlCoreHolder names no member of it.
 */
public interface GlCore {
}
