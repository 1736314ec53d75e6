package com.zalsalia.whisperlink.util;

/**
 * The SDK's log, written to Android's log under the caller's tag; metrics are logged as events.
 */
public class Log {
    public static final String CLIENT_TWPOCTRANSPORT_ERROR = "CLIENT_TWPOCTRANSPORT_ERROR_";

    public static void error(String tag, String message) {
        android.util.Log.e(tag, message);
    }

    public static void error(String tag, String message, Throwable error) {
        android.util.Log.e(tag, message, error);
    }

    public static void warning(String tag, String message) {
        android.util.Log.w(tag, message);
    }

    public static void info(String tag, String message) {
        android.util.Log.i(tag, message);
    }

    public static void debug(String tag, String message) {
        android.util.Log.d(tag, message);
    }

    public static void debug(String tag, String message, Throwable error) {
        android.util.Log.d(tag, message, error);
    }

    public static LogHandler.MetricEventHolder createMetricEventHolder() {
        return new LogHandler.MetricEventHolder();
    }

    /** A metric event of the given kind: a counter adds value, timers start/stop/remove, RECORD flushes. */
    public static void metric(LogHandler.MetricEventHolder holder, String name, LogHandler.Metrics kind, double value) {
        android.util.Log.v("WhisperLinkMetric", kind + " " + name + " " + value);
    }

    public interface LogHandler {
        enum Metrics {
            COUNTER, START_TIMER, STOP_TIMER, REMOVE_TIMER, RECORD
        }

        /** Groups the metric events of one connection. */
        class MetricEventHolder {
        }
    }
}
