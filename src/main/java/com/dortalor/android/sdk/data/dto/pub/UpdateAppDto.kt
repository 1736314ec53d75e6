package com.dortalor.android.sdk.data.dto.pub

/**
 * The remote update config: the lowest version code the app may still run as.
 */
class UpdateAppDto(var minVersionCode: Long = 0L)
