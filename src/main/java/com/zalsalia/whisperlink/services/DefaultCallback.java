/*
 * Base for WPCallback implementations, built on DefaultProcessor's defaults; getRegisteredCallback
 * returns the public callback field, and the prefix is null.
 */
package com.zalsalia.whisperlink.services;

import com.zalsalia.whisperlink.service.Description;
import com.zalsalia.whisperlink.service.DeviceCallback;

public abstract class DefaultCallback extends DefaultProcessor
  implements WPCallback
{
  public DeviceCallback callback;

  public String getCallbackPrefix()
  {
    return null;
  }

  public DeviceCallback getRegisteredCallback()
  {
    return this.callback;
  }

  /**
   * Empty hook: it does not store its argument, so getRegisteredCallback returns only what was set
   * on the field directly.
   */
  public void handleCallbackRegistered(DeviceCallback callback)
  {
  }

  /**
   * Each call builds a fresh Description with access level, flags and security all zero.
   */
  public Description getDescription()
  {
    Description description = new Description();
    description.accessLevel = 0;
    description.flags = 0;
    description.security = 0;
    return description;
  }
}
