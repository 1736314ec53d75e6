package com.zalsalia.whisperlink.transport;

/**
 * What an external channel factory builds a client transport from.
 */
public class TransportOptions {
}
