/*
 * Platform lifecycle callbacks, which WhisperLinkPlatform posts on its WP thread; the failure
 * callbacks carry an int error code.
 */
package com.zalsalia.whisperlink.services.android;

public abstract interface WhisperLinkPlatformListener
{
  public abstract void onConnected();

  public abstract void onConnectFailed(int errorCode);

  public abstract void onDisconnected();

  public abstract void onDisconnectFailed(int errorCode);
}
