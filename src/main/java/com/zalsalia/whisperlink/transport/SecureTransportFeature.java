package com.zalsalia.whisperlink.transport;

import a0.a.a.p.c;
import a0.a.a.p.e_2;
import a0.a.a.p.f;

import com.zalsalia.whisperlink.platform.PlatformFeature;
import com.zalsalia.whisperlink.service.Description;
import com.zalsalia.whisperlink.service.Device;

/**
 * Platform feature that supplies secure client and server transports and handles auth tokens.
 */
public abstract interface SecureTransportFeature extends PlatformFeature
{
  public abstract Object getAuthTokenIfNeeded(Device device, Description description, e_2 transport)
    throws f;

  /**
   * Twelve parameters, seven of them plain strings. Implementations must take them in exactly this
   * order, because swapped strings still compile.
   */
  public abstract TWhisperLinkTransport getSecureWhisperLinkTransport(e_2 transport, String str1, Description description, Device device1, Device device2, String str2, String str3, String str4, int value, String str5, String str6, String str7)
    throws f;

  public abstract TWhisperLinkServerTransport getSecureWhisperLinkServerTransport(c serverTransport, WhisperLinkConnHandler connHandler, String str, boolean flag1, boolean flag2);

  public abstract void revokeAuthTokensFor(String str)
    throws f;
}
