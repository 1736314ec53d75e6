package com.dortalor.android.firebase_sdk

import com.dortalor.android.sdk.data.dto.pub.IKRemoteConfigValue

/**
 * A remote config value as the Firebase adapter hands it on.
 */
class IKRmConfigValue(value: Any?) : IKRemoteConfigValue(value)
