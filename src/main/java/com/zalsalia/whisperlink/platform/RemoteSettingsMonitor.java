/*
 * Declares a settings lookup by namespace, key and type name with a listener, its deregistration,
 * and parsing a connection-policy JSON string into a string set.
 */
package com.zalsalia.whisperlink.platform;

import java.util.Set;

public interface RemoteSettingsMonitor {
	
	public enum Namespace
	{
		AppLocal,
		DeviceGlobal,
		Default
	};
			
	public interface Listener
	{	
	}
	
	public String getValue(Namespace namespace, String key, String typeName, Listener listener);

	public void deregisterListener(Namespace namespace, String key, Listener listener);
	
	public Set<String> parseConnectionPolicyOnePerRemoteDevice(String connectionPolicyJsonString);
}
