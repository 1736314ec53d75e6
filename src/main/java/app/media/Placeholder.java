/*
 * Empty final class that exposes one shared instance and nothing else.
 */
package app.media;

public final class Placeholder {
    public static final Placeholder INSTANCE = new Placeholder();
}
