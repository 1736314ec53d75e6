/*
 * Static front end to one shared TaggedLogger tagged "VastLog". Each method forwards to that
 * logger.
 */
package app.media;

public abstract class VastLogger {
    public static final TaggedLogger logger = new TaggedLogger("VastLog");

    public static void setHandler(TaggedLogger.Handler handler) {
        // Replaces the handler on the shared logger, so the change affects every caller of this
        // class.
        logger.setHandler(handler);
    }

    public static void error(String str, Throwable th) {
        logger.e(str, th);
    }

    public static void info(String str, String str2, Object... objArr) {
        logger.i(str, str2, objArr);
    }

    public static void debug(String str, String str2, Object... objArr) {
        logger.d(str, str2, objArr);
    }
}
