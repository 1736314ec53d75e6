// Stands in for a protoc-generated lite message of the Polo pairing protocol (served by no
// registry), written by hand on LiteMessage. Fields: input_encodings = 1, output_encodings = 2 (repeated Encoding), preferred_role = 3.
package com.google.polo.wire.protobuf;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class PoloProto$Options extends LiteMessage {
    private final List<Encoding> inputEncodings = new ArrayList<>();
    private final List<Encoding> outputEncodings = new ArrayList<>();
    private int preferredRole;

    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Returns the live list, so callers can change the message, while generated protobuf messages
     * are immutable.
     */
    public List<Encoding> getInputEncodingsList() {
        return inputEncodings;
    }

    public List<Encoding> getOutputEncodingsList() {
        return outputEncodings;
    }

    public int getPreferredRole() {
        return preferredRole;
    }

    @Override
    void writeFields(CodedOutputStream out) throws IOException {
        for (Encoding e : inputEncodings) writeMessage(out, 1, e);
        for (Encoding e : outputEncodings) writeMessage(out, 2, e);
        writeInt(out, 3, preferredRole);
    }

    @Override
    boolean readField(int tag, CodedInputStream in) throws IOException {
        switch (field(tag)) {
            case 1: inputEncodings.add(read(new Encoding(), in.readBytes())); return true;
            case 2: outputEncodings.add(read(new Encoding(), in.readBytes())); return true;
            case 3: preferredRole = in.readInt32(); return true;
            default: return false;
        }
    }

    public static final class Builder {
        private final PoloProto$Options message = new PoloProto$Options();

        /** adds an output encoding */
        public Builder a(Encoding encoding) {
            message.outputEncodings.add(encoding);
            return this;
        }

        /** adds an input encoding */
        public Builder b(Encoding encoding) {
            message.inputEncodings.add(encoding);
            return this;
        }

        /** preferred_role */
        public Builder c(int role) {
            message.preferredRole = role;
            return this;
        }

        /**
         * Returns the message itself, not a copy, so later a, b or c calls still change it.
         */
        public PoloProto$Options build() {
            return message;
        }
    }

    /** A way of showing the secret. Fields: type = 1, symbol_length = 2. */
    public static final class Encoding extends LiteMessage {
        private int type;
        private int symbolLength;

        public static Builder newBuilder() {
            return new Builder();
        }

        public int getType() {
            return type;
        }

        public int getSymbolLength() {
            return symbolLength;
        }

        @Override
        void writeFields(CodedOutputStream out) throws IOException {
            writeInt(out, 1, type);
            writeInt(out, 2, symbolLength);
        }

        @Override
        boolean readField(int tag, CodedInputStream in) throws IOException {
            switch (field(tag)) {
                case 1: type = in.readInt32(); return true;
                case 2: symbolLength = in.readInt32(); return true;
                default: return false;
            }
        }

        public static final class Builder {
            private final Encoding message = new Encoding();

            /** symbol_length */
            public Builder a(int symbolLength) {
                message.symbolLength = symbolLength;
                return this;
            }

            /** type */
            public Builder b(int type) {
                message.type = type;
                return this;
            }

            /**
             * Like Options.Builder.build, hands back the live message rather than a generated
             * builder's copy.
             */
            public Encoding build() {
                return message;
            }
        }
    }
}
