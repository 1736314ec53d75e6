package com.zalsalia.whisperlink.transport;

import a0.a.a.p.c;

/**
 * Adds nothing to TLayeredServerTransport; it only wraps the given server transport.
 */
public class TBridgeServerTransport extends TLayeredServerTransport
{
  public TBridgeServerTransport(c serverTransport)
  {
    super(serverTransport);
  }
}
