package com.zalsalia.whisperlink.service;

/**
 * The registrar service (Thrift; the SDK's service IDL is not in the tree). Services register
 * through its client interface.
 */
public class Registrar {
    public interface Iface {
    }
}
