// Stand-in for Smaato's com.smaato.sdk.core.log.LogLevel.
package com.smaato.sdk.core.log;

public enum LogLevel {
    DEBUG,
    INFO,
    WARNING,
    ERROR
}
