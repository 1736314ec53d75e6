package com.dortalor.android.sdk.core.fcm

/**
 * The base an app's messaging service extends: the SDK's messaging service, with the app naming
 * the activity its notifications open (h()).
 */
abstract class BaseIkFirebaseMessagingService : IkmCoreFMService()
