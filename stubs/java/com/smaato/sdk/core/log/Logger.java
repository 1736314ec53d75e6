// Stand-in for Smaato's com.smaato.sdk.core.log.Logger (only held and handed out; no member is called).
package com.smaato.sdk.core.log;

public interface Logger {
}
