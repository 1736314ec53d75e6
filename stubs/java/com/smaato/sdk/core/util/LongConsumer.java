// Stand-in for Smaato's com.smaato.sdk.core.util.LongConsumer.
package com.smaato.sdk.core.util;

public interface LongConsumer {
    void accept(long value);

    default LongConsumer andThen(LongConsumer after) {
        Objects.requireNonNull(after);
        return value -> {
            accept(value);
            after.accept(value);
        };
    }
}
