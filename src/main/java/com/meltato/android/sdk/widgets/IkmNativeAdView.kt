/*
 * Holds an optional ad object paired with an optional ad name.
 */
package com.meltato.android.sdk.widgets

import com.meltato.android.sdk.model.dto.AdsName

class IkmNativeAdView constructor(val adObject: Any? = null, val adName: AdsName? = null)
