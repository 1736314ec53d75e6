package com.zalsalia.whisperlink.service;

import java.util.Map;

/**
 * String entries (a Thrift struct of the SDK's service IDL, which is not in the tree).
 */
public class Dictionary {
    public Map<String, String> entries;

    public Map<String, String> getEntries() {
        return entries;
    }
}
