package com.zalsalia.whisperlink.transport;

import org.apache.thrift.transport.TTransport;

import com.zalsalia.whisperlink.service.Device;

/**
 * A connection to a bridge service: it runs on the internal channel and names the remote device the
 * bridge reaches.
 */
public class TBridgeTransport extends TLayeredTransport {
    public final Device remoteDevice;

    public TBridgeTransport(TTransport delegate, Device remoteDevice) {
        super(delegate);
        this.remoteDevice = remoteDevice;
    }
}
