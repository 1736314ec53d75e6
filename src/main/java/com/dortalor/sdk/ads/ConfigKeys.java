package com.dortalor.sdk.ads;

import app.media.v56;
import app.media.z56;

public abstract class ConfigKeys {

  /**
   * Single key constant named key_base_url.
   */
  public static final   v56.a baseUrlKey = z56.f("key_base_url");


}
