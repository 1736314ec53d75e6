package com.zalsalia.whisperlink.service;

/**
 * Selects service descriptions (a Thrift struct of the SDK's service IDL, which is not in the
 * tree); a filter with a service id matches that service.
 */
public class DescriptionFilter {
    public String sid;

    public void setSid(String sid) {
        this.sid = sid;
    }
}
