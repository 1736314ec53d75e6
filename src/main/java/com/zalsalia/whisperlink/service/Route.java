package com.zalsalia.whisperlink.service;

/**
 * How a device is reached on one channel (a Thrift struct of the SDK's service IDL, which is not
 * in the tree); the channel factories make and read it.
 */
public class Route {
}
