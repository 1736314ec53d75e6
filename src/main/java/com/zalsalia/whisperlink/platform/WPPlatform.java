package com.zalsalia.whisperlink.platform;

import com.zalsalia.whisperlink.service.Device;

/**
 * The WPPlatform interface presents the platform specific 
 * configurations for the Whisperlink portable framework.
 *  
 * The interface provides access to different functionality provided by the 
 * portable framework implementations. Support can be queried using the
 * {@link #supportsFeature(Class)} and {@link #getFeature(Class)} methods.     
 */
public interface WPPlatform<T extends PlatformContext> {

	/**
	 * May block until the platform can respond to requests on its object methods.
	 */
	public void waitForStart();
	
	/**
	 * Starts all components of WPPlatform
	 */
	public void start();
	
	/**
	 * Stops all components of WPPlatform
	 */
	public void stop();

	/**
	 * @return the application id of the platform
	 */
	String getAppId();

	<F extends PlatformFeature> F getFeature(Class<F> c);

	<F extends PlatformFeature> boolean supportsFeature(Class<F> c);

	/**
	 * @return the UUID of the local device
	 */
	String getLocalDeviceUUID();

	/**
	 * PlatformManager passes its refresh flag here unchanged and forwards isLocalDevice the same
	 * way. It does so without null checks, so these are reached only after initialization has set
	 * the platform.
	 */
	Device getLocalDevice(boolean update);

	public boolean isLocalDevice(Device device);
}
