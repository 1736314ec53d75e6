/*
 * Adds access to a Session and an active flag to Service2.
 */
package app.media;

public interface SessionProvider extends Service2 {
	Session getSession();

	boolean isActive();
}
