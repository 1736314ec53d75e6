/*
 * Forwards both untyped values and a format, default "native", unchanged to BaseWidgetAdView.
 */
package com.dortalor.android.sdk.widgets

import com.dortalor.sdk.ik_sdk.widget.BaseWidgetAdView

class IkmDisplayWidgetAdView(private val aj: Any?, private val adDt: Any?, adF: String = "native") :
    BaseWidgetAdView(aj, adDt, adF){

}
