package com.zalsalia.whisperlink.service;

/**
 * A WhisperLink device (a Thrift struct of the SDK's service IDL, which is not in the tree); its
 * callers only pass it on.
 */
public class Device {
}
