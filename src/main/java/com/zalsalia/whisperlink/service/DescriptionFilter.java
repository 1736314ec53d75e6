package com.zalsalia.whisperlink.service;

/**
 * Selects service descriptions (a Thrift struct of the SDK's service IDL, which is not in the
 * tree); a filter with a service id matches that service, one with a device that device's.
 */
public class DescriptionFilter {
    public String sid;
    public Device device;

    public void setSid(String sid) {
        this.sid = sid;
    }

    public Device getDevice() {
        return device;
    }
}
