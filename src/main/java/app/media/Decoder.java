package app.media;

/**
 * What a DecoderFactory builds; DecoderFactory names no member of it.
 */
public interface Decoder {
}
