/*
 * Response-side variant of the WhisperLink HTTP header protocol; it only hands its transport to
 * the base protocol.
 */
package com.zalsalia.whisperlink.transport;

import org.apache.thrift.transport.TTransport;

public class TWhisperLinkHTTPResponseHeaderProtocol extends TWhisperLinkHTTPHeaderBaseProtocol
{
    public TWhisperLinkHTTPResponseHeaderProtocol(final TTransport trans) {
        super(trans);
    }
}
