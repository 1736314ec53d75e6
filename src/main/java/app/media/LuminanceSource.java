/*
 * Holds the size of a luminance image and lets subclasses supply single rows or the whole matrix.
 * toString draws the image as character art, one text line per row.
 */
package app.media;

public abstract class LuminanceSource {
    public final int width;
    public final int height;

    public LuminanceSource(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public abstract byte[] getRow(int y, byte[] row);

    public abstract byte[] getMatrix();

    public final int getWidth() {
        return this.width;
    }

    public final int getHeight() {
        return this.height;
    }

    public boolean isCropSupported() {
        return false;
    }

    /**
     * Returns a new InvertedLuminance that wraps this source.
     */
    public LuminanceSource invert() {
        return new InvertedLuminance(this);
    }

    public LuminanceSource rotateCounterClockwise() {
        throw new UnsupportedOperationException("This luminance source does not support rotation by 90 degrees.");
    }

    @Override
    public final String toString() {
        int width = getWidth();
        byte[] row = new byte[width];
        // The capacity holds every pixel plus one newline per row.
        StringBuilder result = new StringBuilder(height * (this.width + 1));
        for (int y = 0; y < height; y++) {
            // The returned array is the one used, not the one passed in, so a subclass may hand
            // back a fresh array.
            row = getRow(y, row);
            for (int i = 0; i < width; i++) {
                // The & 0xFF turns the signed byte into 0–255. For example, byte -56 becomes 200,
                // which lands in the top band and prints a space. Darker values print denser
                // characters: below 64 gives '#', below 128 gives '+', and below 192 gives '.'.
                int luminance = row[i] & 0xFF;

                char c;
                if (luminance < 0x40) {
                    c = '#';
                } else if (luminance < 0x80) {
                    c = '+';
                } else if (luminance < 0xC0) {
                    c = '.';
                } else {
                    c = ' ';
                }
                result.append(c);
            }
            result.append('\n');
        }
        return result.toString();
    }
}
