package com.zalsalia.whisperlink.service;

/**
 * The handle of a callback registered with the registrar (a Thrift struct of the SDK's service
 * IDL, which is not in the tree); its callers only hold it and pass it on.
 */
public class DeviceCallback {
}
