package com.zalsalia.whisperlink.service;

/**
 * How a device is reached on one channel (a Thrift struct of the SDK's service IDL, which is not
 * in the tree); the channel factories make and read it.
 */
public class Route {
    public String uri;

    public void unsetUri() {
        this.uri = null;
    }

    public Route deepCopy() {
        Route copy = new Route();
        copy.uri = uri;
        return copy;
    }

    @Override
    public String toString() {
        return "Route(uri:" + uri + ")";
    }
}
