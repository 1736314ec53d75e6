package app.media;

/**
 * The service type a SessionProvider is; SessionProvider names no member of it.
 */
public interface Service2 {
}
