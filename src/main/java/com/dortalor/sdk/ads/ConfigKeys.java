/*
 * Holds the DataStore preferences key, named key_base_url, for reading and writing a base URL
 * string.
 */
package com.dortalor.sdk.ads;

import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;

public abstract class ConfigKeys {

  public static final   Preferences.Key<String> baseUrlKey = PreferencesKeys.stringKey("key_base_url");


}
