package com.zalsalia.whisperlink.transport;

import a0.a.a.p.c;
import a0.a.a.p.e_2;
import a0.a.a.p.f;

import com.zalsalia.whisperlink.service.Route;

/**
 * External channel: transports are built from TransportOptions and routes rather than the string
 * and int used by the internal factory.
 */
public abstract interface TExternalCommunicationChannelFactory extends TCommunicationChannelFactory
{
  public abstract e_2 getSecureTransport(TransportOptions options)
    throws f;

  public abstract e_2 getTransport(TransportOptions options)
    throws f;

  /**
   * Secure and plain variants exist for both client and server transports.
   */
  public abstract c getSecureServerTransport()
    throws f;

  public abstract c getServerTransport()
    throws f;

  public abstract String getConnectionMetadata(Route route);

  public abstract String getServerTransportConnInfo(c serverTransport, boolean flag)
    throws f;

  public abstract Route parseRoute(String route)
    throws f;

  public abstract boolean isChannelReady();
}
