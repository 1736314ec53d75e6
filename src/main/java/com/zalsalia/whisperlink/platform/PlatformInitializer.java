package com.zalsalia.whisperlink.platform;

import com.zalsalia.whisperlink.transport.TExternalCommunicationChannelFactory;
import com.zalsalia.whisperlink.transport.TInternalCommunicationChannelFactory;

import java.util.Map;

/**
 * Builds the parts that PlatformManager.doInitialization assembles, in this order: features, the
 * platform, then internal and external channel factories keyed by id. T ties the channel factories
 * to the platform type this initializer creates. getNonInitializedPlatformManager should return a
 * fresh manager, because initialize() calls doInitialization on it exactly once.
 */
public interface PlatformInitializer<T extends WPPlatform<?>>{
	/**
	 * @return additional internal channel factories specific to the given platform.
	 */
	public  Map<String, TInternalCommunicationChannelFactory> createInternalChannels(T platform);
	
	/**
	 * Create external channels used in the SDK.
	 */
	public  Map<String, TExternalCommunicationChannelFactory> createExternalChannels(T platform);  
	
	/**
	 * Create platform implementation specific features.
	 */
	public void createFeatures();
	
	/**
	 * Create the platform implementation.
	 */
	public  T createPlatform();
	
	/**
	 * Get a {@link PlatformFeature} using the supplied class parameter.
	 * 
	 * @param c the class of the {@link PlatformFeature} to retrieve
	 * @return The feature using the given class {c}
	 */
	public <F extends PlatformFeature> F getFeature(Class<F> c);

	/**
	 * Check whether the implementation supports the {@link PlatformFeature} of the given class.
	 * 
	 * @param c the class of the {@link PlatformFeature} to check for
	 * @return True if the implementation supports the {@link PlatformFeature} of the given class {c}
	 */
	public <F extends PlatformFeature> boolean supportsFeature(Class<F> c);

	/**
	 * @return a platform manager that has not been initialized yet
	 */
	public abstract PlatformManager getNonInitializedPlatformManager();

	/**
	 * @return true if the device can sleep
	 */
	public abstract boolean canSleep();

	/**
	 * @return true if device can discovery other devices in its own household
	 */
	public abstract boolean canSearchHousehold();
	
	/**
	 * @return id of the default internal channel factory
	 */
	public abstract String getDefaultInternalChannel();

	/**
	 * @return the remote settings monitor of this platform
	 */
	public abstract RemoteSettingsMonitor getRemoteSettingsMonitor();
}
