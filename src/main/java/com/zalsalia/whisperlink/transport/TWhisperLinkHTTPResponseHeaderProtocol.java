package com.zalsalia.whisperlink.transport;

import a0.a.a.p.e_2;

/**
 * Adds nothing to the base protocol beyond passing the transport.
 */
public class TWhisperLinkHTTPResponseHeaderProtocol extends TWhisperLinkHTTPHeaderBaseProtocol
{
    public TWhisperLinkHTTPResponseHeaderProtocol(final e_2 trans) {
        super(trans);
    }
}
