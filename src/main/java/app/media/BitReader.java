/*
 * Reads single bits, fixed-width fields and Exp-Golomb codes from a byte range, skipping any 0x03
 * byte that follows two zero bytes so it never counts as data. The cursor is bytePos plus bitPos,
 * with bit 0 the most significant bit of a byte. Every move ends in checkInvariants, which throws
 * once the cursor passes limit. hasBits and canReadExpGolomb only look ahead and leave the cursor
 * where it was, so callers test them before the read methods, which read first and check
 * afterwards.
 */
package app.media;

import androidx.media3.common.util.Assertions;

public final class BitReader {

  public byte[] data;

  public int limit;

  /**
   * Bit offset 0..7 inside the byte at bytePos, counted from the most significant bit.
   */
  public int bitPos;
  public int bytePos;

  public BitReader(byte[] bytes, int offset, int limit) {
    reset(bytes, offset, limit);
  }

  /**
   * Predicts the cursor after numBits without moving it, adding a byte for each escape byte
   * passed. It accepts if the cursor stays before limit or lands exactly on limit at bit 0. For
   * bytePos 0, bitPos 6 and numBits 4 the prediction is byte 1, bit 2.
   */
  public boolean hasBits(int numBits) {
    int oldBytePos = bytePos;
    int numBytes = numBits / 8;
    int newBytePos = bytePos + numBytes;
    int newBitPos = bitPos + numBits - numBytes * 8;
    if (newBitPos > 7) {
      newBytePos++;
      newBitPos -= 8;
    }
    for (int i = oldBytePos + 1; i <= newBytePos && newBytePos < limit; i++) {
      if (isEscapeByte(i)) {
        newBytePos++;
        // The two positions after an escape byte cannot start another escape, so the scan jumps
        // past them.
        i += 2;
      }
    }
    return newBytePos < limit || (newBytePos == limit && newBitPos == 0);
  }

  /**
   * Counts zero bits up to limit and restores the cursor. It then requires room for 2n+1 bits from
   * the start: the n zeros, the marker bit and n suffix bits.
   */
  public boolean canReadExpGolomb() {
    int initialBytePos = bytePos;
    int initialBitPos = bitPos;
    int leadingZeros = 0;
    while (bytePos < limit && !readBit()) {
      leadingZeros++;
    }
    boolean hitLimit = bytePos == limit;
    bytePos = initialBytePos;
    bitPos = initialBitPos;
    return !hitLimit && hasBits(leadingZeros * 2 + 1);
  }

  public boolean readBit() {
    boolean bit = (data[bytePos] & 128 >> bitPos) != 0;
    advanceBit();
    return bit;
  }

  /**
   * Adds numBits to bitPos. While more than 8 bits remain, it ORs in each whole byte shifted left
   * by the bits still owed, then takes the top bits of the last byte and masks the result to
   * numBits. With bitPos 5 and numBits 6, byte A is shifted left by 3 and byte B contributes B >>
   * 5; the mask keeps A's low three bits above B's top three.
   */
  public int readBits(int numBits) {
    bitPos += numBits;
    int result = 0;
    while (bitPos > 8) {
      bitPos -= 8;
      result |= (data[bytePos] & 0xFF) << bitPos;
      bytePos += isEscapeByte(bytePos + 1) ? 2 : 1;
    }
    result |= (data[bytePos] & 0xFF) >> 8 - bitPos;
    result &= -1 >>> 32 - numBits;
    // Landing exactly on a byte boundary moves to the next byte, so bitPos stays within 0..7.
    if (bitPos == 8) {
      bitPos = 0;
      bytePos += isEscapeByte(bytePos + 1) ? 2 : 1;
    }
    checkInvariants();
    return result;
  }

  /**
   * Counts n zeros before the first 1 bit, then reads n more bits. Bits 00101 give n = 2 and
   * suffix 1, so the value is 3 + 1 = 4. There is no limit check here, so test canReadExpGolomb
   * first when the data may be short.
   */
  public final int readUnsignedExpGolomb() {
    int leadingZeros = 0;
    while (!readBit()) {
      leadingZeros++;
    }
    return (1 << leadingZeros) - 1 + (leadingZeros > 0 ? readBits(leadingZeros) : 0);
  }

  public int readSignedExpGolomb() {
    int readUnsignedExpGolomb = readUnsignedExpGolomb();
    // Maps codes 0, 1, 2, 3, 4 to 0, 1, -1, 2, -2: odd codes become positive and even codes
    // negative.
    return (readUnsignedExpGolomb % 2 == 0 ? -1 : 1) * ((readUnsignedExpGolomb + 1) / 2);
  }

  public void reset(byte[] input, int bytePos, int limit) {
    this.data = input;
    this.bytePos = bytePos;
    this.limit = limit;
    bitPos = 0;
    checkInvariants();
  }


  public void advanceBit() {
    int i = bitPos + 1;
    bitPos = i;
    if (bitPos == 8) {
      this.bitPos = 0;
      this.bytePos = bytePos + (this.isEscapeByte(this.bytePos + 1) ? 2 : 1);
    }

    this.checkInvariants();
  }

  /**
   * Moves the cursor as hasBits predicts, skipping escape bytes on the way. It throws through
   * checkInvariants if the cursor runs past limit.
   */
  public void skipBits(int n) {
    int oldBytePos = bytePos;
    int t = n / 8;
    bytePos += t;
    bitPos += n - t * 8;
    if (bitPos > 7) {
      bytePos++;
      bitPos -= 8;
    }
    for (int i = oldBytePos + 1; i <= bytePos; i++) {
      if (isEscapeByte(i)) {
        bytePos++;
        i += 2;
      }
    }
    checkInvariants();
  }

  public final void checkInvariants() {
    Assertions.checkState(bytePos >= 0 && (bytePos < limit || bytePos == limit && bitPos == 0));
  }

  public int readUnsignedExpGolombCodedInt() {
    return readUnsignedExpGolomb();
  }

  /**
   * True only for a 0x03 byte preceded by two zero bytes, and only for indexes from 2 to limit -
   * 1.
   */
  public final boolean isEscapeByte(int index) {
    if (index >= 2 && index < limit) {
      byte[] data = this.data;
      return data[index] == 3 && data[index - 2] == 0 && data[index - 1] == 0;
    } else {
      return false;
    }
  }
}
