package com.zalsalia.whisperlink.service;

/**
 * The description of a WhisperLink service (a Thrift struct of the SDK's service IDL, which is not
 * in the tree), with the fields its callers set.
 */
public class Description {
    public int accessLevel;
    public int flags;
    public int security;
}
