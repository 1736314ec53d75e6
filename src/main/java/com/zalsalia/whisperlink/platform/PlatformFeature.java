package com.zalsalia.whisperlink.platform;

/**
 * A feature a platform may support, looked up by its class through WPPlatform.getFeature and
 * supportsFeature.
 */
public interface PlatformFeature {
}
