package com.zalsalia.whisperlink.transport;

import org.apache.thrift.TException;
import org.apache.thrift.protocol.TBinaryProtocol;
import org.apache.thrift.transport.TTransport;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

/**
 * The protocol of WhisperLink's HTTP-style connection headers: a string is a header block, written
 * as it is and read up to and including the blank line that ends it.
 */
public class TWhisperLinkHTTPHeaderBaseProtocol extends TBinaryProtocol {
    public TWhisperLinkHTTPHeaderBaseProtocol(TTransport trans) {
        super(trans);
    }

    @Override
    public void writeString(String str) throws TException {
        byte[] bytes = str.getBytes(StandardCharsets.UTF_8);
        trans_.write(bytes, 0, bytes.length);
    }

    @Override
    public String readString() throws TException {
        ByteArrayOutputStream header = new ByteArrayOutputStream();
        byte[] one = new byte[1];
        int tail = 0;
        while (tail != 0x0d0a0d0a) {
            trans_.readAll(one, 0, 1);
            header.write(one[0]);
            tail = (tail << 8) | (one[0] & 0xff);
        }
        return new String(header.toByteArray(), StandardCharsets.UTF_8);
    }
}
