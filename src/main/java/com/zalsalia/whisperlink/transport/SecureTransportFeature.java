/*
 * A platform feature that wraps Thrift client and server transports into TWhisperLinkTransport and
 * TWhisperLinkServerTransport objects and handles auth tokens for a device and Description. The
 * client-side calls and token revocation declare TTransportException, while the server-side
 * wrapper declares no checked exception.
 */
package com.zalsalia.whisperlink.transport;

import org.apache.thrift.transport.TServerTransport;
import org.apache.thrift.transport.TTransport;
import org.apache.thrift.transport.TTransportException;

import com.zalsalia.whisperlink.platform.PlatformFeature;
import com.zalsalia.whisperlink.service.Description;
import com.zalsalia.whisperlink.service.Device;

public abstract interface SecureTransportFeature extends PlatformFeature
{
  public abstract Object getAuthTokenIfNeeded(Device device, Description description, TTransport transport)
    throws TTransportException;

  public abstract TWhisperLinkTransport getSecureWhisperLinkTransport(TTransport transport, String str1, Description description, Device device1, Device device2, String str2, String str3, String str4, int value, String str5, String str6, String str7)
    throws TTransportException;

  public abstract TWhisperLinkServerTransport getSecureWhisperLinkServerTransport(TServerTransport serverTransport, WhisperLinkConnHandler connHandler, String str, boolean flag1, boolean flag2);

  /**
   * Revokes tokens keyed by a single string argument; a failure surfaces as TTransportException.
   */
  public abstract void revokeAuthTokensFor(String str)
    throws TTransportException;
}
