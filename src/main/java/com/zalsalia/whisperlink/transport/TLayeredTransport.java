package com.zalsalia.whisperlink.transport;

import a0.a.a.p.e_2;

/**
 * Wraps another transport, kept in delegate, for subclasses to build on.
 */
public class TLayeredTransport extends e_2
{
  public e_2 delegate;

  public TLayeredTransport(e_2 delegate)
  {
    this.delegate = delegate;
  }
}
