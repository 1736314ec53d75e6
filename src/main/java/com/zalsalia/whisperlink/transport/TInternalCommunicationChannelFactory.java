/*
 * Channel factory variant whose four getters each take a string and an int and give plain or
 * secure, client or server transports; DefaultProcessor.allowTransport is asked about factories of
 * this type.
 */
package com.zalsalia.whisperlink.transport;

import org.apache.thrift.transport.TServerTransport;
import org.apache.thrift.transport.TTransport;
import org.apache.thrift.transport.TTransportException;

public abstract interface TInternalCommunicationChannelFactory extends TCommunicationChannelFactory
{
  public abstract TTransport getSecureTransport(String str, int value)
    throws TTransportException;

  public abstract TTransport getTransport(String str, int value)
    throws TTransportException;

  public abstract TServerTransport getSecureServerTransport(String str, int value)
    throws TTransportException;

  public abstract TServerTransport getServerTransport(String str, int value)
    throws TTransportException;
}
