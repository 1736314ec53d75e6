/*
 * Pass-through base transport: a subclass overrides only the calls it needs to change, and the
 * rest, including Thrift's configuration and message-size checks, keep the wrapped transport's
 * behaviour.
 */
package com.zalsalia.whisperlink.transport;

import org.apache.thrift.TConfiguration;
import org.apache.thrift.transport.TTransport;
import org.apache.thrift.transport.TTransportException;

/**
 * Wraps another transport, kept in delegate, for subclasses to build on; every transport call
 * goes to the delegate.
 */
public class TLayeredTransport extends TTransport
{
  /**
   * Must be non-null before any call, since each method dereferences it directly.
   */
  public TTransport delegate;

  public TLayeredTransport(TTransport delegate)
  {
    this.delegate = delegate;
  }

  public boolean isOpen()
  {
    return this.delegate.isOpen();
  }

  public void open() throws TTransportException
  {
    this.delegate.open();
  }

  public void close()
  {
    this.delegate.close();
  }

  /**
   * Returns the delegate's byte count, which may be less than len.
   */
  public int read(byte[] buf, int off, int len) throws TTransportException
  {
    return this.delegate.read(buf, off, len);
  }

  public void write(byte[] buf, int off, int len) throws TTransportException
  {
    this.delegate.write(buf, off, len);
  }

  public void flush() throws TTransportException
  {
    this.delegate.flush();
  }

  public TConfiguration getConfiguration()
  {
    return this.delegate.getConfiguration();
  }

  /**
   * Size tracking is left to the delegate, so limits come from the wrapped transport's
   * TConfiguration, not from this layer.
   */
  public void updateKnownMessageSize(long size) throws TTransportException
  {
    this.delegate.updateKnownMessageSize(size);
  }

  public void checkReadBytesAvailable(long numBytes) throws TTransportException
  {
    this.delegate.checkReadBytesAvailable(numBytes);
  }
}
