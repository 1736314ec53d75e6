/*
 * Adds nothing to TLayeredServerTransport; it only wraps the given server transport.
 */
package com.zalsalia.whisperlink.transport;

import org.apache.thrift.transport.TServerTransport;

public class TBridgeServerTransport extends TLayeredServerTransport
{
  public TBridgeServerTransport(TServerTransport serverTransport)
  {
    super(serverTransport);
  }
}
