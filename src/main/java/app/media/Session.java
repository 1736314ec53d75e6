package app.media;

/**
 * The session a SessionProvider supplies; SessionProvider names no member of it.
 */
public interface Session {
}
