/*
 * Holds a mutable counter and the current mode for an encoder, starting at count zero in NUMERIC
 * mode. Callers switch modes and advance or reset the count as encoding proceeds.
 */
package app.media;

/**
 * Stores the current state of the encoding algorithm
 */
public final class EncodingState {

    public static enum Mode {
        NUMERIC,
        ALPHA,
        ISO_IEC_646;
    }

    public int count;
    public Mode mode;

    public EncodingState() {
        this.count = 0;
        this.mode = Mode.NUMERIC;
    }

    public int getCount() {
        return this.count;
    }

    /**
     * Adds length exactly as given, with no range check, and int arithmetic wraps on overflow.
     */
    public void addCount(int length) {
        this.count += length;
    }

    public boolean isAlpha() {
        return this.mode == Mode.ALPHA;
    }

    public boolean isIsoIec646() {
        return this.mode == Mode.ISO_IEC_646;
    }

    public void useAlpha() {
        this.mode = Mode.ALPHA;
    }

    public void useIsoIec646() {
        this.mode = Mode.ISO_IEC_646;
    }

    public void useNumeric() {
        this.mode = Mode.NUMERIC;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
