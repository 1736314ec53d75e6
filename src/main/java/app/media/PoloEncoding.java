/*
 * Describes a secret encoding as a type plus a symbol count. equals and hashCode both use the two
 * values, so a set keeps two encodings with the same type and length as one.
 */
package app.media;

/** How a pairing secret is shown and typed: a symbol set and the number of symbols. */
public class PoloEncoding {
    public enum EncodingType {
        ENCODING_UNKNOWN, ENCODING_ALPHANUMERIC, ENCODING_NUMERIC, ENCODING_HEXADECIMAL, ENCODING_QRCODE
    }

    private final EncodingType type;
    private final int symbolLength;

    public PoloEncoding(EncodingType type, int symbolLength) {
        this.type = type;
        this.symbolLength = symbolLength;
    }

    public EncodingType getType() {
        return type;
    }

    public int getSymbolLength() {
        return symbolLength;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof PoloEncoding && ((PoloEncoding) o).type == type
                && ((PoloEncoding) o).symbolLength == symbolLength;
    }

    @Override
    public int hashCode() {
        // Agrees with equals: equal type and length give equal hashes.
        return type.hashCode() * 31 + symbolLength;
    }
}
