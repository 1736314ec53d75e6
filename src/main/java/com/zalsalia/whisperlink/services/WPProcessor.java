/*
 * Contract for a hosted service: createProcessor supplies the Thrift TProcessor, getDescription
 * its metadata, plus a timeout, lifecycle hooks, a data-provider flag and an ALLOW, DENY or
 * DEFAULT answer per internal channel factory.
 */
package com.zalsalia.whisperlink.services;

import org.apache.thrift.TProcessor;

import com.zalsalia.whisperlink.service.Description;
import com.zalsalia.whisperlink.transport.TInternalCommunicationChannelFactory;

public abstract interface WPProcessor extends DataProvider
{
  public abstract TProcessor createProcessor();

  public abstract Description getDescription();

  public abstract int getConnectionTimeout();

  public abstract void initialize();

  public abstract void onServerStart();

  public abstract void onServerStop();

  public abstract TransportPermission allowTransport(TInternalCommunicationChannelFactory factory);

  public static enum TransportPermission
  {
    ALLOW,DENY,DEFAULT;
  }
}
