// Stand-in for Smaato's com.smaato.sdk.core.util.LongConsumer.
package com.smaato.sdk.core.util;

public interface LongConsumer {
    void accept(long value);

    LongConsumer andThen(LongConsumer after);
}
