package com.zalsalia.whisperlink.service;

/**
 * A device's extended info (a Thrift struct of the SDK's service IDL, which is not in the tree):
 * its capabilities.
 */
public class ExtendedInfo {
    public Dictionary capabilities;

    public Dictionary getCapabilities() {
        return capabilities;
    }
}
