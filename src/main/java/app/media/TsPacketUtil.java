package app.media;

import androidx.media3.common.util.ParsableByteArray;

/**
 * Utility methods for working with MPEG Transport Stream packets.
 */
public abstract class TsPacketUtil {

    /**
     * Reads a PCR value from the provided {@link ParsableByteArray}.
     *
     * @param bv  The {@link ParsableByteArray}; its position is set to {@code startOfPacket}, the first
     *            byte of the TS packet.
     * @param startOfPacket The position of the packet start.
     * @param pcrPid The PID of the packets that may contain a PCR.
     * @return The PCR value, or {@code -9223372036854775807} if a PCR value is not present.
     */
    public static long readPcr(ParsableByteArray bv, int startOfPacket, int pcrPid) {
        bv.setPosition(startOfPacket);
        if (bv.bytesLeft() < 5) { // PCR field is in the 5th byte.
            // Every no-PCR path returns Long.MIN_VALUE + 1. A decoded PCR base has at most 33
            // bits, so it can never equal this sentinel.
            return -9223372036854775807L;
        }
        int tsPacketHeader = bv.readInt();
        if ((8388608 & tsPacketHeader) != 0) { // transport_error_indicator
            return -9223372036854775807L;
        }
        // The PID is the 13 bits under mask 0x1FFF00. For header 0x47010030, (0x47010030 &
        // 0x1FFF00) >> 8 = 0x100 = 256.
        int pid = (tsPacketHeader & 2096896) >> 8;
        if (pid != pcrPid) {
            return -9223372036854775807L;
        }
        // Bit 0x20 of adaptation_field_control marks an adaptation field as present.
        boolean adaptationFieldExists = (tsPacketHeader & 0x20) != 0;
        if (!adaptationFieldExists) {
            return -9223372036854775807L;
        }
        // Seven bytes are needed after the length byte: one flags byte plus the six PCR bytes read
        // below.
        if (bv.readUnsignedByte() < 7 || bv.bytesLeft() < 7) { // adaptation_field_length
            return -9223372036854775807L;
        }
        // adaptation_field_flags
        if ((bv.readUnsignedByte() & 0x10) != 0x10) { // PCR_flag
            return -9223372036854775807L;
        }
        byte[] pcrBytes = new byte[6];
        bv.readBytes(pcrBytes, /* offset= */ 0, pcrBytes.length);
        // Only the 33-bit PCR base is returned; the extension bits in the last bytes are
        // discarded.
        return decodePcr(pcrBytes);
    }

    /**
     * Finds the first TS synchronization byte in the data bounded by {@code startOffset} (inclusive)
     * and {@code limitOffset} (exclusive).
     *
     * @param data The data to search.
     * @param startOffset The start offset for the search.
     * @param limitOffset The limit offset for the search.
     * @return The offset of the first TS Sync byte or limitOffset if not found
     */
    public static int findSyncByte(byte[] data, int startOffset, int limitOffset) {
        int firstSyncPosition = startOffset;
        // 71 is 0x47, the TS sync byte. If startOffset >= limitOffset, startOffset is returned
        // unchanged.
        while (firstSyncPosition < limitOffset && data[firstSyncPosition] != 71) {
            firstSyncPosition++;
        }
        return firstSyncPosition;
    }

    /**
     * Checks whether it is likely that there are TS packets starting at a given offset in the data.
     *
     * <p>It is considered that there is a TS packet at a given offset if we find five consecutive TS
     * sync bytes.
     *
     * @param data The data to search.
     * @param startOffset The start offset of the data.
     * @param endOffset The (exclusive) end offset of the data.
     * @param startPositionOfPotentialSyncByte The potential position of a sync byte.
     * @return Whether it is likely that there are TS packets starting at the given offset.
     */
    public static boolean isTsAligned(byte[] data, int startOffset, int endOffset,
                                      int startPositionOfPotentialSyncByte) {
        int syncByteCount = 0;
        // Probes nine positions, four packets of 188 bytes before and after the candidate. Any
        // out-of-range or non-sync position resets the run, and five in a row must include the
        // candidate.
        for (int i = -4; i <= 4; i++) {
            int index = startPositionOfPotentialSyncByte + i * 188;
            if (index < startOffset || index >= endOffset || data[index] != 71) {
                syncByteCount = 0;
            } else {
                syncByteCount++;
                if (syncByteCount == 5) {
                    return true;
                }
            }
        }
        return false;
    }

    public static long decodePcr(byte[] buffer) {
        // Assembles 33 bits (8+8+8+8+1). Bytes FF FF FF FF 80 give 2^33 - 1 = 8589934591.
        long pcrBaseMostSignificantBits = ((buffer[0] & 0xFFL) << 25);
        long pcrBaseMiddleBits = ((buffer[1] & 0xFFL) << 17);
        long pcrBaseMiddleBits2 = ((buffer[2] & 0xFFL) << 9);
        long pcrBaseMiddleBits3 = ((buffer[3] & 0xFFL) << 1);
        long pcrBaseLeastBit = ((buffer[4] & 0x80L) >> 7);
        return pcrBaseMostSignificantBits | pcrBaseMiddleBits | pcrBaseMiddleBits2 | pcrBaseMiddleBits3 | pcrBaseLeastBit;
    }

}
