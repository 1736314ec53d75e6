package com.zalsalia.whisperlink.transport;

import org.apache.thrift.transport.TServerTransport;
import org.apache.thrift.transport.TTransport;
import org.apache.thrift.transport.TTransportException;

/**
 * Holds the wrapped server transport; getUnderlying exposes it to the layers above, and listen,
 * accept, close and interrupt go to it.
 */
public class TLayeredServerTransport extends TServerTransport
{
  public TServerTransport underlying;

  public TLayeredServerTransport(TServerTransport underlying)
  {
    this.underlying = underlying;
  }

  public TServerTransport getUnderlying()
  {
    return this.underlying;
  }

  public void listen() throws TTransportException
  {
    this.underlying.listen();
  }

  public TTransport accept() throws TTransportException
  {
    return this.underlying.accept();
  }

  public void close()
  {
    this.underlying.close();
  }

  public void interrupt()
  {
    this.underlying.interrupt();
  }
}
