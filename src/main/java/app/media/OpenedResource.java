package app.media;

/**
 * What ResourceOpener.open returns; ResourceOpener names no member of it.
 */
public interface OpenedResource {
}
