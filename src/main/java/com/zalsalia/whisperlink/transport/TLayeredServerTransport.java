package com.zalsalia.whisperlink.transport;

import a0.a.a.p.c;

/**
 * Holds the wrapped server transport; getUnderlying exposes it to the layers above.
 */
public class TLayeredServerTransport extends c
{
  public c underlying;

  public TLayeredServerTransport(c underlying)
  {
    this.underlying = underlying;
  }

  public c getUnderlying()
  {
    return this.underlying;
  }
}
