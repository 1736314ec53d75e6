/*
 * A channel factory whose plain or secure client transports are shaped by TransportOptions; it
 * also gives plain or secure server transports, turns a Route into a string and parses a string
 * into a Route.
 */
package com.zalsalia.whisperlink.transport;

import org.apache.thrift.transport.TServerTransport;
import org.apache.thrift.transport.TTransport;
import org.apache.thrift.transport.TTransportException;

import com.zalsalia.whisperlink.service.Route;

public abstract interface TExternalCommunicationChannelFactory extends TCommunicationChannelFactory
{
  public abstract TTransport getSecureTransport(TransportOptions options)
    throws TTransportException;

  public abstract TTransport getTransport(TransportOptions options)
    throws TTransportException;

  public abstract TServerTransport getSecureServerTransport()
    throws TTransportException;

  public abstract TServerTransport getServerTransport()
    throws TTransportException;

  /**
   * Unlike parseRoute and the transport getters, this conversion declares no checked exception.
   */
  public abstract String getConnectionMetadata(Route route);

  public abstract String getServerTransportConnInfo(TServerTransport serverTransport, boolean flag)
    throws TTransportException;

  public abstract Route parseRoute(String route)
    throws TTransportException;

  public abstract boolean isChannelReady();
}
