package com.dortalor.android.sdk.core

import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkDataOpLocalDto
import com.google.gson.reflect.TypeToken

/**
 * Gson's type of the SDK's local default open ads list (the remote config's sdk_data_o_lc).
 */
class OenDataTypeToken : TypeToken<ArrayList<IKSdkDataOpLocalDto>>()
