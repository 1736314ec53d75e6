/*
 * Adapts a generic consumer to the long-specific consumer interface by boxing each long before
 * passing it on.
 */
package app.media;

import com.smaato.sdk.core.util.LongConsumer;
import com.smaato.sdk.core.util.fi.Consumer;

public final class LongConsumerAdapter implements LongConsumer {
    public final Consumer consumer;

    public LongConsumerAdapter(Consumer consumer) {
        this.consumer = consumer;
    }

    @Override
    public final void accept(long value) {
        this.consumer.accept(Long.valueOf(value));
    }

    @Override
    public LongConsumer andThen(LongConsumer after) {
        // Keeps the interface's default chaining behavior unchanged.
        return LongConsumer.super.andThen(after);
    }
}
