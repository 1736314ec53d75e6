/*
 * Single-method interface that builds a Decoder from a DecoderSource.
 */
package app.media;

public interface DecoderFactory {
  Decoder createDecoder(DecoderSource src);
}
