/*
 * Wraps an image stream and splices a fixed header plus one orientation byte into it, right after
 * the source's first two bytes. A single position counter tracks how many bytes the caller has
 * received and chooses the source of each byte: positions 0 and 1 come from the wrapped stream, 2
 * through 30 from EXIF_HEADER, 31 is the orientation, and later positions pass through to the
 * wrapped stream again.
 */
package app.media;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class ExifInjectingInputStream extends FilterInputStream {

  public static final byte[] EXIF_HEADER =
      new byte[] {
          (byte) 0xFF,(byte) 0xE1,0,(byte) 0x1C,'E', 'x','i','f',0, 0, 'M', 'M', 0, 0, 0, 0, 0, 8,0,1,1,
          (byte) 0x12, 0,2,0, 0, 0,1, 0
      };
  public static final int EXIF_HEADER_LENGTH = EXIF_HEADER.length;
  // the orientation byte follows the two start bytes and the header
  public static final int ORIENTATION_POSITION = EXIF_HEADER_LENGTH + 2;

  public final byte orientation;
  /**
   * Counts bytes handed out so far, injected ones included; it only grows, which is why mark and
   * reset are refused.
   */
  public int position;

  public ExifInjectingInputStream(InputStream in, int orientation) {
    super(in);
    // Accepted values run from -1 to 8; anything else fails here, before any byte is read.
    if (orientation < -1 || orientation > 8) {
      throw new IllegalArgumentException("Cannot add invalid orientation: " + orientation);
    }
    this.orientation = (byte) orientation;
  }

  @Override
  public int read() throws IOException {
    final int result;
    if (position < 2 || position > ORIENTATION_POSITION) {
      result = super.read();
    } else if (position == ORIENTATION_POSITION) {
      result = orientation;
    } else {
      // Offsets by 2 because the header begins after the two source bytes; the mask keeps the
      // value in 0..255 as single-byte read requires.
      result = 0xFF & EXIF_HEADER[position - 2];
    }
    // An end-of-stream result of -1 leaves the position unchanged.
    if (result != -1) {
      position++;
    }
    return result;
  }


  @Override
  public long skip(long byteCount) throws IOException {
    long read = super.skip(byteCount);
    if (read > 0) {
      position += read;
    }
    return read;
  }

  @Override
  public int read(byte[] buffer, int byteOffset, int byteCount) throws IOException {
    int read;
    if (position > ORIENTATION_POSITION) {
      read = super.read(buffer, byteOffset, byteCount);
    } else if (position == ORIENTATION_POSITION) {
      buffer[byteOffset] = (byte) orientation;
      read = 1;
    } else if (position < 2) {
      // Reads at most the bytes still missing before the header, so one bulk read never crosses
      // into the injected region.
      read = super.read(buffer, byteOffset, 2 - position);
    } else {
      // Copies header bytes up to the orientation slot: at position 2 with byteCount 100 this
      // copies 29 bytes and leaves position at 31.
      read = Math.min(ORIENTATION_POSITION - position, byteCount);
      System.arraycopy(EXIF_HEADER, position - 2, buffer, byteOffset, read);
    }
    if (read > 0) {
      position += read;
    }
    return read;
  }

  @Override
  public boolean markSupported() {
    return false;
  }

  @Override
  public void mark(int readlimit) {
    throw new UnsupportedOperationException();
  }

  @Override
  public void reset() {
    throw new UnsupportedOperationException();
  }
}
