package app.media;

/**
 * A style set on a StyleAware; StyleAware names no member of it.
 */
public interface ViewStyle {
}
