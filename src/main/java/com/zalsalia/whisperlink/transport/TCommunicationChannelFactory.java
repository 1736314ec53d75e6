/*
 * Common channel factory contract: an id, start and stop, a discoverability flag, and Comparable
 * so factories can be ordered.
 */
package com.zalsalia.whisperlink.transport;

public abstract interface TCommunicationChannelFactory
        extends Comparable<TCommunicationChannelFactory>
{
  public abstract boolean isDiscoverable();

  public abstract String getCommunicationChannelId();

  public abstract void start();

  public abstract void stop();
}
