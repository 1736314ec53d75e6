/*
 * Marks protocol errors as WhisperLink-specific by subclassing Thrift's TProtocolException without
 * adding behaviour.
 */
package com.zalsalia.whisperlink.transport;

import org.apache.thrift.protocol.TProtocolException;

public class TWPProtocolException extends TProtocolException
{
}
