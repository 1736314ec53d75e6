package com.zalsalia.whisperlink.transport;

import a0.a.a.p.c;
import a0.a.a.p.e_2;
import a0.a.a.p.f;

/**
 * Internal channel: every transport is chosen by a string plus an int, in secure and plain forms.
 */
public abstract interface TInternalCommunicationChannelFactory extends TCommunicationChannelFactory
{
  public abstract e_2 getSecureTransport(String str, int value)
    throws f;

  public abstract e_2 getTransport(String str, int value)
    throws f;

  public abstract c getSecureServerTransport(String str, int value)
    throws f;

  public abstract c getServerTransport(String str, int value)
    throws f;
}
