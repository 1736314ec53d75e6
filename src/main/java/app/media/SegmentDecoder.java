/*
 * Decodes a bit stream into text by reading variable-width fields. It uses three modes held in
 * EncodingState: numeric, alphanumeric and ISO/IEC 646. decode calls decodeSegment repeatedly.
 * Each segment resets the shared text buffer, seeds it with any remainder from the previous
 * segment, and runs decodeAllSegments. That method calls the run method for the current mode until
 * a run ends the segment or the position stops moving. Each run reads characters while its
 * canDecode check allows, advances the shared count, then looks for a bit pattern that switches
 * mode. All methods share state and text, so one decode at a time per instance.
 */
package app.media;

import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;

public final class SegmentDecoder {

    public final BitSource bits;
    /**
     * Holds the bit position and the current mode. decodeSegment resets only the position, so the
     * mode reached at the end of one segment carries into the next.
     */
    public final EncodingState state = new EncodingState();
    /**
     * Scratch buffer for the current segment. It is cleared at the start of each decodeSegment, so
     * DecodeStep text must be read before the next call.
     */
    public final StringBuilder text = new StringBuilder();

    public SegmentDecoder(BitSource bits) {
        this.bits = bits;
    }

    /**
     * Each segment's text passes through ByteStringConverter.convert and is appended to out when
     * non-null. A remainder value becomes a string that seeds the next segment. The result holds
     * whatever out contained on entry plus every converted part.
     */
    public String decode(StringBuilder out, int startCount) throws FormatException, NotFoundException {
        int cnt = startCount;
        String prev = null;
        for (; ; ) {
            DecodeStep step = decodeSegment(cnt, prev);
            String part = ByteStringConverter.convert(step.getText());
            if (part != null) {
                out.append(part);
            }
            prev = step.hasRemainder() ? String.valueOf(step.getRemainder()) : null;
            // Stops once a segment consumed no bits. Without this check a stalled position would
            // repeat the same segment forever.
            if (cnt == step.getNextIndex()) {
                return out.toString();
            }
            cnt = step.getNextIndex();
        }
    }

    /**
     * Reads 5 bits first: 15 gives '$', and 5 to 14 give digits, e.g. 7 gives '2'. Otherwise it
     * rereads 6 bits from the same start: 32 to 57 give 'A' to 'Z' (32 + 33 = 65), and 58 to 62
     * give punctuation. A 6-bit value of 16 to 31 has a 5-bit prefix of 8 to 15, so the first
     * branch takes it. Input that passes canDecodeAlphanumeric never reaches the exception.
     */
    public final CharResult readAlphanumericChar(int cnt) {
        int firstLetter = readBits(cnt, 5);
        if (firstLetter == 15) {
            return new CharResult(cnt + 5, '$');
        }
        if (firstLetter >= 5 && firstLetter < 15) {
            return new CharResult(cnt + 5, (char) ((firstLetter + '0') - 5));
        }
        int secondLetter = readBits(cnt, 6);
        if (secondLetter >= 32 && secondLetter < 58) {
            return new CharResult(cnt + 6, (char) (secondLetter + 33));
        }
        switch (secondLetter) {
            case 58:
                return new CharResult(cnt + 6, '*');
            case 59:
                return new CharResult(cnt + 6, ',');
            case 60:
                return new CharResult(cnt + 6, '-');
            case 61:
                return new CharResult(cnt + 6, '.');
            case 62:
                return new CharResult(cnt + 6, '/');
            default:
                throw new IllegalStateException("Decoding invalid alphanumeric value: " + secondLetter);
        }
    }

    /**
     * Starts a segment at bit cnt, with text holding only prev. If decodeAllSegments returns no
     * step, or a step without a remainder, the result carries just the position and text.
     * Otherwise the remainder is passed on so decode can seed the next segment with it.
     */
    public DecodeStep decodeSegment(int cnt, String prev) throws FormatException {
        text.setLength(0);
        if (prev != null) {
            text.append(prev);
        }
        state.setCount(cnt);
        DecodeStep decodeStep = decodeAllSegments();
        if (decodeStep == null || !decodeStep.hasRemainder()) {
            return new DecodeStep(state.getCount(), text.toString());
        }
        return new DecodeStep(state.getCount(), text.toString(), decodeStep.getRemainder());
    }

    /**
     * Uses the same 5-bit cases as readAlphanumericChar, then tries 7 bits: 64 to 89 give 'A' to
     * 'Z' (64 + 1 = 65) and 90 to 115 give 'a' to 'z' (90 + 7 = 97). Next it tries 8 bits: 232 to
     * 252 give punctuation and space. Anything else throws FormatException. canDecodeSpecial
     * accepts exactly these ranges.
     */
    public final CharResult readSpecialChar(int cnt) throws FormatException {
        int a = readBits(cnt, 5);
        if (a == 15) {
            return new CharResult(cnt + 5, '$');
        }
        if (a >= 5 && a < 15) {
            return new CharResult(cnt + 5, (char) ((a + '0') - 5));
        }
        int b = readBits(cnt, 7);
        if (b >= 64 && b < 90) {
            return new CharResult(cnt + 7, (char) (b + 1));
        }
        if (b >= 90 && b < 116) {
            return new CharResult(cnt + 7, (char) (b + 7));
        }
        switch (readBits(cnt, 8)) {
            case 232:
                return new CharResult(cnt + 8, '!');
            case 233:
                return new CharResult(cnt + 8, '\"');
            case 234:
                return new CharResult(cnt + 8, '%');
            case 235:
                return new CharResult(cnt + 8, '&');
            case 236:
                return new CharResult(cnt + 8, '\'');
            case 237:
                return new CharResult(cnt + 8, '(');
            case 238:
                return new CharResult(cnt + 8, ')');
            case 239:
                return new CharResult(cnt + 8, '*');
            case 240:
                return new CharResult(cnt + 8, '+');
            case 241:
                return new CharResult(cnt + 8, ',');
            case 242:
                return new CharResult(cnt + 8, '-');
            case 243:
                return new CharResult(cnt + 8, '.');
            case 244:
                return new CharResult(cnt + 8, '/');
            case 245:
                return new CharResult(cnt + 8, ':');
            case 246:
                return new CharResult(cnt + 8, ';');
            case 247:
                return new CharResult(cnt + 8, '<');
            case 248:
                return new CharResult(cnt + 8, '=');
            case 249:
                return new CharResult(cnt + 8, '>');
            case 250:
                return new CharResult(cnt + 8, '?');
            case 251:
                return new CharResult(cnt + 8, '_');
            case 252:
                return new CharResult(cnt + 8, ' ');
            default:
                throw FormatException.getFormatInstance();
        }
    }

    /**
     * With at least 7 bits left it reads 7 bits, subtracts 8 and splits the result by 11. For
     * example, raw 31 gives 23, which yields 2 and 1. canDecodeNumeric ensures the raw value is 8
     * to 127, so both parts stay within 0 to 10 (127 - 8 = 119 gives 10 and 9). Near the end only
     * 4 bits are read and the position jumps to size(). A value of 0 gives 10 and 10, and any
     * other v gives v - 1 and 10, e.g. 3 gives 2 and 10.
     */
    public final GroupResult readNumericGroup(int cnt) throws FormatException {
        if (cnt + 7 > bits.size()) {
            int v = readBits(cnt, 4);
            if (v == 0) {
                return new GroupResult(bits.size(), 10, 10);
            }
            return new GroupResult(bits.size(), v - 1, 10);
        }
        int num = readBits(cnt, 7) - 8;
        return new GroupResult(cnt + 7, num / 11, num % 11);
    }

    /**
     * True only when three bits remain and all are zero. Fewer than three remaining bits never
     * count.
     */
    public final boolean isEndMarker(int cnt) {
        if (cnt + 3 > bits.size()) {
            return false;
        }
        for (int i = cnt; i < cnt + 3; i++) {
            if (bits.get(i)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Matches the pattern 00100 at cnt. Near the end only the bits that exist are checked. With
     * two zero bits left, the loop stops before index 2 and returns true. With no bits left, it
     * returns false.
     */
    public final boolean isSpecialMode(int cnt) {
        if (cnt + 1 > bits.size()) {
            return false;
        }
        for (int i = 0; i < 5; i++) {
            if (i + cnt >= bits.size()) {
                break;
            }
            if (i == 2) {
                if (!bits.get(cnt + 2)) {
                    return false;
                }
            } else if (bits.get(i + cnt)) {
                return false;
            }
        }
        return true;
    }

    /**
     * True when at least one bit remains and the next four bits, or fewer at the end, are all
     * zero. For example, a trailing 000 qualifies.
     */
    public final boolean isPaddingRun(int cnt) {
        if (cnt + 1 > bits.size()) {
            return false;
        }
        for (int i = 0; i < 4 && i + cnt < bits.size(); i++) {
            if (bits.get(i + cnt)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Checks the length before each read so readAlphanumericChar never reads past the end. A 5-bit
     * value of 5 to 15 passes; otherwise a 6-bit value of 16 to 62 must fit.
     */
    public final boolean canDecodeAlphanumeric(int cnt) {
        if (cnt + 5 > bits.size()) {
            return false;
        }
        int bits3 = readBits(cnt, 5);
        if (bits3 >= 5 && bits3 < 16) {
            return true;
        }
        if (cnt + 6 > bits.size()) {
            return false;
        }
        int bits6 = readBits(cnt, 6);
        return bits6 >= 16 && bits6 < 63;
    }

    /**
     * Guards readSpecialChar with the same widening reads of 5, then 7, then 8 bits. Each read is
     * tried only when enough bits remain for it.
     */
    public final boolean canDecodeSpecial(int cnt) {
        if (cnt + 5 > bits.size()) {
            return false;
        }
        int a = readBits(cnt, 5);
        if (a >= 5 && a < 16) {
            return true;
        }
        if (cnt + 7 > bits.size()) {
            return false;
        }
        int b = readBits(cnt, 7);
        if (b >= 64 && b < 116) {
            return true;
        }
        if (cnt + 8 > bits.size()) {
            return false;
        }
        int c = readBits(cnt, 8);
        return c >= 232 && c < 253;
    }

    /**
     * With fewer than 7 bits left, a short 4-bit group is allowed if 4 bits remain. Otherwise a
     * full group needs one of its first four bits set. That means the 7-bit value is at least 8,
     * so the subtraction in readNumericGroup is never negative.
     */
    public final boolean canDecodeNumeric(int cnt) {
        if (cnt + 7 > bits.size()) {
            return cnt + 4 <= bits.size();
        }
        for (int i = cnt; i < cnt + 3; i++) {
            if (bits.get(i)) {
                return true;
            }
        }
        return bits.get(cnt + 3);
    }

    /**
     * Appends characters and advances the shared count. A character flagged as the end finishes
     * the segment with the text read before it; that character is not appended. When no character
     * fits, three zero bits switch to numeric mode. The 00100 pattern switches to ISO/IEC 646
     * instead, and the position is clamped to size() when five bits do not follow.
     */
    public final SegmentResult decodeAlphanumericRun() {
        while (canDecodeAlphanumeric(state.getCount())) {
            CharResult charResult = readAlphanumericChar(state.getCount());
            state.setCount(charResult.getNextIndex());
            if (charResult.isEnd()) {
                DecodeStep step = new DecodeStep(state.getCount(), text.toString());
                return new SegmentResult(step, true);
            }
            text.append(charResult.getValue());
        }
        if (isEndMarker(state.getCount())) {
            state.addCount(3);
            state.useNumeric();
        } else if (isSpecialMode(state.getCount())) {
            if (state.getCount() + 5 < bits.size()) {
                state.addCount(5);
            } else {
                state.setCount(bits.size());
            }
            state.useIsoIec646();
        }
        return new SegmentResult(false);
    }

    /**
     * Runs the current mode's run method on each pass. A run that only switches mode still moves
     * the position, so the next pass uses the new mode. Returns the step of the last run;
     * decodeSegment also accepts a null step here.
     */
    public final DecodeStep decodeAllSegments() throws FormatException {
        int previousCount;
        boolean end;
        SegmentResult segmentResult;
        do {
            previousCount = state.getCount();
            if (state.isAlpha()) {
                segmentResult = decodeAlphanumericRun();
                end = segmentResult.isEnd();
            } else if (state.isIsoIec646()) {
                segmentResult = decodeSpecialRun();
                end = segmentResult.isEnd();
            } else {
                segmentResult = decodeNumericRun();
                end = segmentResult.isEnd();
            }
            // keep going while the position moves and no run has finished the segment
        } while ((previousCount != state.getCount() || end) && !end);
        return segmentResult.getStep();
    }

    /**
     * Works like decodeAlphanumericRun for ISO/IEC 646 characters. Here the 00100 pattern switches
     * back to alphanumeric, while three zero bits still switch to numeric.
     */
    public final SegmentResult decodeSpecialRun() throws FormatException {
        while (canDecodeSpecial(state.getCount())) {
            CharResult charResult = readSpecialChar(state.getCount());
            state.setCount(charResult.getNextIndex());
            if (charResult.isEnd()) {
                DecodeStep step = new DecodeStep(state.getCount(), text.toString());
                return new SegmentResult(step, true);
            }
            text.append(charResult.getValue());
        }
        if (isEndMarker(state.getCount())) {
            state.addCount(3);
            state.useNumeric();
        } else if (isSpecialMode(state.getCount())) {
            if (state.getCount() + 5 < bits.size()) {
                state.addCount(5);
            } else {
                state.setCount(bits.size());
            }
            state.useAlpha();
        }
        return new SegmentResult(false);
    }

    /**
     * A terminal group ends the segment. Unless it holds a single value, its second value is
     * handed on as the remainder. A single-value group ends the segment after its first value is
     * appended, and any other group appends both values. When no group fits, a run of up to four
     * zero bits switches to alphanumeric and skips four bits.
     */
    public final SegmentResult decodeNumericRun() throws FormatException {
        while (canDecodeNumeric(state.getCount())) {
            GroupResult groupResult = readNumericGroup(state.getCount());
            state.setCount(groupResult.getNextIndex());
            if (groupResult.isTerminal()) {
                DecodeStep step = groupResult.isSingleValue() ? new DecodeStep(state.getCount(), text.toString()) : new DecodeStep(state.getCount(), text.toString(), groupResult.getSecondValue());
                return new SegmentResult(step, true);
            }
            text.append(groupResult.getFirstValue());
            if (groupResult.isSingleValue()) {
                DecodeStep step2 = new DecodeStep(state.getCount(), text.toString());
                return new SegmentResult(step2, true);
            }
            text.append(groupResult.getSecondValue());
        }
        if (isPaddingRun(state.getCount())) {
            state.useAlpha();
            state.addCount(4);
        }
        return new SegmentResult(false);
    }

    /**
     * Reads numberBits bits starting at position, most significant first. For example, bits 1, 0,
     * 1 give 0b101 = 5. This class calls it with widths of 4 to 8 bits.
     */
    public static int parseBits(BitSource input, int position, int numberBits) {
        int value = 0;
        for (int i = 0; i < numberBits; i++) {
            if (input.get(position + i)) {
                value |= 1 << ((numberBits - i) - 1);
            }
        }
        return value;
    }

    public int readBits(int position, int numberBits) {
        return parseBits(bits, position, numberBits);
    }
}
