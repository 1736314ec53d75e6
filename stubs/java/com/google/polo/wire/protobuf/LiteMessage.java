// Stands in for the protoc-generated lite classes of the Android TV pairing (Polo) and remote
// protocols, which no registry serves: the part every hand-written message shares. A message
// writes and reads its fields in protocol buffer wire format through CodedOutputStream and
// CodedInputStream; the schema machinery of GeneratedMessageLite is not used.
package com.google.polo.wire.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

@SuppressWarnings("rawtypes")
public abstract class LiteMessage extends GeneratedMessageLite {
    /** Writes the fields that are set, in field-number order. */
    abstract void writeFields(CodedOutputStream out) throws IOException;

    /** Reads the field of this tag; false leaves it to be skipped. */
    abstract boolean readField(int tag, CodedInputStream in) throws IOException;

    @Override
    public void writeTo(CodedOutputStream out) throws IOException {
        writeFields(out);
    }

    @Override
    public int getSerializedSize() {
        try {
            java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
            CodedOutputStream out = CodedOutputStream.newInstance(bytes);
            writeFields(out);
            out.flush();
            return bytes.size();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Writes the length and the message in one write, so writers on other threads can't interleave. */
    @Override
    public void writeDelimitedTo(OutputStream output) throws IOException {
        byte[] body = toByteArray();
        byte[] framed = new byte[CodedOutputStream.computeUInt32SizeNoTag(body.length) + body.length];
        CodedOutputStream out = CodedOutputStream.newInstance(framed);
        out.writeUInt32NoTag(body.length);
        out.writeRawBytes(body);
        output.write(framed);
    }

    @Override
    protected Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        throw new UnsupportedOperationException(method.name());
    }

    static <T extends LiteMessage> T read(T message, CodedInputStream in) throws IOException {
        while (true) {
            int tag = in.readTag();
            if (tag == 0) return message;
            if (!message.readField(tag, in)) in.skipField(tag);
        }
    }

    static <T extends LiteMessage> T read(T message, ByteString bytes) throws IOException {
        return read(message, bytes.newCodedInput());
    }

    /** A length-prefixed message from the stream; null at its end, as generated code answers. */
    static <T extends LiteMessage> T readDelimited(T message, InputStream in) throws IOException {
        int first = in.read();
        if (first == -1) return null;
        byte[] data = new byte[CodedInputStream.readRawVarint32(first, in)];
        for (int off = 0, n; off < data.length; off += n) {
            n = in.read(data, off, data.length - off);
            if (n < 0) throw new EOFException();
        }
        return read(message, CodedInputStream.newInstance(data));
    }

    static void writeInt(CodedOutputStream out, int field, int value) throws IOException {
        if (value != 0) out.writeInt32(field, value);
    }

    static void writeString(CodedOutputStream out, int field, String value) throws IOException {
        if (value != null && !value.isEmpty()) out.writeString(field, value);
    }

    static void writeMessage(CodedOutputStream out, int field, LiteMessage value) throws IOException {
        if (value != null) out.writeMessage(field, value);
    }

    static int field(int tag) {
        return tag >>> 3;
    }
}
