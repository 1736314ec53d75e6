/*
 * Lazily creates one shared logger: a release-mode CompositeLogger with a console handler, using
 * WARNING as the default level.
 */
package app.media;

import com.smaato.sdk.core.log.LogLevel;
import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.util.Objects;

public abstract class LoggerHolder {
    public static final LogLevel defaultLevel = LogLevel.WARNING;
    public static volatile Logger logger;

    public static Logger getLogger() {
        if (logger == null) {
            synchronized (LoggerHolder.class) {
                if (logger == null) {
                    setLogLevel(defaultLevel);
                }
            }
        }
        return logger;
    }

    /**
     * Once a logger exists, later calls leave it unchanged, so a level only applies when the
     * logger is first built. Double-checked locking on the volatile field builds it only once. The
     * nested lock reached from getLogger is reentrant.
     */
    public static void setLogLevel(LogLevel logLevel) {
        Objects.requireNonNull(logLevel);
        if (logger == null) {
            synchronized (LoggerHolder.class) {
                if (logger == null) {
                    CompositeLogger b = new CompositeLogger(CompositeLogger.Environment.RELEASE);
                    b.addHandler(new ConsoleLogHandler(logLevel));
                    logger = b;
                }
            }
        }
    }
}
