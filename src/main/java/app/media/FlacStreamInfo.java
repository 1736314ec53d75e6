/*
 * Holds the fields of a FLAC STREAMINFO block and derives buffer sizes, durations and a media3
 * Format from them. The byte-array constructor reads the block bit by bit. withVorbisComments,
 * withPictures and withSeekTable leave this object unchanged and return a copy built through the
 * field constructor, which recomputes sampleRateCode and pcmEncoding. Metadata accumulates through
 * mergeMetadata, which appends new entries after any already held.
 */
package app.media;

import androidx.media3.common.C;
import androidx.media3.common.Format;
import androidx.media3.common.Metadata;
import androidx.media3.common.MimeTypes;
import androidx.media3.common.util.ParsableBitArray;
import androidx.media3.common.util.Util;

import java.util.Collections;
import java.util.List;

public final class FlacStreamInfo {

  private static final int STREAM_INFO_BLOCK_SIZE_BITS = 16;
  private static final int SAMPLE_NUMBER_BITS = 36;

  public final int minBlockSize;

  public final int maxBlockSize;
  public final int minFrameSize;

  public final int maxFrameSize;
  public final int sampleRate;
  public final int sampleRateCode;
  public final int channels;
  public final int bitsPerSample;
  public final int pcmEncoding;
  public final long totalSamples;
  public final SeekTable seekTable;
  public final Metadata metadata;

  /**
   * Starts reading at byte streamMarkerAndInfoBlockSize and takes fields of 16, 16, 24, 24, 20, 3,
   * 5 and 36 bits in that order. Channels and bits per sample are stored minus one, hence the + 1.
   * The seek table and metadata start as null.
   */
  public FlacStreamInfo(byte[] data, int streamMarkerAndInfoBlockSize) {
    ParsableBitArray scratch = new ParsableBitArray(data);
    scratch.setPosition(streamMarkerAndInfoBlockSize  * 8);
    minBlockSize = scratch.readBits(STREAM_INFO_BLOCK_SIZE_BITS);
    maxBlockSize = scratch.readBits(STREAM_INFO_BLOCK_SIZE_BITS);
    minFrameSize = scratch.readBits(24);
    maxFrameSize = scratch.readBits(24);
    sampleRate = scratch.readBits(20);
    sampleRateCode = getSampleRateCode(sampleRate);
    channels = scratch.readBits(3) + 1;
    bitsPerSample = scratch.readBits(5) + 1;
    pcmEncoding = getPcmEncodingForBits(bitsPerSample);
    totalSamples = scratch.readBitsToLong(SAMPLE_NUMBER_BITS);
    seekTable = null;
    metadata = null;
  }

  public FlacStreamInfo withVorbisComments(List vorbisComments) {
    Metadata updatedMetadata = mergeMetadata(new Metadata(vorbisComments));
    return new FlacStreamInfo(
        minBlockSize,
        maxBlockSize,
        minFrameSize,
        maxFrameSize,
        sampleRate,
        channels,
        bitsPerSample,
        totalSamples,
        seekTable,
        updatedMetadata);
  }

  public FlacStreamInfo withPictures(List pictureFrames) {
    Metadata updatedMetadata = mergeMetadata(new Metadata(pictureFrames));
    return new FlacStreamInfo(
        minBlockSize,
        maxBlockSize,
        minFrameSize,
        maxFrameSize,
        sampleRate,
        channels,
        bitsPerSample,
        totalSamples,
        seekTable,
        updatedMetadata);
  }

  public long getMaxFrameSize() {
    long approxBytesPerFrame;
    long extraBytes;
    if (maxFrameSize > 0) {
      // With a known maximum, the average of the min and max frame sizes is used plus one byte, so
      // sizes 100 and 300 give 201.
      approxBytesPerFrame = ((long) maxFrameSize + minFrameSize) / 2;
      extraBytes = 1;
    } else {
      // Otherwise the size is estimated from the block size, using 4096 unless the min and max
      // block sizes agree. 4096 samples, 2 channels and 16 bits give 4096 * 2 * 16 / 8 = 16384
      // bytes, plus 64.
      long frameSize = 4096;
      if (minBlockSize == maxBlockSize && minBlockSize > 0) {
        frameSize = minBlockSize;
      }
      approxBytesPerFrame = frameSize * channels * bitsPerSample / 8;
      extraBytes = 64;
    }
    return approxBytesPerFrame + extraBytes;
  }

  public Format buildFormat(byte[] metadataInit, Metadata extraMetadata) {
    // Writes into the caller's array. Byte 4 is the first metadata block header after the
    // four-byte marker; setting it to 0x80 marks that block, in FLAC, as the last one and of type
    // STREAMINFO.
    metadataInit[4] = (byte) 0x80;
    // A non-positive max frame size is reported as Format.NO_VALUE.
    int maxInputSize = maxFrameSize <= 0 ? Format.NO_VALUE : maxFrameSize;
    Metadata updatedMetadata = mergeMetadata(extraMetadata);
    return new Format.Builder()
        .setSampleMimeType(MimeTypes.AUDIO_FLAC)
        .setMaxInputSize(maxInputSize)
        .setChannelCount(channels)
        .setSampleRate(sampleRate)
        .setInitializationData(Collections.singletonList(metadataInit))
        .setMetadata(updatedMetadata)
        .build();
  }

  /**
   * Multiplies by the sample rate, divides by one million, then clamps to 0..totalSamples - 1;
   * 2,000,000 at 44100 gives 88200.
   */
  public long getSeekTimeUs(long granule) {
    return Util.constrainValue(granule * sampleRate / 1000000L, 0, totalSamples - 1);
  }

  public FlacStreamInfo(
      int minBlockSize,
      int maxBlockSize,
      int minFrameSize,
      int maxFrameSize,
      int sampleRate,
      int channels,
      int bitsPerSample,
      long totalSamples,
      SeekTable seekTable,
      Metadata metadata) {
    this.minBlockSize = minBlockSize;
    this.maxBlockSize = maxBlockSize;
    this.minFrameSize = minFrameSize;
    this.maxFrameSize = maxFrameSize;
    this.sampleRate = sampleRate;
    this.sampleRateCode = getSampleRateCode(sampleRate);
    this.channels = channels;
    this.bitsPerSample = bitsPerSample;
    this.pcmEncoding = getPcmEncodingForBits(bitsPerSample);
    this.totalSamples = totalSamples;
    this.seekTable = seekTable;
    this.metadata = metadata;
  }

  /**
   * Only 8, 12, 16, 20 and 24 bits map to a code; any other depth gives -1.
   */
  public static int getPcmEncodingForBits(int bitsPerSample) {
    switch (bitsPerSample) {
      case 8:
        return 1;
      case 12:
        return 2;
      case 16:
        return 4;
      case 20:
        return 5;
      case 24:
        return 6;
      default:
        return -1;
    }
  }

  /**
   * Maps the eleven listed rates to codes 1 to 11 and any other rate to C.LENGTH_UNSET. Literals
   * such as 01 are octal, which equals decimal for these single digits; a literal like 08 would
   * not compile.
   */
  public static int getSampleRateCode(int sampleRate) {
    switch (sampleRate) {
      case 88_200:
        return 01;
      case 176_400:
        return 2;
      case 192_000:
        return 03;
      case 8_000:
        return 04;
      case 16_000:
        return 05;
      case 22_050:
        return 06;
      case 24_000:
        return 07;
      case 32_000:
        return 8;
      case 44_100:
        return 9;
      case 48_000:
        return 10;
      case 96_000:
        return 11;
      default:
        return C.LENGTH_UNSET;
    }
  }

  public FlacStreamInfo withSeekTable(SeekTable seekTable) {
    return new FlacStreamInfo(
        minBlockSize,
        maxBlockSize,
        minFrameSize,
        maxFrameSize,
        sampleRate,
        channels,
        bitsPerSample,
        totalSamples,
        seekTable,
        metadata);
  }

  public long getDurationUs() {
    // Zero total samples means the length is unknown. Otherwise 441000 samples at 44100 Hz give
    // 10,000,000 microseconds.
    return (totalSamples == 0)
        ? C.TIME_UNSET
        : (totalSamples * 1000000L / sampleRate);
  }

  public Metadata mergeMetadata(Metadata metadata) {
    // The argument's entries go after the ones already held; if none are held, the argument itself
    // is returned.
    return (this.metadata == null) ? metadata : this.metadata.copyWithAppendedEntriesFrom(metadata);
  }

  public static class SeekTable {
    public final long[] sampleNumbers;
    public final long[] byteOffsets;

    /**
     * Stores both arrays as given, without copying them or checking their lengths.
     */
    public SeekTable(long[] sampleNumbers, long[] byteOffsets) {
      this.sampleNumbers = sampleNumbers;
      this.byteOffsets = byteOffsets;
    }
  }
}
