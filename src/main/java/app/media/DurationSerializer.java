/*
 * Converts duration values to and from strings through an encoder and decoder; the generic
 * serialize and deserialize methods unbox or box the primitive long and delegate to the typed
 * methods.
 */
package app.media;

import kotlin.jvm.internal.Intrinsics;

/**
 * Serializes durations as strings.
 */
public final class DurationSerializer implements ValueSerializer {
    public static final DurationSerializer INSTANCE = new DurationSerializer();
    /**
     * The descriptor declares a string primitive, matching the encodeString and decodeString calls
     * below.
     */
    public static final Descriptor DESCRIPTOR = new PrimitiveDescriptor("kotlin.time.Duration", PrimitiveKinds.StringKind.INSTANCE);

    public long deserializeDuration(ValueDecoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        return DurationValue.Companion.parse(decoder.decodeString());
    }

    public void serializeDuration(ValueEncoder encoder, long value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        encoder.encodeString(DurationValue.format(value));
    }

    @Override
    public Object deserialize(ValueDecoder decoder) {
        return DurationValue.box(deserializeDuration(decoder));
    }

    @Override
    public Descriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public void serialize(ValueEncoder encoder, Object value) {
        // Throws ClassCastException if value is not a DurationValue.
        serializeDuration(encoder, ((DurationValue) value).unbox());
    }
}
