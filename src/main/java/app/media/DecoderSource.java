package app.media;

/**
 * What a DecoderFactory builds a Decoder from; DecoderFactory names no member of it.
 */
public interface DecoderSource {
}
