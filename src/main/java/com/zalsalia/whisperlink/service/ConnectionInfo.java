package com.zalsalia.whisperlink.service;

/**
 * How the registrar connects a source device to a destination (a Thrift struct of the SDK's
 * service IDL, which is not in the tree).
 */
public class ConnectionInfo {
    public Device source;
    public Device destination;
    public String sourceServicesHash;
    public int connectionInfoVersion;

    public Device getSource() {
        return source;
    }

    public void setSource(Device source) {
        this.source = source;
    }

    public Device getDestination() {
        return destination;
    }

    public void setDestination(Device destination) {
        this.destination = destination;
    }

    public String getSourceServicesHash() {
        return sourceServicesHash;
    }

    public int getConnectionInfoVersion() {
        return connectionInfoVersion;
    }
}
