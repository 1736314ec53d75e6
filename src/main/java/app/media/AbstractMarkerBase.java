package app.media;

/**
 * Abstract, so it can leave MarkerContract's methods to subclasses.
 */
public abstract class AbstractMarkerBase implements MarkerContract {
}
