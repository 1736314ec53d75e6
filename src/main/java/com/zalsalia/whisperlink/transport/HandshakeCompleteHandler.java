/*
 * Declares an empty interface that requires no methods of implementations.
 */
package com.zalsalia.whisperlink.transport;

public abstract interface HandshakeCompleteHandler
{
}
