package app.media.core

/**
 * The app's settings for the SDK, as the SDK's start keeps them.
 */
interface SdkConfig
