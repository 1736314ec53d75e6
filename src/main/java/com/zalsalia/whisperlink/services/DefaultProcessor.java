/*
 * Base for WPProcessor implementations with no-op lifecycle hooks, a zero connection timeout, no
 * data provider role and a DEFAULT transport permission, so subclasses supply createProcessor and
 * getDescription.
 */
package com.zalsalia.whisperlink.services;

import com.zalsalia.whisperlink.transport.TInternalCommunicationChannelFactory;

public abstract class DefaultProcessor
  implements WPProcessor
{
  public void initialize()
  {
  }

  public boolean isDataProvider()
  {
    return false;
  }

  public void onServerStart()
  {
  }

  public void onServerStop()
  {
  }

  public int getConnectionTimeout()
  {
    return 0;
  }

  public WPProcessor.TransportPermission allowTransport(TInternalCommunicationChannelFactory factory)
  {
    return WPProcessor.TransportPermission.DEFAULT;
  }
}
