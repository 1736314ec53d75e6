package com.zalsalia.whisperlink.transport;

import org.apache.thrift.transport.TServerTransport;

/**
 * A server transport on a channel that speaks the WhisperLink protocol over the transport it wraps.
 * Internal channels pass true for both flags, external ones false.
 */
public class TWhisperLinkServerTransport extends TLayeredServerTransport {
    public final String channel;
    public final boolean flag1;
    public final boolean flag2;

    public TWhisperLinkServerTransport(TServerTransport underlying, String channel) {
        this(underlying, channel, false, false);
    }

    public TWhisperLinkServerTransport(TServerTransport underlying, String channel, boolean flag1, boolean flag2) {
        super(underlying);
        this.channel = channel;
        this.flag1 = flag1;
        this.flag2 = flag2;
    }
}
