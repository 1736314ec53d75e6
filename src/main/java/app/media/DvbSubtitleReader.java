/*
 * Feeds DVB subtitle PES payloads into one media3 text track per subtitle descriptor. createTracks
 * must run first to fill outputs. Then, for each packet, packetStarted arms the reader, consume
 * checks two leading bytes and copies the rest to every track, and packetFinished commits one
 * sample. These calls share the active flag, state counter, byte count and timestamp, and seek
 * clears the packet and the timestamp.
 */
package app.media;

import androidx.media3.common.Format;
import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.extractor.ExtractorOutput;
import androidx.media3.extractor.TrackOutput;
import androidx.media3.extractor.ts.ElementaryStreamReader;
import androidx.media3.extractor.ts.TsPayloadReader;

import java.util.Collections;
import java.util.List;

public final class DvbSubtitleReader implements ElementaryStreamReader {
    /**
     * Start-code bytes still to check: 2 expects 0x20, 1 expects 0x00, and 0 means payload is
     * being copied.
     */
    public int state;
    public boolean active;
    public int dataSize;
    public final List<TsPayloadReader.DvbSubtitleInfo> subtitleDescriptors;
    public final TrackOutput[] outputs;
    /**
     * Timestamp of the current sample; -9223372036854775807L (C.TIME_UNSET in media3) means none
     * is known yet.
     */
    public long lastPts;

    public DvbSubtitleReader(List<TsPayloadReader.DvbSubtitleInfo> subtitleDescriptors) {
        this.subtitleDescriptors = subtitleDescriptors;
        this.outputs = new TrackOutput[subtitleDescriptors.size()];
        this.lastPts = -9223372036854775807L;
    }

    @Override
    public void seek() {
        this.active = false;
        this.lastPts = -9223372036854775807L;
    }

    @Override
    public void createTracks(ExtractorOutput extractorOutput, TsPayloadReader.TrackIdGenerator trackIdGenerator) {
        for(int i = 0; i < this.outputs.length; ++i) {
            TsPayloadReader.DvbSubtitleInfo subtitleDescriptor = (TsPayloadReader.DvbSubtitleInfo)this.subtitleDescriptors.get(i);
            trackIdGenerator.generateNewId();
            // Track type 3 is a text track in media3; each descriptor gets its own ID,
            // initialization data and language.
            TrackOutput output = extractorOutput.track(trackIdGenerator.getTrackId(), 3);
            Format.Builder formatBuilder = (new Format.Builder()).setId(trackIdGenerator.getFormatId()).setSampleMimeType("application/dvbsubs").setInitializationData(Collections.singletonList(subtitleDescriptor.initializationData)).setLanguage(subtitleDescriptor.language);
            output.format(formatBuilder.build());
            this.outputs[i] = output;
        }

    }

    @Override
    public void packetStarted(long pesTimeUs, int flags) {
        // Only packets with flag bit 4 start a sample; any other packet changes nothing here, so
        // consume ignores it unless a sample is already active.
        if ((flags & 4) != 0) {
            this.active = true;
            if (pesTimeUs != -9223372036854775807L) {
                this.lastPts = pesTimeUs;
            }

            this.dataSize = 0;
            this.state = 2;
        }
    }

    @Override
    public void packetFinished(boolean isEndOfInput) {
        if (this.active) {
            if (this.lastPts != -9223372036854775807L) {
                TrackOutput[] writers = this.outputs;
                int count = writers.length;

                for(int j = 0; j < count; ++j) {
                    TrackOutput output = writers[j];
                    // Flag 1 marks a key frame, and the sample spans the dataSize bytes written
                    // since packetStarted.
                    output.sampleMetadata(this.lastPts, 1, this.dataSize, 0, null);
                }
            }

            this.active = false;
        }

    }

    @Override
    public void consume(ParsableByteArray data) {
        if (this.active) {
            // Both checks can pass in one call: a passing state-2 check drops state to 1, so the
            // next line reads the second byte at once; a mismatch clears active and drops the rest
            // of the packet.
            if (this.state != 2 || this.checkStartCode(data, 32)) {
                if (this.state != 1 || this.checkStartCode(data, 0)) {
                    int dataPosition = data.getPosition();
                    int dataAvailable = data.bytesLeft();
                    TrackOutput[] writers = this.outputs;
                    int count = writers.length;

                    for(int j = 0; j < count; ++j) {
                        TrackOutput output = writers[j];
                        // Rewinds before each output so every track receives the same bytes.
                        data.setPosition(dataPosition);
                        output.sampleData(data, dataAvailable);
                    }

                    this.dataSize += dataAvailable;
                }
            }
        }
    }

    public final boolean checkStartCode(ParsableByteArray data, int expectedStartCode) {
        // With no byte left, state stays as it is, so the same check runs again on the next
        // consume call.
        if (data.bytesLeft() == 0) {
            return false;
        } else {
            if (data.readUnsignedByte() != expectedStartCode) {
                this.active = false;
            }

            --this.state;
            return this.active;
        }
    }
}
